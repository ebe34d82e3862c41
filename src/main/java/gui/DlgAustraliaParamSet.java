/*
 * Builds a modal SWT dialog for battery SOC limits and on-grid protection limits, and records the
 * user's choices in static fields of Constants. Each setting has an editable field beside a
 * read-only field; both start at zero and are placed at fixed pixel positions. Pressing Enter in
 * an editable field stores a code from 31 to 37 in Constants.CONTROL_INDEX, but only after checks
 * pass for MinSOC and under-voltage. Closing the dialog sets Constants.WIN_INDEX to 3. Widgets
 * exist only after open() has run createContents(), so before that every widget getter returns
 * null.
 */
package gui;

import constant.Constants;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 对澳大利亚的参数设置界面
 */

public class DlgAustraliaParamSet extends Dialog {

	/**
	 * Returned by open() and getResult(). Within this class only setResult() assigns it, so it
	 * stays null unless a caller sets it.
	 */
	protected Object result;
	/**
	 * Created in createContents() on each call to open(). The event loop in open() reads this
	 * field on every pass, so it must point at the shell that is meant to end the dialog.
	 */
	protected Shell shlSetParameterAustralia;
	private Label lblSetSocLimit;
	private Label lblMaxSoc;
	private Text textSetMaxSoc;
	/**
	 * Read-only fields sit beside the editable ones and start at "0". Only code that gets them
	 * through the getters can change them, because no handler here writes to them.
	 */
	private Text textCurrMaxSoc;
	private Label label_1;
	private Label label_2;
	private Label lblMinsoc;
	private Text textSetMinSoc;
	private Label label_3;
	private Text textCurrMinSoc;
	private Label label_4;
	private Label lblChargeSoc;
	private Text textSetChargeSoc;
	private Label label_5;
	private Text textCurrChargeSoc;
	private Label label_6;
	private Label lblGridParam;
	private Label lblSetOnGridUnderVolt;
	private Text textSetOnGridUnderVolt;
	private Label lblV;
	private Text textCurrOnGridUnderVolt;
	private Label lblV_1;
	private Label lblSetOnGridUnderFreq;
	private Text textSetOnGridUnderFreq;
	private Label lblHz;
	private Text textCurrOnGridUnderFreq;
	private Label lblHz_1;
	private Label lblSetOnGridOverVolt;
	private Text textSetOnGridOverVolt;
	private Label lblV_2;
	private Text textCurrOnGridOverVolt;
	private Label lblV_3;
	private Label lblSetOnGridOverFreq;
	private Text textSetOnGridOverFreq;
	private Label label_11;
	private Text textCurrOnGridOverFreq;
	private Label label_12;
	/**
	 * Although it is named "confirm", its label is "Close" and its handler only closes the dialog.
	 * It does not read any field.
	 */
	private Button btnConfirm;

	/**
	 * Create the dialog
	 */
	public DlgAustraliaParamSet(Shell parent, int style) {
		// This sets the Dialog's own title. createContents() gives the shell a separate title and
		// never reads this one.
		super(parent, style);
		setText("SWT Dialog");
	}

