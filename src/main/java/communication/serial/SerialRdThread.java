/*
 * Polls device data in a background thread and refreshes whichever SWT page or dialog
 * Constants.WIN_INDEX selects. On each pass, run reads through the handle classes into singleton
 * model objects and copies formatted text into static fields or singleton show objects while
 * holding the shared lock. It then releases the lock and writes that text into widgets through
 * Display.syncExec on the UI thread. Page and dialog references, the lock and the home-page images
 * live in static fields filled by the static setters, and each must be set before run reaches the
 * branch that uses it. Daily fault and warning text files in a Soe folder under the working
 * directory are read for the record page and pruned on request.
 */
package communication.serial;

import constant.Constants;

import gui.CompositeDebug;
import gui.CompositeDeviceInfo;
import gui.CompositeHome;
import gui.CompositeInstallation;
import gui.CompositeRecord;
import gui.DlgAustraliaParamSet;
import gui.DlgBalanceMeterParamSet;
import gui.DlgBmsSet;
import gui.DlgDebugParamSet;
import gui.DlgEuropeParamSet;
import gui.DlgItalyParamSet;
import gui.DlgSetDevNum;
import gui.DlgTimingParamSet;
import gui.DlgUkParamSet;

import handle.BmsParamGetHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import mode.BmsParamModel;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

import show.BmsParamShow;
import com.ibm.icu.text.DecimalFormat;
import handle.FaultAlarmHande;
import handle.ParamGetHandle;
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
import org.eclipse.swt.widgets.DateTime;
import show.DebugShow;
import show.DevShow;
import show.FaultAlarmShow;
import show.InstallShow;
import show.ParamShow;

/**
 * Runs as its own thread: callers get the shared object through getInstance, register the lock and
 * the widget references, and start it. run then loops until setFlag(false) is called.
 */
public class SerialRdThread extends Thread{
	/**
	 * Created on the first getInstance call and handed back on every later call.
	 */
	private static SerialRdThread instance = null;
	/**
	 * Each page or dialog reference stays null until its setter runs. The matching show method
	 * dereferences it inside a UI-thread runnable, so a page has to be registered before WIN_INDEX
	 * selects it.
	 */
	private static CompositeHome compositeHome = null;
	private static CompositeDeviceInfo compositeDeviceInfo = null;
	private static CompositeInstallation compositeInstallation = null;
	private static CompositeDebug compositeDebug = null;
	private static CompositeRecord compositeRecord = null;
	private static DlgEuropeParamSet dlgEuropeParamSet = null;
	private static DlgAustraliaParamSet dlgAustraliaParamSet = null;
	private static DlgUkParamSet dlgUkParamSet = null;
	private static DlgItalyParamSet dlgItalyParamSet = null;
	private static DlgDebugParamSet dlgDebugParamSet = null;
	private static DlgBalanceMeterParamSet dlgBalanceMeterParamSet = null;
	private static DlgTimingParamSet dlgTimingParamSet = null;
	private static DlgBmsSet dlgBmsSet = null;
	private static DlgSetDevNum dlgSetDevNum = null;
	/**
	 * Supplied from outside through setLock. run takes it before every page read in cases 0 to 16,
	 * so other code holding the same Lock object cannot run at the same time as those reads.
	 */
	private static Lock lock = null; 
	/**
	 * Loop condition of run, checked only between passes. Clearing it lets the current pass finish
	 * first, including any sleeps in that pass.
	 */
	private static boolean flag = true;

	//判断开始连接所需显示控件数值
	private String[] pcsPVPower = new String[3];//光伏电源功率
	/**
	 * These per-module arrays have one slot for each of three PCS units. onGetHomeInfo fills all
	 * three slots on every home pass, whatever INVER_NUM says, and sums them into the totals
	 * below.
	 */
	private String[] pcsGridPower = new String[3];//电表功率
	private String[] pcsLoadPower = new String[3];//负载功率
	/**
	 * The home-page values are kept as ready-formatted strings. onGetHomeInfo writes them while
	 * holding the lock, and onShowHomeInfo reads them afterwards on the UI thread, so the widgets
	 * show the last successful read.
	 */
	private static String pcsPVPowerTotal;
	private static String pcsGridPowerTotal;
	private static String pcsLoadPowerTotal;
	private static String stackPower;
	private static String pvFlowState;
	private static String gridFlowState;
	private static String loadFlowState;
	private static String battFlowState;
	private static String battIconState;
	private static String strSysWorkState;
	private static String strSysWorkMode;
	private static String strSysCtrlMode;
	private static String strNetworkState;
	/**
	 * Indexed by PCS position 0 to 2. onGetHomeInfo fills only the first INVER_NUM entries, and
	 * onShowHomeInfo shows the entry chosen by HOME_PCS_INDEX, so slots above INVER_NUM keep older
	 * values or stay null.
	 */
	private static String[] StrPcsWorkState = new String[3];
	private static String[] strPcsInvertVolt = new String[3];
	private static String[] strPcsInvertPower = new String[3];
	private static String[] strPcsGridVolt = new String[3];
	private static String[] strPcsDCVolt = new String[3];
	private static String strPcsWorkStateTotal;
	private static String strBecuWorkState;
	private static String strStackWorkState;
	private static String strStackVolt;
	private static String strStackSOC;
	private static String strPvTotalE;
	private static String strPcsSellE;
	private static String strPcsBuyE;
	private static String strLoadUsedE;
	private static String strStackChargeE;
	private static String strStackDischargeE;

	/**
	 * Start addresses for the first and second PCS reads, one entry per module in module order.
	 * Loops bounded by INVER_NUM index these arrays, so only three modules can be addressed, and a
	 * count above three would throw ArrayIndexOutOfBoundsException.
	 */
	private static short[] pcsFstAddr = {0x07D3,0x0837,0x089B};
	private static short[] pcsSecAddr = {0x07F9,0x085D,0x08C1};
	/**
	 * Both BECU arrays have four entries. onGetDeviceInfo indexes them up to GROUP_NUM, which
	 * therefore has to stay within 1 to 4 for the device page to read.
	 */
	private static short[] becuFstAddr = {0x0BB8,0x0C80,0x0D48,0x0E10};//BECU1主控芯片，BECU2主控芯片，BECU3主控芯片，BECU4主控芯片
	private static short[] becuSecAddr = {0x0BCC,0x0C94,0x0D5C,0x0E24};//BECU1AFE1，BECU2AFE1，BECU3AFE1，BECU4AFE1

	private static Map<String, byte[]> iconStateCatch = new HashMap<String, byte[]>();
	/**
	 * The arrow images stay null until setCompositeHome loads them. onShowHomeInfo uses the grey
	 * pair on the PV, load and battery arrows and the green pair on the grid arrow.
	 */
	private static Image imageUp = null;//灰色向上
    private static Image imageDown = null;//灰色向下
	private static Image imageUpg = null;//绿色向上
    private static Image imageDowng = null;//绿色向下
    /**
     * Battery pictures chosen by the battery icon state on the home page: state 1 shows slot 0
     * (charging picture), state 2 shows slot 1 (discharging picture) and state 0 shows slot 2.
     */
    private static Image[] imageIcon = new Image[3];
    
	/**
	 * Lazily creates the thread object without starting it, so the caller still has to call start
	 * on the returned instance. Later calls return the same object.
	 */
	public static SerialRdThread getInstance(){
		if(instance == null)
			instance = new SerialRdThread();
		return instance;
	}
	
	public static boolean isFlag() {
		return flag;
	}

	/**
	 * Passing false ends run after the current pass. While WIN_INDEX is 13, a pass includes a 30
	 * second wait, so stopping can take up to about 30.3 seconds.
	 */
	public static void setFlag(boolean flag) {
		SerialRdThread.flag = flag;
	}

	/**
	 * Must be called before the thread starts. Cases 0 to 16 of run call lock.lock() outside their
	 * try blocks, so a null lock would throw straight out of run and end the thread.
	 */
	public static void setLock(Lock lock) {
		SerialRdThread.lock = lock;
	}
	
    /**
     * Registers the home page and loads the four arrow images and three battery pictures from the
     * picture folder, relative to the working directory, each bound to the default Display. Each
     * call creates new Image objects and replaces the stored references. SWT throws if a picture
     * file cannot be loaded, so the folder must be present in the working directory.
     */
    public static void setCompositeHome(CompositeHome compositeHome) {
        SerialRdThread.compositeHome = compositeHome;
        //灰色向上
        imageUp = new Image(Display.getDefault(),"./picture/Up.png");
        //灰色向下
        imageDown = new Image(Display.getDefault(),"./picture/Down.png");
        //绿色向上
        imageUpg = new Image(Display.getDefault(),"./picture/Upg.png");
        //绿色向下
        imageDowng = new Image(Display.getDefault(),"./picture/Downg.png");
        imageIcon[0] = new Image(Display.getDefault(),"./picture/BattCharge.png");
        imageIcon[1] = new Image(Display.getDefault(),"./picture/BattDischarge.png");
        imageIcon[2] = new Image(Display.getDefault(),"./picture/Batt.jpg");
    }

    /**
     * The composite setters below only store the reference. The show method for that page reads it
     * later from inside a UI-thread runnable, so registration has to happen before WIN_INDEX
     * points at the page.
     */
    public static void setCompositeDeviceInfo(
            CompositeDeviceInfo compositeDeviceInfo) {
        SerialRdThread.compositeDeviceInfo = compositeDeviceInfo;
    }

    public static void setCompositeInstallation(
            CompositeInstallation compositeInstallation) {
        SerialRdThread.compositeInstallation = compositeInstallation;
    }

    public static void setCompositeDebug(CompositeDebug compositeDebug) {
        SerialRdThread.compositeDebug = compositeDebug;
    }

    /**
     * Each dialog's show method checks whether its text widgets are disposed before writing, so a
     * dialog can be closed while its index is still selected. The reference itself must be set
     * before the index is chosen, because the check dereferences it.
     */
    public static void setDlgEuropeParamSet(DlgEuropeParamSet dlgEuropeParamSet) {
        SerialRdThread.dlgEuropeParamSet = dlgEuropeParamSet;
    }
    
    public static void setDlgAustraliaParamSet(DlgAustraliaParamSet dlgAustraliaParamSet) {
        SerialRdThread.dlgAustraliaParamSet = dlgAustraliaParamSet;
    }
    
    public static void setDlgItalyParamSet(DlgItalyParamSet dlgItalyParamSet){
    	SerialRdThread.dlgItalyParamSet = dlgItalyParamSet;
    }
    
    public static void setDlgUkParamSet(DlgUkParamSet dlgUkParamSet){
    	SerialRdThread.dlgUkParamSet = dlgUkParamSet;
    }
    
    public static void setDlgDebugParamSet(DlgDebugParamSet dlgDebugParamSet){
    	SerialRdThread.dlgDebugParamSet = dlgDebugParamSet;
    }
    
    public static void setDlgBalanceMeterParamSet(DlgBalanceMeterParamSet dlgBalanceMeterParamSet){
    	SerialRdThread.dlgBalanceMeterParamSet = dlgBalanceMeterParamSet;
    }
    
    public static void setCompositeRecord(CompositeRecord compositeRecord) {
        SerialRdThread.compositeRecord = compositeRecord;
    }
    
    public static void setDlgBmsSet(DlgBmsSet dlgBmsSet) {
        SerialRdThread.dlgBmsSet = dlgBmsSet;
    }
    
    public static void setDlgSetDevNum(DlgSetDevNum dlgSetDevNum) {
        SerialRdThread.dlgSetDevNum = dlgSetDevNum;
    }
    
    public static void setDlgTimingParamSet(DlgTimingParamSet dlgTimingParamSet){
    	SerialRdThread.dlgTimingParamSet = dlgTimingParamSet;
    }

