package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 定时充放电参数设置界面（四个时间段）
 * 
 * Each period k (1..4) has set fields (start, stop, flag, power) on the left and read-only current
 * values on the right. Like the other parameter dialogs it writes nothing itself: Enter in a set
 * field, or a choice in a flag combo, posts a command code in Constants.CONTROL_INDEX and
 * SerialWtThread reads the field back and writes it. Codes: period 1 start 80, stop 81, flag 82,
 * power 83; period 2 84-87; period 3 88-91; period 4 92-95; the Set button posts 96 (all four).
 * SerialRdThread fills text_0 .. text_15 on every refresh (period k: text_{4(k-1)} start, +1 stop,
 * +2 flag, +3 power) and the set texts once after CompositeInstallation raises timeFlag.
 */
public class DlgTimingParamSet extends Dialog {

	/**
	 * Never assigned in this class, so open() returns null.
	 */
	protected Object result;
	protected Shell shlSetParameterTiming;
	private Label lblSet;
	private Label lblCurr;
	private Label lblSetStart;
	private Label lblSetStop;
	private Label lblSetFlag;
	private Label lblSetPower;
	private Label lblCurrStart;
	private Label lblCurrStop;
	private Label lblCurrFlag;
	private Label lblCurrPower;
	private Label lblPeriod1;
	private Text textSetStartTime1;
	private Text textSetStopTime1;
	private Combo comboSetFlag1;
	private Text textSetPower1;
	private Text text_0;
	private Text text_1;
	private Text text_2;
	private Text text_3;
	private Label lblPeriod2;
	private Text textSetStartTime2;
	private Text textSetStopTime2;
	private Combo comboSetFlag2;
	private Text textSetPower2;
	private Text text_4;
	private Text text_5;
	private Text text_6;
	private Text text_7;
	private Label lblPeriod3;
	private Text textSetStartTime3;
	private Text textSetStopTime3;
	private Combo comboSetFlag3;
	private Text textSetPower3;
	private Text text_8;
	private Text text_9;
	private Text text_10;
	private Text text_11;
	private Label lblPeriod4;
	private Text textSetStartTime4;
	private Text textSetStopTime4;
	private Combo comboSetFlag4;
	private Text textSetPower4;
	private Text text_12;
	private Text text_13;
	private Text text_14;
	private Text text_15;
	private Button btnSet;
	private Button btnConfirm;

	/**
	 * Create the dialog
	 */
	public DlgTimingParamSet(Shell parent, int style) {
		super(parent, style);
		// createContents gives the shell its own title, so this text is not what the window shows.
		setText("SWT Dialog");
	}

