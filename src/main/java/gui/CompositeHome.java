/*
 * Builds the home dashboard panel of an SWT desktop program. The constructor does all the work: it
 * places five groups at fixed pixel positions. These are an overview diagram of pictures, arrow
 * images and power labels, then system running status, data for one inverter with three selector
 * buttons, battery data, and historical totals shown as progress bars with read-only text boxes.
 * The panel only lays out widgets and fills in placeholder values such as "0W". Other code reads
 * the live widgets through the getters and writes values into them. The only state the panel
 * writes outside itself is the static Constants.HOME_PCS_INDEX, set when one of the three inverter
 * buttons is clicked.
 */
package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * A Composite whose children are all placed by absolute pixel bounds, so nothing reacts to
 * resizing; enlarging the parent only adds empty space, and moving any widget means editing its
 * setBounds numbers by hand.
 */
public class CompositeHome extends Composite {

	//The elements of composite home are here.
	//包括Overview、Historial data、Running status 和 Inverter running data
	
	private Group grpOverview;
	
	/**
	 * Running-status group holding four label and read-only text pairs in a two-by-two grid; the
	 * text boxes start empty and are filled from outside through their getters.
	 */
	private Group grpHmRunningStatus;
	private Label lblHmSysStatus;
	private Label lblHmSysWorkMode;
	private Label lblHmSysControlMode;
	private Label lblHmSysNetwork;
	/**
	 * This field is public while its siblings are private, so callers can reach the same widget
	 * either directly or through getTextHmSysStatus.
	 */
	public Text textHmSysStatus;
	private Text textHmSysWorkMode;
	private Text textHmSysCtrlMode;
	private Text textHmSysNetwork;
	
	/**
	 * Inverter group whose text boxes show one inverter at a time; which one is shown is decided
	 * outside this class from the index the three buttons below write.
	 */
	private Group grpHmInverterRunData;
	private Button btnHmInvert1;
	private Button btnHmInvert2;
	private Button btnHmInvert3;
	private Label lblHmInvertWorkStatus;
	private Text textHmInvertWorkStatus;
	private Label lblHmInvertVolt;
	private Text textHmInvertVolt;
	private Label lblHmInvertPower;
	private Text textHmInvertPower;
	private Label lblHmGridVolt;
	private Text textHmGridVolt;
	private Label lblHmDcVolt;
	private Text textHmDcVolt;
	private Label lblHmSummStatus;
	private Text textHmSummStatus;
	/**
	 * Unit labels placed just right of the text boxes: lblV sits beside the DC volt box, lblW
	 * beside invert power, label beside invert volt and label_1 beside grid volt.
	 */
	private Label lblV;
	private Label lblW;
	private Label label;
	private Label label_1;

	/**
	 * Battery group with four label and text pairs plus two unit labels that are created as locals
	 * and have no fields.
	 */
	private Group grpHmBatter;
	private Label lblHmBatWorkStatus;
	private Text textHmBatWorkStatus;
	private Label lblHmBatGroupStatus;
	private Text textHmBatGroupStatus;
	private Label lblHmBatStackVolt;
	private Text textHmBatStackVolt;
	private Label lblHmBatStackSoc;
	private Text textHmBatStackSoc;
	
	/**
	 * Historical group where each row lines up a right-aligned label, a progress bar, a read-only
	 * text box and a "kWh" unit label at the same y coordinate.
	 */
	private Group grpHistorial;
	private Label lblHmHisPvTotal;
	private Label lblHmHisBuyFromGrid;
	private Label lblHmHisSellToGrid;
	private Label lblHmHisCharging;
	private Label lblHmHisDischarging;
	private Label lblHmHisLoad;
	private Text textHmHisPvTotal;
	private Text textHmHisBuyFromGrid;
	private Text textHmHisSellToGrid;
	private Text textHmHisCharging;
	private Text textHmHisDischarging;
	private Text textHmHisLoad;
	private Label lblKwh;
	private Label label_4;
	private Label label_5;
	private Label label_6;
	private Label label_7;
	private Label label_8;
	
	/**
	 * Overview diagram widgets: for PV, grid, load and battery there is a picture, a flow-state
	 * arrow image and a power label, and a single pipe image joins the four columns.
	 */
	private Label lblPvPicture;
	private Label lblPvFlowState;
	private Label lblPVPowerTotal;
	private Label lblPipe;
	private Label lblGridPicture;
	private Label lblGridFlowState;
	private Label lblGridPowerTotal;
	private Label lblLoadPicture;
	private Label lblLoadFlowState;
	private Label lblLoadPowerTotal;
	private Label lblBatteryPicture;
	private Label lblBattFlowState;
	private Label lblStackPower;
	
	/**
	 * One bar per historical row, top to bottom: PV total, buy from grid, sell to grid, charging,
	 * discharging and load.
	 */
	private ProgressBar progressBar1;
	private ProgressBar progressBar2;
	private ProgressBar progressBar3;
	private ProgressBar progressBar4;
	private ProgressBar progressBar5;
	private ProgressBar progressBar6;
	
