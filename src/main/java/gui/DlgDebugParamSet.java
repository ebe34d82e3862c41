/*
 * Builds and runs a window for entering the maximum charge and discharge currents while debugging.
 * open() creates the widgets, shows the shell and pumps the display's events until the shell is
 * disposed. Each editable current field reports the Enter key only by writing a fixed code into
 * the shared static Constants.CONTROL_INDEX: 75 for charge and 76 for discharge. The field text
 * itself is never read or checked here. The Close button writes 3 to Constants.WIN_INDEX and
 * disposes the shell, which ends the loop in open().
 */
package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 디버깅 시 최대 충전/방전 전류 설정값 입력을 지시하는 화면.
 */
public class DlgDebugParamSet extends Dialog {
	protected Object result;
	/**
	 * The dialog's own window, built fresh by each createContents() call; open() waits until this
	 * shell is disposed.
	 */
	protected Shell shlSetParameterDebug;
	private Group grpRunSetting;
	private Label lblSetData;
	private Label lblCurrentData;
	private Label lblRange;
	private Label lblSetMaxChargeCurrent;
	private Text textSetMaxChargeCurrent;
	private Text textCurrMaxChargeCurrent;
	private Label lblRange1;
	private Label lbSetlMaxDischargeCurrent;
	private Text textSetMaxDischargeCurrent;
	private Text textCurrMaxDischargeCurrent;
	private Label lblRange2;
	private Button btnConfirm;

	/**
	 * DlgDebugParamSet 클래스 생성자
	 */
	public DlgDebugParamSet (Shell parent, int style) {
		super(parent, style);
		// This sets only the Dialog's stored text, which is not passed on to the shell, because
		// createContents() gives the shell its own title.
		setText("SWT Dialog");
	}

	/**
	 * gui 라이브러리 기본코드
	 */
	public Object open () {
		// The widgets must exist before the shell is opened, and each call builds a new shell, so
		// open() is meant to be called once per window.
		createContents();
		shlSetParameterDebug.open();
		shlSetParameterDebug.layout();
		Display display = getParent().getDisplay();

		// gui 종료 시까지 대기
		while (!shlSetParameterDebug.isDisposed()) {
			// readAndDispatch returns false when no event is queued, and sleeping then avoids a
			// busy loop until the next event wakes the display. The field is rechecked on each
			// pass, so the loop ends only after the shell is disposed.
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * gui 생성
	 */
	private void createContents () {
		// BORDER|TITLE gives a title bar without the SWT.CLOSE trim, so the Close button below is
		// the control in this window that disposes it. The fixed 637x405 size is also what the
		// centring code reads back.
		shlSetParameterDebug = new Shell(getParent(), SWT.BORDER | SWT.TITLE);
		shlSetParameterDebug.setSize(637, 405);
		shlSetParameterDebug.setText("Setting Param( Debugging mode )");

		// 최대 전류 설정 부분
		grpRunSetting = new Group(shlSetParameterDebug, SWT.NONE);
		grpRunSetting.setText("Run setting");
		// Every position is an absolute pixel bound within the parent and no layout is set, so
		// moving one widget means shifting its neighbours by hand. The group's columns are labels
		// at x=10, set fields at 185, current values at 268 and ranges at 351.
		grpRunSetting.setBounds(115, 70, 473, 176);

		lblSetData = new Label(grpRunSetting, SWT.NONE);
		lblSetData.setText("Set Data");
		lblSetData.setAlignment(SWT.CENTER);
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

		textSetMaxChargeCurrent = new Text(grpRunSetting, SWT.BORDER | SWT.CENTER);
		// Starts at "0.0"; nothing here loads the present setting into this field.
		textSetMaxChargeCurrent.setText("0.0");
		textSetMaxChargeCurrent.setBounds(185, 53, 58, 23);

		textSetMaxChargeCurrent.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}
			@Override
			public void keyReleased(KeyEvent e) {
				// Only a released Enter key counts; other keys are ignored and keyPressed does
				// nothing. The text is not parsed here, so the value has to be read and checked
				// wherever CONTROL_INDEX is acted on.
				if (e.keyCode == SWT.CR) {
					Constants.CONTROL_INDEX = 75;
				}
			}
		});

		Label label_4 = new Label(grpRunSetting, SWT.NONE);
		label_4.setText("A");
		label_4.setAlignment(SWT.CENTER);
		label_4.setBounds(249, 55, 13, 23);

