/*
 * Shows a modal dialog with three SOC percentage rows: maximum, minimum and charge. Pressing Enter
 * in a row's entry field requests an action by writing a code into the shared
 * Constants.CONTROL_INDEX: 31 for max, 32 for min and 33 for charge. Only the min row validates
 * its input. It parses both the max and min entries and posts 32 only when max is strictly above
 * min. open() builds the widgets, runs the SWT event loop until the shell is disposed, and then
 * sets Constants.WIN_INDEX to 3; the Close button writes the same value before disposing. The rest
 * of the class exposes each widget field through a getter and a setter.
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
 * set parameter(UK)
 */
public class DlgUkParamSet extends Dialog {

	protected Object result;
	protected Shell shlSetParameterUk;
	private Label lblSetSocLimit;
	private Label lblMaxSoc;
	private Text textSetMaxSoc;
	private Text textCurrMaxSoc;
	private Label lblPercentSetMax;
	private Label lblPercentCurrMax;
	private Label lblMinsoc;
	private Text textSetMinSoc;
	private Label lblPercentSetMin;
	private Text textCurrMinSoc;
	private Label lblPercentCurrMin;
	private Label lblChargeSoc;
	private Text textSetChargeSoc;
	private Label lblPercentSetCharge;
	private Text textCurrChargeSoc;
	private Label lblPercentCurrCharge;
	private Button btnConfirm;

	public DlgUkParamSet(Shell parent, int style) {
		super(parent, style);
		setText("SWT Dialog");
	}

