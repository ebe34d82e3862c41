/*
 * Builds a debugging panel from SWT widgets at fixed pixel positions. A left group holds command
 * controls and a right group holds read-only readouts, with two more buttons below them. Every
 * command handler records a numeric command code in the shared static Constants.CONTROL_INDEX and
 * sends nothing itself. Several handlers record their code only when the current text of the
 * status readout or the work-mode readout matches an exact string. Otherwise they show a blocking
 * information dialog. The readouts are filled only through the getters, because the constructor
 * writes no values into them.
 */
package gui;

import constant.Constants;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Each readout is a read-only bordered Text paired with a caption Label and sometimes with a unit
 * Label. The listeners read the fields at event time, so replacing a field through its setter
 * changes which widget they consult.
 */
public class CompositeDebug extends Composite {
	/**
	 * This initializer runs after super(parent, style) returns and before the constructor body, so
	 * "this" is already a valid parent. The group is also the first child, which puts it first in
	 * the default tab order.
	 */
	private Group grpDebuggingControl = new Group(this, SWT.NONE);
	private Button btnStart;
	private Button btnStop;
	private Label lblStartState;
	/**
	 * Its text decides whether the work-mode, debug-mode and both clear-power commands are
	 * accepted. Only the exact, case-sensitive string "Stop" passes.
	 */
	private Text textStartState;
	private Label lblWkMode;
	private Combo comboWkMode;
	private Label lblCurrWkMode;
	/**
	 * The forced-running combo compares this readout's text with "Debugging", so it must hold the
	 * same spelling as the work-mode combo's second item.
	 */
	private Text textCurrWkMode;
	private Label lblSetDebugMode;
	private Combo comboDebugMode;
	private Label lblCurrDebugMode;
	private Text textCurrDebugMode;
	private Label lblSetTargCurrent;
	private Label lblCurrCurrent;
	private Text textCurrCurrent;
	private Label lblSetTargSoc;
	private Text textCurrSoc;
	private Label lblCurrSoc;
	private Label lblSetRunState;
	private Combo comboSetRunState;
	private Label lblCurrRunStatus;
	private Text textCurrRunStatus;
    private Group grpDebuggingInformation;
    private Label lblSysstatus;
    private Text textSysStatus;
    private Label lblInvertStatus;
    private Text textInvertStatus;
    private Label lblInvertPower;
    private Text textInvertPower;
    private Label lblPvPower;
    private Text textPvPower;
    private Label lblGridPower;
    private Text textGridPower;
    private Label lblLoadPower;
    private Text textLoadPower;
    private Label lblRadiatorT;
    private Text textRadiatorT;
    private Label lblTransformT;
    private Text textTransformT;
    private Label lblCtrlPanelT;
    private Text textCtrlPanelT;
    private Label lblCapacitanceT;
    private Text textCapacitanceT;
    private Label lblStackStatus;
    private Text textStackStatus;
    private Label lblStackPower;
    private Text textStackPower;
    private Label lblStackSoc;
    private Text textStackSoc;
    private Label lblCharging;
    private Text textCharging;
    private Label lblDischarging;
    private Text textDischarging;
    private Label lblMaxVolt;
    private Text textMaxVolt;
    private Label lblMinVolt;
    private Text textMinVolt;
    private Text textMinTemp;
    private Label lblMaxTemp;
    private Text textMaxTemp;
    private Label lblMinTemp;
    private Button btnClearPcsPower;
    private Button btnClearBmsPower;
    private Label lblA;
    private Label label;
    private Label lblW;
    private Label label_1;
    private Label label_2;
    private Label label_3;
    private Label label_4;
    private Label label_5;
    private Label label_6;
    private Label label_7;
    private Label label_8;
    private Label label_9;
    private Label lblKwh;
    private Label label_10;
    private Label lblMv;
    private Label label_11;
    private Label label_12;
    private Label label_13;
    /**
     * Created in the constructor but hidden there. Its Enter handler still records code 5 if the
     * widget is later made visible and focused.
     */
    private Text textTargCurrent;
    private Text textTargSoc;
    private Label label_14;
    private Label label_15;

