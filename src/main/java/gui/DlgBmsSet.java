/*
 * Builds and runs an SWT window for battery parameters. open() first creates every widget through
 * createContents(), then pumps the parent display's event loop until the shell is disposed. The
 * editable text fields start with strings from the shared BmsParamShow instance. A second set of
 * read-only fields shows fixed strings that are set once at construction. The Set button stores 16
 * in the static Constants.CONTROL_INDEX and shows a prompt, while Close disposes the shell, which
 * ends the loop in open(). Both the Close handler and the end of open() copy
 * Constants.WIN_OLD_INDEX back into Constants.WIN_INDEX.
 */
package gui;

import constant.Constants;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import show.BmsParamShow;

/**
 * 视窗-设置窗口
 */
public class DlgBmsSet extends Dialog {
	/**
	 * result成员变量
	 */
	protected Object result;
	/**
	 * Shell实例
	 */
	protected Shell shlBmsSet;
	/**
	 * BMS设备默认IP
	 */
	private Label lblSetDefaultIp;
	/**
	 * 设备默认IP参数(value1)
	 */
	private Text textSetDefaultIp1;
	/**
	 * 设备默认IP参数(value2)
	 */
	private Text textSetDefaultIp2;
	/**
	 * 设备默认IP参数(value3)
	 */
	private Text textSetDefaultIp3;
	/**
	 * 设备默认IP参数(value4)
	 */
	private Text textSetDefaultIp4;
	/**
	 * BMS系统服务端IP
	 */
	private Label lblSetServerIp;
	/**
	 * 系统服务IP参数(value1)
	 */
	private Text textSetServerIp1;
	/**
	 * 系统服务IP参数(value2)
	 */
	private Text textSetServerIp2;
	/**
	 * 系统服务IP参数(value3)
	 */
	private Text textSetServerIp3;
	/**
	 * 系统服务IP参数(value4)
	 */
	private Text textSetServerIp4;
	/**
	 * BMS系统服务端端口
	 */
	private Label lblSetServerPort;
	/**
	 * 系统服务端端口配置参数
	 */
	private Text textSetServerPort;
	/**
	 * BMS系统电池组数量
	 */
	private Label lblSetBecuNum;
	/**
	 * 系统电池组数量配置参数
	 */
	private Text textSetBecuNum;
	/**
	 * BMS-RTU设备ID
	 */
	private Label lblSetRtuId;
	/**
	 * RTU设备ID配置参数(value1)
	 */
	private Text textSetRtuId1;
	/**
	 * RTU设备ID配置参数(value2)
	 */
	private Text textSetRtuId2;
	/**
	 * BMS-RTU设备MAC地址
	 */
	private Label lblSetMacAddr;
	/**
	 * RTU设备MAC地址配置参数(value1)
	 */
	private Text textSetMacAddr1;
	/**
	 * RTU设备MAC地址配置参数(value2)
	 */
	private Text textSetMacAddr2;
	/**
	 * RTU设备MAC地址配置参数(value3)
	 */
	private Text textSetMacAddr3;
	/**
	 * RTU设备MAC地址配置参数(value4)
	 */
	private Text textSetMacAddr4;
	/**
	 * RTU设备MAC地址配置参数(value5)
	 */
	private Text textSetMacAddr5;
	/**
	 * RTU设备MAC地址配置参数(value6)
	 */
	private Text textSetMacAddr6;
	/**
	 * BMS-RTU设备当前MAC地址
	 */
	private Label lblMacAddr;
	/**
	 * 当前RTU设备MAC地址配置参数(value1)
	 */
	private Text textMacAddr1;
	/**
	 * 当前RTU设备MAC地址配置参数(value2)
	 */
	private Text textMacAddr2;
	/**
	 * 当前RTU设备MAC地址配置参数(value3)
	 */
	private Text textMacAddr3;
	/**
	 * 当前RTU设备MAC地址配置参数(value4)
	 */
	private Text textMacAddr4;
	/**
	 * 当前RTU设备MAC地址配置参数(value5)
	 */
	private Text textMacAddr5;
	/**
	 * 当前RTU设备MAC地址配置参数(value6)
	 */
	private Text textMacAddr6;
	/**
	 * BMS设备默认IP
	 */
	private Text textDefaultIp1;
	/**
	 * These three fields and textDefaultIp1 above form the read-only column on the default-IP row,
	 * at x 437, 493, 549 and 605. createContents fills them with fixed strings, not with values
	 * from BmsParamShow.
	 */
	private Text textDefaultIp2;
	private Text textDefaultIp3;
	private Text textDefaultIp4;
	/**
	 * BMS系统服务端IP
	 */
	private Text textServerIp1;
	/**
	 * These three fields and textServerIp1 form the read-only server-IP column on the y 84 row.
	 * Each shows "0" after construction, and nothing in this class updates them.
	 */
	private Text textServerIp2;
	private Text textServerIp3;
	private Text textServerIp4;
	/**
	 * BMS系统服务端端口
	 */
	private Text textServerPort;
	/**
	 * BMS系统电池组数量
	 */
	private Text textBecuNum;
	/**
	 * RTU设备ID
	 */
	private Text textRtuId1;
	/**
	 * This field and textRtuId1 are the read-only pair placed after the two editable RTU fields,
	 * at x 318 and 374.
	 */
	private Text textRtuId2;
	/**
	 * 设置按钮
	 */
	private Button btnSet;
	/**
	 * 关闭按钮
	 */
	private Button btnClose;

