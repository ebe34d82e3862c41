/*
 * Builds and runs a fixed-layout SWT window with three groups: a self-check panel, a run-setting
 * panel for charge and discharge current, and a table of voltage, frequency and time protection
 * settings. open() creates the widgets through createContents, shows the shell and pumps display
 * events until the shell is disposed, then sets Constants.WIN_INDEX to 3. The two self-check
 * buttons, and the Enter key in each editable box, talk to the rest of the program only by writing
 * a distinct number from 41 to 71 into the shared static Constants.CONTROL_INDEX. No code here
 * reads what is typed or fills the read-only boxes after creation; other code reaches the widgets
 * through the getters, which hold null until open() has run.
 */
package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Construct it with a parent shell and a style, then call open() from the thread that owns the
 * parent's display; open() does not return until the window has been disposed, so the caller is
 * blocked for the whole time the window is shown.
 */
public class DlgItalyParamSet extends Dialog {

	/**
	 * Returned by open(). Nothing in this class assigns it except setResult, so it stays null
	 * unless some caller stores a value, possibly from a listener while open() is still looping.
	 */
	protected Object result;
	/**
	 * The window itself. open()'s loop and the Close button's listener both read this field at the
	 * moment they run, so they act on whichever shell the field holds then.
	 */
	protected Shell shlSetParameteritaly;
	private Group grpCeiSelfcheck;
	private Label lblUnderVoltProtectPrecision;
	private Label lblSelfCheckData;
	private Text textUnderVoltProtectPrecision;
	private Label lblV;
	private Label lblUnderVoltProtectTime;
	private Text textUnderVoltProtectTime;
	private Label lblS;
	private Label lblOverVoltProtectPrecision;
	private Text textOverVoltProtectPrecision;
	private Label lblV_1;
	private Button btnSelfCheckStart;
	private Button btnbtnSelfCheckStop;
	private Label lblOverVoltProtectTime;
	private Text textOverVoltProtectTime;
	private Label lblS_1;
	private Label lblOverFreqProtectPrecision;
	private Text textOverFreqProtectPrecision;
	private Label lblHz;
	private Label lblOverFreqProtectTime;
	private Text textOverFreqProtectTime;
	private Label lblS_2;
	private Label lblUnderFreqProtectPrecision;
	private Text textUnderFreqProtectPrecision;
	private Label lblHz_1;
	private Label lblUnderFreqProtectTime;
	private Text textUnderFreqProtectTime;
	private Label lblS_3;
	private Label lblSelfCheckState;
	/**
	 * The one self-check value with an integer placeholder; it has no unit label beside it, which
	 * lets the box run wider than the other boxes in its group.
	 */
	private Text textSelfCheckState;
	private Group grpRunSetting;
	private Label lblSetMaxChargeCurrent;
	private Label lblSetData;
	/**
	 * One of only two user-editable boxes in the run-setting group; its partner for discharge
	 * current works the same way but writes a different code.
	 */
	private Text textSetMaxChargeCurrent;
	private Label lblA;
	private Label lblCurrentData;
	/**
	 * Read-only box in the Current Data column, on the same row as textSetMaxChargeCurrent; typing
	 * in the set box never changes it.
	 */
	private Text textCurrMaxChargeCurrent;
	private Label lblA_2;
	private Label lblRange;
	private Label lblRange1;
	private Label lbSetlMaxDischargeCurrent;
	private Text textSetMaxDischargeCurrent;
	private Label lblA_1;
	private Text textCurrMaxDischargeCurrent;
	private Label lblA_3;
	private Label lblRange2;
	private Group grpCeiParameterSetting;
	private Label lblUnderVoltFastProt;
	private Text textSetUnderVoltFastProt;
	private Label lblV_2;
	private Text textCurrUnderVoltFastProt;
	private Label lblV_5;
	private Label label_3;
	private Label label_4;
	private Label label_5;
	private Label label_6;
	private Label lblUnderFreqFastProt;
	private Text textSetUnderFreqFastProt;
	private Label lblHz_2;
	private Text textCurrUnderFreqFastProt;
	private Label lblHz_3;
	private Label label_10;
	private Label lblOverVoltFastProt;
	private Label lblOverFreqFastProt;
	private Text textSetOverVoltFastProt;
	private Text textSetOverFreqFastProt;
	private Label label_7;
	private Label label_8;
	private Text textCurrOverVoltFastProt;
	private Text textCurrOverFreqFastProt;
	private Label label_9;
	private Label lblV_6;
	private Label label_12;
	private Label label_13;
	private Label lblUnderVoltSlowProt;
	private Text textSetUnderVoltSlowProt;
	private Label label_1;
	private Text textCurrUnderVoltSlowProt;
	private Label lblV_3;
	private Label label_15;
	private Label lblOverVoltSlowProt;
	private Text textSetOverVoltSlowProt;
	private Label label_16;
	private Text textCurrOverVoltSlowProt;
	private Label lblV_4;
	private Label label_18;
	private Label lblUnderVoltSlowProtTime;
	private Text textSetUnderVoltSlowProtTime;
	private Label lblMs;
	private Text textCurrUnderVoltSlowProtTime;
	private Label label_21;
	private Label lblOverVoltSlowProtTime;
	private Text textSetOverVoltSlowProtTime;
	private Text textCurrOverVoltSlowProtTime;
	private Label label_25;
	private Label lblUnderVoltFastProtTime;
	private Text textSetUnderVoltFastProtTime;
	private Text textCurrUnderVoltFastProtTime;
	private Label label_27;
	private Label lblOverVoltFastProtTime;
	private Text textSetOverVoltFastProtTime;
	private Text textCurrOverVoltFastProtTime;
	private Label label_31;
	private Label label;
	private Label label_19;
	private Label label_20;
	private Label label_22;
	private Label label_23;
	private Label label_24;
	private Label label_26;
	private Label lblUnderFreqProtTime;
	private Text textSetUnderFreqProtTime;
	private Label lblMs_1;
	private Text textCurrUnderFreqProtTime;
	private Label lblMs_2;
	private Label label_29;
	private Label lblOverFreqProtTime;
	private Text textSetOverFreqProtTime;
	private Label label_17;
	private Text textCurrOverFreqProtTime;
	private Label label_28;
	private Label label_30;
	private Label lblGridFreqProtReconnectMinimum;
	private Text textSetGridFreqProtReconnectMinimum;
	private Label label_32;
	private Text textCurrGridFreqProtReconnectMinimum;
	private Label label_33;
	private Label label_34;
	private Label lblGridfreqProtectReconnectMaximum;
	private Text textSetGridfreqProtectReconnectMaximum;
	private Label label_35;
	private Text textCurrGridfreqProtectReconnectMaximum;
	private Label label_36;
	private Label label_37;
	private Label lblGridFreqProtReconnectTime;
	private Text textSetGridFreqProtReconnectTime;
	private Label lblMs_3;
	private Text textCurrGridFreqProtReconnectTime;
	private Label lblMs_4;
	private Label label_40;
	private Label lbl30551;
	/**
	 * Editable box of the row labelled by lbl30551. Its read-only partner on the same row is
	 * text30151, and the other numbered rows pair up by row position in the same way, down to
	 * text30569 with text30175.
	 */
	private Text text30551;
	private Label label_11;
	private Text text30151;
	private Label label_14;
	private Label label_38;
	private Label lbl30552;
	private Text text30552;
	private Label label_41;
	private Text text30152;
	private Label label_42;
	private Label label_43;
	private Label lbl30553;
	private Text text30553;
	private Label label_45;
	private Text text30153;
	private Label label_46;
	private Label label_47;
	private Label lbl30554;
	private Text text30554;
	private Label label_49;
	private Text text30154;
	private Label label_50;
	private Label label_51;
	private Label lbl30555;
	private Text text30555;
	private Label label_53;
	private Text text30155;
	private Label label_54;
	private Label label_55;
	private Label lbl30556;
	private Text text30556;
	private Label label_57;
	private Text text30156;
	private Label label_58;
	private Label label_59;
	private Label lbl30564;
	private Text text30564;
	private Label label_61;
	private Text text30170;
	private Label label_62;
	private Label label_63;
	private Label lbl30565;
	private Text text30565;
	private Label lblHz_5;
	private Text text30171;
	private Label lblHz_6;
	private Label label_67;
	private Label lbl30566;
	private Text text30566;
	private Label lblHz_4;
	private Text text30172;
	private Label lblHz_7;
	private Label label_71;
	private Label lbl30567;
	private Text text30567;
	private Label label_73;
	private Text text30173;
	private Label label_74;
	private Label label_75;
	private Label lbl30568;
	private Text text30568;
	private Label label_77;
	private Text text30174;
	private Label label_78;
	private Label label_79;
	private Label lbl30569;
	private Text text30569;
	private Label lblS_4;
	private Text text30175;
	private Label lblS_5;
	private Label label_83;
	/**
	 * Labelled Close on screen. Its only listener sets WIN_INDEX and closes the shell; it does not
	 * gather or submit any typed values.
	 */
	private Button btnConfirm;
	
	/**
	 * SWT's Dialog constructor rejects a null parent. The parent is used later twice: as the new
	 * shell's parent and as the source of the Display whose events open() pumps.
	 */
	public DlgItalyParamSet(Shell parent, int style) {
		super(parent, style);
		// This title is stored on the Dialog object only; createContents gives the shell its own
		// title, ItalyParamSet, and never copies this one across.
		setText("SWT Dialog");
	}

