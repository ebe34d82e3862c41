package communication.serial;

import com.ibm.icu.text.DecimalFormat;

import constant.Constants;
import gui.CompositeHome;
import handle.ReadBatInfoHandle;
import handle.ReadPcsInfoHandle;
import mode.BatInfoModel;
import mode.BatStackInfoModel;
import mode.EnergyTotalModel;
import mode.PcsInfoModel;
import mode.SingBatInfoModel;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import show.DevShow;

/**
 * Background thread that polls the PCS and battery devices over serial and pushes the results to
 * the home page; all widget access goes through Display.syncExec because SWT widgets may only be
 * touched on the UI thread.
 */
public class SerialRdThread extends Thread{   
	private static CompositeHome compositeHome = null; //主页
	
    //主界面更新的内容
    private static String pcsPVPowerTotal; //PV_Power_Total
    private static String pcsGridPowerTotal; //Grid_Power_Total
    private static String pcsLoadPowerTotal; //Load_Power_Total
    private static String stackPower; //Power_W
	private static String strSysWorkState; //系统状态
	private static String strSysWorkMode; //工作模式
	private static String strSysCtrlMode; //控制模式
	private static String strNetworkState; //并网状态
    private static String[] StrPcsWorkState = new String[3]; //逆变状态
    private static String[] strPcsInvertVolt = new String[3]; //逆变电压
    private static String[] strPcsInvertPower = new String[3]; //逆变功率
    private static String[] strPcsGridVolt = new String[3]; //电网电压
    private static String[] strPcsDCVolt = new String[3]; //直流侧电压
    private static String strPcsWorkStateTotal; //状态汇总
    private static String strBecuWorkState; //电池组状态
    private static String strStackWorkState; //电池堆状态
    private static String strStackVolt; //电池堆电压
    private static String strStackSOC; //电池堆SOC
    private static String strPvTotalE; //PV发电量
	private static String strPcsSellE; //S卖出电量
	private static String strPcsBuyE; //S买入电量
	private static String strLoadUsedE; //负载用电量
	private static String strStackChargeE; //电池充电量
	private static String strStackDischargeE; //电池放电量
    
	//PCS通信地址--多台并机
  	private static short[] pcsFstAddr = {(short) (0x7d3), (short) (0x837), (short) (0x89b)};
  	/**
  	 * Second read address for the same inverter index as pcsFstAddr; both reads are issued for
  	 * every inverter in the loop.
  	 */
  	private static short[] pcsSecAddr = {(short) (0x7f9), (short) (0x85d), (short) (0x8c1)};
  	
  	//电池通信地址--多组电池
  	private static short[] becuFstAddr = {(short) (0xbb8), (short) (0xc80), (short) (0xd48), (short) (0xe10)};
    /**
     * Second read address for the same battery group index as becuFstAddr.
     */
    private static short[] becuSecAddr = {(short) (0xbcc), (short) (0xc94), (short) (0xd5c), (short) (0xe24)};
    
    //图片文件
    private static Image imageUp = null;
    private static Image imageDown = null;
    private static Image imageUpg = null;
    private static Image imageDowng = null;
    /**
     * Battery icons chosen by battIconState: state 0 uses index 2, state 1 index 0, state 2 index
     * 1.
     */
    private static Image[] imageIcon = new Image[3];
    