	/**
	 * @wbp.parser.constructor
	 */
	public CompositeDebug(Composite parent, int style) {
		// All coordinates below are absolute and relative to the immediate parent, because no
		// layout manager is set on this composite or its groups.
		super(parent, style);

		grpDebuggingControl.setText("Debugging control");
		// Occupies x 10 to 531. The information group starts at x 537, leaving a 6-pixel gap
		// between the two columns.
		grpDebuggingControl.setBounds(10, 21, 521, 484);

		btnStart = new Button(grpDebuggingControl, SWT.NONE);
		btnStart.setBounds(34, 51, 95, 27);
		btnStart.setText("Start");
		// The Start and Stop buttons have no state check, so either can overwrite a code already
		// stored in CONTROL_INDEX.
		btnStart.addSelectionListener(new SelectionListener() {

			// Records code 1. Because CONTROL_INDEX is a single shared field, a later action
			// replaces this value if it has not been acted on yet.
			@Override
			public void widgetSelected(SelectionEvent e) {
				/* Send start command */
				Constants.CONTROL_INDEX = 1;
			}

			// Left empty: for a push button only widgetSelected matters, so default selection
			// records no code.
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
		});

		btnStop = new Button(grpDebuggingControl, SWT.NONE);
		btnStop.setText("Stop");
		btnStop.setBounds(137, 51, 95, 27);
		// Records code 2 on click, with no precondition.
		btnStop.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				/* Send stop command */
				Constants.CONTROL_INDEX = 2;
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
		});

		lblStartState = new Label(grpDebuggingControl, SWT.RIGHT);
		lblStartState.setBounds(292, 51, 89, 23);
		lblStartState.setText("Status");

		// READ_ONLY stops typing but still allows setText from code. This box starts empty, so
		// until a caller writes "Stop" into it, every Stop-gated command is refused.
		textStartState = new Text(grpDebuggingControl, SWT.BORDER | SWT.READ_ONLY);
		textStartState.setBounds(387, 51, 102, 23);

		lblWkMode = new Label(grpDebuggingControl, SWT.RIGHT);
		lblWkMode.setText("Work mode");
		lblWkMode.setBounds(34, 128, 89, 23);

		// SWT.NONE gives an editable drop-down, so the user can type arbitrary text. Typing alone
		// fires no selection event, and pressing Enter goes to the empty widgetDefaultSelected, so
		// neither records a code.
		comboWkMode = new Combo(grpDebuggingControl, SWT.NONE);
		comboWkMode.setItems(new String[] { "Economy", "Debugging", "Timing" });
		comboWkMode.setBounds(131, 128, 95, 25);
		// select(0) is called before the listener is attached and does not fire widgetSelected, so
		// showing "Economy" at start-up records nothing.
		comboWkMode.select(0);
		comboWkMode.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The check reads the status readout, not this combo. For example, with the
				// readout showing "Stop" a pick of "Timing" stores 3, and with it showing "Start"
				// or empty the dialog opens.
				String state = textStartState.getText();
				// The combo keeps the newly chosen item whichever branch runs. Nothing here
				// restores the earlier selection when the command is refused.
				if (state.equals("Stop")) {
					/* Send WorkMode command */
					Constants.CONTROL_INDEX = 3;
				}
				else {
					// openInformation is modal and returns only after the user dismisses it. The
					// parent is a fresh top-level Shell rather than this panel's shell.
					MessageDialog.openInformation(new Shell(), "Promit:",
							"The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
		});
		lblCurrWkMode = new Label(grpDebuggingControl, SWT.RIGHT);
		lblCurrWkMode.setText("Current mode");
		lblCurrWkMode.setBounds(279, 128, 102, 23);

		textCurrWkMode = new Text(grpDebuggingControl, SWT.BORDER | SWT.READ_ONLY);
		textCurrWkMode.setBounds(387, 128, 102, 23);

		lblSetDebugMode = new Label(grpDebuggingControl, SWT.RIGHT);
		lblSetDebugMode.setText("Debugging mode");
		lblSetDebugMode.setBounds(22, 207, 107, 23);

		// The items are shown in this order, and the combo index of a choice follows that order
		// from 0 ("Standby") to 3 ("Cumulate cap").
		comboDebugMode = new Combo(grpDebuggingControl, SWT.NONE);
		comboDebugMode.setItems(new String[] { "Standby", "PCS aging",
				"Curing SOC", "Cumulate cap" });
		comboDebugMode.setBounds(137, 207, 95, 25);
		// As with the work-mode combo, this initial selection is made before the listener exists,
		// so it records no code.
		comboDebugMode.select(0);
		comboDebugMode.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// This uses the same "Stop" gate as the work-mode combo, but records code 4 when
				// it passes.
				String state = textStartState.getText();
				if (state.equals("Stop")) {
					/* Send DebugMode command */
					Constants.CONTROL_INDEX = 4;
				}
				else {
					MessageDialog.openInformation(new Shell(), "Promit:",
							"The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
		});

		lblCurrDebugMode = new Label(grpDebuggingControl, SWT.RIGHT);
		lblCurrDebugMode.setText("Current mode");
		lblCurrDebugMode.setBounds(279, 207, 102, 23);

		textCurrDebugMode = new Text(grpDebuggingControl, SWT.BORDER | SWT.READ_ONLY);
		textCurrDebugMode.setBounds(387, 207, 102, 23);

		lblSetTargCurrent = new Label(grpDebuggingControl, SWT.RIGHT);
		lblSetTargCurrent.setText("Target current");
		lblSetTargCurrent.setBounds(22, 248, 107, 23);

		lblCurrCurrent = new Label(grpDebuggingControl, SWT.RIGHT);
		lblCurrCurrent.setText("The current");
		lblCurrCurrent.setBounds(279, 248, 102, 23);

		textCurrCurrent = new Text(grpDebuggingControl, SWT.BORDER | SWT.READ_ONLY);
		textCurrCurrent.setBounds(387, 248, 102, 23);

		// This input and the "A" unit label after it sit in the same row as the current readout,
		// which starts at x 387.
		textTargCurrent = new Text(grpDebuggingControl, SWT.BORDER);
		textTargCurrent.setBounds(137, 248, 95, 23);
		// Reacts on key release rather than key press. A key held down therefore records the code
		// once, when it is let go.
		textTargCurrent.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Only the main Return key matches SWT.CR. The keypad Enter reports SWT.KEYPAD_CR
				// and records nothing. No "Stop" check applies to this input.
				if (e.keyCode == SWT.CR) {
					/* Send SetCurrent command */
					Constants.CONTROL_INDEX = 5;
				}

			}
		});

		// The SOC input follows the current input's pattern but records code 6. Like the current
		// input, it has no "Stop" gate.
		textTargSoc = new Text(grpDebuggingControl, SWT.BORDER);
		textTargSoc.setBounds(137, 287, 95, 23);
		textTargSoc.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Records code 6 on release of the main Return key only.
				if (e.keyCode == SWT.CR) {
					/* Send SetSoc command */
					Constants.CONTROL_INDEX = 6;
				}

			}
		});

		lblSetTargSoc = new Label(grpDebuggingControl, SWT.RIGHT);
		lblSetTargSoc.setText("Target SOC");
		lblSetTargSoc.setBounds(22, 287, 107, 23);

		// The RIGHT style is overridden at once by setAlignment(SWT.LEFT), so the unit text ends
		// up left-aligned next to the input.
		label_14 = new Label(grpDebuggingControl, SWT.RIGHT);
		label_14.setText("A");
		label_14.setAlignment(SWT.LEFT);
		// x 238 is the input's right edge (137 + 95 = 232) plus a 6-pixel gap.
		label_14.setBounds(238, 248, 14, 23);

		label_15 = new Label(grpDebuggingControl, SWT.RIGHT);
		label_15.setText("%");
		label_15.setAlignment(SWT.LEFT);
		label_15.setBounds(238, 287, 14, 23);
		// This hides the whole target row for both current and SOC: caption, input and unit. The
		// matching readouts and their units on the right stay visible, so those rows show readouts
		// only.
		lblSetTargCurrent.setVisible(false);
		textTargCurrent.setVisible(false);
		label_14.setVisible(false);
		lblSetTargSoc.setVisible(false);
		textTargSoc.setVisible(false);
		label_15.setVisible(false);

		textCurrSoc = new Text(grpDebuggingControl, SWT.BORDER | SWT.READ_ONLY);
		textCurrSoc.setBounds(387, 287, 102, 23);

		lblCurrSoc = new Label(grpDebuggingControl, SWT.RIGHT);
		lblCurrSoc.setText("Current SOC");
		lblCurrSoc.setBounds(279, 287, 102, 23);

		lblSetRunState = new Label(grpDebuggingControl, SWT.RIGHT);
		lblSetRunState.setText("Forced running");
		lblSetRunState.setBounds(22, 369, 107, 23);

		// As an editable combo, its visible text may not be one of the four items if the user
		// types instead of picking.
		comboSetRunState = new Combo(grpDebuggingControl, SWT.NONE);
		comboSetRunState.setItems(new String[] { "Forbid", "Charge",
				"Discharge", "Circulation" });
		comboSetRunState.setBounds(137, 369, 95, 25);
		// The default "Forbid" is selected before the listener is attached, so it sends no code.
		comboSetRunState.select(0);
		comboSetRunState
				.addSelectionListener(new SelectionListener() {

					@Override
					public void widgetSelected(SelectionEvent arg0) {
						// Only the work-mode readout decides the outcome here. The dialog text
						// mentions a stop state, but the status readout plays no part in the test.
						String state = textStartState.getText();
						// For example, a readout of "Debugging" records 7. "Economy", "Timing" or
						// an empty readout opens the dialog instead.
						String mode = textCurrWkMode.getText();
						/* Take effect only when BMS is at Debugging mode */
						if (mode.equals("Debugging")) {
							/* Send RunState command */
							Constants.CONTROL_INDEX = 7;
						}
						else {
							// This dialog blocks like the others. The combo keeps the item the
							// user picked whichever branch runs.
							MessageDialog.openInformation(new Shell(), "Promit:","Only in the debug mode could this operation works,Please enter the debug mode and stop state then try again!");
						}
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent arg0) {
					}
				});

		lblCurrRunStatus = new Label(grpDebuggingControl, SWT.RIGHT);
		lblCurrRunStatus.setText("Status");
		lblCurrRunStatus.setBounds(279, 369, 102, 23);

		textCurrRunStatus = new Text(grpDebuggingControl, SWT.BORDER | SWT.READ_ONLY);
		textCurrRunStatus.setBounds(387, 369, 102, 23);

		lblA = new Label(grpDebuggingControl, SWT.RIGHT);
		lblA.setAlignment(SWT.LEFT);
		lblA.setText("A");
		lblA.setBounds(495, 248, 14, 23);

		// It is the "%" unit for the current-SOC readout, placed at the readout's right edge (387
		// + 102 = 489) plus 6 pixels.
		label = new Label(grpDebuggingControl, SWT.RIGHT);
		label.setText("%");
		label.setAlignment(SWT.LEFT);
		label.setBounds(495, 287, 14, 23);

		// Spans x 537 to 1014. Its two columns of readouts start at x 105 and x 336 inside the
		// group.
		grpDebuggingInformation = new Group(this, SWT.NONE);
		grpDebuggingInformation.setText("Debugging information");
		grpDebuggingInformation.setBounds(537, 21, 477, 484);

		lblSysstatus = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblSysstatus.setText("System status");
		lblSysstatus.setBounds(10, 51, 89, 23);

		// Readout boxes in this group sit 3 pixels above their captions (48 against 51). This
		// offset repeats down both columns.
		textSysStatus = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textSysStatus.setBounds(105, 48, 102, 23);

		lblInvertStatus = new Label(grpDebuggingInformation, SWT.RIGHT);
		// CENTER replaces the RIGHT style, so this caption is centered while most captions in this
		// column are right-aligned.
		lblInvertStatus.setAlignment(SWT.CENTER);
		lblInvertStatus.setText("Inverter status");
		lblInvertStatus.setBounds(10, 92, 92, 23);

		textInvertStatus = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textInvertStatus.setBounds(105, 89, 102, 23);

		lblInvertPower = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblInvertPower.setText("Invert power");
		lblInvertPower.setBounds(10, 131, 89, 23);

		textInvertPower = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textInvertPower.setBounds(105, 128, 102, 23);

		lblPvPower = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblPvPower.setText("PV power");
		lblPvPower.setBounds(10, 171, 89, 23);

		textPvPower = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textPvPower.setBounds(105, 168, 102, 23);

		lblGridPower = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblGridPower.setText("Grid power");
		lblGridPower.setBounds(10, 210, 89, 23);

		textGridPower = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textGridPower.setBounds(105, 207, 102, 23);

		lblLoadPower = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblLoadPower.setText("Load power");
		lblLoadPower.setBounds(10, 251, 89, 23);

		textLoadPower = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textLoadPower.setBounds(105, 248, 102, 23);

		lblRadiatorT = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblRadiatorT.setText("Radiator T");
		lblRadiatorT.setBounds(10, 290, 89, 23);

		textRadiatorT = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textRadiatorT.setBounds(105, 287, 102, 23);

		lblTransformT = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblTransformT.setText("Transformer T");
		lblTransformT.setBounds(10, 330, 89, 23);

		textTransformT = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textTransformT.setBounds(105, 327, 102, 23);

		lblCtrlPanelT = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblCtrlPanelT.setAlignment(SWT.LEFT);
		lblCtrlPanelT.setText("Control panel T");
		// The caption is 95 wide from x 10, so it ends exactly where its box begins at x 105, with
		// no gap.
		lblCtrlPanelT.setBounds(10, 372, 95, 23);

		textCtrlPanelT = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textCtrlPanelT.setBounds(105, 369, 102, 23);

		lblCapacitanceT = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblCapacitanceT.setText("Capacitance T");
		lblCapacitanceT.setBounds(10, 414, 89, 23);

		textCapacitanceT = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textCapacitanceT.setBounds(105, 411, 102, 23);

		lblStackStatus = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblStackStatus.setAlignment(SWT.LEFT);
		lblStackStatus.setText("Stack status");
		lblStackStatus.setBounds(259, 51, 71, 23);

		textStackStatus = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textStackStatus.setBounds(336, 48, 102, 23);

		lblStackPower = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblStackPower.setAlignment(SWT.LEFT);
		lblStackPower.setText("Stack power");
		lblStackPower.setBounds(259, 92, 79, 23);

		textStackPower = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textStackPower.setBounds(336, 89, 102, 23);

		lblStackSoc = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblStackSoc.setAlignment(SWT.LEFT);
		lblStackSoc.setText("Stack SOC");
		lblStackSoc.setBounds(259, 131, 71, 23);

		textStackSoc = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textStackSoc.setBounds(336, 128, 102, 23);

		lblCharging = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblCharging.setAlignment(SWT.LEFT);
		lblCharging.setText("Charging");
		lblCharging.setBounds(259, 171, 64, 23);

		textCharging = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textCharging.setBounds(336, 168, 102, 23);

		lblDischarging = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblDischarging.setAlignment(SWT.LEFT);
		lblDischarging.setText("DisCharging");
		lblDischarging.setBounds(259, 210, 79, 23);

		textDischarging = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textDischarging.setBounds(336, 207, 102, 23);

		lblMaxVolt = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblMaxVolt.setAlignment(SWT.LEFT);
		lblMaxVolt.setText("Max volt");
		lblMaxVolt.setBounds(259, 251, 64, 23);

		textMaxVolt = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textMaxVolt.setBounds(336, 248, 102, 23);

		lblMinVolt = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblMinVolt.setAlignment(SWT.LEFT);
		lblMinVolt.setText("Min volt");
		lblMinVolt.setBounds(259, 290, 53, 23);

		textMinVolt = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textMinVolt.setBounds(336, 287, 102, 23);

		// It is created before its caption, lblMinTemp, which only affects creation and tab order,
		// not where either is drawn.
		textMinTemp = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textMinTemp.setBounds(336, 369, 102, 23);

		lblMaxTemp = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblMaxTemp.setAlignment(SWT.LEFT);
		lblMaxTemp.setText("Max temp");
		lblMaxTemp.setBounds(259, 330, 64, 23);

		textMaxTemp = new Text(grpDebuggingInformation, SWT.BORDER | SWT.READ_ONLY);
		textMaxTemp.setBounds(336, 327, 102, 23);

		lblMinTemp = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblMinTemp.setAlignment(SWT.LEFT);
		lblMinTemp.setText("Min temp");
		lblMinTemp.setBounds(259, 369, 71, 23);

		// Unit labels for the left column sit at x 213, which is the boxes' right edge (105 + 102
		// = 207) plus 6. Rows are matched by the caption's y value.
		lblW = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblW.setText("W");
		lblW.setAlignment(SWT.LEFT);
		// y 131 puts "W" in the inverter-power row. The status rows above have no unit.
		lblW.setBounds(213, 131, 14, 23);

		label_1 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_1.setText("W");
		label_1.setAlignment(SWT.LEFT);
		label_1.setBounds(213, 171, 14, 23);

		label_2 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_2.setText("W");
		label_2.setAlignment(SWT.LEFT);
		label_2.setBounds(213, 210, 14, 23);

		label_3 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_3.setText("W");
		label_3.setAlignment(SWT.LEFT);
		label_3.setBounds(213, 251, 14, 23);

		label_4 = new Label(grpDebuggingInformation, SWT.RIGHT);
		// The four Celsius labels from here to label_7 match the radiator, transformer,
		// control-panel and capacitance rows at y 290, 330, 372 and 414.
		label_4.setText("℃");
		label_4.setAlignment(SWT.LEFT);
		label_4.setBounds(213, 290, 14, 23);

		label_5 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_5.setText("℃");
		label_5.setAlignment(SWT.LEFT);
		label_5.setBounds(213, 330, 14, 23);

		label_6 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_6.setText("℃");
		label_6.setAlignment(SWT.LEFT);
		label_6.setBounds(213, 372, 14, 23);

		label_7 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_7.setText("℃");
		label_7.setAlignment(SWT.LEFT);
		label_7.setBounds(213, 414, 14, 23);

		label_8 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_8.setText("W");
		label_8.setAlignment(SWT.LEFT);
		label_8.setBounds(444, 92, 14, 23);

		label_9 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_9.setText("%");
		label_9.setAlignment(SWT.LEFT);
		label_9.setBounds(444, 131, 14, 23);

		// kWh is wider than the single-character units, so it gets width 30 instead of 14. This
		// keeps the text from being clipped at x 444 to 474.
		lblKwh = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblKwh.setText("kWh");
		lblKwh.setAlignment(SWT.LEFT);
		lblKwh.setBounds(444, 171, 30, 23);

		label_10 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_10.setText("kWh");
		label_10.setAlignment(SWT.LEFT);
		label_10.setBounds(444, 210, 30, 23);

		lblMv = new Label(grpDebuggingInformation, SWT.RIGHT);
		lblMv.setText("mV");
		lblMv.setAlignment(SWT.LEFT);
		lblMv.setBounds(444, 251, 22, 23);

		label_11 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_11.setText("mV");
		label_11.setAlignment(SWT.LEFT);
		label_11.setBounds(444, 290, 22, 23);

		label_12 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_12.setText("℃");
		label_12.setAlignment(SWT.LEFT);
		label_12.setBounds(444, 330, 14, 23);

		label_13 = new Label(grpDebuggingInformation, SWT.RIGHT);
		label_13.setText("℃");
		label_13.setAlignment(SWT.LEFT);
		label_13.setBounds(444, 372, 14, 23);

		// Its parent is this composite, not a group. y 535 puts it below both groups, whose
		// bottoms are at 21 + 484 = 505.
		btnClearPcsPower = new Button(this, SWT.NONE);
		btnClearPcsPower.setText("Clear PCS Power");
		// The button is 134 wide from x 167, which roughly centers it under the control group's
		// 521-pixel width.
		btnClearPcsPower.setBounds(167, 535, 134, 27);
		btnClearPcsPower.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The same "Stop" gate as the mode combos applies, so an empty or started status
				// refuses the clear command.
				String state = textStartState.getText();
				/* Take effect only when BMS is at stop state */
				if (state.equals("Stop")) {
					/* Send ClearPcsPower command */
					Constants.CONTROL_INDEX = 8;
				}
				else {
					// The refusal does not touch CONTROL_INDEX, so any code stored earlier is left
					// as it was.
					MessageDialog.openInformation(new Shell(), "Promit:",
							"The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
		});

		// It mirrors the PCS button but sits under the information group at x 697, and records
		// code 9.
		btnClearBmsPower = new Button(this, SWT.NONE);
		btnClearBmsPower.setText("Clear BMS Power");
		btnClearBmsPower.setBounds(697, 535, 134, 27);
		btnClearBmsPower
				.addSelectionListener(new SelectionListener() {

					@Override
					public void widgetSelected(SelectionEvent arg0) {
						// The status text is read when the click happens, so a setter that swapped
						// textStartState after construction changes which widget is checked.
						String state = textStartState.getText();
						/* Take effect only when BMS is at stop state */
						if (state.equals("Stop")) {
							/* Send ClearBmsPower command */
							Constants.CONTROL_INDEX = 9;
						}
						else {
							// This is the same blocking refusal dialog as for the other Stop-gated
							// actions.
							MessageDialog.openInformation(new Shell(), "Promit:",
									"The system is on start status,you can not rectify the parameter.Please stop the system and try again! ");
						}
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent arg0) {
					}
				});
	}

	/**
	 * The empty body means no check runs when this class is constructed as a subclass.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * The getters return the live widgets. As with any SWT widget, callers must use them on the
	 * display thread, or SWT throws an invalid-thread-access error.
	 */
	public Group getGrpDebuggingControl() {
		return grpDebuggingControl;
	}

	/**
	 * Each setter here only reassigns the field. The old widget stays on screen with its position
	 * and listeners, and the new one is not positioned or given handlers.
	 */
	public void setGrpDebuggingControl(Group grpDebuggingControl) {
		this.grpDebuggingControl = grpDebuggingControl;
	}

	public Label getLblStartState() {
		return lblStartState;
	}

	public void setLblStartState(Label lblStartState) {
		this.lblStartState = lblStartState;
	}

	/**
	 * Callers write the system state here, and the exact text "Stop" is what unlocks the gated
	 * commands.
	 */
	public Text getTextStartState() {
		return textStartState;
	}

	/**
	 * Replacing this field moves the Stop gate to the new widget for all four gated handlers,
	 * because they read the field on each event.
	 */
	public void setTextStartState(Text textStartState) {
		this.textStartState = textStartState;
	}

	public Label getLblWkMode() {
		return lblWkMode;
	}

	public void setLblWkMode(Label lblWkMode) {
		this.lblWkMode = lblWkMode;
	}

	public Combo getComboWkMode() {
		return comboWkMode;
	}

	public void setComboWkMode(Combo comboWkMode) {
		this.comboWkMode = comboWkMode;
	}

	public Label getLblCurrWkMode() {
		return lblCurrWkMode;
	}

	public void setLblCurrWkMode(Label lblCurrWkMode) {
		this.lblCurrWkMode = lblCurrWkMode;
	}

	public Text getTextCurrWkMode() {
		return textCurrWkMode;
	}

	/**
	 * Replacing this field changes which widget the forced-running handler compares against
	 * "Debugging".
	 */
	public void setTextCurrWkMode(Text textCurrWkMode) {
		this.textCurrWkMode = textCurrWkMode;
	}

	public Label getLblSetDebugMode() {
		return lblSetDebugMode;
	}

	public void setLblSetDebugMode(Label lblSetDebugMode) {
		this.lblSetDebugMode = lblSetDebugMode;
	}

	public Combo getComboDebugMode() {
		return comboDebugMode;
	}

	public void setComboDebugMode(Combo comboDebugMode) {
		this.comboDebugMode = comboDebugMode;
	}

	public Label getLblCurrDebugMode() {
		return lblCurrDebugMode;
	}

	public void setLblCurrDebugMode(Label lblCurrDebugMode) {
		this.lblCurrDebugMode = lblCurrDebugMode;
	}

	public Text getTextCurrDebugMode() {
		return textCurrDebugMode;
	}

	public void setTextCurrDebugMode(Text textCurrDebugMode) {
		this.textCurrDebugMode = textCurrDebugMode;
	}

	/**
	 * The widget returned here is hidden after construction. A caller would have to call
	 * setVisible(true) to show the target-current row.
	 */
	public Label getLblSetTargCurrent() {
		return lblSetTargCurrent;
	}

	/**
	 * Reassignment does not carry over the hidden state or the bounds from the widget it replaces.
	 */
	public void setLblSetTargCurrent(Label lblSetTargCurrent) {
		this.lblSetTargCurrent = lblSetTargCurrent;
	}

	public Label getLblCurrCurrent() {
		return lblCurrCurrent;
	}

	public void setLblCurrCurrent(Label lblCurrCurrent) {
		this.lblCurrCurrent = lblCurrCurrent;
	}

	public Text getTextCurrCurrent() {
		return textCurrCurrent;
	}

	public void setTextCurrCurrent(Text textCurrCurrent) {
		this.textCurrCurrent = textCurrCurrent;
	}

	public Label getLblSetTargSoc() {
		return lblSetTargSoc;
	}

	public void setLblSetTargSoc(Label lblSetTargSoc) {
		this.lblSetTargSoc = lblSetTargSoc;
	}

	public Text getTextCurrSoc() {
		return textCurrSoc;
	}

	public void setTextCurrSoc(Text textCurrSoc) {
		this.textCurrSoc = textCurrSoc;
	}

	public Label getLblCurrSoc() {
		return lblCurrSoc;
	}

	public void setLblCurrSoc(Label lblCurrSoc) {
		this.lblCurrSoc = lblCurrSoc;
	}

	public Label getLblSetRunState() {
		return lblSetRunState;
	}

	public void setLblSetRunState(Label lblSetRunState) {
		this.lblSetRunState = lblSetRunState;
	}

	public Combo getComboSetRunState() {
		return comboSetRunState;
	}

	public void setComboSetRunState(Combo comboSetRunState) {
		this.comboSetRunState = comboSetRunState;
	}

	public Label getLblCurrRunStatus() {
		return lblCurrRunStatus;
	}

	public void setLblCurrRunStatus(Label lblCurrRunStatus) {
		this.lblCurrRunStatus = lblCurrRunStatus;
	}

	public Text getTextCurrRunStatus() {
		return textCurrRunStatus;
	}

	public void setTextCurrRunStatus(Text textCurrRunStatus) {
		this.textCurrRunStatus = textCurrRunStatus;
	}

	/**
	 * The returned group is the parent of every readout in the right column. Disposing it disposes
	 * those children too.
	 */
	public Group getGrpDebuggingInformation() {
		return grpDebuggingInformation;
	}

	public void setGrpDebuggingInformation(Group grpDebuggingInformation) {
		this.grpDebuggingInformation = grpDebuggingInformation;
	}

	public Label getLblSysstatus() {
		return lblSysstatus;
	}

	public void setLblSysstatus(Label lblSysstatus) {
		this.lblSysstatus = lblSysstatus;
	}

	public Text getTextSysStatus() {
		return textSysStatus;
	}

	public void setTextSysStatus(Text textSysStatus) {
		this.textSysStatus = textSysStatus;
	}

	public Label getLblInvertStatus() {
		return lblInvertStatus;
	}

	public void setLblInvertStatus(Label lblInvertStatus) {
		this.lblInvertStatus = lblInvertStatus;
	}

	public Text getTextInvertStatus() {
		return textInvertStatus;
	}

	public void setTextInvertStatus(Text textInvertStatus) {
		this.textInvertStatus = textInvertStatus;
	}

	public Label getLblInvertPower() {
		return lblInvertPower;
	}

	public void setLblInvertPower(Label lblInvertPower) {
		this.lblInvertPower = lblInvertPower;
	}

	public Text getTextInvertPower() {
		return textInvertPower;
	}

	public void setTextInvertPower(Text textInvertPower) {
		this.textInvertPower = textInvertPower;
	}

	public Label getLblPvPower() {
		return lblPvPower;
	}

	public void setLblPvPower(Label lblPvPower) {
		this.lblPvPower = lblPvPower;
	}

	public Text getTextPvPower() {
		return textPvPower;
	}

	public void setTextPvPower(Text textPvPower) {
		this.textPvPower = textPvPower;
	}

	public Label getLblGridPower() {
		return lblGridPower;
	}

	public void setLblGridPower(Label lblGridPower) {
		this.lblGridPower = lblGridPower;
	}

	public Text getTextGridPower() {
		return textGridPower;
	}

	public void setTextGridPower(Text textGridPower) {
		this.textGridPower = textGridPower;
	}

	public Label getLblLoadPower() {
		return lblLoadPower;
	}

	public void setLblLoadPower(Label lblLoadPower) {
		this.lblLoadPower = lblLoadPower;
	}

	public Text getTextLoadPower() {
		return textLoadPower;
	}

	public void setTextLoadPower(Text textLoadPower) {
		this.textLoadPower = textLoadPower;
	}

	public Label getLblRadiatorT() {
		return lblRadiatorT;
	}

	public void setLblRadiatorT(Label lblRadiatorT) {
		this.lblRadiatorT = lblRadiatorT;
	}

	public Text getTextRadiatorT() {
		return textRadiatorT;
	}

	public void setTextRadiatorT(Text textRadiatorT) {
		this.textRadiatorT = textRadiatorT;
	}

	public Label getLblTransformT() {
		return lblTransformT;
	}

	public void setLblTransformT(Label lblTransformT) {
		this.lblTransformT = lblTransformT;
	}

	public Text getTextTransformT() {
		return textTransformT;
	}

	public void setTextTransformT(Text textTransformT) {
		this.textTransformT = textTransformT;
	}

	public Label getLblCtrlPanelT() {
		return lblCtrlPanelT;
	}

	public void setLblCtrlPanelT(Label lblCtrlPanelT) {
		this.lblCtrlPanelT = lblCtrlPanelT;
	}

	public Text getTextCtrlPanelT() {
		return textCtrlPanelT;
	}

	public void setTextCtrlPanelT(Text textCtrlPanelT) {
		this.textCtrlPanelT = textCtrlPanelT;
	}

	public Label getLblCapacitanceT() {
		return lblCapacitanceT;
	}

	public void setLblCapacitanceT(Label lblCapacitanceT) {
		this.lblCapacitanceT = lblCapacitanceT;
	}

	public Text getTextCapacitanceT() {
		return textCapacitanceT;
	}

	public void setTextCapacitanceT(Text textCapacitanceT) {
		this.textCapacitanceT = textCapacitanceT;
	}

	public Label getLblStackStatus() {
		return lblStackStatus;
	}

	public void setLblStackStatus(Label lblStackStatus) {
		this.lblStackStatus = lblStackStatus;
	}

	public Text getTextStackStatus() {
		return textStackStatus;
	}

	public void setTextStackStatus(Text textStackStatus) {
		this.textStackStatus = textStackStatus;
	}

	public Label getLblStackPower() {
		return lblStackPower;
	}

	public void setLblStackPower(Label lblStackPower) {
		this.lblStackPower = lblStackPower;
	}

	public Text getTextStackPower() {
		return textStackPower;
	}

	public void setTextStackPower(Text textStackPower) {
		this.textStackPower = textStackPower;
	}

	public Label getLblStackSoc() {
		return lblStackSoc;
	}

	public void setLblStackSoc(Label lblStackSoc) {
		this.lblStackSoc = lblStackSoc;
	}

	public Text getTextStackSoc() {
		return textStackSoc;
	}

	public void setTextStackSoc(Text textStackSoc) {
		this.textStackSoc = textStackSoc;
	}

	public Label getLblCharging() {
		return lblCharging;
	}

	public void setLblCharging(Label lblCharging) {
		this.lblCharging = lblCharging;
	}

	public Text getTextCharging() {
		return textCharging;
	}

	public void setTextCharging(Text textCharging) {
		this.textCharging = textCharging;
	}

	public Label getLblDischarging() {
		return lblDischarging;
	}

	public void setLblDischarging(Label lblDischarging) {
		this.lblDischarging = lblDischarging;
	}

	public Text getTextDischarging() {
		return textDischarging;
	}

	public void setTextDischarging(Text textDischarging) {
		this.textDischarging = textDischarging;
	}

	public Label getLblMaxVolt() {
		return lblMaxVolt;
	}

	public void setLblMaxVolt(Label lblMaxVolt) {
		this.lblMaxVolt = lblMaxVolt;
	}

	public Text getTextMaxVolt() {
		return textMaxVolt;
	}

	public void setTextMaxVolt(Text textMaxVolt) {
		this.textMaxVolt = textMaxVolt;
	}

	public Label getLblMinVolt() {
		return lblMinVolt;
	}

	public void setLblMinVolt(Label lblMinVolt) {
		this.lblMinVolt = lblMinVolt;
	}

	public Text getTextMinVolt() {
		return textMinVolt;
	}

	public void setTextMinVolt(Text textMinVolt) {
		this.textMinVolt = textMinVolt;
	}

	public Text getTextMinTemp() {
		return textMinTemp;
	}

	public void setTextMinTemp(Text textMinTemp) {
		this.textMinTemp = textMinTemp;
	}

	public Label getLblMaxTemp() {
		return lblMaxTemp;
	}

	public void setLblMaxTemp(Label lblMaxTemp) {
		this.lblMaxTemp = lblMaxTemp;
	}

	public Text getTextMaxTemp() {
		return textMaxTemp;
	}

	public void setTextMaxTemp(Text textMaxTemp) {
		this.textMaxTemp = textMaxTemp;
	}

	public Label getLblMinTemp() {
		return lblMinTemp;
	}

	public void setLblMinTemp(Label lblMinTemp) {
		this.lblMinTemp = lblMinTemp;
	}

	/**
	 * The button returned keeps its "Stop"-gated selection handler, which records code 8.
	 */
	public Button getBtnClearPcsPower() {
		return btnClearPcsPower;
	}

	public void setBtnClearPcsPower(Button btnClearPcsPower) {
		this.btnClearPcsPower = btnClearPcsPower;
	}

	public Button getBtnClearBmsPower() {
		return btnClearBmsPower;
	}

	public void setBtnClearBmsPower(Button btnClearBmsPower) {
		this.btnClearBmsPower = btnClearBmsPower;
	}

	/**
	 * lblA is the "A" unit beside the current readout in the control group, not the hidden one
	 * beside the target input.
	 */
	public Label getLblA() {
		return lblA;
	}

	public void setLblA(Label lblA) {
		this.lblA = lblA;
	}

	public Label getLabel() {
		return label;
	}

	public void setLabel(Label label) {
		this.label = label;
	}

	public Label getLblW() {
		return lblW;
	}

	public void setLblW(Label lblW) {
		this.lblW = lblW;
	}

	public Label getLabel_1() {
		return label_1;
	}

	public void setLabel_1(Label label_1) {
		this.label_1 = label_1;
	}

	public Label getLabel_2() {
		return label_2;
	}

	public void setLabel_2(Label label_2) {
		this.label_2 = label_2;
	}

	public Label getLabel_3() {
		return label_3;
	}

	public void setLabel_3(Label label_3) {
		this.label_3 = label_3;
	}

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

	public Label getLabel_9() {
		return label_9;
	}

	public void setLabel_9(Label label_9) {
		this.label_9 = label_9;
	}

	public Label getLblKwh() {
		return lblKwh;
	}

	public void setLblKwh(Label lblKwh) {
		this.lblKwh = lblKwh;
	}

	public Label getLabel_10() {
		return label_10;
	}

	public void setLabel_10(Label label_10) {
		this.label_10 = label_10;
	}

	public Label getLblMv() {
		return lblMv;
	}

	public void setLblMv(Label lblMv) {
		this.lblMv = lblMv;
	}

	public Label getLabel_11() {
		return label_11;
	}

	public void setLabel_11(Label label_11) {
		this.label_11 = label_11;
	}

	public Label getLabel_12() {
		return label_12;
	}

	public void setLabel_12(Label label_12) {
		this.label_12 = label_12;
	}

	public Label getLabel_13() {
		return label_13;
	}

	public void setLabel_13(Label label_13) {
		this.label_13 = label_13;
	}

	/**
	 * This returns the hidden target-current input. Its text is not read anywhere in this class,
	 * even when Enter records code 5.
	 */
	public Text getTextTargCurrent() {
		return textTargCurrent;
	}

	/**
	 * A replacement input would lack the Enter handler, so typing in it would record no code.
	 */
	public void setTextTargCurrent(Text textTargCurrent) {
		this.textTargCurrent = textTargCurrent;
	}

	public Text getTextTargSoc() {
		return textTargSoc;
	}

	public void setTextTargSoc(Text textTargSoc) {
		this.textTargSoc = textTargSoc;
	}

	public Label getLabel_14() {
		return label_14;
	}

	public void setLabel_14(Label label_14) {
		this.label_14 = label_14;
	}

	public Label getLabel_15() {
		return label_15;
	}

	/**
	 * As with all setters here, the replaced label stays a child of the control group until
	 * disposed.
	 */
	public void setLabel_15(Label label_15) {
		this.label_15 = label_15;
	}
}
