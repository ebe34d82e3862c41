/*
 * Boots the SWT desktop front end for a serial-connected device and runs its main window. main
 * loads the javax.comm Win32 driver, then loops through login and port-setting dialogs keyed on
 * Constants.WINDOW_INDEX before building the window. createContents fills a tab folder whose pages
 * depend on Constants.CUR_LEVEL and publishes each page, dialog and the shared lock through static
 * fields in Constants and setters on SerialRdThread and SerialWtThread, which then read or write
 * against whichever page is current. Menu actions and tab selection change Constants.WIN_INDEX so
 * the serial threads know which view to serve.
 */
package gui;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;
import communication.serial.SerialWtThread;

import constant.Constants;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.comm.CommDriver;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;

public class MainWin {
	/**
	 * Main application shell built in createContents; every menu, tab and dialog in this class is
	 * parented on it.
	 */
	protected Shell shlMiniesApplication;
	private Text txtTest;
	private Text text;

	/**
	 * Public, and replaced by a new folder whenever the login-change action rebuilds the pages.
	 */
	public TabFolder tabFolder;

	private TabItem tbtmHome;
	private TabItem tbtmDeviceInfo;
	private TabItem tbtmInstallation;
	private TabItem tbtmDebug;
	private TabItem tbtmRecord;

	private CompositeHome compositeHome;
	private CompositeDeviceInfo compositeDeviceInfo;
	private CompositeInstallation compositeInstallation;
	private CompositeDebug compositeDebug;
	private CompositeRecord compositeRecord;

	private Menu menu;
	private MenuItem mntmBmsSetting;

	/**
	 * Static dialog slots, assigned only when the matching menu action runs and then copied into
	 * Constants so the serial threads can update the open dialog.
	 */
	private static DlgEuropeParamSet dlgEuropeParamSet = null;
	private static DlgAustraliaParamSet dlgAustraliaParamSet = null;
	private static DlgUkParamSet dlgUkParamSet = null;
	private static DlgItalyParamSet dlgItalyParamSet = null;
	private static DlgDebugParamSet dlgDebugParamSet = null;
	private static DlgBalanceMeterParamSet dlgBalanceMeterParamSet = null;
	private static DlgBmsSet dlgBmsSet = null;
	private static DlgSetDevNum dlgSetDevNum = null;
	/**
	 * One lock for the whole process: main copies it into Constants.lock, and every setLock call
	 * passes that same object to both serial threads.
	 */
	private static Lock lock = new ReentrantLock();

	/**
	 * Filled from the singleton accessors in createContents; the Open Serial action resumes these
	 * instances.
	 */
	private SerialRdThread serialRdThread = null;
	private SerialWtThread serialWtThread = null;

