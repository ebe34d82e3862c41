package communication.serial;

import com.ibm.icu.text.DecimalFormat;

import constant.Constants;
import gui.CompositeRecord;
import handle.ReadBatInfoHandle;
import handle.ReadHomeInfoHandle;
import handle.ReadPcsInfoHandle;
import mode.BatStackInfoModel;
import mode.EnergyTotalModel;
import mode.PcsInfoModel;
import mode.SysStatesModel;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;

/**
 * 串口读取数据功能
 */
public class SerialRdThread extends Thread{
	
	/**
	 * Shared by all instances; OnShowHistoryRecordInfo reads its date picker and text fields.
	 */
	private static CompositeRecord compositeRecord=null;	
   
	private String[] pcsPVPower=new String[3];
	private String[] pcsGridPower =new String[3];
	private String[] pcsLoadPower=new String[3];	
	private static String pcsPVPowerTotal;
	private static String pcsGridPowerTotal;
	private static String pcsLoadPowerTotal;
	private static String stackPower;
	//系统状态，工作模式，控制方式
	private static String strSysWorkState;
	private static String strSysWorkMode;
    private static  String strSysCtrlMode;
    //网络状态
    private static String strNetworkState;      
    //PCS部分信息
    private static String[] StrPcsWorkState=new String[3];
    private static String[] strPcsInvertVolt=new String[3];
    private static String[] strPcsInvertPower=new String[3];
    private static String[] strPcsGridVolt=new String[3];
    private static String[] strPcsDCVolt=new String[3];
    private static String strPcsWorkStateTotal;
    //Becu部分信息
    private static String strBecuWorkState;   
    private static String strStackWorkState;    
    private static String strStackVolt;
    private static String strStackSOC;
    //累计电量
    private static String strPvTotalE;
    private static String strPcsSellE;
    private static String strPcsBuyE;
    private static String strLoadUsedE;
    private static String strStackChargeE;
    private static String strStackDischargeE;
    //各PCS模块的寄存器起始地址
    private static short[] pcsFstAddr={2003, 2103, 2203};
    /**
     * Start register of the second read block of each PCS module, also 100 registers apart per
     * module.
     */
    private static short[] pcsSecAddr={2041, 2141, 2241};
	
	
	/**
	 * 显示历史记录中的工作故障和告警信息
	 */
	public boolean OnShowHistoryRecordInfo(){
		//同步方式
		 Display.getDefault().syncExec(new Runnable() {
			 // This runs on the SWT UI thread through syncExec, so the caller blocks until the
			 // record widgets are filled, and the widgets are touched only on that thread.
			 public void run() 
			 {
				String strTmp = "";
				int day = 0;
				int month = 0;
				int year = 0;

				// compositeRecord is static and is not assigned here; it must be set before this
				// method runs, or this line throws.
				DateTime dateTime  = compositeRecord.getDateTime();
				
				year = dateTime.getYear();
				// SWT DateTime returns months counted from zero, so one is added to get the
				// calendar month that goes into the file name.
				month = dateTime.getMonth() + 1;
				day = dateTime.getDay();
				String strPath = System.getProperty("user.dir");
				strPath += "\\Soe\\";
				// The folder name is year, month and day joined by dashes, zero-padded to four,
				// two and two digits, under "Soe" in the working directory; the backslash
				// separators tie this path to Windows-style paths.
				strPath = strPath + String.format("%04d-%02d-%02d", year, month, day);
				//读取历史记录的故障数据
				String  str="";			  
				// Type 0 reads the fault messages and type 1 the alarm messages from the same
				// dated path.
				str=onReadMsgFile(0,strPath);
				compositeRecord.getTextShowFaultInfo().setText(str);
				//读取历史数据的告警数据
				str="";
				str=onReadMsgFile(1,strPath);
				compositeRecord.getTextShowAlarmInfo().setText(str);	
			 } 
		 });	
		// The result is always true, even when no file exists for the chosen date.
		return true;
	}
	

	
	/**
	 * 更新主页面数据
	 */
	public void onGetHomeInfo(){
		
				double dTmp=0.0;
				//格式化输出
				DecimalFormat dft=new DecimalFormat("######0.0");
				
				int nTmp=0;
				ReadHomeInfoHandle readHomeInfoHandle =new ReadHomeInfoHandle();
				readHomeInfoHandle.onReadSysStates();
				SysStatesModel sysStatesModel =SysStatesModel.getInstance();
				strSysWorkState=sysStatesModel.getSysWorkState2();
				strSysWorkMode=sysStatesModel.getSysWorkMode2();
				strSysCtrlMode=sysStatesModel.getSysCtrlMode2();
				 //网络状态
				 ReadBatInfoHandle readBatInfoHandle =new ReadBatInfoHandle();
				 readBatInfoHandle.onReadNetworkStates();
				 BatStackInfoModel batStackInfoModel=BatStackInfoModel.getInstance();
				 strNetworkState=batStackInfoModel.getNetworkState2(); 
				 
				 ReadPcsInfoHandle readPcsInfoHandle =new ReadPcsInfoHandle();
				 PcsInfoModel pcsInfoModel=PcsInfoModel.getInstance();
				 EnergyTotalModel energyTotalModel =EnergyTotalModel.getInstance();
				 readPcsInfoHandle.onReadPcsWorkStateTotal();
				 strPcsWorkStateTotal=pcsInfoModel.getPcsWorkStateTotal2();		 
				 /**
				  * 根据PCS模块数量读取各模块信息
				  */
				 switch(Constants.INVER_NUM){
				 	case 1:
				 		// Each module is read in two blocks, one starting at its pcsSecAddr and
				 		// one at its pcsFstAddr entry, and the values are taken from the shared
				 		// PcsInfoModel right after each read, before the next read can replace
				 		// them.
				 		readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[0]);
				 		StrPcsWorkState[0]=pcsInfoModel.getPcsWorkState2(0);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[0]);
				 		strPcsInvertPower[0]=Short.toString(pcsInfoModel.getPcsInvertPower()[0]);
				 		strPcsInvertVolt[0]=dft.format(pcsInfoModel.getPcsInvertVolt()[0]);
				 		strPcsGridVolt[0]=dft.format(pcsInfoModel.getPcsGridVolt()[0]);
				 		strPcsDCVolt[0]=dft.format(pcsInfoModel.getPcsDCVolt()[0]);
				 		readPcsInfoHandle.onReadPcsPVE(0);
				 		dTmp=pcsInfoModel.getPcsPVE()[0];
				 		energyTotalModel.setPvTotalE(dTmp);
				 		
