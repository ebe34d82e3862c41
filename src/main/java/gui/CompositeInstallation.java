/*
 * Builds the MiniES installation test panel, which has four groups: a parameter area, hardware and
 * grid switches, a results table with Pass/Fail pickers, and a report area that writes an .xlsx
 * workbook. Most buttons and combos only assign shared static fields in Constants, chiefly
 * CONTROL_INDEX. The rest open a parameter dialog after passing it, together with Constants.lock,
 * to the static setters of SerialRdThread and SerialWtThread. Most parameter and switch changes go
 * through only while the read-only txtSysStartState box reads exactly Stop. The report handler
 * combines the operator's combo choices with values held by the ParamShow and InstallShow
 * singletons, and the remaining members are plain getters and setters over the widget fields.
 */
package gui;

import communication.serial.SerialRdThread;
import communication.serial.SerialWtThread;

import constant.Constants;
import constant.WriteExcel;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import show.InstallShow;
import show.ParamShow;

/**
 * 安装测试界面：MiniES参数设置、测试项目、测试结果及测试报告生成
 * */
public class CompositeInstallation extends Composite {

	private Shell shlInstall;
	private Group grpMiniesParameter;
	private DlgEuropeParamSet dlgEuropeParamSet;
	private DlgAustraliaParamSet dlgAustraliaParamSet;
	private DlgItalyParamSet dlgItalyParamSet;
	private DlgUkParamSet dlgUkParamSet;
	/**
	 * Replaced by a fresh dialog on every click of Running Param while the Current Work Mode box
	 * reads Debugging; it is also stored in Constants.dlgDebugParamSet.
	 */
	private DlgDebugParamSet dlgDebugParamSet;
	private DlgBalanceMeterParamSet dlgBalanceMeterParamSet;
	/**
	 * Recreated on every click of the path button, so each dialog starts again at C:/ rather than
	 * at the last folder chosen.
	 */
	private DirectoryDialog ddPath;

	/**
	 * Right-hand group of switches: hardware, off-grid and on-grid rows each have Start/Stop
	 * buttons and a read-only Curr box, and the power interaction row has a combo and a read-only
	 * box.
	 */
	private Group grpTextItem;
	private Label lblSetHardwareState;
	private Button btnSetHardwareStart;
	private Button btnSetHardwareStop;
	/**
	 * The Curr boxes in this group start as Start and nothing in this class writes them
	 * afterwards; they change only when other code uses the getters.
	 */
	private Text txtCurrHardwareState;
	private Label lblSetOffgridState;
	private Button btnSetOffgridStart;
	private Button btnSetOffgridStop;
	private Text txtCurrOffgridState;
	private Label lblSetOngridState;
	private Button btnSetOngridStart;
	private Button btnSetOngridStop;
	private Text txtCurrOngridState;
	private Label lblSetPowerInteraction;
	private Combo comboSetPowerInteraction;
	private Text txtCurrPowerInteraction;


	private Group grpTestResult;
	private Table table;
	private TableColumn tblclmnItem;
	private TableColumn tblclmnContent;
	private TableColumn tblclmnData;
	private TableColumn tblclmnResult;
	private TableColumn tblclmnStandard;
	/**
	 * Twenty-one fixed rows in display order: 1-4 hardware buttons, 5 indicator light, 6 external
	 * sensor, 7-9 meter L1-L3, 10 spacer, 11-15 off-grid readings, 16 spacer, 17-21 on-grid
	 * readings. Column 3 (Result) of rows 5, 6, 9, 15 and 21 is driven by the five Pass/Fail
	 * combos.
	 */
	private TableItem tableItem;
	private TableItem tableItem2;
	private TableItem tableItem3;
	private TableItem tableItem4;
	private TableItem tableItem5;
	private TableItem tableItem6;
	private TableItem tableItem7;
	private TableItem tableItem8;
	private TableItem tableItem9;
	private TableItem tableItem10;
	private TableItem tableItem11;
	private TableItem tableItem12;
	private TableItem tableItem13;
	private TableItem tableItem14;
	private TableItem tableItem15;
	private TableItem tableItem16;
	private TableItem tableItem17;
	private TableItem tableItem18;
	private TableItem tableItem19;
	private TableItem tableItem20;
	private TableItem tableItem21;

	private Label lblSetIndicator;
	private Combo comboSetIndicator;

	private Label lblExternalSensor;
	private Combo comboExternalSensor;
	private Label lblMeter;
	private Combo comboMeter;
	private Label lblOffGrid;
	private Combo comboOffGrid;
	private Label lblOnGrid;
	private Combo comboOnGrid;

	private Group grpTestResport;
	private Label lblOperator;
	private Label lblMiniesSerial;
	private Label lblReportPath;
	/**
	 * Free text, default username, copied unchanged into the report row that starts with the
	 * Operator label.
	 */
	private Text textOperator;
	/**
	 * Used twice by the report handler: appended after Report_ in the file name, and placed beside
	 * the serial label in the report body.
	 */
	private Text textMiniesSerial;
	private Button btnGenerateReport;
	/**
	 * Read-only directory box whose text becomes the parent directory in new File(parent,
	 * "Report_") when a report is generated.
	 */
	private Text textReportPath;
	private Button btnReportPath;
	private Button btnSetSysStart;
	private Button btnSetSysStop;
	/**
	 * Gate for the guarded handlers: only the exact, case-sensitive text Stop allows a change. It
	 * starts as Start and this class never rewrites it, so other code must write Stop through
	 * getTxtSysStartState before any guarded change goes through.
	 */
	private Text txtSysStartState;
	private Label lblControlStatus;
	private Combo comboSetGridStandard;
	/**
	 * System Param and Running Param read this box, not the combo, so a new combo choice changes
	 * which dialog opens only after other code updates this text.
	 */
	private Text txtCurrGridStandard;
	private Label lblSetGridStandard;
	private Label lblCurrGridStandard;
	private Button btnSystemParam;
	private Label lblSetWorkMode;
	private Combo comboSetWorkMode;
	private Label lblCurrWorkMode;
	/**
	 * Running Param branches on this text; Debugging, Economy and Timing each lead to a different
	 * dialog, and any other text opens nothing.
	 */
	private Text txtCurrWorkMode;
	private Button btnRunningParam;
	private Label lblSetEconomyFunc;
	private Combo comboSetEconomyFunc;
	private Label lblCurrEconomyFunc;
	/**
	 * Read by Running Param when the work mode is Economy; only the exact text Balance electric
	 * meter opens a dialog.
	 */
	private Text txtCurrEconomyFunc;

