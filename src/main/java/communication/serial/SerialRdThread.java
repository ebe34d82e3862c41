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

/**
 * Polling thread that reads device data for whichever page Constants.WIN_INDEX selects and pushes
 * it to the SWT widgets. Serial reads happen while holding the shared lock; widget updates happen
 * after it is released.
 */
public class SerialRdThread extends Thread{
	private static SerialRdThread instance = null;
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
	private static Lock lock = null; 
	/**
	 * The run loop checks this once per pass. Setting it false ends the thread after the current
	 * case and its 300 ms sleep.
	 */
	private static boolean flag = true;

	//判断开始连接所需显示控件数值
	private String[] pcsPVPower = new String[3];//光伏电源功率
	private String[] pcsGridPower = new String[3];//电表功率
	private String[] pcsLoadPower = new String[3];//负载功率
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
	 * Each PCS block is 0x64 (100) registers after the previous one: 0x07D3 = 2003, 0x0837 = 2103,
	 * 0x089B = 2203.
	 */
	private static short[] pcsFstAddr = {0x07D3,0x0837,0x089B};
	/**
	 * Each second address sits 0x26 (38) registers after its first address, for example 0x07D3 +
	 * 0x26 = 0x07F9.
	 */
	private static short[] pcsSecAddr = {0x07F9,0x085D,0x08C1};
	/**
	 * The BECU blocks are 0xC8 (200) registers apart: 0x0BB8 = 3000, 0x0C80 = 3200.
	 */
	private static short[] becuFstAddr = {0x0BB8,0x0C80,0x0D48,0x0E10};//BECU1主控芯片，BECU2主控芯片，BECU3主控芯片，BECU4主控芯片
	/**
	 * Each AFE address is 0x14 (20) registers after its BECU master address, for example 0x0BB8 +
	 * 0x14 = 0x0BCC.
	 */
	private static short[] becuSecAddr = {0x0BCC,0x0C94,0x0D5C,0x0E24};//BECU1AFE1，BECU2AFE1，BECU3AFE1，BECU4AFE1

	private static Map<String, byte[]> iconStateCatch = new HashMap<String, byte[]>();
	private static Image imageUp = null;//灰色向上
    private static Image imageDown = null;//灰色向下
	private static Image imageUpg = null;//绿色向上
    private static Image imageDowng = null;//绿色向下
    private static Image[] imageIcon = new Image[3];
    
	/**
	 * This getter is not synchronized. It returns the same instance only if every call comes from
	 * one thread.
	 */
	public static SerialRdThread getInstance(){
		if(instance == null)
			instance = new SerialRdThread();
		return instance;
	}
	
	public static boolean isFlag() {
		return flag;
	}

	public static void setFlag(boolean flag) {
		SerialRdThread.flag = flag;
	}

	/**
	 * This must be set before start(). Every case in run() calls lock.lock() on it.
	 */
	public static void setLock(Lock lock) {
		SerialRdThread.lock = lock;
	}
	