				 		// Only this branch formats strPvTotalE here; the other counts rely on the
				 		// formatting after onReadHistoryData below.
				 		strPvTotalE=dft.format(energyTotalModel.getPvTotalE());
				 		break;
				 	case 2:						
						readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[0]);
				 		StrPcsWorkState[0]=pcsInfoModel.getPcsWorkState2(0);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[0]);
				 		strPcsInvertPower[0]=Short.toString(pcsInfoModel.getPcsInvertPower()[0]);
				 		strPcsInvertVolt[0]=dft.format(pcsInfoModel.getPcsInvertVolt()[0]);
				 		strPcsGridVolt[0]=dft.format(pcsInfoModel.getPcsGridVolt()[0]);
				 		strPcsDCVolt[0]=dft.format(pcsInfoModel.getPcsDCVolt()[0]);
						readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[1]);
				 		StrPcsWorkState[1]=pcsInfoModel.getPcsWorkState2(0);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[1]);
				 		strPcsInvertPower[1]=Short.toString(pcsInfoModel.getPcsInvertPower()[1]);
				 		strPcsInvertVolt[1]=dft.format(pcsInfoModel.getPcsInvertVolt()[1]);
				 		strPcsGridVolt[1]=dft.format(pcsInfoModel.getPcsGridVolt()[1]);
				 		strPcsDCVolt[1]=dft.format(pcsInfoModel.getPcsDCVolt()[1]);
				 		readPcsInfoHandle.onReadPcsPVE(0);
				 		readPcsInfoHandle.onReadPcsPVE(1);
						 // The PV energy total is the sum of the per-module values read just
						 // before.
						 dTmp=pcsInfoModel.getPcsPVE()[0]+pcsInfoModel.getPcsPVE()[1];
						 energyTotalModel.setPvTotalE(dTmp);
						 break;
				 	case 3:
						readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[0]);
				 		StrPcsWorkState[0]=pcsInfoModel.getPcsWorkState2(0);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[0]);
				 		strPcsInvertPower[0]=Short.toString(pcsInfoModel.getPcsInvertPower()[0]);
				 		strPcsInvertVolt[0]=dft.format(pcsInfoModel.getPcsInvertVolt()[0]);
				 		strPcsGridVolt[0]=dft.format(pcsInfoModel.getPcsGridVolt()[0]);
				 		strPcsDCVolt[0]=dft.format(pcsInfoModel.getPcsDCVolt()[0]);
						readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[1]);
				 		StrPcsWorkState[1]=pcsInfoModel.getPcsWorkState2(1);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[1]);
				 		strPcsInvertPower[1]=Short.toString(pcsInfoModel.getPcsInvertPower()[1]);
				 		strPcsInvertVolt[1]=dft.format(pcsInfoModel.getPcsInvertVolt()[1]);
				 		strPcsGridVolt[1]=dft.format(pcsInfoModel.getPcsGridVolt()[1]);
				 		strPcsDCVolt[1]=dft.format(pcsInfoModel.getPcsDCVolt()[1]);
						readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[2]);
				 		StrPcsWorkState[2]=pcsInfoModel.getPcsWorkState2(2);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[2]);
				 		strPcsInvertPower[2]=Short.toString(pcsInfoModel.getPcsInvertPower()[2]);
				 		strPcsInvertVolt[2]=dft.format(pcsInfoModel.getPcsInvertVolt()[2]);
				 		strPcsGridVolt[2]=dft.format(pcsInfoModel.getPcsGridVolt()[2]);
				 		strPcsDCVolt[2]=dft.format(pcsInfoModel.getPcsDCVolt()[2]);
				 		readPcsInfoHandle.onReadPcsPVE(0);
				 		readPcsInfoHandle.onReadPcsPVE(1);
						 dTmp=pcsInfoModel.getPcsPVE()[0]+pcsInfoModel.getPcsPVE()[1]+pcsInfoModel.getPcsPVE()[2];
						 energyTotalModel.setPvTotalE(dTmp);
						 break;
				 }
				
		         // The power values of all three modules are read whatever INVER_NUM is, and each
		         // total below adds all three entries.
		         readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[0]);
		         pcsLoadPower[0]=Integer.toString(pcsInfoModel.getPcsLoadPower()[0]);			        
		         pcsPVPower[0]=Integer.toString(pcsInfoModel.getPcsPVPower()[0]);

		         readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[0]);
		         pcsGridPower[0]=Integer.toString(pcsInfoModel.getPcsGridPower()[0]);				        		      

		         readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[1]);
		         pcsLoadPower[1]=Integer.toString(pcsInfoModel.getPcsLoadPower()[1]);			        
		         pcsPVPower[1]=Integer.toString(pcsInfoModel.getPcsPVPower()[1]);

		         readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[1]);
		         pcsGridPower[1]=Integer.toString(pcsInfoModel.getPcsGridPower()[1]);

		         readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[2]);
		         pcsLoadPower[2]=Integer.toString(pcsInfoModel.getPcsLoadPower()[2]);			        
		         pcsPVPower[2]=Integer.toString(pcsInfoModel.getPcsPVPower()[2]);

		         readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[2]);
		         pcsGridPower[2]=Integer.toString(pcsInfoModel.getPcsGridPower()[2]);
		         
		         // The PV power total also picks the PV flow state. For example, modules at 100,
		         // 250 and 0 give 350.
		         nTmp=pcsInfoModel.getPcsPVPower()[0]+pcsInfoModel.getPcsPVPower()[1]+pcsInfoModel.getPcsPVPower()[2];
		         pcsPVPowerTotal=Integer.toString(nTmp);
		         energyTotalModel.setPvFlowState(readPcsInfoHandle.onPvStateCalc(nTmp));
					
				 // Grid power is summed the same way and picks the grid flow state.
				 nTmp=pcsInfoModel.getPcsGridPower()[0]+pcsInfoModel.getPcsGridPower()[1]+pcsInfoModel.getPcsGridPower()[2];
				 pcsGridPowerTotal=Integer.toString(nTmp);	
				 energyTotalModel.setGridFlowState(readPcsInfoHandle.onGridStateCalc(nTmp));
					
				 // Load power is summed the same way and picks the load flow state.
				 nTmp=pcsInfoModel.getPcsLoadPower()[0]+pcsInfoModel.getPcsLoadPower()[1]+pcsInfoModel.getPcsLoadPower()[2];
				 pcsLoadPowerTotal=Integer.toString(nTmp);
				 energyTotalModel.setLoadFlowState(readPcsInfoHandle.onLoadStateCalc(nTmp));
				 
				 //Becu
				 readBatInfoHandle.onReadNetworkStates();
					
				 // The stack power read by onReadNetworkStates decides both the battery flow state
				 // and the battery icon state.
				 nTmp=batStackInfoModel.getStackPower();
					    
				 stackPower=Integer.toString(batStackInfoModel.getStackPower());
				 //这里未对电池组的电量进行控制
				
				 energyTotalModel.setBattFlowState(readBatInfoHandle.onCalcBattFlowState(nTmp));
				 energyTotalModel.setBattIconState(readBatInfoHandle.onCalcBattIconState(nTmp));
				 //电池堆信息
				 readBatInfoHandle.onReadBatStackInfo(0x12C0);
				 
				 // These getters return values from onReadBatStackInfo just above, so they must
				 // stay after that call.
				 strBecuWorkState=batStackInfoModel.getBecuWorkState2();
				 strStackVolt=dft.format(batStackInfoModel.getStackVolt());				
				 strStackWorkState=batStackInfoModel.getStackWorkState2();
				 strStackSOC=Short.toString(batStackInfoModel.getStackSOC());
				 
				 // onReadHistoryData refreshes the accumulated energy in EnergyTotalModel, so
				 // every energy string is formatted after it.
				 readHomeInfoHandle.onReadHistoryData();
				 strPvTotalE=dft.format(energyTotalModel.getPvTotalE());
				 strPcsSellE=dft.format(energyTotalModel.getPcsSellE());
				 strPcsBuyE=dft.format(energyTotalModel.getPcsBuyE());
				 strLoadUsedE=dft.format(energyTotalModel.getLoadUsedE());
				 strStackChargeE=dft.format(energyTotalModel.getStackChargeE());
				 strStackDischargeE=dft.format(energyTotalModel.getStackDischargeE());
	} 

}