	/**
	 * Lays out four groups with absolute setBounds coordinates and no layout manager, so moving a
	 * widget means editing its numbers. Each handler is an anonymous inner class that reads the
	 * widget fields when its event fires, not when it is attached.
	 */
	public CompositeInstallation(Composite parent, int style) {
		super(parent, style);
		//盘点--mini es 参数
			Group grpParameter = new Group(this, SWT.NONE);
			grpParameter.setText("MiniES Parameter");
			// The group spans x 10 to 1035 (10 + 1025) and y 10 to 162 (10 + 152), just above the
			// Test Result group at y 168 and the Text Item group at y 176.
			grpParameter.setBounds(10,10,1025,152);
			btnSetSysStart = new Button(grpParameter, SWT.NONE);
			//盘点--mini es 参数--开始系统
			btnSetSysStart.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Constants.CONTROL_INDEX = 21;
				}
			});
			btnSetSysStart.setText("Start");
			btnSetSysStart.setBounds(10, 34, 82, 23);
			btnSetSysStop = new Button(grpParameter, SWT.NONE);
			//盘点--mini es 参数--系统停止
			btnSetSysStop.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Constants.CONTROL_INDEX = 22;
				}
			});
			btnSetSysStop.setText("Stop");
			btnSetSysStop.setBounds(111, 34, 82, 23);
			txtSysStartState = new Text(grpParameter, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			txtSysStartState.setEditable(false);
			txtSysStartState.setText("Start");
			txtSysStartState.setBounds(111, 91, 73, 23);
			lblControlStatus = new Label(grpParameter, SWT.NONE);
			lblControlStatus.setAlignment(SWT.RIGHT);
			lblControlStatus.setText("Control Status:");
			lblControlStatus.setBounds(10, 94, 85, 23);
			comboSetGridStandard = new Combo(grpParameter, SWT.NONE);
			// The item order fixes selection indices 0 to 3. select(0) makes VDE4105-On-Off grid
			// the initial choice, which matches the initial text of the Current Grid Standard box.
			comboSetGridStandard.setItems(new String[] {"VDE4105-On-Off grid", "AS4777-On-Off grid", "CEI021-On-Off grid", "G83-On-Off grid"});
			comboSetGridStandard.setBounds(336, 20, 152, 25);
			comboSetGridStandard.select(0);
			//盘点--微电网参数--选择电网标准规则
			comboSetGridStandard.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();
					if(state.equals("Stop")){
						//修改电网标准时置位各变化标志
						Constants.chargeFlag1 = 1;
						Constants.chargeFlag2 = 1;
						Constants.chargeFlag3 = 1;
						Constants.chargeFlag4 = 1;
						Constants.economyFlag = 1;
						Constants.CONTROL_INDEX = 23;//盘点--微电网参数--选择电网标准规则
					}else{
						//如果微电网系统处于开机状态，则不允许修改电网标准规则
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			txtCurrGridStandard = new Text(grpParameter, SWT.READ_ONLY | SWT.BORDER);
			txtCurrGridStandard.setText("VDE4105-On-Off grid");
			txtCurrGridStandard.setBounds(336, 72, 152, 23);
			lblSetGridStandard = new Label(grpParameter, SWT.NONE);
			lblSetGridStandard.setText("Grid Standard:");
			lblSetGridStandard.setAlignment(SWT.RIGHT);
			lblSetGridStandard.setBounds(223, 23, 99, 23);
			// Created here, well before its text, bounds and listener are set further down.
			// Because a Group orders its children by creation, its default tab order follows this
			// position and not the later setup.
			btnRunningParam = new Button(grpParameter, SWT.CENTER);
			lblCurrGridStandard = new Label(grpParameter, SWT.NONE);
			// The \r\n splits the label into two lines; the 39-pixel height, against 23 for
			// one-line labels, leaves room for both.
			lblCurrGridStandard.setText("Current \r\nGrid Standard:");
			lblCurrGridStandard.setBounds(223, 56, 99, 39);

			btnSystemParam = new Button(grpParameter, SWT.NONE);
			// Picks a dialog by exact match on the trimmed Current Grid Standard text; text
			// matching none of the four opens nothing and shows no message. Each branch does the
			// same steps in the same order: build the dialog on the active shell, store it in
			// Constants, set WIN_INDEX, pass it and Constants.lock to both serial threads, then
			// call open(). No system-state gate applies here.
			btnSystemParam.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String gridStandard = txtCurrGridStandard.getText().trim();
					if(gridStandard.equals("VDE4105-On-Off grid")){
						//欧洲VDE标准弹框
						DlgEuropeParamSet dlgEuropeParamSet = new DlgEuropeParamSet(Display.getCurrent().getActiveShell(), 72928);
						Constants.dlgEuropeParamSet = dlgEuropeParamSet;
						Constants.WIN_INDEX = 5;
						// The dialog is passed to the read and write threads before open() is
						// called, so both already hold the new reference when it appears.
						SerialRdThread.setDlgEuropeParamSet(Constants.dlgEuropeParamSet);
						SerialWtThread.setDlgEuropeParamSet(Constants.dlgEuropeParamSet);
						// Both threads are handed the same Constants.lock object on each open,
						// whichever branch runs.
						SerialRdThread.setLock(Constants.lock);
						SerialWtThread.setLock(Constants.lock);
						dlgEuropeParamSet.open();
					}else if(gridStandard.equals("AS4777-On-Off grid")){
						//澳洲AU标准弹框
						DlgAustraliaParamSet dlgAustraliaParamSet = new DlgAustraliaParamSet(Display.getCurrent().getActiveShell(), 72928);
						Constants.dlgAustraliaParamSet = dlgAustraliaParamSet;
						Constants.WIN_INDEX = 6;
						SerialRdThread.setDlgAustraliaParamSet(Constants.dlgAustraliaParamSet);
						SerialWtThread.setDlgAustraliaParamSet(Constants.dlgAustraliaParamSet);
						SerialRdThread.setLock(Constants.lock);
						SerialWtThread.setLock(Constants.lock);
						dlgAustraliaParamSet.open();
					}else if(gridStandard.equals("CEI021-On-Off grid")){
						//意大利CEI标准弹框
						DlgItalyParamSet dlgItalyParamSet = new DlgItalyParamSet(Display.getCurrent().getActiveShell(), 72928);
						Constants.dlgItalyParamSet = dlgItalyParamSet;
						Constants.WIN_INDEX = 7;
						SerialRdThread.setDlgItalyParamSet(Constants.dlgItalyParamSet);
						SerialWtThread.setDlgItalyParamSet(Constants.dlgItalyParamSet);
						SerialRdThread.setLock(Constants.lock);
						SerialWtThread.setLock(Constants.lock);
						dlgItalyParamSet.open();
					}else if(gridStandard.equals("G83-On-Off grid")){
						//英国G83标准弹框
						DlgUkParamSet dlgUkParamSet = new DlgUkParamSet(Display.getCurrent().getActiveShell(), 72928);
						Constants.dlgUkParamSet = dlgUkParamSet;
						Constants.WIN_INDEX = 8;
						SerialRdThread.setDlgUkParamSet(Constants.dlgUkParamSet);
						SerialWtThread.setDlgUkParamSet(Constants.dlgUkParamSet);
						SerialRdThread.setLock(Constants.lock);
						SerialWtThread.setLock(Constants.lock);
						dlgUkParamSet.open();
					}
				}
			});
			btnSystemParam.setText("System Param");
			btnSystemParam.setBounds(336, 119, 132, 23);
			lblSetWorkMode = new Label(grpParameter, SWT.NONE);
			lblSetWorkMode.setText("Work Mode:");
			lblSetWorkMode.setAlignment(SWT.CENTER);
			lblSetWorkMode.setBounds(511, 23, 82, 23);
			comboSetWorkMode = new Combo(grpParameter, SWT.DROP_DOWN);
			comboSetWorkMode.setItems(new String[] {"Economy", "Debugging"});
			comboSetWorkMode.setBounds(599, 20, 132, 25);
			comboSetWorkMode.select(0);//修改运行模式--经济模式/调试模式
			// Implements the full SelectionListener interface. widgetDefaultSelected, which a
			// combo fires for example on Enter in its text field, is left empty, so only a list
			// choice acts.
			comboSetWorkMode.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = "";
					state = txtSysStartState.getText();
					// When the gate passes, the handler raises economyFlag and stores 24 in
					// CONTROL_INDEX even if Debugging was picked, since the selected item is never
					// read.
					if(state.equals("Stop")){
						Constants.economyFlag = 1;//选择经济模式
						Constants.CONTROL_INDEX = 24;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			lblCurrWorkMode = new Label(grpParameter, SWT.NONE);
			lblCurrWorkMode.setText("Current \r\nWork Mode:");
			lblCurrWorkMode.setBounds(511, 56, 82, 39);
			txtCurrWorkMode = new Text(grpParameter, SWT.READ_ONLY | SWT.BORDER);
			txtCurrWorkMode.setText("Economy");
			txtCurrWorkMode.setBounds(599, 72, 132, 23);

			// Branches on the Current Work Mode box, not on the combo, and is not gated on the
			// system state. Debugging opens DlgDebugParamSet with WIN_INDEX 9. Economy then checks
			// the Current Economy Function box and opens DlgBalanceMeterParamSet with WIN_INDEX 10
			// only for Balance electric meter. Timing is allowed only when the grid standard is
			// AS4777.
			btnRunningParam.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String mode = "";
					mode = txtCurrWorkMode.getText();
					if(mode.equals("Debugging")){
						dlgDebugParamSet = new DlgDebugParamSet(Display.getCurrent().getActiveShell(), 72928);
						Constants.dlgDebugParamSet = dlgDebugParamSet;
						Constants.WIN_INDEX = 9;
						SerialRdThread.setDlgDebugParamSet(Constants.dlgDebugParamSet);
						SerialWtThread.setDlgDebugParamSet(Constants.dlgDebugParamSet);
						SerialRdThread.setLock(Constants.lock);
						SerialWtThread.setLock(Constants.lock);
						dlgDebugParamSet.open();
					}else if (mode.equals("Economy")) {
						// mode is reused to hold the economy function text. This cannot affect the
						// Timing test below, because the else-if chain picked this branch before
						// its body ran; Timing is reached only when the work mode box itself reads
						// Timing.
						mode = txtCurrEconomyFunc.getText();
						if(mode.equals("Balance electric meter")){
							//运行参数设置--Balance electric meter
							DlgBalanceMeterParamSet dlgBalanceMeterParamSet = new DlgBalanceMeterParamSet(Display.getCurrent().getActiveShell(), 72928);
							Constants.dlgBalanceMeterParamSet = dlgBalanceMeterParamSet;
							Constants.WIN_INDEX = 10;
							SerialRdThread.setDlgBalanceMeterParamSet(Constants.dlgBalanceMeterParamSet);
							SerialWtThread.setDlgBalanceMeterParamSet(Constants.dlgBalanceMeterParamSet);
							SerialRdThread.setLock(Constants.lock);
							SerialWtThread.setLock(Constants.lock);
							dlgBalanceMeterParamSet.open();
						}
					}else if (mode.equals("Timing")) {
						// The trimmed grid standard text must equal AS4777-On-Off grid. Otherwise
						// a warning is shown, no dialog opens, and timeFlag is left unchanged.
						String gridStandardName = txtCurrGridStandard.getText().trim();//只有当前为AS标准才可以进行相应设置
						if(!gridStandardName.equals("AS4777-On-Off grid")) {
							MessageDialog.openInformation(new Shell(), "Warning", "Only the current grid standard mode for grid (AS4777-On-Off grid) can be set Timing");
						}else {
							// timeFlag is set to 1 before the dialog is built and registered, and
							// nothing in this class sets it back after the dialog closes.
							Constants.timeFlag = 1;
							//运行参数设置--时间窗口设置
							DlgTimingParamSet dlgTimingParamSet = new DlgTimingParamSet(Display.getCurrent().getActiveShell(), 72928);
							Constants.dlgTimingParamSet = dlgTimingParamSet;
							Constants.WIN_INDEX = 11;
							SerialRdThread.setDlgTimingParamSet(Constants.dlgTimingParamSet);
							SerialWtThread.setDlgTimingParamSet(Constants.dlgTimingParamSet);
							SerialRdThread.setLock(Constants.lock);
							SerialWtThread.setLock(Constants.lock);
							dlgTimingParamSet.open();
						}
					}
				}
			});
			btnRunningParam.setText("Running Param");
			btnRunningParam.setBounds(566, 119, 132, 23);
			lblSetEconomyFunc = new Label(grpParameter, SWT.NONE);
			lblSetEconomyFunc.setText("Economy Function:");
			lblSetEconomyFunc.setAlignment(SWT.RIGHT);
			lblSetEconomyFunc.setBounds(752, 23, 110, 23);
			comboSetEconomyFunc = new Combo(grpParameter, SWT.NONE);
			// With a single item, every selection picks Balance electric meter; the handler still
			// needs Stop in the system box before it stores 25 in CONTROL_INDEX.
			comboSetEconomyFunc.setItems(new String[] {"Balance electric meter"});
			comboSetEconomyFunc.setBounds(868, 20, 132, 25);
			comboSetEconomyFunc.select(0);//运行参数设置--设置Balance electric meter
			comboSetEconomyFunc.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 25;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			lblCurrEconomyFunc = new Label(grpParameter, SWT.NONE);
			lblCurrEconomyFunc.setText("Current \r\nEconomy Function:");
			lblCurrEconomyFunc.setBounds(752, 56, 110, 39);
			txtCurrEconomyFunc = new Text(grpParameter, SWT.READ_ONLY | SWT.BORDER);
			txtCurrEconomyFunc.setText("Balance electric meter");
			txtCurrEconomyFunc.setBounds(868, 72, 137, 23);

		//文字项目
			grpTextItem = new Group(this, SWT.NONE);
			grpTextItem.setText("Text Item");
			// The group spans x 702 to 1037 (702 + 335) and y 176 to 372 (176 + 196); the Test
			// Report group begins just below it at y 378.
			grpTextItem.setBounds(702,176,335,196);
			lblSetHardwareState = new Label(grpTextItem, SWT.NONE);
			lblSetHardwareState.setBounds(10, 32, 75, 23);
			lblSetHardwareState.setText("Hardware :");
			//文字项目--硬件开关----根据系统是否处于开机状态进行提示
			btnSetHardwareStart = new Button(grpTextItem, SWT.NONE);
			// Every Start/Stop pair in this group follows one pattern: with Stop in the system box
			// it stores a code in CONTROL_INDEX (hardware 10/11, off-grid 12/13, on-grid 14/15);
			// otherwise it shows the refusal dialog and leaves the index as it was.
			btnSetHardwareStart.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();//如果系统处于关机状态，则设置硬件开机
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 10;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			btnSetHardwareStart.setBounds(91, 29, 65, 23);
			btnSetHardwareStart.setText("Start");
			btnSetHardwareStop = new Button(grpTextItem, SWT.NONE);
			btnSetHardwareStop.setText("Stop");
			btnSetHardwareStop.setBounds(172, 29, 65, 23);
			btnSetHardwareStop.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();//如果系统处于关机状态，则设置硬件关机
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 11;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			txtCurrHardwareState = new Text(grpTextItem, SWT.READ_ONLY | SWT.BORDER);
			txtCurrHardwareState.setText("Start");
			txtCurrHardwareState.setBounds(254, 29, 58, 23);
			lblSetOffgridState = new Label(grpTextItem, SWT.NONE);
			lblSetOffgridState.setText("Off-Grid :");
			lblSetOffgridState.setBounds(10, 73, 75, 23);
			//文字项目--Offgrid开关--根据系统是否处于开机状态进行提示
			btnSetOffgridStart = new Button(grpTextItem, SWT.NONE);
			btnSetOffgridStart.setText("Start");
			btnSetOffgridStart.setBounds(91, 70, 65, 23);
			btnSetOffgridStart.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();//如果系统处于关机状态，则允许开启offgrid
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 12;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			btnSetOffgridStop = new Button(grpTextItem, SWT.NONE);
			btnSetOffgridStop.setText("Stop");
			btnSetOffgridStop.setBounds(172, 70, 65, 23);
			btnSetOffgridStop.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();//如果系统处于关机状态，则允许关闭offgrid
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 13;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			txtCurrOffgridState = new Text(grpTextItem, SWT.READ_ONLY | SWT.BORDER);
			txtCurrOffgridState.setText("Start");
			txtCurrOffgridState.setBounds(254, 70, 58, 23);
			lblSetOngridState = new Label(grpTextItem, SWT.NONE);
			lblSetOngridState.setText("On-Grid :");
			lblSetOngridState.setBounds(10, 113, 75, 23);
			//文字项目--OnGrid开关----根据系统是否处于开机状态进行判断
			btnSetOngridStart = new Button(grpTextItem, SWT.NONE);
			btnSetOngridStart.setText("Start");
			btnSetOngridStart.setBounds(91, 110, 65, 23);
			btnSetOngridStart.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();//如果系统处于关机状态，则允许开启onGrid
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 14;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			btnSetOngridStop = new Button(grpTextItem, SWT.NONE);
			btnSetOngridStop.setText("Stop");
			btnSetOngridStop.setBounds(172, 110, 65, 23);
			btnSetOngridStop.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String state = txtSysStartState.getText();//如果系统处于关机状态，则允许关闭onGrid
					if(state.equals("Stop")){
						Constants.CONTROL_INDEX = 15;
					}else{
						MessageDialog.openInformation(new Shell(), "Promit:", "The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
					}
				}
			});
			txtCurrOngridState = new Text(grpTextItem, SWT.READ_ONLY | SWT.BORDER);
			txtCurrOngridState.setText("Start");
			txtCurrOngridState.setBounds(254, 110, 58, 23);
			lblSetPowerInteraction = new Label(grpTextItem, SWT.NONE);
			lblSetPowerInteraction.setText("Power Interaction:");
			lblSetPowerInteraction.setBounds(10, 154, 123, 23);
			//文字项目--功率交换
			comboSetPowerInteraction = new Combo(grpTextItem, SWT.NONE);
			// Unlike the switches above, this combo is not gated on the system state. It stores
			// 200 in CONTROL_INDEX without reading whether Forbid or Permit was chosen.
			comboSetPowerInteraction.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Constants.CONTROL_INDEX = 200;
				}
			});
			comboSetPowerInteraction.setItems(new String[] {"Forbid", "Permit"});
			comboSetPowerInteraction.setBounds(149, 151, 88, 23);
			// In SWT a programmatic select() sends no selection event, so this initial choice does
			// not run the handler or change CONTROL_INDEX.
			comboSetPowerInteraction.select(0);
			txtCurrPowerInteraction = new Text(grpTextItem, SWT.READ_ONLY | SWT.BORDER);
			txtCurrPowerInteraction.setText("Start");
			txtCurrPowerInteraction.setBounds(254, 151, 58, 23);
				
		//测试结果
			grpTestResult = new Group(this, SWT.NONE);
			grpTestResult.setText("Test Result :");
			// The group spans y 168 to 659 (168 + 491). The table ends at x 534 (10 + 524), which
			// leaves the strip to its right for the Pass/Fail combos at x 577.
			grpTestResult.setBounds(10, 168, 686, 491);
			
			table = new Table(grpTestResult, SWT.BORDER | SWT.FULL_SELECTION);
			table.setBounds(10, 28, 524, 453);
			table.setHeaderVisible(true);
			table.setLinesVisible(true);
			
			// The five column widths add up to 522 (100 + 141 + 87 + 84 + 110), which fits inside
			// the 524-pixel table. setText(3, ...) in the combo handlers addresses the fourth
			// column, Result.
			tblclmnItem = new TableColumn(table, SWT.NONE);
			tblclmnItem.setWidth(100);
			tblclmnItem.setText("Item");
			
			tblclmnContent = new TableColumn(table, SWT.NONE);
			tblclmnContent.setWidth(141);
			tblclmnContent.setText("Content");
			
			tblclmnData = new TableColumn(table, SWT.NONE);
			tblclmnData.setWidth(87);
			tblclmnData.setText("Data");
			
			tblclmnResult = new TableColumn(table, SWT.NONE);
			tblclmnResult.setWidth(84);
			tblclmnResult.setText("Result");
			
			tblclmnStandard = new TableColumn(table, SWT.NONE);
			tblclmnStandard.setWidth(110);
			tblclmnStandard.setText("Standard");
			
			tableItem = new TableItem(table, SWT.NONE);
			// Rows 1 to 4 start with Fail in Result, and no handler in this class changes them
			// afterwards.
			tableItem.setText(new String[] {"Hardware", "Power button", "", "Fail", ""});//power button start/stop
			tableItem2 = new TableItem(table, SWT.NONE);
			tableItem2.setText(new String[] {"", "Local button", "", "Fail", ""});//local button
			tableItem3 = new TableItem(table, SWT.NONE);
			tableItem3.setText(new String[] {"", "Remote button", "", "Fail", ""});//remote button
			tableItem4 = new TableItem(table, SWT.NONE);
			tableItem4.setText(new String[] {"", "Button test", "", "Fail", ""});//button test
			tableItem5 = new TableItem(table, SWT.NONE);
			tableItem5.setText(new String[] {"", "Indicator light", "", "", ""});
			tableItem6 = new TableItem(table, SWT.NONE);
			tableItem6.setText(new String[] {"","External sensor PV(W): ","0","",""});
			tableItem7 = new TableItem(table, SWT.NONE);
			tableItem7.setText(new String[] {"", "Meter L1(W): ","0","",""});
			tableItem8 = new TableItem(table, SWT.NONE);
			tableItem8.setText(new String[] {"", "L2(W): ","0","",""});
			tableItem9 = new TableItem(table, SWT.NONE);
			tableItem9.setText(new String[] {"", "L3(W): ","0","",""});
			tableItem10 = new TableItem(table, SWT.NONE);
			// Blank spacer row between the meter rows and the off-grid block; row 16 plays the
			// same role before the on-grid block.
			tableItem10.setText(new String[] {"", "", "", "", ""});
			tableItem11 = new TableItem(table, SWT.NONE);
			tableItem11.setText(new String[] {"Off-grid", "Off-grid volt(V)", "0", "", ""});
			tableItem12 = new TableItem(table, SWT.NONE);
			tableItem12.setText(new String[] {"", "Off-grid freq(HZ)", "0", "", ""});
			tableItem13 = new TableItem(table, SWT.NONE);
			tableItem13.setText(new String[] {"", "Invert power(W)", "0", "", ""});
			tableItem14 = new TableItem(table, SWT.NONE);
			tableItem14.setText(new String[] {"", "BATT power(W)", "0", "", ""});
			tableItem15 = new TableItem(table, SWT.NONE);
			tableItem15.setText(new String[] {"", "System status", "Standby", "", ""});
			tableItem16 = new TableItem(table, SWT.NONE);
			tableItem16.setText(new String[] {"", "", "", "", ""});
			tableItem17 = new TableItem(table, SWT.NONE);
			tableItem17.setText(new String[] {"On-grid", "Grid volt(V)", "0", "", ""});
			tableItem18 = new TableItem(table, SWT.NONE);
			tableItem18.setText(new String[] {"", "Grid freq(HZ)", "0", "", ""});
			tableItem19 = new TableItem(table, SWT.NONE);
			tableItem19.setText(new String[] {"", "Grid power(W)", "0", "", ""});
			tableItem20 = new TableItem(table, SWT.NONE);
			tableItem20.setText(new String[] {"", "PV power(W)", "0", "", ""});
			tableItem21 = new TableItem(table, SWT.NONE);
			tableItem21.setText(new String[] {"", "Load power(W)", "0", "", ""});
			
			lblSetIndicator = new Label(grpTestResult, SWT.BORDER);
			lblSetIndicator.setText("Indicator :");
			lblSetIndicator.setBounds(577, 43, 75, 23);
			comboSetIndicator = new Combo(grpTestResult, SWT.NONE);
			//指示灯
			comboSetIndicator.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int index = comboSetIndicator.getSelectionIndex();
					switch (index) {
					case 0:
						tableItem5.setText(3,"Fail");
						break;
					case 1:
						tableItem5.setText(3,"Pass");
						break;
					default:
						break;
					}
				}
			});
			
			comboSetIndicator.setItems(new String[] {"Fail", "Pass"});
			comboSetIndicator.setBounds(577, 85, 95, 25);
			// Because select() sends no event, the combo shows Fail while row 5's Result stays the
			// empty string it was created with, until the operator makes a choice.
			comboSetIndicator.select(0);
			
			lblExternalSensor = new Label(grpTestResult, SWT.NONE);
			lblExternalSensor.setText("External sensor:");
			lblExternalSensor.setBounds(577, 116, 117, 23);
			
			comboExternalSensor = new Combo(grpTestResult, SWT.NONE);
			comboExternalSensor.setItems(new String[] {"Fail", "Pass"});
			comboExternalSensor.setBounds(577, 152, 95, 25);
			comboExternalSensor.select(0);
			// Same index-to-text mapping, applied to Result of row 6, the external sensor row;
			// like row 5, it stays blank until the first user choice.
			comboExternalSensor.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int index = comboExternalSensor.getSelectionIndex();
					switch (index) {
					case 0:
						tableItem6.setText(3,"Fail");
						break;
					case 1:
						tableItem6.setText(3,"Pass");
						break;
					default:
						break;
					}
				}
			});
			
			lblMeter = new Label(grpTestResult, SWT.NONE);
			lblMeter.setText("Meter :");
			lblMeter.setBounds(577, 183, 75, 23);
			
			comboMeter = new Combo(grpTestResult, SWT.NONE);
			comboMeter.setItems(new String[] {"Fail", "Pass"});
			comboMeter.setBounds(577, 212, 95, 25);
			comboMeter.select(0);
			// Writes only into Result of row 9, the L3 line, which is the last of the three meter
			// rows; rows 7 and 8 keep empty results. The report likewise puts this combo's text on
			// its L3 row.
			comboMeter.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int index = comboMeter.getSelectionIndex();
					switch (index) {
					case 0:
						tableItem9.setText(3,"Fail");
						break;
					case 1:
						tableItem9.setText(3,"Pass");
						break;
					default:
						break;
					}
				}
			});
			
			lblOffGrid = new Label(grpTestResult, SWT.NONE);
			lblOffGrid.setText("Off-grid");
			lblOffGrid.setBounds(577, 308, 75, 23);
			
			comboOffGrid = new Combo(grpTestResult, SWT.NONE);
			comboOffGrid.setItems(new String[] {"Fail", "Pass"});
			comboOffGrid.setBounds(577, 343, 95, 25);
			comboOffGrid.select(0);
			// Targets row 15, System status, which is the last off-grid row; the report places
			// this combo's text on its matching System status row.
			comboOffGrid.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int index = comboOffGrid.getSelectionIndex();
					switch (index) {
					case 0:
						tableItem15.setText(3,"Fail");
						break;
					case 1:
						tableItem15.setText(3,"Pass");
						break;
					default:
						break;
					}
				}
			});
			
			lblOnGrid = new Label(grpTestResult, SWT.NONE);
			lblOnGrid.setText("On-grid");
			lblOnGrid.setBounds(577, 415, 75, 23);
			
			comboOnGrid = new Combo(grpTestResult, SWT.NONE);
			comboOnGrid.setItems(new String[] {"Fail", "Pass"});
			comboOnGrid.setBounds(577, 456, 95, 25);
			comboOnGrid.select(0);
			// Targets row 21, Load power, which is the last on-grid row and the last row of the
			// table.
			comboOnGrid.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int index = comboOnGrid.getSelectionIndex();
					switch (index) {
					case 0:
						tableItem21.setText(3,"Fail");
						break;
					case 1:
						tableItem21.setText(3,"Pass");
						break;
					default:
						break;
					}
				}
			});

		//测试报告
			grpTestResport = new Group(this, SWT.NONE);
			grpTestResport.setText("Test Report");
			// The group spans y 378 to 659 (378 + 281); its bottom edge lines up with the Test
			// Result group, which also ends at 659.
			grpTestResport.setBounds(702,378,335,281);
			lblOperator = new Label(grpTestResport, SWT.NONE);
			lblOperator.setText("Operator :");
			lblOperator.setBounds(10, 37, 84, 23);
			textOperator = new Text(grpTestResport,  SWT.BORDER);
			textOperator.setText("username");
			textOperator.setBounds(96, 34, 124, 23);
			lblMiniesSerial = new Label(grpTestResport, SWT.NONE);
			lblMiniesSerial.setText("MiniES serial :");
			lblMiniesSerial.setBounds(10, 78, 84, 23);
			textMiniesSerial = new Text(grpTestResport,  SWT.BORDER);
			textMiniesSerial.setText("MINIES-P3OB3-E-R2");
			textMiniesSerial.setBounds(96, 75, 148, 23);
			lblReportPath = new Label(grpTestResport, SWT.NONE);
			lblReportPath.setText("Report path :");
			lblReportPath.setBounds(10, 118, 84, 23);
			//测试报告--生成报告
			btnGenerateReport = new Button(grpTestResport, SWT.NONE);
			// Builds the output path, shows it, then assembles 30 rows of seven strings and hands
			// them to WriteExcel. Measured values come from the InstallShow and ParamShow
			// singletons and not from the table's Data column. Pass/Fail for the indicator,
			// sensor, meter, off-grid and on-grid rows comes from the combos' own text.
			btnGenerateReport.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {

					String strPath = "";
					String serial = "";
					strPath = "";
					// The name is built from the report path box, the serial text and a
					// timestamp. For example, with a report path of D:\app\Report, serial
					// MINIES-P3OB3-E-R2 and a click at 2024-01-05 09:30:15, the file is
					// D:\app\Report\Report_MINIES-P3OB3-E-R2_2024-01-05 09-30-15.xlsx.
					strPath = new File(textReportPath.getText(), "Report_").getPath();
					// The prompt shows only the directory plus the Report_ prefix, not the final
					// name. JFace's openInformation blocks until it is dismissed, so the file is
					// written only after the operator closes it.
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), "Prompt", "The report path is: " + strPath);
					serial = textMiniesSerial.getText();
					strPath = strPath + serial;
					strPath = strPath + "_";
					Date d = new Date();
					// The pattern uses hyphens in the time part, which keeps colons out of the
					// file name. The Test time row below formats the same Date d with colons, so
					// the file name and that row always show the same second.
					DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
					String time = format.format(d);
					strPath = strPath + time;
					strPath = strPath + ".xlsx";

					List<String[]> list = new ArrayList<String[]>();
					// Both objects come from getInstance, so the report holds whatever values they
					// carry at the moment of the click; nothing in this handler refreshes them
					// first.
					ParamShow paramShow = ParamShow.getInstance();
					InstallShow installShow = InstallShow.getInstance();
					// Each row is a new String[7], because reusing one array would make every list
					// entry the same object, repeated with the last row's values. In the four
					// title rows only elements 0 and 1 are assigned, so elements 2 to 6 stay null;
					// every later row fills all seven with strings.
					String[] strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "MiniES Test Report";
					// The same title text is added as four separate rows, each its own array.
					list.add(strValue);
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "MiniES Test Report";
					list.add(strValue);
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "MiniES Test Report";
					list.add(strValue);
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "MiniES Test Report";
					list.add(strValue);
					strValue = new String[7];
					strValue[0] = "";
					// Label text is copied as displayed, including the space before the colon, for
					// example Operator :. Columns 4 and 5 of this row pair the Work Mode label
					// with the Current Work Mode box.
					strValue[1] = lblOperator.getText();//Item/Test operator
					strValue[2] = textOperator.getText();//Content/username
					strValue[3] = "";//Data
					strValue[4] = lblSetWorkMode.getText();//Result
					strValue[5] = txtCurrWorkMode.getText();//Standard
					strValue[6] = "";
					list.add(strValue);
					SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					// Second format of the same instant, with colons, used only for the Test time
					// cell.
					String time2 = format2.format(d);
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "Test time";
					strValue[2] = time2;
					strValue[3] = "";
					strValue[4] = "PV phases";
					// PV phases and, two rows down, Mini phase are the only values taken from
					// ParamShow; every measured value below comes from InstallShow.
					strValue[5] = paramShow.getCurrPvPhase();
					strValue[6] = "";
					list.add(strValue);
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = lblMiniesSerial.getText();
					strValue[2] = textMiniesSerial.getText();
					strValue[3] = "";
					strValue[4] = "Mini phase";
					strValue[5] = paramShow.getCurrPhaseSequence();
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";
					strValue[2] = "";
					strValue[3] = "";
					strValue[4] = "";
					strValue[5] = "";
					strValue[6] = "";
					// Spacer row of seven empty strings separating the header block from the
					// results; the same spacer recurs before the off-grid and on-grid blocks.
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "Item";//Item/Test operator
					strValue[2] = "Content";//Content/username
					strValue[3] = "Data";//Data
					strValue[4] = "Result";//Result
					strValue[5] = "Standard";//Standard
					strValue[6] = "Remark";
					// Header row that repeats the table's five column titles in columns 1 to 5 and
					// adds Remark in column 6.
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "Hardware";//Item/Test operator
					strValue[2] = "Power button";//Content/username
					strValue[3] = "";//Data
					// The four hardware results are read straight from InstallShow fields, not
					// from column 3 of table rows 1 to 4, so the report follows InstallShow
					// whatever the table shows.
					strValue[4] = installShow.powerButtonState;//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Local button";//Content/username
					strValue[3] = "";//Data
					strValue[4] = installShow.localButtonState;//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Remote button";//Content/username
					strValue[3] = "";//Data
					strValue[4] = installShow.remoteButtonState;//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Button test";//Content/username
					strValue[3] = "";//Data
					strValue[4] = installShow.buttonState;//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Indicator light";//Content/username
					strValue[3] = "";//Data
					// Uses the combo's current text, so an untouched combo reports Fail even
					// though row 5 of the table still shows an empty result.
					strValue[4] = comboSetIndicator.getText();//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "External sensor PV(W)";//Content/username
					// This cell and the PV power row further down both read
					// installShow.pcsPVPowerTotal, so they always carry the same value.
					strValue[3] = installShow.pcsPVPowerTotal;//Data
					strValue[4] = comboExternalSensor.getText();//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Meter L1(W):";//Content/username
					strValue[3] = installShow.l1Power;//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "L2(W):";//Content/username
					strValue[3] = installShow.l2Power;//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "L3(W):";//Content/username
					strValue[3] = installShow.l3Power;//Data
					// Only the L3 row receives comboMeter's result; the L1 and L2 rows keep an
					// empty Result cell, as in the table.
					strValue[4] = comboMeter.getText();//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";
					strValue[2] = "";
					strValue[3] = "";
					strValue[4] = "";
					strValue[5] = "";
					strValue[6] = "";
					list.add(strValue);

					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "Off-grid";//Item/Test operator
					strValue[2] = "Off-grid volt(V)";//Content/username
					// getPcsInvertVolt returns an array and only element 0 goes into the report.
					// The off-grid frequency and the three on-grid array readings below use the
					// same [0] element.
					strValue[3] = installShow.getPcsInvertVolt()[0];//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Off-grid freq(Hz)";//Content/username
					strValue[3] = installShow.getPcsInvertFreq()[0];//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Invert power(W)";//Content/username
					strValue[3] = installShow.pcsInvertPowerTotal;//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "BATT power(W)";//Content/username
					strValue[3] = installShow.stackPower;//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "System status(W)";//Content/username
					strValue[3] = installShow.sysWorkState;//Data
					// comboOffGrid's text is attached to this last off-grid row, matching the
					// table row that the same combo updates.
					strValue[4] = comboOffGrid.getText();//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";
					strValue[2] = "";
					strValue[3] = "";
					strValue[4] = "";
					strValue[5] = "";
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "On-grid";//Item/Test operator
					strValue[2] = "Grid volt(V)";//Content/username
					strValue[3] = installShow.getPcsGridVolt()[0];//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Grid freq(Hz)";//Content/username
					strValue[3] = installShow.getPcsGridFreq()[0];//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Grid power(W)";//Content/username
					strValue[3] = installShow.getPcsGridPower()[0];//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "PV power(W)";//Content/username
					strValue[3] = installShow.pcsPVPowerTotal;//Data
					strValue[4] = "";//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					strValue = new String[7];
					strValue[0] = "";
					strValue[1] = "";//Item/Test operator
					strValue[2] = "Load power(W)";//Content/username
					strValue[3] = installShow.pcsLoadPowerTotal;//Data
					// comboOnGrid's text closes the list on the Load power row, matching table row
					// 21.
					strValue[4] = comboOnGrid.getText();//Result
					strValue[5] = "";//Standard
					strValue[6] = "";
					list.add(strValue);
					
					WriteExcel writeExcel = new WriteExcel();
					// Seven empty strings, one per column of the String[7] rows, passed as the
					// workbook's title row.
					String[] titleStrs = {"", "", "", "", "", "", ""};
					List<String[]> titleStr = new ArrayList<String[]>();
					String strSendVoltStates = "";
					String strCusVoltFre = "";
					String strCurAlgStyle = "";
					String strLeakCurAutoSample = "";
					String strLeakCurSampleGap = "";
					String strLeakCurFValue = "";
					// The workbook is written with an all-empty title row followed by the rows
					// built above, in order. An IOException is printed and also shown to the
					// operator in an error dialog.
					try {
						writeExcel.writeExcel(titleStrs, list, strPath);
					} catch (IOException e1) {
						e1.printStackTrace();
						MessageDialog.openError(Display.getCurrent().getActiveShell(), "Error", "The report could not be saved: " + e1.getMessage());
					}
				}
			});
			btnGenerateReport.setText("Generate report");
			btnGenerateReport.setBounds(96, 157, 103, 37);
			
			// The path box holds the directory the report is written to.
			String strPath = "";
			// user.dir is the JVM's working directory, so the default folder depends on where the
			// program was launched; for example, a program started in /opt/tool defaults to
			// /opt/tool/Report/.
			strPath = System.getProperty("user.dir") + "/Report/";
			// Made non-editable just below, so the text changes only through the path button or
			// setTextReportPath.
			textReportPath = new Text(grpTestResport, SWT.BORDER | SWT.MULTI);
			textReportPath.setEditable(false);
			textReportPath.setText(strPath);//路径设置
			textReportPath.setBounds(96, 115, 174, 23);
			//测试报告--路径选择
			btnReportPath = new Button(grpTestResport, SWT.NONE);
			btnReportPath.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The dialog is parented on a newly created Shell rather than on this panel's
					// shell.
					ddPath = new DirectoryDialog(new Shell());
					ddPath.setMessage("Please select the report path: ");
					ddPath.setText("Select the dir: ");
					// The dialog opens at C:/; a chosen folder fills the box from the dialog's
					// filter path, Cancel leaves the box as it was.
					String filterPath = "C:/";
					ddPath.setFilterPath(filterPath);
					// DirectoryDialog.open returns null on Cancel and otherwise the chosen
					// directory, which getFilterPath then also holds. That path usually lacks a
					// trailing separator, and the File join in the report handler accounts for
					// this.
					if (ddPath.open() != null) {
						filterPath = ddPath.getFilterPath();
						textReportPath.setText(filterPath);
					}
				}
			});
			btnReportPath.setText("...");
			btnReportPath.setBounds(276, 115, 21, 23);
			btnReportPath.setVisible(true);//显示路径选择按钮
	}

	/**
	 * Each setter below swaps only the field reference: the widget built in the constructor stays
	 * in its parent. Handlers that read a field at event time use the replacement from then on.
	 */
	public Group getGrpTextItem() {
		return grpTextItem;
	}

	public void setGrpTextItem(Group grpTextItem) {
		this.grpTextItem = grpTextItem;
	}

	public Label getLblSetHardwareState() {
		return lblSetHardwareState;
	}

	public void setLblSetHardwareState(Label lblSetHardwareState) {
		this.lblSetHardwareState = lblSetHardwareState;
	}

	public Button getBtnSetHardwareStart() {
		return btnSetHardwareStart;
	}

	public void setBtnSetHardwareStart(Button btnSetHardwareStart) {
		this.btnSetHardwareStart = btnSetHardwareStart;
	}

	public Button getBtnSetHardwareStop() {
		return btnSetHardwareStop;
	}

	public void setBtnSetHardwareStop(Button btnSetHardwareStop) {
		this.btnSetHardwareStop = btnSetHardwareStop;
	}

	public Text getTxtCurrHardwareState() {
		return txtCurrHardwareState;
	}

	public void setTxtCurrHardwareState(Text txtCurrHardwareState) {
		this.txtCurrHardwareState = txtCurrHardwareState;
	}

	public Text getTxtCurrOffgridState() {
		return txtCurrOffgridState;
	}

	public void setTxtCurrOffgridState(Text txtCurrOffgridState) {
		this.txtCurrOffgridState = txtCurrOffgridState;
	}

	public Text getTxtCurrOngridState() {
		return txtCurrOngridState;
	}

	public void setTxtCurrOngridState(Text txtCurrOngridState) {
		this.txtCurrOngridState = txtCurrOngridState;
	}

	public Label getLblSetOffgridState() {
		return lblSetOffgridState;
	}

	public void setLblSetOffgridState(Label lblSetOffgridState) {
		this.lblSetOffgridState = lblSetOffgridState;
	}

	public Button getBtnSetOffgridStart() {
		return btnSetOffgridStart;
	}

	public void setBtnSetOffgridStart(Button btnSetOffgridStart) {
		this.btnSetOffgridStart = btnSetOffgridStart;
	}

	public Button getBtnSetOffgridStop() {
		return btnSetOffgridStop;
	}

	public void setBtnSetOffgridStop(Button btnSetOffgridStop) {
		this.btnSetOffgridStop = btnSetOffgridStop;
	}

	/**
	 * Returns the same txtCurrOffgridState field as getTxtCurrOffgridState, and the matching
	 * setter replaces that same field.
	 */
	public Text getLblCurrOffgridState() {
		return txtCurrOffgridState;
	}

	public void setLblCurrOffgridState(Text lblCurrOffgridState) {
		this.txtCurrOffgridState = lblCurrOffgridState;
	}

	public Label getLblSetOngridState() {
		return lblSetOngridState;
	}

	public void setLblSetOngridState(Label lblSetOngridState) {
		this.lblSetOngridState = lblSetOngridState;
	}

	public Button getBtnSetOngridStart() {
		return btnSetOngridStart;
	}

	public void setBtnSetOngridStart(Button btnSetOngridStart) {
		this.btnSetOngridStart = btnSetOngridStart;
	}

	public Button getBtnSetOngridStop() {
		return btnSetOngridStop;
	}

	public void setBtnSetOngridStop(Button btnSetOngridStop) {
		this.btnSetOngridStop = btnSetOngridStop;
	}

	/**
	 * Shares the txtCurrOngridState field with getTxtCurrOngridState and setTxtCurrOngridState;
	 * both pairs read and write one widget reference.
	 */
	public Text getLblCurrOngridState() {
		return txtCurrOngridState;
	}

	public void setLblCurrOngridState(Text lblCurrOngridState) {
		this.txtCurrOngridState = lblCurrOngridState;
	}

	public Label getLblSetPowerInteraction() {
		return lblSetPowerInteraction;
	}

	public void setLblSetPowerInteraction(Label lblSetPowerInteraction) {
		this.lblSetPowerInteraction = lblSetPowerInteraction;
	}

	public Combo getComboSetPowerInteraction() {
		return comboSetPowerInteraction;
	}

	public void setComboSetPowerInteraction(Combo comboSetPowerInteraction) {
		this.comboSetPowerInteraction = comboSetPowerInteraction;
	}

	public Text getTxtCurrPowerInteraction() {
		return txtCurrPowerInteraction;
	}

	public void setTxtCurrPowerInteraction(Text txtCurrPowerInteraction) {
		this.txtCurrPowerInteraction = txtCurrPowerInteraction;
	}

	public Group getGrpTestResult() {
		return grpTestResult;
	}

	public void setGrpTestResult(Group grpTestResult) {
		this.grpTestResult = grpTestResult;
	}

	/**
	 * Table rows can also be reached through getItem on the table; their index order was fixed at
	 * construction, with index 0 being tableItem and index 20 tableItem21.
	 */
	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public TableColumn getTblclmnItem() {
		return tblclmnItem;
	}

	public void setTblclmnItem(TableColumn tblclmnItem) {
		this.tblclmnItem = tblclmnItem;
	}

	public TableColumn getTblclmnContent() {
		return tblclmnContent;
	}

	public void setTblclmnContent(TableColumn tblclmnContent) {
		this.tblclmnContent = tblclmnContent;
	}

	public TableColumn getTblclmnData() {
		return tblclmnData;
	}

	public void setTblclmnData(TableColumn tblclmnData) {
		this.tblclmnData = tblclmnData;
	}

	public TableColumn getTblclmnResult() {
		return tblclmnResult;
	}

	public void setTblclmnResult(TableColumn tblclmnResult) {
		this.tblclmnResult = tblclmnResult;
	}

	public TableColumn getTblclmnStandard() {
		return tblclmnStandard;
	}

	public void setTblclmnStandard(TableColumn tblclmnStandard) {
		this.tblclmnStandard = tblclmnStandard;
	}

	public TableItem getTableItem() {
		return tableItem;
	}

	public void setTableItem(TableItem tableItem) {
		this.tableItem = tableItem;
	}

	public TableItem getTableItem2() {
		return tableItem2;
	}

	public void setTableItem2(TableItem tableItem2) {
		this.tableItem2 = tableItem2;
	}

	public TableItem getTableItem3() {
		return tableItem3;
	}

	public void setTableItem3(TableItem tableItem3) {
		this.tableItem3 = tableItem3;
	}

	public TableItem getTableItem4() {
		return tableItem4;
	}

	public void setTableItem4(TableItem tableItem4) {
		this.tableItem4 = tableItem4;
	}

	public TableItem getTableItem5() {
		return tableItem5;
	}

	public void setTableItem5(TableItem tableItem5) {
		this.tableItem5 = tableItem5;
	}

	public TableItem getTableItem6() {
		return tableItem6;
	}

	public void setTableItem6(TableItem tableItem6) {
		this.tableItem6 = tableItem6;
	}

	public TableItem getTableItem7() {
		return tableItem7;
	}

	public void setTableItem7(TableItem tableItem7) {
		this.tableItem7 = tableItem7;
	}

	public TableItem getTableItem8() {
		return tableItem8;
	}

	public void setTableItem8(TableItem tableItem8) {
		this.tableItem8 = tableItem8;
	}

	public TableItem getTableItem9() {
		return tableItem9;
	}

	public void setTableItem9(TableItem tableItem9) {
		this.tableItem9 = tableItem9;
	}

	public TableItem getTableItem10() {
		return tableItem10;
	}

	public void setTableItem10(TableItem tableItem10) {
		this.tableItem10 = tableItem10;
	}

	public TableItem getTableItem11() {
		return tableItem11;
	}

	public void setTableItem11(TableItem tableItem11) {
		this.tableItem11 = tableItem11;
	}

	public TableItem getTableItem12() {
		return tableItem12;
	}

	public void setTableItem12(TableItem tableItem12) {
		this.tableItem12 = tableItem12;
	}

	public TableItem getTableItem13() {
		return tableItem13;
	}

	public void setTableItem13(TableItem tableItem13) {
		this.tableItem13 = tableItem13;
	}

	public TableItem getTableItem14() {
		return tableItem14;
	}

	public void setTableItem14(TableItem tableItem14) {
		this.tableItem14 = tableItem14;
	}

	public TableItem getTableItem15() {
		return tableItem15;
	}

	public void setTableItem15(TableItem tableItem15) {
		this.tableItem15 = tableItem15;
	}

	public TableItem getTableItem16() {
		return tableItem16;
	}

	public void setTableItem16(TableItem tableItem16) {
		this.tableItem16 = tableItem16;
	}

	public TableItem getTableItem17() {
		return tableItem17;
	}

	public void setTableItem17(TableItem tableItem17) {
		this.tableItem17 = tableItem17;
	}

	public TableItem getTableItem18() {
		return tableItem18;
	}

	public void setTableItem18(TableItem tableItem18) {
		this.tableItem18 = tableItem18;
	}

	public TableItem getTableItem19() {
		return tableItem19;
	}

	public void setTableItem19(TableItem tableItem19) {
		this.tableItem19 = tableItem19;
	}

	public TableItem getTableItem20() {
		return tableItem20;
	}

	public void setTableItem20(TableItem tableItem20) {
		this.tableItem20 = tableItem20;
	}

	public TableItem getTableItem21() {
		return tableItem21;
	}

	public void setTableItem21(TableItem tableItem21) {
		this.tableItem21 = tableItem21;
	}

	public Label getLblSetIndicator() {
		return lblSetIndicator;
	}

	public void setLblSetIndicator(Label lblSetIndicator) {
		this.lblSetIndicator = lblSetIndicator;
	}

	/**
	 * Calling select on the returned combo sends no selection event, so it changes the combo's
	 * shown text and the report value but not Result of row 5.
	 */
	public Combo getComboSetIndicator() {
		return comboSetIndicator;
	}

	public void setComboSetIndicator(Combo comboSetIndicator) {
		this.comboSetIndicator = comboSetIndicator;
	}

	public Label getLblExternalSensor() {
		return lblExternalSensor;
	}

	public void setLblExternalSensor(Label lblExternalSensor) {
		this.lblExternalSensor = lblExternalSensor;
	}

	public Combo getComboExternalSensor() {
		return comboExternalSensor;
	}

	public void setComboExternalSensor(Combo comboExternalSensor) {
		this.comboExternalSensor = comboExternalSensor;
	}

	public Label getLblMeter() {
		return lblMeter;
	}

	public void setLblMeter(Label lblMeter) {
		this.lblMeter = lblMeter;
	}

	public Combo getComboMeter() {
		return comboMeter;
	}

	public void setComboMeter(Combo comboMeter) {
		this.comboMeter = comboMeter;
	}

	public Label getLblOffGrid() {
		return lblOffGrid;
	}

	public void setLblOffGrid(Label lblOffGrid) {
		this.lblOffGrid = lblOffGrid;
	}

	public Combo getComboOffGrid() {
		return comboOffGrid;
	}

	public void setComboOffGrid(Combo comboOffGrid) {
		this.comboOffGrid = comboOffGrid;
	}

	public Label getLblOnGrid() {
		return lblOnGrid;
	}

	public void setLblOnGrid(Label lblOnGrid) {
		this.lblOnGrid = lblOnGrid;
	}

	public Combo getComboOnGrid() {
		return comboOnGrid;
	}

	public void setComboOnGrid(Combo comboOnGrid) {
		this.comboOnGrid = comboOnGrid;
	}

	public Group getGrpTestResport() {
		return grpTestResport;
	}

	public void setGrpTestResport(Group grpTestResport) {
		this.grpTestResport = grpTestResport;
	}

	public Label getLblOperator() {
		return lblOperator;
	}

	public void setLblOperator(Label lblOperator) {
		this.lblOperator = lblOperator;
	}

	public Label getLblMiniesSerial() {
		return lblMiniesSerial;
	}

	public void setLblMiniesSerial(Label lblMiniesSerial) {
		this.lblMiniesSerial = lblMiniesSerial;
	}

	public Label getLblReportPath() {
		return lblReportPath;
	}

	public void setLblReportPath(Label lblReportPath) {
		this.lblReportPath = lblReportPath;
	}

	public Text getTextOperator() {
		return textOperator;
	}

	public void setTextOperator(Text textOperator) {
		this.textOperator = textOperator;
	}

	public Text getTextMiniesSerial() {
		return textMiniesSerial;
	}

	public void setTextMiniesSerial(Text textMiniesSerial) {
		this.textMiniesSerial = textMiniesSerial;
	}

	public Button getBtnGenerateReport() {
		return btnGenerateReport;
	}

	public void setBtnGenerateReport(Button btnGenerateReport) {
		this.btnGenerateReport = btnGenerateReport;
	}

	public Text getTextReportPath() {
		return textReportPath;
	}

	public void setTextReportPath(Text textReportPath) {
		this.textReportPath = textReportPath;
	}

	public Button getBtnReportPath() {
		return btnReportPath;
	}

	public void setBtnReportPath(Button btnReportPath) {
		this.btnReportPath = btnReportPath;
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	public Group getGrpMiniesParameter() {
		return grpMiniesParameter;
	}

	public void setGrpMiniesParameter(Group grpMiniesParameter) {
		this.grpMiniesParameter = grpMiniesParameter;
	}

	public Button getBtnSetSysStart() {
		return btnSetSysStart;
	}

	public void setBtnSetSysStart(Button btnSetSysStart) {
		this.btnSetSysStart = btnSetSysStart;
	}

	public Button getBtnSetSysStop() {
		return btnSetSysStop;
	}

	public void setBtnSetSysStop(Button btnSetSysStop) {
		this.btnSetSysStop = btnSetSysStop;
	}

	/**
	 * Writing Stop into the returned box unlocks the guarded handlers, and any other text locks
	 * them again, because each guarded handler compares the text afresh on every event.
	 */
	public Text getTxtSysStartState() {
		return txtSysStartState;
	}

	/**
	 * Replacing the field with another Text makes every guarded handler read the new widget from
	 * then on, since the handlers fetch the field when their event fires.
	 */
	public void setTxtSysStartState(Text txtSysStartState) {
		this.txtSysStartState = txtSysStartState;
	}

	public Label getLblControlStatus() {
		return lblControlStatus;
	}

	public void setLblControlStatus(Label lblControlStatus) {
		this.lblControlStatus = lblControlStatus;
	}

	public Combo getComboSetGridStandard() {
		return comboSetGridStandard;
	}

	public void setComboSetGridStandard(Combo comboSetGridStandard) {
		this.comboSetGridStandard = comboSetGridStandard;
	}

	/**
	 * Writing one of the four standard names here changes which dialog System Param opens and
	 * whether Running Param allows Timing.
	 */
	public Text getTxtCurrGridStandard() {
		return txtCurrGridStandard;
	}

	public void setTxtCurrGridStandard(Text txtCurrGridStandard) {
		this.txtCurrGridStandard = txtCurrGridStandard;
	}

	public Label getLblSetGridStandard() {
		return lblSetGridStandard;
	}

	public void setLblSetGridStandard(Label lblSetGridStandard) {
		this.lblSetGridStandard = lblSetGridStandard;
	}

	public Label getLblCurrGridStandard() {
		return lblCurrGridStandard;
	}

	public void setLblCurrGridStandard(Label lblCurrGridStandard) {
		this.lblCurrGridStandard = lblCurrGridStandard;
	}

	public Button getBtnSystemParam() {
		return btnSystemParam;
	}

	public void setBtnSystemParam(Button btnSystemParam) {
		this.btnSystemParam = btnSystemParam;
	}

	public Label getLblSetWorkMode() {
		return lblSetWorkMode;
	}

	public void setLblSetWorkMode(Label lblSetWorkMode) {
		this.lblSetWorkMode = lblSetWorkMode;
	}

	public Combo getComboSetWorkMode() {
		return comboSetWorkMode;
	}

	public void setComboSetWorkMode(Combo comboSetWorkMode) {
		this.comboSetWorkMode = comboSetWorkMode;
	}

	public Label getLblCurrWorkMode() {
		return lblCurrWorkMode;
	}

	public void setLblCurrWorkMode(Label lblCurrWorkMode) {
		this.lblCurrWorkMode = lblCurrWorkMode;
	}

	/**
	 * The text written here selects the Running Param branch: Debugging, Economy or Timing; any
	 * other value makes that button do nothing.
	 */
	public Text getTxtCurrWorkMode() {
		return txtCurrWorkMode;
	}

	public void setTxtCurrWorkMode(Text txtCurrWorkMode) {
		this.txtCurrWorkMode = txtCurrWorkMode;
	}

	public Button getBtnRunningParam() {
		return btnRunningParam;
	}

	public void setBtnRunningParam(Button btnRunningParam) {
		this.btnRunningParam = btnRunningParam;
	}

	public Shell getShlInstall() {
		return shlInstall;
	}

	public void setShlInstall(Shell shlInstall) {
		this.shlInstall = shlInstall;
	}

	public Label getLblSetEconomyFunc() {
		return lblSetEconomyFunc;
	}

	public void setLblSetEconomyFunc(Label lblSetEconomyFunc) {
		this.lblSetEconomyFunc = lblSetEconomyFunc;
	}

	public Combo getComboSetEconomyFunc() {
		return comboSetEconomyFunc;
	}

	public void setComboSetEconomyFunc(Combo comboSetEconomyFunc) {
		this.comboSetEconomyFunc = comboSetEconomyFunc;
	}

	public Label getLblCurrEconomyFunc() {
		return lblCurrEconomyFunc;
	}

	public void setLblCurrEconomyFunc(Label lblCurrEconomyFunc) {
		this.lblCurrEconomyFunc = lblCurrEconomyFunc;
	}

	/**
	 * While the work mode reads Economy, Running Param opens the balance meter dialog only if this
	 * box holds exactly Balance electric meter.
	 */
	public Text getTxtCurrEconomyFunc() {
		return txtCurrEconomyFunc;
	}

	public void setTxtCurrEconomyFunc(Text txtCurrEconomyFunc) {
		this.txtCurrEconomyFunc = txtCurrEconomyFunc;
	}
}
