/*
 * Runs the program's start, from MainWin.main or from the Com Setting dialog alone, answering the
 * Login, Com Setting and message dialogs through UiDriver. The first test goes all the way to the
 * main window, which starts the serial polling threads, and stops them again at its end. The other
 * two stop at a cancelled login or at a single port dialog.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import communication.serial.SerialParameters;
import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;
import communication.serial.SerialWtThread;

import constant.Constants;

import device.TestDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StartTest {

	private final List<String> messages = new ArrayList<String>();

	@AfterEach
	void tearDown() {
		UiDriver.clear();
		SerialUtil.getInstance().closeConnection();
	}

	@Test
	void loginAndPortDialogOpenTheMainWindowOfTheLevel() throws Exception {
		// The Com Setting port combo lists names, so the device's port is picked by name.
		String port = TestDevice.port();
		Constants.WINDOW_INDEX = 0;
		List<String> tabs = new ArrayList<String>();
		List<Integer> homeSize = new ArrayList<Integer>();
		UiDriver.when("Login", s -> {
			UiDriver.all(s, Combo.class).get(0).select(1);
			UiDriver.click(s, "OK");
		});
		UiDriver.when("Com Setting", s -> {
			Combo ports = UiDriver.all(s, Combo.class).get(1);
			ports.select(Arrays.asList(ports.getItems()).indexOf(port));
			UiDriver.click(s, "OK");
		});
		UiDriver.answerMessages(messages, "Serial:");
		// Once the main window shows, this records the tab names and the Home page width, removes
		// the shell's Dispose listeners, then throws; the checks below run after MainWin.main has
		// returned.
		UiDriver.when("MiniEs Application", s -> {
			TabFolder folder = UiDriver.all(s, TabFolder.class).get(0);
			for (TabItem t : folder.getItems())
				tabs.add(t.getText());
			// the Home page fills the tab folder once the window is shown
			UiDriver.dispatchUntil(() -> folder.getItem(0).getControl().getSize().x > 1, 3000);
			homeSize.add(folder.getItem(0).getControl().getSize().x);
			for (Listener l : s.getListeners(SWT.Dispose))
				s.removeListener(SWT.Dispose, l);
			throw new IllegalStateException("main window reached");
		});

		MainWin.main(new String[0]);

		assertEquals(Arrays.asList("Home", "Device info", "Recording", "Installation"), tabs);
		assertEquals(1, Constants.CUR_LEVEL);
		// Level 1 gives four tabs, and a Home page wider than 1000 pixels shows it was laid out to
		// fill the folder.
		assertTrue(homeSize.get(0) > 1000);
		assertTrue(SerialUtil.getInstance().isOpen());
		assertTrue(messages.get(0).contains("Successful"));
		// stop the polling threads the main window started, then drop its shell
		SerialRdThread.setFlag(false);
		SerialWtThread.setFlag(false);
		// Both threads must end, within 5 s, before the shells are disposed.
		UiDriver.dispatchUntil(() -> !SerialRdThread.getInstance().isAlive()
				&& !SerialWtThread.getInstance().isAlive(), 5000);
		for (Shell s : org.eclipse.swt.widgets.Display.getDefault().getShells())
			s.dispose();
	}

	@Test
	void cancelOnLoginEndsTheProgram() {
		Constants.WINDOW_INDEX = 0;
		UiDriver.when("Login", s -> UiDriver.click(s, "Cancel"));
		MainWin.main(new String[0]);
		// Cancel on Login sets WINDOW_INDEX to 3 and leaves cancelFlag at 0.
		assertEquals(3, Constants.WINDOW_INDEX);
		assertEquals(0, Constants.cancelFlag);
	}

	@Test
	void portDialogRejectsBadNumbersAndTakesATypedBaudRateAndOnePointFiveStopBits() throws Exception {
		String port = TestDevice.port();
		UiDriver.when("Com Setting", s -> {
			Combo ports = UiDriver.all(s, Combo.class).get(1);
			ports.select(Arrays.asList(ports.getItems()).indexOf(port));
			List<Text> texts = UiDriver.all(s, Text.class);
			// Text 0 is the slave address and text 1 the timeout: x4, and then an empty timeout,
			// are each refused with a message, and the port stays closed.
			texts.get(0).setText("x4");
			UiDriver.click(s, "OK");
			texts.get(0).setText("4");
			texts.get(1).setText("");
			UiDriver.click(s, "OK");
			assertFalse(SerialUtil.getInstance().isOpen());
			// a baud rate typed in, and the offered 1.5 stop bits
			texts.get(1).setText("300");
			// Combo 2 takes a baud rate typed rather than chosen from its list, and combo 5's item
			// 1 is 1.5 stop bits; this OK opens the port.
			UiDriver.all(s, Combo.class).get(2).setText("4800");
			UiDriver.all(s, Combo.class).get(5).select(1);
			UiDriver.click(s, "OK");
		});
		UiDriver.answerMessages(messages, "Serial:");
		// open blocks in the dialog's own loop until the action's third OK closes it.
		new ComSetDlg(new Shell(), 72928).open();
		assertEquals(3, messages.size());
		assertTrue(messages.get(0).contains("Slave Address must be the number"));
		assertTrue(messages.get(1).contains("Timeout must be the number"));
		assertTrue(messages.get(2).contains("Successful"));
		// The typed 4800 reached the serial parameters.
		assertEquals(4800, SerialParameters.getInstance().getBaudRate());
	}
}