    /**
     * The home page images are created here, so this needs a live default Display. The paths are
     * relative to the working directory. Each call creates a new set of images.
     */
    public static void setCompositeHome(CompositeHome compositeHome) {
        SerialRdThread.compositeHome = compositeHome;
        //灰色向上
        imageUp = new Image(Display.getDefault(),".\\picture\\Up.png");
        //灰色向下
        imageDown = new Image(Display.getDefault(),".\\picture\\Down.png");
        //绿色向上
        imageUpg = new Image(Display.getDefault(),".\\picture\\Upg.png");
        //绿色向下
        imageDowng = new Image(Display.getDefault(),".\\picture\\Downg.png");
        imageIcon[0] = new Image(Display.getDefault(),".\\picture\\BattCharge.png");
        imageIcon[1] = new Image(Display.getDefault(),".\\picture\\BattDischarge.png");
        imageIcon[2] = new Image(Display.getDefault(),".\\picture\\Batt.jpg");
    }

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
	 * Each pass reads under the lock, then shows the result outside it. That way the serial link
	 * is held only for the read and not while waiting on the UI thread in syncExec.
	 */
	@Override
	public void run() {
		int i = 0;
		double dTmp = 0;
		// An exception in one page's read is only printed. The loop keeps running and still calls
		// the matching show method.
		while(flag){
			switch(Constants.WIN_INDEX){
			case 0:			//主页面
		        lock.lock();
	            try {
	            	onGetHomeInfo();
	            }catch(Exception e){
	            	e.printStackTrace();
	            }finally{
	            	lock.unlock();
	            }
	            onShowHomeInfo();
	            break;
			case 1:			//设备信息页面
                lock.lock();
                try {
                	onGetDeviceInfo();
                }catch(Exception e){
                	e.printStackTrace();
                }finally{
                	lock.unlock();
                }
                onShowDeviceInfo();
				break;
			case 2:			//故障警告页面
                lock.lock();
                try {
                	onGetFaultAlarmInfo();
                }catch(Exception e){
                	e.printStackTrace();
                }finally{
                	lock.unlock();
                }
                onShowFaultAlarmInfo();
				break;
			case 3:			//安装引导页面
                lock.lock();
                try {
                	onGetInstallInfo();
                }catch(Exception e){
                	e.printStackTrace();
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
                }finally{
                	lock.unlock();
                }
                onShowDebugInfo();
				break;
			case 5:			//欧洲国家参数
                lock.lock();
                try {
                	onGetEuropeParamInfo();
                }catch(Exception e){
                	e.printStackTrace();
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
                }finally{
                	lock.unlock();
                }
                onShowTimingParamInfo();
				break;
			// Switches the page index back to 2, then falls through into case 13 with no break, so
			// history is shown once right away.
			case 12:			//返回故障警告页面，然后显示历史记录
				lock.lock();
                try {
                	Constants.WIN_INDEX = 2;
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					lock.unlock();
				}
				// 继续执行 case 13
			case 13:			//显示历史记录，之后等待30秒
				lock.lock();
				try {
					OnShowHistoryRecordInfo();
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					lock.unlock();
				}
				break;
			case 14:			//清除记录信息
                lock.lock();
                try {
                	onClearRecordInfo();
                	// Resetting to 2 makes the clear run only once and returns to the fault/alarm
                	// page.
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
                }finally{
                	lock.unlock();
                }
                onShowBmsParamInfo();
				break;
			// Taking and releasing the lock straight away just waits until the current holder lets
			// go. No device access is made.
			case 16:
				lock.lock();
				lock.unlock();
				break;
			default:break;
			}
			
			// Sets the polling interval of 300 ms between passes, for every page.
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
    
    /**
     * The order of steps matters. Each read call fills BmsParamModel, and the fields copied after
     * it come from that read: the RTU IDs from the first read, and the MAC, IPs, port and BECU
     * count from the second.
     */
    public boolean onReadBmsParamInfo(){
    	BmsParamGetHandle bmsParamGetHandle = new BmsParamGetHandle();
    	BmsParamModel bmsParamModel = BmsParamModel.getInstance();
    	BmsParamShow bmsParamShow = BmsParamShow.getInstance();
    	
    	//获取RTUID号
    	bmsParamGetHandle.onReadBmsParamFst();
    	bmsParamShow.rtuId2 = Integer.toString(bmsParamModel.getRtuId2());
    	bmsParamShow.rtuId1 = Integer.toString(bmsParamModel.getRtuId1());
    	//系统参数
    	bmsParamGetHandle.onReadBmsParamSec();
		//Mac地址
    	bmsParamShow.macAddr5 = bmsParamModel.getMacAddr5().toUpperCase();
    	bmsParamShow.macAddr6 = bmsParamModel.getMacAddr6().toUpperCase();
    	bmsParamShow.macAddr3 = bmsParamModel.getMacAddr3().toUpperCase();
    	bmsParamShow.macAddr4 = bmsParamModel.getMacAddr4().toUpperCase();
    	bmsParamShow.macAddr1 = bmsParamModel.getMacAddr1().toUpperCase();
    	bmsParamShow.macAddr2 = bmsParamModel.getMacAddr2().toUpperCase();
		//服务器IP
    	bmsParamShow.serverIp3 = Integer.toString(bmsParamModel.getServerIp3());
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
    
    /**
     * syncExec blocks this thread until the UI thread has run the update.
     */
    public void onShowBmsParamInfo(){
    	Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
		    	int nTmp = 0;
		    	BmsParamShow bmsParamShow = BmsParamShow.getInstance();
		    	// The dialog may be closed while a read is running. If any field is disposed, the
		    	// whole update is skipped so setText is never called on a disposed widget.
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
	 * This removes only the files in the folder, and today's fault and warning files are kept. The
	 * final delete() succeeds only if the folder ends up empty, so it usually stays.
	 */
	public static void delFolder(String folderPath)//删除文件夹操作
	{
	    try {
	        delAllFile(folderPath);  //删除完里面所有内容
	        String filePath = folderPath;
	        filePath = filePath.toString();
	        java.io.File myFilePath = new java.io.File(filePath);
	        myFilePath.delete(); //删除空文件夹
	 
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Only plain files directly in the folder are deleted. Subfolders and their contents are left
	 * alone. The kept names are built from today's date in yyyy-MM-dd, for example a file ending
	 * in _FaultMsg.txt with today's date prefix.
	 */
	public static boolean delAllFile(String path) {//删除文件夹下的文件，保留当天的故障和警告记录文件
	    // Nothing in this method changes it, so the method returns false in every case.
	    boolean flag = false;
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String time = format.format(date);
		String faultFile = time + "_FaultMsg.txt";
		String alarmFile = time + "_WarningMsg.txt";
	    File file = new File(path);
	    if (!file.exists()) {
	        return flag;
	    }
	    if (!file.isDirectory()) {
	        return flag;
	    }
	    // The directory check above comes first so that list() is called on a folder that exists.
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
	        	if (!temp.getName().equals(faultFile) && !temp.getName().equals(alarmFile)){
	        		temp.delete();
	        	}
	        }
	    }
	    return flag;
	}
    
    public boolean onClearRecordInfo(){
		// The path is built with a Windows separator under the working directory.
		String strPath = System.getProperty("user.dir") + "\\Soe";
	
		delAllFile(strPath);
    	
    	return true;
    }
    
    /**
     * type 0 selects the fault file and type 1 the warning file. Any other type adds no suffix. A
     * null path means today's file under Soe; a non-null path is used as the name prefix.
     */
    public String onReadMsgFile(int type,String path){
		String strPath = "";
		if (path != null){
			strPath = path;
		}else{
			strPath = System.getProperty("user.dir") + "\\Soe\\";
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
			if ( !file.exists())
				throw new FileNotFoundException();
			FileInputStream fis = new FileInputStream(file);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			// Each line is re-terminated with CRLF, because readLine drops the original line
			// ending.
			while( (tempstr = br.readLine()) != null){
				tempstr += "\r\n";
				sb.append(tempstr);
			}
		} catch (IOException ex){
			System.out.println(ex.getStackTrace());
		} 
		return sb.toString();
    }
    
    /**
     * Both reads run on the UI thread inside syncExec, so file access blocks the UI until they
     * finish.
     */
    public boolean OnShowTodayRecordInfo()
    {
    	Display.getDefault().syncExec(new Runnable() {
    		@Override
    		public void run() {
        		String str = "";
    			str = onReadMsgFile(0, "");
        		compositeRecord.getTextShowFaultInfo().setText(str);
        		str = "";
    			str = onReadMsgFile(1, "");
        		compositeRecord.getTextShowAlarmInfo().setText(str);
    		}
    	});
    	
    	return true;
    }
}