	/**
	 * Open the dialog
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		shlSetParameterTiming.layout();
		shlSetParameterTiming.open();
		Display display = getParent().getDisplay();
		// Blocks the caller until the shell is disposed. It must run on the display's thread,
		// since it pumps that display's events.
		while (!shlSetParameterTiming.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// WIN_INDEX is set to 3 after the loop whatever way the shell was disposed, so the read
		// thread stops refreshing this dialog even when it is closed from the title bar.
		Constants.WIN_INDEX = 3;
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	private void createContents() {
		// The style comes from the constructor, so modality is up to the caller.
		shlSetParameterTiming = new Shell(getParent(), getStyle());
		// All widgets below use absolute bounds inside this 760 by 350 shell. Each period is one row:
		// the set fields on the left, the current values on the right. The flag combo is 34 high on
		// GTK, so the texts sit 4 pixels lower to line up with it.
		shlSetParameterTiming.setSize(760, 350);
		shlSetParameterTiming.setText("Set Parameter(Timing)");

		// Arguments are text, alignment, x, y and width. Every label is 23 high.
		lblSet = createLabel("Set :", SWT.CENTER, 100, 15, 318);
		lblCurr = createLabel("Current :", SWT.CENTER, 440, 15, 288);
		lblSetStart = createLabel("Start", SWT.CENTER, 100, 43, 55);
		lblSetStop = createLabel("Stop", SWT.CENTER, 161, 43, 55);
		lblSetFlag = createLabel("Flag", SWT.CENTER, 222, 43, 145);
		lblSetPower = createLabel("kW", SWT.CENTER, 373, 43, 45);
		lblCurrStart = createLabel("Start", SWT.CENTER, 440, 43, 55);
		lblCurrStop = createLabel("Stop", SWT.CENTER, 501, 43, 55);
		lblCurrFlag = createLabel("Flag", SWT.CENTER, 562, 43, 115);
		lblCurrPower = createLabel("kW", SWT.CENTER, 683, 43, 45);

		//——时间段1——
		lblPeriod1 = createLabel("Period 1", SWT.RIGHT, 10, 78, 80);
		// Each period is a row at y = 74 + 40(k-1), with its combo at y - 4 and its label at y +
		// 4. For period 3 these are 154, 150 and 158.
		textSetStartTime1 = createSetText(100, 74, 55, "00:00", 80);
		textSetStopTime1 = createSetText(161, 74, 55, "00:00", 81);
		// Codes are 80 + 4(k-1) + column: start +0, stop +1, flag +2, power +3. Period 3 power is
		// 80 + 8 + 3 = 91.
		comboSetFlag1 = createFlagCombo(222, 70, 82);
		textSetPower1 = createSetText(373, 74, 45, "0.0", 83);
		// The current columns keep the same order as the set fields, so text_0..text_3 are period
		// 1's start, stop, flag and power.
		text_0 = createCurrText(440, 74, 55, "00:00");
		text_1 = createCurrText(501, 74, 55, "00:00");
		text_2 = createCurrText(562, 74, 115, "--");
		text_3 = createCurrText(683, 74, 45, "0.0");

		//——时间段2——
		lblPeriod2 = createLabel("Period 2", SWT.RIGHT, 10, 118, 80);
		textSetStartTime2 = createSetText(100, 114, 55, "00:00", 84);
		textSetStopTime2 = createSetText(161, 114, 55, "00:00", 85);
		comboSetFlag2 = createFlagCombo(222, 110, 86);
		textSetPower2 = createSetText(373, 114, 45, "0.0", 87);
		text_4 = createCurrText(440, 114, 55, "00:00");
		text_5 = createCurrText(501, 114, 55, "00:00");
		text_6 = createCurrText(562, 114, 115, "--");
		text_7 = createCurrText(683, 114, 45, "0.0");

		//——时间段3——
		lblPeriod3 = createLabel("Period 3", SWT.RIGHT, 10, 158, 80);
		textSetStartTime3 = createSetText(100, 154, 55, "00:00", 88);
		textSetStopTime3 = createSetText(161, 154, 55, "00:00", 89);
		comboSetFlag3 = createFlagCombo(222, 150, 90);
		textSetPower3 = createSetText(373, 154, 45, "0.0", 91);
		text_8 = createCurrText(440, 154, 55, "00:00");
		text_9 = createCurrText(501, 154, 55, "00:00");
		text_10 = createCurrText(562, 154, 115, "--");
		text_11 = createCurrText(683, 154, 45, "0.0");

		//——时间段4——
		lblPeriod4 = createLabel("Period 4", SWT.RIGHT, 10, 198, 80);
		textSetStartTime4 = createSetText(100, 194, 55, "00:00", 92);
		textSetStopTime4 = createSetText(161, 194, 55, "00:00", 93);
		comboSetFlag4 = createFlagCombo(222, 190, 94);
		textSetPower4 = createSetText(373, 194, 45, "0.0", 95);
		text_12 = createCurrText(440, 194, 55, "00:00");
		text_13 = createCurrText(501, 194, 55, "00:00");
		text_14 = createCurrText(562, 194, 115, "--");
		text_15 = createCurrText(683, 194, 45, "0.0");

		btnSet = new Button(shlSetParameterTiming, SWT.NONE);
		btnSet.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SerialWtThread checks the times (hh:mm, in order) and the powers itself and
				// shows its own messages.
				Constants.CONTROL_INDEX = 96; // 设置全部时间段
			}
		});
		btnSet.setBounds(260, 272, 100, 27);
		btnSet.setText("Set");

		btnConfirm = new Button(shlSetParameterTiming, SWT.NONE);
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Set before dispose so the read thread stops touching widgets that are about to
				// go. open() sets it again after the loop.
				Constants.WIN_INDEX = 3;
				shlSetParameterTiming.close();
				shlSetParameterTiming.dispose();
			}
		});
		btnConfirm.setBounds(400, 272, 100, 27);
		btnConfirm.setText("Close");
	}

	/**
	 * Flag combo of one period. The item index is what SerialWtThread reads: 0 writes flag 0
	 * (Charge), 1 writes 3 (Balance meter), 2 writes 2 (MatchLoad). It starts with no selection
	 * (the read thread fills only the texts), and for an unselected combo Set leaves the
	 * device's flag as it is. Read-only, because only the selection index is read.
	 */
	private Combo createFlagCombo(int x, int y, final int code) {
		Combo combo = new Combo(shlSetParameterTiming, SWT.READ_ONLY);
		// The item index, not the text, becomes the flag. The items must stay in this order, or
		// Set would write the wrong flag value.
		combo.setItems(new String[] {Constants.timeFlag(0), Constants.timeFlag(3), Constants.timeFlag(2)});
		// Same width as the Flag header above it. The current flag text is narrower, at 115.
		combo.setBounds(x, y, 145, 34);
		combo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the code is posted; the write thread reads the combo's index itself.
				Constants.CONTROL_INDEX = code; // 设置充放电标志
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		return combo;
	}

