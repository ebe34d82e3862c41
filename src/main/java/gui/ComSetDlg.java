/*
 * Shows a serial-port settings window, checks its entries, and on OK copies them into shared
 * singletons and static fields before opening the port. open() builds the widgets through
 * createContents, then runs the display event loop until the shell is disposed, so it blocks its
 * caller until OK succeeds or Cancel is pressed. The OK handler calls getAllParam, which writes
 * the port name, line settings and timeout into SerialParameters, SerialInfoModel and Constants,
 * and reports the first invalid field by a return code. Only after a return of 1 does the handler
 * open the connection through SerialUtil and set Constants.WINDOW_INDEX to 2; Cancel sets it to 0.
 */
package gui;

import communication.serial.SerialConnectionException;
import communication.serial.SerialParameters;
import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

import mode.SerialInfoModel;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ComSetDlg extends Dialog {

	protected Object result;
	protected Shell shlComSetting;
	
	private Text textSlaveAddr;
	private Text textTimeout;
	private Label lblLang;
	private Combo comboLang;
	private Label lblSerialName;
	private Combo comboSerialName;
	private Label lblSlaveAddress;
	private Group grpSerialConfig;
	private Label lblBaudRate;
	private Combo comboBaudRate;
	private Label lblDataBits;
	private Combo comboDataBits;
	private Label lblParity;
	private Combo comboParity;
	private Label lblStopBits;
	private Combo comboStopBits;
	private Label lblFlowControl;
	private Combo comboFlowControl;
	private Label lblTimeout;
	private Button btnOk;
	private Button btnCancel;
	
	/**
	 * Hold the last slave address and timeout text read by getAllParam; they start equal to the
	 * text boxes' defaults and are appended to the OK handler's error messages.
	 */
	private String strAddr="4";
	private String strTimeout="300";
	private String portName="";
	private int baudRate=9600;
	private int flowControlIn=SerialPort.FLOWCONTROL_NONE;
	private int flowControlOut=SerialPort.FLOWCONTROL_NONE;
	private int databits=SerialPort.DATABITS_8;
	private int stopbits=SerialPort.STOPBITS_1;
	private int parity=SerialPort.PARITY_NONE;

	/**
	 * Receives baud rate, data bits and stop bits from getAllParam only when a combo's selection
	 * index is above 0; otherwise its constructor values stand.
	 */
	private SerialInfoModel serialInfoModel=new SerialInfoModel("",9600,0,0,8,1,0);
	
	/**
	 * The title set here belongs to the Dialog itself; the visible window is shlComSetting,
	 * created later in createContents with the title "Com Setting".
	 */
	public ComSetDlg(Shell parent, int style) {
		super(parent, style);
		setText("SWT Dialog");	
	}

	/**
	 * createContents must run first because the loop tests shlComSetting; the shell is disposed
	 * only by the OK path after a successful open or by the Cancel handler.
	 */
	public Object open() {
		createContents();
		shlComSetting.layout();
		shlComSetting.open();
		Display display = getParent().getDisplay();
		while (!shlComSetting.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}
	
	/**
	 * Reads the fields in screen order and stores each into shared state as it goes, stopping at
	 * the first bad one: it returns 2 if no serial port is selected, 3 if the slave address fails
	 * Constants.isDigit, 4 if the timeout fails it, and 1 otherwise. Because it stops early,
	 * fields before the failing one are already written; a bad timeout still leaves the new port,
	 * slave address and baud rate in place.
	 */
	public int getAllParam() {
		String str="";
		int index=0,tempValue=0;
		int ret=0;
		index=comboLang.getSelectionIndex();
		str=comboLang.getText();
		// Constants.LANGUAGE becomes 1 only for an index above 0; with "English" as the sole item
		// and selected by default, the index is 0, or -1 when other text is typed.
		if(index>0){
			str=Integer.toString(index);
			Constants.LANGUAGE=1;
		}
		
		//serialName
		index=comboSerialName.getSelectionIndex();
		// There is no selection when enumeration found no serial port, since createContents
		// selects item 0 only when at least one was added; ret goes from 0 to 2.
		if(index<0) {
			ret+=2;
			return ret;	
		}
		str=comboSerialName.getItem(index);
		serialInfoModel.setPortName(str);	
		SerialParameters.getInstance().setPortName(str);
		
		//SlaveAddress
		strAddr=textSlaveAddr.getText();
		
		Display display=getParent().getDisplay();
		Font fontDefault=display.getSystemFont();
		Color colorDefault=display.getSystemColor(SWT.COLOR_BLACK);
		
		
		// A failing address is drawn in red italic 11-point Arial and the method returns 3 before
		// Constants.SLAVE_ADDR or any line setting changes.
		if(!Constants.isDigit(strAddr)){
			RGB rgb=new RGB(255,0,0);
			Color color=new Color(display,rgb);
			textSlaveAddr.setForeground(color);
			Font font=new org.eclipse.swt.graphics.Font(display,"Arial",11,SWT.ITALIC);
			textSlaveAddr.setFont(font);	
            ret+=3;
			return ret;
		}	
		tempValue=Integer.valueOf(strAddr);
		
		
		// The OK handler later copies this value into byte 0 of the request it builds.
		Constants.SLAVE_ADDR = tempValue;

		//BaudRate
		index=comboBaudRate.getSelectionIndex();
		str=comboBaudRate.getText();
		// The first item, 9600, matches serialInfoModel's initial baud rate, so the model is
		// updated only for other choices. SerialParameters always gets the combo's text, chosen
		// or typed.
		if(index>0){
			tempValue=Integer.valueOf(str);
			serialInfoModel.setBaudRate(tempValue);		
		}
		SerialParameters.getInstance().setBaudRate(str);
		
		//Data bits
		index=comboDataBits.getSelectionIndex();
		str=comboDataBits.getText();
		if(index>0){
			tempValue=Integer.valueOf(str);
			serialInfoModel.setDataBits(tempValue);
		}
		SerialParameters.getInstance().setDatabits(str);
		
		//Parity
		index=comboParity.getSelectionIndex();
		str=comboParity.getText();
		// Parity reaches SerialParameters as the item index when above 0, so "Even" becomes "2",
		// but as the raw text "None" at index 0.
		if(index>0){
			str=Integer.toString(index);
			serialInfoModel.setParity(index);
		}
		
		SerialParameters.getInstance().setParity(str);

		
		//Stop bits
		index=comboStopBits.getSelectionIndex();
		str=comboStopBits.getText();
		if(index>0){
			// Integer.valueOf cannot parse "1.5", so that item maps to SerialPort.STOPBITS_1_5
			// instead; "2" parses to 2.
			tempValue=str.equals("1.5") ? SerialPort.STOPBITS_1_5 : Integer.valueOf(str);
			serialInfoModel.setStopBits(tempValue);
		}
		SerialParameters.getInstance().setStopbits(str);
				
		//Flow control
		index=comboFlowControl.getSelectionIndex();
		str=comboFlowControl.getText();
		// As with parity, a choice above index 0 is passed on as its index, so "RTS/CTS" becomes
		// "2", while "None" is passed as text.
		if(index>0){
			str=Integer.toString(index);
			serialInfoModel.setParity(index);
		}
		SerialParameters.getInstance().setFlowControlIn(str);	
		
		//Timeout
		strTimeout=textTimeout.getText();	
		
		// Before the timeout is marked red, the slave address box is reset to the system font and
		// black, clearing any mark a previous failed OK left on it.
		if(!Constants.isDigit(strTimeout)){
			textSlaveAddr.setFont(fontDefault);
			textSlaveAddr.setForeground(colorDefault);
			
			RGB rgb=new RGB(255,0,0);
			Color color=new Color(display,rgb);
			textTimeout.setForeground(color);
			Font font=new org.eclipse.swt.graphics.Font(display,"Arial",11,SWT.ITALIC);
			textTimeout.setFont(font);			
			ret+=4;
			return ret;
		}	
		tempValue=Integer.valueOf(strTimeout);
		Constants.TIME_OUT=tempValue;

		return 1;

	}
	
	/**
	 * Builds every widget at fixed pixel bounds, fills the port combo from the ports javax.comm
	 * reports, wires OK and Cancel, then centres the shell. The combos use SWT.NONE, so they are
	 * editable and typed text gives selection index -1.
	 */
	private void createContents() {
		shlComSetting = new Shell(getParent(), SWT.BORDER|SWT.TITLE);
		shlComSetting.setSize(342, 482);
		shlComSetting.setText("Com Setting");
		
		lblLang = new Label(shlComSetting, SWT.NONE);
		lblLang.setBounds(63, 10, 95, 25);
		lblLang.setText("language");
		
		comboLang = new Combo(shlComSetting, SWT.NONE);
		comboLang.setItems(new String[] {"English"});
		comboLang.setBounds(180, 10, 70, 25);
		comboLang.select(0);
		
		lblSerialName = new Label(shlComSetting, SWT.NONE);
		lblSerialName.setBounds(63, 50, 95, 25);
		lblSerialName.setText("serial name");
		
		comboSerialName = new Combo(shlComSetting, SWT.NONE);
		
		comboSerialName.setItems(new String[] {});
		comboSerialName.setBounds(180, 50, 70, 25);
				
		int portNum=0;

	
		// list the available serial ports
		Enumeration en = CommPortIdentifier.getPortIdentifiers();
		while (en.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier) en.nextElement();
			// Only ports of serial type are listed; other port types are skipped.
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				 comboSerialName.add(portId.getName());
				 portNum++;
			}
		}
		
		if (portNum > 0) {
			comboSerialName.select(0);
		}
		
		lblSlaveAddress = new Label(shlComSetting, SWT.NONE);
		lblSlaveAddress.setBounds(63, 88, 95, 23);
		lblSlaveAddress.setText("Slave Address");
		
		textSlaveAddr = new Text(shlComSetting, SWT.BORDER);
		textSlaveAddr.setText("4");
		textSlaveAddr.setBounds(180, 88, 70, 23);
		
		grpSerialConfig = new Group(shlComSetting, SWT.NONE);
		grpSerialConfig.setText("Serial Config");
		grpSerialConfig.setBounds(23, 128, 288, 283);
		
		lblBaudRate = new Label(grpSerialConfig, SWT.NONE);
		lblBaudRate.setBounds(40, 26, 95, 25);
		lblBaudRate.setText("baud rate");
		
		comboBaudRate = new Combo(grpSerialConfig, SWT.NONE);
		comboBaudRate.setItems(new String[] {"9600","19200","28800","38400","48000","57600","76800","153600"});
		comboBaudRate.setBounds(157, 26, 70, 25);
		comboBaudRate.select(0);
		
		lblDataBits = new Label(grpSerialConfig, SWT.NONE);
		lblDataBits.setBounds(40, 68, 95, 25);
		lblDataBits.setText("data bits");
		
		comboDataBits = new Combo(grpSerialConfig, SWT.NONE);
		comboDataBits.setItems(new String[] {"5","6","7","8"});
		comboDataBits.setBounds(157, 66, 70, 25);
		// Index 3 is "8", the default data bits.
		comboDataBits.select(3);
		
		lblParity = new Label(grpSerialConfig, SWT.NONE);
		lblParity.setBounds(40, 106, 95, 25);
		lblParity.setText("parity");
		
		comboParity = new Combo(grpSerialConfig, SWT.NONE);
		comboParity.setItems(new String[] {"None","Odd","Even","Mark","Space"});
		comboParity.setBounds(157, 106, 70, 25);
		comboParity.select(0);
		
		lblStopBits = new Label(grpSerialConfig, SWT.NONE);
		lblStopBits.setBounds(40, 148, 95, 25);
		lblStopBits.setText("stop bits");
		
		comboStopBits = new Combo(grpSerialConfig, SWT.NONE);
		comboStopBits.setItems(new String[] {"1","1.5","2"});
		comboStopBits.setBounds(157, 148, 70, 25);
		comboStopBits.select(0);
		
		lblFlowControl = new Label(grpSerialConfig, SWT.NONE);
		lblFlowControl.setBounds(40, 189, 95, 25);
		lblFlowControl.setText("flow control");
		
		comboFlowControl = new Combo(grpSerialConfig, SWT.NONE);
		comboFlowControl.setItems(new String[] {"None","XON/XOFF","RTS/CTS","DTR/DSR"});
		comboFlowControl.setBounds(157, 189, 70, 25);
		comboFlowControl.select(0);
		
		lblTimeout = new Label(grpSerialConfig, SWT.NONE);
		lblTimeout.setBounds(40, 230, 95, 25);
		lblTimeout.setText("timeout (ms)");
		
		textTimeout = new Text(grpSerialConfig, SWT.BORDER);
		textTimeout.setText("300");
		textTimeout.setBounds(157, 230, 70, 25);
		
		btnOk = new Button(shlComSetting, SWT.NONE);
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Codes 2, 3 and 4 each show a message and leave the dialog open so the field can
				// be corrected.
				int tmp=getAllParam();
				if(tmp==2)
					MessageDialog.openInformation(new Shell(),"Serial:","Error: Cannot find the serial port ! Please Make sure RS485 line is online! ");	
				else if(tmp==3){
					MessageDialog.openInformation(new Shell(),"Serial:","Error: Slave Address must be the number(0~32768) ! Please input again! "+strAddr);	
				}
				else if(tmp==4)
					MessageDialog.openInformation(new Shell(),"Serial:","Error: Timeout must be the number(0~32768 ms) !   Please input again!"+strTimeout);	
				else{
					int dataLen;
					try {//设置从机地址开始读各个参数
						ModbusCalc mbCalc=new ModbusCalc();
						byte[] writeCmd={(byte) (0x04),(byte)(0x06),(byte)(0x77),(byte)(0x5F),(byte)(0x00),(byte)(0x04)};
						byte[] cmd=writeCmd;
						
						short[] readCmd = {0x04,0x03,0x03,(short) (0xD5),(short) (0x00), (short) (0x11)};
						short[] readResp={0x04,0x03,0x22,0x00,0xFA,0x00,0x02,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
								0x03,0xE8,0x00,0x01,0x00,0x00,0x00,0x00,0x00,0x05,0x00,0x00,0x0F,0x2A};
						int y=0;
						int leng=0;
						leng=cmd.length;
						short cmdShorts[]=mbCalc.byte2short(cmd, leng);
						y=mbCalc.CRCCheckCode16(cmdShorts, leng);
						int x=mbCalc.CRCCheckCode16(readResp,(short)readResp.length);
						String imm=Integer.toString(x);
						int byteLen = 6;
						SerialUtil.getInstance().openConnection();	
						// If the port did not open, the handler names the port from
						// SerialParameters and returns, leaving the dialog open and
						// Constants.WINDOW_INDEX unchanged.
						if(SerialUtil.getInstance().isOpen()==false){
							MessageDialog.openInformation(new Shell(),"Serial:","Error: Open the serial port "+SerialParameters.getInstance().getPortName()+" unsuccessful !!");
							return ;
						}
						MessageDialog.openInformation(new Shell(),"Serial:","Open the serial port "+SerialParameters.getInstance().getPortName() +"Successful !!");
						// The request fills the first 6 bytes of a 20-byte buffer, with the slave
						// address from getAllParam in byte 0.
						byte[] buf = new byte[20];
						buf[0]=(byte) Constants.SLAVE_ADDR;
						buf[1]=0x03;
						buf[2]=0x0F;
						buf[3]=(byte)0xA0;
						buf[4]= 0X00;
						buf[5]= 0X02;
						// buf[5] is 2, so dataLen starts at 2<<1 = 4 and becomes 9 after the +5
						// below.
						dataLen = buf[5]<<1;
						//正常包
						int len=6;
						int readLen=0;
						short bufTmp[]=mbCalc.byte2short(buf, len);
						// The 16-bit value from mbCalc is appended high byte first: a value of
						// 0x1234 puts 0x12 in buf[6] and 0x34 in buf[7].
						int crc = mbCalc.CRCCheckCode16(bufTmp,len);
						buf[len] = (byte)((crc & 0xFFFF)>>8);				
						buf[len+1] = (byte)(crc & 0xFF);						
						String str="send data: ";
						// Formats the 6 request bytes plus the 2 appended bytes, 8 in all, as
						// two-digit hex.
						for(int i=0;i<byteLen+2;i++){
							str+=String.format(" %02x ",buf[i]);
						}
					} 
					catch (SerialConnectionException e1) {
						e1.printStackTrace();
						return;
					}
					dataLen+=5;
					// WINDOW_INDEX and both flags are set before the shell is disposed, which ends
					// the loop in open().
					Constants.WINDOW_INDEX=2;
					Constants.read_flag = true;
					Constants.write_flag = true;
					shlComSetting.close();
					shlComSetting.dispose();
				}
			}
		});
		btnOk.setBounds(73, 417, 80, 27);
		btnOk.setText("OK");
		
		btnCancel = new Button(shlComSetting, SWT.NONE);
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Disposing the shell ends the loop in open(); WINDOW_INDEX is set to 0 rather
				// than the 2 used on success.
				shlComSetting.close();
				shlComSetting.dispose();
				Constants.WINDOW_INDEX=0;
			}
		});
		btnCancel.setBounds(170, 417, 80, 27);
		btnCancel.setText("Cancel");
		
		Rectangle bounds=Display.getDefault().getPrimaryMonitor().getBounds();
		Rectangle rect = shlComSetting.getBounds();
		// On a 1920x1080 primary monitor at origin, the 342x482 shell lands at ((1920-342)/2,
		// (1080-482)/2) = (789, 299).
		int x=bounds.x+(bounds.width-rect.width)/2;
		int y=bounds.y+(bounds.height-rect.height)/2;
		shlComSetting.setLocation(x,y);

	}
}