		// Read-only display of the present value; this class writes only its initial "0.0", and
		// the getter exposes it for updates.
		textCurrMaxChargeCurrent = new Text(grpRunSetting, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		textCurrMaxChargeCurrent.setText("0.0");
		textCurrMaxChargeCurrent.setBounds(268, 55, 58, 23);

		Label label_5 = new Label(grpRunSetting, SWT.NONE);
		label_5.setText("A");
		label_5.setAlignment(SWT.CENTER);
		label_5.setBounds(332, 55, 13, 23);

		lblRange1 = new Label(grpRunSetting, SWT.NONE);
		// This is display text only, and nothing in this class holds the entry to 0.0 ~ 16.0.
		lblRange1.setText("0.0 ~ 16.0");
		lblRange1.setAlignment(SWT.CENTER);
		lblRange1.setBounds(351, 55, 96, 23);

		lbSetlMaxDischargeCurrent = new Label(grpRunSetting, SWT.NONE);
		lbSetlMaxDischargeCurrent.setText("Maximum discharge current");
		lbSetlMaxDischargeCurrent.setAlignment(SWT.CENTER);
		lbSetlMaxDischargeCurrent.setBounds(10, 93, 169, 23);

		textSetMaxDischargeCurrent = new Text(grpRunSetting, SWT.BORDER | SWT.CENTER);
		textSetMaxDischargeCurrent.setText("0.0");
		textSetMaxDischargeCurrent.setBounds(185, 93, 58, 23);
		textSetMaxDischargeCurrent.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					// 76 differs from the charge field's 75, so a reader of CONTROL_INDEX can tell
					// which field was confirmed.
					Constants.CONTROL_INDEX = 76;
				}
			}
		});

		Label label_8 = new Label(grpRunSetting, SWT.NONE);
		label_8.setText("A");
		label_8.setAlignment(SWT.CENTER);
		label_8.setBounds(249, 93, 13, 23);

		textCurrMaxDischargeCurrent = new Text(grpRunSetting, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		textCurrMaxDischargeCurrent.setText("0.0");
		textCurrMaxDischargeCurrent.setBounds(268, 93, 58, 23);

		Label label_9 = new Label(grpRunSetting, SWT.NONE);
		label_9.setText("A");
		label_9.setAlignment(SWT.CENTER);
		label_9.setBounds(332, 93, 13, 23);

		lblRange2 = new Label(grpRunSetting, SWT.NONE);
		lblRange2.setText("0.0 ~ 16.0");
		lblRange2.setAlignment(SWT.CENTER);
		lblRange2.setBounds(351, 93, 96, 23);

		// gui 종료
		btnConfirm = new Button(shlSetParameterDebug, SWT.NONE);
		btnConfirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The shared window index is set before disposing, and open() returns once its
				// loop sees the disposed shell.
				Constants.WIN_INDEX = 3;
				shlSetParameterDebug.close();
				// A close listener can veto close(), but dispose() always removes the shell, so
				// the wait loop in open() ends.
				shlSetParameterDebug.dispose();
			}
		});
		btnConfirm.setText("Close");
		btnConfirm.setBounds(298, 274, 118, 27);

		// Centres on the primary monitor, not on the parent's monitor. Example: a 1920x1080
		// monitor at (0,0) and the 637x405 shell give x=(1920-637)/2=641 and y=(1080-405)/2=337,
		// with integer division dropping the half pixel.
		Rectangle bounds = Display.getDefault().getPrimaryMonitor().getBounds();
		Rectangle rect = shlSetParameterDebug.getBounds();
		
		// 화면을 중앙으로
		int x = bounds.x + (bounds.width - rect.width) / 2;
		int y = bounds.y + (bounds.height - rect.height) / 2;
		shlSetParameterDebug.setLocation(x, y);

	}

	/**
	 * These accessors only read or replace field references. Replacing one after createContents()
	 * does not move or rebuild the widget, and replacing the shell changes which shell the loop in
	 * open() waits on.
	 */
	public Shell getShlSetParameterDebug() {
		return shlSetParameterDebug;
	}

	public void setShlSetParameterDebug(Shell shlSetParameterDebug) {
		this.shlSetParameterDebug = shlSetParameterDebug;
	}

	public Group getGrpRunSetting() {
		return grpRunSetting;
	}

	public void setGrpRunSetting(Group grpRunSetting) {
		this.grpRunSetting = grpRunSetting;
	}

	public Label getLblSetData() {
		return lblSetData;
	}

	public void setLblSetData(Label lblSetData) {
		this.lblSetData = lblSetData;
	}

	public Label getLblCurrentData() {
		return lblCurrentData;
	}

	public void setLblCurrentData(Label lblCurrentData) {
		this.lblCurrentData = lblCurrentData;
	}

	public Label getLblRange() {
		return lblRange;
	}

	public void setLblRange(Label lblRange) {
		this.lblRange = lblRange;
	}

	public Label getLblSetMaxChargeCurrent() {
		return lblSetMaxChargeCurrent;
	}

	public void setLblSetMaxChargeCurrent(Label lblSetMaxChargeCurrent) {
		this.lblSetMaxChargeCurrent = lblSetMaxChargeCurrent;
	}

	public Text getTextSetMaxChargeCurrent() {
		return textSetMaxChargeCurrent;
	}

	public void setTextSetMaxChargeCurrent(Text textSetMaxChargeCurrent) {
		this.textSetMaxChargeCurrent = textSetMaxChargeCurrent;
	}

	public Text getTextCurrMaxChargeCurrent() {
		return textCurrMaxChargeCurrent;
	}

	public void setTextCurrMaxChargeCurrent(Text textCurrMaxChargeCurrent) {
		this.textCurrMaxChargeCurrent = textCurrMaxChargeCurrent;
	}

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

	public Label getLblRange2() {
		return lblRange2;
	}

	public void setLblRange2(Label lblRange2) {
		this.lblRange2 = lblRange2;
	}

	public Button getBtnConfirm() {
		return btnConfirm;
	}

	public void setBtnConfirm(Button btnConfirm) {
		this.btnConfirm = btnConfirm;
	}
}
