/*
 * Opens MainWin's main window at a chosen login level, without starting its polling threads, and
 * drives the items of its first menu. Each item opens a modal dialog that runs its own event loop.
 * So a test registers its UiDriver actions before choosing the item, and the action does the work,
 * calling the read or write thread's handlers by hand. choose returns only after that dialog has
 * closed, so the checks after it see the state the dialog left. tearDown disposes every shell and
 * resets the static Constants the tests change.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;
import communication.serial.SerialWtThread;

import constant.Constants;

import device.TestDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The Set menu of the main window, built by MainWin.createContents with the polling threads left
 * unstarted (read_flag and write_flag false): they start only once per JVM, and StartTest starts
 * them.
 */
class SetMenuTest {

	/**
	 * Texts of the message dialogs UiDriver closed, in order.
	 */
	private final List<String> messages = new ArrayList<String>();
	private MainWin win;

	@AfterEach
	void tearDown() {
		UiDriver.clear();
		Shell main = win.shlMiniesApplication;
		// The main shell's Dispose listeners are removed before disposal, so none of MainWin's
		// handlers runs when the test drops the window.
		for (Listener l : main.getListeners(SWT.Dispose))
			main.removeListener(SWT.Dispose, l);
		for (Shell s : Display.getDefault().getShells())
			s.dispose();
		SerialUtil.getInstance().closeConnection();
		// These statics outlive the test, so they are reset here.
		Constants.CUR_LEVEL = 0;
		Constants.WIN_INDEX = 0;
		Constants.CONTROL_INDEX = 0;
		Constants.GROUP_NUM = 1;
	}

	private void openMainWindow(int level) {
		// With both flags false createContents starts no polling thread; the level set here
		// decides the tabs: 0 gives three, 1 four and 2 five.
		Constants.read_flag = false;
		Constants.write_flag = false;
		Constants.CUR_LEVEL = level;
		Constants.WIN_INDEX = 0;
		win = new MainWin();
		win.createContents();
	}

	private MenuItem item(String text) {
		// Only the first menu of the menu bar is searched, and item texts are trimmed before
		// comparing.
		for (MenuItem m : win.shlMiniesApplication.getMenuBar().getItem(0).getMenu().getItems())
			if (m.getText().trim().equals(text))
				return m;
		throw new AssertionError("no menu item " + text);
	}

	private void choose(String text) {
		item(text).notifyListeners(SWT.Selection, new Event());
	}

	/** DlgBmsSet lays its shell out after open(), which already dispatches: act once it waits. */
	private static void whenOpen(String title, Consumer<Shell> action) {
		// The action runs 300 ms after UiDriver first sees the shell, by which time the dialog is
		// laid out and waiting in its loop.
		UiDriver.when(title, s -> Display.getDefault().timerExec(300, () -> action.accept(s)));
	}

	private List<String> tabs() {
		List<String> tabs = new ArrayList<String>();
		for (TabItem t : win.tabFolder.getItems())
			tabs.add(t.getText());
		return tabs;
	}

	private void login(int level) {
		UiDriver.when("Login", s -> {
			// For Cancel the index is -1, which SWT's Combo.select ignores, so only the button
			// clicked differs.
			UiDriver.all(s, Combo.class).get(0).select(level);
			UiDriver.click(s, level < 0 ? "Cancel" : "OK");
		});
		choose("Change Login User");
	}

	/** Sets the dialog's Set fields in the order of DlgBmsSet.createContents. */
	private static void fill(DlgBmsSet d, String... v) {
		// Eighteen fields in GOOD's order: default IP, server IP, port, BECU count, two RTU ids
		// and six MAC bytes; v needs at least that many values.
		Text[] t = { d.getTextSetDefaultIp1(), d.getTextSetDefaultIp2(), d.getTextSetDefaultIp3(),
				d.getTextSetDefaultIp4(), d.getTextSetServerIp1(), d.getTextSetServerIp2(), d.getTextSetServerIp3(),
				d.getTextSetServerIp4(), d.getTextSetServerPort(), d.getTextSetBecuNum(), d.getTextSetRtuId1(),
				d.getTextSetRtuId2(), d.getTextSetMacAddr1(), d.getTextSetMacAddr2(), d.getTextSetMacAddr3(),
				d.getTextSetMacAddr4(), d.getTextSetMacAddr5(), d.getTextSetMacAddr6() };
		for (int i = 0; i < t.length; i++)
			t[i].setText(v[i]);
	}

	/**
	 * Accepted values; the first test checks how they land in registers 21000 to 21010.
	 */
	private static final String[] GOOD = { "192", "168", "1", "50", "10", "0", "0", "5", "8080", "1", "3", "4",
			"1A", "2B", "3C", "4D", "5E", "6F" };

