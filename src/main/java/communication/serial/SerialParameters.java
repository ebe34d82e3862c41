/*
 * Keeps one shared set of port settings that SerialUtil.openConnection reads when it opens the
 * port. Each setter turns a combo text into a javax.comm constant, and any text a setter does not
 * know falls back to the default value. So setBaudRate is the only setter that can throw.
 */
package communication.serial;

import javax.comm.SerialPort;

/**
 * 串口参数：ComSetDlg 把各下拉框的文字传进来，这里换成 javax.comm 的常量，供 SerialUtil 打开端口。
 */
public class SerialParameters {

	private static SerialParameters instance = null;

	private String portName = "";
	/**
	 * Until the setters run, the defaults give 9600 baud, 8 data bits, 1 stop bit, no parity and
	 * no flow control.
	 */
	private int baudRate = 9600;
	private int databits = SerialPort.DATABITS_8;
	private int stopbits = SerialPort.STOPBITS_1;
	private int parity = SerialPort.PARITY_NONE;
	private int flowControlIn = SerialPort.FLOWCONTROL_NONE;

	/**
	 * Once created, every call returns the same object, so settings made before openConnection are
	 * the ones it applies.
	 */
	public static SerialParameters getInstance() {
		if (instance == null)
			instance = new SerialParameters();
		return instance;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public int getBaudRate() {
		return baudRate;
	}

	public void setBaudRate(String baudRate) {
		// Integer.parseInt throws NumberFormatException on text that is not a plain decimal int,
		// such as "". The rate itself is not checked against any list.
		this.baudRate = Integer.parseInt(baudRate);
	}

	public int getDatabits() {
		return databits;
	}

	// "5" ~ "8"
	public void setDatabits(String databits) {
		switch (databits) {
		case "5":
			this.databits = SerialPort.DATABITS_5;
			break;
		case "6":
			this.databits = SerialPort.DATABITS_6;
			break;
		case "7":
			this.databits = SerialPort.DATABITS_7;
			break;
		default:
			// Any other text, including "8", selects 8 data bits.
			this.databits = SerialPort.DATABITS_8;
		}
	}

	public int getStopbits() {
		return stopbits;
	}

	// "1", "1.5", "2"
	public void setStopbits(String stopbits) {
		switch (stopbits) {
		case "1.5":
			this.stopbits = SerialPort.STOPBITS_1_5;
			break;
		case "2":
			this.stopbits = SerialPort.STOPBITS_2;
			break;
		default:
			// "1" and any unknown text give one stop bit.
			this.stopbits = SerialPort.STOPBITS_1;
		}
	}

	public int getParity() {
		return parity;
	}

	// "None"，或下拉框序号 "1" 奇 "2" 偶 "3" Mark "4" Space
	public void setParity(String parity) {
		switch (parity) {
		case "1":
			this.parity = SerialPort.PARITY_ODD;
			break;
		case "2":
			this.parity = SerialPort.PARITY_EVEN;
			break;
		case "3":
			this.parity = SerialPort.PARITY_MARK;
			break;
		case "4":
			this.parity = SerialPort.PARITY_SPACE;
			break;
		default:
			// "None" and any text outside "1" to "4" give no parity.
			this.parity = SerialPort.PARITY_NONE;
		}
	}

	public int getFlowControlIn() {
		return flowControlIn;
	}

	// "None"，或下拉框序号 "1" XON/XOFF "2" RTS/CTS "3" DTR/DSR（javax.comm 没有 DTR/DSR，按无流控）
	public void setFlowControlIn(String flowControlIn) {
		switch (flowControlIn) {
		case "1":
			this.flowControlIn = SerialPort.FLOWCONTROL_XONXOFF_IN;
			break;
		case "2":
			this.flowControlIn = SerialPort.FLOWCONTROL_RTSCTS_IN;
			break;
		default:
			this.flowControlIn = SerialPort.FLOWCONTROL_NONE;
		}
	}
}