	/**
	 * 构造函数
	 * 
	 * @param parent 父窗口
	 * @param style 样式
	 */
	public DlgBmsSet(Shell parent, int style) {
		// Dialog keeps the parent and the style. getStyle() later passes this same style to the
		// shell built in createContents.
		super(parent, style);
		// This sets only the Dialog object's own text. The shell's title bar text comes from the
		// setText call in createContents, so this string is not the one the window shows.
		setText("SWT Dialog");
	}

	/**
	 * 打开对话框并等待其关闭
	 * 
	 * @return result
	 */
	public Object open() {
		// The widgets must exist before the shell is opened. Each call to open() builds a new
		// shell and new controls, which replaces any widget assigned earlier through the setters
		// below.
		createContents();
		shlBmsSet.open();
		shlBmsSet.layout();
		// The loop runs on the parent's display, so open() must be called on that display's UI
		// thread. It does not return until the shell is disposed, whether by the Close button or
		// by the window's own close control.
		Display display = getParent().getDisplay();
		while (!shlBmsSet.isDisposed()) {
			// readAndDispatch returns false when no event is waiting. sleep then blocks until
			// another event arrives, so the wait does not spin the CPU.
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// This runs after any kind of disposal, including closing through the title bar, where the
		// Close button handler never runs. On the Close path the same value is simply written a
		// second time.
		Constants.WIN_INDEX = Constants.WIN_OLD_INDEX; // 切换到上一个值
		// result is never assigned inside this class, so open() returns null unless setResult was
		// called before the shell was disposed.
		return result;
	}

	/**
	 * 创建窗口控件
	 */
	private void createContents() {

		// --------------------windows-Start--------------------//
		try {
			// This blocks the calling thread for 850 ms before any widget exists. When reached
			// from open(), that is the UI thread, so no events are processed during the pause.
			Thread.sleep(850);
		} catch (InterruptedException e1) {
			// If the pause is interrupted, the stack trace is printed and window construction
			// carries on; only the wait is cut short.
			e1.printStackTrace();
		}
		// The editable fields below take their starting text from this instance's string fields.
		// SWT's Text.setText throws IllegalArgumentException on null, so each field read below
		// must be non-null when the dialog opens.
		BmsParamShow bmsParamShow = BmsParamShow.getInstance();
		shlBmsSet = new Shell(getParent(), getStyle());
		// The window is a fixed 762 by 457 pixels. All controls use absolute setBounds positions
		// inside it, so resizing the shell does not move them.
		shlBmsSet.setSize(762, 457);
		shlBmsSet.setText("Set battery parameter");
		// --------------------windows-End--------------------//

		// --------------------DefaultIp-Start--------------------//
		lblSetDefaultIp = new Label(shlBmsSet, SWT.NONE);
		// Each row label is right-aligned in a box from x 78 to 200 (78 + 122). That leaves a
		// 6-pixel gap before the first field at x 206.
		lblSetDefaultIp.setAlignment(SWT.RIGHT);
		lblSetDefaultIp.setBounds(78, 42, 122, 23);
		lblSetDefaultIp.setText("BMS Default IP");
		// --------------------DefaultIp1-Start--------------------//
		textSetDefaultIp1 = new Text(shlBmsSet, SWT.BORDER);
		// Editable fields in a row step by 56 pixels (206, 262, 318, 374), so each 50-pixel field
		// is followed by a 6-pixel gap.
		textSetDefaultIp1.setText(bmsParamShow.defaultIp1);
		textSetDefaultIp1.setBounds(206, 42, 50, 23);
		// --------------------DefaultIp1-End--------------------//
		// --------------------DefaultIp2-Start--------------------//
		textSetDefaultIp2 = new Text(shlBmsSet, SWT.BORDER);
		textSetDefaultIp2.setText(bmsParamShow.defaultIp2);
		textSetDefaultIp2.setBounds(262, 42, 50, 23);
		// --------------------DefaultIp2-End--------------------//
		// --------------------DefaultIp3-Start--------------------//
		textSetDefaultIp3 = new Text(shlBmsSet, SWT.BORDER);
		textSetDefaultIp3.setText(bmsParamShow.defaultIp3);
		textSetDefaultIp3.setBounds(318, 42, 50, 23);
		// --------------------DefaultIp3-End--------------------//
		// --------------------DefaultIp4-Start--------------------//
		textSetDefaultIp4 = new Text(shlBmsSet, SWT.BORDER);
		// The fourth octet field ends at x 424 (374 + 50). The read-only default-IP column starts
		// at 437, after a 13-pixel gap.
		textSetDefaultIp4.setText(bmsParamShow.defaultIp4);
		textSetDefaultIp4.setBounds(374, 42, 50, 23);
		// --------------------DefaultIp4-End--------------------//
		// --------------------DefaultIp-End--------------------//

		// --------------------ServerIp-Start--------------------//
		lblSetServerIp = new Label(shlBmsSet, SWT.NONE);
		// Rows go down the window at y 42, 84, 127, 169, 211 and 253, then 297 for the current-MAC
		// row, roughly 42 pixels apart.
		lblSetServerIp.setText("Server IP");
		lblSetServerIp.setAlignment(SWT.RIGHT);
		lblSetServerIp.setBounds(78, 84, 122, 23);
		// --------------------ServerIp1-Start--------------------//
		textSetServerIp1 = new Text(shlBmsSet, SWT.BORDER);
		textSetServerIp1.setText(bmsParamShow.serverIp1);
		textSetServerIp1.setBounds(206, 84, 50, 23);
		// --------------------ServerIp1-End--------------------//
		// --------------------ServerIp2-Start--------------------//
		textSetServerIp2 = new Text(shlBmsSet, SWT.BORDER);
		textSetServerIp2.setText(bmsParamShow.serverIp2);
		textSetServerIp2.setBounds(262, 84, 50, 23);
		// --------------------ServerIp2-End--------------------//
		// --------------------ServerIp3-Start--------------------//
		textSetServerIp3 = new Text(shlBmsSet, SWT.BORDER);
		textSetServerIp3.setText(bmsParamShow.serverIp3);
		textSetServerIp3.setBounds(318, 84, 50, 23);
		// --------------------ServerIp3-End--------------------//
		// --------------------ServerIp4-Start--------------------//
		textSetServerIp4 = new Text(shlBmsSet, SWT.BORDER);
		textSetServerIp4.setText(bmsParamShow.serverIp4);
		textSetServerIp4.setBounds(374, 84, 50, 23);
		// --------------------ServerIp4-End--------------------//
		// --------------------ServerIp-End--------------------//

		// --------------------serverPort-Start--------------------//
		lblSetServerPort = new Label(shlBmsSet, SWT.NONE);
		lblSetServerPort.setText("Server Port");
		lblSetServerPort.setAlignment(SWT.RIGHT);
		lblSetServerPort.setBounds(78, 127, 122, 23);
		// ------serverPort-Start------//
		textSetServerPort = new Text(shlBmsSet, SWT.BORDER);
		// This row has a single editable port field. Its read-only companion sits in the next
		// slot, at x 262.
		textSetServerPort.setText(bmsParamShow.serverPort);
		textSetServerPort.setBounds(206, 127, 50, 23);
		// --------------------serverPort-End--------------------//

		// --------------------becuNum-Start--------------------//
		lblSetBecuNum = new Label(shlBmsSet, SWT.NONE);
		lblSetBecuNum.setText("BECU Num");
		lblSetBecuNum.setAlignment(SWT.RIGHT);
		lblSetBecuNum.setBounds(78, 169, 122, 23);
		// ------------------becuNum-Start------------------//
		textSetBecuNum = new Text(shlBmsSet, SWT.BORDER);
		// The battery group count is shown exactly as BmsParamShow holds it as a string. Nothing
		// here checks that it is a number.
		textSetBecuNum.setText(bmsParamShow.becuNum);
		textSetBecuNum.setBounds(206, 169, 50, 23);
		// ------------------becuNum-End------------------//

		// --------------------rtuId-Start--------------------//
		lblSetRtuId = new Label(shlBmsSet, SWT.NONE);
		lblSetRtuId.setText("RTU ID");
		lblSetRtuId.setAlignment(SWT.RIGHT);
		lblSetRtuId.setBounds(78, 211, 122, 23);

		// ------------------RTU_Id1-Start------------------//
		textSetRtuId1 = new Text(shlBmsSet, SWT.BORDER);
		// The RTU ID uses two editable fields, at x 206 and 262. The read-only pair fills the
		// third and fourth slots.
		textSetRtuId1.setText(bmsParamShow.rtuId1);
		textSetRtuId1.setBounds(206, 211, 50, 23);
		// ------------------RTU_Id1-End------------------//

		// ------------------RTU_Id2-Start------------------//
		textSetRtuId2 = new Text(shlBmsSet, SWT.BORDER);
		textSetRtuId2.setText(bmsParamShow.rtuId2);
		textSetRtuId2.setBounds(262, 211, 50, 23);
		// ------------------RTU_Id2-End------------------//
		// --------------------rtuId-End--------------------//

		// --------------------macAddr-Start--------------------//
		lblSetMacAddr = new Label(shlBmsSet, SWT.NONE);
		lblSetMacAddr.setText("MAC Address");
		lblSetMacAddr.setAlignment(SWT.RIGHT);
		lblSetMacAddr.setBounds(78, 253, 122, 23);
		// ------------------macAddr1-Start------------------//
		textSetMacAddr1 = new Text(shlBmsSet, SWT.BORDER);
		// The MAC row has six fields, filled in order from macAddr1 to macAddr6. It continues the
		// 56-pixel step to x 430 and 486, so this row ends at x 536.
		textSetMacAddr1.setText(bmsParamShow.macAddr1);
		textSetMacAddr1.setBounds(206, 253, 50, 23);
		// ------------------macAddr1-End------------------//
		// ------------------macAddr2-Start------------------//
		textSetMacAddr2 = new Text(shlBmsSet, SWT.BORDER);
		textSetMacAddr2.setText(bmsParamShow.macAddr2);
		textSetMacAddr2.setBounds(262, 253, 50, 23);
		// ------------------macAddr2-End------------------//
		// ------------------macAddr3-Start------------------//
		textSetMacAddr3 = new Text(shlBmsSet, SWT.BORDER);
		textSetMacAddr3.setText(bmsParamShow.macAddr3);
		textSetMacAddr3.setBounds(318, 253, 50, 23);
		// ------------------macAddr3-End------------------//
		// ------------------macAddr4-Start------------------//
		textSetMacAddr4 = new Text(shlBmsSet, SWT.BORDER);
		textSetMacAddr4.setText(bmsParamShow.macAddr4);
		textSetMacAddr4.setBounds(374, 253, 50, 23);
		// ------------------macAddr4-End------------------//
		// ------------------macAddr5-Start------------------//
		textSetMacAddr5 = new Text(shlBmsSet, SWT.BORDER);
		textSetMacAddr5.setText(bmsParamShow.macAddr5);
		textSetMacAddr5.setBounds(430, 253, 50, 23);
		// ------------------macAddr5-End------------------//
		// ------------------macAddr6-Start------------------//
		textSetMacAddr6 = new Text(shlBmsSet, SWT.BORDER);
		textSetMacAddr6.setText(bmsParamShow.macAddr6);
		textSetMacAddr6.setBounds(486, 253, 50, 23);
		// ------------------macAddr6-End------------------//
		// --------------------macAddr-End--------------------//

		// --------------------currentMacAddr-Start--------------------//
		lblMacAddr = new Label(shlBmsSet, SWT.NONE);
		// This label keeps the default alignment and is wider, running from x 71 to 200 (71 +
		// 129). Its right edge therefore still lines up with the other labels at 200.
		lblMacAddr.setText("Current MAC Address");
		lblMacAddr.setBounds(71, 297, 129, 23);
		// ------------------currentMacAddr1-Start------------------//
		textMacAddr1 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		// The field shows the literal "0" at construction. Nothing in this class writes a current
		// MAC value into it later.
		textMacAddr1.setText("0");
		textMacAddr1.setBounds(206, 297, 50, 23);
		// ------------------currentMacAddr1-End------------------//
		// ------------------currentMacAddr2-Start------------------//
		textMacAddr2 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textMacAddr2.setText("0");
		textMacAddr2.setBounds(262, 297, 50, 23);
		// ------------------currentMacAddr2-End------------------//
		// ------------------currentMacAddr3-Start------------------//
		textMacAddr3 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textMacAddr3.setText("0");
		textMacAddr3.setBounds(318, 297, 50, 23);
		// ------------------currentMacAddr3-End------------------//
		// ------------------currentMacAddr4-Start------------------//
		textMacAddr4 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textMacAddr4.setText("0");
		textMacAddr4.setBounds(374, 297, 50, 23);
		// ------------------currentMacAddr4-End------------------//
		// ------------------currentMacAddr5-Start------------------//
		textMacAddr5 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textMacAddr5.setText("0");
		textMacAddr5.setBounds(430, 297, 50, 23);
		// ------------------currentMacAddr5-End------------------//
		// ------------------currentMacAddr6-Start------------------//
		textMacAddr6 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textMacAddr6.setText("0");
		textMacAddr6.setBounds(486, 297, 50, 23);
		// ------------------currentMacAddr6-End------------------//
		// --------------------currentMacAddr-End--------------------//

		// --------------------DefaultIp-Start--------------------//
		// ---------------DefaultIp5-Start---------------//
		textDefaultIp1 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		// These are fixed literals set here, not values from BmsParamShow. Being read-only, they
		// change only if some code calls setText through the getters.
		textDefaultIp1.setText("192");
		textDefaultIp1.setBounds(437, 42, 50, 23);
		// ---------------DefaultIp5-End---------------//
		// ---------------DefaultIp6-Start---------------//
		textDefaultIp2 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textDefaultIp2.setText("168");
		textDefaultIp2.setBounds(493, 42, 50, 23);
		// ---------------DefaultIp6-End---------------//
		// ---------------DefaultIp7-Start---------------//
		textDefaultIp3 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textDefaultIp3.setText("1");
		textDefaultIp3.setBounds(549, 42, 50, 23);
		// ---------------DefaultIp7-End---------------//
		// ---------------DefaultIp8-Start---------------//
		textDefaultIp4 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textDefaultIp4.setText("11");
		textDefaultIp4.setBounds(605, 42, 50, 23);
		// ---------------DefaultIp8-End---------------//
		// --------------------DefaultIp-End--------------------//

		// --------------------ServerIp-Start--------------------//
		// ---------------ServerIp5-Start---------------//
		textServerIp1 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		// The read-only server IP, port, BECU and RTU fields all start as "0". They change only
		// through their getters.
		textServerIp1.setText("0");
		textServerIp1.setBounds(437, 84, 50, 23);
		// ---------------ServerIp5-End---------------//
		// ---------------ServerIp6-Start---------------//
		textServerIp2 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textServerIp2.setText("0");
		textServerIp2.setBounds(493, 84, 50, 23);
		// ---------------ServerIp6-End---------------//
		// ---------------ServerIp7-Start---------------//
		textServerIp3 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textServerIp3.setText("0");
		textServerIp3.setBounds(549, 84, 50, 23);
		// ---------------ServerIp7-End---------------//
		// ---------------ServerIp8-Start---------------//
		textServerIp4 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textServerIp4.setText("0");
		textServerIp4.setBounds(605, 84, 50, 23);
		// ---------------ServerIp8-End---------------//
		// --------------------ServerIp-End--------------------//

		// --------------------Port-Start--------------------//
		textServerPort = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textServerPort.setText("0");
		// This field sits at x 262, the slot right after the single editable port field at 206,
		// rather than in the 437 column used by the IP rows.
		textServerPort.setBounds(262, 127, 50, 23);
		// --------------------Port-End--------------------//

		// --------------------becuNum-Start--------------------//
		textBecuNum = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textBecuNum.setText("0");
		// Like the port companion, this field sits right after its single editable field, at x 262
		// on the y 169 row.
		textBecuNum.setBounds(262, 169, 50, 23);
		// --------------------becuNum-End--------------------//

		// --------------------rtuId-Start--------------------//
		// --------------rtuId1-Start--------------//
		textRtuId1 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textRtuId1.setText("0");
		// This field takes the third slot (318), directly after the two editable RTU fields. Its
		// partner takes the fourth slot (374).
		textRtuId1.setBounds(318, 211, 50, 23);
		// --------------rtuId1-End--------------//
		// --------------rtuId2-Start--------------//
		textRtuId2 = new Text(shlBmsSet, SWT.BORDER | SWT.READ_ONLY);
		textRtuId2.setText("0");
		textRtuId2.setBounds(374, 211, 50, 23);
		// --------------rtuId2-End--------------//
		// --------------------rtuId-End--------------------//

		// --------------------Set-Start--------------------//
		btnSet = new Button(shlBmsSet, SWT.NONE);
		// The handler runs on the UI thread while the event loop in open() is dispatching events.
		btnSet.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The handler stores 16 in the shared static Constants.CONTROL_INDEX. This is the
				// only state it changes before showing the prompt.
				Constants.CONTROL_INDEX = 16;
				// openInformation blocks until the user dismisses it. Its parent is a newly
				// created top-level Shell, not shlBmsSet, so the prompt is not attached to this
				// window.
				MessageDialog.openInformation(new Shell(), "Prompt",
						"Setup has completed, please close and restart the minies settings to take effect");
			}
		});
		// Set and Close share the y 355 row, each 92 by 37 pixels, at x 215 and 408.
		btnSet.setBounds(215, 355, 92, 37);
		btnSet.setText("Set");
		// --------------------Close-Start---------------//
		btnClose = new Button(shlBmsSet, SWT.NONE);
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// close() fires the shell's close event and disposes the shell unless a listener
				// cancels it. The following dispose() removes the shell in either case, which lets
				// the event loop in open() finish.
				shlBmsSet.close();
				shlBmsSet.dispose();
				// The end of open() writes the same value again, so the second write leaves the
				// state unchanged.
				Constants.WIN_INDEX = Constants.WIN_OLD_INDEX; // 切换到上一个值
			}
		});
		btnClose.setText("Close");
		btnClose.setBounds(408, 355, 92, 37);
		// --------------------Close-End---------------//

	}

	/**
	 * 返回result成员变量
	 * 
	 * @return Result
	 */
	public Object getResult() {
		// This returns whatever setResult last stored, which is the same field that open()
		// returns.
		return result;
	}

	/**
	 * 设置成员变量result的参数值
	 * 
	 * @param result result
	 */
	public void setResult(Object result) {
		// Call this before the shell is disposed to control what open() returns, since open()
		// never writes this field itself.
		this.result = result;
	}

	/**
	 * 返回Shell
	 * 
	 * @return Shell
	 */
	public Shell getShlBmsSet() {
		// This is null before open(). After Close it refers to a disposed shell, and calling most
		// methods on it then throws SWTException.
		return shlBmsSet;
	}

	/**
	 * 设置成员变量shlBmsSet
	 * 
	 * @param shlBmsSet shlBmsSet
	 */
	public void setShlBmsSet(Shell shlBmsSet) {
		// The Close handler reads this field at click time, so replacing it while the window is
		// open makes Close act on the new shell. A later open() overwrites it through
		// createContents.
		this.shlBmsSet = shlBmsSet;
	}

	/**
	 * 返回Label
	 * 
	 * @return Label
	 */
	public Label getLblSetDefaultIp() {
		// Like every widget getter below, this returns null until open() has built the controls.
		return lblSetDefaultIp;
	}

	/**
	 * 设置成员变量lblSetDefaultIp
	 * 
	 * @param lblSetDefaultIp lblSetDefaultIp
	 */
	public void setLblSetDefaultIp(Label lblSetDefaultIp) {
		// Like every widget setter below, this only reassigns the field. The old control stays on
		// the shell, and a later open() replaces the value with a new control.
		this.lblSetDefaultIp = lblSetDefaultIp;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetDefaultIp1() {
		// Calling getText() on the returned field reflects the user's edits only while the shell
		// is alive; after disposal it throws.
		return textSetDefaultIp1;
	}

	/**
	 * 设置成员变量textSetDefaultIp1
	 * 
	 * @param textSetDefaultIp1 textSetDefaultIp1
	 */
	public void setTextSetDefaultIp1(Text textSetDefaultIp1) {
		this.textSetDefaultIp1 = textSetDefaultIp1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetDefaultIp2() {
		return textSetDefaultIp2;
	}

	/**
	 * 设置成员变量textSetDefaultIp2
	 * 
	 * @param textSetDefaultIp2 textSetDefaultIp2
	 */
	public void setTextSetDefaultIp2(Text textSetDefaultIp2) {
		this.textSetDefaultIp2 = textSetDefaultIp2;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetDefaultIp3() {
		return textSetDefaultIp3;
	}

	/**
	 * 设置成员变量textSetDefaultIp3
	 * 
	 * @param textSetDefaultIp3 textSetDefaultIp3
	 */
	public void setTextSetDefaultIp3(Text textSetDefaultIp3) {
		this.textSetDefaultIp3 = textSetDefaultIp3;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetDefaultIp4() {
		return textSetDefaultIp4;
	}

	/**
	 * 设置成员变量textSetDefaultIp4
	 * 
	 * @param textSetDefaultIp4 textSetDefaultIp4
	 */
	public void setTextSetDefaultIp4(Text textSetDefaultIp4) {
		this.textSetDefaultIp4 = textSetDefaultIp4;
	}

	/**
	 * 返回Label
	 * 
	 * @return Label
	 */
	public Label getLblSetServerIp() {
		return lblSetServerIp;
	}

	/**
	 * 设置成员变量lblSetServerIp
	 * 
	 * @param lblSetServerIp lblSetServerIp
	 */
	public void setLblSetServerIp(Label lblSetServerIp) {
		this.lblSetServerIp = lblSetServerIp;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetServerIp1() {
		return textSetServerIp1;
	}

	/**
	 * 设置成员变量textSetServerIp1
	 * 
	 * @param textSetServerIp1 textSetServerIp1
	 */
	public void setTextSetServerIp1(Text textSetServerIp1) {
		this.textSetServerIp1 = textSetServerIp1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetServerIp2() {
		return textSetServerIp2;
	}

	/**
	 * 设置成员变量textSetServerIp2
	 * 
	 * @param textSetServerIp2 textSetServerIp2
	 */
	public void setTextSetServerIp2(Text textSetServerIp2) {
		this.textSetServerIp2 = textSetServerIp2;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetServerIp3() {
		return textSetServerIp3;
	}

	/**
	 * 设置成员变量textSetServerIp3
	 * 
	 * @param textSetServerIp3 textSetServerIp3
	 */
	public void setTextSetServerIp3(Text textSetServerIp3) {
		this.textSetServerIp3 = textSetServerIp3;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetServerIp4() {
		return textSetServerIp4;
	}

	/**
	 * 设置成员变量textSetServerIp4
	 * 
	 * @param textSetServerIp4 textSetServerIp4
	 */
	public void setTextSetServerIp4(Text textSetServerIp4) {
		this.textSetServerIp4 = textSetServerIp4;
	}

	/**
	 * 返回Label
	 * 
	 * @return Label
	 */
	public Label getLblSetServerPort() {
		return lblSetServerPort;
	}

	/**
	 * 设置成员变量lblSetServerPort
	 * 
	 * @param lblSetServerPort lblSetServerPort
	 */
	public void setLblSetServerPort(Label lblSetServerPort) {
		this.lblSetServerPort = lblSetServerPort;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetServerPort() {
		// The field starts with BmsParamShow.serverPort, and this class enforces no numeric range
		// on what the user types.
		return textSetServerPort;
	}

	/**
	 * 设置成员变量textSetServerPort
	 * 
	 * @param textSetServerPort textSetServerPort
	 */
	public void setTextSetServerPort(Text textSetServerPort) {
		this.textSetServerPort = textSetServerPort;
	}

	/**
	 * 返回Label
	 * 
	 * @return Label
	 */
	public Label getLblSetBecuNum() {
		return lblSetBecuNum;
	}

	/**
	 * 设置成员变量lblSetBecuNum
	 * 
	 * @param lblSetBecuNum lblSetBecuNum
	 */
	public void setLblSetBecuNum(Label lblSetBecuNum) {
		this.lblSetBecuNum = lblSetBecuNum;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetBecuNum() {
		// The returned field holds the user's edited BECU count as raw text.
		return textSetBecuNum;
	}

	/**
	 * 设置成员变量textSetBecuNum
	 * 
	 * @param textSetBecuNum textSetBecuNum
	 */
	public void setTextSetBecuNum(Text textSetBecuNum) {
		this.textSetBecuNum = textSetBecuNum;
	}

	/**
	 * 返回Label
	 * 
	 * @return Label
	 */
	public Label getLblSetRtuId() {
		return lblSetRtuId;
	}

	/**
	 * 设置成员变量lblSetRtuId
	 * 
	 * @param lblSetRtuId lblSetRtuId
	 */
	public void setLblSetRtuId(Label lblSetRtuId) {
		this.lblSetRtuId = lblSetRtuId;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetRtuId1() {
		return textSetRtuId1;
	}

	/**
	 * 设置成员变量textSetRtuId1
	 * 
	 * @param textSetRtuId1 textSetRtuId1
	 */
	public void setTextSetRtuId1(Text textSetRtuId1) {
		this.textSetRtuId1 = textSetRtuId1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetRtuId2() {
		return textSetRtuId2;
	}

	/**
	 * 设置成员变量textSetRtuId2
	 * 
	 * @param textSetRtuId2 textSetRtuId2
	 */
	public void setTextSetRtuId2(Text textSetRtuId2) {
		this.textSetRtuId2 = textSetRtuId2;
	}

	/**
	 * 返回Label
	 * 
	 * @return Label
	 */
	public Label getLblSetMacAddr() {
		return lblSetMacAddr;
	}

	/**
	 * 设置成员变量lblSetMacAddr
	 * 
	 * @param lblSetMacAddr lblSetMacAddr
	 */
	public void setLblSetMacAddr(Label lblSetMacAddr) {
		this.lblSetMacAddr = lblSetMacAddr;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetMacAddr1() {
		return textSetMacAddr1;
	}

	/**
	 * 设置成员变量textSetMacAddr1
	 * 
	 * @param textSetMacAddr1 textSetMacAddr1
	 */
	public void setTextSetMacAddr1(Text textSetMacAddr1) {
		this.textSetMacAddr1 = textSetMacAddr1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetMacAddr2() {
		return textSetMacAddr2;
	}

	/**
	 * 设置成员变量textSetMacAddr2
	 * 
	 * @param textSetMacAddr2 textSetMacAddr2
	 */
	public void setTextSetMacAddr2(Text textSetMacAddr2) {
		this.textSetMacAddr2 = textSetMacAddr2;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetMacAddr3() {
		return textSetMacAddr3;
	}

	/**
	 * 设置成员变量textSetMacAddr3
	 * 
	 * @param textSetMacAddr3 textSetMacAddr3
	 */
	public void setTextSetMacAddr3(Text textSetMacAddr3) {
		this.textSetMacAddr3 = textSetMacAddr3;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetMacAddr4() {
		return textSetMacAddr4;
	}

	/**
	 * 设置成员变量textSetMacAddr4
	 * 
	 * @param textSetMacAddr4 textSetMacAddr4
	 */
	public void setTextSetMacAddr4(Text textSetMacAddr4) {
		this.textSetMacAddr4 = textSetMacAddr4;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetMacAddr5() {
		return textSetMacAddr5;
	}

	/**
	 * 设置成员变量textSetMacAddr5
	 * 
	 * @param textSetMacAddr5 textSetMacAddr5
	 */
	public void setTextSetMacAddr5(Text textSetMacAddr5) {
		this.textSetMacAddr5 = textSetMacAddr5;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextSetMacAddr6() {
		return textSetMacAddr6;
	}

	/**
	 * 设置成员变量textSetMacAddr6
	 * 
	 * @param textSetMacAddr6 textSetMacAddr6
	 */
	public void setTextSetMacAddr6(Text textSetMacAddr6) {
		this.textSetMacAddr6 = textSetMacAddr6;
	}

	/**
	 * 返回lblMacAddr
	 * 
	 * @return Label
	 */
	public Label getLblMacAddr() {
		// This label heads the read-only current-MAC row at y 297.
		return lblMacAddr;
	}

	/**
	 * 设置成员变量lblMacAddr
	 * 
	 * @param lblMacAddr lblMacAddr值
	 */
	public void setLblMacAddr(Label lblMacAddr) {
		this.lblMacAddr = lblMacAddr;
	}

	/**
	 * 返回textMacAddr1
	 * 
	 * @return Text
	 */
	public Text getTextMacAddr1() {
		// This is a read-only field whose text stays "0" until some caller sets it through this
		// reference.
		return textMacAddr1;
	}

	/**
	 * 设置成员变量textMacAddr1
	 * 
	 * @param textMacAddr1 textMacAddr1值
	 */
	public void setTextMacAddr1(Text textMacAddr1) {
		this.textMacAddr1 = textMacAddr1;
	}

	/**
	 * 返回textMacAddr2
	 * 
	 * @return Text
	 */
	public Text getTextMacAddr2() {
		return textMacAddr2;
	}

	/**
	 * 设置成员变量textMacAddr2
	 * 
	 * @param textMacAddr2 textMacAddr2值
	 */
	public void setTextMacAddr2(Text textMacAddr2) {
		this.textMacAddr2 = textMacAddr2;
	}

	/**
	 * 返回textMacAddr3
	 * 
	 * @return Text
	 */
	public Text getTextMacAddr3() {
		return textMacAddr3;
	}

	/**
	 * 设置成员变量textMacAddr3
	 * 
	 * @param textMacAddr3 textMacAddr3值
	 */
	public void setTextMacAddr3(Text textMacAddr3) {
		this.textMacAddr3 = textMacAddr3;
	}

	/**
	 * 返回textMacAddr4
	 * 
	 * @return Text
	 */
	public Text getTextMacAddr4() {
		return textMacAddr4;
	}

	/**
	 * 设置成员变量textMacAddr4
	 * 
	 * @param textMacAddr4 textMacAddr4值
	 */
	public void setTextMacAddr4(Text textMacAddr4) {
		this.textMacAddr4 = textMacAddr4;
	}

	/**
	 * 返回textMacAddr5
	 * 
	 * @return Text
	 */
	public Text getTextMacAddr5() {
		return textMacAddr5;
	}

	/**
	 * 设置成员变量textMacAddr5
	 * 
	 * @param textMacAddr5 textMacAddr5值
	 */
	public void setTextMacAddr5(Text textMacAddr5) {
		this.textMacAddr5 = textMacAddr5;
	}

	/**
	 * 返回textMacAddr6
	 * 
	 * @return Text
	 */
	public Text getTextMacAddr6() {
		return textMacAddr6;
	}

	/**
	 * 设置成员变量textMacAddr6
	 * 
	 * @param textMacAddr6 textMacAddr6值
	 */
	public void setTextMacAddr6(Text textMacAddr6) {
		this.textMacAddr6 = textMacAddr6;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextDefaultIp1() {
		// This returns the first read-only default-IP field, which starts with a fixed literal.
		return textDefaultIp1;
	}

	/**
	 * 设置成员变量textDefaultIp1
	 * 
	 * @param textDefaultIp1 textDefaultIp1
	 */
	public void setTextDefaultIp1(Text textDefaultIp1) {
		this.textDefaultIp1 = textDefaultIp1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextDefaultIp2() {
		return textDefaultIp2;
	}

	/**
	 * 设置成员变量textDefaultIp2
	 * 
	 * @param textDefaultIp2 textDefaultIp2
	 */
	public void setTextDefaultIp2(Text textDefaultIp2) {
		this.textDefaultIp2 = textDefaultIp2;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextDefaultIp3() {
		return textDefaultIp3;
	}

	/**
	 * 设置成员变量textDefaultIp3
	 * 
	 * @param textDefaultIp3 textDefaultIp3
	 */
	public void setTextDefaultIp3(Text textDefaultIp3) {
		this.textDefaultIp3 = textDefaultIp3;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextDefaultIp4() {
		return textDefaultIp4;
	}

	/**
	 * 设置成员变量textDefaultIp4
	 * 
	 * @param textDefaultIp4 textDefaultIp4
	 */
	public void setTextDefaultIp4(Text textDefaultIp4) {
		this.textDefaultIp4 = textDefaultIp4;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextServerIp1() {
		return textServerIp1;
	}

	/**
	 * 设置成员变量textServerIp1
	 * 
	 * @param textServerIp1 textServerIp1
	 */
	public void setTextServerIp1(Text textServerIp1) {
		this.textServerIp1 = textServerIp1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextServerIp2() {
		return textServerIp2;
	}

	/**
	 * 设置成员变量textServerIp2
	 * 
	 * @param textServerIp2 textServerIp2
	 */
	public void setTextServerIp2(Text textServerIp2) {
		this.textServerIp2 = textServerIp2;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextServerIp3() {
		return textServerIp3;
	}

	/**
	 * 设置成员变量textServerIp3
	 * 
	 * @param textServerIp3 textServerIp3
	 */
	public void setTextServerIp3(Text textServerIp3) {
		this.textServerIp3 = textServerIp3;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextServerIp4() {
		return textServerIp4;
	}

	/**
	 * 设置成员变量textServerIp4
	 * 
	 * @param textServerIp4 textServerIp4
	 */
	public void setTextServerIp4(Text textServerIp4) {
		this.textServerIp4 = textServerIp4;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextServerPort() {
		// This returns the read-only port companion at x 262.
		return textServerPort;
	}

	/**
	 * 设置成员变量textServerPort
	 * 
	 * @param textServerPort textServerPort
	 */
	public void setTextServerPort(Text textServerPort) {
		this.textServerPort = textServerPort;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextBecuNum() {
		return textBecuNum;
	}

	/**
	 * 设置成员变量textBecuNum
	 * 
	 * @param textBecuNum textBecuNum
	 */
	public void setTextBecuNum(Text textBecuNum) {
		this.textBecuNum = textBecuNum;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextRtuId1() {
		return textRtuId1;
	}

	/**
	 * 设置成员变量textRtuId1
	 * 
	 * @param textRtuId1 textRtuId1
	 */
	public void setTextRtuId1(Text textRtuId1) {
		this.textRtuId1 = textRtuId1;
	}

	/**
	 * 返回Text
	 * 
	 * @return Text
	 */
	public Text getTextRtuId2() {
		return textRtuId2;
	}

	/**
	 * 设置成员变量textRtuId2
	 * 
	 * @param textRtuId2 textRtuId2
	 */
	public void setTextRtuId2(Text textRtuId2) {
		this.textRtuId2 = textRtuId2;
	}

	/**
	 * 返回Button
	 * 
	 * @return Button
	 */
	public Button getBtnSet() {
		// The Set listener was attached in createContents, so a button passed to setBtnSet gets no
		// handler from this class.
		return btnSet;
	}

	/**
	 * 设置成员变量btnSet
	 * 
	 * @param btnSet btnSet
	 */
	public void setBtnSet(Button btnSet) {
		this.btnSet = btnSet;
	}

	/**
	 * 返回Button
	 * 
	 * @return Button
	 */
	public Button getBtnClose() {
		return btnClose;
	}

	/**
	 * 设置成员变量btnClose
	 * 
	 * @param btnClose btnClose
	 */
	public void setBtnClose(Button btnClose) {
		// Replacing this field does not move the Close listener, which stays on the button created
		// in createContents.
		this.btnClose = btnClose;
	}

}