	@Test
	void bmsSettingShowsTheDeviceParametersAndSetWritesThemBack() throws Exception {
		TestDevice.open();
		// Each parameter register holds two bytes, high byte shown first: 4864 = 192 << 8 | 168
		// shows default IP 192.168, and 4857 = 0xABCD shows MAC bytes AB and CD.
		int[][] regs = { { 981, 7 }, { 982, 9 }, { 4857, 0xABCD }, { 4858, 0x0102 }, { 4859, 0x0304 },
				{ 4860, 1 << 8 | 20 }, { 4861, 10 << 8 }, { 4862, 502 }, { 4863, 1 << 8 | 11 },
				{ 4864, 192 << 8 | 168 }, { 4865, 2 } };
		for (int[] r : regs)
			TestDevice.set(r[0], r[1]);
		openMainWindow(1);
		// WIN_INDEX is 15 while the dialog is open and back at 1 once it has closed.
		Constants.WIN_INDEX = 1;
		UiDriver.answerMessages(messages, "Prompt");
		whenOpen("Set battery parameter", s -> {
			DlgBmsSet d = Constants.dlgBmsSet;
			assertEquals(15, Constants.WIN_INDEX);
			SerialRdThread.getInstance().onReadBmsParamInfo();
			SerialRdThread.getInstance().onShowBmsParamInfo();
			assertEquals(Arrays.asList("9", "7", "03", "04", "01", "02", "AB", "CD", "10", "0", "1", "20", "502",
					"192", "168", "1", "11", "2"), Arrays.asList(d.getTextRtuId1().getText(),
					d.getTextRtuId2().getText(), d.getTextMacAddr1().getText(), d.getTextMacAddr2().getText(),
					d.getTextMacAddr3().getText(), d.getTextMacAddr4().getText(), d.getTextMacAddr5().getText(),
					d.getTextMacAddr6().getText(), d.getTextServerIp1().getText(), d.getTextServerIp2().getText(),
					d.getTextServerIp3().getText(), d.getTextServerIp4().getText(), d.getTextServerPort().getText(),
					d.getTextDefaultIp1().getText(), d.getTextDefaultIp2().getText(), d.getTextDefaultIp3().getText(),
					d.getTextDefaultIp4().getText(), d.getTextBecuNum().getText()));
			// Set only posts code 16; onSetBmsInfo, run here inside the dialog's loop, writes the
			// registers and shows the completion prompt.
			fill(d, GOOD);
			UiDriver.click(s, "Set");
			assertEquals(16, Constants.CONTROL_INDEX);
			SerialWtThread.getInstance().onSetBmsInfo();
			UiDriver.click(s, "Close");
		});

		choose("Bms Setting");

		assertEquals(1, Constants.WIN_INDEX);
		assertTrue(messages.get(0).contains("Setup has completed"));
		// Written in order: MAC bytes 5-6, 3-4 and 1-2, server IP 3-4 (0 << 8 | 5 = 5), server IP
		// 1-2, port, default IP 3-4, default IP 1-2, RTU id 2, RTU id 1 and BECU count.
		int[] written = { 0x5E6F, 0x3C4D, 0x1A2B, 5, 10 << 8, 8080, 1 << 8 | 50, 192 << 8 | 168, 4, 3, 1 };
		for (int i = 0; i < written.length; i++)
			assertEquals(written[i], TestDevice.get(21000 + i), "register " + (21000 + i));
	}

	@Test
	void bmsSetRefusesAnOverlongIpOctetOrANonHexMacAndWritesNothing() throws Exception {
		TestDevice.open();
		// 21005 receives the port on a good Set, so its staying 0 shows nothing was written.
		TestDevice.set(21005, 0);
		openMainWindow(2);
		UiDriver.answerMessages(messages, "Error:");
		whenOpen("Set battery parameter", s -> {
			DlgBmsSet d = Constants.dlgBmsSet;
			// Field 5 is the second server IP octet and field 16 the fifth MAC byte; each run
			// starts from a copy of GOOD with one bad value, posts 16 by hand, and needs the
			// handler to clear the code even when it refuses.
			for (int field : new int[] { 5, 16 }) {
				String[] v = GOOD.clone();
				v[field] = field == 5 ? "1000" : "G1";
				fill(d, v);
				Constants.CONTROL_INDEX = 16;
				SerialWtThread.getInstance().onSetBmsInfo();
				assertEquals(0, Constants.CONTROL_INDEX);
			}
			s.close();
		});

		choose("Bms Setting");

		assertEquals(2, messages.size());
		// The texts are matched as the program spells them, including the missing space after G1.
		assertTrue(messages.get(0).startsWith("1000 is not availability"));
		assertTrue(messages.get(1).startsWith("G1is not availability"));
		assertEquals(0, TestDevice.get(21005));
	}