	private Image imageHome;
	private Label lblNewLabel;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		int fault = 0x0005;
		try {
			Shell shlMiniesApp = new Shell();
			shlMiniesApp.setSize(641, 372);
			shlMiniesApp.setMinimumSize(new Point(800, 600));
			shlMiniesApp.setText("MiniEs App");
			// Must run before any dialog or thread uses Constants.lock, since every later setLock
			// call reads it from there.
			Constants.lock = lock;
			// Set communication scan port
			CommDriver driver = null;
			// The driver is loaded by name through reflection and initialized so javax.comm can
			// list ports; on a load failure the stack trace is printed and startup continues
			// without it.
			String driverName = "com.sun.comm.Win32Driver";
			try {
				driver = (CommDriver) Class.forName(driverName)
						.newInstance();
				driver.initialize();
			} catch (InstantiationException | IllegalAccessException
					| ClassNotFoundException e1) {
				e1.printStackTrace();
			}

			// get current time
			Date date = new Date();
			DateFormat format = new SimpleDateFormat("HH:mm");
			String t = format.format(date);
			// "HH:mm" always yields five characters, so fixed substrings split it: "09:05" gives
			// hour 9 and minute 5.
			int hour = (Integer.parseInt(t.substring(0, 2)));
			int minute = (Integer.parseInt(t.substring(3, 5)));

			
			byte[] binStr=new byte[16];
			// Writes the binary digits of fault from the right, with index 15 holding the lowest
			// bit; 0x0005 sets binStr[13] and binStr[15] to 1, and the remaining entries stay 0
			// from array creation.
			for(int i=15;i>=0 && fault>0;i--,fault=fault/2){
				binStr[i]=(byte) (fault%2);
			}
			
			String str="";
			str=String.format("fault= %d -- %d%d%d%d%d%d%d%d%d%d%d%d%d%d%d%d",
					fault,binStr[0],binStr[1],binStr[2],binStr[3],binStr[4],binStr[5],binStr[6],binStr[7],
					binStr[8],binStr[9],binStr[10],binStr[11],binStr[12],binStr[13],binStr[14],binStr[15]);
			
			// Each pass opens the dialog for the current WINDOW_INDEX (0 login, 1 serial port
			// setup); the loop ends only when that index holds any other value.
			while (true) {
				String indStr = Integer.toString(Constants.WINDOW_INDEX);
				if (Constants.WINDOW_INDEX == 0) {
					// login
					LoginDlg loginDlg = new LoginDlg(new Shell(), 72928);
					shlMiniesApp.setLayout(null);
					loginDlg.open();
				} else if (Constants.WINDOW_INDEX == 1) {
					// set window open serial port
					ComSetDlg comSetDlg = new ComSetDlg(new Shell(),
							72928);
					comSetDlg.open();
				} else {
					break;
				}
			}

			// Index 3 after the dialog loop means startup ends here without building the main
			// window.
			if (Constants.WINDOW_INDEX == 3) {
				new Shell().close();
				new Shell().dispose();
				return;
			}

			MainWin window = new MainWin();
			window.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empties the folder through delAllFile and then deletes the folder itself; File.delete
	 * removes a directory only when it is empty, so the folder stays if today's log files or any
	 * subdirectory remain. Errors are printed, not thrown.
	 */
	public static void delFolder(String folderPath) {
		try {
			delAllFile(folderPath);
			String filePath = folderPath;
			filePath = filePath.toString();
			java.io.File myFilePath = new java.io.File(filePath);
			myFilePath.delete();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Deletes the plain files directly inside path, but keeps subdirectories and the two logs
	 * named for today's date, "<yyyy-MM-dd>_FaultMsg.txt" and "<yyyy-MM-dd>_WarningMsg.txt". A
	 * missing path or a non-directory returns at once and changes nothing.
	 */
	public static boolean delAllFile(String path) {

		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String t = format.format(date);
		String faultMsg = t + "_FaultMsg.txt";
		String warningMsg = t + "_WarningMsg.txt";
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			// Adds a separator only when path lacks one, so both "Soe" and "Soe/" resolve to
			// "Soe/name".
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				if (!temp.getName().equals(faultMsg)
						&& !temp.getName().equals(warningMsg))
					temp.delete();
			}
		}
		return flag;
	}

	/**
	 * Clears the Soe folder under the working directory, keeping today's fault and warning logs;
	 * it reports true whatever delAllFile does.
	 */
	public static boolean onClearRecordInfo() {
		String strPath = System.getProperty("user.dir") + "/Soe";
		delAllFile(strPath);
		return true;
	}

	/**
	 * Open the window.
	 */
	public void open() {
		// Display.getDefault is fetched before createContents so the shell and its widgets are
		// created on the same display this loop dispatches for.
		Display display = Display.getDefault();
		createContents();
		// GTK gives the tab folder its client area only once the shell is shown, after the pages
		// were sized: size the open page when the shell paints.
		shlMiniesApplication.addListener(SWT.Paint, new Listener() {
			public void handleEvent(Event e) {
				tabFolder.getItem(tabFolder.getSelectionIndex()).getControl()
						.setBounds(tabFolder.getClientArea());
			}
		});
		shlMiniesApplication.open();
		shlMiniesApplication.layout();
		// Standard SWT loop: process pending events and sleep when none remain, until the main
		// shell is disposed.
		while (!shlMiniesApplication.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// Teardown closes the serial connection and then clears both thread flags; the read flag
		// is cleared while holding the shared lock the threads were given.
		SerialUtil.getInstance().closeConnection();
		Constants.lock.lock();
		SerialRdThread.setFlag(false);
		Constants.lock.unlock();
		SerialWtThread.setFlag(false);
		display.dispose();
	}

	/**
	 * Create contents of the window.
	 */
	protected void createContents() {

		String strPath = System.getProperty("user.dir")
				+ "/picture/alt_window_32.gif";

		// The shell uses a null layout, so every page and group below is placed with absolute
		// setBounds values.
		shlMiniesApplication = new Shell();
		shlMiniesApplication.setSize(1084, 765);
		shlMiniesApplication.setText("MiniEs Application");
		shlMiniesApplication.setImage(SWTResourceManager.getImage(strPath));
		shlMiniesApplication.setLayout(null);

		// The menu bar holds a "Set" cascade with five actions plus a top-level About item.
		menu = new Menu(shlMiniesApplication, SWT.BAR);	
		shlMiniesApplication.setMenuBar(menu);
		
		MenuItem mntmNewItem = new MenuItem(menu, SWT.CASCADE);
		mntmNewItem.setText("Set");
		Menu subMenu= new Menu(mntmNewItem);
		mntmNewItem.setMenu(subMenu);
		mntmBmsSetting=new MenuItem(subMenu, SWT.NONE);
		mntmBmsSetting.setText("Bms Setting");		
		// Opens the BMS dialog: it is published in Constants, the current WIN_INDEX is saved in
		// WIN_OLD_INDEX, WIN_INDEX becomes 15, and both serial threads get the dialog and the lock
		// before it opens.
		mntmBmsSetting.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String str = "Bms param set!";
				dlgBmsSet = new DlgBmsSet(shlMiniesApplication,
						72928);
				shlMiniesApplication.setLayout(null);
				Constants.dlgBmsSet = MainWin.dlgBmsSet;
				Constants.WIN_OLD_INDEX = Constants.WIN_INDEX;
				Constants.WIN_INDEX = 15;
				SerialRdThread.setDlgBmsSet(Constants.dlgBmsSet);
				SerialWtThread.setDlgBmsSet(Constants.dlgBmsSet);
				SerialRdThread.setLock(Constants.lock);
				SerialWtThread.setLock(Constants.lock);
				
				dlgBmsSet.open();
			}
		});
		// Level 0 users see the BMS item but cannot select it; the login-change action enables or
		// disables it again.
		if(Constants.CUR_LEVEL==0){
			mntmBmsSetting.setEnabled(false);
		}
		