	/**
	 * Label of a column or period row.
	 */
	private Label createLabel(String str, int alignment, int x, int y, int width) {
		Label label = new Label(shlSetParameterTiming, SWT.NONE);
		label.setText(str);
		label.setAlignment(alignment);
		label.setBounds(x, y, width, 23);
		return label;
	}

	/**
	 * Set field of one period: Enter posts its code, and SerialWtThread reads the text back.
	 */
	private Text createSetText(int x, int y, int width, String str, final int code) {
		Text text = new Text(shlSetParameterTiming, SWT.BORDER);
		text.setText(str);
		text.setBounds(x, y, width, 27);
		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Only Enter posts the code, so typing alone changes nothing on the device.
				// Posting overwrites CONTROL_INDEX, so a code the write thread has not yet taken
				// is replaced.
				if (e.keyCode == SWT.CR) {
					Constants.CONTROL_INDEX = code;
				}
			}
		});
		return text;
	}

	/**
	 * Read-only field for a current value, filled by SerialRdThread.
	 */
	private Text createCurrText(int x, int y, int width, String str) {
		// The read thread overwrites these on every refresh, so editing them would be pointless.
		Text text = new Text(shlSetParameterTiming, SWT.BORDER | SWT.READ_ONLY);
		text.setText(str);
		text.setBounds(x, y, width, 27);
		return text;
	}

	/**
	 * These return the widgets themselves. Both serial threads use them, and SWT allows widget
	 * access only on the display thread.
	 */
	public Text getTextSetStartTime1() {
		return textSetStartTime1;
	}

	public Text getTextSetStopTime1() {
		return textSetStopTime1;
	}

	public Combo getComboSetFlag1() {
		return comboSetFlag1;
	}

	public Text getTextSetPower1() {
		return textSetPower1;
	}

	public Text getTextSetStartTime2() {
		return textSetStartTime2;
	}

	public Text getTextSetStopTime2() {
		return textSetStopTime2;
	}

	public Combo getComboSetFlag2() {
		return comboSetFlag2;
	}

	public Text getTextSetPower2() {
		return textSetPower2;
	}

	public Text getTextSetStartTime3() {
		return textSetStartTime3;
	}

	public Text getTextSetStopTime3() {
		return textSetStopTime3;
	}

	public Combo getComboSetFlag3() {
		return comboSetFlag3;
	}

	public Text getTextSetPower3() {
		return textSetPower3;
	}

	public Text getTextSetStartTime4() {
		return textSetStartTime4;
	}

	public Text getTextSetStopTime4() {
		return textSetStopTime4;
	}

	public Combo getComboSetFlag4() {
		return comboSetFlag4;
	}

	public Text getTextSetPower4() {
		return textSetPower4;
	}

	/**
	 * text_n for period k is n = 4(k-1) + column, e.g. period 4 power is text_15.
	 */
	public Text getText_0() {
		return text_0;
	}

	public Text getText_1() {
		return text_1;
	}

	public Text getText_2() {
		return text_2;
	}

	public Text getText_3() {
		return text_3;
	}

	public Text getText_4() {
		return text_4;
	}

	public Text getText_5() {
		return text_5;
	}

	public Text getText_6() {
		return text_6;
	}

	public Text getText_7() {
		return text_7;
	}

	public Text getText_8() {
		return text_8;
	}

	public Text getText_9() {
		return text_9;
	}

	public Text getText_10() {
		return text_10;
	}

	public Text getText_11() {
		return text_11;
	}

	public Text getText_12() {
		return text_12;
	}

	public Text getText_13() {
		return text_13;
	}

	public Text getText_14() {
		return text_14;
	}

	public Text getText_15() {
		return text_15;
	}
}
