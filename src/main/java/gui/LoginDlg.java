package gui;

import constant.Constants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal login dialog. The program holds no accounts, so logging in means picking the user level:
 * the combo lists the levels in order, and the selected index becomes Constants.CUR_LEVEL.
 * OK sets WINDOW_INDEX to 1 (go on to the port dialog) and cancelFlag to 1. Cancel or the close
 * box sets WINDOW_INDEX to 3 (quit at start-up) and cancelFlag to 0, and keeps the level.
 */
public class LoginDlg extends Dialog {

	protected Object result;
	protected Shell shlLogin;

	private Label lblUser;
	private Combo comboUser;
	private Button btnOk;
	private Button btnCancel;

	public LoginDlg(Shell parent, int style) {
		super(parent, style);
		setText("SWT Dialog");
	}

	/**
	 * Runs its own event loop and returns after shlLogin is disposed. result is set only by OK
	 * (to the chosen level), so a null result after the loop means Cancel or the close box.
	 */
	public Object open() {
		createContents();
		shlLogin.layout();
		shlLogin.open();
		Display display = getParent().getDisplay();
		while (!shlLogin.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// Cancel and the close box end up here the same way. WINDOW_INDEX 3 ends MainWin's
		// start-up loop; when the dialog comes from the "Change Login User" menu, WINDOW_INDEX is
		// no longer read and cancelFlag 0 keeps the current tabs.
		if (result == null) {
			Constants.WINDOW_INDEX = 3;
			Constants.cancelFlag = 0;
		}
		return result;
	}

	/**
	 * Builds the fixed-size shell with the current level preselected and centres it on the
	 * primary monitor.
	 */
	private void createContents() {
		// The style passed to the constructor is not used. APPLICATION_MODAL blocks input to the
		// program's other shells while this is open.
		shlLogin = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shlLogin.setSize(300, 170);
		shlLogin.setText("Login");

		lblUser = new Label(shlLogin, SWT.NONE);
		lblUser.setAlignment(SWT.RIGHT);
		lblUser.setBounds(30, 35, 80, 25);
		lblUser.setText("User");

		// Item index = user level: 0 user, 1 installer (adds Installation and BMS setting),
		// 2 debugging (adds Debugging).
		comboUser = new Combo(shlLogin, SWT.READ_ONLY);
		comboUser.setItems(new String[] {"user", "installer", "debugging"});
		comboUser.setBounds(120, 33, 130, 27);
		// Preselects the current level, so OK without a change keeps it. An out-of-range level
		// leaves nothing selected, and OK would then store -1.
		comboUser.select(Constants.CUR_LEVEL);

		btnOk = new Button(shlLogin, SWT.NONE);
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Constants.CUR_LEVEL = comboUser.getSelectionIndex();
				// At start-up WINDOW_INDEX 1 opens the port dialog next. From the menu, main's
				// loop has already ended, so only cancelFlag matters there.
				Constants.WINDOW_INDEX = 1;
				Constants.cancelFlag = 1;
				// The non-null result is what tells open() that OK was pressed.
				result = Integer.valueOf(Constants.CUR_LEVEL);
				shlLogin.close();
				shlLogin.dispose();
			}
		});
		btnOk.setBounds(55, 90, 80, 27);
		btnOk.setText("OK");

		btnCancel = new Button(shlLogin, SWT.NONE);
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// open() sets the cancel values once the loop ends.
				shlLogin.close();
				shlLogin.dispose();
			}
		});
		btnCancel.setBounds(160, 90, 80, 27);
		btnCancel.setText("Cancel");
		// Enter anywhere in the dialog presses OK.
		shlLogin.setDefaultButton(btnOk);

		// Centers the dialog on the primary monitor using the fixed size set above.
		Rectangle bounds = Display.getDefault().getPrimaryMonitor().getBounds();
		// Uses the fixed 300 by 170 size. On a 1920 by 1080 monitor at 0,0, the shell goes to 810,
		// 455.
		Rectangle rect = shlLogin.getBounds();
		int x = bounds.x + (bounds.width - rect.width) / 2;
		int y = bounds.y + (bounds.height - rect.height) / 2;
		shlLogin.setLocation(x, y);
	}
}