	/**
	 * Blocks the caller until the shell is disposed. WIN_INDEX is set to 3 however the shell was
	 * closed, whether through the Close button or the window itself.
	 */
	public Object open() {
		createContents();
		shlSetParameterUk.open();
		shlSetParameterUk.layout();
		Display display = getParent().getDisplay();
		while (!shlSetParameterUk.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		Constants.WIN_INDEX = 3;
		return result;
	}

	@SuppressWarnings("unused")
	private void createContents() {
		shlSetParameterUk = new Shell(getParent(), getStyle());
		shlSetParameterUk.setSize(480, 334);
		shlSetParameterUk.setText("Set Parameter(UK)");
		
		// Heading label centred above the three rows.
		lblSetSocLimit = new Label(shlSetParameterUk, SWT.NONE);
		lblSetSocLimit.setText("Set SOC Limit :");
		lblSetSocLimit.setAlignment(SWT.CENTER);
		lblSetSocLimit.setBounds(125, 39, 157, 23);
		
		/*max soc*/
		lblMaxSoc = new Label(shlSetParameterUk, SWT.NONE);
		lblMaxSoc.setText("MaxSOC");
		lblMaxSoc.setAlignment(SWT.RIGHT);
		lblMaxSoc.setBounds(125, 77, 85, 23);
		
		textSetMaxSoc = new Text(shlSetParameterUk, SWT.BORDER);
		// Each entry and current-value field starts as "0".
		textSetMaxSoc.setText("0");
		textSetMaxSoc.setBounds(216, 77, 36, 23);
		textSetMaxSoc.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Posts 31 on Enter without parsing the text, so empty or non-numeric input still
				// sends the request.
				if (e.keyCode == SWT.CR) {
					Constants.CONTROL_INDEX = 31;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});

		// READ_ONLY stops the user from typing into the displayed current value while keeping it
		// selectable.
		textCurrMaxSoc = new Text(shlSetParameterUk, SWT.BORDER | SWT.READ_ONLY);
		textCurrMaxSoc.setText("0");
		textCurrMaxSoc.setBounds(303, 77, 36, 23);

		lblPercentSetMax = new Label(shlSetParameterUk, SWT.NONE);
		lblPercentSetMax.setText("%");
		lblPercentSetMax.setAlignment(SWT.CENTER);
		lblPercentSetMax.setBounds(258, 77, 13, 23);
		
		lblPercentCurrMax = new Label(shlSetParameterUk, SWT.NONE);
		lblPercentCurrMax.setText("%");
		lblPercentCurrMax.setAlignment(SWT.CENTER);
		lblPercentCurrMax.setBounds(345, 77, 13, 23);

		/*min soc*/
		lblMinsoc = new Label(shlSetParameterUk, SWT.NONE);
		lblMinsoc.setText("MinSOC");
		lblMinsoc.setAlignment(SWT.RIGHT);
		lblMinsoc.setBounds(125, 117, 85, 23);
		
		textSetMinSoc = new Text(shlSetParameterUk, SWT.BORDER);
		textSetMinSoc.setText("0");
		textSetMinSoc.setBounds(216, 117, 36, 23);
		textSetMinSoc.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Both fields are parsed on Enter. Empty or non-numeric text shows a warning and
					// leaves CONTROL_INDEX untouched.
					int tmp1;
					int tmp2;
					try {
						tmp1 = Integer.valueOf(textSetMaxSoc.getText());
						tmp2 = Integer.valueOf(textSetMinSoc.getText());
					} catch (NumberFormatException ex) {
						MessageDialog.openInformation(new Shell(), "Warning", "Please input whole numbers for MAX SOC and MIN SOC");
						return;
					}
					// Equal values are also rejected. Max 80 with min 80 shows a warning, while
					// max 90 with min 20 passes and posts 32.
					if (tmp1 <= tmp2) {
						MessageDialog.openInformation(new Shell(), "Waring", "MAX SOC Can not Less than MIN SOC");
						return;
					}
					
					// Reached only after both parses succeed and max is greater than min; on any
					// earlier return, CONTROL_INDEX keeps its previous value.
					Constants.CONTROL_INDEX = 32;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		
		lblPercentSetMin = new Label(shlSetParameterUk, SWT.NONE);
		lblPercentSetMin.setText("%");
		lblPercentSetMin.setAlignment(SWT.CENTER);
		lblPercentSetMin.setBounds(258, 117, 13, 23);

		// Same layout as the max row's current-value field, placed at the min row's height.
		textCurrMinSoc = new Text(shlSetParameterUk, SWT.BORDER | SWT.READ_ONLY);
		textCurrMinSoc.setText("0");
		textCurrMinSoc.setBounds(303, 117, 36, 23);

		lblPercentCurrMin = new Label(shlSetParameterUk, SWT.NONE);
		lblPercentCurrMin.setText("%");
		lblPercentCurrMin.setAlignment(SWT.CENTER);
		lblPercentCurrMin.setBounds(345, 117, 13, 23);

		/*charge soc*/
		lblChargeSoc = new Label(shlSetParameterUk, SWT.NONE);
		lblChargeSoc.setText("ChargeSOC");
		lblChargeSoc.setAlignment(SWT.RIGHT);
		lblChargeSoc.setBounds(125, 159, 85, 23);
		
		textSetChargeSoc = new Text(shlSetParameterUk, SWT.BORDER);
		textSetChargeSoc.setText("0");
		textSetChargeSoc.setBounds(216, 159, 36, 23);
		textSetChargeSoc.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// Like the max row, this posts 33 on Enter without parsing or range-checking
					// the charge text.
					Constants.CONTROL_INDEX = 33;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});

		lblPercentSetCharge = new Label(shlSetParameterUk, SWT.NONE);
		lblPercentSetCharge.setText("%");
		lblPercentSetCharge.setAlignment(SWT.CENTER);
		lblPercentSetCharge.setBounds(258, 159, 13, 23);
		
		// Read-only current charge value, starting at "0" like the other current-value fields.
		textCurrChargeSoc = new Text(shlSetParameterUk, SWT.BORDER | SWT.READ_ONLY);
		textCurrChargeSoc.setText("0");
		textCurrChargeSoc.setBounds(303, 159, 36, 23);
		
		lblPercentCurrCharge = new Label(shlSetParameterUk, SWT.NONE);
		lblPercentCurrCharge.setText("%");
		lblPercentCurrCharge.setAlignment(SWT.CENTER);
		lblPercentCurrCharge.setBounds(345, 159, 13, 23);

		btnConfirm = new Button(shlSetParameterUk, SWT.NONE);
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// WIN_INDEX is set before disposal, so it already holds 3 when open()'s loop ends.
				// open() then writes 3 again.
				Constants.WIN_INDEX = 3;
				shlSetParameterUk.close();
				shlSetParameterUk.dispose();
			}
		});
		btnConfirm.setBounds(204, 222, 100, 27);
		btnConfirm.setText("Close");

	}

	/**
	 * Plain accessors over the fields. The key listeners read textSetMaxSoc and textSetMinSoc when
	 * an event fires, so swapping either one through its setter after createContents changes which
	 * widgets the Enter check parses.
	 */
	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public Shell getShlSetParameterUk() {
		return shlSetParameterUk;
	}

	public void setShlSetParameterUk(Shell shlSetParameterUk) {
		this.shlSetParameterUk = shlSetParameterUk;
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

	/**
	 * getLabel_1 through getLabel_6 return the "%" labels in this order: set max, current max, set
	 * min, current min, set charge, current charge.
	 */
	public Label getLabel_1() {
		return lblPercentSetMax;
	}

	public void setLabel_1(Label lblPercentSetMax) {
		this.lblPercentSetMax = lblPercentSetMax;
	}

	public Label getLabel_2() {
		return lblPercentCurrMax;
	}

	public void setLabel_2(Label lblPercentCurrMax) {
		this.lblPercentCurrMax = lblPercentCurrMax;
	}

	public Label getLblMinsoc() {
		return lblMinsoc;
	}

	public void setLblMinsoc(Label lblMinsoc) {
		this.lblMinsoc = lblMinsoc;
	}

	public Text getTextSetMinSoc() {
		return textSetMinSoc;
	}

	public void setTextSetMinSoc(Text textSetMinSoc) {
		this.textSetMinSoc = textSetMinSoc;
	}

	public Label getLabel_3() {
		return lblPercentSetMin;
	}

	public void setLabel_3(Label lblPercentSetMin) {
		this.lblPercentSetMin = lblPercentSetMin;
	}

	public Text getTextCurrMinSoc() {
		return textCurrMinSoc;
	}

	public void setTextCurrMinSoc(Text textCurrMinSoc) {
		this.textCurrMinSoc = textCurrMinSoc;
	}

	public Label getLabel_4() {
		return lblPercentCurrMin;
	}

	public void setLabel_4(Label lblPercentCurrMin) {
		this.lblPercentCurrMin = lblPercentCurrMin;
	}

	public Label getLblChargeSoc() {
		return lblChargeSoc;
	}

	public void setLblChargeSoc(Label lblChargeSoc) {
		this.lblChargeSoc = lblChargeSoc;
	}

	public Text getTextSetChargeSoc() {
		return textSetChargeSoc;
	}

	public void setTextSetChargeSoc(Text textSetChargeSoc) {
		this.textSetChargeSoc = textSetChargeSoc;
	}

	public Label getLabel_5() {
		return lblPercentSetCharge;
	}

	public void setLabel_5(Label lblPercentSetCharge) {
		this.lblPercentSetCharge = lblPercentSetCharge;
	}

	public Text getTextCurrChargeSoc() {
		return textCurrChargeSoc;
	}

	public void setTextCurrChargeSoc(Text textCurrChargeSoc) {
		this.textCurrChargeSoc = textCurrChargeSoc;
	}

	public Label getLabel_6() {
		return lblPercentCurrCharge;
	}

	public void setLabel_6(Label lblPercentCurrCharge) {
		this.lblPercentCurrCharge = lblPercentCurrCharge;
	}

	/**
	 * The button labelled "Close", whose listener sets WIN_INDEX and disposes the shell.
	 */
	public Button getBtnConfirm() {
		return btnConfirm;
	}

	public void setBtnConfirm(Button btnConfirm) {
		this.btnConfirm = btnConfirm;
	}

	
	
}