		MenuItem mntmOpenSerial=new MenuItem(subMenu, SWT.NONE);
		mntmOpenSerial.setText("Open Serial");
		mntmOpenSerial.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reopens the port setup dialog and, once it returns, resumes both serial thread
				// instances taken from the singletons.
				ComSetDlg comSetDlg = new ComSetDlg(new Shell(),72928);
				SerialWtThread swt=SerialWtThread.getInstance();
				swt.getState();
				comSetDlg.open();
				serialRdThread.resume();
				serialWtThread.resume();
			}
		});
		
		MenuItem mntmColseSerial = new MenuItem(subMenu, SWT.NONE);
		mntmColseSerial.setText("Close Serial");	
		mntmColseSerial.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Closes the connection only; the serial threads keep their state, and Open Serial
				// resumes them afterwards.
				SerialUtil.getInstance().closeConnection();
				MessageDialog.openInformation(new Shell(), "Tip",
						"Serial is closed");
			}
		});
		
		MenuItem mntmUserLogin = new MenuItem(subMenu,SWT.NONE);
		mntmUserLogin.setText("Change Login User ");
		mntmUserLogin.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				LoginDlg loginDlg=new LoginDlg(shlMiniesApplication, 72928);
				shlMiniesApplication.setLayout(null);
				loginDlg.open();
				// A cancelFlag of 1 after the login dialog rebuilds every page for the user's new
				// CUR_LEVEL; any other value is set back to 1 and the pages stay as they were.
				if (Constants.cancelFlag == 1){
					Constants.WIN_INDEX=0;
					SerialRdThread.setCompositeHome(Constants.compositeHome);
					SerialRdThread.setLock(Constants.lock);
					// Both flags are cleared before the rebuild, so the start calls at the end of
					// this branch run only for a flag set to true by the time they are reached.
					Constants.read_flag=false;
					Constants.write_flag=false;
					// close all widget
					tabFolder.dispose();
	
					// create window
					tabFolder = new TabFolder(shlMiniesApplication, SWT.NONE);
					tabFolder.setBounds(0, 0, 1159, 692);
	
					// home composite
					tbtmHome = new TabItem(tabFolder, 0);
					tbtmHome.setText("Home");
					compositeHome = new CompositeHome(tabFolder, SWT.NONE);
					tbtmHome.setControl(compositeHome);
					Constants.compositeHome = compositeHome;
	
					// device info composite
					tbtmDeviceInfo = new TabItem(tabFolder, SWT.NULL);
					tbtmDeviceInfo.setText("Device info");
					compositeDeviceInfo = new CompositeDeviceInfo(tabFolder,
							SWT.NONE);
					tbtmDeviceInfo.setControl(compositeDeviceInfo);
					Constants.compositeDeviceInfo = compositeDeviceInfo;
					
					// record info composite
					tbtmRecord = new TabItem(tabFolder, SWT.NULL);
					tbtmRecord.setText("Recording");
					compositeRecord = new CompositeRecord(tabFolder, SWT.NULL);
					tbtmRecord.setControl(compositeRecord);
					Constants.compositeRecord = compositeRecord;
	
					// installation composite
					tbtmInstallation = new TabItem(tabFolder, 0);
					tbtmInstallation.setText("Installation");
					compositeInstallation = new CompositeInstallation(tabFolder,
							SWT.NONE);
					tbtmInstallation.setControl(compositeInstallation);
					Constants.compositeInstallation = compositeInstallation;
	
					// debug composite
					tbtmDebug = new TabItem(tabFolder, 0);
					tbtmDebug.setText("Debugging");
					compositeDebug = new CompositeDebug(tabFolder, SWT.NONE);
					tbtmDebug.setControl(compositeDebug);
					Constants.compositeDebug = compositeDebug;
	
					// Unlike startup, which creates only the allowed pages, this path creates all
					// five and then disposes the ones the level forbids: level 0 keeps three tabs,
					// level 1 keeps four, and higher levels keep all five.
					if (Constants.CUR_LEVEL == 0) {
						if (mntmBmsSetting != null)
							mntmBmsSetting.setEnabled(false);
						tbtmInstallation.dispose();
						tbtmDebug.dispose();
					}
					if (Constants.CUR_LEVEL == 1) {
						if (mntmBmsSetting != null) {
							mntmBmsSetting.setEnabled(true);
						}
						tbtmDebug.dispose();
					}
					if (Constants.CUR_LEVEL > 1) {
						if (mntmBmsSetting != null) {
							mntmBmsSetting.setEnabled(true);
						}
					}
					serialRdThread = SerialRdThread.getInstance();
					serialWtThread = SerialWtThread.getInstance();

					// Same tab-to-WIN_INDEX mapping as the startup listener, registered again
					// because the old folder and its listener were disposed.
					tabFolder.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							String str = Integer.toString(tabFolder.getSelectionIndex());
							if (tabFolder.getSelectionIndex() == 0) {
								Constants.WIN_INDEX=0;
								SerialRdThread.setCompositeHome(Constants.compositeHome);
								SerialRdThread.setLock(Constants.lock);
							} else if (tabFolder.getSelectionIndex() == 1) {
								Constants.WIN_INDEX=1;
								SerialRdThread
										.setCompositeDeviceInfo(Constants.compositeDeviceInfo);
								SerialRdThread.setLock(Constants.lock);
							} else if (tabFolder.getSelectionIndex() == 2) {
								Constants.WIN_INDEX=2;
								SerialRdThread.setCompositeRecord(Constants.compositeRecord);
								SerialRdThread.setLock(Constants.lock);
							} else if (tabFolder.getSelectionIndex() == 3) {
								Constants.WIN_INDEX=3;
								SerialRdThread
										.setCompositeInstallation(Constants.compositeInstallation);
								SerialWtThread
										.setCompositeInstallation(Constants.compositeInstallation);
								SerialRdThread.setLock(Constants.lock);
							} else if (tabFolder.getSelectionIndex() == 4) {
								Constants.WIN_INDEX=4;
								SerialRdThread.setCompositeDebug(Constants.compositeDebug);
								SerialWtThread.setCompositeDebug(Constants.compositeDebug);
								SerialRdThread.setLock(Constants.lock);
							}
						}
					});
	
					Rectangle screenRect = Display.getDefault()
							.getPrimaryMonitor().getBounds();
					Rectangle windowRect = shlMiniesApplication.getBounds();
					// Centers the shell on the primary monitor: a 1920-pixel-wide screen at x 0
					// and a 1084-pixel shell give x = (1920 - 1084) / 2 = 418.
					int x = screenRect.x
							+ (screenRect.width - windowRect.width) / 2;
					int y = screenRect.y
							+ (screenRect.height - windowRect.height) / 2;
					shlMiniesApplication.setLocation(x, y);
				
					// invoke the serial thread
					SerialRdThread.setCompositeHome(Constants.compositeHome);
					SerialRdThread.setLock(Constants.lock);
					SerialWtThread.setLock(Constants.lock);
					
					if (Constants.read_flag)
						serialRdThread.start();
					if (Constants.write_flag)
						serialWtThread.start();
				} else
					Constants.cancelFlag = 1;
			}
			
		});
		
		MenuItem mntmNumSettings=new MenuItem(subMenu, SWT.NONE);
		mntmNumSettings.setText("Num Setting");
		mntmNumSettings.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String str = "Num set!";
				// Device number dialog, wired like the BMS one but with WIN_INDEX 16;
				// WIN_OLD_INDEX keeps the tab index that was active.
				dlgSetDevNum = new DlgSetDevNum(shlMiniesApplication,
						72928);
				shlMiniesApplication.setLayout(null);
				Constants.dlgSetDevNum = MainWin.dlgSetDevNum;
				Constants.WIN_OLD_INDEX = Constants.WIN_INDEX;
				Constants.WIN_INDEX = 16;
				SerialRdThread.setDlgSetDevNum(Constants.dlgSetDevNum);
				SerialWtThread.setDlgSetDevNum(Constants.dlgSetDevNum);
				SerialRdThread.setLock(Constants.lock);
				SerialWtThread.setLock(Constants.lock);
				
				dlgSetDevNum.open();
			}
		});
		
		MenuItem mntmAbout = new MenuItem(menu, 0);
		mntmAbout.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Modal information box parented on the main shell; its text is fixed.
				MessageBox messageBox = new MessageBox(shlMiniesApplication,
						SWT.ICON_INFORMATION | SWT.OK);
				messageBox.setText("About MiniES monitor");
				messageBox.setMessage("VERSION:   V1.00   ");
				messageBox.open();
			}
		});
		mntmAbout.setText("About");

		// Tab folder
		tabFolder = new TabFolder(shlMiniesApplication, SWT.NONE);		
		tabFolder.setBounds(-125,5,1124,702);
		// Only this second setBounds takes effect, putting the folder at the shell's top-left
		// corner at 1159 by 692.
		tabFolder.setBounds(0, 0, 1159, 692);
		// main window tab home composite
		tbtmHome = new TabItem(tabFolder, SWT.NULL);
		tbtmHome.setText("Home");
		// Each page is also stored in Constants, which is where the tab listener reads it when
		// passing it to the serial threads.
		compositeHome = new CompositeHome(tabFolder, SWT.NONE);
		tbtmHome.setControl(compositeHome);
		Constants.compositeHome = compositeHome;

		// main window tab second composite
		tbtmDeviceInfo = new TabItem(tabFolder, SWT.NULL);
		tbtmDeviceInfo.setText("Device info");
		compositeDeviceInfo = new CompositeDeviceInfo(tabFolder, SWT.NONE);
		// Places the battery group of the device info page at y 219, 1018 by 453, inside that
		// page.
		compositeDeviceInfo.getGrpBatteryInfomation().setBounds(0, 219, 1018, 453);
		tbtmDeviceInfo.setControl(compositeDeviceInfo);
		Constants.compositeDeviceInfo = compositeDeviceInfo;

		// main window tab third composite
		tbtmRecord = new TabItem(tabFolder, SWT.NULL);
		tbtmRecord.setText("Recording");
		compositeRecord = new CompositeRecord(tabFolder, SWT.NULL);
		tbtmRecord.setControl(compositeRecord);
		Constants.compositeRecord = compositeRecord;
		// Installation is added only for levels above 0 and Debugging only above 1, so tab indexes
		// 3 and 4 exist only at those levels.
		if (Constants.CUR_LEVEL > 0) {
			// main window tab fourth composite
			tbtmInstallation = new TabItem(tabFolder, 0);
			tbtmInstallation.setText("Installation");
			compositeInstallation = new CompositeInstallation(tabFolder,
					SWT.NONE);
			tbtmInstallation.setControl(compositeInstallation);
			Constants.compositeInstallation = compositeInstallation;
		}
		if (Constants.CUR_LEVEL > 1) {
			// main window tab fifth composite
			tbtmDebug = new TabItem(tabFolder, 0);
			tbtmDebug.setText("Debugging");
			compositeDebug = new CompositeDebug(tabFolder, SWT.NONE);
			tbtmDebug.setControl(compositeDebug);
			Constants.compositeDebug = compositeDebug;
		}

		serialRdThread = SerialRdThread.getInstance();
		serialWtThread = SerialWtThread.getInstance();

		// The selected tab index is copied to WIN_INDEX (0 Home through 4 Debugging), and the
		// matching page goes to the read thread; Installation and Debugging also go to the write
		// thread, since those pages exchange data both ways.
		tabFolder.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String str = Integer.toString(tabFolder.getSelectionIndex());
				if (tabFolder.getSelectionIndex() == 0) {
					Constants.WIN_INDEX=0;
					SerialRdThread.setCompositeHome(Constants.compositeHome);
					SerialRdThread.setLock(Constants.lock);
				} else if (tabFolder.getSelectionIndex() == 1) {
					Constants.WIN_INDEX=1;
					SerialRdThread
							.setCompositeDeviceInfo(Constants.compositeDeviceInfo);
					SerialRdThread.setLock(Constants.lock);
				} else if (tabFolder.getSelectionIndex() == 2) {
					Constants.WIN_INDEX=2;
					SerialRdThread.setCompositeRecord(Constants.compositeRecord);
					SerialRdThread.setLock(Constants.lock);
				} else if (tabFolder.getSelectionIndex() == 3) {
					Constants.WIN_INDEX=3;
					SerialRdThread
							.setCompositeInstallation(Constants.compositeInstallation);
					SerialWtThread
							.setCompositeInstallation(Constants.compositeInstallation);
					SerialRdThread.setLock(Constants.lock);
				} else if (tabFolder.getSelectionIndex() == 4) {
					Constants.WIN_INDEX=4;
					SerialRdThread.setCompositeDebug(Constants.compositeDebug);
					SerialWtThread.setCompositeDebug(Constants.compositeDebug);
					SerialRdThread.setLock(Constants.lock);
				}
			}
		});

		Rectangle screenRect = Display.getDefault().getPrimaryMonitor()
				.getBounds();
		Rectangle windowRect = shlMiniesApplication.getBounds();
		int x = screenRect.x + (screenRect.width - windowRect.width) / 2;
		int y = screenRect.y + (screenRect.height - windowRect.height) / 2;
		shlMiniesApplication.setLocation(x, y);

		// invoke the serial thread
		SerialRdThread.setCompositeHome(Constants.compositeHome);
		SerialRdThread.setLock(Constants.lock);
		SerialWtThread.setLock(Constants.lock);
		
		// Each thread starts only if its flag in Constants is already true at this point.
		if (Constants.read_flag)
			serialRdThread.start();
		if (Constants.write_flag)
			serialWtThread.start();

		
					
		// Closing the main shell disposes the default display and ends the JVM with status 0.
		shlMiniesApplication.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				Display.getDefault().dispose();
				System.exit(0);
			}
		});
	}
}
