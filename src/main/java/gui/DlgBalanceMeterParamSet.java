/*
 * A modal SWT dialog with two drop-down lists, one for phase sequence (L1–L3) and one for PV phase
 * (single or three phases). Each list has a read-only text field beside it that shows a current
 * value. Picking an item in either list writes a fixed code into the shared static
 * Constants.CONTROL_INDEX, which other code can read. The Close button writes Constants.WIN_INDEX
 * and disposes the shell. Disposing the shell ends the event loop in open(), so open() returns to
 * its caller.
 */
package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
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

public class DlgBalanceMeterParamSet extends Dialog {

	protected Object result;
	protected Shell shlSetParameterBalanceMeter;
	private Label lblSetPhaseSequence;
	private Combo comboSetPhaseSequence;
	private Text textCurrPhaseSequence;
	private Label lblSetPvPhase;
	private Combo comboSetPvPhase;
	private Text textCurrPvPhase;
	private Button btnConfirm;

	public DlgBalanceMeterParamSet(Shell parent, int style) {
		super(parent, style);
		setText("SWT Dialog");
	}

	/**
	 * Builds a new shell and widgets on each call, then blocks the caller by pumping the parent
	 * display's events until the shell is disposed. It returns the result field, which in this
	 * class only setResult assigns.
	 */
	public Object open() {
		createContents();
		shlSetParameterBalanceMeter.open();
		shlSetParameterBalanceMeter.layout();
		Display display = getParent().getDisplay();
		// The loop exits only once the shell is disposed, either through the Close button or by
		// closing the window directly; sleep() idles the thread while no events are queued.
		while (!shlSetParameterBalanceMeter.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	private void createContents() {
		// Parent and style are the ones given to the constructor, so modality depends on the
		// caller's style bits.
		shlSetParameterBalanceMeter = new Shell(getParent(), getStyle());
		shlSetParameterBalanceMeter.setSize(609, 384);
		shlSetParameterBalanceMeter.setText("Setting Param( Balance Meter )");
		
		lblSetPhaseSequence = new Label(shlSetParameterBalanceMeter, SWT.NONE);
		lblSetPhaseSequence.setAlignment(SWT.RIGHT);
		lblSetPhaseSequence.setBounds(95, 107, 165, 23);
		lblSetPhaseSequence.setText("Mini phase sequence: ");
		
		comboSetPhaseSequence = new Combo(shlSetParameterBalanceMeter, SWT.NONE);
		comboSetPhaseSequence.setItems(new String[] {"L1", "L2", "L3"});
		comboSetPhaseSequence.setBounds(266, 105, 111, 23);
		// Preselecting index 0 makes the list agree with the "L1" text set in the read-only field
		// below.
		comboSetPhaseSequence.select(0);
		comboSetPhaseSequence.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// The same constant is stored whichever item is chosen, so the chosen phase itself
				// has to be read from the combo.
				Constants.CONTROL_INDEX = 78; // 设置最小相位顺序
				
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				
				
			}
		});
		
		// READ_ONLY stops the user from editing this field, and nothing in this class changes it
		// after it is created.
		textCurrPhaseSequence = new Text(shlSetParameterBalanceMeter, SWT.BORDER | SWT.READ_ONLY);
		textCurrPhaseSequence.setText("L1");
		textCurrPhaseSequence.setBounds(401, 105, 102, 23);
		
		lblSetPvPhase = new Label(shlSetParameterBalanceMeter, SWT.NONE);
		lblSetPvPhase.setText("PV phase: ");
		lblSetPvPhase.setAlignment(SWT.RIGHT);
		lblSetPvPhase.setBounds(95, 163, 165, 23);
		
		comboSetPvPhase = new Combo(shlSetParameterBalanceMeter, SWT.NONE);
		comboSetPvPhase.setItems(new String[] {"Single-phase", "Three-phases"});
		comboSetPvPhase.setBounds(266, 161, 111, 25);
		// Index 0 matches the "Single-phase" text given to textCurrPvPhase.
		comboSetPvPhase.select(0);
		comboSetPvPhase.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// As with the phase-sequence list, this overwrites any code left in CONTROL_INDEX
				// by the other list, so only the most recent selection remains.
				Constants.CONTROL_INDEX = 77; // 设置 PV 相位
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				
				
			}
		});
		
		textCurrPvPhase = new Text(shlSetParameterBalanceMeter, SWT.BORDER | SWT.READ_ONLY);
		textCurrPvPhase.setText("Single-phase");
		textCurrPvPhase.setBounds(401, 161, 102, 23);
		
		btnConfirm = new Button(shlSetParameterBalanceMeter, SWT.NONE);
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// WIN_INDEX is set before disposal, so the new value is already in place when
				// open() returns to its caller.
				Constants.WIN_INDEX = 3;
				shlSetParameterBalanceMeter.close();
				// Disposing the shell is what lets the loop in open() finish.
				shlSetParameterBalanceMeter.dispose();
				
			}
		});
		btnConfirm.setBounds(254, 232, 111, 27);
		btnConfirm.setText("Close");
		
		
	}

	public Object getResult() {
		return result;
	}

	/**
	 * Whatever is stored here is what open() hands back when the dialog closes.
	 */
	public void setResult(Object result) {
		this.result = result;
	}

	public Shell getShlSetParameterBalanceMeter() {
		return shlSetParameterBalanceMeter;
	}

	public void setShlSetParameterBalanceMeter(Shell shlSetParameterBalanceMeter) {
		this.shlSetParameterBalanceMeter = shlSetParameterBalanceMeter;
	}

	public Label getLblSetPhaseSequence() {
		return lblSetPhaseSequence;
	}

	public void setLblSetPhaseSequence(Label lblSetPhaseSequence) {
		this.lblSetPhaseSequence = lblSetPhaseSequence;
	}

	public Combo getComboSetPhaseSequence() {
		return comboSetPhaseSequence;
	}

	public void setComboSetPhaseSequence(Combo comboSetPhaseSequence) {
		this.comboSetPhaseSequence = comboSetPhaseSequence;
	}

	public Text getTextCurrPhaseSequence() {
		return textCurrPhaseSequence;
	}

	public void setTextCurrPhaseSequence(Text textCurrPhaseSequence) {
		this.textCurrPhaseSequence = textCurrPhaseSequence;
	}

	public Label getLblSetPvPhase() {
		return lblSetPvPhase;
	}

	public void setLblSetPvPhase(Label lblSetPvPhase) {
		this.lblSetPvPhase = lblSetPvPhase;
	}

	public Combo getComboSetPvPhase() {
		return comboSetPvPhase;
	}

	public void setComboSetPvPhase(Combo comboSetPvPhase) {
		this.comboSetPvPhase = comboSetPvPhase;
	}

	public Text getTextCurrPvPhase() {
		return textCurrPvPhase;
	}

	public void setTextCurrPvPhase(Text textCurrPvPhase) {
		this.textCurrPvPhase = textCurrPvPhase;
	}

	public Button getBtnConfirm() {
		return btnConfirm;
	}

	public void setBtnConfirm(Button btnConfirm) {
		this.btnConfirm = btnConfirm;
	}
}