	/**
	 * This field initializer runs before the constructor body, so the shell already exists when
	 * the constructor sizes and titles it; 2848 is passed as a raw numeric style value.
	 */
	private Shell shlHome = new Shell(new Shell(), 2848);
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public CompositeHome(Composite parent, int style) {
		// Must come first so that this composite exists with its parent and style before any child
		// widget is created with this as its parent.
		super(parent, style);
		
		// Sizes the separate shell to 1250 by 100 pixels and titles it; this does not change the
		// size of the composite itself.
		shlHome.setSize(1250, 100);
		shlHome.setText("Home");
		
		// The picture folder under the working directory; the image loads below use their own
		// "./picture/..." relative paths rather than this string.
		String strPath = "";
		strPath= System.getProperty("user.dir") + "\\picture";	//resources，位于项目根目录下      图片路径
		
		// With a null layout every child must get explicit bounds, or it stays at zero size and
		// never appears.
		this.setLayout(null);
		
		grpOverview = new Group(this, SWT.NONE);
		grpOverview.setBounds(10, 10, 572, 330);
		// The second setBounds overrides the first, so the group ends up 585 by 330 at (10, 10),
		// the same width as the historical group placed below it.
		grpOverview.setBounds(10, 10, 585, 330);
		grpOverview.setText("Overview");
		grpOverview.setLayout(null);
		
		// The first bounds are overridden at once; the picture ends up 82 by 75 at (137, 34), the
		// top of the left column.
		lblPvPicture = new Label(grpOverview, SWT.NONE);
		lblPvPicture.setBounds(3, 17, 52, 17);
		lblPvPicture.setBounds(137, 34, 82, 75);
		// An SWT Label shows either text or an image, so once the image is set this placeholder
		// text is not what appears.
		lblPvPicture.setText("PvPicture");
		// The image path is relative to the process working directory. The picture folder must sit
		// under the directory the program is started from, or loading the image fails.
		lblPvPicture.setImage(new Image(Display.getDefault(), "./picture/PVpicture.png"));
		
		// The final bounds put the 23 by 34 arrow at (162, 115), just under the PV picture, which
		// ends at y 109.
		lblPvFlowState = new Label(grpOverview, SWT.NONE);
		lblPvFlowState.setBounds(3, 17, 42, 17);
		lblPvFlowState.setBounds(162, 115, 23, 34);
		lblPvFlowState.setText("PvState");
		// Loaded with new Image like the PV picture; the grid, load and battery images further
		// down come from SWTResourceManager instead.
		lblPvFlowState.setImage(new Image(Display.getDefault(), "./picture/Down.png"));
		
		// The power label sits to the right of the PV arrow at the same height; "0W" is only a
		// starting value until other code writes a reading into it.
		lblPVPowerTotal = new Label(grpOverview, SWT.CENTER);
		lblPVPowerTotal.setBounds(201, 121, 75, 17);
		lblPVPowerTotal.setAlignment(SWT.CENTER);
		lblPVPowerTotal.setText("0W");
		
		// A horizontal bar 326 pixels wide at y 155, running from x 126 to 452 so it spans both
		// the left column (137 to 219) and the right column (324 to 452); the "111" text is
		// replaced by the pipe image.
		lblPipe = new Label(grpOverview, SWT.CENTER);
		lblPipe.setBounds(126, 155, 326, 17);
		lblPipe.setText("111");
		lblPipe.setAlignment(SWT.CENTER);
		lblPipe.setImage(new Image(Display.getDefault(), "./picture/Pipe.png"));
		
		lblGridPicture = new Label(grpOverview, SWT.NONE);
		lblGridPicture.setBounds(324, 34, 60, 75);
		lblGridPicture.setText("GridPicture");
		// SWTResourceManager.getImage caches images by path, so every label that asks for Down.png
		// through it shares one Image object; images made with new Image are separate objects
		// owned by the code that made them.
		lblGridPicture.setImage(SWTResourceManager.getImage("./picture/Grid.png"));
		
		// Same y of 115 as the PV arrow, so both upper arrows sit between their pictures and the
		// pipe.
		lblGridFlowState = new Label(grpOverview, SWT.NONE);
		lblGridFlowState.setBounds(348, 115, 23, 34);
		lblGridFlowState.setText("GridState");
	    lblGridFlowState.setImage(SWTResourceManager.getImage("./picture/Down.png"));
		
		lblGridPowerTotal = new Label(grpOverview, SWT.CENTER);
		lblGridPowerTotal.setBounds(377, 121, 75, 17);
		lblGridPowerTotal.setText("0W");
		lblGridPowerTotal.setAlignment(SWT.CENTER);
		
		// Bottom-right picture at y 222, below the pipe, which ends at y 172; it is 104 wide,
		// wider than the other pictures.
		lblLoadPicture = new Label(grpOverview, SWT.NONE);
		lblLoadPicture.setBounds(324, 222, 104, 75);
		lblLoadPicture.setText("LoadPicture");
		lblLoadPicture.setImage(SWTResourceManager.getImage("./picture/Load.png"));
		
		// Lower arrows sit at y 178, just under the pipe, mirroring the upper arrows at y 115 just
		// above it.
		lblLoadFlowState = new Label(grpOverview, SWT.NONE);
		lblLoadFlowState.setBounds(348, 178, 23, 34);
		lblLoadFlowState.setText("LoadState");
	    lblLoadFlowState.setImage(SWTResourceManager.getImage("./picture/Down.png"));
		
		lblLoadPowerTotal = new Label(grpOverview, SWT.CENTER);
		lblLoadPowerTotal.setBounds(377, 184, 75, 17);
		lblLoadPowerTotal.setText("0W");
		lblLoadPowerTotal.setAlignment(SWT.CENTER);

		// Bottom-left picture, mirroring the load picture and placed at the same x as the PV
		// picture.
		lblBatteryPicture = new Label(grpOverview, SWT.NONE);
		lblBatteryPicture.setBounds(137, 222, 82, 75);
	    lblBatteryPicture.setText("BatteryStackP");
	    lblBatteryPicture.setImage(SWTResourceManager.getImage("./picture/BattCharge.png"));
		
		// Arrow for the battery column, one pixel left of the PV arrow above it.
		lblBattFlowState = new Label(grpOverview, SWT.NONE);
		lblBattFlowState.setBounds(161, 178, 23, 34);
		lblBattFlowState.setText("BatteryStackS");
	    lblBattFlowState.setImage(SWTResourceManager.getImage("./picture/Down.png"));
		
		// Battery stack power label, placed at the same height as the load power label on the
		// right.
		lblStackPower = new Label(grpOverview, SWT.CENTER);
		lblStackPower.setBounds(190, 184, 75, 17);
		lblStackPower.setText("0W");
		lblStackPower.setAlignment(SWT.CENTER);
		
		
		
		
		
		
		//——Running status——text设定为禁止编辑样式SWT.READ_ONLY——
		grpHmRunningStatus = new Group(this, SWT.NONE);
		// Placed at x 601, which is 6 pixels right of the overview group's right edge at 10 + 585
		// = 595.
		grpHmRunningStatus.setBounds(601, 10, 442, 119);
		grpHmRunningStatus.setText("Running status");
		grpHmRunningStatus.setLayout(null);
		
		lblHmSysStatus = new Label(grpHmRunningStatus, SWT.NONE);
		lblHmSysStatus.setBounds(10, 36, 91, 23);
		lblHmSysStatus.setText("System status");
		
		// READ_ONLY stops the user typing into the box, but program code can still call setText on
		// it; BORDER draws the frame.
		textHmSysStatus = new Text(grpHmRunningStatus, SWT.READ_ONLY | SWT.BORDER);
		textHmSysStatus.setBounds(105, 33, 102, 23);
		
		lblHmSysWorkMode = new Label(grpHmRunningStatus, SWT.NONE);
		lblHmSysWorkMode.setBounds(230, 36, 76, 23);
		lblHmSysWorkMode.setText("Work mode");
		
		textHmSysWorkMode = new Text(grpHmRunningStatus, SWT.READ_ONLY | SWT.BORDER);
		textHmSysWorkMode.setBounds(312, 33, 83, 23);
		
		lblHmSysControlMode = new Label(grpHmRunningStatus, SWT.NONE);
		lblHmSysControlMode.setBounds(10, 75, 91, 23);
		lblHmSysControlMode.setText("Control mode");
		
		textHmSysCtrlMode = new Text(grpHmRunningStatus, SWT.READ_ONLY | SWT.BORDER);
		textHmSysCtrlMode.setBounds(105, 72, 102, 23);
		
		lblHmSysNetwork = new Label(grpHmRunningStatus, SWT.NONE);
		lblHmSysNetwork.setBounds(230, 75, 59, 23);
		lblHmSysNetwork.setText("Network");
		
		textHmSysNetwork = new Text(grpHmRunningStatus, SWT.READ_ONLY | SWT.BORDER);
		textHmSysNetwork.setBounds(312, 72, 83, 23);
		
		
		//---------------Inverter运行数据--------按钮实现点击后对三台逆变器切换------------------
		grpHmInverterRunData = new Group(this, SWT.NONE);
		// Starts at y 156 and ends at 386, below the running-status group, which ends at 10 + 119
		// = 129.
		grpHmInverterRunData.setBounds(601, 156, 442, 230);
		grpHmInverterRunData.setText("Inverter running data");
		grpHmInverterRunData.setLayout(null);
		
		lblHmInvertWorkStatus = new Label(grpHmInverterRunData, SWT.NONE);
		lblHmInvertWorkStatus.setBounds(10, 39, 81, 23);
		lblHmInvertWorkStatus.setText("Work status");
		
		// Same read-only bordered style as the status fields; the values shown belong to whichever
		// inverter other code loads.
		textHmInvertWorkStatus = new Text(grpHmInverterRunData, SWT.READ_ONLY | SWT.BORDER);
		textHmInvertWorkStatus.setBounds(97, 36, 102, 23);
		
		lblHmInvertVolt = new Label(grpHmInverterRunData, SWT.NONE);
		lblHmInvertVolt.setBounds(233, 39, 70, 23);
		lblHmInvertVolt.setText("Invert Volt");
		
		textHmInvertVolt = new Text(grpHmInverterRunData, SWT.READ_ONLY | SWT.BORDER);
		textHmInvertVolt.setBounds(309, 36, 81, 23);
		
		lblHmInvertPower = new Label(grpHmInverterRunData, SWT.NONE);
		lblHmInvertPower.setBounds(10, 81, 81, 23);
		lblHmInvertPower.setText("Invert power");
		
		textHmInvertPower = new Text(grpHmInverterRunData, SWT.READ_ONLY | SWT.BORDER);
		textHmInvertPower.setBounds(97, 78, 102, 23);
		
		lblHmGridVolt = new Label(grpHmInverterRunData, SWT.NONE);
		lblHmGridVolt.setBounds(233, 81, 62, 23);
		lblHmGridVolt.setText("Grid Volt");
		
		textHmGridVolt = new Text(grpHmInverterRunData, SWT.READ_ONLY | SWT.BORDER);
		textHmGridVolt.setBounds(309, 78, 81, 23);
		
		lblHmDcVolt = new Label(grpHmInverterRunData, SWT.NONE);
		lblHmDcVolt.setBounds(21, 123, 51, 23);
		lblHmDcVolt.setText("DC Volt");
		
		textHmDcVolt = new Text(grpHmInverterRunData, SWT.READ_ONLY | SWT.BORDER);
		textHmDcVolt.setBounds(97, 120, 102, 23);
		
		// This label is wider than the others in the group (102), so its text box starts further
		// right at 118.
		lblHmSummStatus = new Label(grpHmInverterRunData, SWT.NONE);
		lblHmSummStatus.setBounds(10, 163, 102, 23);
		lblHmSummStatus.setText("Summary Status");
		
		textHmSummStatus = new Text(grpHmInverterRunData, SWT.READ_ONLY | SWT.BORDER);
		textHmSummStatus.setBounds(118, 163, 102, 23);
		
		lblV = new Label(grpHmInverterRunData, SWT.NONE);
		lblV.setBounds(205, 123, 14, 23);
		lblV.setText("V");
		
		lblW = new Label(grpHmInverterRunData, SWT.NONE);
		lblW.setBounds(205, 81, 14, 23);
		lblW.setText("W");
		
		label = new Label(grpHmInverterRunData, SWT.NONE);
		label.setBounds(396, 39, 14, 23);
		label.setText("V");
		
		label_1 = new Label(grpHmInverterRunData, SWT.NONE);
		label_1.setBounds(396, 81, 14, 23);
		label_1.setText("V");
		
		
		//-----------------button---------------------	
		btnHmInvert1 = new Button(grpHmInverterRunData, SWT.NONE);
		// Each of the three buttons writes a fixed zero-based index into the static
		// Constants.HOME_PCS_INDEX; nothing in this class refreshes the fields afterwards, so the
		// display only changes when other code next reads the index and refills them.
		btnHmInvert1.setBounds(250, 143, 41, 27);
		btnHmInvert1.setText("1#");
		btnHmInvert1.addSelectionListener( new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				
				// The "1#" button maps to index 0, so the visible number is always one more than
				// the stored index.
				Constants.HOME_PCS_INDEX = 0;
			}
			// Push-button clicks arrive through widgetSelected; this handler is empty, so nothing
			// happens here.
			public void widgetDefaultSelected(SelectionEvent arg0) {
			
			}
		});
		
		
		
		btnHmInvert2 = new Button(grpHmInverterRunData, SWT.NONE);
		btnHmInvert2.setBounds(297, 143, 41, 27);
		btnHmInvert2.setText("2#");
		btnHmInvert2.addSelectionListener( new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// The "2#" button maps to index 1.
				Constants.HOME_PCS_INDEX = 1;
			}
			public void widgetDefaultSelected(SelectionEvent arg0) {
		
			}
		});
		
		btnHmInvert3 = new Button(grpHmInverterRunData, SWT.NONE);
		btnHmInvert3.setBounds(349, 143, 41, 27);
		btnHmInvert3.setText("3#");
		btnHmInvert3.addSelectionListener( new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// The "3#" button maps to index 2; from this panel the index can only take the
				// values 0, 1 or 2.
				Constants.HOME_PCS_INDEX = 2;
			}
			public void widgetDefaultSelected(SelectionEvent arg0) {
			
			}
		});
		
		
		
		//--------------Battery----------
		grpHmBatter = new Group(this, SWT.NONE);
		// Starts at y 410, below the inverter group, which ends at 386.
		grpHmBatter.setBounds(601, 410, 442, 163);
		grpHmBatter.setText("Battery running data");
		grpHmBatter.setLayout(null);
		
		lblHmBatWorkStatus = new Label(grpHmBatter, SWT.NONE);
		lblHmBatWorkStatus.setBounds(20, 43, 76, 23);
		lblHmBatWorkStatus.setText("Work status");
		
		textHmBatWorkStatus = new Text(grpHmBatter, SWT.READ_ONLY | SWT.BORDER);
		textHmBatWorkStatus.setBounds(102, 40, 102, 23);
		
		lblHmBatGroupStatus = new Label(grpHmBatter, SWT.NONE);
		lblHmBatGroupStatus.setBounds(225, 43, 83, 23);
		lblHmBatGroupStatus.setText("Group status");
		
		textHmBatGroupStatus = new Text(grpHmBatter, SWT.READ_ONLY | SWT.BORDER);
		textHmBatGroupStatus.setBounds(314, 40, 76, 23);
		
		
		lblHmBatStackVolt = new Label(grpHmBatter, SWT.NONE);
		lblHmBatStackVolt.setBounds(20, 87, 70, 23);
		lblHmBatStackVolt.setText("Stack volt");
		
		textHmBatStackVolt = new Text(grpHmBatter, SWT.READ_ONLY | SWT.BORDER);
		textHmBatStackVolt.setBounds(102, 84, 102, 23);
		
		lblHmBatStackSoc = new Label(grpHmBatter, SWT.NONE);
		lblHmBatStackSoc.setBounds(240, 87, 70, 23);
		lblHmBatStackSoc.setText("Stack SOC");
		
		textHmBatStackSoc = new Text(grpHmBatter, SWT.READ_ONLY | SWT.BORDER);
		textHmBatStackSoc.setBounds(314, 84, 76, 23);
		
		// These unit labels are locals, not fields, so no getter reaches them once the constructor
		// returns.
		Label label_2 = new Label(grpHmBatter, SWT.NONE);
		label_2.setBounds(210, 87, 14, 23);
		label_2.setText("V");
		
		Label label_3 = new Label(grpHmBatter, SWT.NONE);
		label_3.setBounds(396, 87, 14, 23);
		label_3.setText("%");
		
		//---------------历史数据----------------
		
		grpHistorial = new Group(this, SWT.NONE);
		// Placed below the overview group, which ends at y 10 + 330 = 340; it has the same x and
		// width so the two left-hand groups line up.
		grpHistorial.setBounds(10, 356, 585, 307);
		grpHistorial.setText("Historical data");
		grpHistorial.setLayout(null);
		
		// RIGHT alignment pushes each caption against the right edge of its 119-pixel box, which
		// ends at x 161, just before the bars start at x 182.
		lblHmHisPvTotal = new Label(grpHistorial, SWT.RIGHT);
		lblHmHisPvTotal.setBounds(42, 30, 119, 23);
		lblHmHisPvTotal.setText("PV total");
		
		lblHmHisBuyFromGrid = new Label(grpHistorial, SWT.RIGHT);
		lblHmHisBuyFromGrid.setBounds(42, 69, 119, 23);
		lblHmHisBuyFromGrid.setText("Buy from grid");
		
		lblHmHisSellToGrid = new Label(grpHistorial, SWT.RIGHT);
		lblHmHisSellToGrid.setBounds(42, 108, 119, 23);
		lblHmHisSellToGrid.setText("Sell to grid");
		
		lblHmHisCharging = new Label(grpHistorial, SWT.RIGHT);
		lblHmHisCharging.setBounds(42, 147, 119, 23);
		lblHmHisCharging.setText("Charging");
		
		lblHmHisDischarging = new Label(grpHistorial, SWT.RIGHT);
		lblHmHisDischarging.setBounds(42, 188, 119, 23);
		lblHmHisDischarging.setText("DisCharging");
		
		lblHmHisLoad = new Label(grpHistorial, SWT.RIGHT);
		lblHmHisLoad.setBounds(42, 229, 119, 23);
		lblHmHisLoad.setText("Load consumption");
		
		progressBar1 = new ProgressBar(grpHistorial, SWT.NONE);
		progressBar1.setBounds(182, 30, 229, 23);
		// The maximum is 50000000 and the minimum stays at its default of 0, so a selection of
		// 25000000 fills half the bar and 5000000 fills one tenth.
		progressBar1.setMaximum(50000000);
		
		progressBar2 = new ProgressBar(grpHistorial, SWT.NONE);
		progressBar2.setBounds(182, 69, 229, 23);
		progressBar2.setMaximum(50000000);
		
		progressBar3 = new ProgressBar(grpHistorial, SWT.NONE);
		progressBar3.setBounds(182, 108, 229, 23);
		progressBar3.setMaximum(50000000);
		
		
		progressBar4 = new ProgressBar(grpHistorial, SWT.NONE);
		progressBar4.setBounds(182, 147, 229, 23);
		progressBar4.setMaximum(50000000);
		
		progressBar5 = new ProgressBar(grpHistorial, SWT.NONE);
		progressBar5.setBounds(182, 188, 229, 23);
		progressBar5.setMaximum(50000000);
		
		progressBar6 = new ProgressBar(grpHistorial, SWT.NONE);
		progressBar6.setBounds(182, 229, 229, 23);
		progressBar6.setMaximum(50000000);
		
		// Text boxes at x 441 sit right of the bars, which end at 182 + 229 = 411; each lines up
		// by y with its caption and bar.
		textHmHisPvTotal = new Text(grpHistorial, SWT.READ_ONLY | SWT.BORDER);
		textHmHisPvTotal.setBounds(441, 30, 102, 23);
		
		textHmHisBuyFromGrid = new Text(grpHistorial, SWT.READ_ONLY | SWT.BORDER);
		textHmHisBuyFromGrid.setBounds(441, 69, 102, 23);
		
		textHmHisSellToGrid = new Text(grpHistorial, SWT.READ_ONLY | SWT.BORDER);
		textHmHisSellToGrid.setBounds(441, 108, 102, 23);
		
		textHmHisCharging = new Text(grpHistorial, SWT.READ_ONLY | SWT.BORDER);
		textHmHisCharging.setBounds(441, 147, 102, 23);
		
		textHmHisDischarging = new Text(grpHistorial, SWT.READ_ONLY | SWT.BORDER);
		textHmHisDischarging.setBounds(441, 188, 102, 23);
		
		textHmHisLoad = new Text(grpHistorial, SWT.READ_ONLY | SWT.BORDER);
		textHmHisLoad.setBounds(441, 229, 102, 23);
		
		// lblKwh is the unit for the first row; label_4 to label_8 repeat "kWh" for rows two to
		// six at the same y values.
		lblKwh = new Label(grpHistorial, SWT.NONE);
		lblKwh.setBounds(549, 30, 33, 23);
		lblKwh.setText("kWh");
		
		label_4 = new Label(grpHistorial, SWT.NONE);
		label_4.setBounds(549, 69, 33, 23);
		label_4.setText("kWh");
		
		label_5 = new Label(grpHistorial, SWT.NONE);
		label_5.setBounds(549, 108, 33, 23);
		label_5.setText("kWh");
		
		label_6 = new Label(grpHistorial, SWT.NONE);
		label_6.setBounds(549, 147, 33, 23);
		label_6.setText("kWh");
		
		label_7 = new Label(grpHistorial, SWT.NONE);
		label_7.setBounds(549, 188, 33, 23);
		label_7.setText("kWh");
		
		label_8 = new Label(grpHistorial, SWT.NONE);
		label_8.setBounds(549, 229, 33, 23);
		label_8.setText("kWh");

	}
	
	
	

	

	/**
	 * Called by SWT widget construction; with an empty body, no subclass check is made when this
	 * class is created.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	/**
	 * Getters return the live widgets built by the constructor; SWT only lets the UI thread read
	 * or write them, and other threads get an invalid-thread-access error.
	 */
	public Text getTextHmSysStatus() {
		return textHmSysStatus;
	}
	/**
	 * Setters only replace the field reference: the widget built in the constructor stays in the
	 * panel and visible, and a widget passed in is not re-parented or placed by this class.
	 */
	public void setTextHmSysStatus(Text textHmSysStatus) {
		this.textHmSysStatus = textHmSysStatus;
	}
	public Text getTextHmSysWorkMode() {
		return textHmSysWorkMode;
	}
	public void setTextHmSysWorkMode(Text textHmSysWorkMode) {
		this.textHmSysWorkMode = textHmSysWorkMode;
	}
	public Text getTextHmSysCtrlMode() {
		return textHmSysCtrlMode;
	}
	public void setTextHmSysCtrlMode(Text textHmSysCtrlMode) {
		this.textHmSysCtrlMode = textHmSysCtrlMode;
	}
	public Text getTextHmSysNetwork() {
		return textHmSysNetwork;
	}
	public void setTextHmSysNetwork(Text textHmSysNetwork) {
		this.textHmSysNetwork = textHmSysNetwork;
	}
	/**
	 * Returns the summary-status box of the inverter group, which sits below the DC volt row.
	 */
	public Text getTextHmSummStatus() {
		return textHmSummStatus;
	}
	public void setTextHmSummStatus(Text textHmSummStatus) {
		this.textHmSummStatus = textHmSummStatus;
	}
	public Text getTextHmInvertWorkStatus() {
		return textHmInvertWorkStatus;
	}
	public void setTextHmInvertWorkStatus(Text textHmInvertWorkStatus) {
		this.textHmInvertWorkStatus = textHmInvertWorkStatus;
	}
	public Text getTextHmInvertVolt() {
		return textHmInvertVolt;
	}
	public void setTextHmInvertVolt(Text textHmInvertVolt) {
		this.textHmInvertVolt = textHmInvertVolt;
	}
	public Text getTextHmInvertPower() {
		return textHmInvertPower;
	}
	public void setTextHmInvertPower(Text textHmInvertPower) {
		this.textHmInvertPower = textHmInvertPower;
	}
	public Text getTextHmGridVolt() {
		return textHmGridVolt;
	}
	public void setTextHmGridVolt(Text textHmGridVolt) {
		this.textHmGridVolt = textHmGridVolt;
	}
	public Text getTextHmDcVolt() {
		return textHmDcVolt;
	}
	public void setTextHmDcVolt(Text textHmDcVolt) {
		this.textHmDcVolt = textHmDcVolt;
	}
	/**
	 * The battery getters return the four read-only boxes of the battery group; the volt and
	 * percent unit labels next to them cannot be reached.
	 */
	public Text getTextHmBatWorkStatus() {
		return textHmBatWorkStatus;
	}
	public void setTextHmBatWorkStatus(Text textHmBatWorkStatus) {
		this.textHmBatWorkStatus = textHmBatWorkStatus;
	}
	public Text getTextHmBatGroupStatus() {
		return textHmBatGroupStatus;
	}
	public void setTextHmBatGroupStatus(Text textHmBatGroupStatus) {
		this.textHmBatGroupStatus = textHmBatGroupStatus;
	}
	public Text getTextHmBatStackVolt() {
		return textHmBatStackVolt;
	}
	public void setTextHmBatStackVolt(Text textHmBatStackVolt) {
		this.textHmBatStackVolt = textHmBatStackVolt;
	}
	public Text getTextHmBatStackSoc() {
		return textHmBatStackSoc;
	}
	public void setTextHmBatStackSoc(Text textHmBatStackSoc) {
		this.textHmBatStackSoc = textHmBatStackSoc;
	}
	/**
	 * The historical text boxes are separate from the progress bars in the same row, so a caller
	 * updating a row has to set both the text and the matching bar's selection.
	 */
	public Text getTextHmHisPvTotal() {
		return textHmHisPvTotal;
	}
	public void setTextHmHisPvTotal(Text textHmHisPvTotal) {
		this.textHmHisPvTotal = textHmHisPvTotal;
	}
	public Text getTextHmHisBuyFromGrid() {
		return textHmHisBuyFromGrid;
	}
	public void setTextHmHisBuyFromGrid(Text textHmHisBuyFromGrid) {
		this.textHmHisBuyFromGrid = textHmHisBuyFromGrid;
	}
	public Text getTextHmHisSellToGrid() {
		return textHmHisSellToGrid;
	}
	public void setTextHmHisSellToGrid(Text textHmHisSellToGrid) {
		this.textHmHisSellToGrid = textHmHisSellToGrid;
	}
	public Text getTextHmHisCharging() {
		return textHmHisCharging;
	}
	public void setTextHmHisCharging(Text textHmHisCharging) {
		this.textHmHisCharging = textHmHisCharging;
	}
	public Text getTextHmHisDischarging() {
		return textHmHisDischarging;
	}
	public void setTextHmHisDischarging(Text textHmHisDischarging) {
		this.textHmHisDischarging = textHmHisDischarging;
	}
	public Text getTextHmHisLoad() {
		return textHmHisLoad;
	}
	public void setTextHmHisLoad(Text textHmHisLoad) {
		this.textHmHisLoad = textHmHisLoad;
	}
	/**
	 * Group getters give access to the containers, so a caller can reach every child through
	 * getChildren, including the unit labels that have no field.
	 */
	public Group getGrpOverview() {
		return grpOverview;
	}
	public void setGrpOverview(Group grpOverview) {
		this.grpOverview = grpOverview;
	}
	public Group getGrpHmRunningStatus() {
		return grpHmRunningStatus;
	}
	public void setGrpHmRunningStatus(Group grpHmRunningStatus) {
		this.grpHmRunningStatus = grpHmRunningStatus;
	}
	public Label getLblHmSysStatus() {
		return lblHmSysStatus;
	}
	public void setLblHmSysStatus(Label lblHmSysStatus) {
		this.lblHmSysStatus = lblHmSysStatus;
	}
	public Label getLblHmSysWorkMode() {
		return lblHmSysWorkMode;
	}
	public void setLblHmSysWorkMode(Label lblHmSysWorkMode) {
		this.lblHmSysWorkMode = lblHmSysWorkMode;
	}
	public Label getLblHmSysControlMode() {
		return lblHmSysControlMode;
	}
	public void setLblHmSysControlMode(Label lblHmSysControlMode) {
		this.lblHmSysControlMode = lblHmSysControlMode;
	}
	public Label getLblHmSysNetwork() {
		return lblHmSysNetwork;
	}
	public void setLblHmSysNetwork(Label lblHmSysNetwork) {
		this.lblHmSysNetwork = lblHmSysNetwork;
	}
	public Group getGrpHmInverterRunData() {
		return grpHmInverterRunData;
	}
	public void setGrpHmInverterRunData(Group grpHmInverterRunData) {
		this.grpHmInverterRunData = grpHmInverterRunData;
	}
	public Label getLblHmInvertWorkStatus() {
		return lblHmInvertWorkStatus;
	}
	public void setLblHmInvertWorkStatus(Label lblHmInvertWorkStatus) {
		this.lblHmInvertWorkStatus = lblHmInvertWorkStatus;
	}
	public Label getLblHmInvertVolt() {
		return lblHmInvertVolt;
	}
	public void setLblHmInvertVolt(Label lblHmInvertVolt) {
		this.lblHmInvertVolt = lblHmInvertVolt;
	}
	public Label getLblHmInvertPower() {
		return lblHmInvertPower;
	}
	public void setLblHmInvertPower(Label lblHmInvertPower) {
		this.lblHmInvertPower = lblHmInvertPower;
	}
	public Label getLblHmGridVolt() {
		return lblHmGridVolt;
	}
	public void setLblHmGridVolt(Label lblHmGridVolt) {
		this.lblHmGridVolt = lblHmGridVolt;
	}
	public Label getLblHmDcVolt() {
		return lblHmDcVolt;
	}
	public void setLblHmDcVolt(Label lblHmDcVolt) {
		this.lblHmDcVolt = lblHmDcVolt;
	}
	public Label getLblHmSummStatus() {
		return lblHmSummStatus;
	}
	public void setLblHmSummStatus(Label lblHmSummStatus) {
		this.lblHmSummStatus = lblHmSummStatus;
	}
	/**
	 * lblV is the "V" beside the DC volt box.
	 */
	public Label getLblV() {
		return lblV;
	}
	public void setLblV(Label lblV) {
		this.lblV = lblV;
	}
	public Label getLblW() {
		return lblW;
	}
	public void setLblW(Label lblW) {
		this.lblW = lblW;
	}
	/**
	 * label is the "V" beside the invert volt box, and label_1, returned below, is the "V" beside
	 * the grid volt box.
	 */
	public Label getLabel() {
		return label;
	}
	public void setLabel(Label label) {
		this.label = label;
	}
	public Label getLabel_1() {
		return label_1;
	}
	public void setLabel_1(Label label_1) {
		this.label_1 = label_1;
	}
	public Group getGrpHmBatter() {
		return grpHmBatter;
	}
	public void setGrpHmBatter(Group grpHmBatter) {
		this.grpHmBatter = grpHmBatter;
	}
	public Label getLblHmBatWorkStatus() {
		return lblHmBatWorkStatus;
	}
	public void setLblHmBatWorkStatus(Label lblHmBatWorkStatus) {
		this.lblHmBatWorkStatus = lblHmBatWorkStatus;
	}
	public Label getLblHmBatGroupStatus() {
		return lblHmBatGroupStatus;
	}
	public void setLblHmBatGroupStatus(Label lblHmBatGroupStatus) {
		this.lblHmBatGroupStatus = lblHmBatGroupStatus;
	}
	public Label getLblHmBatStackVolt() {
		return lblHmBatStackVolt;
	}
	public void setLblHmBatStackVolt(Label lblHmBatStackVolt) {
		this.lblHmBatStackVolt = lblHmBatStackVolt;
	}
	public Label getLblHmBatStackSoc() {
		return lblHmBatStackSoc;
	}
	public void setLblHmBatStackSoc(Label lblHmBatStackSoc) {
		this.lblHmBatStackSoc = lblHmBatStackSoc;
	}
	public Group getGrpHistorial() {
		return grpHistorial;
	}
	public void setGrpHistorial(Group grpHistorial) {
		this.grpHistorial = grpHistorial;
	}
	public Label getLblHmHisPvTotal() {
		return lblHmHisPvTotal;
	}
	public void setLblHmHisPvTotal(Label lblHmHisPvTotal) {
		this.lblHmHisPvTotal = lblHmHisPvTotal;
	}
	public Label getLblHmHisBuyFromGrid() {
		return lblHmHisBuyFromGrid;
	}
	public void setLblHmHisBuyFromGrid(Label lblHmHisBuyFromGrid) {
		this.lblHmHisBuyFromGrid = lblHmHisBuyFromGrid;
	}
	public Label getLblHmHisSellToGrid() {
		return lblHmHisSellToGrid;
	}
	public void setLblHmHisSellToGrid(Label lblHmHisSellToGrid) {
		this.lblHmHisSellToGrid = lblHmHisSellToGrid;
	}
	public Label getLblHmHisCharging() {
		return lblHmHisCharging;
	}
	public void setLblHmHisCharging(Label lblHmHisCharging) {
		this.lblHmHisCharging = lblHmHisCharging;
	}
	public Label getLblHmHisDischarging() {
		return lblHmHisDischarging;
	}
	public void setLblHmHisDischarging(Label lblHmHisDischarging) {
		this.lblHmHisDischarging = lblHmHisDischarging;
	}
	public Label getLblHmHisLoad() {
		return lblHmHisLoad;
	}
	public void setLblHmHisLoad(Label lblHmHisLoad) {
		this.lblHmHisLoad = lblHmHisLoad;
	}
	public Label getLblKwh() {
		return lblKwh;
	}
	public void setLblKwh(Label lblKwh) {
		this.lblKwh = lblKwh;
	}
	/**
	 * label_4 to label_8 are the "kWh" labels of rows two to six, in the same top-to-bottom order
	 * as the captions.
	 */
	public Label getLabel_4() {
		return label_4;
	}
	public void setLabel_4(Label label_4) {
		this.label_4 = label_4;
	}
	public Label getLabel_5() {
		return label_5;
	}
	public void setLabel_5(Label label_5) {
		this.label_5 = label_5;
	}
	public Label getLabel_6() {
		return label_6;
	}
	public void setLabel_6(Label label_6) {
		this.label_6 = label_6;
	}
	public Label getLabel_7() {
		return label_7;
	}
	public void setLabel_7(Label label_7) {
		this.label_7 = label_7;
	}
	public Label getLabel_8() {
		return label_8;
	}
	public void setLabel_8(Label label_8) {
		this.label_8 = label_8;
	}
	/**
	 * The overview getters give access to the picture, arrow and power labels, so other code can
	 * swap arrow images or write power values such as "1200W" into them.
	 */
	public Label getLblPvPicture() {
		return lblPvPicture;
	}
	public void setLblPvPicture(Label lblPvPicture) {
		this.lblPvPicture = lblPvPicture;
	}
	public Label getLblPvFlowState() {
		return lblPvFlowState;
	}
	public void setLblPvFlowState(Label lblPvFlowState) {
		this.lblPvFlowState = lblPvFlowState;
	}
	public Label getLblPVPowerTotal() {
		return lblPVPowerTotal;
	}
	public void setLblPVPowerTotal(Label lblPVPowerTotal) {
		this.lblPVPowerTotal = lblPVPowerTotal;
	}
	public Label getLblPipe() {
		return lblPipe;
	}
	public void setLblPipe(Label lblPipe) {
		this.lblPipe = lblPipe;
	}
	public Label getLblGridPicture() {
		return lblGridPicture;
	}
	public void setLblGridPicture(Label lblGridPicture) {
		this.lblGridPicture = lblGridPicture;
	}
	public Label getLblGridFlowState() {
		return lblGridFlowState;
	}
	public void setLblGridFlowState(Label lblGridFlowState) {
		this.lblGridFlowState = lblGridFlowState;
	}
	public Label getLblGridPowerTotal() {
		return lblGridPowerTotal;
	}
	public void setLblGridPowerTotal(Label lblGridPowerTotal) {
		this.lblGridPowerTotal = lblGridPowerTotal;
	}
	public Label getLblLoadPicture() {
		return lblLoadPicture;
	}
	public void setLblLoadPicture(Label lblLoadPicture) {
		this.lblLoadPicture = lblLoadPicture;
	}
	public Label getLblLoadFlowState() {
		return lblLoadFlowState;
	}
	public void setLblLoadFlowState(Label lblLoadFlowState) {
		this.lblLoadFlowState = lblLoadFlowState;
	}
	public Label getLblLoadPowerTotal() {
		return lblLoadPowerTotal;
	}
	public void setLblLoadPowerTotal(Label lblLoadPowerTotal) {
		this.lblLoadPowerTotal = lblLoadPowerTotal;
	}
	/**
	 * Both getLblBattery and getLblBatteryPicture return the same lblBatteryPicture field, and
	 * both setters below write to it.
	 */
	public Label getLblBattery() {
		return lblBatteryPicture;
	}
	public void setLblBattery(Label lblBattery) {
		this.lblBatteryPicture = lblBattery;
	}
	/**
	 * getLabel_10 and getLblBattFlowState both return the battery arrow label, so a set through
	 * either pair changes the same field.
	 */
	public Label getLabel_10() {
		return lblBattFlowState;
	}
	public void setLabel_10(Label label_10) {
		this.lblBattFlowState = label_10;
	}
	public Label getLblBatteryPicture() {
		return lblBatteryPicture;
	}
	public void setLblBatteryPicture(Label lblBatteryPicture) {
		this.lblBatteryPicture = lblBatteryPicture;
	}
	public Label getLblBattFlowState() {
		return lblBattFlowState;
	}
	public void setLblBattFlowState(Label lblBattFlowState) {
		this.lblBattFlowState = lblBattFlowState;
	}
	public Label getLblStackPower() {
		return lblStackPower;
	}
	public void setLblStackPower(Label lblStackPower) {
		this.lblStackPower = lblStackPower;
	}
	/**
	 * Another name for lblStackPower; this pair and getLblStackPower/setLblStackPower read and
	 * write the same field.
	 */
	public Label getLabel_11() {
		return lblStackPower;
	}
	public void setLabel_11(Label label_11) {
		this.lblStackPower = label_11;
	}
	/**
	 * A listener added through this getter runs alongside the one the constructor installed, so
	 * the index write still happens on every click.
	 */
	public Button getBtnHmInvert1() {
		return btnHmInvert1;
	}
	public void setBtnHmInvert1(Button btnHmInvert1) {
		this.btnHmInvert1 = btnHmInvert1;
	}
	public Button getBtnHmInvert2() {
		return btnHmInvert2;
	}
	public void setBtnHmInvert2(Button btnHmInvert2) {
		this.btnHmInvert2 = btnHmInvert2;
	}
	public Button getBtnHmInvert3() {
		return btnHmInvert3;
	}
	public void setBtnHmInvert3(Button btnHmInvert3) {
		this.btnHmInvert3 = btnHmInvert3;
	}
	/**
	 * Progress bar numbers follow the historical rows from top to bottom, so progressBar1 is PV
	 * total and progressBar6 is load consumption.
	 */
	public ProgressBar getProgressBar1() {
		return progressBar1;
	}
	public void setProgressBar1(ProgressBar progressBar1) {
		this.progressBar1 = progressBar1;
	}
	public ProgressBar getProgressBar2() {
		return progressBar2;
	}
	public void setProgressBar2(ProgressBar progressBar2) {
		this.progressBar2 = progressBar2;
	}
	public ProgressBar getProgressBar3() {
		return progressBar3;
	}
	public void setProgressBar3(ProgressBar progressBar3) {
		this.progressBar3 = progressBar3;
	}
	public ProgressBar getProgressBar4() {
		return progressBar4;
	}
	public void setProgressBar4(ProgressBar progressBar4) {
		this.progressBar4 = progressBar4;
	}
	public ProgressBar getProgressBar5() {
		return progressBar5;
	}
	public void setProgressBar5(ProgressBar progressBar5) {
		this.progressBar5 = progressBar5;
	}
	public ProgressBar getProgressBar6() {
		return progressBar6;
	}
	public void setProgressBar6(ProgressBar progressBar6) {
		this.progressBar6 = progressBar6;
	}
	
}
