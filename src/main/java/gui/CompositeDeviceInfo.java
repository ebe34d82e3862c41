/*
 * Builds a fixed-size SWT panel for inverter and battery-group readings. Each reading has a
 * read-only text box, a caption to its left and usually a unit label to its right, and there is
 * also a four-by-four grid of per-cell voltage and temperature boxes. The constructor creates and
 * places every widget with absolute pixel bounds, without a layout manager. Nothing in this class
 * writes readings into the boxes: other code gets them through the getters and sets their text.
 * The numbered buttons only write a zero-based index into the static Constants.DEV_PCS_INDEX or
 * Constants.DEV_BECU_INDEX, which is the state this panel shares with the rest of the program.
 */
package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Composite subclass that keeps a reference to almost every widget it builds. The fields exist so
 * outside code can fill the read-only boxes, because the panel reads no data of its own.
 */
public class CompositeDeviceInfo extends Composite {
	/**
	 * Frame for the upper block. Every inverter widget is created as its child, so the bounds
	 * given to those widgets are relative to this frame, not to the panel.
	 */
	private Group grpInverter;
	/**
	 * Push buttons that select inverter 1#, 2# or 3#. Each one writes 0, 1 or 2 to
	 * Constants.DEV_PCS_INDEX when clicked.
	 */
	private Button btnPcs1;
	private Button btnPcs2;
	private Button btnPcs3;
	/**
	 * Read-only boxes for inverter readings, laid out in four columns of up to four rows. The unit
	 * shown beside each box is a separate Label created in the constructor and is not stored in a
	 * field.
	 */
	private Text textWorkStatus;
	private Text textDcV;
	private Text textPvPower;
	private Text text_Version;
	private Text textRadiatorT;
	private Text textTransformerT;
	private Text textControlPanelT;
	private Text textCapacitanceT;
	private Text textInvertVolt;
	private Text textInvertPower;
	private Text textInvertFreq;
	private Text textGridVolt;
	private Text textGridPower;
	private Text textGridFreq;

	/**
	 * Read-only boxes for the battery block's summary rows: stack values first, then group values,
	 * then the maximum and minimum voltage and temperature. Each extreme is a pair made of a "NO"
	 * box and a value box.
	 */
	private Text textStackCurrent;
	private Text textCharcurLim;
	private Text textDischarcurLim;
	private Text textStackVersion;
	private Text textGroupVolt;
	private Text textGroupCurrent;
	private Text textGroupSoc;
	private Text textGroupVersion;
	private Text textMaxVoltNo;
	private Text textMaxVolt;
	private Text textMinVoltNo;
	private Text textMinVolt;
	private Text textMaxTempNo;
	private Text textMaxTemp;
	private Text textMinTempNo;
	private Text textMinTemp;
	/**
	 * Captions stored as fields only so the getters can return them. Each is right-aligned so its
	 * text ends next to its box.
	 */
	private Label lblWorkStatus;
	private Label lblDcV;
	private Label lblPvPower;
	private Label lblVersion;
	private Label lblRadiatorT;
	private Label lblTransformerT;
	private Label lblControlPanelT;
	private Label lblCapacitanceT;
	private Label lblInvertVolt;
	private Label lblInvertPower;
	private Label lblInvertFreq;
	private Label lblGridVolt;
	private Label lblGridPower;
	private Label lblGridFreq;
	/**
	 * Frame for the lower block, placed 19 px below the bottom edge of the inverter frame (10 +
	 * 190 = 200, and this frame starts at 219).
	 */
	private Group grpBatteryInfomation;
	/**
	 * Battery group selectors that write 0 to 3 into Constants.DEV_BECU_INDEX. 1# and 2# are
	 * created as toggle buttons, 3# and 4# as push buttons.
	 */
	private Button btnBecu1;
	private Button btnBecu2;
	private Button btnBecu3;
	private Button btnBecu4;
	private Label lblStackCurrent;
	private Label lblCharcurLim;
	private Label lblDischarcurLim;
	private Label lblStackVersion;
	private Label lblGroupVolt;
	private Label lblGroupCurrent;
	private Label lblGroupSoc;
	private Label lblGroupVersion;
	private Label lblMaxVoltNo;
	private Label lblMaxVolt;
	private Label lblMinVoltNo;
	private Label lblMinVolt;
	private Label lblMaxTempNo;
	private Label lblMaxTemp;
	private Label lblMinTempNo;
	private Label lblMinTemp;
	/**
	 * Headers over the first column of the cell grid. lblVolt2 to lblVolt4 and lblTemp2 to
	 * lblTemp4 head the other three columns.
	 */
	private Label lblVolt1;
	private Label lblTemp1;
	/**
	 * Per-cell boxes numbered 1 to 16. Cells 1-4 fill the first grid column from top to bottom,
	 * 5-8 the second, 9-12 the third and 13-16 the fourth, and each cell has a voltage box and a
	 * temperature box side by side.
	 */
	private Text textSingVolt1;
	private Text textSingTemp1;
	private Text textSingVolt2;
	private Text textSingTemp2;
	private Text textSingVolt3;
	private Text textSingTemp3;
	private Text textSingVolt4;
	private Text textSingTemp4;
	private Label lblVolt2;
	private Label lblTemp2;
	private Text textSingVolt5;
	private Text textSingTemp5;
	private Text textSingVolt6;
	private Text textSingTemp6;
	private Text textSingTemp7;
	private Text textSingVolt7;
	private Text textSingVolt8;
	private Text textSingTemp8;
	private Label lblVolt3;
	private Label lblTemp3;
	private Text textSingVolt9;
	private Text textSingTemp9;
	private Text textSingVolt10;
	private Text textSingTemp10;
	private Text textSingTemp11;
	private Text textSingVolt11;
	private Text textSingVolt12;
	private Text textSingTemp12;
	private Label lblVolt4;
	private Label lblTemp4;
	private Text textSingVolt13;
	private Text textSingTemp13;
	private Text textSingVolt14;
	private Text textSingTemp14;
	private Text textSingVolt15;
	private Text textSingTemp15;
	private Text textSingVolt16;
	private Text textSingTemp16;

