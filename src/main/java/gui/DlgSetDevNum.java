/*
 * Shows a modal dialog where the user enters a BECU count, checks that it is a number from 1 to 2,
 * and stores it in the shared Constants.GROUP_NUM. A read-only field shows the stored value.
 * open() builds the widgets and then runs the SWT event loop until the shell is disposed, so the
 * caller is blocked the whole time. The Exit button copies Constants.WIN_OLD_INDEX back into
 * WIN_INDEX.
 */
package gui;

import constant.Constants;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * set BECU and Inverter number
 */
public class DlgSetDevNum extends Dialog {

	protected Object result;
	protected Shell shl;
	private Label lblInverNum;
	private Text textInverNum;
	private Text textBecuNum;
	private Label lblBecuNum;
	private Button btnSetting;
	private Button btnExit;
	private Label lblInverNumRang;
	private Label lblBecuNumRang;
	private Text textSpare;
	private Text textCurrBecuNum;

	public DlgSetDevNum(Shell parent, int style) {
		super(parent, style);
		setText("SWT Dialog");
	}

	/**
	 * Returns only once the shell is disposed, which happens through the Exit button or through
	 * closing the window.
	 */
	public Object open() {
		createContents();

		shl.layout();
		shl.open();

		Display display = getParent().getDisplay();

		while (!shl.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	@SuppressWarnings("unused")
	private void createContents() {
		shl = new Shell(getParent(), getStyle());
		shl.setSize(512, 300);
		shl.setText("Set BECU Number");
		
		lblBecuNum = new Label(shl, SWT.NONE);
		lblBecuNum.setText("BECU Num:");
		lblBecuNum.setAlignment(SWT.RIGHT);
		lblBecuNum.setBounds(74, 74, 115, 23);
		
		textBecuNum = new Text(shl, SWT.BORDER);
		// The entry field is prefilled with the current GROUP_NUM, so pressing Setting without
		// editing stores the same value again.
		textBecuNum.setText(Constants.GROUP_NUM + "");
		textBecuNum.setBounds(221, 71, 73, 23);

		textCurrBecuNum = new Text(shl, SWT.BORDER);
		textCurrBecuNum.setEditable(false);
		textCurrBecuNum.setBounds(356, 71, 73, 23);
		
		btnSetting = new Button(shl, SWT.NONE);
		btnSetting.setBounds(178, 154, 80, 27);
		btnSetting.setText("Setting");
		btnSetting.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String str1 = "";
				String str2 = "";
				str2 = textBecuNum.getText();
				RGB rgb;
				Color color;
				Font font;

				/* red italic style for invalid input */
				rgb = new RGB(255, 0, 0);
				Display display = getParent().getDisplay();
				color = new Color(display, rgb);
				font = new Font(display, "Arial", 11, SWT.ITALIC);
				// Text that is empty or fails Constants.isDigit turns the entry red italic, shows
				// a warning and returns before anything is stored.
				if (!Constants.isDigit(str2) || str2.isEmpty()) {
					textBecuNum.setForeground(color);
					textBecuNum.setFont(font);
					MessageDialog.openInformation(new Shell(), "Warning", "Please input number");
					return;
				}
				int tmp1 = 1;
				int tmp2 = 1;
				tmp2 = Integer.valueOf(str2);
				if (tmp1 > 3 || tmp1 < 1) {
					MessageDialog.openInformation(new Shell(), "Warning",
							"Please input Inverter Num into Number 1~3");
					return;
				}
				Constants.INVER_NUM = tmp1;
				// Only 1 or 2 is accepted. For example, "5" shows a warning and returns, so
				// GROUP_NUM and the current-value field keep their old contents, while "2" stores
				// 2 and refreshes the display.
				if (tmp2 > 2 || tmp2 < 1) {
					MessageDialog.openInformation(new Shell(), "Warning",
							"Please input BECU Num into Number 1~2");
					return;
				}
				Constants.GROUP_NUM = tmp2;
				textCurrBecuNum.setText(Constants.GROUP_NUM + "");
			}
		});

		// Filled once at build time. After that, only a successful Setting press updates it.
		textCurrBecuNum.setText(Constants.GROUP_NUM + "");
		
		btnExit = new Button(shl, SWT.NONE);
		btnExit.setText("Exit");
		btnExit.setBounds(326, 154, 80, 27);
		btnExit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shl.close();
				shl.dispose();
				// Runs after the shell is disposed, so WIN_INDEX is restored only when the dialog
				// leaves through this button.
				Constants.WIN_INDEX = Constants.WIN_OLD_INDEX;
			}
		});
		
		lblBecuNumRang = new Label(shl, SWT.NONE);
		lblBecuNumRang.setText("value rangle: (1 ~ 2) ");
		lblBecuNumRang.setBounds(190, 33, 128, 23);

	}

}