	/**
	 * Builds the widgets, shows the window and runs a nested event loop. The call must happen on
	 * the parent display's thread, and it returns only after the shell has been disposed.
	 */
	public Object open() {
		// The widgets exist only from this call on; before it, every widget getter in this class
		// returns null.
		createContents();
		shlSetParameteritaly.open();
		// No layout is set on the shell or the groups in this class, so on-screen positions come
		// only from the setBounds numbers in createContents.
		shlSetParameteritaly.layout();
		// The display comes from the parent shell, so this loop dispatches events for every window
		// of the application while this dialog is open, not only its own.
		Display display = getParent().getDisplay();
		// The field is read again on every pass. Disposing the shell through the Close button,
		// through the window's close box, or through an outside dispose() call all end the loop.
		while (!shlSetParameteritaly.isDisposed()) {
			// readAndDispatch returns false when no event is waiting; sleep then parks the thread
			// until the next event arrives, so the loop does not spin.
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		
		// 关闭时，设置WIN_INDEX
		Constants.WIN_INDEX = 3;
		
		// This is whatever setResult last stored, or null. On the Close-button path WIN_INDEX is
		// set to 3 twice, once in the listener and once after the loop. On the close-box path it
		// is set only after the loop.
		return result;
	}

	/**
	 * Creates the shell and every child widget with absolute pixel bounds, then attaches
	 * listeners. Their only effects are writes to Constants and, for Close, disposing the shell.
	 * Each group's children use coordinates relative to that group, not to the shell.
	 */
	private void createContents() {
		// getStyle() is the style given to the constructor, as SWT's Dialog stores it, so the
		// caller's style bits decide this window's trim and modality.
		shlSetParameteritaly = new Shell(getParent(), getStyle());
		// Shell locations are in display coordinates, so the window opens at the screen's top-left
		// corner instead of being centred on the parent.
		shlSetParameteritaly.setLocation(0, 0);
		// The size includes window trim. It has to cover the parameter group, which reaches x 1219
		// (499 + 720), and the Close button, which reaches y 668 (641 + 27).
		shlSetParameteritaly.setSize(1247, 707);
		shlSetParameteritaly.setText("ItalyParamSet");
		
		grpCeiSelfcheck = new Group(shlSetParameteritaly, SWT.NONE);
		grpCeiSelfcheck.setText("CEI021 self-check");
		// This is the left column, top: 473 wide and 389 high. The run-setting group below starts
		// at y 406, which leaves a 17-pixel gap.
		grpCeiSelfcheck.setBounds(10, 0, 473, 389);
		
		btnSelfCheckStart = new Button(grpCeiSelfcheck, SWT.NONE);
		// A click writes 41 and does nothing else: the button is not disabled and nothing waits.
		// Any later write from this dialog replaces 41, so only the most recent action's code
		// remains until something changes the field again.
		btnSelfCheckStart.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Constants.CONTROL_INDEX = 41;
			}
		});
		// At x 72 and 118 wide, this button ends at 190. The stop button, at 257, ends at 375.
		// Both sit on row y 26 inside the 473-wide group.
		btnSelfCheckStart.setBounds(72, 26, 118, 27);
		btnSelfCheckStart.setText("Start self-check");
		
		btnbtnSelfCheckStop = new Button(grpCeiSelfcheck, SWT.NONE);
		// Writes 42, the stop counterpart of 41. Nothing here enforces an order, so pressing stop
		// without a prior start still writes 42.
		btnbtnSelfCheckStop.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Constants.CONTROL_INDEX = 42;
			}
		});
		btnbtnSelfCheckStop.setText("Stop self-check");
		btnbtnSelfCheckStop.setBounds(257, 26, 118, 27);
		
		lblSelfCheckData = new Label(grpCeiSelfcheck, SWT.NONE);
		lblSelfCheckData.setText("Data");
		lblSelfCheckData.setAlignment(SWT.CENTER);
		// This column header spans x 300 to 418, which covers the value boxes (308 to 399) and the
		// unit column that starts at 405.
		lblSelfCheckData.setBounds(300, 72, 118, 23);
		
		lblUnderVoltProtectPrecision = new Label(grpCeiSelfcheck, SWT.NONE);
		lblUnderVoltProtectPrecision.setText("Under Volt Protect Precision");
		lblUnderVoltProtectPrecision.setAlignment(SWT.CENTER);
		// Self-check rows use a 29-pixel pitch. Each row has a label at x 44 (249 wide), a value
		// box at 308 (91 wide) and a unit at 405. The rows start at y 101 and end with the state
		// row at 333.
		lblUnderVoltProtectPrecision.setBounds(44, 101, 249, 23);
		
		// READ_ONLY stops the user from typing, but setText from code still works. This class
		// never calls it after the placeholder below, so the shown value changes only through code
		// that holds this widget.
		textUnderVoltProtectPrecision = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		// Placeholder precision follows the row: one decimal for the two volt precision rows, and
		// two decimals for the time and frequency rows.
		textUnderVoltProtectPrecision.setText("0.0");
		textUnderVoltProtectPrecision.setBounds(308, 101, 91, 23);
		
		lblV = new Label(grpCeiSelfcheck, SWT.NONE);
		lblV.setText("V");
		lblV.setAlignment(SWT.CENTER);
		lblV.setBounds(405, 101, 13, 23);
		
		lblUnderVoltProtectTime = new Label(grpCeiSelfcheck, SWT.NONE);
		lblUnderVoltProtectTime.setText("Under Volt Protect Time");
		lblUnderVoltProtectTime.setAlignment(SWT.CENTER);
		lblUnderVoltProtectTime.setBounds(44, 130, 249, 23);
		
		textUnderVoltProtectTime = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textUnderVoltProtectTime.setText("0.00");
		textUnderVoltProtectTime.setBounds(308, 130, 91, 23);
		
		lblS = new Label(grpCeiSelfcheck, SWT.NONE);
		// Self-check times are labelled S, for seconds, while most time rows in the parameter
		// group are labelled ms. A value copied between the groups would need converting.
		lblS.setText("S");
		lblS.setAlignment(SWT.CENTER);
		lblS.setBounds(405, 130, 13, 23);
		
		lblOverVoltProtectPrecision = new Label(grpCeiSelfcheck, SWT.NONE);
		lblOverVoltProtectPrecision.setText("Over Volt Protect Precision");
		lblOverVoltProtectPrecision.setAlignment(SWT.CENTER);
		lblOverVoltProtectPrecision.setBounds(44, 159, 249, 23);
		
		textOverVoltProtectPrecision = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textOverVoltProtectPrecision.setText("0.0");
		textOverVoltProtectPrecision.setBounds(308, 159, 91, 23);
		
		lblV_1 = new Label(grpCeiSelfcheck, SWT.NONE);
		lblV_1.setText("V");
		lblV_1.setAlignment(SWT.CENTER);
		lblV_1.setBounds(405, 159, 13, 23);
		
		lblOverVoltProtectTime = new Label(grpCeiSelfcheck, SWT.NONE);
		lblOverVoltProtectTime.setText("Over Volt Protect Time");
		lblOverVoltProtectTime.setAlignment(SWT.CENTER);
		lblOverVoltProtectTime.setBounds(44, 188, 249, 23);
		
		textOverVoltProtectTime = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textOverVoltProtectTime.setText("0.00");
		textOverVoltProtectTime.setBounds(308, 188, 91, 23);
		
		lblS_1 = new Label(grpCeiSelfcheck, SWT.NONE);
		lblS_1.setText("S");
		lblS_1.setAlignment(SWT.CENTER);
		lblS_1.setBounds(405, 188, 13, 23);
		
		lblOverFreqProtectPrecision = new Label(grpCeiSelfcheck, SWT.NONE);
		lblOverFreqProtectPrecision.setText("Over Freq Protect Precision");
		lblOverFreqProtectPrecision.setAlignment(SWT.CENTER);
		lblOverFreqProtectPrecision.setBounds(44, 217, 249, 23);
		
		textOverFreqProtectPrecision = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textOverFreqProtectPrecision.setText("0.00");
		textOverFreqProtectPrecision.setBounds(308, 217, 91, 23);
		
		lblHz = new Label(grpCeiSelfcheck, SWT.NONE);
		lblHz.setText("HZ");
		lblHz.setAlignment(SWT.CENTER);
		// HZ labels are 18 wide instead of 13 so the longer text fits. They still start at x 405,
		// so they end at 423 instead of 418.
		lblHz.setBounds(405, 217, 18, 23);
		
		lblOverFreqProtectTime = new Label(grpCeiSelfcheck, SWT.NONE);
		lblOverFreqProtectTime.setText("Over Freq Protect Time");
		lblOverFreqProtectTime.setAlignment(SWT.CENTER);
		lblOverFreqProtectTime.setBounds(44, 246, 249, 23);
		
		textOverFreqProtectTime = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textOverFreqProtectTime.setText("0.00");
		textOverFreqProtectTime.setBounds(308, 246, 91, 23);
		
		lblS_2 = new Label(grpCeiSelfcheck, SWT.NONE);
		lblS_2.setText("S");
		lblS_2.setAlignment(SWT.CENTER);
		lblS_2.setBounds(405, 246, 13, 23);
		
		lblUnderFreqProtectPrecision = new Label(grpCeiSelfcheck, SWT.NONE);
		lblUnderFreqProtectPrecision.setText("Under Freq Protect Precision");
		lblUnderFreqProtectPrecision.setAlignment(SWT.CENTER);
		lblUnderFreqProtectPrecision.setBounds(44, 275, 249, 23);
		
		textUnderFreqProtectPrecision = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textUnderFreqProtectPrecision.setText("0.00");
		textUnderFreqProtectPrecision.setBounds(308, 275, 91, 23);
		
		lblHz_1 = new Label(grpCeiSelfcheck, SWT.NONE);
		lblHz_1.setText("HZ");
		lblHz_1.setAlignment(SWT.CENTER);
		lblHz_1.setBounds(405, 275, 18, 23);
		
		lblUnderFreqProtectTime = new Label(grpCeiSelfcheck, SWT.NONE);
		lblUnderFreqProtectTime.setText("Under Freq Protect Time");
		lblUnderFreqProtectTime.setAlignment(SWT.CENTER);
		lblUnderFreqProtectTime.setBounds(44, 304, 249, 23);
		
		textUnderFreqProtectTime = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textUnderFreqProtectTime.setText("0.00");
		textUnderFreqProtectTime.setBounds(308, 304, 91, 23);
		
		lblS_3 = new Label(grpCeiSelfcheck, SWT.NONE);
		lblS_3.setText("S");
		lblS_3.setAlignment(SWT.CENTER);
		lblS_3.setBounds(405, 304, 13, 23);
		
		lblSelfCheckState = new Label(grpCeiSelfcheck, SWT.NONE);
		lblSelfCheckState.setText("Self Check State");
		lblSelfCheckState.setAlignment(SWT.CENTER);
		lblSelfCheckState.setBounds(44, 333, 249, 23);
		
		textSelfCheckState = new Text(grpCeiSelfcheck, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textSelfCheckState.setText("0");
		// Because this row has no unit label, the 112-pixel box reaches x 420 (308 + 112),
		// covering the space that unit labels use on the rows above.
		textSelfCheckState.setBounds(308, 333, 112, 23);
		
		grpRunSetting = new Group(shlSetParameteritaly, SWT.NONE);
		grpRunSetting.setText("Run setting");
		// This is the left column, bottom: it runs from y 406 to 582 and has the same x and width
		// as the self-check group, so the two groups' edges line up.
		grpRunSetting.setBounds(10, 406, 473, 176);
		
		lblSetData = new Label(grpRunSetting, SWT.NONE);
		lblSetData.setText("Set Data");
		lblSetData.setAlignment(SWT.CENTER);
		// The headers sit over the columns below. Set Data runs from 185 to 262, covering the
		// 58-wide set box and its A unit. Current Data runs from 268 to 345, covering the
		// read-only box and its unit. Range starts at 351.
		lblSetData.setBounds(185, 26, 77, 23);
		
		lblCurrentData = new Label(grpRunSetting, SWT.NONE);
		lblCurrentData.setText("Current Data");
		lblCurrentData.setAlignment(SWT.CENTER);
		lblCurrentData.setBounds(268, 26, 77, 23);
		
		lblRange = new Label(grpRunSetting, SWT.NONE);
		lblRange.setText("Range");
		lblRange.setAlignment(SWT.CENTER);
		lblRange.setBounds(351, 26, 96, 23);
		
		lblSetMaxChargeCurrent = new Label(grpRunSetting, SWT.NONE);
		lblSetMaxChargeCurrent.setText("Maximum charge current");
		lblSetMaxChargeCurrent.setAlignment(SWT.CENTER);
		lblSetMaxChargeCurrent.setBounds(10, 55, 169, 23);
		
		// This box is editable because SWT.READ_ONLY is left out of its style.
		textSetMaxChargeCurrent = new Text(grpRunSetting, SWT.CENTER | SWT.BORDER);
		textSetMaxChargeCurrent.setText("0.0");
		textSetMaxChargeCurrent.setBounds(185, 53, 58, 23);
		// Only keyReleased does anything. keyPressed must still be written out because KeyListener
		// is an interface with no default bodies, unlike KeyAdapter.
		textSetMaxChargeCurrent.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Only the main Return key matches. SWT.CR is its key code, while the numeric
				// keypad Enter reports SWT.KEYPAD_CR and writes nothing. The typed text is not
				// read, parsed or compared with 0.0 ~ 16.0 here; only the code 43 is written.
				if (e.keyCode == SWT.CR) {
					Constants.CONTROL_INDEX = 43;
				}
			}
		});
		
		lblA = new Label(grpRunSetting, SWT.NONE);
		lblA.setText("A");
		lblA.setAlignment(SWT.CENTER);
		lblA.setBounds(249, 55, 13, 23);
		
		// This is a separate widget from the set box on the same row, so typing a value and
		// pressing Enter does not copy it here.
		textCurrMaxChargeCurrent = new Text(grpRunSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrMaxChargeCurrent.setText("0.0");
		textCurrMaxChargeCurrent.setBounds(268, 55, 58, 23);
		
		lblA_2 = new Label(grpRunSetting, SWT.NONE);
		lblA_2.setText("A");
		lblA_2.setAlignment(SWT.CENTER);
		lblA_2.setBounds(332, 55, 13, 23);
		
		lblRange1 = new Label(grpRunSetting, SWT.NONE);
		// The range text is display only. Nothing in this class compares a typed value with it, so
		// an out-of-range entry still writes 43 when Enter is pressed.
		lblRange1.setText("0.0 ~ 16.0");
		lblRange1.setAlignment(SWT.CENTER);
		lblRange1.setBounds(351, 55, 96, 23);
		
		lbSetlMaxDischargeCurrent = new Label(grpRunSetting, SWT.NONE);
		lbSetlMaxDischargeCurrent.setText("Maximum discharge current");
		lbSetlMaxDischargeCurrent.setAlignment(SWT.CENTER);
		lbSetlMaxDischargeCurrent.setBounds(10, 93, 169, 23);
		
		textSetMaxDischargeCurrent = new Text(grpRunSetting, SWT.CENTER | SWT.BORDER);
		textSetMaxDischargeCurrent.setText("0.0");
		textSetMaxDischargeCurrent.setBounds(185, 93, 58, 23);
		textSetMaxDischargeCurrent.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// The same pattern as the charge row, but with code 44. Since no text travels with
				// the code, the code alone tells the two rows apart.
				if (e.keyCode == SWT.CR) {
					Constants.CONTROL_INDEX = 44;
				}
			}
		});
		
		lblA_1 = new Label(grpRunSetting, SWT.NONE);
		lblA_1.setText("A");
		lblA_1.setAlignment(SWT.CENTER);
		lblA_1.setBounds(249, 93, 13, 23);
		
		textCurrMaxDischargeCurrent = new Text(grpRunSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrMaxDischargeCurrent.setText("0.0");
		textCurrMaxDischargeCurrent.setBounds(268, 93, 58, 23);
		
		lblA_3 = new Label(grpRunSetting, SWT.NONE);
		lblA_3.setText("A");
		lblA_3.setAlignment(SWT.CENTER);
		lblA_3.setBounds(332, 93, 13, 23);
		
		lblRange2 = new Label(grpRunSetting, SWT.NONE);
		lblRange2.setText("0.0 ~ 16.0");
		lblRange2.setAlignment(SWT.CENTER);
		lblRange2.setBounds(351, 93, 96, 23);
		
		grpCeiParameterSetting = new Group(shlSetParameteritaly, SWT.NONE);
		grpCeiParameterSetting.setText("CEI021 parameter Setting");
		// This is the right column, from x 499 to 1219 and y 0 to 635. It holds 27 editable rows
		// from y 46 to 593; each has a set box, a unit, a read-only current box, a second unit and
		// a range label.
		grpCeiParameterSetting.setBounds(499, 0, 720, 635);
		
		label_6 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_6.setText("Set Data");
		label_6.setAlignment(SWT.CENTER);
		// Set Data spans 423 to 502, exactly the 60-wide set box plus its unit. Current Data spans
		// 508 to 587, and Range spans 595 to 691.
		label_6.setBounds(423, 26, 79, 20);
		
		label_5 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_5.setText("Current Data");
		label_5.setAlignment(SWT.CENTER);
		label_5.setBounds(508, 26, 79, 20);
		
		label_4 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_4.setText("Range");
		label_4.setAlignment(SWT.CENTER);
		label_4.setBounds(595, 26, 96, 20);
		
		lblUnderVoltFastProt = new Label(grpCeiParameterSetting, SWT.NONE);
		lblUnderVoltFastProt.setText("GridVolt Under Voltage Fast Protection");
		lblUnderVoltFastProt.setAlignment(SWT.CENTER);
		// Row labels are 366 wide from x 37, so they end at 403, 20 pixels before the set boxes at
		// 423. Rows step down by 20 to 22 pixels.
		lblUnderVoltFastProt.setBounds(37, 46, 366, 20);
		
		textSetUnderVoltFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		// This placeholder differs from the current box's 0.0. Nothing in this class keeps the set
		// box and the current box in step.
		textSetUnderVoltFastProt.setText("5.6");
		textSetUnderVoltFastProt.setBounds(423, 46, 60, 20);
		textSetUnderVoltFastProt.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 45 is the first of 27 consecutive codes in this group, 45 to 71,
					// assigned in top-to-bottom row order. A new row needs a code that no other
					// listener in the dialog writes.
					Constants.CONTROL_INDEX = 45;
				}
			}
			
		});
		
		lblV_2 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblV_2.setText("V");
		lblV_2.setAlignment(SWT.CENTER);
		// V labels are 13 wide at x 489, and HZ or ms labels are 18 wide at 484, so every
		// set-column unit ends at 502: 489 + 13 = 484 + 18 = 502.
		lblV_2.setBounds(489, 46, 13, 20);
		
		textCurrUnderVoltFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrUnderVoltFastProt.setText("0.0");
		textCurrUnderVoltFastProt.setBounds(508, 46, 60, 20);
		
		lblV_5 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblV_5.setText("V");
		lblV_5.setAlignment(SWT.CENTER);
		// Current-column units follow the same rule, ending at 587: 574 + 13 = 569 + 18 = 587.
		lblV_5.setBounds(574, 46, 13, 20);
		
		label_3 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_3.setText("0.0 ~ 200.0");
		label_3.setAlignment(SWT.CENTER);
		label_3.setBounds(595, 46, 96, 20);
		
		lblUnderFreqFastProt = new Label(grpCeiParameterSetting, SWT.NONE);
		lblUnderFreqFastProt.setText("GridFreq Under Frequency Fast Protection");
		lblUnderFreqFastProt.setAlignment(SWT.CENTER);
		lblUnderFreqFastProt.setBounds(37, 67, 366, 20);
		
		textSetUnderFreqFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetUnderFreqFastProt.setText("0.13");
		textSetUnderFreqFastProt.setBounds(423, 67, 60, 20);
		textSetUnderFreqFastProt.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 46 marks the under-frequency fast row. The box text is left as typed,
					// so a value outside 45.00 ~ 49.99 is not flagged here.
					Constants.CONTROL_INDEX = 46;
				}
			}
			
		});
		
		lblHz_2 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblHz_2.setText("HZ");
		lblHz_2.setAlignment(SWT.CENTER);
		lblHz_2.setBounds(484, 67, 18, 20);
		
		textCurrUnderFreqFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrUnderFreqFastProt.setText("0.0");
		textCurrUnderFreqFastProt.setBounds(508, 67, 60, 20);
		
		lblHz_3 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblHz_3.setText("HZ");
		lblHz_3.setAlignment(SWT.CENTER);
		lblHz_3.setBounds(569, 67, 18, 20);
		
		label_10 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_10.setText("45.00 ~ 49.99");
		label_10.setAlignment(SWT.CENTER);
		label_10.setBounds(595, 67, 96, 20);
		
		lblOverVoltFastProt = new Label(grpCeiParameterSetting, SWT.NONE);
		lblOverVoltFastProt.setText("GridVolt Over Voltage Fast Protection");
		lblOverVoltFastProt.setAlignment(SWT.CENTER);
		lblOverVoltFastProt.setBounds(37, 88, 366, 20);
		
		// Both over-row labels are created before either of their boxes. Creation order sets the
		// default Tab order among the group's children, so Tab moves through the two set boxes
		// back to back.
		lblOverFreqFastProt = new Label(grpCeiParameterSetting, SWT.NONE);
		lblOverFreqFastProt.setText("GridFreq Over Frequency Fast Protection");
		lblOverFreqFastProt.setAlignment(SWT.CENTER);
		lblOverFreqFastProt.setBounds(37, 109, 366, 20);
		
		textSetOverVoltFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetOverVoltFastProt.setText("4.8");
		textSetOverVoltFastProt.setBounds(423, 88, 60, 20);
		textSetOverVoltFastProt.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 47 marks the over-voltage fast row at y 88, whose range label reads
					// 230.1 ~ 270.0.
					Constants.CONTROL_INDEX = 47;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		
		textSetOverFreqFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetOverFreqFastProt.setText("0.12");
		textSetOverFreqFastProt.setBounds(423, 109, 60, 20);
		textSetOverFreqFastProt.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				// The if has no braces, but it governs only this one assignment, which writes 48
				// for the over-frequency fast row at y 109.
				if (e.keyCode == SWT.CR)
					Constants.CONTROL_INDEX = 48;
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		
		label_7 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_7.setText("V");
		label_7.setAlignment(SWT.CENTER);
		// The unit labels for the y 88 and y 109 rows are created after both boxes. Their y
		// values, not their creation order, place each label in its row.
		label_7.setBounds(489, 88, 13, 20);
		
		label_8 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_8.setText("HZ");
		label_8.setAlignment(SWT.CENTER);
		label_8.setBounds(484, 109, 18, 20);
		
		textCurrOverVoltFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrOverVoltFastProt.setText("0.0");
		textCurrOverVoltFastProt.setBounds(508, 88, 60, 20);
		
		textCurrOverFreqFastProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrOverFreqFastProt.setText("0.0");
		textCurrOverFreqFastProt.setBounds(508, 109, 60, 20);
		
		label_9 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_9.setText("HZ");
		label_9.setAlignment(SWT.CENTER);
		label_9.setBounds(569, 109, 18, 20);
		
		lblV_6 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblV_6.setText("V");
		lblV_6.setAlignment(SWT.CENTER);
		lblV_6.setBounds(574, 88, 13, 20);
		
		label_12 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_12.setText("230.1 ~ 270.0");
		label_12.setAlignment(SWT.CENTER);
		// The range labels for these two rows come last: 230.1 ~ 270.0 volts here, and 50.01 ~
		// 55.00 hertz on the next row.
		label_12.setBounds(595, 88, 96, 20);
		
		label_13 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_13.setText("50.01 ~ 55.00");
		label_13.setAlignment(SWT.CENTER);
		label_13.setBounds(595, 109, 96, 20);
		
		lblUnderVoltSlowProt = new Label(grpCeiParameterSetting, SWT.NONE);
		lblUnderVoltSlowProt.setText("GridVolt Under Voltage Normal Protection");
		lblUnderVoltSlowProt.setAlignment(SWT.CENTER);
		lblUnderVoltSlowProt.setBounds(37, 129, 366, 20);
		
		textSetUnderVoltSlowProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetUnderVoltSlowProt.setText("0.0");
		textSetUnderVoltSlowProt.setBounds(423, 129, 60, 20);
		textSetUnderVoltSlowProt.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				// Code 49 marks the y 129 row. Its widgets carry Slow in their names, while its
				// label text says Normal Protection.
				if (e.keyCode == SWT.CR)
					Constants.CONTROL_INDEX = 49;
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_1 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_1.setText("V");
		label_1.setAlignment(SWT.CENTER);
		label_1.setBounds(489, 129, 13, 20);
		
		textCurrUnderVoltSlowProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrUnderVoltSlowProt.setText("0.0");
		textCurrUnderVoltSlowProt.setBounds(508, 129, 60, 20);
		
		lblV_3 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblV_3.setText("V");
		lblV_3.setAlignment(SWT.CENTER);
		lblV_3.setBounds(574, 129, 13, 20);
		
		label_15 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_15.setText("90.0 ~ 276.0");
		label_15.setAlignment(SWT.CENTER);
		// The under-voltage and over-voltage normal rows both show 90.0 ~ 276.0.
		label_15.setBounds(595, 129, 96, 20);
		
		lblOverVoltSlowProt = new Label(grpCeiParameterSetting, SWT.NONE);
		lblOverVoltSlowProt.setText("GridVolt Over Voltage Normal Protection");
		lblOverVoltSlowProt.setAlignment(SWT.CENTER);
		lblOverVoltSlowProt.setBounds(37, 149, 366, 20);
		
		textSetOverVoltSlowProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetOverVoltSlowProt.setText("0.0");
		textSetOverVoltSlowProt.setBounds(423, 149, 60, 20);
		textSetOverVoltSlowProt.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 50 marks the over-voltage normal row at y 149.
					Constants.CONTROL_INDEX = 50;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_16 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_16.setText("V");
		label_16.setAlignment(SWT.CENTER);
		label_16.setBounds(489, 149, 13, 20);
		
		textCurrOverVoltSlowProt = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrOverVoltSlowProt.setText("0.0");
		textCurrOverVoltSlowProt.setBounds(508, 149, 60, 20);
		
		lblV_4 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblV_4.setText("V");
		lblV_4.setAlignment(SWT.CENTER);
		lblV_4.setBounds(574, 149, 13, 20);
		
		label_18 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_18.setText("90.0 ~ 276.0");
		label_18.setAlignment(SWT.CENTER);
		label_18.setBounds(595, 149, 96, 20);
		
		lblUnderVoltSlowProtTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblUnderVoltSlowProtTime.setText("GridVolt Under Voltage Normal Protect Time");
		lblUnderVoltSlowProtTime.setAlignment(SWT.CENTER);
		lblUnderVoltSlowProtTime.setBounds(37, 170, 366, 20);
		
		textSetUnderVoltSlowProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		// Time rows start with integer placeholders, matching whole-number ranges such as 0 ~ 600
		// ms.
		textSetUnderVoltSlowProtTime.setText("0");
		textSetUnderVoltSlowProtTime.setBounds(423, 170, 60, 20);
		textSetUnderVoltSlowProtTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 51 marks the under-voltage normal time row. Codes 51 to 54 cover the
					// four voltage time rows, from y 170 to y 232.
					Constants.CONTROL_INDEX = 51;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		lblMs = new Label(grpCeiParameterSetting, SWT.NONE);
		lblMs.setText("ms");
		lblMs.setAlignment(SWT.CENTER);
		// Only the set-column ms label of the y 170 row is created here. Its current-column twin
		// and the ms labels of rows 190, 211 and 232 are created in one batch after row 232.
		lblMs.setBounds(484, 170, 18, 20);
		
		textCurrUnderVoltSlowProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrUnderVoltSlowProtTime.setText("0");
		textCurrUnderVoltSlowProtTime.setBounds(508, 170, 60, 20);
		
		label_21 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_21.setText("0 ~ 600");
		label_21.setAlignment(SWT.CENTER);
		label_21.setBounds(595, 170, 96, 20);
		
		lblOverVoltSlowProtTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblOverVoltSlowProtTime.setText("GridVolt Over Voltage Normal Protect Time");
		lblOverVoltSlowProtTime.setAlignment(SWT.CENTER);
		lblOverVoltSlowProtTime.setBounds(37, 190, 366, 20);
		
		textSetOverVoltSlowProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetOverVoltSlowProtTime.setText("0");
		textSetOverVoltSlowProtTime.setBounds(423, 190, 60, 20);
		textSetOverVoltSlowProtTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 52 marks the over-voltage normal time row at y 190.
					Constants.CONTROL_INDEX = 52;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		textCurrOverVoltSlowProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrOverVoltSlowProtTime.setText("0");
		textCurrOverVoltSlowProtTime.setBounds(508, 190, 60, 20);
		
		label_25 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_25.setText("0 ~ 600");
		label_25.setAlignment(SWT.CENTER);
		label_25.setBounds(595, 190, 96, 20);
		
		lblUnderVoltFastProtTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblUnderVoltFastProtTime.setText("GridVolt Under Voltage Fast Protect Time");
		lblUnderVoltFastProtTime.setAlignment(SWT.CENTER);
		lblUnderVoltFastProtTime.setBounds(37, 211, 366, 20);
		
		textSetUnderVoltFastProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetUnderVoltFastProtTime.setText("0");
		textSetUnderVoltFastProtTime.setBounds(423, 211, 60, 20);
		textSetUnderVoltFastProtTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 53 marks the under-voltage fast time row at y 211, range 0 ~ 600.
					Constants.CONTROL_INDEX = 53;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		textCurrUnderVoltFastProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrUnderVoltFastProtTime.setText("0");
		textCurrUnderVoltFastProtTime.setBounds(508, 211, 60, 20);
		
		label_27 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_27.setText("0 ~ 600");
		label_27.setAlignment(SWT.CENTER);
		label_27.setBounds(595, 211, 96, 20);
		
		lblOverVoltFastProtTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblOverVoltFastProtTime.setText("GridVolt Over Voltage Fast Protect Time");
		lblOverVoltFastProtTime.setAlignment(SWT.CENTER);
		lblOverVoltFastProtTime.setBounds(37, 232, 366, 20);
		
		textSetOverVoltFastProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetOverVoltFastProtTime.setText("0");
		textSetOverVoltFastProtTime.setBounds(423, 232, 60, 20);
		textSetOverVoltFastProtTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 54 marks the over-voltage fast time row at y 232.
					Constants.CONTROL_INDEX = 54;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		textCurrOverVoltFastProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrOverVoltFastProtTime.setText("0");
		textCurrOverVoltFastProtTime.setBounds(508, 232, 60, 20);
		
		label_31 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_31.setText("0 ~ 600");
		label_31.setAlignment(SWT.CENTER);
		label_31.setBounds(595, 232, 96, 20);
		
		label = new Label(grpCeiParameterSetting, SWT.NONE);
		label.setText("ms");
		label.setAlignment(SWT.CENTER);
		// This starts a batch of seven ms labels: x 569 is the current column and 484 the set
		// column, for rows 170, 190, 211 and 232. With lblMs, that makes eight labels for those
		// four rows.
		label.setBounds(569, 170, 18, 20);
		
		label_19 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_19.setText("ms");
		label_19.setAlignment(SWT.CENTER);
		label_19.setBounds(484, 190, 18, 20);
		
		label_20 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_20.setText("ms");
		label_20.setAlignment(SWT.CENTER);
		label_20.setBounds(569, 190, 18, 20);
		
		label_22 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_22.setText("ms");
		label_22.setAlignment(SWT.CENTER);
		label_22.setBounds(484, 211, 18, 20);
		
		label_23 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_23.setText("ms");
		label_23.setAlignment(SWT.CENTER);
		label_23.setBounds(569, 211, 18, 20);
		
		label_24 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_24.setText("ms");
		label_24.setAlignment(SWT.CENTER);
		label_24.setBounds(484, 232, 18, 20);
		
		label_26 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_26.setText("ms");
		label_26.setAlignment(SWT.CENTER);
		label_26.setBounds(569, 232, 18, 20);
		
		lblUnderFreqProtTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblUnderFreqProtTime.setText("GridFreq Under Frequency Protect Time");
		lblUnderFreqProtTime.setAlignment(SWT.CENTER);
		lblUnderFreqProtTime.setBounds(37, 252, 366, 20);
		
		textSetUnderFreqProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetUnderFreqProtTime.setText("0");
		textSetUnderFreqProtTime.setBounds(423, 252, 60, 20);
		textSetUnderFreqProtTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 55 marks the under-frequency time row at y 252, in ms, range 0 ~ 600.
					Constants.CONTROL_INDEX = 55;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		lblMs_1 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblMs_1.setText("ms");
		lblMs_1.setAlignment(SWT.CENTER);
		lblMs_1.setBounds(484, 252, 18, 20);
		
		textCurrUnderFreqProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrUnderFreqProtTime.setText("0");
		textCurrUnderFreqProtTime.setBounds(508, 252, 60, 20);
		
		lblMs_2 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblMs_2.setText("ms");
		lblMs_2.setAlignment(SWT.CENTER);
		lblMs_2.setBounds(569, 252, 18, 20);
		
		label_29 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_29.setText("0 ~ 600");
		label_29.setAlignment(SWT.CENTER);
		label_29.setBounds(595, 252, 96, 20);
		
		lblOverFreqProtTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblOverFreqProtTime.setText("GridFreq Over Frequency Protect Time");
		lblOverFreqProtTime.setAlignment(SWT.CENTER);
		lblOverFreqProtTime.setBounds(37, 272, 366, 20);
		
		textSetOverFreqProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetOverFreqProtTime.setText("0");
		textSetOverFreqProtTime.setBounds(423, 272, 60, 20);
		textSetOverFreqProtTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 56 marks the over-frequency time row at y 272.
					Constants.CONTROL_INDEX = 56;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_17 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_17.setText("ms");
		label_17.setAlignment(SWT.CENTER);
		label_17.setBounds(484, 272, 18, 20);
		
		textCurrOverFreqProtTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrOverFreqProtTime.setText("0");
		textCurrOverFreqProtTime.setBounds(508, 272, 60, 20);
		
		label_28 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_28.setText("ms");
		label_28.setAlignment(SWT.CENTER);
		label_28.setBounds(569, 272, 18, 20);
		
		label_30 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_30.setText("0 ~ 600");
		label_30.setAlignment(SWT.CENTER);
		label_30.setBounds(595, 272, 96, 20);
		
		lblGridFreqProtReconnectMinimum = new Label(grpCeiParameterSetting, SWT.NONE);
		lblGridFreqProtReconnectMinimum.setText("GridFreq protect reconnect Minimum value");
		lblGridFreqProtReconnectMinimum.setAlignment(SWT.CENTER);
		lblGridFreqProtReconnectMinimum.setBounds(37, 293, 366, 20);
		
		textSetGridFreqProtReconnectMinimum = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetGridFreqProtReconnectMinimum.setText("0.00");
		textSetGridFreqProtReconnectMinimum.setBounds(423, 293, 60, 20);
		textSetGridFreqProtReconnectMinimum.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 57 marks the reconnect minimum row at y 293: a two-decimal placeholder
					// against the range 45.00 ~ 60.00.
					Constants.CONTROL_INDEX = 57;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_32 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_32.setText("HZ");
		label_32.setAlignment(SWT.CENTER);
		label_32.setBounds(484, 293, 18, 20);
		
		textCurrGridFreqProtReconnectMinimum = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrGridFreqProtReconnectMinimum.setText("0.00");
		textCurrGridFreqProtReconnectMinimum.setBounds(508, 293, 60, 20);
		
		label_33 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_33.setText("HZ");
		label_33.setAlignment(SWT.CENTER);
		label_33.setBounds(569, 293, 18, 20);
		
		label_34 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_34.setText("45.00 ~ 60.00");
		label_34.setAlignment(SWT.CENTER);
		label_34.setBounds(595, 293, 96, 20);
		
		lblGridfreqProtectReconnectMaximum = new Label(grpCeiParameterSetting, SWT.NONE);
		lblGridfreqProtectReconnectMaximum.setText("GridFreq protect reconnect Maximum value");
		lblGridfreqProtectReconnectMaximum.setAlignment(SWT.CENTER);
		lblGridfreqProtectReconnectMaximum.setBounds(37, 313, 366, 20);
		
		textSetGridfreqProtectReconnectMaximum = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetGridfreqProtectReconnectMaximum.setText("0.00");
		textSetGridfreqProtectReconnectMaximum.setBounds(423, 313, 60, 20);
		textSetGridfreqProtectReconnectMaximum.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 58 marks the reconnect maximum row at y 313, range 50.00 ~ 65.00.
					// Nothing here compares this box with the minimum box above it.
					Constants.CONTROL_INDEX = 58;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_35 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_35.setText("HZ");
		label_35.setAlignment(SWT.CENTER);
		label_35.setBounds(484, 313, 18, 20);
		
		textCurrGridfreqProtectReconnectMaximum = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrGridfreqProtectReconnectMaximum.setText("0.00");
		textCurrGridfreqProtectReconnectMaximum.setBounds(508, 313, 60, 20);
		
		label_36 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_36.setText("HZ");
		label_36.setAlignment(SWT.CENTER);
		label_36.setBounds(569, 313, 18, 20);
		
		label_37 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_37.setText("50.00 ~ 65.00");
		label_37.setAlignment(SWT.CENTER);
		label_37.setBounds(595, 313, 96, 20);
		
		lblGridFreqProtReconnectTime = new Label(grpCeiParameterSetting, SWT.NONE);
		lblGridFreqProtReconnectTime.setText("GridFreq protect reconnect Time");
		lblGridFreqProtReconnectTime.setAlignment(SWT.CENTER);
		lblGridFreqProtReconnectTime.setBounds(37, 333, 366, 20);
		
		textSetGridFreqProtReconnectTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		textSetGridFreqProtReconnectTime.setText("0.00");
		textSetGridFreqProtReconnectTime.setBounds(423, 333, 60, 20);
		textSetGridFreqProtReconnectTime.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 59 marks the reconnect time row at y 333, shown in ms with the range 5
					// ~ 900.
					Constants.CONTROL_INDEX = 59;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		lblMs_3 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblMs_3.setText("ms");
		lblMs_3.setAlignment(SWT.CENTER);
		lblMs_3.setBounds(484, 333, 18, 20);
		
		textCurrGridFreqProtReconnectTime = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		textCurrGridFreqProtReconnectTime.setText("0.00");
		textCurrGridFreqProtReconnectTime.setBounds(508, 333, 60, 20);
		
		lblMs_4 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblMs_4.setText("ms");
		lblMs_4.setAlignment(SWT.CENTER);
		lblMs_4.setBounds(569, 333, 18, 20);
		
		label_40 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_40.setText("5 ~ 900");
		label_40.setAlignment(SWT.CENTER);
		label_40.setBounds(595, 333, 96, 20);
		
		lbl30551 = new Label(grpCeiParameterSetting, SWT.NONE);
		// The leading space is part of the label text, so the centred text sits half a space off
		// centre.
		lbl30551.setText(" Grid voltage threshold to start power factor adjustment");
		lbl30551.setAlignment(SWT.CENTER);
		lbl30551.setBounds(37, 354, 366, 20);
		
		text30551 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30551.setText("0.0");
		text30551.setBounds(423, 354, 60, 20);
		text30551.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// From this row on, widget names carry numbers instead of words. Code 60 marks
					// this voltage threshold row at y 354, range 200.0 ~ 276.0 V.
					Constants.CONTROL_INDEX = 60;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_11 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_11.setText("V");
		label_11.setAlignment(SWT.CENTER);
		label_11.setBounds(489, 354, 13, 20);
		
		text30151 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30151.setText("0.0");
		text30151.setBounds(508, 354, 60, 20);
		
		label_14 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_14.setText("V");
		label_14.setAlignment(SWT.CENTER);
		label_14.setBounds(574, 354, 13, 20);
		
		label_38 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_38.setText("200.0 ~ 276.0");
		label_38.setAlignment(SWT.CENTER);
		label_38.setBounds(595, 354, 96, 20);
		
		lbl30552 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30552.setText(" Power threshold in percentage to start power factor adjustment");
		lbl30552.setAlignment(SWT.CENTER);
		lbl30552.setBounds(37, 376, 366, 20);
		
		text30552 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30552.setText("0");
		text30552.setBounds(423, 376, 60, 20);
		text30552.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 61 marks the percentage threshold row at y 376: range 50 ~ 100 %, with
					// an integer placeholder.
					Constants.CONTROL_INDEX = 61;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_41 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_41.setText("%");
		label_41.setAlignment(SWT.CENTER);
		label_41.setBounds(489, 376, 13, 20);
		
		text30152 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30152.setText("0");
		text30152.setBounds(508, 376, 60, 20);
		
		label_42 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_42.setText("%");
		label_42.setAlignment(SWT.CENTER);
		label_42.setBounds(574, 376, 13, 20);
		
		label_43 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_43.setText("50 ~ 100");
		label_43.setAlignment(SWT.CENTER);
		label_43.setBounds(595, 376, 96, 20);
		
		lbl30553 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30553.setText("Grid overvoltage threshold to stop power factor adjustment");
		lbl30553.setAlignment(SWT.CENTER);
		lbl30553.setBounds(37, 398, 366, 20);
		
		text30553 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30553.setText("0.0");
		text30553.setBounds(423, 398, 60, 20);
		text30553.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 62 marks the y 398 row, whose range label reads 450.0 ~ 615.0 V.
					Constants.CONTROL_INDEX = 62;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_45 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_45.setText("V");
		label_45.setAlignment(SWT.CENTER);
		label_45.setBounds(489, 398, 13, 20);
		
		text30153 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30153.setText("0.0");
		text30153.setBounds(508, 398, 60, 20);
		
		label_46 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_46.setText("V");
		label_46.setAlignment(SWT.CENTER);
		label_46.setBounds(574, 398, 13, 20);
		
		label_47 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_47.setText("450.0 ~ 615.0");
		label_47.setAlignment(SWT.CENTER);
		label_47.setBounds(595, 398, 96, 20);
		
		lbl30554 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30554.setText("Grid voltage protection reconnection minimum threshold");
		lbl30554.setAlignment(SWT.CENTER);
		lbl30554.setBounds(37, 420, 366, 20);
		
		text30554 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30554.setText("0.0");
		text30554.setBounds(423, 420, 60, 20);
		text30554.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 63 marks the reconnection minimum voltage row at y 420, 184.0 ~ 276.0
					// V.
					Constants.CONTROL_INDEX = 63;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_49 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_49.setText("V");
		label_49.setAlignment(SWT.CENTER);
		label_49.setBounds(489, 420, 13, 20);
		
		text30154 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30154.setText("0.0");
		text30154.setBounds(508, 420, 60, 20);
		
		label_50 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_50.setText("V");
		label_50.setAlignment(SWT.CENTER);
		label_50.setBounds(574, 420, 13, 20);
		
		label_51 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_51.setText("184.0 ~ 276.0");
		label_51.setAlignment(SWT.CENTER);
		label_51.setBounds(595, 420, 96, 20);
		
		lbl30555 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30555.setText("Grid voltage protection reconnection maximum threshold");
		lbl30555.setAlignment(SWT.CENTER);
		lbl30555.setBounds(37, 441, 366, 20);
		
		text30555 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30555.setText("0.0");
		text30555.setBounds(423, 441, 60, 20);
		text30555.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 64 marks the reconnection maximum voltage row at y 441. It has the same
					// range text as the minimum row, and nothing compares the two boxes.
					Constants.CONTROL_INDEX = 64;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_53 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_53.setText("V");
		label_53.setAlignment(SWT.CENTER);
		label_53.setBounds(489, 441, 13, 20);
		
		text30155 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30155.setText("0.0");
		text30155.setBounds(508, 441, 60, 20);
		
		label_54 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_54.setText("V");
		label_54.setAlignment(SWT.CENTER);
		label_54.setBounds(574, 441, 13, 20);
		
		label_55 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_55.setText("184.0 ~ 276.0");
		label_55.setAlignment(SWT.CENTER);
		label_55.setBounds(595, 441, 96, 20);
		
		lbl30556 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30556.setText("Power rising slope after reconnection");
		lbl30556.setAlignment(SWT.CENTER);
		lbl30556.setBounds(37, 462, 366, 20);
		
		text30556 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30556.setText("0");
		text30556.setBounds(423, 462, 60, 20);
		text30556.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 65 marks the power slope row at y 462, 5 ~ 20 %.
					Constants.CONTROL_INDEX = 65;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_57 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_57.setText("%");
		label_57.setAlignment(SWT.CENTER);
		label_57.setBounds(489, 462, 13, 20);
		
		text30156 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30156.setText("0");
		text30156.setBounds(508, 462, 60, 20);
		
		label_58 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_58.setText("%");
		label_58.setAlignment(SWT.CENTER);
		label_58.setBounds(574, 462, 13, 20);
		
		label_59 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_59.setText("5 ~ 20");
		label_59.setAlignment(SWT.CENTER);
		label_59.setBounds(595, 462, 96, 20);
		
		lbl30564 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30564.setText("Overfrequency derate response delay time");
		lbl30564.setAlignment(SWT.CENTER);
		lbl30564.setBounds(37, 484, 366, 20);
		
		text30564 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30564.setText("0");
		text30564.setBounds(423, 484, 60, 20);
		text30564.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 66. The number in this row's names jumps from 30556 to 30564 while the
					// code steps only from 65 to 66, so codes and name numbers cannot be converted
					// into each other.
					Constants.CONTROL_INDEX = 66;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_61 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_61.setText("ms");
		label_61.setAlignment(SWT.CENTER);
		label_61.setBounds(484, 484, 18, 20);
		
		
		// This is the read-only partner of text30564, at y 484. Its number, 30170, does not follow
		// from the editable box's number, so pairs are matched only by row position.
		text30170 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30170.setText("0");
		text30170.setBounds(508, 484, 60, 20);
		
		label_62 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_62.setText("ms");
		label_62.setAlignment(SWT.CENTER);
		label_62.setBounds(569, 484, 18, 20);
		
		label_63 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_63.setText("0 ~ 1000");
		label_63.setAlignment(SWT.CENTER);
		label_63.setBounds(595, 484, 96, 20);
		
		lbl30565 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30565.setText("Grid normal underfrequency protection threshold");
		lbl30565.setAlignment(SWT.CENTER);
		lbl30565.setBounds(37, 507, 366, 20);
		
		text30565 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30565.setText("0.00");
		text30565.setBounds(423, 507, 60, 20);
		text30565.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 67 marks the normal under-frequency threshold at y 507, 45.00 ~ 49.99
					// Hz, the same range text as the fast under-frequency row.
					Constants.CONTROL_INDEX = 67;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		lblHz_5 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblHz_5.setText("HZ");
		lblHz_5.setAlignment(SWT.CENTER);
		lblHz_5.setBounds(484, 507, 18, 20);
		
		text30171 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30171.setText("0.00");
		text30171.setBounds(508, 507, 60, 20);
		
		lblHz_6 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblHz_6.setText("HZ");
		lblHz_6.setAlignment(SWT.CENTER);
		lblHz_6.setBounds(569, 507, 18, 20);
		
		label_67 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_67.setText("45.00 ~ 49.99");
		label_67.setAlignment(SWT.CENTER);
		label_67.setBounds(595, 507, 96, 20);
		
		lbl30566 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30566.setText("Grid normal overfrequency protection threshold");
		lbl30566.setAlignment(SWT.CENTER);
		lbl30566.setBounds(37, 529, 366, 20);
		
		text30566 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30566.setText("0.00");
		text30566.setBounds(423, 529, 60, 20);
		text30566.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 68 marks the normal over-frequency threshold at y 529, 50.01 ~ 55.00
					// Hz.
					Constants.CONTROL_INDEX = 68;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		lblHz_4 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblHz_4.setText("HZ");
		lblHz_4.setAlignment(SWT.CENTER);
		lblHz_4.setBounds(484, 529, 18, 20);
		
		text30172 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30172.setText("0.00");
		text30172.setBounds(508, 529, 60, 20);
		
		lblHz_7 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblHz_7.setText("HZ");
		lblHz_7.setAlignment(SWT.CENTER);
		lblHz_7.setBounds(569, 529, 18, 20);
		
		label_71 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_71.setText("50.01 ~ 55.00");
		label_71.setAlignment(SWT.CENTER);
		label_71.setBounds(595, 529, 96, 20);
		
		lbl30567 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30567.setText("Grid normal underfrequency protection time");
		lbl30567.setAlignment(SWT.CENTER);
		lbl30567.setBounds(37, 551, 366, 20);
		
		text30567 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30567.setText("0");
		text30567.setBounds(423, 551, 60, 20);
		text30567.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 69 marks the normal under-frequency time at y 551, 0 ~ 5000 ms.
					Constants.CONTROL_INDEX = 69;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_73 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_73.setText("ms");
		label_73.setAlignment(SWT.CENTER);
		label_73.setBounds(484, 551, 18, 20);
		
		text30173 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30173.setText("0");
		text30173.setBounds(508, 551, 60, 20);
		
		label_74 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_74.setText("ms");
		label_74.setAlignment(SWT.CENTER);
		label_74.setBounds(569, 551, 18, 20);
		
		label_75 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_75.setText("0 ~ 5000");
		label_75.setAlignment(SWT.CENTER);
		label_75.setBounds(595, 551, 96, 20);
		
		lbl30568 = new Label(grpCeiParameterSetting, SWT.NONE);
		// The leading tab character is part of the label text and is drawn inside the centred
		// label.
		lbl30568.setText("\tGrid normal overfrequency protection time");
		lbl30568.setAlignment(SWT.CENTER);
		lbl30568.setBounds(37, 572, 366, 20);
		
		text30568 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30568.setText("0");
		text30568.setBounds(423, 572, 60, 20);
		text30568.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 70 marks the y 572 row, 0 ~ 5000 ms.
					Constants.CONTROL_INDEX = 70;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		label_77 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_77.setText("ms");
		label_77.setAlignment(SWT.CENTER);
		label_77.setBounds(484, 572, 18, 20);
		
		text30174 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30174.setText("0");
		text30174.setBounds(508, 572, 60, 20);
		
		label_78 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_78.setText("ms");
		label_78.setAlignment(SWT.CENTER);
		label_78.setBounds(569, 572, 18, 20);
		
		label_79 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_79.setText("0 ~ 5000");
		label_79.setAlignment(SWT.CENTER);
		label_79.setBounds(595, 572, 96, 20);
		
		lbl30569 = new Label(grpCeiParameterSetting, SWT.NONE);
		lbl30569.setText("Grid voltage protection reconnection time");
		lbl30569.setAlignment(SWT.CENTER);
		lbl30569.setBounds(37, 593, 366, 20);
		
		text30569 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER);
		text30569.setText("0");
		text30569.setBounds(423, 593, 60, 20);
		text30569.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Code 71 is the highest code written anywhere in this dialog. This y 593 row
					// is in seconds rather than ms, range 0 ~ 900.
					Constants.CONTROL_INDEX = 71;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {}
		});
		
		lblS_4 = new Label(grpCeiParameterSetting, SWT.NONE);
		// This is a lowercase s, while the self-check group uses an uppercase S for seconds.
		lblS_4.setText("s");
		lblS_4.setAlignment(SWT.CENTER);
		lblS_4.setBounds(484, 593, 18, 20);
		
		text30175 = new Text(grpCeiParameterSetting, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		text30175.setText("0");
		text30175.setBounds(508, 593, 60, 20);
		
		lblS_5 = new Label(grpCeiParameterSetting, SWT.NONE);
		lblS_5.setText("s");
		lblS_5.setAlignment(SWT.CENTER);
		lblS_5.setBounds(569, 593, 18, 20);
		
		label_83 = new Label(grpCeiParameterSetting, SWT.NONE);
		label_83.setText("0 ~ 900");
		label_83.setAlignment(SWT.CENTER);
		label_83.setBounds(595, 593, 96, 20);
		
		// The Close button is a direct child of the shell, not of a group, so its bounds are in
		// shell coordinates.
		btnConfirm = new Button(shlSetParameteritaly, SWT.NONE);
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Setting the index first means it already reads 3 while the shell closes. open()
				// writes the same value again once its loop sees the disposal.
				Constants.WIN_INDEX = 3;
				// close() fires the Close event just as the close box would; dispose() then frees
				// the shell and its children. After that, each widget getter returns a disposed
				// widget, and SWT throws on most calls to it.
				shlSetParameteritaly.close();
				shlSetParameteritaly.dispose();
			}
		});
		btnConfirm.setText("Close");
		// At x 431 to 549, the button straddles the gap between the left groups, which end at 483,
		// and the parameter group, which starts at 499. Its y range, 641 to 668, sits below the
		// parameter group's bottom at 635.
		btnConfirm.setBounds(431, 641, 118, 27);
	}

	/**
	 * Widget getters like this return null before open() runs and a disposed widget after the
	 * window closes. In between, they give callers the live widget built in createContents.
	 */
	public Group getGrpCeiSelfcheck() {
		return grpCeiSelfcheck;
	}

	/**
	 * Setters like this replace only the field reference. The widget passed in is not reparented
	 * or positioned, and the widget built by createContents stays on screen with its listeners.
	 */
	public void setGrpCeiSelfcheck(Group grpCeiSelfcheck) {
		this.grpCeiSelfcheck = grpCeiSelfcheck;
	}

	public Label getLblUnderVoltProtectPrecision() {
		return lblUnderVoltProtectPrecision;
	}

	public void setLblUnderVoltProtectPrecision(Label lblUnderVoltProtectPrecision) {
		this.lblUnderVoltProtectPrecision = lblUnderVoltProtectPrecision;
	}

	public Label getLblSelfCheckData() {
		return lblSelfCheckData;
	}

	public void setLblSelfCheckData(Label lblSelfCheckData) {
		this.lblSelfCheckData = lblSelfCheckData;
	}

	/**
	 * Lets other code put a value into the read-only precision box, whose placeholder is 0.0 with
	 * unit V.
	 */
	public Text getTextUnderVoltProtectPrecision() {
		return textUnderVoltProtectPrecision;
	}

	public void setTextUnderVoltProtectPrecision(Text textUnderVoltProtectPrecision) {
		this.textUnderVoltProtectPrecision = textUnderVoltProtectPrecision;
	}

	public Label getLblUnderVoltProtectTime() {
		return lblUnderVoltProtectTime;
	}

	public void setLblUnderVoltProtectTime(Label lblUnderVoltProtectTime) {
		this.lblUnderVoltProtectTime = lblUnderVoltProtectTime;
	}

	/**
	 * Returns the read-only under-voltage time box of the self-check group: placeholder 0.00, unit
	 * S, row y 130.
	 */
	public Text getTextUnderVoltProtectTime() {
		return textUnderVoltProtectTime;
	}

	public void setTextUnderVoltProtectTime(Text textUnderVoltProtectTime) {
		this.textUnderVoltProtectTime = textUnderVoltProtectTime;
	}

	public Label getLblOverVoltProtectPrecision() {
		return lblOverVoltProtectPrecision;
	}

	public void setLblOverVoltProtectPrecision(Label lblOverVoltProtectPrecision) {
		this.lblOverVoltProtectPrecision = lblOverVoltProtectPrecision;
	}

	/**
	 * Returns the read-only over-voltage precision box at y 159, placeholder 0.0.
	 */
	public Text getTextOverVoltProtectPrecision() {
		return textOverVoltProtectPrecision;
	}

	public void setTextOverVoltProtectPrecision(Text textOverVoltProtectPrecision) {
		this.textOverVoltProtectPrecision = textOverVoltProtectPrecision;
	}

	/**
	 * The listener that writes 41 stays on the button created in createContents, even if
	 * setBtnSelfCheckStart later stores a different button.
	 */
	public Button getBtnSelfCheckStart() {
		return btnSelfCheckStart;
	}

	public void setBtnSelfCheckStart(Button btnSelfCheckStart) {
		this.btnSelfCheckStart = btnSelfCheckStart;
	}

	/**
	 * Returns the button whose click writes 42. The doubled prefix in the name belongs to the
	 * field as declared.
	 */
	public Button getBtnbtnSelfCheckStop() {
		return btnbtnSelfCheckStop;
	}

	public void setBtnbtnSelfCheckStop(Button btnbtnSelfCheckStop) {
		this.btnbtnSelfCheckStop = btnbtnSelfCheckStop;
	}

	public Label getLblOverVoltProtectTime() {
		return lblOverVoltProtectTime;
	}

	public void setLblOverVoltProtectTime(Label lblOverVoltProtectTime) {
		this.lblOverVoltProtectTime = lblOverVoltProtectTime;
	}

	public Text getTextOverVoltProtectTime() {
		return textOverVoltProtectTime;
	}

	public void setTextOverVoltProtectTime(Text textOverVoltProtectTime) {
		this.textOverVoltProtectTime = textOverVoltProtectTime;
	}

	public Label getLblOverFreqProtectPrecision() {
		return lblOverFreqProtectPrecision;
	}

	public void setLblOverFreqProtectPrecision(Label lblOverFreqProtectPrecision) {
		this.lblOverFreqProtectPrecision = lblOverFreqProtectPrecision;
	}

	/**
	 * Returns the read-only over-frequency precision box at y 217, placeholder 0.00, unit HZ.
	 */
	public Text getTextOverFreqProtectPrecision() {
		return textOverFreqProtectPrecision;
	}

	public void setTextOverFreqProtectPrecision(Text textOverFreqProtectPrecision) {
		this.textOverFreqProtectPrecision = textOverFreqProtectPrecision;
	}

	public Label getLblOverFreqProtectTime() {
		return lblOverFreqProtectTime;
	}

	public void setLblOverFreqProtectTime(Label lblOverFreqProtectTime) {
		this.lblOverFreqProtectTime = lblOverFreqProtectTime;
	}

	public Text getTextOverFreqProtectTime() {
		return textOverFreqProtectTime;
	}

	public void setTextOverFreqProtectTime(Text textOverFreqProtectTime) {
		this.textOverFreqProtectTime = textOverFreqProtectTime;
	}

	public Label getLblUnderFreqProtectPrecision() {
		return lblUnderFreqProtectPrecision;
	}

	public void setLblUnderFreqProtectPrecision(Label lblUnderFreqProtectPrecision) {
		this.lblUnderFreqProtectPrecision = lblUnderFreqProtectPrecision;
	}

	/**
	 * Returns the read-only under-frequency precision box at y 275, placeholder 0.00.
	 */
	public Text getTextUnderFreqProtectPrecision() {
		return textUnderFreqProtectPrecision;
	}

	public void setTextUnderFreqProtectPrecision(Text textUnderFreqProtectPrecision) {
		this.textUnderFreqProtectPrecision = textUnderFreqProtectPrecision;
	}

	public Label getLblUnderFreqProtectTime() {
		return lblUnderFreqProtectTime;
	}

	public void setLblUnderFreqProtectTime(Label lblUnderFreqProtectTime) {
		this.lblUnderFreqProtectTime = lblUnderFreqProtectTime;
	}

	/**
	 * Returns the read-only under-frequency time box at y 304, the last measurement row before the
	 * state row.
	 */
	public Text getTextUnderFreqProtectTime() {
		return textUnderFreqProtectTime;
	}

	public void setTextUnderFreqProtectTime(Text textUnderFreqProtectTime) {
		this.textUnderFreqProtectTime = textUnderFreqProtectTime;
	}

	public Label getLblSelfCheckState() {
		return lblSelfCheckState;
	}

	public void setLblSelfCheckState(Label lblSelfCheckState) {
		this.lblSelfCheckState = lblSelfCheckState;
	}

	/**
	 * Returns the self-check state box, which starts at 0 and is the only integer value in that
	 * group.
	 */
	public Text getTextSelfCheckState() {
		return textSelfCheckState;
	}

	public void setTextSelfCheckState(Text textSelfCheckState) {
		this.textSelfCheckState = textSelfCheckState;
	}

	/**
	 * Returns the editable charge-current box, which is how the typed text can be read; this class
	 * does no parsing or range check of its own.
	 */
	public Text getTextSetMaxChargeCurrent() {
		return textSetMaxChargeCurrent;
	}

	public void setTextSetMaxChargeCurrent(Text textSetMaxChargeCurrent) {
		this.textSetMaxChargeCurrent = textSetMaxChargeCurrent;
	}

	/**
	 * Returns the read-only charge-current box, placeholder 0.0 A.
	 */
	public Text getTextCurrMaxChargeCurrent() {
		return textCurrMaxChargeCurrent;
	}

	public void setTextCurrMaxChargeCurrent(Text textCurrMaxChargeCurrent) {
		this.textCurrMaxChargeCurrent = textCurrMaxChargeCurrent;
	}

	/**
	 * Returns the editable discharge-current box, whose Enter code is 44.
	 */
	public Text getTextSetMaxDischargeCurrent() {
		return textSetMaxDischargeCurrent;
	}

	public void setTextSetMaxDischargeCurrent(Text textSetMaxDischargeCurrent) {
		this.textSetMaxDischargeCurrent = textSetMaxDischargeCurrent;
	}

	public Text getTextCurrMaxDischargeCurrent() {
		return textCurrMaxDischargeCurrent;
	}

	public void setTextCurrMaxDischargeCurrent(Text textCurrMaxDischargeCurrent) {
		this.textCurrMaxDischargeCurrent = textCurrMaxDischargeCurrent;
	}

	/**
	 * Returns the same field that open() returns: null unless setResult has stored something.
	 */
	public Object getResult() {
		return result;
	}

	/**
	 * Can be called from a listener while open() is looping; the value stored last before the loop
	 * ends is what open() returns.
	 */
	public void setResult(Object result) {
		this.result = result;
	}

	/**
	 * Returns the shell. Disposing it from outside ends open()'s loop and leads to the WIN_INDEX
	 * assignment there.
	 */
	public Shell getShlSetParameteritaly() {
		return shlSetParameteritaly;
	}

	/**
	 * Replacing the shell while open() runs changes what its loop waits on and what the Close
	 * button closes, because both read this field when they run. The setter neither closes nor
	 * hides the old window.
	 */
	public void setShlSetParameteritaly(Shell shlSetParameteritaly) {
		this.shlSetParameteritaly = shlSetParameteritaly;
	}

	public Label getLblV() {
		return lblV;
	}

	public void setLblV(Label lblV) {
		this.lblV = lblV;
	}

	public Label getLblS() {
		return lblS;
	}

	public void setLblS(Label lblS) {
		this.lblS = lblS;
	}

	public Label getLblV_1() {
		return lblV_1;
	}

	public void setLblV_1(Label lblV_1) {
		this.lblV_1 = lblV_1;
	}

	public Label getLblS_1() {
		return lblS_1;
	}

	public void setLblS_1(Label lblS_1) {
		this.lblS_1 = lblS_1;
	}

	public Label getLblHz() {
		return lblHz;
	}

	public void setLblHz(Label lblHz) {
		this.lblHz = lblHz;
	}

	public Label getLblS_2() {
		return lblS_2;
	}

	public void setLblS_2(Label lblS_2) {
		this.lblS_2 = lblS_2;
	}

	public Label getLblHz_1() {
		return lblHz_1;
	}

	public void setLblHz_1(Label lblHz_1) {
		this.lblHz_1 = lblHz_1;
	}

	public Label getLblS_3() {
		return lblS_3;
	}

	public void setLblS_3(Label lblS_3) {
		this.lblS_3 = lblS_3;
	}

	/**
	 * Returns the lower-left group; the charge and discharge rows inside it are positioned
	 * relative to this group.
	 */
	public Group getGrpRunSetting() {
		return grpRunSetting;
	}

	public void setGrpRunSetting(Group grpRunSetting) {
		this.grpRunSetting = grpRunSetting;
	}

	public Label getLblSetMaxChargeCurrent() {
		return lblSetMaxChargeCurrent;
	}

	public void setLblSetMaxChargeCurrent(Label lblSetMaxChargeCurrent) {
		this.lblSetMaxChargeCurrent = lblSetMaxChargeCurrent;
	}

	public Label getLblSetData() {
		return lblSetData;
	}

	public void setLblSetData(Label lblSetData) {
		this.lblSetData = lblSetData;
	}

	public Label getLblA() {
		return lblA;
	}

	public void setLblA(Label lblA) {
		this.lblA = lblA;
	}

	public Label getLblCurrentData() {
		return lblCurrentData;
	}

	public void setLblCurrentData(Label lblCurrentData) {
		this.lblCurrentData = lblCurrentData;
	}

	public Label getLblA_2() {
		return lblA_2;
	}

	public void setLblA_2(Label lblA_2) {
		this.lblA_2 = lblA_2;
	}

	public Label getLblRange() {
		return lblRange;
	}

	public void setLblRange(Label lblRange) {
		this.lblRange = lblRange;
	}

	/**
	 * Returns the 0.0 ~ 16.0 range label of the charge row. Changing its text changes only what is
	 * shown, since no check uses it.
	 */
	public Label getLblRange1() {
		return lblRange1;
	}

	public void setLblRange1(Label lblRange1) {
		this.lblRange1 = lblRange1;
	}

	public Label getLbSetlMaxDischargeCurrent() {
		return lbSetlMaxDischargeCurrent;
	}

	public void setLbSetlMaxDischargeCurrent(Label lbSetlMaxDischargeCurrent) {
		this.lbSetlMaxDischargeCurrent = lbSetlMaxDischargeCurrent;
	}

	public Label getLblA_1() {
		return lblA_1;
	}

	public void setLblA_1(Label lblA_1) {
		this.lblA_1 = lblA_1;
	}

	public Label getLblA_3() {
		return lblA_3;
	}

	public void setLblA_3(Label lblA_3) {
		this.lblA_3 = lblA_3;
	}

	public Label getLblRange2() {
		return lblRange2;
	}

	public void setLblRange2(Label lblRange2) {
		this.lblRange2 = lblRange2;
	}

	/**
	 * Returns the right-hand parameter group, the parent of all 27 numbered-code rows.
	 */
	public Group getGrpCeiParameterSetting() {
		return grpCeiParameterSetting;
	}

	public void setGrpCeiParameterSetting(Group grpCeiParameterSetting) {
		this.grpCeiParameterSetting = grpCeiParameterSetting;
	}

	public Label getLblUnderVoltFastProt() {
		return lblUnderVoltFastProt;
	}

	public void setLblUnderVoltFastProt(Label lblUnderVoltFastProt) {
		this.lblUnderVoltFastProt = lblUnderVoltFastProt;
	}

	/**
	 * Returns the editable under-voltage fast box, placeholder 5.6, whose Enter code is 45.
	 */
	public Text getTextSetUnderVoltFastProt() {
		return textSetUnderVoltFastProt;
	}

	public void setTextSetUnderVoltFastProt(Text textSetUnderVoltFastProt) {
		this.textSetUnderVoltFastProt = textSetUnderVoltFastProt;
	}

	public Label getLblV_2() {
		return lblV_2;
	}

	public void setLblV_2(Label lblV_2) {
		this.lblV_2 = lblV_2;
	}

	/**
	 * Returns the read-only current under-voltage fast box, placeholder 0.0.
	 */
	public Text getTextCurrUnderVoltFastProt() {
		return textCurrUnderVoltFastProt;
	}

	public void setTextCurrUnderVoltFastProt(Text textCurrUnderVoltFastProt) {
		this.textCurrUnderVoltFastProt = textCurrUnderVoltFastProt;
	}

	public Label getLblV_5() {
		return lblV_5;
	}

	public void setLblV_5(Label lblV_5) {
		this.lblV_5 = lblV_5;
	}

	/**
	 * label_3 holds the range text 0.0 ~ 200.0 of the under-voltage fast row.
	 */
	public Label getLabel_3() {
		return label_3;
	}

	public void setLabel_3(Label label_3) {
		this.label_3 = label_3;
	}

	/**
	 * label_4, label_5 and label_6 are the Range, Current Data and Set Data headers of the
	 * parameter group, created in reverse order.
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

	public Label getLblUnderFreqFastProt() {
		return lblUnderFreqFastProt;
	}

	public void setLblUnderFreqFastProt(Label lblUnderFreqFastProt) {
		this.lblUnderFreqFastProt = lblUnderFreqFastProt;
	}

	/**
	 * Returns the editable under-frequency fast box, placeholder 0.13, whose Enter code is 46.
	 */
	public Text getTextSetUnderFreqFastProt() {
		return textSetUnderFreqFastProt;
	}

	public void setTextSetUnderFreqFastProt(Text textSetUnderFreqFastProt) {
		this.textSetUnderFreqFastProt = textSetUnderFreqFastProt;
	}

	public Label getLblHz_2() {
		return lblHz_2;
	}

	public void setLblHz_2(Label lblHz_2) {
		this.lblHz_2 = lblHz_2;
	}

	public Text getTextCurrUnderFreqFastProt() {
		return textCurrUnderFreqFastProt;
	}

	public void setTextCurrUnderFreqFastProt(Text textCurrUnderFreqFastProt) {
		this.textCurrUnderFreqFastProt = textCurrUnderFreqFastProt;
	}

	public Label getLblHz_3() {
		return lblHz_3;
	}

	public void setLblHz_3(Label lblHz_3) {
		this.lblHz_3 = lblHz_3;
	}

	/**
	 * label_10 shows 45.00 ~ 49.99 for the under-frequency fast row.
	 */
	public Label getLabel_10() {
		return label_10;
	}

	public void setLabel_10(Label label_10) {
		this.label_10 = label_10;
	}

	public Label getLblOverVoltFastProt() {
		return lblOverVoltFastProt;
	}

	public void setLblOverVoltFastProt(Label lblOverVoltFastProt) {
		this.lblOverVoltFastProt = lblOverVoltFastProt;
	}

	public Label getLblOverFreqFastProt() {
		return lblOverFreqFastProt;
	}

	public void setLblOverFreqFastProt(Label lblOverFreqFastProt) {
		this.lblOverFreqFastProt = lblOverFreqFastProt;
	}

	/**
	 * Returns the editable over-voltage fast box, placeholder 4.8, whose Enter code is 47.
	 */
	public Text getTextSetOverVoltFastProt() {
		return textSetOverVoltFastProt;
	}

	public void setTextSetOverVoltFastProt(Text textSetOverVoltFastProt) {
		this.textSetOverVoltFastProt = textSetOverVoltFastProt;
	}

	/**
	 * Returns the editable over-frequency fast box, placeholder 0.12, whose Enter code is 48.
	 */
	public Text getTextSetOverFreqFastProt() {
		return textSetOverFreqFastProt;
	}

	public void setTextSetOverFreqFastProt(Text textSetOverFreqFastProt) {
		this.textSetOverFreqFastProt = textSetOverFreqFastProt;
	}

	/**
	 * label_7 is the V unit after the over-voltage fast set box; label_8 is the HZ unit after the
	 * over-frequency one.
	 */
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

	public Text getTextCurrOverVoltFastProt() {
		return textCurrOverVoltFastProt;
	}

	public void setTextCurrOverVoltFastProt(Text textCurrOverVoltFastProt) {
		this.textCurrOverVoltFastProt = textCurrOverVoltFastProt;
	}

	public Text getTextCurrOverFreqFastProt() {
		return textCurrOverFreqFastProt;
	}

	public void setTextCurrOverFreqFastProt(Text textCurrOverFreqFastProt) {
		this.textCurrOverFreqFastProt = textCurrOverFreqFastProt;
	}

	public Label getLabel_9() {
		return label_9;
	}

	public void setLabel_9(Label label_9) {
		this.label_9 = label_9;
	}

	public Label getLblV_6() {
		return lblV_6;
	}

	public void setLblV_6(Label lblV_6) {
		this.lblV_6 = lblV_6;
	}

	/**
	 * label_12 and label_13 are the range labels of the over-voltage and over-frequency fast rows.
	 */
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

	public Label getLblUnderVoltSlowProt() {
		return lblUnderVoltSlowProt;
	}

	public void setLblUnderVoltSlowProt(Label lblUnderVoltSlowProt) {
		this.lblUnderVoltSlowProt = lblUnderVoltSlowProt;
	}

	/**
	 * Returns the editable under-voltage normal box at y 129, whose Enter code is 49.
	 */
	public Text getTextSetUnderVoltSlowProt() {
		return textSetUnderVoltSlowProt;
	}

	public void setTextSetUnderVoltSlowProt(Text textSetUnderVoltSlowProt) {
		this.textSetUnderVoltSlowProt = textSetUnderVoltSlowProt;
	}

	public Label getLabel_1() {
		return label_1;
	}

	public void setLabel_1(Label label_1) {
		this.label_1 = label_1;
	}

	public Text getTextCurrUnderVoltSlowProt() {
		return textCurrUnderVoltSlowProt;
	}

	public void setTextCurrUnderVoltSlowProt(Text textCurrUnderVoltSlowProt) {
		this.textCurrUnderVoltSlowProt = textCurrUnderVoltSlowProt;
	}

	public Label getLblV_3() {
		return lblV_3;
	}

	public void setLblV_3(Label lblV_3) {
		this.lblV_3 = lblV_3;
	}

	/**
	 * label_15 shows 90.0 ~ 276.0, the same text as label_18 on the next row.
	 */
	public Label getLabel_15() {
		return label_15;
	}

	public void setLabel_15(Label label_15) {
		this.label_15 = label_15;
	}

	public Label getLblOverVoltSlowProt() {
		return lblOverVoltSlowProt;
	}

	public void setLblOverVoltSlowProt(Label lblOverVoltSlowProt) {
		this.lblOverVoltSlowProt = lblOverVoltSlowProt;
	}

	/**
	 * Returns the editable over-voltage normal box at y 149, whose Enter code is 50.
	 */
	public Text getTextSetOverVoltSlowProt() {
		return textSetOverVoltSlowProt;
	}

	public void setTextSetOverVoltSlowProt(Text textSetOverVoltSlowProt) {
		this.textSetOverVoltSlowProt = textSetOverVoltSlowProt;
	}

	public Label getLabel_16() {
		return label_16;
	}

	public void setLabel_16(Label label_16) {
		this.label_16 = label_16;
	}

	public Text getTextCurrOverVoltSlowProt() {
		return textCurrOverVoltSlowProt;
	}

	public void setTextCurrOverVoltSlowProt(Text textCurrOverVoltSlowProt) {
		this.textCurrOverVoltSlowProt = textCurrOverVoltSlowProt;
	}

	public Label getLblV_4() {
		return lblV_4;
	}

	public void setLblV_4(Label lblV_4) {
		this.lblV_4 = lblV_4;
	}

	public Label getLabel_18() {
		return label_18;
	}

	public void setLabel_18(Label label_18) {
		this.label_18 = label_18;
	}

	public Label getLblUnderVoltSlowProtTime() {
		return lblUnderVoltSlowProtTime;
	}

	public void setLblUnderVoltSlowProtTime(Label lblUnderVoltSlowProtTime) {
		this.lblUnderVoltSlowProtTime = lblUnderVoltSlowProtTime;
	}

	/**
	 * Returns the editable under-voltage normal time box at y 170, whose Enter code is 51.
	 */
	public Text getTextSetUnderVoltSlowProtTime() {
		return textSetUnderVoltSlowProtTime;
	}

	public void setTextSetUnderVoltSlowProtTime(Text textSetUnderVoltSlowProtTime) {
		this.textSetUnderVoltSlowProtTime = textSetUnderVoltSlowProtTime;
	}

	/**
	 * lblMs is the set-column ms unit of the y 170 row; it was created apart from the batch of ms
	 * labels that follows the voltage rows.
	 */
	public Label getLblMs() {
		return lblMs;
	}

	public void setLblMs(Label lblMs) {
		this.lblMs = lblMs;
	}

	public Text getTextCurrUnderVoltSlowProtTime() {
		return textCurrUnderVoltSlowProtTime;
	}

	public void setTextCurrUnderVoltSlowProtTime(Text textCurrUnderVoltSlowProtTime) {
		this.textCurrUnderVoltSlowProtTime = textCurrUnderVoltSlowProtTime;
	}

	public Label getLabel_21() {
		return label_21;
	}

	public void setLabel_21(Label label_21) {
		this.label_21 = label_21;
	}

	public Label getLblOverVoltSlowProtTime() {
		return lblOverVoltSlowProtTime;
	}

	public void setLblOverVoltSlowProtTime(Label lblOverVoltSlowProtTime) {
		this.lblOverVoltSlowProtTime = lblOverVoltSlowProtTime;
	}

	/**
	 * Returns the editable over-voltage normal time box at y 190, whose Enter code is 52.
	 */
	public Text getTextSetOverVoltSlowProtTime() {
		return textSetOverVoltSlowProtTime;
	}

	public void setTextSetOverVoltSlowProtTime(Text textSetOverVoltSlowProtTime) {
		this.textSetOverVoltSlowProtTime = textSetOverVoltSlowProtTime;
	}

	public Text getTextCurrOverVoltSlowProtTime() {
		return textCurrOverVoltSlowProtTime;
	}

	public void setTextCurrOverVoltSlowProtTime(Text textCurrOverVoltSlowProtTime) {
		this.textCurrOverVoltSlowProtTime = textCurrOverVoltSlowProtTime;
	}

	public Label getLabel_25() {
		return label_25;
	}

	public void setLabel_25(Label label_25) {
		this.label_25 = label_25;
	}

	public Label getLblUnderVoltFastProtTime() {
		return lblUnderVoltFastProtTime;
	}

	public void setLblUnderVoltFastProtTime(Label lblUnderVoltFastProtTime) {
		this.lblUnderVoltFastProtTime = lblUnderVoltFastProtTime;
	}

	/**
	 * Returns the editable under-voltage fast time box at y 211, whose Enter code is 53.
	 */
	public Text getTextSetUnderVoltFastProtTime() {
		return textSetUnderVoltFastProtTime;
	}

	public void setTextSetUnderVoltFastProtTime(Text textSetUnderVoltFastProtTime) {
		this.textSetUnderVoltFastProtTime = textSetUnderVoltFastProtTime;
	}

	public Text getTextCurrUnderVoltFastProtTime() {
		return textCurrUnderVoltFastProtTime;
	}

	public void setTextCurrUnderVoltFastProtTime(Text textCurrUnderVoltFastProtTime) {
		this.textCurrUnderVoltFastProtTime = textCurrUnderVoltFastProtTime;
	}

	public Label getLabel_27() {
		return label_27;
	}

	public void setLabel_27(Label label_27) {
		this.label_27 = label_27;
	}

	public Label getLblOverVoltFastProtTime() {
		return lblOverVoltFastProtTime;
	}

	public void setLblOverVoltFastProtTime(Label lblOverVoltFastProtTime) {
		this.lblOverVoltFastProtTime = lblOverVoltFastProtTime;
	}

	/**
	 * Returns the editable over-voltage fast time box at y 232, whose Enter code is 54.
	 */
	public Text getTextSetOverVoltFastProtTime() {
		return textSetOverVoltFastProtTime;
	}

	public void setTextSetOverVoltFastProtTime(Text textSetOverVoltFastProtTime) {
		this.textSetOverVoltFastProtTime = textSetOverVoltFastProtTime;
	}

	public Text getTextCurrOverVoltFastProtTime() {
		return textCurrOverVoltFastProtTime;
	}

	public void setTextCurrOverVoltFastProtTime(Text textCurrOverVoltFastProtTime) {
		this.textCurrOverVoltFastProtTime = textCurrOverVoltFastProtTime;
	}

	public Label getLabel_31() {
		return label_31;
	}

	public void setLabel_31(Label label_31) {
		this.label_31 = label_31;
	}

	/**
	 * The field named just label is the current-column ms unit of the y 170 row.
	 */
	public Label getLabel() {
		return label;
	}

	public void setLabel(Label label) {
		this.label = label;
	}

	/**
	 * label_19, label_22 and label_24 are the set-column ms units for rows 190, 211 and 232;
	 * label_20, label_23 and label_26 are their current-column twins.
	 */
	public Label getLabel_19() {
		return label_19;
	}

	public void setLabel_19(Label label_19) {
		this.label_19 = label_19;
	}

	public Label getLabel_20() {
		return label_20;
	}

	public void setLabel_20(Label label_20) {
		this.label_20 = label_20;
	}

	public Label getLabel_22() {
		return label_22;
	}

	public void setLabel_22(Label label_22) {
		this.label_22 = label_22;
	}

	public Label getLabel_23() {
		return label_23;
	}

	public void setLabel_23(Label label_23) {
		this.label_23 = label_23;
	}

	public Label getLabel_24() {
		return label_24;
	}

	public void setLabel_24(Label label_24) {
		this.label_24 = label_24;
	}

	public Label getLabel_26() {
		return label_26;
	}

	public void setLabel_26(Label label_26) {
		this.label_26 = label_26;
	}

	public Label getLblUnderFreqProtTime() {
		return lblUnderFreqProtTime;
	}

	public void setLblUnderFreqProtTime(Label lblUnderFreqProtTime) {
		this.lblUnderFreqProtTime = lblUnderFreqProtTime;
	}

	/**
	 * Returns the editable under-frequency time box at y 252, whose Enter code is 55.
	 */
	public Text getTextSetUnderFreqProtTime() {
		return textSetUnderFreqProtTime;
	}

	public void setTextSetUnderFreqProtTime(Text textSetUnderFreqProtTime) {
		this.textSetUnderFreqProtTime = textSetUnderFreqProtTime;
	}

	public Label getLblMs_1() {
		return lblMs_1;
	}

	public void setLblMs_1(Label lblMs_1) {
		this.lblMs_1 = lblMs_1;
	}

	public Text getTextCurrUnderFreqProtTime() {
		return textCurrUnderFreqProtTime;
	}

	public void setTextCurrUnderFreqProtTime(Text textCurrUnderFreqProtTime) {
		this.textCurrUnderFreqProtTime = textCurrUnderFreqProtTime;
	}

	public Label getLblMs_2() {
		return lblMs_2;
	}

	public void setLblMs_2(Label lblMs_2) {
		this.lblMs_2 = lblMs_2;
	}

	public Label getLabel_29() {
		return label_29;
	}

	public void setLabel_29(Label label_29) {
		this.label_29 = label_29;
	}

	public Label getLblOverFreqProtTime() {
		return lblOverFreqProtTime;
	}

	public void setLblOverFreqProtTime(Label lblOverFreqProtTime) {
		this.lblOverFreqProtTime = lblOverFreqProtTime;
	}

	/**
	 * Returns the editable over-frequency time box at y 272, whose Enter code is 56.
	 */
	public Text getTextSetOverFreqProtTime() {
		return textSetOverFreqProtTime;
	}

	public void setTextSetOverFreqProtTime(Text textSetOverFreqProtTime) {
		this.textSetOverFreqProtTime = textSetOverFreqProtTime;
	}

	public Label getLabel_17() {
		return label_17;
	}

	public void setLabel_17(Label label_17) {
		this.label_17 = label_17;
	}

	public Text getTextCurrOverFreqProtTime() {
		return textCurrOverFreqProtTime;
	}

	public void setTextCurrOverFreqProtTime(Text textCurrOverFreqProtTime) {
		this.textCurrOverFreqProtTime = textCurrOverFreqProtTime;
	}

	public Label getLabel_28() {
		return label_28;
	}

	public void setLabel_28(Label label_28) {
		this.label_28 = label_28;
	}

	public Label getLabel_30() {
		return label_30;
	}

	public void setLabel_30(Label label_30) {
		this.label_30 = label_30;
	}

	public Label getLblGridFreqProtReconnectMinimum() {
		return lblGridFreqProtReconnectMinimum;
	}

	public void setLblGridFreqProtReconnectMinimum(Label lblGridFreqProtReconnectMinimum) {
		this.lblGridFreqProtReconnectMinimum = lblGridFreqProtReconnectMinimum;
	}

	/**
	 * Returns the editable reconnect minimum box at y 293, whose Enter code is 57.
	 */
	public Text getTextSetGridFreqProtReconnectMinimum() {
		return textSetGridFreqProtReconnectMinimum;
	}

	public void setTextSetGridFreqProtReconnectMinimum(Text textSetGridFreqProtReconnectMinimum) {
		this.textSetGridFreqProtReconnectMinimum = textSetGridFreqProtReconnectMinimum;
	}

	public Label getLabel_32() {
		return label_32;
	}

	public void setLabel_32(Label label_32) {
		this.label_32 = label_32;
	}

	public Text getTextCurrGridFreqProtReconnectMinimum() {
		return textCurrGridFreqProtReconnectMinimum;
	}

	public void setTextCurrGridFreqProtReconnectMinimum(Text textCurrGridFreqProtReconnectMinimum) {
		this.textCurrGridFreqProtReconnectMinimum = textCurrGridFreqProtReconnectMinimum;
	}

	public Label getLabel_33() {
		return label_33;
	}

	public void setLabel_33(Label label_33) {
		this.label_33 = label_33;
	}

	public Label getLabel_34() {
		return label_34;
	}

	public void setLabel_34(Label label_34) {
		this.label_34 = label_34;
	}

	public Label getLblGridfreqProtectReconnectMaximum() {
		return lblGridfreqProtectReconnectMaximum;
	}

	public void setLblGridfreqProtectReconnectMaximum(Label lblGridfreqProtectReconnectMaximum) {
		this.lblGridfreqProtectReconnectMaximum = lblGridfreqProtectReconnectMaximum;
	}

	/**
	 * Returns the editable reconnect maximum box at y 313, whose Enter code is 58.
	 */
	public Text getTextSetGridfreqProtectReconnectMaximum() {
		return textSetGridfreqProtectReconnectMaximum;
	}

	public void setTextSetGridfreqProtectReconnectMaximum(Text textSetGridfreqProtectReconnectMaximum) {
		this.textSetGridfreqProtectReconnectMaximum = textSetGridfreqProtectReconnectMaximum;
	}

	public Label getLabel_35() {
		return label_35;
	}

	public void setLabel_35(Label label_35) {
		this.label_35 = label_35;
	}

	public Text getTextCurrGridfreqProtectReconnectMaximum() {
		return textCurrGridfreqProtectReconnectMaximum;
	}

	public void setTextCurrGridfreqProtectReconnectMaximum(Text textCurrGridfreqProtectReconnectMaximum) {
		this.textCurrGridfreqProtectReconnectMaximum = textCurrGridfreqProtectReconnectMaximum;
	}

	public Label getLabel_36() {
		return label_36;
	}

	public void setLabel_36(Label label_36) {
		this.label_36 = label_36;
	}

	public Label getLabel_37() {
		return label_37;
	}

	public void setLabel_37(Label label_37) {
		this.label_37 = label_37;
	}

	public Label getLblGridFreqProtReconnectTime() {
		return lblGridFreqProtReconnectTime;
	}

	public void setLblGridFreqProtReconnectTime(Label lblGridFreqProtReconnectTime) {
		this.lblGridFreqProtReconnectTime = lblGridFreqProtReconnectTime;
	}

	/**
	 * Returns the editable reconnect time box at y 333, placeholder 0.00, whose Enter code is 59.
	 */
	public Text getTextSetGridFreqProtReconnectTime() {
		return textSetGridFreqProtReconnectTime;
	}

	public void setTextSetGridFreqProtReconnectTime(Text textSetGridFreqProtReconnectTime) {
		this.textSetGridFreqProtReconnectTime = textSetGridFreqProtReconnectTime;
	}

	public Label getLblMs_3() {
		return lblMs_3;
	}

	public void setLblMs_3(Label lblMs_3) {
		this.lblMs_3 = lblMs_3;
	}

	public Text getTextCurrGridFreqProtReconnectTime() {
		return textCurrGridFreqProtReconnectTime;
	}

	public void setTextCurrGridFreqProtReconnectTime(Text textCurrGridFreqProtReconnectTime) {
		this.textCurrGridFreqProtReconnectTime = textCurrGridFreqProtReconnectTime;
	}

	public Label getLblMs_4() {
		return lblMs_4;
	}

	public void setLblMs_4(Label lblMs_4) {
		this.lblMs_4 = lblMs_4;
	}

	public Label getLabel_40() {
		return label_40;
	}

	public void setLabel_40(Label label_40) {
		this.label_40 = label_40;
	}

	public Label getLbl30551() {
		return lbl30551;
	}

	public void setLbl30551(Label lbl30551) {
		this.lbl30551 = lbl30551;
	}

	/**
	 * Returns the editable box of the y 354 row, whose Enter code is 60.
	 */
	public Text getText30551() {
		return text30551;
	}

	public void setText30551(Text text30551) {
		this.text30551 = text30551;
	}

	public Label getLabel_11() {
		return label_11;
	}

	public void setLabel_11(Label label_11) {
		this.label_11 = label_11;
	}

	/**
	 * Returns the read-only partner of text30551, on the same y 354 row.
	 */
	public Text getText30151() {
		return text30151;
	}

	public void setText30151(Text text30151) {
		this.text30151 = text30151;
	}

	public Label getLabel_14() {
		return label_14;
	}

	public void setLabel_14(Label label_14) {
		this.label_14 = label_14;
	}

	public Label getLabel_38() {
		return label_38;
	}

	public void setLabel_38(Label label_38) {
		this.label_38 = label_38;
	}

	public Label getLbl30552() {
		return lbl30552;
	}

	public void setLbl30552(Label lbl30552) {
		this.lbl30552 = lbl30552;
	}

	/**
	 * Returns the editable percentage box of the y 376 row, whose Enter code is 61.
	 */
	public Text getText30552() {
		return text30552;
	}

	public void setText30552(Text text30552) {
		this.text30552 = text30552;
	}

	public Label getLabel_41() {
		return label_41;
	}

	public void setLabel_41(Label label_41) {
		this.label_41 = label_41;
	}

	public Text getText30152() {
		return text30152;
	}

	public void setText30152(Text text30152) {
		this.text30152 = text30152;
	}

	public Label getLabel_42() {
		return label_42;
	}

	public void setLabel_42(Label label_42) {
		this.label_42 = label_42;
	}

	public Label getLabel_43() {
		return label_43;
	}

	public void setLabel_43(Label label_43) {
		this.label_43 = label_43;
	}

	public Label getLbl30553() {
		return lbl30553;
	}

	public void setLbl30553(Label lbl30553) {
		this.lbl30553 = lbl30553;
	}

	/**
	 * Returns the editable box of the y 398 row, whose Enter code is 62.
	 */
	public Text getText30553() {
		return text30553;
	}

	public void setText30553(Text text30553) {
		this.text30553 = text30553;
	}

	public Label getLabel_45() {
		return label_45;
	}

	public void setLabel_45(Label label_45) {
		this.label_45 = label_45;
	}

	public Text getText30153() {
		return text30153;
	}

	public void setText30153(Text text30153) {
		this.text30153 = text30153;
	}

	public Label getLabel_46() {
		return label_46;
	}

	public void setLabel_46(Label label_46) {
		this.label_46 = label_46;
	}

	public Label getLabel_47() {
		return label_47;
	}

	public void setLabel_47(Label label_47) {
		this.label_47 = label_47;
	}

	public Label getLbl30554() {
		return lbl30554;
	}

	public void setLbl30554(Label lbl30554) {
		this.lbl30554 = lbl30554;
	}

	/**
	 * Returns the editable box of the y 420 row, whose Enter code is 63.
	 */
	public Text getText30554() {
		return text30554;
	}

	public void setText30554(Text text30554) {
		this.text30554 = text30554;
	}

	public Label getLabel_49() {
		return label_49;
	}

	public void setLabel_49(Label label_49) {
		this.label_49 = label_49;
	}

	public Text getText30154() {
		return text30154;
	}

	public void setText30154(Text text30154) {
		this.text30154 = text30154;
	}

	public Label getLabel_50() {
		return label_50;
	}

	public void setLabel_50(Label label_50) {
		this.label_50 = label_50;
	}

	public Label getLabel_51() {
		return label_51;
	}

	public void setLabel_51(Label label_51) {
		this.label_51 = label_51;
	}

	public Label getLbl30555() {
		return lbl30555;
	}

	public void setLbl30555(Label lbl30555) {
		this.lbl30555 = lbl30555;
	}

	/**
	 * Returns the editable box of the y 441 row, whose Enter code is 64.
	 */
	public Text getText30555() {
		return text30555;
	}

	public void setText30555(Text text30555) {
		this.text30555 = text30555;
	}

	public Label getLabel_53() {
		return label_53;
	}

	public void setLabel_53(Label label_53) {
		this.label_53 = label_53;
	}

	public Text getText30155() {
		return text30155;
	}

	public void setText30155(Text text30155) {
		this.text30155 = text30155;
	}

	public Label getLabel_54() {
		return label_54;
	}

	public void setLabel_54(Label label_54) {
		this.label_54 = label_54;
	}

	public Label getLabel_55() {
		return label_55;
	}

	public void setLabel_55(Label label_55) {
		this.label_55 = label_55;
	}

	public Label getLbl30556() {
		return lbl30556;
	}

	public void setLbl30556(Label lbl30556) {
		this.lbl30556 = lbl30556;
	}

	/**
	 * Returns the editable box of the y 462 row, whose Enter code is 65.
	 */
	public Text getText30556() {
		return text30556;
	}

	public void setText30556(Text text30556) {
		this.text30556 = text30556;
	}

	public Label getLabel_57() {
		return label_57;
	}

	public void setLabel_57(Label label_57) {
		this.label_57 = label_57;
	}

	public Text getText30156() {
		return text30156;
	}

	public void setText30156(Text text30156) {
		this.text30156 = text30156;
	}

	public Label getLabel_58() {
		return label_58;
	}

	public void setLabel_58(Label label_58) {
		this.label_58 = label_58;
	}

	public Label getLabel_59() {
		return label_59;
	}

	public void setLabel_59(Label label_59) {
		this.label_59 = label_59;
	}

	public Label getLbl30564() {
		return lbl30564;
	}

	public void setLbl30564(Label lbl30564) {
		this.lbl30564 = lbl30564;
	}

	/**
	 * Returns the editable box of the y 484 row, whose Enter code is 66.
	 */
	public Text getText30564() {
		return text30564;
	}

	public void setText30564(Text text30564) {
		this.text30564 = text30564;
	}

	public Label getLabel_61() {
		return label_61;
	}

	public void setLabel_61(Label label_61) {
		this.label_61 = label_61;
	}

	/**
	 * Returns the read-only partner of text30564 on the y 484 row, placeholder 0, unit ms.
	 */
	public Text getText30170() {
		return text30170;
	}

	public void setText30170(Text text30170) {
		this.text30170 = text30170;
	}

	public Label getLabel_62() {
		return label_62;
	}

	public void setLabel_62(Label label_62) {
		this.label_62 = label_62;
	}

	public Label getLabel_63() {
		return label_63;
	}

	public void setLabel_63(Label label_63) {
		this.label_63 = label_63;
	}

	public Label getLbl30565() {
		return lbl30565;
	}

	public void setLbl30565(Label lbl30565) {
		this.lbl30565 = lbl30565;
	}

	/**
	 * Returns the editable box of the y 507 row, whose Enter code is 67.
	 */
	public Text getText30565() {
		return text30565;
	}

	public void setText30565(Text text30565) {
		this.text30565 = text30565;
	}

	public Label getLblHz_5() {
		return lblHz_5;
	}

	public void setLblHz_5(Label lblHz_5) {
		this.lblHz_5 = lblHz_5;
	}

	public Text getText30171() {
		return text30171;
	}

	public void setText30171(Text text30171) {
		this.text30171 = text30171;
	}

	public Label getLblHz_6() {
		return lblHz_6;
	}

	public void setLblHz_6(Label lblHz_6) {
		this.lblHz_6 = lblHz_6;
	}

	public Label getLabel_67() {
		return label_67;
	}

	public void setLabel_67(Label label_67) {
		this.label_67 = label_67;
	}

	public Label getLbl30566() {
		return lbl30566;
	}

	public void setLbl30566(Label lbl30566) {
		this.lbl30566 = lbl30566;
	}

	/**
	 * Returns the editable box of the y 529 row, whose Enter code is 68.
	 */
	public Text getText30566() {
		return text30566;
	}

	public void setText30566(Text text30566) {
		this.text30566 = text30566;
	}

	public Label getLblHz_4() {
		return lblHz_4;
	}

	public void setLblHz_4(Label lblHz_4) {
		this.lblHz_4 = lblHz_4;
	}

	public Text getText30172() {
		return text30172;
	}

	public void setText30172(Text text30172) {
		this.text30172 = text30172;
	}

	public Label getLblHz_7() {
		return lblHz_7;
	}

	public void setLblHz_7(Label lblHz_7) {
		this.lblHz_7 = lblHz_7;
	}

	public Label getLabel_71() {
		return label_71;
	}

	public void setLabel_71(Label label_71) {
		this.label_71 = label_71;
	}

	public Label getLbl30567() {
		return lbl30567;
	}

	public void setLbl30567(Label lbl30567) {
		this.lbl30567 = lbl30567;
	}

	/**
	 * Returns the editable box of the y 551 row, whose Enter code is 69.
	 */
	public Text getText30567() {
		return text30567;
	}

	public void setText30567(Text text30567) {
		this.text30567 = text30567;
	}

	public Label getLabel_73() {
		return label_73;
	}

	public void setLabel_73(Label label_73) {
		this.label_73 = label_73;
	}

	public Text getText30173() {
		return text30173;
	}

	public void setText30173(Text text30173) {
		this.text30173 = text30173;
	}

	public Label getLabel_74() {
		return label_74;
	}

	public void setLabel_74(Label label_74) {
		this.label_74 = label_74;
	}

	public Label getLabel_75() {
		return label_75;
	}

	public void setLabel_75(Label label_75) {
		this.label_75 = label_75;
	}

	public Label getLbl30568() {
		return lbl30568;
	}

	public void setLbl30568(Label lbl30568) {
		this.lbl30568 = lbl30568;
	}

	/**
	 * Returns the editable box of the y 572 row, whose Enter code is 70.
	 */
	public Text getText30568() {
		return text30568;
	}

	public void setText30568(Text text30568) {
		this.text30568 = text30568;
	}

	public Label getLabel_77() {
		return label_77;
	}

	public void setLabel_77(Label label_77) {
		this.label_77 = label_77;
	}

	public Text getText30174() {
		return text30174;
	}

	public void setText30174(Text text30174) {
		this.text30174 = text30174;
	}

	public Label getLabel_78() {
		return label_78;
	}

	public void setLabel_78(Label label_78) {
		this.label_78 = label_78;
	}

	public Label getLabel_79() {
		return label_79;
	}

	public void setLabel_79(Label label_79) {
		this.label_79 = label_79;
	}

	public Label getLbl30569() {
		return lbl30569;
	}

	public void setLbl30569(Label lbl30569) {
		this.lbl30569 = lbl30569;
	}

	/**
	 * Returns the editable box of the y 593 row, whose Enter code is 71, the highest in the
	 * dialog.
	 */
	public Text getText30569() {
		return text30569;
	}

	public void setText30569(Text text30569) {
		this.text30569 = text30569;
	}

	public Label getLblS_4() {
		return lblS_4;
	}

	public void setLblS_4(Label lblS_4) {
		this.lblS_4 = lblS_4;
	}

	/**
	 * Returns the read-only partner of text30569, shown in seconds.
	 */
	public Text getText30175() {
		return text30175;
	}

	public void setText30175(Text text30175) {
		this.text30175 = text30175;
	}

	public Label getLblS_5() {
		return lblS_5;
	}

	public void setLblS_5(Label lblS_5) {
		this.lblS_5 = lblS_5;
	}

	/**
	 * label_83 shows 0 ~ 900, the range of the last row.
	 */
	public Label getLabel_83() {
		return label_83;
	}

	public void setLabel_83(Label label_83) {
		this.label_83 = label_83;
	}

	/**
	 * Returns the Close button. Its listener sets WIN_INDEX to 3 and disposes whatever shell the
	 * shell field holds at click time.
	 */
	public Button getBtnConfirm() {
		return btnConfirm;
	}

	/**
	 * Storing another button here does not move the Close listener; the button created in
	 * createContents keeps closing the window.
	 */
	public void setBtnConfirm(Button btnConfirm) {
		this.btnConfirm = btnConfirm;
	}
	
}