	/**
	 * Builds the whole widget tree in one pass: the inverter frame and its contents, the three
	 * inverter buttons, the battery frame, its summary boxes, the cell grid, the group buttons,
	 * and finally the per-cell unit and number labels. Each child is attached to its frame when
	 * created, so its bounds are in that frame's coordinates. The panel itself is created with
	 * SWT.NONE.
	 */
	public CompositeDeviceInfo(Composite parent, int style) {
		super(parent, SWT.NONE);
		// Moves the panel 14 px left of the parent's origin. If the parent has a layout, that
		// layout can override this position when it arranges its children.
		setLocation(-14, 0);

		// Frame 1006 px wide and 190 px tall at (10, 10). Its rows of widgets sit at y = 28, 66,
		// 105 and 144, roughly 38 to 39 px apart.
		grpInverter = new Group(this, SWT.NONE);
		grpInverter.setText("Inverter Info");
		grpInverter.setBounds(10, 10, 1006, 190);

		// First-column pattern: a 91 px caption at x = 25, right-aligned, followed by a 102 px box
		// at x = 122, which is 25 + 91 plus a 6 px gap.
		lblWorkStatus = new Label(grpInverter, SWT.NONE);
		lblWorkStatus.setAlignment(SWT.RIGHT);
		lblWorkStatus.setText("Work status");
		lblWorkStatus.setBounds(25, 28, 91, 23);

		// BORDER draws the frame. READ_ONLY stops the user typing into the box, but setText from
		// code still works, and that is how these boxes receive readings.
		textWorkStatus = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textWorkStatus.setBounds(122, 28, 102, 23);

		lblDcV = new Label(grpInverter, SWT.NONE);
		lblDcV.setAlignment(SWT.RIGHT);
		lblDcV.setText("DC Volt");
		lblDcV.setBounds(25, 66, 91, 23);

		textDcV = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textDcV.setBounds(122, 66, 102, 23);

		lblPvPower = new Label(grpInverter, SWT.NONE);
		lblPvPower.setAlignment(SWT.RIGHT);
		lblPvPower.setText("PV power");
		lblPvPower.setBounds(25, 105, 91, 23);

		textPvPower = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textPvPower.setBounds(122, 105, 102, 23);

		lblVersion = new Label(grpInverter, SWT.NONE);
		lblVersion.setAlignment(SWT.RIGHT);
		lblVersion.setText("Version");
		lblVersion.setBounds(25, 144, 91, 23);

		text_Version = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		text_Version.setBounds(122, 144, 102, 23);

		// Second column repeats the caption and box pattern, with a 102 px caption at x = 253 and
		// the box at x = 374. Its unit labels sit at x = 482, which is 374 + 102 + 6.
		lblRadiatorT = new Label(grpInverter, SWT.NONE);
		lblRadiatorT.setAlignment(SWT.RIGHT);
		lblRadiatorT.setText("Radiator T");
		lblRadiatorT.setBounds(253, 28, 102, 23);

		textRadiatorT = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textRadiatorT.setBounds(374, 28, 102, 23);

		lblTransformerT = new Label(grpInverter, SWT.NONE);
		lblTransformerT.setAlignment(SWT.RIGHT);
		lblTransformerT.setText("Transformer T");
		lblTransformerT.setBounds(253, 66, 102, 23);

		textTransformerT = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textTransformerT.setBounds(374, 66, 102, 23);

		lblControlPanelT = new Label(grpInverter, SWT.NONE);
		lblControlPanelT.setAlignment(SWT.RIGHT);
		lblControlPanelT.setText("Control panel T");
		lblControlPanelT.setBounds(253, 105, 102, 23);

		textControlPanelT = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textControlPanelT.setBounds(374, 102, 102, 23);

		lblCapacitanceT = new Label(grpInverter, SWT.NONE);
		lblCapacitanceT.setAlignment(SWT.RIGHT);
		lblCapacitanceT.setText("Capacitance T");
		lblCapacitanceT.setBounds(253, 144, 102, 23);

		textCapacitanceT = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textCapacitanceT.setBounds(374, 141, 102, 23);

		// Third column: boxes at x = 627 and units at x = 735 (627 + 102 + 6). Its fourth row
		// holds the inverter buttons instead of a reading.
		lblInvertVolt = new Label(grpInverter, SWT.NONE);
		lblInvertVolt.setAlignment(SWT.RIGHT);
		lblInvertVolt.setText("Invert volt");
		lblInvertVolt.setBounds(514, 28, 91, 23);

		textInvertVolt = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textInvertVolt.setBounds(627, 25, 102, 23);

		lblInvertPower = new Label(grpInverter, SWT.NONE);
		lblInvertPower.setAlignment(SWT.RIGHT);
		lblInvertPower.setText("Invert power");
		lblInvertPower.setBounds(530, 66, 91, 23);

		textInvertPower = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textInvertPower.setBounds(627, 63, 102, 23);

		lblInvertFreq = new Label(grpInverter, SWT.NONE);
		lblInvertFreq.setAlignment(SWT.RIGHT);
		lblInvertFreq.setText("Invert freq");
		lblInvertFreq.setBounds(514, 105, 91, 23);

		textInvertFreq = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textInvertFreq.setBounds(627, 102, 102, 23);

		// Fourth column: boxes at x = 864 and units at x = 972. With a 13 px unit label the row
		// ends at x = 985, inside the 1006 px frame.
		lblGridVolt = new Label(grpInverter, SWT.NONE);
		lblGridVolt.setAlignment(SWT.RIGHT);
		lblGridVolt.setText("Grid volt");
		lblGridVolt.setBounds(754, 28, 91, 23);

		textGridVolt = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textGridVolt.setBounds(864, 25, 102, 23);

		lblGridPower = new Label(grpInverter, SWT.NONE);
		lblGridPower.setAlignment(SWT.RIGHT);
		lblGridPower.setText("Grid power");
		lblGridPower.setBounds(767, 66, 91, 23);

		textGridPower = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textGridPower.setBounds(864, 63, 102, 23);

		lblGridFreq = new Label(grpInverter, SWT.NONE);
		lblGridFreq.setAlignment(SWT.RIGHT);
		lblGridFreq.setText("Grid freq");
		lblGridFreq.setBounds(754, 105, 91, 23);

		textGridFreq = new Text(grpInverter, SWT.BORDER | SWT.READ_ONLY);
		textGridFreq.setBounds(864, 102, 102, 23);

		// Unit labels are local variables, not fields, so no getter exposes them. Each is placed 6
		// px to the right of its box; for DC Volt that is 122 + 102 + 6 = 230. The Work status and
		// Version boxes have no unit label.
		Label lblV = new Label(grpInverter, SWT.NONE);
		lblV.setBounds(230, 66, 17, 23);
		lblV.setText("V");

		Label lblW = new Label(grpInverter, SWT.NONE);
		lblW.setText("W");
		lblW.setBounds(230, 105, 17, 23);

		Label lblUnitRadiatorT = new Label(grpInverter, SWT.NONE);
		lblUnitRadiatorT.setBounds(482, 28, 26, 23);
		lblUnitRadiatorT.setText("\u2103");

		Label lblUnitTransformerT = new Label(grpInverter, SWT.NONE);
		lblUnitTransformerT.setText("\u2103");
		lblUnitTransformerT.setBounds(482, 66, 26, 23);

		Label lblUnitControlPanelT = new Label(grpInverter, SWT.NONE);
		lblUnitControlPanelT.setText("\u2103");
		lblUnitControlPanelT.setBounds(482, 105, 26, 23);

		Label lblUnitCapacitanceT = new Label(grpInverter, SWT.NONE);
		lblUnitCapacitanceT.setText("\u2103");
		lblUnitCapacitanceT.setBounds(482, 144, 26, 23);

		Label lblUnitInvertVolt = new Label(grpInverter, SWT.NONE);
		lblUnitInvertVolt.setText("V");
		lblUnitInvertVolt.setBounds(735, 28, 26, 23);

		Label lblUnitInvertPower = new Label(grpInverter, SWT.NONE);
		lblUnitInvertPower.setText("W");
		lblUnitInvertPower.setBounds(735, 66, 26, 23);

		Label lblHz = new Label(grpInverter, SWT.NONE);
		lblHz.setText("Hz");
		lblHz.setBounds(735, 105, 26, 23);

		Label lblUnitGridVolt = new Label(grpInverter, SWT.NONE);
		lblUnitGridVolt.setText("V");
		lblUnitGridVolt.setBounds(972, 28, 13, 23);

		Label lblUnitGridPower = new Label(grpInverter, SWT.NONE);
		lblUnitGridPower.setText("W");
		lblUnitGridPower.setBounds(972, 66, 13, 23);

		Label lblUnitGridFreq = new Label(grpInverter, SWT.NONE);
		lblUnitGridFreq.setText("Hz");
		lblUnitGridFreq.setBounds(972, 105, 24, 23);

		
		// The inverter buttons share the y = 144 row under the third and fourth columns. Created
		// with SWT.NONE, they are plain push buttons with no lasting pressed state.
		btnPcs1 = new Button(grpInverter, SWT.NONE);
		btnPcs1.setBounds(584, 144, 58, 27);
		btnPcs1.setText("1#");
		
		// SelectionListener requires both methods, but only widgetSelected acts. The handler
		// captures nothing from the constructor, so its only effect is the write to the static
		// field.
		btnPcs1.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Indices are zero-based: the button captioned 1# stores 0, and pressing 3# stores
				// 2. The value changes only here; reading it and refreshing the boxes for the
				// chosen inverter happen outside this class.
				Constants.DEV_PCS_INDEX = 0;
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		
		
		// Same behaviour as 1#, but writes 1.
		btnPcs2 = new Button(grpInverter, SWT.NONE);
		btnPcs2.setText("2#");
		btnPcs2.setBounds(677, 144, 58, 27);
		btnPcs2.addSelectionListener(new SelectionListener() {
		
			public void widgetSelected(SelectionEvent e) {
				Constants.DEV_PCS_INDEX = 1;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		
		
		// Same behaviour again, writing 2, which is the highest inverter index this panel can
		// select.
		btnPcs3 = new Button(grpInverter, SWT.NONE);
		btnPcs3.setText("3#");
		btnPcs3.setBounds(782, 144, 58, 27);
		btnPcs3.addSelectionListener(new SelectionListener() {
		
			public void widgetSelected(SelectionEvent e) {
				Constants.DEV_PCS_INDEX = 2;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		
		// Frame 1083 px wide and 463 px tall. Summary rows sit at y = 33, 71, 110 and 149, the
		// cell grid runs from y = 198 to about 385, and the group buttons sit at y = 397.
		grpBatteryInfomation = new Group(this, SWT.NONE);
		grpBatteryInfomation.setText("Battery infomation");
		grpBatteryInfomation.setBounds(10, 219, 1083, 463);

		// Summary captions follow the inverter block's 91 px right-aligned pattern, starting here
		// at x = 23 with their boxes at x = 120.
		lblStackCurrent = new Label(grpBatteryInfomation, SWT.NONE);
		lblStackCurrent.setBounds(23, 33, 91, 23);
		lblStackCurrent.setText("Stack current");
		lblStackCurrent.setAlignment(SWT.RIGHT);

		lblCharcurLim = new Label(grpBatteryInfomation, SWT.NONE);
		lblCharcurLim.setBounds(23, 71, 91, 23);
		lblCharcurLim.setText("Char-cur lim");
		lblCharcurLim.setAlignment(SWT.RIGHT);

		lblDischarcurLim = new Label(grpBatteryInfomation, SWT.NONE);
		lblDischarcurLim.setBounds(23, 110, 91, 23);
		lblDischarcurLim.setText("Dischar-cur lim");
		lblDischarcurLim.setAlignment(SWT.RIGHT);

		lblStackVersion = new Label(grpBatteryInfomation, SWT.NONE);
		lblStackVersion.setBounds(23, 149, 91, 23);
		lblStackVersion.setText("Stack version");
		lblStackVersion.setAlignment(SWT.RIGHT);

		// The four stack boxes are created bottom row first. Only setBounds decides where a widget
		// appears, so creation order does not change their positions.
		textStackVersion = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textStackVersion.setBounds(120, 149, 102, 23);

		textDischarcurLim = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textDischarcurLim.setBounds(120, 110, 102, 23);

		textCharcurLim = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textCharcurLim.setBounds(120, 71, 102, 23);

		textStackCurrent = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textStackCurrent.setBounds(120, 33, 102, 23);

		// Current units sit at x = 228, which is 120 + 102 + 6. The stack version row gets no
		// unit.
		Label lblA = new Label(grpBatteryInfomation, SWT.NONE);
		lblA.setBounds(228, 33, 17, 23);
		lblA.setText("A");

		Label lblUnitCharcurLim = new Label(grpBatteryInfomation, SWT.NONE);
		lblUnitCharcurLim.setBounds(228, 71, 17, 23);
		lblUnitCharcurLim.setText("A");

		Label lblUnitDischarcurLim = new Label(grpBatteryInfomation, SWT.NONE);
		lblUnitDischarcurLim.setBounds(228, 110, 17, 23);
		lblUnitDischarcurLim.setText("A");

		// Group summary column: boxes at x = 380 and units at x = 488 (380 + 102 + 6). Voltage
		// shows V, current A and SOC %, while version has no unit.
		lblGroupVolt = new Label(grpBatteryInfomation, SWT.NONE);
		lblGroupVolt.setBounds(261, 33, 91, 23);
		lblGroupVolt.setText("Group volt");
		lblGroupVolt.setAlignment(SWT.RIGHT);

		lblGroupCurrent = new Label(grpBatteryInfomation, SWT.NONE);
		lblGroupCurrent.setBounds(261, 71, 91, 23);
		lblGroupCurrent.setText("Group current");
		lblGroupCurrent.setAlignment(SWT.RIGHT);

		lblGroupSoc = new Label(grpBatteryInfomation, SWT.NONE);
		lblGroupSoc.setBounds(244, 110, 91, 23);
		lblGroupSoc.setText("Group SOC");
		lblGroupSoc.setAlignment(SWT.RIGHT);

		lblGroupVersion = new Label(grpBatteryInfomation, SWT.NONE);
		lblGroupVersion.setBounds(261, 149, 91, 23);
		lblGroupVersion.setText("Group version");
		lblGroupVersion.setAlignment(SWT.RIGHT);

		textGroupVolt = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textGroupVolt.setBounds(380, 33, 102, 23);

		textGroupCurrent = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textGroupCurrent.setBounds(380, 71, 102, 23);

		textGroupSoc = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textGroupSoc.setBounds(380, 110, 102, 23);

		textGroupVersion = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textGroupVersion.setBounds(380, 149, 102, 23);

		Label lblV_2 = new Label(grpBatteryInfomation, SWT.NONE);
		lblV_2.setBounds(488, 33, 17, 23);
		lblV_2.setText("V");

		Label lblA_1 = new Label(grpBatteryInfomation, SWT.NONE);
		lblA_1.setBounds(488, 71, 17, 23);
		lblA_1.setText("A");

		Label lblUnitGroupSoc = new Label(grpBatteryInfomation, SWT.NONE);
		lblUnitGroupSoc.setBounds(488, 110, 17, 23);
		lblUnitGroupSoc.setText("%");

		// Extreme-voltage column. The two NO rows have no unit label; the Max volt and Min volt
		// value rows get mV labels at x = 727, which is 619 + 102 + 6.
		lblMaxVoltNo = new Label(grpBatteryInfomation, SWT.NONE);
		lblMaxVoltNo.setBounds(511, 33, 91, 23);
		lblMaxVoltNo.setText("Max volt NO");
		lblMaxVoltNo.setAlignment(SWT.RIGHT);

		lblMaxVolt = new Label(grpBatteryInfomation, SWT.NONE);
		lblMaxVolt.setBounds(511, 71, 91, 23);
		lblMaxVolt.setText("Max volt");
		lblMaxVolt.setAlignment(SWT.RIGHT);

		lblMinVoltNo = new Label(grpBatteryInfomation, SWT.NONE);
		lblMinVoltNo.setBounds(511, 110, 91, 23);
		lblMinVoltNo.setText("Min volt NO");
		lblMinVoltNo.setAlignment(SWT.RIGHT);

		lblMinVolt = new Label(grpBatteryInfomation, SWT.NONE);
		lblMinVolt.setBounds(511, 149, 91, 23);
		lblMinVolt.setText("Min volt");
		lblMinVolt.setAlignment(SWT.RIGHT);

		textMaxVoltNo = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMaxVoltNo.setBounds(619, 30, 102, 23);

		textMaxVolt = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMaxVolt.setBounds(619, 68, 102, 23);

		textMinVoltNo = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMinVoltNo.setBounds(619, 107, 102, 23);

		textMinVolt = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMinVolt.setBounds(619, 146, 102, 23);

		Label lblUnitMinVolt = new Label(grpBatteryInfomation, SWT.NONE);
		lblUnitMinVolt.setBounds(727, 149, 26, 23);
		lblUnitMinVolt.setText("mV");

		Label lblMv = new Label(grpBatteryInfomation, SWT.NONE);
		lblMv.setBounds(727, 71, 26, 23);
		lblMv.setText("mV");

		// Extreme-temperature column, built like the voltage column. The NO rows have no unit, and
		// the value rows get a degrees Celsius label at x = 982, which is 874 + 102 + 6.
		lblMaxTempNo = new Label(grpBatteryInfomation, SWT.NONE);
		lblMaxTempNo.setBounds(766, 33, 91, 23);
		lblMaxTempNo.setText("Max temp NO");
		lblMaxTempNo.setAlignment(SWT.RIGHT);

		lblMaxTemp = new Label(grpBatteryInfomation, SWT.NONE);
		lblMaxTemp.setBounds(759, 71, 91, 23);
		lblMaxTemp.setText("Max temp");
		lblMaxTemp.setAlignment(SWT.RIGHT);

		lblMinTempNo = new Label(grpBatteryInfomation, SWT.NONE);
		lblMinTempNo.setBounds(766, 110, 91, 23);
		lblMinTempNo.setText("Min temp NO");
		lblMinTempNo.setAlignment(SWT.RIGHT);

		lblMinTemp = new Label(grpBatteryInfomation, SWT.NONE);
		lblMinTemp.setBounds(759, 149, 91, 23);
		lblMinTemp.setText("Min temp");
		lblMinTemp.setAlignment(SWT.RIGHT);

		// Created bottom row first, like the stack boxes. Creation order has no effect on where
		// they appear.
		textMinTemp = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMinTemp.setBounds(874, 146, 102, 23);

		textMinTempNo = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMinTempNo.setBounds(874, 107, 102, 23);

		textMaxTemp = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMaxTemp.setBounds(874, 68, 102, 23);

		textMaxTempNo = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textMaxTempNo.setBounds(874, 30, 102, 23);

		Label lblUnitMaxTemp = new Label(grpBatteryInfomation, SWT.NONE);
		lblUnitMaxTemp.setBounds(982, 71, 26, 23);
		lblUnitMaxTemp.setText("\u2103");

		Label lblUnitMinTemp = new Label(grpBatteryInfomation, SWT.NONE);
		lblUnitMinTemp.setBounds(982, 149, 26, 23);
		lblUnitMinTemp.setText("\u2103");

		// Grid headers sit at y = 198, with a Volt header over each voltage column and a Temp
		// header over each temperature column. Each 48 px right-aligned header ends at its box's
		// right edge: for example 55 + 48 = 103 = 46 + 57.
		lblVolt1 = new Label(grpBatteryInfomation, SWT.NONE);
		lblVolt1.setText("Volt");
		lblVolt1.setAlignment(SWT.RIGHT);
		lblVolt1.setBounds(55, 198, 48, 23);

		lblTemp1 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTemp1.setText("Temp");
		lblTemp1.setAlignment(SWT.RIGHT);
		lblTemp1.setBounds(156, 198, 48, 23);

		// Cell 1's pair: a 57 px voltage box at x = 46 and a temperature box 101 px further right,
		// at x = 147. The lower rows of this column use y = 269, 314 and 359.
		textSingVolt1 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt1.setBounds(46, 227, 57, 23);

		textSingTemp1 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp1.setBounds(147, 229, 57, 23);

		textSingVolt2 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt2.setBounds(46, 269, 57, 23);

		textSingTemp2 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp2.setBounds(147, 271, 57, 23);

		textSingVolt3 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt3.setBounds(46, 314, 57, 23);

		textSingTemp3 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp3.setBounds(147, 316, 57, 23);

		textSingVolt4 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt4.setBounds(46, 359, 57, 23);

		textSingTemp4 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp4.setBounds(147, 361, 57, 23);

		lblVolt2 = new Label(grpBatteryInfomation, SWT.NONE);
		lblVolt2.setText("Volt");
		lblVolt2.setAlignment(SWT.RIGHT);
		lblVolt2.setBounds(315, 198, 48, 23);

		lblTemp2 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTemp2.setText("Temp");
		lblTemp2.setAlignment(SWT.RIGHT);
		lblTemp2.setBounds(416, 198, 48, 23);

		// Second grid column is the first shifted 260 px right (46 → 306 and 147 → 407) and holds
		// cells 5 to 8.
		textSingVolt5 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt5.setBounds(306, 227, 57, 23);

		textSingTemp5 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp5.setBounds(407, 229, 57, 23);

		textSingVolt6 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt6.setBounds(306, 269, 57, 23);

		textSingTemp6 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp6.setBounds(407, 271, 57, 23);

		// Cell 7's temperature box is created before its voltage box, and cell 11 below does the
		// same. Placement depends only on setBounds, so each box still lands in its own row.
		textSingTemp7 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp7.setBounds(407, 316, 57, 23);

		textSingVolt7 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt7.setBounds(306, 314, 57, 23);

		textSingVolt8 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt8.setBounds(306, 359, 57, 23);

		textSingTemp8 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp8.setBounds(407, 361, 57, 23);

		lblVolt3 = new Label(grpBatteryInfomation, SWT.NONE);
		lblVolt3.setText("Volt");
		lblVolt3.setAlignment(SWT.RIGHT);
		lblVolt3.setBounds(593, 198, 48, 23);

		lblTemp3 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTemp3.setText("Temp");
		lblTemp3.setAlignment(SWT.RIGHT);
		lblTemp3.setBounds(694, 198, 48, 23);

		// Third grid column, shifted 278 px right of the second (306 → 584), holds cells 9 to 12.
		textSingVolt9 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt9.setBounds(584, 227, 57, 23);

		textSingTemp9 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp9.setBounds(685, 229, 57, 23);

		textSingVolt10 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt10.setBounds(584, 269, 57, 23);

		textSingTemp10 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp10.setBounds(685, 271, 57, 23);

		textSingTemp11 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp11.setBounds(685, 316, 57, 23);

		textSingVolt11 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt11.setBounds(584, 314, 57, 23);

		textSingVolt12 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt12.setBounds(584, 359, 57, 23);

		textSingTemp12 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp12.setBounds(685, 361, 57, 23);

		// Fourth grid column holds cells 13 to 16, with voltage boxes at x = 834 and temperature
		// boxes at x = 931. Unlike the other columns, its temperature boxes use exactly the same y
		// values as its voltage boxes.
		lblVolt4 = new Label(grpBatteryInfomation, SWT.NONE);
		lblVolt4.setText("Volt");
		lblVolt4.setAlignment(SWT.RIGHT);
		lblVolt4.setBounds(817, 198, 48, 23);

		textSingVolt13 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt13.setBounds(834, 227, 57, 23);

		textSingTemp13 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp13.setBounds(931, 227, 57, 23);

		lblTemp4 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTemp4.setText("Temp");
		lblTemp4.setAlignment(SWT.RIGHT);
		lblTemp4.setBounds(931, 198, 48, 23);

		textSingVolt14 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt14.setBounds(834, 269, 57, 23);

		textSingTemp14 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp14.setBounds(931, 269, 57, 23);

		textSingVolt15 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt15.setBounds(834, 314, 57, 23);

		textSingTemp15 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp15.setBounds(931, 314, 57, 23);

		textSingVolt16 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingVolt16.setBounds(834, 359, 57, 23);

		textSingTemp16 = new Text(grpBatteryInfomation, SWT.BORDER | SWT.READ_ONLY);
		textSingTemp16.setBounds(931, 359, 57, 23);

		// Group buttons share one row at y = 397 below the grid. SWT.TOGGLE makes this button keep
		// a pressed or released look between clicks. widgetSelected fires on both transitions, so
		// releasing the button also stores 0.
		btnBecu1 = new Button(grpBatteryInfomation, SWT.TOGGLE);
		btnBecu1.setToolTipText("Battety Group1 Info");
		btnBecu1.setText("1#");
		btnBecu1.setBounds(424, 397, 58, 27);
		btnBecu1.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Zero-based like the inverter index: 1# stores 0 and 4# stores 3.
				Constants.DEV_BECU_INDEX = 0;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		

		btnBecu2 = new Button(grpBatteryInfomation, SWT.TOGGLE);
		btnBecu2.setToolTipText("Battety Group2 Info");
		btnBecu2.setText("2#");
		btnBecu2.setBounds(529, 397, 58, 27);
		btnBecu2.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				Constants.DEV_BECU_INDEX = 1;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		
		// 3# and 4# are push buttons. They show no lasting state, and each click writes its index
		// again.
		btnBecu3 = new Button(grpBatteryInfomation, SWT.NONE);
		btnBecu3.setText("3#");
		btnBecu3.setBounds(647, 397, 58, 27);
		btnBecu3.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				Constants.DEV_BECU_INDEX = 2;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		
		
		btnBecu4 = new Button(grpBatteryInfomation, SWT.NONE);
		btnBecu4.setText("4#");
		btnBecu4.setBounds(759, 397, 58, 27);
		btnBecu4.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Stores 3, the highest group index this panel can select.
				Constants.DEV_BECU_INDEX = 3;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});

		// Per-cell mV labels sit 6 px right of each voltage box (46 + 57 + 6 = 109). Like the
		// other unit labels they are locals, so no getter reaches them.
		Label lblMvCell1 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell1.setText("mV");
		lblMvCell1.setBounds(109, 227, 26, 23);

		Label lblMvCell2 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell2.setText("mV");
		lblMvCell2.setBounds(109, 269, 26, 23);

		Label lblMvCell3 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell3.setText("mV");
		lblMvCell3.setBounds(109, 314, 26, 23);

		Label lblMvCell4 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell4.setText("mV");
		lblMvCell4.setBounds(109, 359, 26, 23);

		Label lblMvCell5 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell5.setText("mV");
		lblMvCell5.setBounds(369, 227, 26, 23);

		Label lblMvCell6 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell6.setText("mV");
		lblMvCell6.setBounds(369, 269, 26, 23);

		Label lblMvCell7 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell7.setText("mV");
		lblMvCell7.setBounds(369, 314, 26, 23);

		Label lblMvCell8 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell8.setText("mV");
		lblMvCell8.setBounds(369, 359, 26, 23);

		Label lblMvCell9 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell9.setText("mV");
		lblMvCell9.setBounds(647, 227, 26, 23);

		Label lblMvCell10 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell10.setText("mV");
		lblMvCell10.setBounds(647, 269, 26, 23);

		Label lblMvCell11 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell11.setText("mV");
		lblMvCell11.setBounds(647, 314, 26, 23);

		Label lblMvCell12 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell12.setText("mV");
		lblMvCell12.setBounds(647, 359, 26, 23);

		Label lblMvCell13 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell13.setText("mV");
		lblMvCell13.setBounds(897, 230, 26, 23);

		Label lblMvCell14 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell14.setText("mV");
		lblMvCell14.setBounds(897, 272, 26, 23);

		Label lblMvCell15 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell15.setText("mV");
		lblMvCell15.setBounds(897, 317, 26, 23);

		Label lblMvCell16 = new Label(grpBatteryInfomation, SWT.NONE);
		lblMvCell16.setText("mV");
		lblMvCell16.setBounds(897, 362, 26, 23);

		// Per-cell degrees Celsius labels sit 6 px right of each temperature box (147 + 57 + 6 =
		// 210). In the fourth column they are 17 px wide at x = 992 or 994, so they end before x =
		// 1011, inside the 1083 px frame.
		Label lblTempCell1 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell1.setText("\u2103");
		lblTempCell1.setBounds(210, 229, 26, 23);

		Label lblTempCell2 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell2.setText("\u2103");
		lblTempCell2.setBounds(210, 271, 26, 23);

		Label lblTempCell3 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell3.setText("\u2103");
		lblTempCell3.setBounds(210, 314, 26, 23);

		Label lblTempCell4 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell4.setText("\u2103");
		lblTempCell4.setBounds(210, 359, 26, 23);

		Label lblTempCell5 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell5.setText("\u2103");
		lblTempCell5.setBounds(470, 227, 26, 23);

		Label lblTempCell6 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell6.setText("\u2103");
		lblTempCell6.setBounds(470, 269, 26, 23);

		Label lblTempCell7 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell7.setText("\u2103");
		lblTempCell7.setBounds(470, 316, 26, 23);

		Label lblTempCell8 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell8.setText("\u2103");
		lblTempCell8.setBounds(470, 359, 26, 23);

		Label lblTempCell9 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell9.setText("\u2103");
		lblTempCell9.setBounds(748, 227, 26, 23);

		Label lblTempCell10 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell10.setText("\u2103");
		lblTempCell10.setBounds(748, 269, 26, 23);

		Label lblTempCell11 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell11.setText("\u2103");
		lblTempCell11.setBounds(748, 314, 26, 23);

		Label lblTempCell12 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell12.setText("\u2103");
		lblTempCell12.setBounds(748, 359, 26, 23);

		Label lblTempCell13 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell13.setText("\u2103");
		lblTempCell13.setBounds(992, 230, 17, 23);

		Label lblTempCell14 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell14.setText("\u2103");
		lblTempCell14.setBounds(992, 272, 17, 23);

		Label lblTempCell15 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell15.setText("\u2103");
		lblTempCell15.setBounds(994, 317, 17, 23);

		Label lblTempCell16 = new Label(grpBatteryInfomation, SWT.NONE);
		lblTempCell16.setText("\u2103");
		lblTempCell16.setBounds(994, 362, 17, 23);

		// Cell number captions, right-aligned in 23 px at x = 17, 277, 555 and 799 with one per
		// grid row. They give the 1# to 16# numbering that matches the field suffixes of the cell
		// boxes.
		Label lblCellNo1 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo1.setAlignment(SWT.RIGHT);
		lblCellNo1.setText("1#");
		lblCellNo1.setBounds(17, 229, 23, 23);

		Label lblCellNo2 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo2.setText("2#");
		lblCellNo2.setAlignment(SWT.RIGHT);
		lblCellNo2.setBounds(17, 269, 23, 23);

		Label lblCellNo3 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo3.setText("3#");
		lblCellNo3.setAlignment(SWT.RIGHT);
		lblCellNo3.setBounds(17, 314, 23, 23);

		Label lblCellNo4 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo4.setText("4#");
		lblCellNo4.setAlignment(SWT.RIGHT);
		lblCellNo4.setBounds(17, 359, 23, 23);

		Label lblCellNo5 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo5.setText("5#");
		lblCellNo5.setAlignment(SWT.RIGHT);
		lblCellNo5.setBounds(277, 227, 23, 23);

		Label lblCellNo6 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo6.setText("6#");
		lblCellNo6.setAlignment(SWT.RIGHT);
		lblCellNo6.setBounds(277, 269, 23, 23);

		Label lblCellNo7 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo7.setText("7#");
		lblCellNo7.setAlignment(SWT.RIGHT);
		lblCellNo7.setBounds(277, 314, 23, 23);

		Label lblCellNo8 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo8.setText("8#");
		lblCellNo8.setAlignment(SWT.RIGHT);
		lblCellNo8.setBounds(277, 359, 23, 23);

		Label lblCellNo9 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo9.setText("9#");
		lblCellNo9.setAlignment(SWT.RIGHT);
		lblCellNo9.setBounds(555, 227, 23, 23);

		Label lblCellNo10 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo10.setText("10#");
		lblCellNo10.setAlignment(SWT.RIGHT);
		lblCellNo10.setBounds(555, 269, 23, 23);

		Label lblCellNo11 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo11.setText("11#");
		lblCellNo11.setAlignment(SWT.RIGHT);
		lblCellNo11.setBounds(555, 314, 23, 23);

		Label lblCellNo12 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo12.setText("12#");
		lblCellNo12.setAlignment(SWT.RIGHT);
		lblCellNo12.setBounds(555, 359, 23, 23);

		Label lblCellNo13 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo13.setText("13#");
		lblCellNo13.setAlignment(SWT.RIGHT);
		lblCellNo13.setBounds(799, 230, 23, 23);

		Label lblCellNo14 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo14.setText("14#");
		lblCellNo14.setAlignment(SWT.RIGHT);
		lblCellNo14.setBounds(799, 272, 23, 23);

		Label lblCellNo15 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo15.setText("15#");
		lblCellNo15.setAlignment(SWT.RIGHT);
		lblCellNo15.setBounds(799, 317, 23, 23);

		Label lblCellNo16 = new Label(grpBatteryInfomation, SWT.NONE);
		lblCellNo16.setText("16#");
		lblCellNo16.setAlignment(SWT.RIGHT);
		lblCellNo16.setBounds(799, 362, 23, 23);
	}

	/**
	 * Getters return the live widget built by the constructor. Callers fill a box by calling
	 * setText on it, and SWT allows that only from the thread that owns the display.
	 */
	public Group getGrpInverter() {
		return grpInverter;
	}

	/**
	 * Setters only replace the stored reference. The widget created in the constructor stays a
	 * child of its frame and stays on screen. The listeners and bounds set there are not applied
	 * to a replacement, which appears only where its own creator put it.
	 */
	public void setGrpInverter(Group grpInverter) {
		this.grpInverter = grpInverter;
	}

	/**
	 * Accessors for the inverter boxes, in the same column order as the inverter block.
	 */
	public Text getTextWorkStatus() {
		return textWorkStatus;
	}

	public void setTextWorkStatus(Text textWorkStatus) {
		this.textWorkStatus = textWorkStatus;
	}

	public Text getTextDcV() {
		return textDcV;
	}

	public void setTextDcV(Text textDcV) {
		this.textDcV = textDcV;
	}

	public Text getTextPvPower() {
		return textPvPower;
	}

	public void setTextPvPower(Text textPvPower) {
		this.textPvPower = textPvPower;
	}

	public Text getText_Version() {
		return text_Version;
	}

	public void setText_Version(Text text_Version) {
		this.text_Version = text_Version;
	}

	public Text getTextRadiatorT() {
		return textRadiatorT;
	}

	public void setTextRadiatorT(Text textRadiatorT) {
		this.textRadiatorT = textRadiatorT;
	}

	public Text getTextTransformerT() {
		return textTransformerT;
	}

	public void setTextTransformerT(Text textTransformerT) {
		this.textTransformerT = textTransformerT;
	}

	public Text getTextControlPanelT() {
		return textControlPanelT;
	}

	public void setTextControlPanelT(Text textControlPanelT) {
		this.textControlPanelT = textControlPanelT;
	}

	public Text getTextCapacitanceT() {
		return textCapacitanceT;
	}

	public void setTextCapacitanceT(Text textCapacitanceT) {
		this.textCapacitanceT = textCapacitanceT;
	}

	public Text getTextInvertVolt() {
		return textInvertVolt;
	}

	public void setTextInvertVolt(Text textInvertVolt) {
		this.textInvertVolt = textInvertVolt;
	}

	public Text getTextInvertPower() {
		return textInvertPower;
	}

	public void setTextInvertPower(Text textInvertPower) {
		this.textInvertPower = textInvertPower;
	}

	public Text getTextInvertFreq() {
		return textInvertFreq;
	}

	public void setTextInvertFreq(Text textInvertFreq) {
		this.textInvertFreq = textInvertFreq;
	}

	public Text getTextGridVolt() {
		return textGridVolt;
	}

	public void setTextGridVolt(Text textGridVolt) {
		this.textGridVolt = textGridVolt;
	}

	public Text getTextGridPower() {
		return textGridPower;
	}

	public void setTextGridPower(Text textGridPower) {
		this.textGridPower = textGridPower;
	}

	public Text getTextGridFreq() {
		return textGridFreq;
	}

	public void setTextGridFreq(Text textGridFreq) {
		this.textGridFreq = textGridFreq;
	}

	/**
	 * Battery summary accessors start here: stack values, then group values, then the
	 * extreme-voltage and extreme-temperature boxes.
	 */
	public Text getTextStackCurrent() {
		return textStackCurrent;
	}

	public void setTextStackCurrent(Text textStackCurrent) {
		this.textStackCurrent = textStackCurrent;
	}

	public Text getTextCharcurLim() {
		return textCharcurLim;
	}

	public void setTextCharcurLim(Text textCharcurLim) {
		this.textCharcurLim = textCharcurLim;
	}

	public Text getTextDischarcurLim() {
		return textDischarcurLim;
	}

	public void setTextDischarcurLim(Text textDischarcurLim) {
		this.textDischarcurLim = textDischarcurLim;
	}

	public Text getTextStackVersion() {
		return textStackVersion;
	}

	public void setTextStackVersion(Text textStackVersion) {
		this.textStackVersion = textStackVersion;
	}

	public Text getTextGroupVolt() {
		return textGroupVolt;
	}

	public void setTextGroupVolt(Text textGroupVolt) {
		this.textGroupVolt = textGroupVolt;
	}

	public Text getTextGroupCurrent() {
		return textGroupCurrent;
	}

	public void setTextGroupCurrent(Text textGroupCurrent) {
		this.textGroupCurrent = textGroupCurrent;
	}

	public Text getTextGroupSoc() {
		return textGroupSoc;
	}

	public void setTextGroupSoc(Text textGroupSoc) {
		this.textGroupSoc = textGroupSoc;
	}

	public Text getTextGroupVersion() {
		return textGroupVersion;
	}

	public void setTextGroupVersion(Text textGroupVersion) {
		this.textGroupVersion = textGroupVersion;
	}

	/**
	 * The NO accessors return the identifier boxes of each extreme pair; the accessors without NO
	 * return the value boxes.
	 */
	public Text getTextMaxVoltNo() {
		return textMaxVoltNo;
	}

	public void setTextMaxVoltNo(Text textMaxVoltNo) {
		this.textMaxVoltNo = textMaxVoltNo;
	}

	public Text getTextMaxVolt() {
		return textMaxVolt;
	}

	public void setTextMaxVolt(Text textMaxVolt) {
		this.textMaxVolt = textMaxVolt;
	}

	public Text getTextMinVoltNo() {
		return textMinVoltNo;
	}

	public void setTextMinVoltNo(Text textMinVoltNo) {
		this.textMinVoltNo = textMinVoltNo;
	}

	public Text getTextMinVolt() {
		return textMinVolt;
	}

	public void setTextMinVolt(Text textMinVolt) {
		this.textMinVolt = textMinVolt;
	}

	public Text getTextMaxTempNo() {
		return textMaxTempNo;
	}

	public void setTextMaxTempNo(Text textMaxTempNo) {
		this.textMaxTempNo = textMaxTempNo;
	}

	public Text getTextMaxTemp() {
		return textMaxTemp;
	}

	public void setTextMaxTemp(Text textMaxTemp) {
		this.textMaxTemp = textMaxTemp;
	}

	public Text getTextMinTempNo() {
		return textMinTempNo;
	}

	public void setTextMinTempNo(Text textMinTempNo) {
		this.textMinTempNo = textMinTempNo;
	}

	public Text getTextMinTemp() {
		return textMinTemp;
	}

	public void setTextMinTemp(Text textMinTemp) {
		this.textMinTemp = textMinTemp;
	}

	/**
	 * Caption accessors, for example to change a caption's text at run time. Unit labels and cell
	 * number captions have no accessor because they are locals.
	 */
	public Label getLblWorkStatus() {
		return lblWorkStatus;
	}

	public void setLblWorkStatus(Label lblWorkStatus) {
		this.lblWorkStatus = lblWorkStatus;
	}

	public Label getLblDcV() {
		return lblDcV;
	}

	public void setLblDcV(Label lblDcV) {
		this.lblDcV = lblDcV;
	}

	public Label getLblPvPower() {
		return lblPvPower;
	}

	public void setLblPvPower(Label lblPvPower) {
		this.lblPvPower = lblPvPower;
	}

	public Label getLblVersion() {
		return lblVersion;
	}

	public void setLblVersion(Label lblVersion) {
		this.lblVersion = lblVersion;
	}

	public Label getLblRadiatorT() {
		return lblRadiatorT;
	}

	public void setLblRadiatorT(Label lblRadiatorT) {
		this.lblRadiatorT = lblRadiatorT;
	}

	public Label getLblTransformerT() {
		return lblTransformerT;
	}

	public void setLblTransformerT(Label lblTransformerT) {
		this.lblTransformerT = lblTransformerT;
	}

	public Label getLblControlPanelT() {
		return lblControlPanelT;
	}

	public void setLblControlPanelT(Label lblControlPanelT) {
		this.lblControlPanelT = lblControlPanelT;
	}

	public Label getLblCapacitanceT() {
		return lblCapacitanceT;
	}

	public void setLblCapacitanceT(Label lblCapacitanceT) {
		this.lblCapacitanceT = lblCapacitanceT;
	}

	public Label getLblInvertVolt() {
		return lblInvertVolt;
	}

	public void setLblInvertVolt(Label lblInvertVolt) {
		this.lblInvertVolt = lblInvertVolt;
	}

	public Label getLblInvertPower() {
		return lblInvertPower;
	}

	public void setLblInvertPower(Label lblInvertPower) {
		this.lblInvertPower = lblInvertPower;
	}

	public Label getLblInvertFreq() {
		return lblInvertFreq;
	}

	public void setLblInvertFreq(Label lblInvertFreq) {
		this.lblInvertFreq = lblInvertFreq;
	}

	public Label getLblGridVolt() {
		return lblGridVolt;
	}

	public void setLblGridVolt(Label lblGridVolt) {
		this.lblGridVolt = lblGridVolt;
	}

	public Label getLblGridPower() {
		return lblGridPower;
	}

	public void setLblGridPower(Label lblGridPower) {
		this.lblGridPower = lblGridPower;
	}

	public Label getLblGridFreq() {
		return lblGridFreq;
	}

	public void setLblGridFreq(Label lblGridFreq) {
		this.lblGridFreq = lblGridFreq;
	}

	/**
	 * Returns the lower frame, the parent of every battery widget, including the cell grid and the
	 * group buttons.
	 */
	public Group getGrpBatteryInfomation() {
		return grpBatteryInfomation;
	}

	public void setGrpBatteryInfomation(Group grpBatteryInfomation) {
		this.grpBatteryInfomation = grpBatteryInfomation;
	}

	public Label getLblStackCurrent() {
		return lblStackCurrent;
	}

	public void setLblStackCurrent(Label lblStackCurrent) {
		this.lblStackCurrent = lblStackCurrent;
	}

	public Label getLblCharcurLim() {
		return lblCharcurLim;
	}

	public void setLblCharcurLim(Label lblCharcurLim) {
		this.lblCharcurLim = lblCharcurLim;
	}

	public Label getLblDischarcurLim() {
		return lblDischarcurLim;
	}

	public void setLblDischarcurLim(Label lblDischarcurLim) {
		this.lblDischarcurLim = lblDischarcurLim;
	}

	public Label getLblStackVersion() {
		return lblStackVersion;
	}

	public void setLblStackVersion(Label lblStackVersion) {
		this.lblStackVersion = lblStackVersion;
	}

	public Label getLblGroupVolt() {
		return lblGroupVolt;
	}

	public void setLblGroupVolt(Label lblGroupVolt) {
		this.lblGroupVolt = lblGroupVolt;
	}

	public Label getLblGroupCurrent() {
		return lblGroupCurrent;
	}

	public void setLblGroupCurrent(Label lblGroupCurrent) {
		this.lblGroupCurrent = lblGroupCurrent;
	}

	public Label getLblGroupSoc() {
		return lblGroupSoc;
	}

	public void setLblGroupSoc(Label lblGroupSoc) {
		this.lblGroupSoc = lblGroupSoc;
	}

	public Label getLblGroupVersion() {
		return lblGroupVersion;
	}

	public void setLblGroupVersion(Label lblGroupVersion) {
		this.lblGroupVersion = lblGroupVersion;
	}

	public Label getLblMaxVoltNo() {
		return lblMaxVoltNo;
	}

	public void setLblMaxVoltNo(Label lblMaxVoltNo) {
		this.lblMaxVoltNo = lblMaxVoltNo;
	}

	public Label getLblMaxVolt() {
		return lblMaxVolt;
	}

	public void setLblMaxVolt(Label lblMaxVolt) {
		this.lblMaxVolt = lblMaxVolt;
	}

	public Label getLblMinVoltNo() {
		return lblMinVoltNo;
	}

	public void setLblMinVoltNo(Label lblMinVoltNo) {
		this.lblMinVoltNo = lblMinVoltNo;
	}

	public Label getLblMinVolt() {
		return lblMinVolt;
	}

	public void setLblMinVolt(Label lblMinVolt) {
		this.lblMinVolt = lblMinVolt;
	}

	public Label getLblMaxTempNo() {
		return lblMaxTempNo;
	}

	public void setLblMaxTempNo(Label lblMaxTempNo) {
		this.lblMaxTempNo = lblMaxTempNo;
	}

	public Label getLblMaxTemp() {
		return lblMaxTemp;
	}

	public void setLblMaxTemp(Label lblMaxTemp) {
		this.lblMaxTemp = lblMaxTemp;
	}

	public Label getLblMinTempNo() {
		return lblMinTempNo;
	}

	public void setLblMinTempNo(Label lblMinTempNo) {
		this.lblMinTempNo = lblMinTempNo;
	}

	public Label getLblMinTemp() {
		return lblMinTemp;
	}

	public void setLblMinTemp(Label lblMinTemp) {
		this.lblMinTemp = lblMinTemp;
	}

	/**
	 * Grid accessors follow, grouped by grid column: that column's two headers, then its four
	 * cells.
	 */
	public Label getLblVolt1() {
		return lblVolt1;
	}

	public void setLblVolt1(Label lblVolt1) {
		this.lblVolt1 = lblVolt1;
	}

	public Label getLblTemp1() {
		return lblTemp1;
	}

	public void setLblTemp1(Label lblTemp1) {
		this.lblTemp1 = lblTemp1;
	}

	/**
	 * getTextSingVoltN and getTextSingTempN return the voltage and temperature boxes of cell N,
	 * where N runs from 1 to 16. The accessors for cells 7 and 11 list Temp before Volt, but each
	 * still returns its matching field.
	 */
	public Text getTextSingVolt1() {
		return textSingVolt1;
	}

	public void setTextSingVolt1(Text textSingVolt1) {
		this.textSingVolt1 = textSingVolt1;
	}

	public Text getTextSingTemp1() {
		return textSingTemp1;
	}

	public void setTextSingTemp1(Text textSingTemp1) {
		this.textSingTemp1 = textSingTemp1;
	}

	public Text getTextSingVolt2() {
		return textSingVolt2;
	}

	public void setTextSingVolt2(Text textSingVolt2) {
		this.textSingVolt2 = textSingVolt2;
	}

	public Text getTextSingTemp2() {
		return textSingTemp2;
	}

	public void setTextSingTemp2(Text textSingTemp2) {
		this.textSingTemp2 = textSingTemp2;
	}

	public Text getTextSingVolt3() {
		return textSingVolt3;
	}

	public void setTextSingVolt3(Text textSingVolt3) {
		this.textSingVolt3 = textSingVolt3;
	}

	public Text getTextSingTemp3() {
		return textSingTemp3;
	}

	public void setTextSingTemp3(Text textSingTemp3) {
		this.textSingTemp3 = textSingTemp3;
	}

	public Text getTextSingVolt4() {
		return textSingVolt4;
	}

	public void setTextSingVolt4(Text textSingVolt4) {
		this.textSingVolt4 = textSingVolt4;
	}

	public Text getTextSingTemp4() {
		return textSingTemp4;
	}

	public void setTextSingTemp4(Text textSingTemp4) {
		this.textSingTemp4 = textSingTemp4;
	}

	public Label getLblVolt2() {
		return lblVolt2;
	}

	public void setLblVolt2(Label lblVolt2) {
		this.lblVolt2 = lblVolt2;
	}

	public Label getLblTemp2() {
		return lblTemp2;
	}

	public void setLblTemp2(Label lblTemp2) {
		this.lblTemp2 = lblTemp2;
	}

	public Text getTextSingVolt5() {
		return textSingVolt5;
	}

	public void setTextSingVolt5(Text textSingVolt5) {
		this.textSingVolt5 = textSingVolt5;
	}

	public Text getTextSingTemp5() {
		return textSingTemp5;
	}

	public void setTextSingTemp5(Text textSingTemp5) {
		this.textSingTemp5 = textSingTemp5;
	}

	public Text getTextSingVolt6() {
		return textSingVolt6;
	}

	public void setTextSingVolt6(Text textSingVolt6) {
		this.textSingVolt6 = textSingVolt6;
	}

	public Text getTextSingTemp6() {
		return textSingTemp6;
	}

	public void setTextSingTemp6(Text textSingTemp6) {
		this.textSingTemp6 = textSingTemp6;
	}

	public Text getTextSingTemp7() {
		return textSingTemp7;
	}

	public void setTextSingTemp7(Text textSingTemp7) {
		this.textSingTemp7 = textSingTemp7;
	}

	public Text getTextSingVolt7() {
		return textSingVolt7;
	}

	public void setTextSingVolt7(Text textSingVolt7) {
		this.textSingVolt7 = textSingVolt7;
	}

	public Text getTextSingVolt8() {
		return textSingVolt8;
	}

	public void setTextSingVolt8(Text textSingVolt8) {
		this.textSingVolt8 = textSingVolt8;
	}

	public Text getTextSingTemp8() {
		return textSingTemp8;
	}

	public void setTextSingTemp8(Text textSingTemp8) {
		this.textSingTemp8 = textSingTemp8;
	}

	public Label getLblVolt3() {
		return lblVolt3;
	}

	public void setLblVolt3(Label lblVolt3) {
		this.lblVolt3 = lblVolt3;
	}

	public Label getLblTemp3() {
		return lblTemp3;
	}

	public void setLblTemp3(Label lblTemp3) {
		this.lblTemp3 = lblTemp3;
	}

	/**
	 * Third-column cell accessors, cells 9 to 12.
	 */
	public Text getTextSingVolt9() {
		return textSingVolt9;
	}

	public void setTextSingVolt9(Text textSingVolt9) {
		this.textSingVolt9 = textSingVolt9;
	}

	public Text getTextSingTemp9() {
		return textSingTemp9;
	}

	public void setTextSingTemp9(Text textSingTemp9) {
		this.textSingTemp9 = textSingTemp9;
	}

	public Text getTextSingVolt10() {
		return textSingVolt10;
	}

	public void setTextSingVolt10(Text textSingVolt10) {
		this.textSingVolt10 = textSingVolt10;
	}

	public Text getTextSingTemp10() {
		return textSingTemp10;
	}

	public void setTextSingTemp10(Text textSingTemp10) {
		this.textSingTemp10 = textSingTemp10;
	}

	public Text getTextSingTemp11() {
		return textSingTemp11;
	}

	public void setTextSingTemp11(Text textSingTemp11) {
		this.textSingTemp11 = textSingTemp11;
	}

	public Text getTextSingVolt11() {
		return textSingVolt11;
	}

	public void setTextSingVolt11(Text textSingVolt11) {
		this.textSingVolt11 = textSingVolt11;
	}

	public Text getTextSingVolt12() {
		return textSingVolt12;
	}

	public void setTextSingVolt12(Text textSingVolt12) {
		this.textSingVolt12 = textSingVolt12;
	}

	public Text getTextSingTemp12() {
		return textSingTemp12;
	}

	public void setTextSingTemp12(Text textSingTemp12) {
		this.textSingTemp12 = textSingTemp12;
	}

	public Label getLblVolt4() {
		return lblVolt4;
	}

	public void setLblVolt4(Label lblVolt4) {
		this.lblVolt4 = lblVolt4;
	}

	public Label getLblTemp4() {
		return lblTemp4;
	}

	public void setLblTemp4(Label lblTemp4) {
		this.lblTemp4 = lblTemp4;
	}

	/**
	 * Fourth-column cell accessors, cells 13 to 16.
	 */
	public Text getTextSingVolt13() {
		return textSingVolt13;
	}

	public void setTextSingVolt13(Text textSingVolt13) {
		this.textSingVolt13 = textSingVolt13;
	}

	public Text getTextSingTemp13() {
		return textSingTemp13;
	}

	public void setTextSingTemp13(Text textSingTemp13) {
		this.textSingTemp13 = textSingTemp13;
	}

	public Text getTextSingVolt14() {
		return textSingVolt14;
	}

	public void setTextSingVolt14(Text textSingVolt14) {
		this.textSingVolt14 = textSingVolt14;
	}

	public Text getTextSingTemp14() {
		return textSingTemp14;
	}

	public void setTextSingTemp14(Text textSingTemp14) {
		this.textSingTemp14 = textSingTemp14;
	}

	public Text getTextSingVolt15() {
		return textSingVolt15;
	}

	public void setTextSingVolt15(Text textSingVolt15) {
		this.textSingVolt15 = textSingVolt15;
	}

	public Text getTextSingTemp15() {
		return textSingTemp15;
	}

	public void setTextSingTemp15(Text textSingTemp15) {
		this.textSingTemp15 = textSingTemp15;
	}

	public Text getTextSingVolt16() {
		return textSingVolt16;
	}

	public void setTextSingVolt16(Text textSingVolt16) {
		this.textSingVolt16 = textSingVolt16;
	}

	public Text getTextSingTemp16() {
		return textSingTemp16;
	}

	public void setTextSingTemp16(Text textSingTemp16) {
		this.textSingTemp16 = textSingTemp16;
	}

	/**
	 * Button accessors come last. A listener added to a returned button runs alongside the one
	 * installed in the constructor, so the index write still happens.
	 */
	public Button getBtnPcs1() {
		return btnPcs1;
	}

	public void setBtnPcs1(Button btnPcs1) {
		this.btnPcs1 = btnPcs1;
	}

	public Button getBtnPcs2() {
		return btnPcs2;
	}

	public void setBtnPcs2(Button btnPcs2) {
		this.btnPcs2 = btnPcs2;
	}

	public Button getBtnPcs3() {
		return btnPcs3;
	}

	public void setBtnPcs3(Button btnPcs3) {
		this.btnPcs3 = btnPcs3;
	}

	/**
	 * btnBecu1 and btnBecu2 are toggles, so getSelection on them reports their pressed state.
	 * btnBecu3 and btnBecu4 are push buttons, for which SWT's getSelection always returns false.
	 */
	public Button getBtnBecu1() {
		return btnBecu1;
	}

	public void setBtnBecu1(Button btnBecu1) {
		this.btnBecu1 = btnBecu1;
	}

	public Button getBtnBecu2() {
		return btnBecu2;
	}

	public void setBtnBecu2(Button btnBecu2) {
		this.btnBecu2 = btnBecu2;
	}

	public Button getBtnBecu3() {
		return btnBecu3;
	}

	public void setBtnBecu3(Button btnBecu3) {
		this.btnBecu3 = btnBecu3;
	}

	public Button getBtnBecu4() {
		return btnBecu4;
	}

	public void setBtnBecu4(Button btnBecu4) {
		this.btnBecu4 = btnBecu4;
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
}
