/*
 * Builds and runs a window for setting the SOC limits: maximum, minimum and charge SOC. The three
 * editable fields start from the current values held by the ParamShow singleton. Releasing Enter
 * in one of them writes a code to the shared Constants.CONTROL_INDEX: 31 for max, 33 for charge,
 * and 32 for min. Min gets its code only after both max and min parse as integers with max above
 * min. open() pumps events until the shell is disposed, then sets Constants.WIN_INDEX to 3, as the
 * Close button also does.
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

import show.ParamShow;

public class DlgEuropeParamSet extends Dialog {
	protected Object result;
	protected Shell shlSetParameterEurope;
	private Label lblSetSocLimit;
	private Label lblSetMaxSoc;
	private Text textSetMaxSoc;
	private Text textCurrMaxSoc;
	private Label label_1;
	private Label label_2;
	private Label lblSetMinsoc;
	private Text textSetMinSoc;
	private Label label_3;
	private Text textCurrMinSoc;
	private Label label_4;
	private Label lblSetChargeSoc;
	private Text textSetChargeSoc;
	private Label label_5;
	private Text textCurrChargeSoc;
	private Label label_6;
	private Button btnConfirm;

	public DlgEuropeParamSet(Shell parent, int style) {
		super(parent, style);
		setText("SWT Dialog");
	}

	/**
	 * Blocks the caller while pumping events until the shell is disposed. WIN_INDEX is set after
	 * the loop, so it is 3 however the shell went away, even when the Close button has already set
	 * it.
	 */
	public Object open() {
		createContents();
		shlSetParameterEurope.layout();
		shlSetParameterEurope.open();
		Display display = getParent().getDisplay();
		while (!shlSetParameterEurope.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		Constants.WIN_INDEX = 3;
		return result;
	}

	private void createContents() {
		// Uses the style passed to the constructor, so the caller chooses trim and modality.
		// Unlike the debug dialog, this window is not centred.
		shlSetParameterEurope = new Shell(getParent(), getStyle());
		shlSetParameterEurope.setSize(506, 362);
		shlSetParameterEurope.setText("Set Parameter(Europe)");
		
		lblSetSocLimit = new Label(shlSetParameterEurope, SWT.NONE);
		lblSetSocLimit.setText("Set SOC Limit :");
		lblSetSocLimit.setAlignment(SWT.CENTER);
		lblSetSocLimit.setBounds(124, 39, 157, 23);
		
		lblSetMaxSoc = new Label(shlSetParameterEurope, SWT.NONE);
		lblSetMaxSoc.setText("MaxSOC");
		lblSetMaxSoc.setAlignment(SWT.RIGHT);
		lblSetMaxSoc.setBounds(124, 77, 85, 23);
		
		textSetMaxSoc = new Text(shlSetParameterEurope, SWT.BORDER);
		// Prefilled from ParamShow's current max SOC, read once when the window is built, so later
		// changes there do not refresh the field. The empty-string concatenation turns the number
		// into text.
		textSetMaxSoc.setText(ParamShow.getInstance().getCurrMaxSoc()+"");
		textSetMaxSoc.setBounds(215, 77, 36, 23);
		textSetMaxSoc.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}
			@Override
			public void keyReleased(KeyEvent e) {
				// Enter in MaxSOC sends 31 without any check, because the max/min comparison runs
				// only from the MinSOC field.
				if(e.keyCode==SWT.CR){
					Constants.CONTROL_INDEX = 31;
				}
			}
		});
		
		textCurrMaxSoc = new Text(shlSetParameterEurope, SWT.BORDER | SWT.READ_ONLY);
		// Read-only display that starts at "0". Nothing in this class writes it again, and the
		// getter exposes it.
		textCurrMaxSoc.setText("0");
		textCurrMaxSoc.setBounds(314, 77, 36, 23);
		
		label_1 = new Label(shlSetParameterEurope, SWT.NONE);
		label_1.setText("%");
		label_1.setAlignment(SWT.CENTER);
		label_1.setBounds(257, 77, 13, 23);
		
		label_2 = new Label(shlSetParameterEurope, SWT.NONE);
		label_2.setText("%");
		label_2.setAlignment(SWT.CENTER);
		label_2.setBounds(356, 77, 13, 23);
		
		lblSetMinsoc = new Label(shlSetParameterEurope, SWT.NONE);
		lblSetMinsoc.setText("MinSOC");
		lblSetMinsoc.setAlignment(SWT.RIGHT);
		lblSetMinsoc.setBounds(124, 117, 85, 23);
		
		textSetMinSoc = new Text(shlSetParameterEurope, SWT.BORDER);
		textSetMinSoc.setText(ParamShow.getInstance().getCurrMinSoc()+"");
		textSetMinSoc.setBounds(215, 117, 36, 23);
		textSetMinSoc.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}
			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// Both fields are parsed only when Enter is released in the MinSOC field; a
					// blank or non-integer entry shows a warning and leaves CONTROL_INDEX untouched.
					int maxSoc, minSoc;
					try {
						// Integer.valueOf rejects blanks, surrounding spaces and decimals such as
						// "80.5", and all of these land in the catch below.
						maxSoc = Integer.valueOf(textSetMaxSoc.getText()).intValue();
						minSoc = Integer.valueOf(textSetMinSoc.getText()).intValue();
					} catch (NumberFormatException ex) {
						MessageDialog.openInformation(new Shell(), "Warning", "Please input whole numbers for MAX SOC and MIN SOC");
						return;
					}
					// Max must be strictly above min. Example: max 90 and min 20 pass and set 32.
					// Max 20 and min 20 fail because 20<=20, and so do max 10 and min 20.
					if(maxSoc<=minSoc){
						MessageDialog.openInformation(new Shell(),
								"Waring", "MAX SOC Can not Less than MIN SOC");
						return;
					}
					Constants.CONTROL_INDEX = 32;
				}
			}
		});
		
		label_3 = new Label(shlSetParameterEurope, SWT.NONE);
		label_3.setText("%");
		label_3.setAlignment(SWT.CENTER);
		label_3.setBounds(257, 117, 13, 23);
		
		textCurrMinSoc = new Text(shlSetParameterEurope, SWT.BORDER | SWT.READ_ONLY);
		textCurrMinSoc.setText("0");
		textCurrMinSoc.setBounds(314, 117, 36, 23);
		
		label_4 = new Label(shlSetParameterEurope, SWT.NONE);
		label_4.setText("%");
		label_4.setAlignment(SWT.CENTER);
		label_4.setBounds(356, 117, 13, 23);
		
		lblSetChargeSoc = new Label(shlSetParameterEurope, SWT.NONE);
		lblSetChargeSoc.setText("ChargeSOC");
		lblSetChargeSoc.setAlignment(SWT.RIGHT);
		lblSetChargeSoc.setBounds(124, 159, 85, 23);
		
		textSetChargeSoc = new Text(shlSetParameterEurope, SWT.BORDER);
		textSetChargeSoc.setText(ParamShow.getInstance().getCurrChargeSoc()+"");
		textSetChargeSoc.setBounds(215, 159, 36, 23);
		textSetChargeSoc.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}
			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode==SWT.CR){
					// 33 is sent unchecked, because ChargeSOC is not compared with max or min
					// here.
					Constants.CONTROL_INDEX = 33;
				}
			}
		});
		
		label_5 = new Label(shlSetParameterEurope, SWT.NONE);
		label_5.setText("%");
		label_5.setAlignment(SWT.CENTER);
		label_5.setBounds(257, 159, 13, 23);
		
		textCurrChargeSoc = new Text(shlSetParameterEurope, SWT.BORDER | SWT.READ_ONLY);
		textCurrChargeSoc.setText("0");
		textCurrChargeSoc.setBounds(314, 159, 36, 23);
		
		label_6 = new Label(shlSetParameterEurope, SWT.NONE);
		label_6.setText("%");
		label_6.setAlignment(SWT.CENTER);
		label_6.setBounds(356, 159, 13, 23);
		
		btnConfirm = new Button(shlSetParameterEurope, SWT.NONE);
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// open() also sets this after its loop, so the value is 3 once the window closes,
				// whichever path closed it.
				Constants.WIN_INDEX = 3;
				shlSetParameterEurope.close();
				// A close listener can veto close(), but dispose() always removes the shell, so
				// the wait loop in open() ends.
				shlSetParameterEurope.dispose();
			}
		});
		btnConfirm.setBounds(216, 259, 100, 27);
		btnConfirm.setText("Close");
		

	}

	/**
	 * open() returns this value as it stands when the shell is disposed; it changes only through
	 * setResult().
	 */
	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	/**
	 * Returns the dialog's own shell, not the parent given to the constructor; it is null until
	 * open() has built it.
	 */
	public Shell getShell() {
		return shlSetParameterEurope;
	}

	/**
	 * Replacing the shell while open() runs changes which shell its loop waits on.
	 */
	public void setShell(Shell shell) {
		this.shlSetParameterEurope = shell;
	}

	public Label getLblSetSocLimit() {
		return lblSetSocLimit;
	}

	public void setLblSetSocLimit(Label lblSetSocLimit) {
		this.lblSetSocLimit = lblSetSocLimit;
	}

	public Label getLblSetMaxSoc() {
		return lblSetMaxSoc;
	}

	public void setLblSetMaxSoc(Label lblSetMaxSoc) {
		this.lblSetMaxSoc = lblSetMaxSoc;
	}

	public Text getTextSetMaxSoc() {
		return textSetMaxSoc;
	}

	public void setTextSetMaxSoc(Text textSetMaxSoc) {
		this.textSetMaxSoc = textSetMaxSoc;
	}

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

	public Label getLblSetMinsoc() {
		return lblSetMinsoc;
	}

	public void setLblSetMinsoc(Label lblSetMinsoc) {
		this.lblSetMinsoc = lblSetMinsoc;
	}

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

	public Label getLblSetChargeSoc() {
		return lblSetChargeSoc;
	}

	public void setLblSetChargeSoc(Label lblSetChargeSoc) {
		this.lblSetChargeSoc = lblSetChargeSoc;
	}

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

	public Button getBtnConfirm() {
		return btnConfirm;
	}

	public void setBtnConfirm(Button btnConfirm) {
		this.btnConfirm = btnConfirm;
	}
	
	
}