	/**
	 * Open the dialog
	 * 
	 * @return the result
	 */
	public Object open() {
		// Widgets are rebuilt on every call, so a second call makes a new shell and new widgets
		// and replaces the fields.
		createContents();
		shlSetParameterAustralia.layout();
		shlSetParameterAustralia.open();
		Display display = getParent().getDisplay();
		// Blocks the caller and keeps dispatching events until the shell is disposed, either by
		// the Close button or by the window's close box. The thread sleeps when no event is
		// waiting.
		while (!shlSetParameterAustralia.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// Runs however the shell was disposed, so closing through the window frame also sets
		// WIN_INDEX. The Close button sets the same value before this point.
		Constants.WIN_INDEX = 3;
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	private void createContents() {
		// Uses the parent and the style passed to the constructor, so the caller decides modality
		// and trim.
		shlSetParameterAustralia = new Shell(getParent(), getStyle());
		// Every widget below is placed with absolute setBounds in a fixed-size shell. Moving one
		// means changing its coordinates by hand.
		shlSetParameterAustralia.setSize(513, 484);
		shlSetParameterAustralia.setText("Set Parameter(Australia)");

		// Layout columns: editable SOC fields sit at x=245 and read-only ones at x=339, each
		// followed by a unit label 6 px to its right. Rows are about 34 px apart.
		lblSetSocLimit = new Label(shlSetParameterAustralia, SWT.NONE);
		lblSetSocLimit.setText("Set SOC Limit :");
		lblSetSocLimit.setAlignment(SWT.CENTER);
		lblSetSocLimit.setBounds(154, 22, 157, 23);

		lblMaxSoc = new Label(shlSetParameterAustralia, SWT.NONE);
		lblMaxSoc.setText("MaxSOC");
		lblMaxSoc.setAlignment(SWT.RIGHT);
		lblMaxSoc.setBounds(154, 60, 85, 23);

		textSetMaxSoc = new Text(shlSetParameterAustralia, SWT.BORDER);
		textSetMaxSoc.setText("0");
		textSetMaxSoc.setBounds(245, 60, 36, 23);
		// Enter in MaxSOC sets code 31 without checking the text. The MaxSOC-versus-MinSOC check
		// only runs from the MinSOC field.
		textSetMaxSoc.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				// SWT.CR matches the main Enter key only. Keypad Enter reports SWT.KEYPAD_CR and
				// is ignored by this handler and by the others.
				if(e.keyCode==SWT.CR){
					Constants.CONTROL_INDEX = 31;
				}

			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		textCurrMaxSoc = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrMaxSoc.setText("0");
		textCurrMaxSoc.setBounds(339, 60, 36, 23);

		label_1 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_1.setText("%");
		label_1.setAlignment(SWT.CENTER);
		label_1.setBounds(287, 60, 13, 23);

		label_2 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_2.setText("%");
		label_2.setAlignment(SWT.CENTER);
		label_2.setBounds(381, 60, 13, 23);

		lblMinsoc = new Label(shlSetParameterAustralia, SWT.NONE);
		lblMinsoc.setText("MinSOC");
		lblMinsoc.setAlignment(SWT.RIGHT);
		lblMinsoc.setBounds(154, 94, 85, 23);

		textSetMinSoc = new Text(shlSetParameterAustralia, SWT.BORDER);
		textSetMinSoc.setText("0");
		textSetMinSoc.setBounds(245, 94, 36, 23);
		// Only this field checks the pair. It reads both SOC text fields at the moment Enter is
		// released.
		textSetMinSoc.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					try {
						// Both texts must parse as integers, and max must be strictly greater than
						// min. For example, max 90 and min 20 passes, while max 20 and min 20 is
						// rejected, so equal values count as an error.
						if(Integer.valueOf(textSetMaxSoc.getText()) <= Integer.valueOf(textSetMinSoc.getText())){
							MessageDialog.openInformation(new Shell(), "Waring", "MAX SOC Can not Less than MIN SOC");
							// Returns before CONTROL_INDEX changes, so a rejected pair leaves any
							// earlier code in place.
							return;
						}
					} catch (NumberFormatException ex) {
						MessageDialog.openInformation(new Shell(), "Warning", "Please input whole numbers for MAX SOC and MIN SOC");
						return;
					}
					// Reached only when both values parsed and max > min.
					Constants.CONTROL_INDEX = 32;
				}

			}
		});

		label_3 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_3.setText("%");
		label_3.setAlignment(SWT.CENTER);
		label_3.setBounds(287, 94, 13, 23);

		textCurrMinSoc = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrMinSoc.setText("0");
		textCurrMinSoc.setBounds(339, 94, 36, 23);

		label_4 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_4.setText("%");
		label_4.setAlignment(SWT.CENTER);
		label_4.setBounds(381, 94, 13, 23);

		lblChargeSoc = new Label(shlSetParameterAustralia, SWT.NONE);
		lblChargeSoc.setText("ChargeSOC");
		lblChargeSoc.setAlignment(SWT.RIGHT);
		lblChargeSoc.setBounds(154, 127, 85, 23);

		textSetChargeSoc = new Text(shlSetParameterAustralia, SWT.BORDER);
		textSetChargeSoc.setText("0");
		textSetChargeSoc.setBounds(245, 127, 36, 23);
		textSetChargeSoc.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// ChargeSOC is not compared with MaxSOC or MinSOC, and its text is not parsed
					// here.
					Constants.CONTROL_INDEX = 33;
				}

			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		label_5 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_5.setText("%");
		label_5.setAlignment(SWT.CENTER);
		label_5.setBounds(287, 127, 13, 23);

		textCurrChargeSoc = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrChargeSoc.setText("0");
		textCurrChargeSoc.setBounds(339, 127, 36, 23);

		label_6 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_6.setText("%");
		label_6.setAlignment(SWT.CENTER);
		label_6.setBounds(381, 127, 13, 23);

		lblGridParam = new Label(shlSetParameterAustralia, SWT.NONE);
		lblGridParam.setText("Grid Parameters :");
		lblGridParam.setAlignment(SWT.CENTER);
		lblGridParam.setBounds(68, 177, 157, 23);

		lblSetOnGridUnderVolt = new Label(shlSetParameterAustralia, SWT.CENTER);
		lblSetOnGridUnderVolt.setText("On_grid under voltage protection limit");
		lblSetOnGridUnderVolt.setBounds(68, 212, 157, 33);

		textSetOnGridUnderVolt = new Text(shlSetParameterAustralia, SWT.BORDER);
		// Voltage fields start with one decimal place and frequency fields with two. The same
		// format is used in the read-only fields.
		textSetOnGridUnderVolt.setText("0.0");
		textSetOnGridUnderVolt.setBounds(232, 217, 55, 23);
		textSetOnGridUnderVolt.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// the voltage is shown with one decimal place, so parse it as a decimal
					// text that is not a number is treated as out of range
					double volt;
					try {
						// Double.valueOf accepts decimals such as "230.5" and also forms such as
						// "1e2", which parses to 100 and passes the range check.
						volt = Double.valueOf(textSetOnGridUnderVolt.getText());
					} catch (NumberFormatException ex) {
						// -1 is below the lower bound, so text that is not a number falls into the
						// same warning as an out-of-range value.
						volt = -1;
					}
					// The range is inclusive: 92 and 240 are accepted, while 91.9 and 240.1 are
					// rejected and CONTROL_INDEX is left as it was.
					if(volt<92 || volt>240){
						MessageDialog.openInformation(new Shell(), "Waring", "Please input value between 92 and 240");
						return;
					}
					// Set only for a parsed value in range.
					Constants.CONTROL_INDEX=34;
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		lblV = new Label(shlSetParameterAustralia, SWT.NONE);
		lblV.setText("V");
		lblV.setAlignment(SWT.CENTER);
		lblV.setBounds(295, 217, 13, 23);

		textCurrOnGridUnderVolt = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrOnGridUnderVolt.setText("0.0");
		textCurrOnGridUnderVolt.setBounds(339, 217, 55, 23);

		lblV_1 = new Label(shlSetParameterAustralia, SWT.NONE);
		lblV_1.setText("V");
		lblV_1.setAlignment(SWT.CENTER);
		lblV_1.setBounds(400, 217, 13, 23);

		lblSetOnGridUnderFreq = new Label(shlSetParameterAustralia, SWT.CENTER);
		lblSetOnGridUnderFreq.setText("On_grid under frequency protection limit");
		lblSetOnGridUnderFreq.setBounds(68, 264, 157, 33);

		textSetOnGridUnderFreq = new Text(shlSetParameterAustralia, SWT.BORDER);
		textSetOnGridUnderFreq.setText("0.00");
		textSetOnGridUnderFreq.setBounds(232, 269, 55, 23);
		textSetOnGridUnderFreq.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// The under-frequency value is not parsed or range-checked. Enter alone
					// records code 35.
					Constants.CONTROL_INDEX=35;
				}

			}
		});

		lblHz = new Label(shlSetParameterAustralia, SWT.NONE);
		lblHz.setText("Hz");
		lblHz.setAlignment(SWT.CENTER);
		lblHz.setBounds(295, 269, 17, 23);

		textCurrOnGridUnderFreq = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrOnGridUnderFreq.setText("0.00");
		textCurrOnGridUnderFreq.setBounds(339, 269, 55, 23);

		lblHz_1 = new Label(shlSetParameterAustralia, SWT.NONE);
		lblHz_1.setText("Hz");
		lblHz_1.setAlignment(SWT.CENTER);
		lblHz_1.setBounds(400, 269, 17, 23);

		lblSetOnGridOverVolt = new Label(shlSetParameterAustralia, SWT.CENTER);
		lblSetOnGridOverVolt.setText("On_grid over voltage protection limit");
		lblSetOnGridOverVolt.setBounds(68, 313, 157, 33);

		textSetOnGridOverVolt = new Text(shlSetParameterAustralia, SWT.BORDER);
		textSetOnGridOverVolt.setText("0.0");
		textSetOnGridOverVolt.setBounds(232, 318, 55, 23);
		textSetOnGridOverVolt.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// The over-voltage value has no range check, unlike under-voltage, and it is
					// not compared with the under-voltage limit.
					Constants.CONTROL_INDEX=36;
				}

			}
		});

		lblV_2 = new Label(shlSetParameterAustralia, SWT.NONE);
		lblV_2.setText("V");
		lblV_2.setAlignment(SWT.CENTER);
		lblV_2.setBounds(295, 318, 17, 23);

		textCurrOnGridOverVolt = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrOnGridOverVolt.setText("0.0");
		textCurrOnGridOverVolt.setBounds(339, 318, 55, 23);

		lblV_3 = new Label(shlSetParameterAustralia, SWT.NONE);
		lblV_3.setText("V");
		lblV_3.setAlignment(SWT.CENTER);
		lblV_3.setBounds(400, 318, 17, 23);

		lblSetOnGridOverFreq = new Label(shlSetParameterAustralia, SWT.CENTER);
		lblSetOnGridOverFreq.setText("On_grid over frequency protection limit");
		lblSetOnGridOverFreq.setBounds(68, 363, 157, 33);

		textSetOnGridOverFreq = new Text(shlSetParameterAustralia, SWT.BORDER);
		textSetOnGridOverFreq.setText("0.00");
		textSetOnGridOverFreq.setBounds(232, 368, 55, 23);
		textSetOnGridOverFreq.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// The over-frequency value is not checked. Enter records code 37.
					Constants.CONTROL_INDEX=37;
				}
			}
		});

		label_11 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_11.setText("Hz");
		label_11.setAlignment(SWT.CENTER);
		label_11.setBounds(295, 368, 17, 23);

		textCurrOnGridOverFreq = new Text(shlSetParameterAustralia, SWT.BORDER | SWT.READ_ONLY);
		textCurrOnGridOverFreq.setText("0.00");
		textCurrOnGridOverFreq.setBounds(339, 368, 55, 23);

		label_12 = new Label(shlSetParameterAustralia, SWT.NONE);
		label_12.setText("Hz");
		label_12.setAlignment(SWT.CENTER);
		label_12.setBounds(400, 368, 17, 23);

		btnConfirm = new Button(shlSetParameterAustralia, SWT.NONE);
		// This is the only button. It discards nothing and sends nothing; editable values that
		// were never confirmed with Enter leave no code in CONTROL_INDEX.
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Set before the shell goes away. open() sets the same value again once its loop
				// ends, so both exit paths agree.
				Constants.WIN_INDEX = 3;
				// close() fires the shell's Close event, which normally disposes it.
				shlSetParameterAustralia.close();
				// Ensures the shell is disposed even if a Close listener cancelled the close, so
				// the loop in open() always ends. Disposing a shell that is already disposed does
				// nothing.
				shlSetParameterAustralia.dispose();

			}
		});
		btnConfirm.setBounds(220, 402, 100, 27);
		btnConfirm.setText("Close");

	}

	/**
	 * Returns whatever setResult() stored. Nothing in this class assigns it otherwise.
	 */
	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	/**
	 * Returns null until open() has been called. After the dialog closes it returns a disposed
	 * shell.
	 */
	public Shell getShell() {
		return shlSetParameterAustralia;
	}

	/**
	 * Replacing the shell while open() is running changes which shell its loop waits on. The
	 * widgets stay on the shell they were created with.
	 */
	public void setShell(Shell shell) {
		this.shlSetParameterAustralia = shell;
	}

	public Label getLblSetSocLimit() {
		return lblSetSocLimit;
	}

	public void setLblSetSocLimit(Label lblSetSocLimit) {
		this.lblSetSocLimit = lblSetSocLimit;
	}

	public Label getLblMaxSoc() {
		return lblMaxSoc;
	}

	public void setLblMaxSoc(Label lblMaxSoc) {
		this.lblMaxSoc = lblMaxSoc;
	}

	/**
	 * The MinSOC Enter handler reads this field when the key is released. Replacing it with
	 * setTextSetMaxSoc changes which widget the comparison uses.
	 */
	public Text getTextSetMaxSoc() {
		return textSetMaxSoc;
	}

	public void setTextSetMaxSoc(Text textSetMaxSoc) {
		this.textSetMaxSoc = textSetMaxSoc;
	}

	/**
	 * No handler writes this field. It shows "0" until a caller updates it through this getter.
	 */
	public Text getTextCurrMaxSoc() {
		return textCurrMaxSoc;
	}

	public void setTextCurrMaxSoc(Text textCurrMaxSoc) {
		this.textCurrMaxSoc = textCurrMaxSoc;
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

	public Label getLblMinsoc() {
		return lblMinsoc;
	}

	public void setLblMinsoc(Label lblMinsoc) {
		this.lblMinsoc = lblMinsoc;
	}

	/**
	 * The widget whose integer text must be lower than MaxSOC before code 32 is recorded.
	 */
	public Text getTextSetMinSoc() {
		return textSetMinSoc;
	}

	public void setTextSetMinSoc(Text textSetMinSoc) {
		this.textSetMinSoc = textSetMinSoc;
	}

	public Label getLabel_3() {
		return label_3;
	}

	public void setLabel_3(Label label_3) {
		this.label_3 = label_3;
	}

	public Text getTextCurrMinSoc() {
		return textCurrMinSoc;
	}

	public void setTextCurrMinSoc(Text textCurrMinSoc) {
		this.textCurrMinSoc = textCurrMinSoc;
	}

	public Label getLabel_4() {
		return label_4;
	}

	public void setLabel_4(Label label_4) {
		this.label_4 = label_4;
	}

	public Label getLblChargeSoc() {
		return lblChargeSoc;
	}

	public void setLblChargeSoc(Label lblChargeSoc) {
		this.lblChargeSoc = lblChargeSoc;
	}

	/**
	 * Its Enter handler records code 33 without reading its text.
	 */
	public Text getTextSetChargeSoc() {
		return textSetChargeSoc;
	}

	public void setTextSetChargeSoc(Text textSetChargeSoc) {
		this.textSetChargeSoc = textSetChargeSoc;
	}

	public Label getLabel_5() {
		return label_5;
	}

	public void setLabel_5(Label label_5) {
		this.label_5 = label_5;
	}

	public Text getTextCurrChargeSoc() {
		return textCurrChargeSoc;
	}

	public void setTextCurrChargeSoc(Text textCurrChargeSoc) {
		this.textCurrChargeSoc = textCurrChargeSoc;
	}

	public Label getLabel_6() {
		return label_6;
	}

	public void setLabel_6(Label label_6) {
		this.label_6 = label_6;
	}

	public Label getLblGridParam() {
		return lblGridParam;
	}

	public void setLblGridParam(Label lblGridParam) {
		this.lblGridParam = lblGridParam;
	}

	public Label getLblSetOnGridUnderVolt() {
		return lblSetOnGridUnderVolt;
	}

	public void setLblSetOnGridUnderVolt(Label lblSetOnGridUnderVolt) {
		this.lblSetOnGridUnderVolt = lblSetOnGridUnderVolt;
	}

	/**
	 * The under-voltage handler reads this field at key time. A widget set through the setter is
	 * parsed, but it has no listener of its own.
	 */
	public Text getTextSetOnGridUnderVolt() {
		return textSetOnGridUnderVolt;
	}

	public void setTextSetOnGridUnderVolt(Text textSetOnGridUnderVolt) {
		this.textSetOnGridUnderVolt = textSetOnGridUnderVolt;
	}

	public Label getLblV() {
		return lblV;
	}

	public void setLblV(Label lblV) {
		this.lblV = lblV;
	}

	/**
	 * Read-only display with the same "0.0" format as the editable under-voltage field.
	 */
	public Text getTextCurrOnGridUnderVolt() {
		return textCurrOnGridUnderVolt;
	}

	public void setTextCurrOnGridUnderVolt(Text textCurrOnGridUnderVolt) {
		this.textCurrOnGridUnderVolt = textCurrOnGridUnderVolt;
	}

	public Label getLblV_1() {
		return lblV_1;
	}

	public void setLblV_1(Label lblV_1) {
		this.lblV_1 = lblV_1;
	}

	public Label getLblSetOnGridUnderFreq() {
		return lblSetOnGridUnderFreq;
	}

	public void setLblSetOnGridUnderFreq(Label lblSetOnGridUnderFreq) {
		this.lblSetOnGridUnderFreq = lblSetOnGridUnderFreq;
	}

	/**
	 * Enter here records code 35 with no check.
	 */
	public Text getTextSetOnGridUnderFreq() {
		return textSetOnGridUnderFreq;
	}

	public void setTextSetOnGridUnderFreq(Text textSetOnGridUnderFreq) {
		this.textSetOnGridUnderFreq = textSetOnGridUnderFreq;
	}

	public Label getLblHz() {
		return lblHz;
	}

	public void setLblHz(Label lblHz) {
		this.lblHz = lblHz;
	}

	public Text getTextCurrOnGridUnderFreq() {
		return textCurrOnGridUnderFreq;
	}

	public void setTextCurrOnGridUnderFreq(Text textCurrOnGridUnderFreq) {
		this.textCurrOnGridUnderFreq = textCurrOnGridUnderFreq;
	}

	public Label getLblHz_1() {
		return lblHz_1;
	}

	public void setLblHz_1(Label lblHz_1) {
		this.lblHz_1 = lblHz_1;
	}

	public Label getLblSetOnGridOverVolt() {
		return lblSetOnGridOverVolt;
	}

	public void setLblSetOnGridOverVolt(Label lblSetOnGridOverVolt) {
		this.lblSetOnGridOverVolt = lblSetOnGridOverVolt;
	}

	/**
	 * Enter here records code 36 with no check.
	 */
	public Text getTextSetOnGridOverVolt() {
		return textSetOnGridOverVolt;
	}

	public void setTextSetOnGridOverVolt(Text textSetOnGridOverVolt) {
		this.textSetOnGridOverVolt = textSetOnGridOverVolt;
	}

	public Label getLblV_2() {
		return lblV_2;
	}

	public void setLblV_2(Label lblV_2) {
		this.lblV_2 = lblV_2;
	}

	public Text getTextCurrOnGridOverVolt() {
		return textCurrOnGridOverVolt;
	}

	public void setTextCurrOnGridOverVolt(Text textCurrOnGridOverVolt) {
		this.textCurrOnGridOverVolt = textCurrOnGridOverVolt;
	}

	public Label getLblV_3() {
		return lblV_3;
	}

	public void setLblV_3(Label lblV_3) {
		this.lblV_3 = lblV_3;
	}

	public Label getLblSetOnGridOverFreq() {
		return lblSetOnGridOverFreq;
	}

	public void setLblSetOnGridOverFreq(Label lblSetOnGridOverFreq) {
		this.lblSetOnGridOverFreq = lblSetOnGridOverFreq;
	}

	/**
	 * Enter here records code 37 with no check.
	 */
	public Text getTextSetOnGridOverFreq() {
		return textSetOnGridOverFreq;
	}

	public void setTextSetOnGridOverFreq(Text textSetOnGridOverFreq) {
		this.textSetOnGridOverFreq = textSetOnGridOverFreq;
	}

	public Label getLabel_11() {
		return label_11;
	}

	public void setLabel_11(Label label_11) {
		this.label_11 = label_11;
	}

	public Text getTextCurrOnGridOverFreq() {
		return textCurrOnGridOverFreq;
	}

	public void setTextCurrOnGridOverFreq(Text textCurrOnGridOverFreq) {
		this.textCurrOnGridOverFreq = textCurrOnGridOverFreq;
	}

	public Label getLabel_12() {
		return label_12;
	}

	public void setLabel_12(Label label_12) {
		this.label_12 = label_12;
	}

	/**
	 * Returns the "Close" button, or null before open().
	 */
	public Button getBtnConfirm() {
		return btnConfirm;
	}

	/**
	 * The close listener stays on the button created in createContents(). A button set here has no
	 * handler unless the caller adds one.
	 */
	public void setBtnConfirm(Button btnConfirm) {
		this.btnConfirm = btnConfirm;
	}
}
