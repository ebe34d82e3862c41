package communication.serial;

import com.ibm.icu.text.DecimalFormat;

import constant.Constants;

import gui.CompositeDebug;
import gui.CompositeRecord;
import handle.FaultAlarmHande;
import handle.ReadBatInfoHandle;
import handle.ReadHomeInfoHandle;
import handle.ReadPcsInfoHandle;

import mode.AlarmInfoModel;
import mode.BatInfoModel;
import mode.BatStackInfoModel;
import mode.EnergyTotalModel;
import mode.FaultInfoModel;
import mode.InstallTestModel;
import mode.PcsInfoModel;
import mode.SingBatInfoModel;
import mode.SysStatesModel;
import org.eclipse.swt.widgets.Display;
import show.DebugShow;
import show.FaultAlarmShow;
import show.InstallShow;

/**
 * Polls device data into show models, then pushes it into the SWT widgets. Each onGet* fills a
 * show singleton and each onShow* reads it, so a get must finish before its matching show for the
 * screen to hold current values.
 */
public class SerialRdThread extends Thread {
	
	
	/**
	 * Both panels are static and start null, and nothing in this class assigns them. The onShow
	 * methods dereference them on the UI thread, so they must be set before either show method
	 * runs.
	 */
	private static CompositeDebug compositeDebug = null;
	private static CompositeRecord compositeRecord = null; 
	
	private static String stackPower;
	
	/**
	 * Start addresses for the first and second read block of each inverter, indexed by inverter
	 * number. onGetInstallInfo indexes them up to Constants.INVER_NUM, so INVER_NUM above 3 goes
	 * past the end of these arrays.
	 */
	private static short[] pcsFstAddr  = {0x07D3,0x0837,0x089B};//刷新
	private static short[] pcsSecAddr = {0x07F9,0x085D,0x08C1};
	