	/**
	 * Copies the cached strings and flow states onto the home page, then pauses the calling thread
	 * for 300 ms so the refresh rate is bounded.
	 */
	public void onShowHomeInfo(){
		
		// syncExec blocks this thread until the UI thread has run the update, so the sleep below
		// starts only after the page is redrawn.
		Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {	
            	// Flow states are read as 0 = hide the arrow, 1 = down arrow, 2 = up arrow; any
            	// other value leaves the label as it was.
            	int nTmp = 0;
            		    
				//光伏功率、电网功率、负载功率、蓄电池功率参数刷新
				compositeHome.getLblPVPowerTotal().setText(pcsPVPowerTotal);
				compositeHome.getLblGridPowerTotal().setText(pcsGridPowerTotal);
				compositeHome.getLblLoadPowerTotal().setText(pcsLoadPowerTotal);
				compositeHome.getLblStackPower().setText(stackPower);

				//电量流转状态参数刷新
				EnergyTotalModel energyTotalModel = EnergyTotalModel.getInstance();
			
				//光伏流转状态箭头显示
				nTmp = energyTotalModel.getPvFlowState();
	            String strPath = System.getProperty("user.dir") + "\\picture";
	            switch(nTmp){
					case 0:
						compositeHome.getLblPvFlowState().setVisible(false);
						break;
					case 1:
						compositeHome.getLblPvFlowState().setVisible(true);
						compositeHome.getLblPvFlowState().setImage(imageDown);
						break;
					case 2:
						compositeHome.getLblPvFlowState().setVisible(true);
						compositeHome.getLblPvFlowState().setImage(imageUp);
						break;						
					default:
						break;
	            }
	            
	            //电网流转状态箭头显示
				nTmp = energyTotalModel.getGridFlowState();
				strPath = System.getProperty("user.dir") + "\\picture";
				switch(nTmp){
					case 0:
						compositeHome.getLblGridFlowState().setVisible(false);
						break;
					case 1:
						compositeHome.getLblGridFlowState().setVisible(true);
						compositeHome.getLblGridFlowState().setImage(imageDowng);
						break;
					case 2:
						compositeHome.getLblGridFlowState().setVisible(true);
						compositeHome.getLblGridFlowState().setImage(imageUpg);
						break;						
					default:
						break;
				}
				
				//负载流转状态箭头显示
				nTmp = energyTotalModel.getLoadFlowState();
				strPath = System.getProperty("user.dir") + "\\picture";
				switch(nTmp){
					case 0:
						compositeHome.getLblLoadFlowState().setVisible(false);
						break;
					case 1:
						compositeHome.getLblLoadFlowState().setVisible(true);
						compositeHome.getLblLoadFlowState().setImage(imageDown);
						break;
					case 2:
						compositeHome.getLblLoadFlowState().setVisible(true);
						compositeHome.getLblLoadFlowState().setImage(imageUp);
						break;						
					default:
						break;
				}

				//电池流转状态箭头显示
				nTmp = energyTotalModel.getBattFlowState();
				strPath = System.getProperty("user.dir") + "\\picture";
				// Unlike the other arrows, battery state 0 shows the down arrow and state 1 hides
				// it.
				switch(nTmp){
					case 0:
						compositeHome.getLblBattFlowState().setVisible(true);
						compositeHome.getLblBattFlowState().setImage(imageDown);
						break;
					case 1:
						compositeHome.getLblBattFlowState().setVisible(false);
						break;
					case 2:
						compositeHome.getLblBattFlowState().setVisible(true);
						compositeHome.getLblBattFlowState().setImage(imageUp);
						break;
					default:
						break;
				}
				
				//电池图标显示
				nTmp = energyTotalModel.getBattIconState();
				strPath = System.getProperty("user.dir") + "\\picture";
				
				switch(nTmp){
					// State 0 sets the image without calling setVisible, so if the label was
					// hidden elsewhere it stays hidden.
					case 0:
						compositeHome.getLblBatteryPicture().setImage(imageIcon[2]);
					    break;
					case 1:
						compositeHome.getLblBatteryPicture().setVisible(true);
						compositeHome.getLblBatteryPicture().setImage(imageIcon[0]);						
						break;
					case 2:
						compositeHome.getLblBatteryPicture().setVisible(true);
						compositeHome.getLblBatteryPicture().setImage(imageIcon[1]);
						break;
					default:
						break;
				}

				//逆变并机显示
				switch(Constants.INVER_NUM){
					case 1:
						compositeHome.getBtnHmInvert1().setVisible(false);
						compositeHome.getBtnHmInvert2().setVisible(false);
						compositeHome.getBtnHmInvert3().setVisible(false);
						break;
					case 2:
						compositeHome.getBtnHmInvert1().setVisible(true);
						compositeHome.getBtnHmInvert2().setVisible(true);
						compositeHome.getBtnHmInvert3().setVisible(false);
						break;
					case 3:
						compositeHome.getBtnHmInvert1().setVisible(true);
						compositeHome.getBtnHmInvert2().setVisible(true);
						compositeHome.getBtnHmInvert3().setVisible(true);
						break;
					default:
						break;
				}
				
				//系统状态参数刷新
				compositeHome.getTextHmSysStatus().setText(strSysWorkState);
				compositeHome.getTextHmSysWorkMode().setText(strSysWorkMode);
				compositeHome.getTextHmSysCtrlMode().setText(strSysCtrlMode);
				compositeHome.getTextHmSysNetwork().setText(strNetworkState);
				compositeHome.getTextHmSummStatus().setText(strPcsWorkStateTotal);
				
				//逆变器运行参数刷新
				switch(Constants.HOME_PCS_INDEX){
					case 0:
						compositeHome.getTextHmInvertWorkStatus().setText(StrPcsWorkState[0]);
						compositeHome.getTextHmInvertVolt().setText(strPcsInvertVolt[0]);
						compositeHome.getTextHmInvertPower().setText(strPcsInvertPower[0]);
						compositeHome.getTextHmGridVolt().setText(strPcsGridVolt[0]);
						compositeHome.getTextHmDcVolt().setText(strPcsDCVolt[0]);
						break;
					case 1:
						compositeHome.getTextHmInvertWorkStatus().setText(StrPcsWorkState[1]);
						compositeHome.getTextHmInvertVolt().setText(strPcsInvertVolt[1]);
						compositeHome.getTextHmInvertPower().setText(strPcsInvertPower[1]);
						compositeHome.getTextHmGridVolt().setText(strPcsGridVolt[1]);
						compositeHome.getTextHmDcVolt().setText(strPcsDCVolt[1]);
						break;
					case 2:
						compositeHome.getTextHmInvertWorkStatus().setText(StrPcsWorkState[2]);
						compositeHome.getTextHmInvertVolt().setText(strPcsInvertVolt[2]);
						compositeHome.getTextHmInvertPower().setText(strPcsInvertPower[2]);
						compositeHome.getTextHmGridVolt().setText(strPcsGridVolt[2]);
						compositeHome.getTextHmDcVolt().setText(strPcsDCVolt[2]);
						break;
					default:
						compositeHome.getTextHmInvertWorkStatus().setText(StrPcsWorkState[0]);
						compositeHome.getTextHmInvertVolt().setText(strPcsInvertVolt[0]);
						compositeHome.getTextHmInvertPower().setText(strPcsInvertPower[0]);
						compositeHome.getTextHmGridVolt().setText(strPcsGridVolt[0]);
						compositeHome.getTextHmDcVolt().setText(strPcsDCVolt[0]);
						break;
				}

				//电池堆参数刷新
				compositeHome.getTextHmBatWorkStatus().setText(strStackWorkState);
				compositeHome.getTextHmBatGroupStatus().setText(strBecuWorkState);
				compositeHome.getTextHmBatStackVolt().setText(strStackVolt);
				compositeHome.getTextHmBatStackSoc().setText(strStackSOC);
				
				//历史电量数据刷新
				compositeHome.getTextHmHisPvTotal().setText(strPvTotalE);
				compositeHome.getTextHmHisSellToGrid().setText(strPcsSellE);
				compositeHome.getTextHmHisBuyFromGrid().setText(strPcsBuyE);
				compositeHome.getTextHmHisLoad().setText(strLoadUsedE);
				compositeHome.getTextHmHisCharging().setText(strStackChargeE);
				compositeHome.getTextHmHisDischarging().setText(strStackDischargeE);

				//历史电量进度条刷新
				compositeHome.getProgressBar1().setSelection((int) energyTotalModel.getPvTotalE());
				compositeHome.getProgressBar2().setSelection((int) energyTotalModel.getPcsBuyE());
				compositeHome.getProgressBar3().setSelection((int) energyTotalModel.getPcsSellE());
				compositeHome.getProgressBar4().setSelection((int) energyTotalModel.getStackChargeE());
				compositeHome.getProgressBar5().setSelection((int) energyTotalModel.getStackDischargeE());	
				compositeHome.getProgressBar6().setSelection((int) energyTotalModel.getLoadUsedE());	
			}
        });
        
        // Interrupt is only printed, so the loop keeps running and the thread's interrupt status
        // is cleared.
        try {
			sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads every configured inverter and battery group, then the stack, and stores formatted
	 * strings in DevShow. Each read call fills the shared singleton models, so the values must be
	 * copied out for index i before the next device is read.
	 */
	public void onGetDeviceInfo(){
		int i = 0;

	  	//数据格式化
		DecimalFormat dft = new DecimalFormat("######0.0");
		DecimalFormat dft2 = new DecimalFormat("######0.00");
		
		ReadPcsInfoHandle readPcsInfoHandle = new ReadPcsInfoHandle();
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		
		ReadBatInfoHandle readBatInfoHandle = new ReadBatInfoHandle();
		BatStackInfoModel batStackInfoModel = BatStackInfoModel.getInstance();
		BatInfoModel batInfoModel = BatInfoModel.getInstance();
		SingBatInfoModel singBatInfoModel = SingBatInfoModel.getInstance();
		
		DevShow devShow = DevShow.getInstance();

		//循环采集PCS设备信息
		for(i = 0; i < Constants.INVER_NUM; i++){
			// Both address blocks of inverter i are read before its fields are copied, since the
			// copied values come from both reads.
			readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[i]);
			readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[i]);
			
			devShow.getStrPcsWorkState()[i] = pcsInfoModel.getPcsWorkState2(i);
			
			devShow.getStrPcsPVPower()[i] = Integer.toString(pcsInfoModel.getPcsPVPower()[i]);
						
			// The version is prefixed with "V" unformatted, unlike the stack version below which
			// is shown with two decimals.
			devShow.getStrPcsVersion()[i] = "V" + pcsInfoModel.getPcsVersion()[i];
			
			devShow.getStrPcsDCVolt()[i] = dft.format(pcsInfoModel.getPcsDCVolt()[i]);
			
			devShow.getStrPcsT1()[i] = Integer.toString(pcsInfoModel.getPcsT1()[i]);
			devShow.getStrPcsT2()[i] = Integer.toString(pcsInfoModel.getPcsT2()[i]);
			devShow.getStrPcsT3()[i] = Integer.toString(pcsInfoModel.getPcsT3()[i]);
			devShow.getStrPcsT4()[i] = Integer.toString(pcsInfoModel.getPcsT4()[i]);
					
			devShow.getStrPcsInvertVolt()[i] = dft.format(pcsInfoModel.getPcsInvertVolt()[i]);
			devShow.getStrPcsInvertPower()[i] = Integer.toString(pcsInfoModel.getPcsInvertPower()[i]);
			devShow.getStrPcsInvertFreq()[i] = dft.format(pcsInfoModel.getPcsInvertFreq()[i]);
				
			devShow.getStrPcsGridVolt()[i] = dft.format(pcsInfoModel.getPcsGridVolt()[i]);
			devShow.getStrPcsGridPower()[i] = Integer.toString(pcsInfoModel.getPcsGridPower()[i]);
			devShow.getStrPcsGridFreq()[i] = dft.format(pcsInfoModel.getPcsGridFreq()[i]);
		}
				
		//循环采集电池设备信息
		for(i = 0; i < Constants.GROUP_NUM; i++){
			// The BECU summary and the per-cell data of group i are read before its fields are
			// copied.
			readBatInfoHandle.onReadBecuInfo(becuFstAddr[i]);
			readBatInfoHandle.onReadSingBatInfo(becuSecAddr[i]);
		
			devShow.getStrBecuVolt()[i] = dft.format(batInfoModel.getBecuVolt()[i]);
			
			devShow.getStrBecuCurr()[i] = dft.format(batInfoModel.getBecuCurr()[i]);
			
			devShow.getStrBecuSOC()[i] = dft2.format(batInfoModel.getBecuSOC()[i]);
							
			devShow.getStrBecuVersion()[i] = "V" + batInfoModel.getBecuVersion()[i];
			
			devShow.getStrBecuMinVoltNO()[i] = Integer.toString(batInfoModel.getBecuMinVoltNO()[i]);
			devShow.getStrBecuMinVolt()[i] = Integer.toString(batInfoModel.getBecuMinVolt()[i]);
			devShow.getStrBecuMaxVoltNO()[i] = Integer.toString(batInfoModel.getBecuMaxVoltNO()[i]);
			devShow.getStrBecuMaxVolt()[i] = Integer.toString(batInfoModel.getBecuMaxVolt()[i]);
			
			devShow.getStrBecuMinTempNO()[i] = Integer.toString(batInfoModel.getBecuMinTempNO()[i]);
			devShow.getStrBecuMinTemp()[i] = Integer.toString(batInfoModel.getBecuMinTemp()[i]);
			devShow.getStrBecuMaxTempNO()[i] = Integer.toString(batInfoModel.getBecuMaxTempNO()[i]);
			devShow.getStrBecuMaxTemp()[i] = Integer.toString(batInfoModel.getBecuMaxTemp()[i]);
					
			// Sixteen cell voltages and temperatures per group are copied one getter at a time;
			// each array is indexed by group.
			devShow.getStrBecuVolt1()[i] = Integer.toString(singBatInfoModel.getBecuVolt1()[i]);
			devShow.getStrBecuVolt2()[i] = Integer.toString(singBatInfoModel.getBecuVolt2()[i]);
			devShow.getStrBecuVolt3()[i] = Integer.toString(singBatInfoModel.getBecuVolt3()[i]);
			devShow.getStrBecuVolt4()[i] = Integer.toString(singBatInfoModel.getBecuVolt4()[i]);
			devShow.getStrBecuVolt5()[i] = Integer.toString(singBatInfoModel.getBecuVolt5()[i]);
			devShow.getStrBecuVolt6()[i] = Integer.toString(singBatInfoModel.getBecuVolt6()[i]);
			devShow.getStrBecuVolt7()[i] = Integer.toString(singBatInfoModel.getBecuVolt7()[i]);
			devShow.getStrBecuVolt8()[i] = Integer.toString(singBatInfoModel.getBecuVolt8()[i]);
			devShow.getStrBecuVolt9()[i] = Integer.toString(singBatInfoModel.getBecuVolt9()[i]);
			devShow.getStrBecuVolt10()[i] = Integer.toString(singBatInfoModel.getBecuVolt10()[i]);
			devShow.getStrBecuVolt11()[i] = Integer.toString(singBatInfoModel.getBecuVolt11()[i]);
			devShow.getStrBecuVolt12()[i] = Integer.toString(singBatInfoModel.getBecuVolt12()[i]);
			devShow.getStrBecuVolt13()[i] = Integer.toString(singBatInfoModel.getBecuVolt13()[i]);
			devShow.getStrBecuVolt14()[i] = Integer.toString(singBatInfoModel.getBecuVolt14()[i]);
			devShow.getStrBecuVolt15()[i] = Integer.toString(singBatInfoModel.getBecuVolt15()[i]);
			devShow.getStrBecuVolt16()[i] = Integer.toString(singBatInfoModel.getBecuVolt16()[i]);

			devShow.getStrBecuTemp1()[i] = Integer.toString(singBatInfoModel.getBecuTemp1()[i]);
			devShow.getStrBecuTemp2()[i] = Integer.toString(singBatInfoModel.getBecuTemp2()[i]);
			devShow.getStrBecuTemp3()[i] = Integer.toString(singBatInfoModel.getBecuTemp3()[i]);
			devShow.getStrBecuTemp4()[i] = Integer.toString(singBatInfoModel.getBecuTemp4()[i]);
			devShow.getStrBecuTemp5()[i] = Integer.toString(singBatInfoModel.getBecuTemp5()[i]);
			devShow.getStrBecuTemp6()[i] = Integer.toString(singBatInfoModel.getBecuTemp6()[i]);
			devShow.getStrBecuTemp7()[i] = Integer.toString(singBatInfoModel.getBecuTemp7()[i]);
			devShow.getStrBecuTemp8()[i] = Integer.toString(singBatInfoModel.getBecuTemp8()[i]);
			devShow.getStrBecuTemp9()[i] = Integer.toString(singBatInfoModel.getBecuTemp9()[i]);
			devShow.getStrBecuTemp10()[i] = Integer.toString(singBatInfoModel.getBecuTemp10()[i]);
			devShow.getStrBecuTemp11()[i] = Integer.toString(singBatInfoModel.getBecuTemp11()[i]);
			devShow.getStrBecuTemp12()[i] = Integer.toString(singBatInfoModel.getBecuTemp12()[i]);
			devShow.getStrBecuTemp13()[i] = Integer.toString(singBatInfoModel.getBecuTemp13()[i]);
			devShow.getStrBecuTemp14()[i] = Integer.toString(singBatInfoModel.getBecuTemp14()[i]);
			devShow.getStrBecuTemp15()[i] = Integer.toString(singBatInfoModel.getBecuTemp15()[i]);
			devShow.getStrBecuTemp16()[i] = Integer.toString(singBatInfoModel.getBecuTemp16()[i]);
		}
		
		//采集电池堆设备信息
		readBatInfoHandle.onReadBatStackInfo(0x12c0);
					
		devShow.strStackCurr = dft.format(batStackInfoModel.getStackCurr());
			
		devShow.strStackChargeCurr = dft.format(batStackInfoModel.getStackChargeCurr());

		devShow.strStackDischargeCurr = dft.format(batStackInfoModel.getStackDischargeCurr());
			
		// The stack version is a number shown with two decimals, e.g. 1.2 gives "V1.20".
		devShow.strStackVersion = "V" + dft2.format(batStackInfoModel.getStackVersion());
	}
}