	/**
	 * Each pass reads the page selected by WIN_INDEX, shows it and then pauses 300 ms. WIN_INDEX
	 * is read once per pass, so a page change made elsewhere takes effect on the next pass.
	 */
	@Override
	public void run() {
		int i = 0;
		double dTmp = 0;
		// An exception in one page's read is printed and the page's show method is skipped for that
		// pass, so the page keeps what it showed. The loop keeps running.
		while(flag){
			// Cases 0 to 11 and 15 share one pattern: the read method runs with the lock held, and
			// its show method runs after unlocking, so the wait for the UI thread does not hold
			// the lock. Values outside 0 to 16 only reach the 300 ms pause at the end of the pass.
			switch(Constants.WIN_INDEX){
			case 0:			//主页面
		        // The lock is taken before the try so that the finally block only unlocks a lock
		        // this pass actually holds. The break in the catch still runs finally before
		        // leaving the switch.
		        lock.lock();
	            try {
	            	onGetHomeInfo();
	            }catch(Exception e){
	            	e.printStackTrace();
	            	break;
	            }finally{
	            	lock.unlock();
	            }
	            // Runs with the lock released. onShowHomeInfo also sleeps 300 ms itself, so
	            // together with the final pause a home pass waits about 600 ms plus the read time
	            // before the next read.
	            onShowHomeInfo();
	            break;
			case 1:			//设备信息页面
                lock.lock();
                try {
                	onGetDeviceInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                // onShowDeviceInfo ends with its own 300 ms sleep too, giving about 600 ms between
                // device-page reads.
                onShowDeviceInfo();
				break;
			case 2:			//故障警告页面
                lock.lock();
                try {
                	onGetFaultAlarmInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                // onShowFaultAlarmInfo has no sleep of its own, so this page is read again after
                // roughly 300 ms plus the read time.
                onShowFaultAlarmInfo();
				break;
			case 3:			//安装引导页面
                lock.lock();
                try {
                	onGetInstallInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowInstallInfo();
				break;
			case 4:			//调试引导页面
                lock.lock();
                try {
                	onGetDebugInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                // onShowDebugInfo also sleeps 300 ms after its UI update, so debug reads are about
                // 600 ms apart.
                onShowDebugInfo();
				break;
			case 5:			//欧洲国家参数
                lock.lock();
                try {
                	onGetEuropeParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowEuropeParamInfo();
				break;
			case 6:			//澳洲国家参数
                lock.lock();
                try {
                	onGetAustraliaParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowAustraliaParamInfo();
				break;
			case 7:			//意大利国家参数
                lock.lock();
                try {
                	onGetItalyParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowItalyParamInfo();
				break;
			case 8:			//英国国家参数
                lock.lock();
                try {
                	onGetUkParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowUkParamInfo();
				break;
			case 9:			//调试参数
                lock.lock();
                try {
                	onGetDebugParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowDebugParamInfo();
				break;
			case 10:			//平衡表参数
                lock.lock();
                try {
                	onGetBlanceMeterParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowBlanceMeterParamInfo();
				break;
			case 11:			//定时充放电参数
                lock.lock();
                try {
                	onGetTimingParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowTimingParamInfo();
				break;
			case 12:			//返回故障警告页面，然后显示历史记录
				lock.lock();
                try {
                	// Switching the index to the fault page means the next pass reads live fault
                	// data into the same record text boxes. That replaces the history shown by the
                	// fall-through into case 13 once its 30 second wait ends.
                	Constants.WIN_INDEX = 2;
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					lock.unlock();
				}
				// 继续执行 case 13
			case 13:			//显示历史记录，之后等待30秒
				// Unlike the read-then-show pages, the history display runs while the lock is
				// held. Its file reads on the UI thread therefore also keep other lock users
				// waiting.
				lock.lock();
				try {
					OnShowHistoryRecordInfo();
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					lock.unlock();
				}
				try {
					// Keeps the shown history on screen for 30 seconds. If WIN_INDEX stays 13, the
					// files are read again after about 30.3 seconds; an interrupt only cuts this
					// wait short.
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;
			case 14:			//清除记录信息
                lock.lock();
                try {
                	// Clears the Soe folder except today's two record files, then returns to the
                	// fault page. If the clearing throws, the index change is skipped and
                	// WIN_INDEX stays 14, so the next pass tries again.
                	onClearRecordInfo();
                	Constants.WIN_INDEX = 2;
                }catch(Exception e){
                	e.printStackTrace();
                }finally{
                	lock.unlock();
                }
				break;
			case 15:			//读取BMS参数信息
                lock.lock();
                try {
                	onReadBmsParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
                	break;
                }finally{
                	lock.unlock();
                }
                onShowBmsParamInfo();
				break;
			case 16:
				lock.lock();
				// Waits until any other holder releases the lock and then releases it at once. No
				// device read or display happens while the index is 16.
				lock.unlock();
				break;
			default:break;
			}
			
			try {
				// Paces the loop. An interrupt is printed and the loop carries on, so the thread
				// is stopped through setFlag, not through interrupt.
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
    
    /**
     * Fills the BmsParamShow text fields from two reads; case 15 runs the show step separately
     * after the lock is released. Returns true whenever it finishes normally, and run ignores the
     * value.
     */
    public boolean onReadBmsParamInfo(){
    	BmsParamGetHandle bmsParamGetHandle = new BmsParamGetHandle();
    	BmsParamModel bmsParamModel = BmsParamModel.getInstance();
    	BmsParamShow bmsParamShow = BmsParamShow.getInstance();
    	
    	//获取RTUID号
    	bmsParamGetHandle.onReadBmsParamFst();
    	// The RTU IDs are copied right after the first read. The MAC, IP, port and BECU count are
    	// copied after the second read, so each value comes from the read that covers it.
    	bmsParamShow.rtuId2 = Integer.toString(bmsParamModel.getRtuId2());
    	bmsParamShow.rtuId1 = Integer.toString(bmsParamModel.getRtuId1());
    	//系统参数
    	bmsParamGetHandle.onReadBmsParamSec();
		//Mac地址
    	bmsParamShow.macAddr5 = bmsParamModel.getMacAddr5().toUpperCase();
    	// MAC parts are upper-cased so that hexadecimal letters appear in capitals. Each field is
    	// written once, so the order of these assignments does not matter.
    	bmsParamShow.macAddr6 = bmsParamModel.getMacAddr6().toUpperCase();
    	bmsParamShow.macAddr3 = bmsParamModel.getMacAddr3().toUpperCase();
    	bmsParamShow.macAddr4 = bmsParamModel.getMacAddr4().toUpperCase();
    	bmsParamShow.macAddr1 = bmsParamModel.getMacAddr1().toUpperCase();
    	bmsParamShow.macAddr2 = bmsParamModel.getMacAddr2().toUpperCase();
		//服务器IP
    	bmsParamShow.serverIp3 = Integer.toString(bmsParamModel.getServerIp3());
    	// IP octets and the port become plain decimal text through Integer.toString, so a stored
    	// octet of 192 is shown as "192".
    	bmsParamShow.serverIp4 = Integer.toString(bmsParamModel.getServerIp4());
    	bmsParamShow.serverIp1 = Integer.toString(bmsParamModel.getServerIp1());
    	bmsParamShow.serverIp2 = Integer.toString(bmsParamModel.getServerIp2());
    	bmsParamShow.serverPort = Integer.toString(bmsParamModel.getServerPort());
    	//本机IP
    	bmsParamShow.defaultIp3 = Integer.toString(bmsParamModel.getDefaultIp3());
    	bmsParamShow.defaultIp4 = Integer.toString(bmsParamModel.getDefaultIp4());
    	bmsParamShow.defaultIp1 = Integer.toString(bmsParamModel.getDefaultIp1());
    	bmsParamShow.defaultIp2 = Integer.toString(bmsParamModel.getDefaultIp2());
		//BECU个数
    	bmsParamShow.becuNum = Integer.toString(bmsParamModel.getBecuNum());
    	
    	return true;
    }
    
    public void onShowBmsParamInfo(){
    	// syncExec blocks the polling thread until the runnable has run on the UI thread. The
    	// BmsParamShow fields are read here only after onReadBmsParamInfo has finished writing
    	// them in the same pass.
    	Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
		    	int nTmp = 0;
		    	BmsParamShow bmsParamShow = BmsParamShow.getInstance();
		    	// If any of the eighteen checked text widgets has been disposed, for example after
		    	// the dialog closed, the whole update is skipped. Calling setText on a disposed
		    	// SWT widget throws.
		    	if(dlgBmsSet.getTextRtuId2().isDisposed()||dlgBmsSet.getTextRtuId1().isDisposed()||
		    			dlgBmsSet.getTextMacAddr5().isDisposed()||dlgBmsSet.getTextMacAddr6().isDisposed()||
		    			dlgBmsSet.getTextMacAddr3().isDisposed()||dlgBmsSet.getTextMacAddr4().isDisposed()||
		    			dlgBmsSet.getTextMacAddr1().isDisposed()||dlgBmsSet.getTextMacAddr2().isDisposed()||
		    			dlgBmsSet.getTextServerIp3().isDisposed()||dlgBmsSet.getTextServerIp4().isDisposed()||
		    			dlgBmsSet.getTextServerIp1().isDisposed()||dlgBmsSet.getTextServerIp2().isDisposed()||
		    			dlgBmsSet.getTextServerPort().isDisposed()||dlgBmsSet.getTextDefaultIp3().isDisposed()||
		    			dlgBmsSet.getTextDefaultIp4().isDisposed()||dlgBmsSet.getTextDefaultIp1().isDisposed()||
		    			dlgBmsSet.getTextDefaultIp2().isDisposed()||dlgBmsSet.getTextBecuNum().isDisposed()){
					return;
		    	}else{
			    	//获取RTUID号
			    	dlgBmsSet.getTextRtuId2().setText(bmsParamShow.rtuId2);
			    	dlgBmsSet.getTextRtuId1().setText(bmsParamShow.rtuId1);
					//Mac地址
			    	dlgBmsSet.getTextMacAddr5().setText(bmsParamShow.macAddr5);
			    	dlgBmsSet.getTextMacAddr6().setText(bmsParamShow.macAddr6);
			    	dlgBmsSet.getTextMacAddr3().setText(bmsParamShow.macAddr3);
			    	dlgBmsSet.getTextMacAddr4().setText(bmsParamShow.macAddr4);
			    	dlgBmsSet.getTextMacAddr1().setText(bmsParamShow.macAddr1);
			    	dlgBmsSet.getTextMacAddr2().setText(bmsParamShow.macAddr2);
					//服务器IP
			    	dlgBmsSet.getTextServerIp3().setText(bmsParamShow.serverIp3);
			    	dlgBmsSet.getTextServerIp4().setText(bmsParamShow.serverIp4);
			    	dlgBmsSet.getTextServerIp1().setText(bmsParamShow.serverIp1);
			    	dlgBmsSet.getTextServerIp2().setText(bmsParamShow.serverIp2);
			    	dlgBmsSet.getTextServerPort().setText(bmsParamShow.serverPort);
			    	//本机IP
			    	dlgBmsSet.getTextDefaultIp3().setText(bmsParamShow.defaultIp3);
			    	dlgBmsSet.getTextDefaultIp4().setText(bmsParamShow.defaultIp4);
			    	dlgBmsSet.getTextDefaultIp1().setText(bmsParamShow.defaultIp1);
			    	dlgBmsSet.getTextDefaultIp2().setText(bmsParamShow.defaultIp2);
					//BECU个数
			    	dlgBmsSet.getTextBecuNum().setText(bmsParamShow.becuNum);
		    	}
			}
    	});
    }

	/**
	 * Empties the folder through delAllFile and then tries to remove the folder itself. Any
	 * exception is printed and swallowed, so the caller gets no sign of failure.
	 */
	public static void delFolder(String folderPath)//删除文件夹操作
	{
	    try {
	        delAllFile(folderPath);  //删除完里面所有内容
	        String filePath = folderPath;
	        filePath = filePath.toString();
	        java.io.File myFilePath = new java.io.File(filePath);
	        // File.delete removes only an empty directory and reports failure through its return
	        // value. When delAllFile kept today's files or left subfolders, the folder stays and
	        // no error is raised.
	        myFilePath.delete(); //删除空文件夹
	 
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Deletes the plain files directly inside path, keeping the two whose names match today's
	 * fault and warning files. Subdirectories and their contents are left alone, and the method
	 * returns false on every path.
	 */
	public static boolean delAllFile(String path) {//删除文件夹下的文件，保留当天的故障和警告记录文件
	    boolean flag = false;
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The date is taken once at the start, so a call that runs across midnight keeps the files
		// named for the starting day.
		String time = format.format(date);
		// The names use the same yyyy-MM-dd prefix and suffixes that onReadMsgFile builds for
		// today's files, so the kept files are the ones the record page reads by default.
		String faultFile = time + "_FaultMsg.txt";
		String alarmFile = time + "_WarningMsg.txt";
	    File file = new File(path);
	    // A missing path, or a path naming a plain file, is left untouched and reported with the
	    // same false as a completed run.
	    if (!file.exists()) {
	        return flag;
	    }
	    if (!file.isDirectory()) {
	        return flag;
	    }
	    String[] tempList = file.list();
	    File temp = null;
	    for (int i = 0; i < tempList.length; i++) {
	        // Avoids a doubled separator when the caller's path already ends with one.
	        if (path.endsWith(File.separator)) {
	            temp = new File(path + tempList[i]);
	        } else {
	            temp = new File(path + File.separator + tempList[i]);
	        }
	        if (temp.isFile()) {
	        	// Failed deletions are not reported: File.delete just returns false and the loop
	        	// moves on to the next entry.
	        	if (!temp.getName().equals(faultFile) && !temp.getName().equals(alarmFile)){
	        		temp.delete();
	        	}
	        }
	    }
	    return flag;
	}
    
    /**
     * Clears the Soe folder under the working directory except today's fault and warning files.
     * Returns true whenever it finishes normally.
     */
    public boolean onClearRecordInfo(){
		// The path is built under the working directory.
		String strPath = System.getProperty("user.dir") + "/Soe";
	
		delAllFile(strPath);
    	
    	return true;
    }
    
    /**
     * path is a name prefix without the suffix; null means today's date prefix in the Soe folder.
     * Type 0 appends _FaultMsg.txt and type 1 appends _WarningMsg.txt. For a prefix P, type 1
     * opens P_WarningMsg.txt, while any other type opens P itself.
     */
    public String onReadMsgFile(int type,String path){
		String strPath = "";
		if (path != null){
			strPath = path;
		}else{
			strPath = System.getProperty("user.dir") + "/Soe/";
			Date date = new Date();
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String time = format.format(date);
			strPath += time;
		}
		 
		switch(type){
		case 0:
			strPath += "_FaultMsg.txt";
			break;
		case 1:
			strPath += "_WarningMsg.txt";
			break;
		}
		
		StringBuffer sb = new StringBuffer();
		String tempstr = null;
		try{
			File file = new File(strPath);
			// A missing file is turned into FileNotFoundException so it takes the same path as any
			// read error. The exception is caught below and the text gathered so far is returned;
			// for a missing file that is an empty string, which clears the text box.
			if ( !file.exists())
				throw new FileNotFoundException();
			FileInputStream fis = new FileInputStream(file);
			// InputStreamReader without a charset decodes with the platform default encoding.
			// Closing the BufferedReader in the finally block also closes the underlying file
			// stream.
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			try {
				while( (tempstr = br.readLine()) != null){
					// readLine strips line terminators, so a CRLF is added back to keep the lines
					// separate in the multi-line text box.
					tempstr += "\r\n";
					sb.append(tempstr);
				}
			} finally {
				br.close();
			}
		} catch (IOException ex){
			System.out.println(ex.getStackTrace());
		} 
		return sb.toString();
    }
    
    /**
     * Shows today's fault and warning files on the record page; run does not call it. Both files
     * are read inside the runnable, so the file reads happen on the UI thread. Returns true
     * whenever it finishes.
     */
    public boolean OnShowTodayRecordInfo()
    {
    	Display.getDefault().syncExec(new Runnable() {
    		@Override
    		public void run() {
        		String str = "";
    			str = onReadMsgFile(0, null);
        		compositeRecord.getTextShowFaultInfo().setText(str);
        		str = "";
    			str = onReadMsgFile(1, null);
        		compositeRecord.getTextShowAlarmInfo().setText(str);
    		}
    	});
    	
    	return true;
    }

	
	
	/**
	 * 显示历史记录中的工作故障和告警信息
	 */
	public boolean OnShowHistoryRecordInfo(){
		//同步方式
		 Display.getDefault().syncExec(new Runnable() {
			 // Everything runs inside syncExec because the DateTime widget may only be read on the
			 // UI thread. The file reads therefore happen there too, while run still holds the
			 // lock.
			 public void run() 
			 {
				String strTmp = "";
				int day = 0;
				int month = 0;
				int year = 0;

				DateTime dateTime  = compositeRecord.getDateTime();
				
				year = dateTime.getYear();
				// SWT DateTime months count from 0, so adding 1 gives the calendar month: index 0
				// becomes month 1 and is written "01" in the file-name prefix.
				month = dateTime.getMonth() + 1;
				day = dateTime.getDay();
				String strPath = System.getProperty("user.dir");
				strPath += "/Soe/";
				// The folder name is year, month and day joined by dashes, zero-padded to four,
				// two and two digits, under "Soe" in the working directory.
				strPath = strPath + String.format("%04d-%02d-%02d", year, month, day);
				//读取历史记录的故障数据
				String  str="";			  
				// strPath is only a prefix here. onReadMsgFile adds _FaultMsg.txt for type 0 and
				// _WarningMsg.txt for type 1, and a missing file leaves the text box empty.
				str=onReadMsgFile(0,strPath);
				compositeRecord.getTextShowFaultInfo().setText(str);
				//读取历史数据的告警数据
				str="";
				str=onReadMsgFile(1,strPath);
				compositeRecord.getTextShowAlarmInfo().setText(str);	
			 } 
		 });	
		return true;
	}
	

	
	/**
	 * 更新主页面数据
	 */
	public void onGetHomeInfo(){
		
				// The pattern gives at least one integer digit and exactly one decimal, so 230.46
				// becomes "230.5" and 0.04 becomes "0.0".
				double dTmp=0.0;
				//格式化输出
				DecimalFormat dft=new DecimalFormat("######0.0");
				
				int nTmp=0;
				// The handles are created fresh on each call, but the models are shared
				// singletons. Each read stores into its model and the getters right after it pick
				// the values up, so every read must stay ahead of the getters that depend on it.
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
				 // The summary PCS state is read first; the per-module details chosen by INVER_NUM
				 // follow below.
				 readPcsInfoHandle.onReadPcsWorkStateTotal();
				 strPcsWorkStateTotal=pcsInfoModel.getPcsWorkStateTotal2();		 
				 /**
				  * 根据PCS模块数量读取各模块信息
				  */
				 switch(Constants.INVER_NUM){
				 	// For each installed module, the second read comes before the first, and that
				 	// module's values are copied right after its own reads. An INVER_NUM outside 1
				 	// to 3 matches no case, so no per-module strings or PV energy total are
				 	// updated.
				 	case 1:
				 		readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[0]);
				 		StrPcsWorkState[0]=pcsInfoModel.getPcsWorkState2(0);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[0]);
				 		strPcsInvertPower[0]=Short.toString(pcsInfoModel.getPcsInvertPower()[0]);
				 		strPcsInvertVolt[0]=dft.format(pcsInfoModel.getPcsInvertVolt()[0]);
				 		strPcsGridVolt[0]=dft.format(pcsInfoModel.getPcsGridVolt()[0]);
				 		strPcsDCVolt[0]=dft.format(pcsInfoModel.getPcsDCVolt()[0]);
				 		// With one module, the PV energy is stored and also formatted here. With
				 		// two or three modules only the sum is stored. strPvTotalE is formatted
				 		// again for every case after onReadHistoryData, and that later value is
				 		// the one shown.
				 		readPcsInfoHandle.onReadPcsPVE(0);
				 		dTmp=pcsInfoModel.getPcsPVE()[0];
				 		energyTotalModel.setPvTotalE(dTmp);
				 		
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
				 		StrPcsWorkState[1]=pcsInfoModel.getPcsWorkState2(1);
				 		readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[1]);
				 		strPcsInvertPower[1]=Short.toString(pcsInfoModel.getPcsInvertPower()[1]);
				 		strPcsInvertVolt[1]=dft.format(pcsInfoModel.getPcsInvertVolt()[1]);
				 		strPcsGridVolt[1]=dft.format(pcsInfoModel.getPcsGridVolt()[1]);
				 		strPcsDCVolt[1]=dft.format(pcsInfoModel.getPcsDCVolt()[1]);
				 		readPcsInfoHandle.onReadPcsPVE(0);
				 		readPcsInfoHandle.onReadPcsPVE(1);
						 // The PV energy total is the sum over the installed modules; for example,
						 // 10.5 and 4.2 give 14.7 with two modules.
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
				 		readPcsInfoHandle.onReadPcsPVE(2);
						 dTmp=pcsInfoModel.getPcsPVE()[0]+pcsInfoModel.getPcsPVE()[1]+pcsInfoModel.getPcsPVE()[2];
						 energyTotalModel.setPvTotalE(dTmp);
						 break;
				 }
				
		         // Load, PV and grid power are read for all three module slots, whatever INVER_NUM
		         // says, and then summed into the totals below.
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
		         
		         // The totals are plain sums over the three slots. With PV powers 1200, 800 and 0,
		         // the shown total is "2000", and the same sum goes to onPvStateCalc to set the PV
		         // arrow state.
		         nTmp=pcsInfoModel.getPcsPVPower()[0]+pcsInfoModel.getPcsPVPower()[1]+pcsInfoModel.getPcsPVPower()[2];
		         pcsPVPowerTotal=Integer.toString(nTmp);
		         energyTotalModel.setPvFlowState(readPcsInfoHandle.onPvStateCalc(nTmp));
					
				 // Grid and load totals follow the same pattern, each driving its own arrow state
				 // through EnergyTotalModel.
				 nTmp=pcsInfoModel.getPcsGridPower()[0]+pcsInfoModel.getPcsGridPower()[1]+pcsInfoModel.getPcsGridPower()[2];
				 pcsGridPowerTotal=Integer.toString(nTmp);	
				 energyTotalModel.setGridFlowState(readPcsInfoHandle.onGridStateCalc(nTmp));
					
				 nTmp=pcsInfoModel.getPcsLoadPower()[0]+pcsInfoModel.getPcsLoadPower()[1]+pcsInfoModel.getPcsLoadPower()[2];
				 pcsLoadPowerTotal=Integer.toString(nTmp);
				 energyTotalModel.setLoadFlowState(readPcsInfoHandle.onLoadStateCalc(nTmp));
				 
				 //Becu
				 readBatInfoHandle.onReadNetworkStates();
					
				 // The network-state read is repeated just above to refresh stack power. That
				 // value sets both the battery flow arrow state and the battery picture state.
				 nTmp=batStackInfoModel.getStackPower();
					    
				 stackPower=Integer.toString(batStackInfoModel.getStackPower());
				 //这里未对电池组的电量进行控制
				
				 energyTotalModel.setBattFlowState(readBatInfoHandle.onCalcBattFlowState(nTmp));
				 energyTotalModel.setBattIconState(readBatInfoHandle.onCalcBattIconState(nTmp));
				 //电池堆信息
				 readBatInfoHandle.onReadBatStackInfo(0x12C0);
				 
				 // Stack values are taken after the stack read at the same fixed start address
				 // that the device, debug and install pages use.
				 strBecuWorkState=batStackInfoModel.getBecuWorkState2();
				 strStackVolt=dft.format(batStackInfoModel.getStackVolt());				
				 strStackWorkState=batStackInfoModel.getStackWorkState2();
				 strStackSOC=Short.toString(batStackInfoModel.getStackSOC());
				 
				 // History energy is read last, and strPvTotalE is formatted again from the model
				 // afterwards. The PV energy shown is therefore whatever the model holds after
				 // this read.
				 readHomeInfoHandle.onReadHistoryData();
				 strPvTotalE=dft.format(energyTotalModel.getPvTotalE());
				 strPcsSellE=dft.format(energyTotalModel.getPcsSellE());
				 strPcsBuyE=dft.format(energyTotalModel.getPcsBuyE());
				 strLoadUsedE=dft.format(energyTotalModel.getLoadUsedE());
				 strStackChargeE=dft.format(energyTotalModel.getStackChargeE());
				 strStackDischargeE=dft.format(energyTotalModel.getStackDischargeE());
	} 
    
	public void onShowHomeInfo(){
		
		// Runs on the UI thread and only reads values that onGetHomeInfo already produced. A
		// failed read in run skips this method, so the page keeps its previous values.
		Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {	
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
	            // PV arrow: state 0 hides it, 1 shows the grey down arrow and 2 shows the grey up
	            // arrow. Any other state leaves the label as it was.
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
				// The grid arrow uses the green images with the same 0, 1 and 2 meaning as the PV
				// arrow.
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
				// The load arrow uses the same mapping and grey images as the PV arrow.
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
				// The battery arrow mapping differs from the other three: state 0 shows the down
				// arrow and state 1 hides it, while 2 shows the up arrow.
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
				
				// State 0 sets the slot 2 picture without touching visibility. States 1 and 2 also
				// make the label visible and set the charging or discharging picture.
				switch(nTmp){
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
					// Module buttons: a single module hides all three, two modules show the first
					// two and three modules show all three. Other counts leave the buttons
					// unchanged.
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
					// HOME_PCS_INDEX picks which module's strings fill the shared inverter text
					// boxes. Any value other than 0 to 2 falls back to module 0.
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
				// The cast cuts each double total to an int, so 12.9 is shown as 12. setSelection
				// moves a value outside the bar's range into that range.
				compositeHome.getProgressBar2().setSelection((int) energyTotalModel.getPcsBuyE());
				compositeHome.getProgressBar3().setSelection((int) energyTotalModel.getPcsSellE());
				compositeHome.getProgressBar4().setSelection((int) energyTotalModel.getStackChargeE());
				compositeHome.getProgressBar5().setSelection((int) energyTotalModel.getStackDischargeE());	
				compositeHome.getProgressBar6().setSelection((int) energyTotalModel.getLoadUsedE());	
			}
        });
        
        // This sleep runs on the polling thread after the UI update returns and adds 300 ms to
        // each home pass.
        try {
			sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads every installed PCS and BECU into DevShow arrays at the matching index, then reads the
	 * stack values. onShowDeviceInfo later picks one PCS and one BECU to display.
	 */
	public void onGetDeviceInfo(){
		int i = 0;

	  	//数据格式化
		DecimalFormat dft = new DecimalFormat("######0.0");
		// dft2 keeps two decimals and is used for BECU SOC and the stack version: an SOC of 87.456
		// becomes "87.46" and a version of 1.5 becomes "V1.50".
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
			// i has to stay below three, the length of the address arrays. On this page the first
			// read comes before the second, the reverse of the home page order.
			readPcsInfoHandle.onReadPcsInfoFst(pcsFstAddr[i]);
			readPcsInfoHandle.onReadPcsInfoSec(pcsSecAddr[i]);
			
			devShow.getStrPcsWorkState()[i] = pcsInfoModel.getPcsWorkState2(i);
			
			devShow.getStrPcsPVPower()[i] = Integer.toString(pcsInfoModel.getPcsPVPower()[i]);
						
			// Versions are shown as a leading "V" followed by the value's string form.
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
			// GROUP_NUM must stay within 4, the length of becuFstAddr and becuSecAddr. Each BECU's
			// summary and cell data come from its own pair of addresses.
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
					
			// Sixteen cell voltages and sixteen cell temperatures are copied for each BECU as
			// plain integer text, without scaling.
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
					
		// The stack read uses the same fixed start address as the home page, and its four values
		// are formatted with one decimal, except the version, which uses two.
		devShow.strStackCurr = dft.format(batStackInfoModel.getStackCurr());
			
		devShow.strStackChargeCurr = dft.format(batStackInfoModel.getStackChargeCurr());

		devShow.strStackDischargeCurr = dft.format(batStackInfoModel.getStackDischargeCurr());
			
		devShow.strStackVersion = "V" + dft2.format(batStackInfoModel.getStackVersion());
	}

	public void onShowDeviceInfo() {
		/*
		 * 设备信息页面的显示
		 */
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {

				DevShow devShow = DevShow.getInstance();

				// Button visibility follows the unit counts: a count of 1 hides every selector
				// button, and larger counts show one button per unit, up to three PCS and four
				// BECU buttons.
				switch(constant.Constants.INVER_NUM) {
					case 1:
						compositeDeviceInfo.getBtnPcs1().setVisible(false);
						compositeDeviceInfo.getBtnPcs2().setVisible(false);
						compositeDeviceInfo.getBtnPcs3().setVisible(false);
						break;
					case 2:
						compositeDeviceInfo.getBtnPcs1().setVisible(true);
						compositeDeviceInfo.getBtnPcs2().setVisible(true);
						compositeDeviceInfo.getBtnPcs3().setVisible(false);
						break;
					case 3:
						compositeDeviceInfo.getBtnPcs1().setVisible(true);
						compositeDeviceInfo.getBtnPcs2().setVisible(true);
						compositeDeviceInfo.getBtnPcs3().setVisible(true);
						break;
					default:
						break;
				}

				switch(constant.Constants.GROUP_NUM) {
					case 1:
						compositeDeviceInfo.getBtnBecu1().setVisible(false);
						compositeDeviceInfo.getBtnBecu2().setVisible(false);
						compositeDeviceInfo.getBtnBecu3().setVisible(false);
						compositeDeviceInfo.getBtnBecu4().setVisible(false);
						break;
					case 2:
						compositeDeviceInfo.getBtnBecu1().setVisible(true);
						compositeDeviceInfo.getBtnBecu2().setVisible(true);
						compositeDeviceInfo.getBtnBecu3().setVisible(false);
						compositeDeviceInfo.getBtnBecu4().setVisible(false);
						break;
					case 3:
						compositeDeviceInfo.getBtnBecu1().setVisible(true);
						compositeDeviceInfo.getBtnBecu2().setVisible(true);
						compositeDeviceInfo.getBtnBecu3().setVisible(true);
						compositeDeviceInfo.getBtnBecu4().setVisible(false);
						break;
					case 4:
						compositeDeviceInfo.getBtnBecu1().setVisible(true);
						compositeDeviceInfo.getBtnBecu2().setVisible(true);
						compositeDeviceInfo.getBtnBecu3().setVisible(true);
						compositeDeviceInfo.getBtnBecu4().setVisible(true);
						break;
					default:
						break;
				}

				/*
				 * PCS
				 */
				switch (constant.Constants.DEV_PCS_INDEX){
					// DEV_PCS_INDEX picks the PCS shown. Values outside 0 to 2 fall back to PCS 0.
					case 0:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[0]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[0]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[0]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[0]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[0]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[0]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[0]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[0]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[0]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[0]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[0]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[0]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[0]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[0]);// 电网频率
						break;
					case 1:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[1]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[1]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[1]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[1]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[1]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[1]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[1]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[1]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[1]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[1]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[1]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[1]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[1]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[1]);// 电网频率
						break;
					case 2:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[2]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[2]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[2]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[2]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[2]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[2]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[2]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[2]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[2]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[2]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[2]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[2]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[2]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[2]);// 电网频率
						break;
					default:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[0]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[0]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[0]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[0]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[0]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[0]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[0]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[0]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[0]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[0]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[0]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[0]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[0]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[0]);// 电网频率
						break;
				}


				// The stack fields are written on every pass, whichever PCS or BECU is selected.
				compositeDeviceInfo.getTextStackCurrent().setText(devShow.strStackCurr);
				compositeDeviceInfo.getTextCharcurLim().setText(devShow.strStackChargeCurr);
				compositeDeviceInfo.getTextDischarcurLim().setText(devShow.strStackDischargeCurr);
				compositeDeviceInfo.getTextStackVersion().setText(devShow.strStackVersion);

				/*
				 * BECU
				 */
				switch (constant.Constants.DEV_BECU_INDEX) {
					// DEV_BECU_INDEX picks the BECU shown. Unlike the PCS switch, a value outside
					// 0 to 3 updates none of the BECU fields, so they keep their earlier text.
					case 0:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[0]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[0]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[0]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[0]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[0]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[0]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[0]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[0]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[0]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[0]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[0]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[0]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[0]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[0]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[0]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[0]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[0]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[0]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[0]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[0]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[0]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[0]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[0]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[0]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[0]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[0]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[0]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[0]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[0]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[0]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[0]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[0]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[0]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[0]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[0]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[0]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[0]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[0]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[0]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[0]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[0]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[0]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[0]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[0]);
						break;

					case 1:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[1]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[1]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[1]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[1]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[1]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[1]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[1]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[1]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[1]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[1]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[1]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[1]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[1]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[1]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[1]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[1]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[1]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[1]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[1]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[1]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[1]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[1]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[1]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[1]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[1]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[1]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[1]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[1]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[1]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[1]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[1]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[1]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[1]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[1]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[1]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[1]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[1]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[1]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[1]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[1]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[1]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[1]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[1]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[1]);
						break;

					case 2:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[2]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[2]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[2]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[2]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[2]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[2]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[2]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[2]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[2]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[2]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[2]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[2]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[2]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[2]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[2]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[2]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[2]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[2]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[2]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[2]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[2]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[2]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[2]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[2]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[2]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[2]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[2]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[2]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[2]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[2]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[2]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[2]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[2]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[2]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[2]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[2]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[2]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[2]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[2]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[2]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[2]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[2]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[2]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[2]);
						break;
					case 3:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[3]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[3]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[3]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[3]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[3]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[3]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[3]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[3]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[3]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[3]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[3]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[3]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[3]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[3]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[3]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[3]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[3]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[3]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[3]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[3]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[3]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[3]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[3]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[3]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[3]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[3]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[3]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[3]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[3]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[3]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[3]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[3]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[3]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[3]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[3]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[3]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[3]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[3]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[3]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[3]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[3]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[3]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[3]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[3]);
						break;
					default:
						break;
				}
			}
		});

		// Adds 300 ms on the polling thread after the UI update.
		try
		{
			sleep(300);
		} catch (InterruptedException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Fills DebugShow for the first PCS and the first BECU only, because i stays 0 throughout the
	 * method.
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

		// The first debug read supplies the start state, work mode and system state. The second
		// supplies the target current, debug mode, target SOC and run state.
		readHomeInfo.onReadDebugInfo();
		// The numeric start state is turned into text through Constants.sysState, while the other
		// states come already as text from the model's getters.
		debugShow.currStartState = Constants.sysState(sysStatesModel.getSysStartState());
		debugShow.currWorkMode =  sysStatesModel.getSysWorkMode2();
		debugShow.sysWorkState = sysStatesModel.getSysWorkState2();
		
		//目标电流、调试状态
		readHomeInfo.onReadDebugInfo2();
		debugShow.currTargCurrent = dft.format(sysStatesModel.getCurrTargCurrent());
		debugShow.currDebugMode = sysStatesModel.getCurrDebugMode2();
		debugShow.currTargSoc = Integer.toString(sysStatesModel.getCurrTargSoc());
		
		debugShow.currRunState = sysStatesModel.getCurrRunState2();
		
		
		/*逆变器部分*/
		//读取第一个逆变器的数据
        
        readPcsInfo.onReadDebugInfo(pcsFstAddr[i]);
        
    	
        // PCS 0's inverter and grid power come from the first debug read at pcsFstAddr[0]. Its
        // state, load power, PV power and four temperatures come from the second read at
        // pcsSecAddr[0].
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
		
		// Charge and discharge energy are not read on this page; they are whatever
		// EnergyTotalModel holds from an earlier read. Double.toString prints them unformatted, so
		// 12.5 is shown as "12.5" and 3 as "3.0".
		debugShow.stackChargeE = Double.toString(energyTotalModel.getStackChargeE());
		debugShow.stackDischargeE = Double.toString(energyTotalModel.getStackDischargeE());
		
		/*读充电功率*/
		readBatInfo.onReadNetworkStates();
		// Stack power needs the network-state read, as on the home page.
		debugShow.stackPower = Integer.toString(batStackInfoModel.getStackPower());
						
        /*模块数据*/
	        readBatInfo.onReadBecuInfo(0x0BB8);
	        /*电池组最大/最小单体电压*/
	        debugShow.getBecuMaxVolt()[i] = Integer.toString(batInfoModel.getBecuMaxVolt()[i]);
	        
	        // The BECU read above uses the same start address as becuFstAddr[0], so these minimum
	        // and maximum cell values belong to the first BECU.
	        debugShow.getBecuMinVolt()[i] = Integer.toString(batInfoModel.getBecuMinVolt()[i]);
	        /*电池组最大/最小单体温度*/
	        debugShow.getBecuMaxTemp()[i] = Integer.toString(batInfoModel.getBecuMaxTemp()[i]);
	        
	        debugShow.getBecuMinTemp()[i] = Integer.toString(batInfoModel.getBecuMinTemp()[i]);
	    
	}
	
	
	public void onShowDebugInfo() {
		Display.getDefault().syncExec(new Runnable() {
 			
 			public void run() {
 				
 				int i = 0;//数组下标为0               
 				DebugShow debugShow = DebugShow.getInstance();
	        		
 				// The debug page is written only while DEV_BECU_INDEX, the BECU selection used by
 				// the device page, is 0. For any other value this runnable changes nothing.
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
		
		// A 300 ms pause on the polling thread after the update.
		try {
			sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Asks FaultAlarmHande for each fault and alarm block that matches the configured unit counts.
	 * onShowFaultAlarmInfo then builds the page text from FaultAlarmShow.
	 */
	public void onGetFaultAlarmInfo() {
		
		int i=0;
		FaultAlarmHande faultAlarmHande = new FaultAlarmHande();
		
		FaultInfoModel.getInstance();
		AlarmInfoModel.getInstance();
		
		FaultAlarmShow.getInstance();
		
			
		/*读第一个逆变器的故障信息*/
		switch (Constants.INVER_NUM) {
		// Inverter faults are read only when INVER_NUM is exactly 1; with two or three modules
		// this block reads nothing.
		case 1:
			i = 0;
			faultAlarmHande.onGetFaultInfoFst(i);	
			break;
		default:
			break;
		}
		/*读充电器信息*/
		switch (Constants.CHARGER_NUM) {
		// Charger faults are read with one call per charger, passing the charger index, for counts
		// 1 and 2; other counts read none.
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
		// Group faults follow GROUP_NUM, but only counts 1 and 2 are handled; other counts read no
		// group faults.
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
		
		// The stack fault block and the first alarm block are read on each call, whatever the
		// counts are.
		faultAlarmHande.onGetFaultInfoForth();
		
		faultAlarmHande.onGetAlarmInfoFst();
		
		/*读电池组信息*/
		switch (Constants.GROUP_NUM) {
		// Group alarms use the same count handling as group faults: one call per group for counts
		// 1 and 2.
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
		// Inverter alarms, like inverter faults, are read only for a single inverter. Charger
		// alarms below get one call per charger for counts 1 and 2.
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
			faultAlarmHande.onGetAlarmInfoForth(i);	
		default:
			break;
		}
		
	}
	
	public void onShowFaultAlarmInfo() {
		Display.getDefault().syncExec(new Runnable() {
 			
 			public void run() {
 				
 				// Builds the fault text from the parts that match the unit counts, then builds the
 				// alarm text the same way. Both are written into the record page text boxes on the
 				// UI thread.
 				FaultAlarmShow faultAlarmShow = FaultAlarmShow.getInstance();
 				// If any appended part is null, Java string concatenation adds the word "null" to
 				// the shown text.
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
 				
 				
 				// Stack faults come last in the fault text, after inverter, charger and group
 				// faults.
 				temp += faultAlarmShow.stackFaultZero;
 				temp += faultAlarmShow.stackFaultOne;			
 				
 				// The same text box also shows history and today's file records, so this live text
 				// replaces whichever record was shown before.
 				compositeRecord.getTextShowFaultInfo().setText(temp);
 				
 				//告警状态显示
 				temp = "";
 				// Stack alarms come first in the alarm text, ahead of group, inverter and charger
 				// alarms.
 				temp += faultAlarmShow.stackAlarmZero;
 				temp += faultAlarmShow.stackAlarmOne;
 				
 				// Group alarms are appended for counts 1 to 4, two parts per group, in group
 				// order.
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
 				
 				
 				// Inverter alarms are appended only for a single inverter. Charger alarms follow
 				// for counts 1 and 2.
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
	 * Collects the system, grid-standard, test, stack, button and per-PCS values into InstallShow
	 * as text, then the power totals. onShowInstallInfo reads them afterwards on the UI thread.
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
        // onReadDebugInfo is the same read the debug page uses; here its work state, work mode and
        // start state are kept as text.
        installShow.sysWorkState = sysStatesModel.getSysWorkState2();
        installShow.sysWorkMode = sysStatesModel.getSysWorkMode2();
        installShow.sysStartState = sysStatesModel.getSysStartState2();
        
        
        // The grid standard and economy function come from the second install read, and the
        // off-grid, on-grid and power-interaction test states from the first. onShowInstallInfo
        // compares the grid standard and mode texts with exact literals, so these strings decide
        // which branch runs there.
        readHomeInfo.onReadInstallInfoSec();
        installShow.gridStandard = sysStatesModel.getGridStandard2();
        installShow.economyFunc = sysStatesModel.getEconomyFunc2();
        
        readHomeInfo.onReadInstallInfoFst();
        installShow.currOffgridState = installTestModel.getCurrOffgridState2();
        installShow.currOngridState = installTestModel.getCurrOngridState2();
        installShow.currPowerInteraction = installTestModel.getCurrPowerInteraction2();
		
        /*电池堆数据*/
        readBatInfo.onReadBatStackInfo(0x12C0);
		
		// L1 to L3 power are taken right after the stack read.
		installShow.l1Power = Integer.toString(batStackInfoModel.getL1Power());
		installShow.l2Power = Integer.toString(batStackInfoModel.getL2Power());
		installShow.l3Power = Integer.toString(batStackInfoModel.getL3Power());
		
		/*读充电功率*/
		readBatInfo.onReadNetworkStates();
		// Stack power and the four button states and hardware state are copied after the
		// network-state read.
		installShow.stackPower = Integer.toString(batStackInfoModel.getStackPower());
		
		/*4个按键状态*/
		installShow.buttonState = batStackInfoModel.getButtonState2();
		installShow.powerButtonState = batStackInfoModel.getPowerButtonState2();
		installShow.localButtonState = batStackInfoModel.getLocalButtonState2();
		installShow.remoteButtonState = batStackInfoModel.getRemoteButtonState2();
		
		/*当前硬件模式*/
		installShow.currHardwareState = batStackInfoModel.getHardwareCtrlState2();
		
		
		int i = 0;
		
		/*逆变器部分*/
        for (i = 0; i < Constants.INVER_NUM; i++) {				
        
        	// Each installed PCS is read with the first read and then the second, and stored at
        	// its index; i must stay below three.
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
      
    	// onSetPowerTotal runs after all the module reads, and the three totals are then taken
    	// from EnergyTotalModel as integer text.
    	readHomeInfo.onSetPowerTotal();
        installShow.pcsInvertPowerTotal = Integer.toString(energyTotalModel.getPcsInvertPowerTotal());
    	installShow.pcsLoadPowerTotal = Integer.toString(energyTotalModel.getPcsLoadPowerTotal());
    	installShow.pcsPVPowerTotal = Integer.toString(energyTotalModel.getPcsPVPowerTotal());
	}

	/** 显示安装信息 */
	public void onShowInstallInfo() {
		// Writes the InstallShow text and adjusts which work-mode and economy-function choices the
		// installation page offers. The choices depend on the PCS version, the grid standard and
		// the current work mode.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				InstallShow installShow = InstallShow.getInstance();
				String gridStandard = "";
				String workMode = "";
				String economyFunc = "";
				String sTmp;
				String sTmp1;
				compositeInstallation.getTxtSysStartState().setText(installShow.sysStartState);
				compositeInstallation.getTxtCurrWorkMode().setText(installShow.sysWorkMode);
				compositeInstallation.getTxtCurrGridStandard().setText(installShow.gridStandard);
				compositeInstallation.getTxtCurrEconomyFunc().setText(installShow.economyFunc);

				// The branches below compare these strings with exact literals. A grid standard
				// that matches none of the four literals changes no combos or economy widgets, but
				// the running-parameter button and the table are still updated.
				gridStandard = installShow.gridStandard;
				workMode = installShow.sysWorkMode;
				economyFunc = installShow.economyFunc;

				PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
				double version = pcsInfoModel.getPcsDoubleVersion();
				// PCS versions up to 2.27 take this branch and newer versions take the else
				// branch; for example, 2.27 stays here and 2.28 goes to the else branch.
				if (version <= 2.27) {
					if (gridStandard.equals("VDE4105-On-Off grid")){
						// chargeFlag1 works as a one-shot: while it is 1, the work-mode list is
						// rebuilt and its first entry selected, and clearing the flag stops later
						// passes from resetting the combo. Each of the four VDE4105 and AS4777
						// branches uses its own flag.
						if (Constants.chargeFlag1 == 1) {
							Constants.chargeFlag1 = 0;
							compositeInstallation.getComboSetWorkMode().removeAll();
							compositeInstallation.getComboSetWorkMode().setItems(
									new String[] { "Economy", "Debugging", "Remote" });
							compositeInstallation.getComboSetWorkMode().select(0);
						}
						// The combo's current text is read and written back unchanged, so the
						// shown choice stays as it is.
						sTmp = compositeInstallation.getComboSetWorkMode().getText();
						compositeInstallation.getComboSetWorkMode().setText(sTmp);
						// For this standard in Economy mode, the economy selector stays hidden and
						// the current-function box shows the fixed text "Balance electric meter",
						// replacing the value read from the device.
						if (workMode.equals("Economy")){
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setText("Balance electric meter");
						} else {
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					} else if (gridStandard.equals("AS4777-On-Off grid")){
						// Same one-shot rebuild using chargeFlag2, but the list offers Timing
						// instead of Remote.
						if (Constants.chargeFlag2 == 1) {
                            Constants.chargeFlag2 = 0;
                            compositeInstallation.getComboSetWorkMode().removeAll();
                            compositeInstallation.getComboSetWorkMode().setItems(
                                new String[] { "Economy", "Debugging", "Timing" });
                            compositeInstallation.getComboSetWorkMode().select(0);
                        }
                        sTmp = compositeInstallation.getComboSetWorkMode().getText();
                        compositeInstallation.getComboSetWorkMode().setText(sTmp);
                        if (workMode.equals("Economy")) {

                            // The economy list is filled only while it holds fewer than two items
                            // and economyFlag is 1. Its text is saved before setItems and put back
                            // after, so the shown choice survives the list change. Once the list
                            // holds two items this block is skipped, and the visibility set on an
                            // earlier pass stays.
                            if (compositeInstallation.getComboSetEconomyFunc().getItemCount() < 2) {
                                sTmp1 = compositeInstallation.getComboSetEconomyFunc().getText();

                                if (Constants.economyFlag == 1) {
                                    compositeInstallation.getComboSetEconomyFunc().setItems(
                                        new String[] { "Balance electric meter", "Matched load" });
                                    Constants.economyFlag = 0;
                                }

                                compositeInstallation.getComboSetEconomyFunc().setText(sTmp1);

                                compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                                compositeInstallation.getComboSetEconomyFunc().setVisible(true);
                                compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
                                compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
                            }

                        } else {

                            compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
                        }
					} else if (gridStandard.equals("CEI021-On-Off grid")){
						// CEI021 and G83 cut the work-mode list to two entries whenever it holds
						// more, keeping the current text; for example, a three-item list left by
						// VDE4105 loses Remote.
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                        compositeInstallation.getComboSetEconomyFunc().setVisible(true);

                        if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
                            sTmp = compositeInstallation.getComboSetWorkMode().getText();
                            compositeInstallation.getComboSetWorkMode().setItems(new String[] {
                                "Economy", "Debugging" });
                            compositeInstallation.getComboSetWorkMode().setText(sTmp);
                        }

                        if (workMode.equals("Economy")) {

                            // In Economy mode the function list is cut to "Matched load" alone
                            // whenever it holds more than one item, again keeping the shown text.
                            if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
                                sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
                                compositeInstallation.getComboSetEconomyFunc().setItems(
                                    new String[] { "Matched load" });
                                compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
                            }

                            compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(true);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
                        } else {

                            compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
                        }
					} else if (gridStandard.equals("G83-On-Off grid")){
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                        compositeInstallation.getComboSetEconomyFunc().setVisible(true);

                        if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
                            sTmp = compositeInstallation.getComboSetWorkMode().getText();
                            compositeInstallation.getComboSetWorkMode().setItems(new String[] {
                                "Economy", "Debugging" });
                            compositeInstallation.getComboSetWorkMode().setText(sTmp);
                        }

                        if (workMode.equals("Economy")) {

                            if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
                                sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
                                compositeInstallation.getComboSetEconomyFunc().setItems(
                                    new String[] { "Matched load" });
                                compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
                            }

                            compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(true);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
                        } else {

                            compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
                        }
					}
					
					// && binds tighter than ||, so the button shows for Timing, for Debugging, or
					// for Economy only when the function is "Balance electric meter". Economy with
					// "Matched load" hides it.
					if (workMode.equals("Timing") || workMode.equals("Debugging")
							|| workMode.equals("Economy") && economyFunc.equals("Balance electric meter")) {
						compositeInstallation.getBtnRunningParam().setVisible(true);
					} else {
						compositeInstallation.getBtnRunningParam().setVisible(false);
					}
				} else {
					// Newer PCS versions handle the same four grid standards with chargeFlag3 and
					// chargeFlag4. Here the VDE4105 economy list is cut to "Balance electric
					// meter" alone, and the VDE4105 economy widgets are made visible before the
					// mode check.
					if (gridStandard.equals("AS4777-On-Off grid")) {

						if (Constants.chargeFlag3 == 1) {
							Constants.chargeFlag3 = 0;
							compositeInstallation.getComboSetWorkMode().removeAll();
							compositeInstallation.getComboSetWorkMode().setItems(
									new String[] { "Economy", "Debugging", "Timing" });
							compositeInstallation.getComboSetWorkMode().select(0);
						}

						sTmp = compositeInstallation.getComboSetWorkMode().getText();
						compositeInstallation.getComboSetWorkMode().setText(sTmp);
						if (workMode.equals("Economy")) {
							// Here the economy list is rebuilt while it holds at most two items
							// and economyFlag is 1, and the first entry is selected. The widget
							// visibility is set only inside this count check.
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() <= 2) {
								if (Constants.economyFlag == 1) {
									compositeInstallation.getComboSetEconomyFunc().setItems(
											new String[] { "Balance electric meter", "Matched load" });
									Constants.economyFlag = 0;
									compositeInstallation.getComboSetEconomyFunc().select(0);
								}

								sTmp1 = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp1);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}
						} else {
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					} else if (gridStandard.equals("VDE4105-On-Off grid")) {
						if (Constants.chargeFlag4 == 1) {
							Constants.chargeFlag4 = 0;
							compositeInstallation.getComboSetWorkMode().removeAll();
							compositeInstallation.getComboSetWorkMode().setItems(
									new String[] { "Economy", "Debugging", "Remote" });
							compositeInstallation.getComboSetWorkMode().select(0);
						}
						sTmp = compositeInstallation.getComboSetWorkMode().getText();
						compositeInstallation.getComboSetWorkMode().setText(sTmp);

						compositeInstallation.getComboSetWorkMode().setText(sTmp);

						// For VDE4105 the economy widgets are shown first and hidden again below
						// when the mode is not Economy, so their final state depends on the mode.
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
						compositeInstallation.getComboSetEconomyFunc().setVisible(true);
						compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
						compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);

						if (workMode.equals("Economy")) {
							// When the list has more than one item it becomes just "Balance
							// electric meter"; the first item is selected and the saved text
							// written back.
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
								sTmp1 = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc()
										.setItems(new String[] { "Balance electric meter" });
								compositeInstallation.getComboSetEconomyFunc().select(0);
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp1);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}
							
						} else {

							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}

					} else if (gridStandard.equals("CEI021-On-Off grid")) {
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
						compositeInstallation.getComboSetEconomyFunc().setVisible(true);

						if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
							sTmp = compositeInstallation.getComboSetWorkMode().getText();
							compositeInstallation.getComboSetWorkMode()
									.setItems(new String[] { "Economy", "Debugging" });
							compositeInstallation.getComboSetWorkMode().setText(sTmp);
						}
						if (workMode.equals("Economy")) {
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
								sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc()
										.setItems(new String[] { "Matched load" });
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}

							compositeInstallation.getLblSetEconomyFunc().setVisible(true);
							compositeInstallation.getComboSetEconomyFunc().setVisible(true);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
						} else {

							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					} else if (gridStandard.equals("G83-On-Off grid")) {
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
						compositeInstallation.getComboSetEconomyFunc().setVisible(true);

						if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
							sTmp = compositeInstallation.getComboSetWorkMode().getText();
							compositeInstallation.getComboSetWorkMode()
									.setItems(new String[] { "Economy", "Debugging" });
							compositeInstallation.getComboSetWorkMode().setText(sTmp);
						}
						if (workMode.equals("Economy")) {
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
								sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc()
										.setItems(new String[] { "Matched load" });
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}
							compositeInstallation.getLblSetEconomyFunc().setVisible(true);
							compositeInstallation.getComboSetEconomyFunc().setVisible(true);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
						} else {
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					}

					if (workMode.equals("Timing") || workMode.equals("Debugging")
							|| workMode.equals("Economy") && economyFunc.equals("Balance electric meter")) {
						compositeInstallation.getBtnRunningParam().setVisible(true);
					} else {
						compositeInstallation.getBtnRunningParam().setVisible(false);
					}
				}
				// The state texts and table cells are filled on each pass, whichever branch ran
				// above.
				compositeInstallation.getTxtCurrHardwareState().setText(installShow.currHardwareState);
				compositeInstallation.getTxtCurrOffgridState().setText(installShow.currOffgridState);
				compositeInstallation.getTxtCurrOngridState().setText(installShow.currOngridState);
				compositeInstallation.getTxtCurrPowerInteraction().setText(installShow.currPowerInteraction);
				// Button states go into column 3 of their table rows and measured values into
				// column 2. Only PCS 0's inverter and grid values appear in the table.
				compositeInstallation.getTableItem().setText(3, installShow.powerButtonState);
				compositeInstallation.getTableItem2().setText(3, installShow.localButtonState);
				compositeInstallation.getTableItem3().setText(3, installShow.remoteButtonState);
				compositeInstallation.getTableItem4().setText(3, installShow.buttonState);
				compositeInstallation.getTableItem6().setText(2, installShow.pcsPVPowerTotal);
				compositeInstallation.getTableItem7().setText(2, installShow.l1Power);
				compositeInstallation.getTableItem8().setText(2, installShow.l2Power);
				compositeInstallation.getTableItem9().setText(2, installShow.l3Power);
				compositeInstallation.getTableItem11().setText(2, installShow.getPcsInvertVolt()[0]);
				compositeInstallation.getTableItem12().setText(2, installShow.getPcsInvertFreq()[0]);
				compositeInstallation.getTableItem13().setText(2, installShow.pcsInvertPowerTotal);
				compositeInstallation.getTableItem14().setText(2, installShow.stackPower);
				compositeInstallation.getTableItem15().setText(2, installShow.sysWorkState);
				compositeInstallation.getTableItem17().setText(2, installShow.getPcsGridVolt()[0]);
				compositeInstallation.getTableItem18().setText(2, installShow.getPcsGridFreq()[0]);
				compositeInstallation.getTableItem19().setText(2, installShow.getPcsGridPower()[0]);
				compositeInstallation.getTableItem20().setText(2, installShow.pcsPVPowerTotal);
				compositeInstallation.getTableItem21().setText(2, installShow.pcsLoadPowerTotal);

			}
		});
	}
			
	//Reads the Europe mode parameters into ParamShow
	public void onGetEuropeParamInfo(){
		
		DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
		DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
		ParamGetHandle paramGetHandle = new ParamGetHandle();	
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		String readParamMsg = "";
		// One read fills the maximum, minimum and charge SOC in SysStatesModel; they are then
		// stored in ParamShow as integer text.
		paramGetHandle.onReadCurrSocSetInfo();
		paramShow.setCurrMaxSoc(Integer.toString(sysStatesModel.getCurrMaxSoc()));
		paramShow.setCurrMinSoc(Integer.toString(sysStatesModel.getCurrMinSoc()));
		paramShow.setCurrChargeSoc(Integer.toString(sysStatesModel.getCurrChargeSoc()));	
	   
	}
	
		/**
		 * Writes the three SOC values into the Europe dialog on the UI thread. When any checked
		 * text widget is disposed, the runnable returns without writing.
		 */
		public void onShowEuropeParamInfo(){
			
			//Widgets may only be touched on the UI thread
			Display.getDefault().syncExec(new Runnable(){
				public void run(){
					
					ParamShow paramShow = ParamShow.getInstance();
					//Skip the update once the dialog has been closed
					if( dlgEuropeParamSet.getTextCurrChargeSoc().isDisposed() ||
						dlgEuropeParamSet.getTextCurrMinSoc().isDisposed() ||
						dlgEuropeParamSet.getTextCurrChargeSoc().isDisposed() ){
						return;
					}
					else{
					    dlgEuropeParamSet.getTextCurrMaxSoc().setText(paramShow.getCurrMaxSoc());
					    dlgEuropeParamSet.getTextCurrMinSoc().setText(paramShow.getCurrMinSoc());
					    dlgEuropeParamSet.getTextCurrChargeSoc().setText(paramShow.getCurrChargeSoc());	
					}
				   
				}
			});
			
			
		}
		
		//Reads the Australia mode parameters into ParamShow
		public void onGetAustraliaParamInfo(){
			
			DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
			DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
			ParamGetHandle paramGetHandle = new ParamGetHandle();	
			SysStatesModel sysStatesModel = SysStatesModel.getInstance();
			ParamShow paramShow = ParamShow.getInstance();
			String readParamMsg = "";
			paramGetHandle.onReadCurrSocSetInfo();
			paramShow.setCurrMaxSoc(Integer.toString(sysStatesModel.getCurrMaxSoc()));
			paramShow.setCurrMinSoc(Integer.toString(sysStatesModel.getCurrMinSoc()));
			paramShow.setCurrChargeSoc(Integer.toString(sysStatesModel.getCurrChargeSoc()));	
			
			// The grid read adds the on-grid under and over limits: voltages keep one decimal and
			// frequencies two, so 49.5 is shown as "49.50" and 253 as "253.0".
			paramGetHandle.onReadCurrGridSetInfo();		
			paramShow.setCurrOnGridUnderVolt(dftOneDigit.format(sysStatesModel.getCurrOnGridUnderVolt()));
			paramShow.setCurrOnGridUnderFreq(dftTwoDigit.format(sysStatesModel.getCurrOnGridUnderFreq()));
			paramShow.setCurrOnGridOverVolt(dftOneDigit.format(sysStatesModel.getCurrOnGridOverVolt()));	
			paramShow.setCurrOnGridOverFreq(dftTwoDigit.format(sysStatesModel.getCurrOnGridOverFreq()));
		   
		}
		
			/**
			 * Same pattern as the Europe dialog, with the four grid-limit fields added to both the
			 * disposal check and the update.
			 */
			public void onShowAustraliaParamInfo(){
				
				//Widgets may only be touched on the UI thread
				Display.getDefault().syncExec(new Runnable(){
					public void run(){
						
						ParamShow paramShow = ParamShow.getInstance();
						//Skip the update once the dialog has been closed
						if( dlgAustraliaParamSet.getTextCurrChargeSoc().isDisposed() ||
								dlgAustraliaParamSet.getTextCurrMinSoc().isDisposed() ||
								dlgAustraliaParamSet.getTextCurrChargeSoc().isDisposed() ||
								dlgAustraliaParamSet.getTextCurrOnGridUnderVolt().isDisposed()||
								dlgAustraliaParamSet.getTextCurrOnGridUnderFreq().isDisposed()||
								dlgAustraliaParamSet.getTextCurrOnGridOverVolt().isDisposed()||
								dlgAustraliaParamSet.getTextCurrOnGridOverFreq().isDisposed()){
							    return ;
								}
						else{
						dlgAustraliaParamSet.getTextCurrMaxSoc().setText(paramShow.getCurrMaxSoc());
						dlgAustraliaParamSet.getTextCurrMinSoc().setText(paramShow.getCurrMinSoc());
						dlgAustraliaParamSet.getTextCurrChargeSoc().setText(paramShow.getCurrChargeSoc());	
						dlgAustraliaParamSet.getTextCurrOnGridUnderVolt().setText(paramShow.getCurrOnGridUnderVolt());
						dlgAustraliaParamSet.getTextCurrOnGridUnderFreq().setText(paramShow.getCurrOnGridUnderFreq());
						dlgAustraliaParamSet.getTextCurrOnGridOverVolt().setText(paramShow.getCurrOnGridOverVolt());
						dlgAustraliaParamSet.getTextCurrOnGridOverFreq().setText(paramShow.getCurrOnGridOverFreq());
						}
					   
					}
				});
				
				
			}
			
			//Reads the UK mode parameters into ParamShow
			public void onGetUkParamInfo(){
				
				DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
				DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
				ParamGetHandle paramGetHandle = new ParamGetHandle();	
				SysStatesModel sysStatesModel = SysStatesModel.getInstance();
				ParamShow paramShow = ParamShow.getInstance();
				String readParamMsg = "";
				// The same read as for the Europe dialog: only the SOC settings are refreshed for
				// the UK dialog.
				paramGetHandle.onReadCurrSocSetInfo();
				paramShow.setCurrMaxSoc(Integer.toString(sysStatesModel.getCurrMaxSoc()));
				paramShow.setCurrMinSoc(Integer.toString(sysStatesModel.getCurrMinSoc()));
				paramShow.setCurrChargeSoc(Integer.toString(sysStatesModel.getCurrChargeSoc()));	
			   
			}
			
			
				/**
				 * Shows the UK dialog's SOC values, skipping the update once a checked widget is
				 * disposed.
				 */
				public void onShowUkParamInfo(){
					
					//Widgets may only be touched on the UI thread
					Display.getDefault().syncExec(new Runnable(){
						public void run(){
							
							ParamShow paramShow = ParamShow.getInstance();
							//Skip the update once the dialog has been closed
							if( dlgUkParamSet.getTextCurrChargeSoc().isDisposed() ||
								dlgUkParamSet.getTextCurrMinSoc().isDisposed() ||
								dlgUkParamSet.getTextCurrChargeSoc().isDisposed() ){
								return;
							}
							else{
							    dlgUkParamSet.getTextCurrMaxSoc().setText(paramShow.getCurrMaxSoc());
							    dlgUkParamSet.getTextCurrMinSoc().setText(paramShow.getCurrMinSoc());
							    dlgUkParamSet.getTextCurrChargeSoc().setText(paramShow.getCurrChargeSoc());	
							}
						   
						}
					});
					
					
				}
				
			//Reads the Italy mode parameters into ParamShow
			public void onGetItalyParamInfo(){
				DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
				DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
				ParamGetHandle paramGetHandle = new ParamGetHandle();	
				SysStatesModel sysStatesModel = SysStatesModel.getInstance();
				ParamShow paramShow = ParamShow.getInstance();
				String readParamMsg = "";
				
				// Three reads run in turn: self-check limits, then running current limits, then
				// detailed protection settings. Each group's getters follow its own read, so the
				// order of reads and copies has to stay as it is.
				paramGetHandle.onReadSelfCheckInfo();
				// Protection voltages keep one decimal, while protection times and frequencies
				// here keep two; for example, 0.2 is shown as "0.20".
				paramShow.setUnderVoltProtectPrecision(dftOneDigit.format(sysStatesModel.getUnderVoltProtectPrecision()));
				paramShow.setUnderVoltProtectTime(dftTwoDigit.format(sysStatesModel.getUnderVoltProtectTime()));
				paramShow.setOverVoltProtectPrecision(dftOneDigit.format(sysStatesModel.getOverVoltProtectPrecision()));
				paramShow.setOverVoltProtectTime(dftTwoDigit.format(sysStatesModel.getOverVoltProtectTime()));
				paramShow.setOverFreqProtectPrecision(dftTwoDigit.format(sysStatesModel.getOverFreqProtectPrecision()));
				paramShow.setOverFreqProtectTime(dftTwoDigit.format(sysStatesModel.getOverFreqProtectTime()));
				paramShow.setUnderFreqProtectPrecision(dftTwoDigit.format(sysStatesModel.getUnderFreqProtectPrecision()));
				paramShow.setUnderFreqProtectTime(dftTwoDigit.format(sysStatesModel.getUnderFreqProtectTime()));
				paramShow.setSelfCheckState(sysStatesModel.getSelfCheckState2());
				
				// The on-grid current limits read here also feed the debug parameter dialog
				// through the same ParamShow fields.
				paramGetHandle.onReadRunSettingInfo();
				paramShow.setOnGridMaxChargeCurr(dftOneDigit.format(sysStatesModel.getOnGridMaxChargeCurr()));
				paramShow.setOnGridMaxDischargeCurr(dftOneDigit.format(sysStatesModel.getOnGridMaxDischargeCurr()));
				
				paramGetHandle.onReadSettingInfo();
				paramShow.setCurrUnderVoltFastProt(dftOneDigit.format(sysStatesModel.getCurrUnderVoltFastProt()));
				// Several protection times are integers and are printed without decimals, for
				// example 150 as "150".
				paramShow.setCurrUnderVoltFastProtTime(Integer.toString(sysStatesModel.getCurrUnderVoltFastProtTime()));
				paramShow.setCurrUnderFreqFastProt(dftOneDigit.format(sysStatesModel.getCurrUnderFreqFastProt()));
				paramShow.setCurrUnderFreqProtTime(Integer.toString(sysStatesModel.getCurrUnderFreqProtTime()));

				paramShow.setCurrOverVoltFastProt(dftOneDigit.format(sysStatesModel.getCurrOverVoltFastProt()));
				paramShow.setCurrOverFreqFastProt(dftOneDigit.format(sysStatesModel.getCurrOverFreqFastProt()));
				paramShow.setCurrOverVoltFastProtTime(Integer.toString(sysStatesModel.getCurrOverVoltFastProtTime()));

				paramShow.setCurrUnderVoltSlowProt(dftOneDigit.format(sysStatesModel.getCurrUnderVoltSlowProt()));
				paramShow.setCurrOverVoltSlowProt(dftOneDigit.format(sysStatesModel.getCurrOverVoltSlowProt()));
				paramShow.setCurrUnderVoltSlowProtTime(Integer.toString(sysStatesModel.getCurrUnderVoltSlowProtTime()));
				paramShow.setCurrOverVoltSlowProtTime(Integer.toString(sysStatesModel.getCurrOverVoltSlowProtTime()));

				paramShow.setCurrOverFreqProtTime(Integer.toString(sysStatesModel.getCurrOverFreqProtTime()));
				
				// Reconnect frequencies keep two decimals, so 49.9 is shown as "49.90"; the
				// reconnect time is printed as an integer.
				paramShow.setCurrGridFreqProtReconnectMinimum(dftTwoDigit.format(sysStatesModel.getCurrGridFreqProtReconnectMinimum()));
				paramShow.setCurrGridfreqProtectReconnectMaximum(dftTwoDigit.format(sysStatesModel.getCurrGridfreqProtectReconnectMaximum()));
				paramShow.setCurrGridFreqProtReconnectTime(Integer.toString(sysStatesModel.getCurrGridFreqProtReconnectTime()));
				paramShow.setCurrGet30151(dftOneDigit.format(sysStatesModel.getCurrGet30151()));
				paramShow.setCurrGet30152(Integer.toString(sysStatesModel.getCurrGet30152()));
				paramShow.setCurrGet30153(dftOneDigit.format(sysStatesModel.getCurrGet30153()));
				paramShow.setCurrGet30154(dftOneDigit.format(sysStatesModel.getCurrGet30154()));
				paramShow.setCurrGet30155(dftOneDigit.format(sysStatesModel.getCurrGet30155()));
				paramShow.setCurrGet30156(Integer.toString(sysStatesModel.getCurrGet30156()));
				paramShow.setCurrGet30170(Integer.toString(sysStatesModel.getCurrGet30170()));
				paramShow.setCurrGet30171(dftTwoDigit.format(sysStatesModel.getCurrGet30171()));
				paramShow.setCurrGet30172(dftTwoDigit.format(sysStatesModel.getCurrGet30172()));
				paramShow.setCurrGet30173(Integer.toString(sysStatesModel.getCurrGet30173()));
				paramShow.setCurrGet30174(Integer.toString(sysStatesModel.getCurrGet30174()));
				paramShow.setCurrGet30175(Integer.toString(sysStatesModel.getCurrGet30175()));

			}

	/**
	 * @Title: onShowItalyParamInfo @Description: 声明显示Italy参数 @param 无 @return void
	 * 返回类型
	 */
	public void onShowItalyParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// Writes all 38 Italy fields only when none of the checked text widgets has been
				// disposed. A single disposed widget skips the whole update.
				if (!(dlgItalyParamSet.getTextUnderVoltProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextUnderVoltProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextOverVoltProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextOverVoltProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextOverFreqProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextOverFreqProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextUnderFreqProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextUnderFreqProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextSelfCheckState().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrMaxChargeCurrent().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrMaxDischargeCurrent().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderFreqFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverFreqFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltSlowProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltSlowProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltSlowProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltSlowProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltFastProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltFastProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderFreqProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverFreqProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrGridFreqProtReconnectMinimum().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrGridfreqProtectReconnectMaximum().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrGridFreqProtReconnectTime().isDisposed())
						&& !(dlgItalyParamSet.getText30151().isDisposed())
						&& !(dlgItalyParamSet.getText30152().isDisposed())
						&& !(dlgItalyParamSet.getText30153().isDisposed())
						&& !(dlgItalyParamSet.getText30154().isDisposed())
						&& !(dlgItalyParamSet.getText30155().isDisposed())
						&& !(dlgItalyParamSet.getText30156().isDisposed())
						&& !(dlgItalyParamSet.getText30170().isDisposed())
						&& !(dlgItalyParamSet.getText30171().isDisposed())
						&& !(dlgItalyParamSet.getText30172().isDisposed())
						&& !(dlgItalyParamSet.getText30173().isDisposed())
						&& !(dlgItalyParamSet.getText30174().isDisposed())
						&& !(dlgItalyParamSet.getText30175().isDisposed())
				) {
					dlgItalyParamSet.getTextUnderVoltProtectPrecision()
							.setText(paramShow.getUnderVoltProtectPrecision()); // 最小保护电压
					dlgItalyParamSet.getTextUnderVoltProtectTime()
							.setText(paramShow.getUnderVoltProtectTime()); // 最小保护电压延时时间
					dlgItalyParamSet.getTextOverVoltProtectPrecision()
							.setText(paramShow.getOverVoltProtectPrecision()); // 最大保护电压
					dlgItalyParamSet.getTextOverVoltProtectTime()
							.setText(paramShow.getOverVoltProtectTime()); // 最大保护电压延时时间
					dlgItalyParamSet.getTextOverFreqProtectPrecision()
							.setText(paramShow.getOverFreqProtectPrecision()); // 最大保护频率
					dlgItalyParamSet.getTextOverFreqProtectTime()
							.setText(paramShow.getOverFreqProtectTime()); // 最大保护频率延时时间
					dlgItalyParamSet.getTextUnderFreqProtectPrecision()
							.setText(paramShow.getUnderFreqProtectPrecision()); // 最小保护频率
					dlgItalyParamSet.getTextUnderFreqProtectTime()
							.setText(paramShow.getUnderFreqProtectTime()); // 最小保护频率延时时间
					dlgItalyParamSet.getTextSelfCheckState()
							.setText(paramShow.getSelfCheckState()); // 自检状态
					dlgItalyParamSet.getTextCurrMaxChargeCurrent()
							.setText(paramShow.getOnGridMaxChargeCurr()); // 最大直流充电电流或交流的输入限定电流
					dlgItalyParamSet.getTextCurrMaxDischargeCurrent()
							.setText(paramShow.getOnGridMaxDischargeCurr()); // 最大直流放电电流或交流的输出限定电流

					dlgItalyParamSet.getTextCurrUnderVoltFastProt()
							.setText(paramShow.getCurrUnderVoltFastProt()); // 低电压保护（快速）
					dlgItalyParamSet.getTextCurrUnderFreqFastProt()
							.setText(paramShow.getCurrUnderFreqFastProt()); // 低频率保护（快速）
					dlgItalyParamSet.getTextCurrOverVoltFastProt()
							.setText(paramShow.getCurrOverVoltFastProt()); // 过电压（快速）
					dlgItalyParamSet.getTextCurrOverFreqFastProt()
							.setText(paramShow.getCurrOverFreqFastProt()); // 过频率保护（快速）
					dlgItalyParamSet.getTextCurrUnderVoltSlowProt()
							.setText(paramShow.getCurrUnderVoltSlowProt()); // 低电压保护（Slow）
					dlgItalyParamSet.getTextCurrOverVoltSlowProt()
							.setText(paramShow.getCurrOverVoltSlowProt()); // 过电压（慢速）
					dlgItalyParamSet.getTextCurrUnderVoltSlowProtTime()
							.setText(paramShow.getCurrUnderVoltSlowProtTime()); // 低电压保护（慢速）延时时间
					dlgItalyParamSet.getTextCurrOverVoltSlowProtTime()
							.setText(paramShow.getCurrOverVoltSlowProtTime()); // 过电压保护（慢速）延时时间
					dlgItalyParamSet.getTextCurrUnderVoltFastProtTime()
							.setText(paramShow.getCurrUnderVoltFastProtTime()); // 低电压保护（快速）延时时间
					dlgItalyParamSet.getTextCurrOverVoltFastProtTime()
							.setText(paramShow.getCurrOverVoltFastProtTime()); // 过电压保护（快速）延时时间
					dlgItalyParamSet.getTextCurrUnderFreqProtTime()
							.setText(paramShow.getCurrUnderFreqProtTime()); // 低频率保护（快速）延时时间
					dlgItalyParamSet.getTextCurrOverFreqProtTime()
							.setText(paramShow.getCurrOverFreqProtTime()); // 过频率（快速）保护延时时间
					dlgItalyParamSet.getTextCurrGridFreqProtReconnectMinimum()
							.setText(paramShow.getCurrGridFreqProtReconnectMinimum()); // 电网频率重连保护的最小频率
					dlgItalyParamSet.getTextCurrGridfreqProtectReconnectMaximum()
							.setText(paramShow.getCurrGridfreqProtectReconnectMaximum());// 电网频率重连保护的最大频率
					dlgItalyParamSet.getTextCurrGridFreqProtReconnectTime()
							.setText(paramShow.getCurrGridFreqProtReconnectTime());// 电网频率重连保护时间
					dlgItalyParamSet.getText30151().setText(paramShow.getCurrGet30151()); // 电网电压重连保护的最小电压
					dlgItalyParamSet.getText30152().setText(paramShow.getCurrGet30152()); // 电网电压重连保护的最大电压
					dlgItalyParamSet.getText30153().setText(paramShow.getCurrGet30153()); // 电网电压重连保护时间
					dlgItalyParamSet.getText30154().setText(paramShow.getCurrGet30154()); // 电网频率重连保护的最小频率
					dlgItalyParamSet.getText30155().setText(paramShow.getCurrGet30155()); // 电网频率重连保护的最大频率
					dlgItalyParamSet.getText30156().setText(paramShow.getCurrGet30156()); // 电网频率重连保护时间
					dlgItalyParamSet.getText30170().setText(paramShow.getCurrGet30170()); // P限制功能激活
					dlgItalyParamSet.getText30171().setText(paramShow.getCurrGet30171()); // P对频率
					dlgItalyParamSet.getText30172().setText(paramShow.getCurrGet30172()); // P限制功能缓升斜率
					dlgItalyParamSet.getText30173().setText(paramShow.getCurrGet30173()); // Q对电压
					dlgItalyParamSet.getText30174().setText(paramShow.getCurrGet30174()); // Q对电压死区
					dlgItalyParamSet.getText30175().setText(paramShow.getCurrGet30175()); // Q对电压缓升斜率

				}
			}
		});
	}

	/**
	 * @Title: onGetDebugParamInfo @Description: 声明获取Debug参数信息 @param 无 @return
	 * void 返回类型
	 */
	public void onGetDebugParamInfo() {
		// 定义带一位小数的数字格式化器
		DecimalFormat dft = new DecimalFormat("######0.0");
		// Only the on-grid maximum charge and discharge currents are read, each with one decimal,
		// so 25 becomes "25.0".
		ParamGetHandle paramGetHandle = new ParamGetHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		paramGetHandle.onReadRunSettingInfo(); // 读取运行参数设置
		paramShow.setOnGridMaxChargeCurr(dft.format(sysStatesModel
				.getOnGridMaxChargeCurr())); // 最大直流充电电流或交流的输入限定电流
		paramShow.setOnGridMaxDischargeCurr(dft.format(sysStatesModel
				.getOnGridMaxDischargeCurr())); // 最大直流放电电流或交流的输出限定电流
		
	}

	/**
	 * @Title: onShowDebugParamInfo @Description: 声明显示Debug参数信息 @param 无 @return 
	 * void 返回类型
	 */
	public void onShowDebugParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// Both fields are written only while neither of the two text widgets has been
				// disposed.
				if (!(dlgDebugParamSet.getTextCurrMaxChargeCurrent().isDisposed())
						&& !(dlgDebugParamSet.getTextCurrMaxDischargeCurrent().isDisposed())
				) {
					dlgDebugParamSet.getTextCurrMaxChargeCurrent()
					.setText(paramShow.getOnGridMaxChargeCurr()); // 最大直流充电电流或交流的输入限定电流
					dlgDebugParamSet.getTextCurrMaxDischargeCurrent()
					.setText(paramShow.getOnGridMaxDischargeCurr());// 最大直流放电电流或交流的输出限定电流

				}
			}
		});
	}
	
	/**
	 * @Title: onGetBlanceMeterParamInfo @Description: 声明获取BlanceMeter参数信息 @param 无 
	 * @return void 返回类型
	 */
	public void onGetBlanceMeterParamInfo() {
		// One read supplies the PV phase and the phase sequence, which are copied as the text the
		// model returns.
		ParamGetHandle paramGetHandle = new ParamGetHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		paramGetHandle.onReadRunSettingInfoSec(); // 读取运行参数设置
		paramShow.setCurrPvPhase(sysStatesModel.getCurrPvPhase2()); //PV phase
		paramShow.setCurrPhaseSequence(sysStatesModel.getCurrPhaseSequence2());// Phase sequence
	}
	
	/**
	 * @Title: onShowBlanceMeterParamInfo @Description: 声明显示BlanceMeter参数 @param 无 @return 
	 * void 返回类型
	 */
	public void onShowBlanceMeterParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// Both fields are written only while neither of the two text widgets has been
				// disposed.
				if (!(dlgBalanceMeterParamSet.getTextCurrPhaseSequence().isDisposed())
						&& !(dlgBalanceMeterParamSet.getTextCurrPvPhase().isDisposed())
				) {
					dlgBalanceMeterParamSet.getTextCurrPvPhase()
					.setText(paramShow.getCurrPvPhase()); //PV phase
					dlgBalanceMeterParamSet.getTextCurrPhaseSequence()
					.setText(paramShow.getCurrPhaseSequence());// Phase sequence

				}
			}
		});
	}
	
	/**
	 * @Title: onGetTimingParamInfo @Description: 声明获取Timing参数信息 @param 无 
	 * @return void 返回类型
	 */
	public void onGetTimingParamInfo() {
		// One read fills four timing slots, each with a start time, stop time, power and flag, all
		// copied to ParamShow unchanged.
		ParamGetHandle paramGetHandle = new ParamGetHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		paramGetHandle.onReadCurrTimingSetInfo();
		paramShow.setCurrStartTime1(sysStatesModel.getCurrStartTime1()); //开始时间
		paramShow.setCurrStopTime1(sysStatesModel.getCurrStopTime1());// 结束时间
		paramShow.setCurrPower1(sysStatesModel.getCurrPower1()); //功率设置
		paramShow.setCurrFlag1(sysStatesModel.getCurrFlag1()); // 旗帜位
		paramShow.setCurrStartTime2(sysStatesModel.getCurrStartTime2()); //开始时间
		paramShow.setCurrStopTime2(sysStatesModel.getCurrStopTime2());// 结束时间
		paramShow.setCurrPower2(sysStatesModel.getCurrPower2()); //功率设置
		paramShow.setCurrFlag2(sysStatesModel.getCurrFlag2()); // 旗帜位
		paramShow.setCurrStartTime3(sysStatesModel.getCurrStartTime3()); //开始时间
		paramShow.setCurrStopTime3(sysStatesModel.getCurrStopTime3());// 结束时间
		paramShow.setCurrPower3(sysStatesModel.getCurrPower3()); //功率设置
		paramShow.setCurrFlag3(sysStatesModel.getCurrFlag3()); // 旗帜位
		paramShow.setCurrStartTime4(sysStatesModel.getCurrStartTime4()); //开始时间
		paramShow.setCurrStopTime4(sysStatesModel.getCurrStopTime4());// 结束时间
		paramShow.setCurrPower4(sysStatesModel.getCurrPower4()); //功率设置
		paramShow.setCurrFlag4(sysStatesModel.getCurrFlag4()); // 旗帜位
	}
	
	/**
	 * @Title: onShowTimingParamInfo @Description: 声明显示Timing参数 @param 无 @return void 
	 * 返回类型
	 */
	public void onShowTimingParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// The update runs only while the display fields text 0 to text 15 are all
				// undisposed.
				if (
						!(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_1().isDisposed())
						&& !(dlgTimingParamSet.getText_2().isDisposed())
						&& !(dlgTimingParamSet.getText_3().isDisposed())
						&& !(dlgTimingParamSet.getText_4().isDisposed())
						&& !(dlgTimingParamSet.getText_5().isDisposed())
						&& !(dlgTimingParamSet.getText_6().isDisposed())
						&& !(dlgTimingParamSet.getText_7().isDisposed())
						&& !(dlgTimingParamSet.getText_8().isDisposed())
						&& !(dlgTimingParamSet.getText_9().isDisposed())
						&& !(dlgTimingParamSet.getText_10().isDisposed())
						&& !(dlgTimingParamSet.getText_11().isDisposed())
						&& !(dlgTimingParamSet.getText_12().isDisposed())
						&& !(dlgTimingParamSet.getText_13().isDisposed())
						&& !(dlgTimingParamSet.getText_14().isDisposed())
						&& !(dlgTimingParamSet.getText_15().isDisposed())
				) {
					// timeFlag is a one-shot: when it is 1, the editable set fields are filled
					// from the device once and the flag is cleared. Later passes then leave the
					// user's edits alone until other code sets the flag back to 1.
					if (Constants.timeFlag == 1) {
						Constants.timeFlag = 0;
						
						dlgTimingParamSet.getTextSetStartTime1()
								.setText(paramShow.getCurrStartTime1()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime1()
								.setText(paramShow.getCurrStopTime1()); // 结束时间
						dlgTimingParamSet.getTextSetPower1()
								.setText(paramShow.getCurrPower1()); //功率设置
						dlgTimingParamSet.getTextSetStartTime2()
							.setText(paramShow.getCurrStartTime2()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime2()
							.setText(paramShow.getCurrStopTime2()); // 结束时间
						dlgTimingParamSet.getTextSetPower2()
							.setText(paramShow.getCurrPower2()); //功率设置
						dlgTimingParamSet.getTextSetStartTime3()
						.setText(paramShow.getCurrStartTime3()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime3()
						.setText(paramShow.getCurrStopTime3()); // 结束时间
						dlgTimingParamSet.getTextSetPower3()
						.setText(paramShow.getCurrPower3()); //功率设置
						dlgTimingParamSet.getTextSetStartTime4()
						.setText(paramShow.getCurrStartTime4()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime4()
						.setText(paramShow.getCurrStopTime4()); // 结束时间
						dlgTimingParamSet.getTextSetPower4()
						.setText(paramShow.getCurrPower4()); //功率设置
					}
					// Display fields come in groups of four per slot: start, stop, flag and power.
					// Slot 1 uses fields 0 to 3 and slot 4 uses fields 12 to 15.
					dlgTimingParamSet.getText_0()
							.setText(paramShow.getCurrStartTime1()); // 开始时间
					dlgTimingParamSet.getText_1()
							.setText(paramShow.getCurrStopTime1()); // 结束时间
					// The flag text just written is read back from the widget. When it is "Balance
					// meter" or "MatchLoad", the power field shows "Free" instead of the number;
					// for example, flag MatchLoad with power 3000 shows Free.
					dlgTimingParamSet.getText_2()
							.setText(paramShow.getCurrFlag1()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_2().getText().equals("Balance meter") ||
						dlgTimingParamSet.getText_2().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_3()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_3()
								.setText(paramShow.getCurrPower1()); //功率设置
					}		
					// Slot 2 repeats the same start, stop, flag and power pattern in fields 4 to
					// 7, with the same "Free" rule.
					dlgTimingParamSet.getText_4()
						.setText(paramShow.getCurrStartTime2()); // 开始时间
					dlgTimingParamSet.getText_5()
						.setText(paramShow.getCurrStopTime2()); // 结束时间
					dlgTimingParamSet.getText_6()
						.setText(paramShow.getCurrFlag2()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_6().getText().equals("Balance meter") ||
						dlgTimingParamSet.getText_6().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_7()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_7()
								.setText(paramShow.getCurrPower2()); //功率设置
					}	
					dlgTimingParamSet.getText_8()
					.setText(paramShow.getCurrStartTime3()); // 开始时间
					dlgTimingParamSet.getText_9()
					.setText(paramShow.getCurrStopTime3()); // 结束时间
					dlgTimingParamSet.getText_10()
					.setText(paramShow.getCurrFlag3()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_10().getText().equals("Balance meter") ||
							dlgTimingParamSet.getText_10().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_11()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_11()
								.setText(paramShow.getCurrPower3()); //功率设置
					}	
					dlgTimingParamSet.getText_12()
					.setText(paramShow.getCurrStartTime4()); // 开始时间
					dlgTimingParamSet.getText_13()
					.setText(paramShow.getCurrStopTime4()); // 结束时间
					dlgTimingParamSet.getText_14()
					.setText(paramShow.getCurrFlag4()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_14().getText().equals("Balance meter") ||
							dlgTimingParamSet.getText_14().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_15()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_15()
								.setText(paramShow.getCurrPower4()); //功率设置
					}	

					
				}
			}
		});
	}
}