	/**
	 * Fills DebugShow for the first inverter and the first battery group only, since i stays 0.
	 * Each read call is followed by the model getters it feeds, so a getter must not move above
	 * its read.
	 */
	public void onGetDebugInfo() {
		
		int i = 0;
		/*保留一位小数*/
		DecimalFormat dft = new DecimalFormat("######0.0");
		
		ReadHomeInfoHandle readHomeInfo = new ReadHomeInfoHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		
		ReadPcsInfoHandle readPcsInfo = new ReadPcsInfoHandle();
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		
		ReadBatInfoHandle readBatInfo = new ReadBatInfoHandle();
		BatStackInfoModel batStackInfoModel = BatStackInfoModel.getInstance();
		BatInfoModel batInfoModel = BatInfoModel.getInstance();
		SingBatInfoModel.getInstance();
		
		EnergyTotalModel energyTotalModel = EnergyTotalModel.getInstance();		
		
		DebugShow debugShow = DebugShow.getInstance();

		// The first debug read fills start state, work mode and work state. The second read then
		// fills target current, debug mode, target SOC and run state.
		readHomeInfo.onReadDebugInfo();
		debugShow.currStartState = Constants.sysState(sysStatesModel.getSysStartState());
		debugShow.currWorkMode =  sysStatesModel.getSysWorkMode2();
		debugShow.sysWorkState = sysStatesModel.getSysWorkState2();
		
		//目标电流、调试状态
		readHomeInfo.onReadDebugInfo2();
		// Pattern "######0.0" keeps one decimal and at least one integer digit. For example 12.345
		// becomes "12.3" and 0.05 becomes "0.1", because ICU rounds half-even by default and 0.05
		// is stored slightly above the half.
		debugShow.currTargCurrent = dft.format(sysStatesModel.getCurrTargCurrent());
		debugShow.currDebugMode = sysStatesModel.getCurrDebugMode2();
		debugShow.currTargSoc = Integer.toString(sysStatesModel.getCurrTargSoc());
		
		debugShow.currRunState = sysStatesModel.getCurrRunState2();
		
		
		/*逆变器部分*/
		//读取第一个逆变器的数据
        
        readPcsInfo.onReadDebugInfo(pcsFstAddr[i]);
        
    	
        // Invert and grid power come from the first address block. Work state, load and PV power,
        // and T1 to T4 come from the second block, which is read below.
        debugShow.getPcsInvertPower()[i] = Integer.toString(pcsInfoModel.getPcsInvertPower()[i]);
			
        debugShow.getPcsGridPower()[i] = Integer.toString(pcsInfoModel.getPcsGridPower()[i]);
        
        readPcsInfo.onReadDebugInfo2(pcsSecAddr[i]);
    	
        debugShow.getPcsWorkState()[i] = pcsInfoModel.getPcsWorkState2(i);
        
        debugShow.getPcsLoadPower()[i]= Integer.toString(pcsInfoModel.getPcsLoadPower()[i]);
        
        debugShow.getPcsPVPower()[i] = Integer.toString(pcsInfoModel.getPcsPVPower()[i]);
        
        debugShow.getPcsT1()[i] = Integer.toString(pcsInfoModel.getPcsT1()[i]);
        
        debugShow.getPcsT2()[i] = Integer.toString(pcsInfoModel.getPcsT2()[i]);
        
        debugShow.getPcsT3()[i] = Integer.toString(pcsInfoModel.getPcsT3()[i]);
        
        debugShow.getPcsT4()[i] = Integer.toString(pcsInfoModel.getPcsT4()[i]);
        
        /*电池堆数据*/
        
        readBatInfo.onReadBatStackInfo(0x12C0);
        debugShow.stackWorkState = batStackInfoModel.getStackWorkState2();
		debugShow.stackSOC = Integer.toString(batStackInfoModel.getStackSOC()); 
		
		// The charge and discharge energies are read from EnergyTotalModel without a read call in
		// this method, so they show whatever a read elsewhere last stored.
		debugShow.stackChargeE = Double.toString(energyTotalModel.getStackChargeE());
		debugShow.stackDischargeE = Double.toString(energyTotalModel.getStackDischargeE());
		
		/*读充电功率*/
		readBatInfo.onReadNetworkStates();
		// Stack power is filled by the network-state read, not by the stack-info read above.
		debugShow.stackPower = Integer.toString(batStackInfoModel.getStackPower());
						
        /*模块数据*/
	        readBatInfo.onReadBecuInfo(0x0BB8);
	        /*电池组最大/最小单体电压*/
	        debugShow.getBecuMaxVolt()[i] = Integer.toString(batInfoModel.getBecuMaxVolt()[i]);
	        
	        debugShow.getBecuMinVolt()[i] = Integer.toString(batInfoModel.getBecuMinVolt()[i]);
	        /*电池组最大/最小单体温度*/
	        debugShow.getBecuMaxTemp()[i] = Integer.toString(batInfoModel.getBecuMaxTemp()[i]);
	        
	        debugShow.getBecuMinTemp()[i] = Integer.toString(batInfoModel.getBecuMinTemp()[i]);
	    
	}
	
	
	/**
	 * Copies DebugShow into the debug panel on the UI thread. syncExec blocks this thread until
	 * the UI has run the update. Nothing is drawn unless Constants.DEV_BECU_INDEX is 0.
	 */
	public void onShowDebugInfo() {
		Display.getDefault().syncExec(new Runnable() {
 			
 			public void run() {
 				
 				int i = 0;//数组下标为0               
 				DebugShow debugShow = DebugShow.getInstance();
	        		
 				switch (Constants.DEV_BECU_INDEX) {
 				case 0:
 						/*系统信息*/	
 				    	/*起动状态*/
 			  		    compositeDebug.getTextStartState().setText(debugShow.currStartState);
 			  			/*工作模式*/
 			  		    compositeDebug.getTextCurrWkMode().setText(debugShow.currWorkMode);

 			  		    /*调试模式*/
			            compositeDebug.getTextCurrDebugMode().setText(debugShow.currDebugMode);
			            /*目标电流*/
			            compositeDebug.getTextCurrCurrent().setText(debugShow.currTargCurrent);
			            /*目标SOC*/
			            compositeDebug.getTextCurrSoc().setText(debugShow.currTargSoc);
			            
			            /*运行状态*/
			            compositeDebug.getTextCurrRunStatus().setText(debugShow.currRunState);
 			  			
				  		/*系统信息*/
 			  		    compositeDebug.getTextSysStatus().setText(debugShow.sysWorkState);
			  			/*逆变器系统*/
 	
			  			compositeDebug.getTextInvertStatus().setText(debugShow.getPcsWorkState()[i]);
	
			  			compositeDebug.getTextInvertPower().setText(debugShow.getPcsInvertPower()[i]);
		
			  			compositeDebug.getTextPvPower().setText(debugShow.getPcsPVPower()[i]);
			  			
			  			compositeDebug.getTextGridPower().setText(debugShow.getPcsGridPower()[i]);

			  			compositeDebug.getTextLoadPower().setText(debugShow.getPcsLoadPower()[i]);
			  			
			  			compositeDebug.getTextRadiatorT().setText(debugShow.getPcsT1()[i]);
			  			
			  			compositeDebug.getTextTransformT().setText(debugShow.getPcsT2()[i]);
			  			
			  			compositeDebug.getTextCtrlPanelT().setText(debugShow.getPcsT3()[i]);
			  			
			  			compositeDebug.getTextCapacitanceT().setText(debugShow.getPcsT4()[i]);
 			  			

					        /*堆内信息*/

						
			  			compositeDebug.getTextStackStatus().setText(debugShow.stackWorkState);
	
			  			compositeDebug.getTextStackPower().setText(debugShow.stackPower);
	
			  			compositeDebug.getTextStackSoc().setText(debugShow.stackSOC);
	
			  			compositeDebug.getTextCharging().setText(debugShow.stackChargeE);
	
			  			compositeDebug.getTextDischarging().setText(debugShow.stackDischargeE);
			  			
			  			compositeDebug.getTextMaxVolt().setText(debugShow.getBecuMaxVolt()[i]);
			  				
			  			compositeDebug.getTextMinVolt().setText(debugShow.getBecuMinVolt()[i]);
			  			
			  			compositeDebug.getTextMinTemp().setText(debugShow.getBecuMinTemp()[i]);
			  			
			  			compositeDebug.getTextMaxTemp().setText(debugShow.getBecuMaxTemp()[i]);
	           		break;
				default:
					break;
               }
	            
			}//run()结束
	            	
 		});
		
		// The pause paces the polling loop. On interrupt only the trace is printed and the
		// interrupt flag is not restored, so a caller checking isInterrupted will not see it.
		try {
			sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The order of reads follows the devices: inverter faults, charger faults, group faults and
	 * stack faults, then the same order for alarms. A count not covered by a case skips that
	 * device entirely, for example GROUP_NUM 3.
	 */
	public void onGetFaultAlarmInfo() {
		
		int i=0;
		FaultAlarmHande faultAlarmHande = new FaultAlarmHande();
		
		FaultInfoModel.getInstance();
		AlarmInfoModel.getInstance();
		
		FaultAlarmShow.getInstance();
		
			
		/*读第一个逆变器的故障信息*/
		switch (Constants.INVER_NUM) {
		case 1:
			i = 0;
			// Only one inverter is handled. Any other INVER_NUM reads no inverter faults at all.
			faultAlarmHande.onGetFaultInfoFst(i);	
			break;
		default:
			break;
		}
		/*读充电器信息*/
		switch (Constants.CHARGER_NUM) {
		case 1:
			i = 0;		
			faultAlarmHande.onGetFaultInfoSec(i);		
			break;
		case 2:
			i = 0;	
			faultAlarmHande.onGetFaultInfoSec(i);
			i = 1;
			faultAlarmHande.onGetFaultInfoSec(i);	
			break;			
		default:
			break;
		}
		/*读电池组信息*/
		switch (Constants.GROUP_NUM) {
		case 1:
			i = 0;
			faultAlarmHande.onGetFaultInfoThd(i);
			break;
		case 2:
			i = 0;
			faultAlarmHande.onGetFaultInfoThd(i);
			i = 1;
			faultAlarmHande.onGetFaultInfoThd(i);
			break;
		default:
			break;
		}
		
		// The stack fault and the first alarm reads take no index because there is a single stack.
		faultAlarmHande.onGetFaultInfoForth();
		
		faultAlarmHande.onGetAlarmInfoFst();
		
		/*读电池组信息*/
		switch (Constants.GROUP_NUM) {
		case 1:
			i = 0;
			faultAlarmHande.onGetAlarmInfoSec(i);
			break;
		case 2:
			i = 0;
			faultAlarmHande.onGetAlarmInfoSec(i);
			i = 1;
			faultAlarmHande.onGetAlarmInfoSec(i);
			break;
		default:
			break;
		}
		/*读第一个逆变器系统信息*/
		switch (Constants.INVER_NUM) {
		case 1:
			i = 0;
			faultAlarmHande.onGetAlarmInfoThd(i);
			break;
		default:
			break;
		}
		/*读充电器信息*/
		switch (Constants.CHARGER_NUM) {
		case 1:
			i = 0;		
			faultAlarmHande.onGetAlarmInfoForth(i);
			break;
		case 2:
			i = 0;	
			faultAlarmHande.onGetAlarmInfoForth(i);
			i = 1;
			// Case 2 has no break, so it falls into default, which only breaks. The outcome is the
			// same as if it broke here.
			faultAlarmHande.onGetAlarmInfoForth(i);	
		default:
			break;
		}
		
	}
	
	/**
	 * Builds the fault text and the alarm text by concatenating the show fields in device order.
	 * Each field is expected to already carry its own separator. A null field is appended as the
	 * text "null".
	 */
	public void onShowFaultAlarmInfo() {
		Display.getDefault().syncExec(new Runnable() {
 			
 			public void run() {
 				
 				FaultAlarmShow faultAlarmShow = FaultAlarmShow.getInstance();
 				String temp = "";
 				switch (Constants.INVER_NUM) {
				case 1:
					temp += faultAlarmShow.inverterFaultOne[0];
					temp += faultAlarmShow.inverterFaultTwo[0];
					temp += faultAlarmShow.inverterFaultThree[0];
					break;
				default:
					break;
 				}
 				
 				switch (Constants.CHARGER_NUM) {
				case 1:
					temp += faultAlarmShow.chargerFault[0];
					break;
				case 2:
					temp += faultAlarmShow.chargerFault[0];
					temp += faultAlarmShow.chargerFault[1];
					break;
				default:
					break;
 				}
 				
 				switch (Constants.GROUP_NUM) {
				case 1:
					temp += faultAlarmShow.groupFaultZero[0];
					temp += faultAlarmShow.groupFaultOne[0];
					break;
				case 2:
					temp += faultAlarmShow.groupFaultZero[0];
					temp += faultAlarmShow.groupFaultOne[0];
					temp += faultAlarmShow.groupFaultZero[1];
					temp += faultAlarmShow.groupFaultOne[1];
					break;
				default:
					break;
 				}
 				
 				
 				temp += faultAlarmShow.stackFaultZero;
 				temp += faultAlarmShow.stackFaultOne;			
 				
 				// The fault text replaces the field's whole contents on every call rather than
 				// adding to it.
 				compositeRecord.getTextShowFaultInfo().setText(temp);
 				
 				//告警状态显示
 				temp = "";
 				temp += faultAlarmShow.stackAlarmZero;
 				temp += faultAlarmShow.stackAlarmOne;
 				
 				switch (Constants.GROUP_NUM) {
				case 1:
					temp += faultAlarmShow.groupZeroAlarmZero;
					temp += faultAlarmShow.groupZeroAlarmOne;
					break;
				case 2:
					temp += faultAlarmShow.groupZeroAlarmZero;
					temp += faultAlarmShow.groupZeroAlarmOne;
					temp += faultAlarmShow.groupOneAlarmZero;
					temp += faultAlarmShow.groupOneAlarmOne;
					break;
				case 3:
					temp += faultAlarmShow.groupZeroAlarmZero;
					temp += faultAlarmShow.groupZeroAlarmOne;
					temp += faultAlarmShow.groupOneAlarmZero;
					temp += faultAlarmShow.groupOneAlarmOne;
					temp += faultAlarmShow.groupTwoAlarmZero;
					temp += faultAlarmShow.groupTwoAlarmOne;
					break;
				case 4:
					temp += faultAlarmShow.groupZeroAlarmZero;
					temp += faultAlarmShow.groupZeroAlarmOne;
					temp += faultAlarmShow.groupOneAlarmZero;
					temp += faultAlarmShow.groupOneAlarmOne;
					temp += faultAlarmShow.groupTwoAlarmZero;
					temp += faultAlarmShow.groupTwoAlarmOne;
					temp += faultAlarmShow.groupThreeAlarmZero;
					temp += faultAlarmShow.groupThreeAlarmOne;
					break;
				default:
					break;
 				}
 				
 				
 				switch (Constants.INVER_NUM) {
				case 1:
					temp += faultAlarmShow.inverterAlarmOne[0];
					temp += faultAlarmShow.inverterAlarmTwo[0];
					break;
				default:
					break;
 				}
 				
 				switch (Constants.CHARGER_NUM) {
				case 1:
					temp += faultAlarmShow.chargerAlarm[0];
					break;
				case 2:
					temp += faultAlarmShow.chargerAlarm[0];
					temp += faultAlarmShow.chargerAlarm[1];
					break;
				default:
					break;
 				}
 				
 				
 				compositeRecord.getTextShowAlarmInfo().setText(temp);
	            	
 			}
	            	
 		});
	}
	
	/**
	 * Fills InstallShow from system, test, stack and per-inverter reads, then the power totals.
	 */
	public void onGetInstallInfo() {
		
		
		/*保留一位小数*/
		DecimalFormat dft = new DecimalFormat("######0.0");
		
		/*保留两位小数*/
		DecimalFormat dftTwo = new DecimalFormat("######0.00");
	
		ReadHomeInfoHandle readHomeInfo = new ReadHomeInfoHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		
		ReadPcsInfoHandle readPcsInfo = new ReadPcsInfoHandle();
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		
		ReadBatInfoHandle readBatInfo = new ReadBatInfoHandle();
		BatStackInfoModel batStackInfoModel = BatStackInfoModel.getInstance();
		BatInfoModel.getInstance();
		
		InstallShow installShow = InstallShow.getInstance();
		
		EnergyTotalModel energyTotalModel = EnergyTotalModel.getInstance();
		
		InstallTestModel installTestModel = InstallTestModel.getInstance();	
		
		//共用功能码
        readHomeInfo.onReadDebugInfo();
        installShow.sysWorkState = sysStatesModel.getSysWorkState2();
        installShow.sysWorkMode = sysStatesModel.getSysWorkMode2();
        installShow.sysStartState = sysStatesModel.getSysStartState2();
        
        
        // The second install read comes before the first. Each getter only reads what its own call
        // stored, so these two pairs can be swapped as long as each getter stays after its read.
        readHomeInfo.onReadInstallInfoSec();
        installShow.gridStandard = sysStatesModel.getGridStandard2();
        installShow.economyFunc = sysStatesModel.getEconomyFunc2();
        
        readHomeInfo.onReadInstallInfoFst();
        installShow.currOffgridState = installTestModel.getCurrOffgridState2();
        installShow.currOngridState = installTestModel.getCurrOngridState2();
        installShow.currPowerInteraction = installTestModel.getCurrPowerInteraction2();
		
        /*电池堆数据*/
        readBatInfo.onReadBatStackInfo(0x12C0);
		
		// The L1 to L3 values come from the stack-info read at address 0x12C0.
		installShow.l1Power = Integer.toString(batStackInfoModel.getL1Power());
		installShow.l2Power = Integer.toString(batStackInfoModel.getL2Power());
		installShow.l3Power = Integer.toString(batStackInfoModel.getL3Power());
		
		/*读充电功率*/
		readBatInfo.onReadNetworkStates();
		installShow.stackPower = Integer.toString(batStackInfoModel.getStackPower());
		
		/*4个按键状态*/
		installShow.buttonState = batStackInfoModel.getButtonState2();
		// Like stack power, the button and hardware states are taken after the network-state read.
		installShow.powerButtonState = batStackInfoModel.getPowerButtonState2();
		installShow.localButtonState = batStackInfoModel.getLocalButtonState2();
		installShow.remoteButtonState = batStackInfoModel.getRemoteButtonState2();
		
		/*当前硬件模式*/
		installShow.currHardwareState = batStackInfoModel.getHardwareCtrlState2();
		
		
		int i = 0;
		
		/*逆变器部分*/
        for (i = 0; i < Constants.INVER_NUM; i++) {				
        
        	// Both blocks for inverter i are read before its fields are copied, because the
        	// getters mix values from both blocks.
        	readPcsInfo.onReadPcsInfoFst(pcsFstAddr[i]);
        
        	readPcsInfo.onReadPcsInfoSec(pcsSecAddr[i]);
			
			installShow.getPcsInvertVolt()[i] = dft.format(pcsInfoModel.getPcsInvertVolt()[i]);
			
			installShow.getPcsInvertPower()[i] = Integer.toString(pcsInfoModel.getPcsInvertPower()[i]);
			
			installShow.getPcsInvertFreq()[i] = dft.format(pcsInfoModel.getPcsInvertFreq()[i]);
			
			installShow.getPcsGridVolt()[i] = dft.format(pcsInfoModel.getPcsGridVolt()[i]);
			
			installShow.getPcsGridFreq()[i] = dft.format(pcsInfoModel.getPcsGridFreq()[i]);
			
			installShow.getPcsGridPower()[i] = Integer.toString(pcsInfoModel.getPcsGridPower()[i]);
			
			installShow.getPcsLoadPower()[i]= Integer.toString(pcsInfoModel.getPcsLoadPower()[i]);
			
			installShow.getPcsPVPower()[i] = Integer.toString(pcsInfoModel.getPcsPVPower()[i]);

        }
      
    	// The totals are read once after the loop, not per inverter.
    	readHomeInfo.onSetPowerTotal();
        installShow.pcsInvertPowerTotal = Integer.toString(energyTotalModel.getPcsInvertPowerTotal());
    	installShow.pcsLoadPowerTotal = Integer.toString(energyTotalModel.getPcsLoadPowerTotal());
    	installShow.pcsPVPowerTotal = Integer.toString(energyTotalModel.getPcsPVPowerTotal());
	}
}