	@Test
	void closeAndOpenSerialReopenThePortAndPollingGoesOn() throws Exception {
		// Com Setting lists ports by name, so this name is later picked from its items.
		String port = TestDevice.port();
		TestDevice.open();
		TestDevice.set(4812, 40);	// stack SOC on the Home tab
		openMainWindow(0);
		Constants.INVER_NUM = 1;
		Text soc = Constants.compositeHome.getTextHmBatStackSoc();
		// the singleton's run() may already have run (StartTest): poll with a second thread of it
		boolean flag = SerialRdThread.isFlag();
		// The previous flag is kept and restored in finally, so the singleton's state is the same
		// after this test.
		SerialRdThread.setFlag(true);
		SerialRdThread poller = new SerialRdThread();
		poller.start();
		try {
			// Up to 5 s of event dispatch for the poller to show register 4812's 40 on the Home
			// tab.
			UiDriver.dispatchUntil(() -> soc.getText().equals("40"), 5000);
			assertEquals("40", soc.getText());
			UiDriver.answerMessages(messages, "Tip");
			choose("Close Serial");
			assertFalse(SerialUtil.getInstance().isOpen());
			assertEquals("Serial is closed", messages.get(0));

			// Open Serial shows Com Setting; picking the same port and OK reopens it, and the
			// "Serial:" message is kept.
			UiDriver.when("Com Setting", s -> {
				Combo ports = UiDriver.all(s, Combo.class).get(1);
				ports.select(Arrays.asList(ports.getItems()).indexOf(port));
				UiDriver.click(s, "OK");
			});
			UiDriver.answerMessages(messages, "Serial:");
			choose("Open Serial");
			assertTrue(SerialUtil.getInstance().isOpen());
			// The change is made holding Constants.lock, so it cannot run while another holder of
			// that lock is in the middle of its work.
			Constants.lock.lock();
			try {
				TestDevice.set(4812, 55);
			} finally {
				Constants.lock.unlock();
			}
			UiDriver.dispatchUntil(() -> soc.getText().equals("55"), 5000);
			assertEquals("55", soc.getText());
			// The poller survived the port being closed and reopened, and 55 shows it read again
			// after the reopen.
			assertTrue(poller.isAlive());
		} finally {
			// Clearing the flag ends the poller's loop; the wait keeps it from running on into the
			// next test.
			SerialRdThread.setFlag(false);
			UiDriver.dispatchUntil(() -> !poller.isAlive(), 5000);
			SerialRdThread.setFlag(flag);
		}
	}

	@Test
	void changeLoginUserRebuildsTheTabsAndBmsSettingForTheNewLevel() {
		openMainWindow(1);
		// Level 1 has four tabs with Bms Setting enabled; level 0 drops Installation and disables
		// the item; level 2 adds Debugging.
		assertEquals(Arrays.asList("Home", "Device info", "Recording", "Installation"), tabs());
		assertTrue(item("Bms Setting").getEnabled());

		login(0);
		assertEquals(Arrays.asList("Home", "Device info", "Recording"), tabs());
		assertFalse(item("Bms Setting").getEnabled());

		login(2);
		assertEquals(Arrays.asList("Home", "Device info", "Recording", "Installation", "Debugging"), tabs());
		assertTrue(item("Bms Setting").getEnabled());
		// Selecting the fifth tab and sending Selection sets WIN_INDEX to its index.
		win.tabFolder.setSelection(4);
		win.tabFolder.notifyListeners(SWT.Selection, new Event());
		assertEquals(4, Constants.WIN_INDEX);

		login(-1);	// Cancel keeps the level and the tabs
		assertEquals(2, Constants.CUR_LEVEL);
		assertEquals(5, tabs().size());
		// Cancel from the menu leaves cancelFlag at 1, whereas Cancel at start-up leaves it at 0
		// (StartTest).
		assertEquals(1, Constants.cancelFlag);
	}

	@Test
	void numSettingTakesABecuCountOfOneOrTwoOnly() {
		openMainWindow(0);
		// WIN_INDEX is 16 while the BECU dialog is open and back at 2 after Exit.
		Constants.WIN_INDEX = 2;
		UiDriver.answerMessages(messages, "Warning");
		UiDriver.when("Set BECU Number", s -> {
			Text count = UiDriver.all(s, Text.class).get(0);
			Text current = UiDriver.all(s, Text.class).get(1);
			assertEquals(16, Constants.WIN_INDEX);
			// 3 is outside 1 to 2 and x is no number; each gives one Warning and GROUP_NUM stays
			// 1.
			for (String bad : new String[] { "3", "x" }) {
				count.setText(bad);
				UiDriver.click(s, "Setting");
			}
			assertEquals(1, Constants.GROUP_NUM);
			count.setText("2");
			UiDriver.click(s, "Setting");
			assertEquals(2, Constants.GROUP_NUM);
			assertEquals("2", current.getText());
			UiDriver.click(s, "Exit");
		});

		choose("Num Setting");

		assertEquals(Arrays.asList("Please input BECU Num into Number 1~2", "Please input number"), messages);
		assertEquals(2, Constants.WIN_INDEX);
	}
}
