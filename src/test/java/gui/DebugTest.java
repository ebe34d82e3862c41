/*
 * Drives the Debugging tab through the serial read and write threads against TestDevice registers.
 * No polling loop runs except in the last test. Each test sets registers and calls poll, so the
 * read thread's get-and-show pair fills the tab, then acts on widgets. A widget listener only
 * posts a code in Constants.CONTROL_INDEX; the test then calls the write thread's matching handler
 * itself, which writes the register and sets the code back to 0. UiDriver closes message dialogs
 * titled "Promit:" or "Error:" and keeps their texts in messages, in the order they were shown.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;
import communication.serial.SerialWtThread;

import constant.Constants;

import device.TestDevice;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Debugging tab (WIN 4, codes 1-9) against the device stand-in. */
class DebugTest {

	/**
	 * Texts of the closed message dialogs; tests check both their count and which index holds
	 * which text.
	 */
	private final List<String> messages = new ArrayList<String>();
	/**
	 * The write thread singleton; tests call its handlers directly instead of running its loop.
	 */
	private final SerialWtThread wt = SerialWtThread.getInstance();
	private Shell shell;
	private CompositeDebug debug;

	@BeforeEach
	void setUp() throws Exception {
		TestDevice.open();
		// Constants fields are static and outlive each test, so the indexes are zeroed; both
		// serial threads are then pointed at this test's composite, and the write thread at
		// Constants.lock, before anything acts.
		Constants.DEV_BECU_INDEX = 0;
		Constants.CONTROL_INDEX = 0;
		shell = new Shell();
		debug = new CompositeDebug(shell, SWT.NONE);
		SerialRdThread.setCompositeDebug(debug);
		SerialWtThread.setCompositeDebug(debug);
		SerialWtThread.setLock(Constants.lock);
		UiDriver.answerMessages(messages, "Promit:", "Error:");
	}

	@AfterEach
	void tearDown() {
		// Actions are dropped so a later test's dialogs are not answered by a closure over this
		// test's messages list; CONTROL_INDEX is zeroed in case an assertion failed between a post
		// and its handler.
		UiDriver.clear();
		Constants.CONTROL_INDEX = 0;
		SerialUtil.getInstance().closeConnection();
		shell.dispose();
	}

	/** Reads the tab as the read thread's WIN 4 pass does. */
	private void poll(int startState, int workMode) {
		// In the tests below workMode 4 reads as Debugging and 2 as Economy; settings go through
		// only with startState 1 (stopped) and Debugging.
		TestDevice.set(30157, startState);	// 0 Start, 1 Stop
		TestDevice.set(4001, workMode);
		SerialRdThread.getInstance().onGetDebugInfo();
		SerialRdThread.getInstance().onShowDebugInfo();
	}

	/** Fires the widget's own listener, then lets the write thread handle the code it posted. */
	private void post(Widget w, int type, int code, Runnable handler) {
		Event e = new Event();
		// Enter is set so a Text's KeyUp listener, which enter relies on, posts its code;
		// Selection listeners receive the same event.
		e.keyCode = SWT.CR;
		w.notifyListeners(type, e);
		// Fails if the listener posted a different code; the second assert fails if the handler
		// leaves the code set.
		assertEquals(code, Constants.CONTROL_INDEX);
		handler.run();
		assertEquals(0, Constants.CONTROL_INDEX);
	}

	private void select(Combo c, int index, int code, Runnable handler) {
		c.select(index);
		post(c, SWT.Selection, code, handler);
	}

	private void enter(Text t, String value, int code, Runnable handler) {
		t.setText(value);
		post(t, SWT.KeyUp, code, handler);
	}

	@Test
	void debuggingTabShowsTheDeviceValuesAndStartStopReachTheDevice() {
		// Raw register values; the asserts below read each after its offset or scale, e.g. 2018 =
		// 9700 shows as -300 grid power and 2066 = 11200 as 1200 PV power.
		int[][] regs = { { 4000, 2 }, { 983, 125 }, { 984, 2 }, { 987, 80 }, { 992, 1 },
				{ 2007, 10700 }, { 2018, 9700 }, { 2045, 4 }, { 2050, 2025 }, { 2063, 10500 }, { 2066, 11200 },
				{ 4807, 3 }, { 4812, 76 }, { 4814, 34464 }, { 4815, 1 }, { 4850, 400 },
				{ 3013, 3200 }, { 3015, 3350 }, { 3017, 65 }, { 3019, 70 }, { 30558, 9 } };
		for (int[] r : regs)
			TestDevice.set(r[0], r[1]);

		poll(1, 4);

		assertEquals("Stop", debug.getTextStartState().getText());
		assertEquals("Debugging", debug.getTextCurrWkMode().getText());
		assertEquals("On-grid", debug.getTextSysStatus().getText());
		assertEquals("12.5", debug.getTextCurrCurrent().getText());
		assertEquals("Curing SOC", debug.getTextCurrDebugMode().getText());
		assertEquals("80", debug.getTextCurrSoc().getText());
		assertEquals("Charge", debug.getTextCurrRunStatus().getText());
		assertEquals("On-grid running", debug.getTextInvertStatus().getText());
		assertEquals("700", debug.getTextInvertPower().getText());
		assertEquals("-300", debug.getTextGridPower().getText());
		assertEquals("500", debug.getTextLoadPower().getText());
		assertEquals("1200", debug.getTextPvPower().getText());
		assertEquals("25", debug.getTextRadiatorT().getText());
		assertEquals("On-grid running", debug.getTextStackStatus().getText());
		assertEquals("400", debug.getTextStackPower().getText());
		assertEquals("76", debug.getTextStackSoc().getText());
		assertEquals("100000.0", debug.getTextCharging().getText());
		assertEquals("3350", debug.getTextMaxVolt().getText());
		assertEquals("3200", debug.getTextMinVolt().getText());
		assertEquals("30", debug.getTextMaxTemp().getText());
		assertEquals("25", debug.getTextMinTemp().getText());

		// Start posts code 1 and Stop code 2; 30558 was preset to 9 so each handler's write of 0
		// or 1 is visible.
		UiDriver.click(debug, "Start");
		assertEquals(1, Constants.CONTROL_INDEX);
		wt.onSetStartState();
		assertEquals(0, TestDevice.get(30558));
		UiDriver.click(debug, "Stop");
		assertEquals(2, Constants.CONTROL_INDEX);
		wt.onSetStopState();
		assertEquals(1, TestDevice.get(30558));
	}

	@Test
	void settingsAndClearsAreRefusedUnlessStoppedAndForcedRunningOutsideDebugMode() {
		// 2996 is the register the Clear PCS Power handler writes 1 to in the next test; here it
		// must stay 0.
		TestDevice.set(2996, 0);
		poll(0, 2);	// started, Economy
		// Plain Selection events are enough for the combo listeners; none of the three combos or
		// the clear button may post a code while the device is started in Economy.
		debug.getComboWkMode().select(2);
		debug.getComboWkMode().notifyListeners(SWT.Selection, new Event());
		debug.getComboDebugMode().select(1);
		debug.getComboDebugMode().notifyListeners(SWT.Selection, new Event());
		debug.getComboSetRunState().select(1);
		debug.getComboSetRunState().notifyListeners(SWT.Selection, new Event());
		UiDriver.click(debug, "Clear PCS Power");

		assertEquals(0, Constants.CONTROL_INDEX);
		// Four messages for the four refused actions; index 0 names the start status and index 2
		// the debug-mode rule.
		assertEquals(4, messages.size());
		assertTrue(messages.get(0).contains("on start status"));
		assertTrue(messages.get(2).contains("Only in the debug mode"));
		assertEquals(0, TestDevice.get(2996));
	}

	@Test
	void eachSettingWritesItsRegister() {
		// Every target register is zeroed first, so each later assert sees only the write of the
		// handler just run.
		for (int addr : new int[] { 30559, 2984, 2983, 2987, 2992, 2996, 20004 })
			TestDevice.set(addr, 0);
		poll(1, 4);	// stopped, Debugging

		select(debug.getComboWkMode(), 2, 3, wt::onSetWorkMode);	// Timing
		assertEquals(8, TestDevice.get(30559));
		// Debug mode index 3 writes 3 and shows the target current field; the test checks it is
		// visible before typing into it.
		select(debug.getComboDebugMode(), 3, 4, wt::onSetDebugMode);	// Cumulate cap
		assertEquals(3, TestDevice.get(2984));
		assertTrue(debug.getTextTargCurrent().getVisible());
		// 12 is stored as 120, a factor of 10; 14 lies outside 0 to 13 and the empty text is
		// refused too, so 2983 keeps 120 while each entry still posts code 5 and its handler still
		// resets it.
		enter(debug.getTextTargCurrent(), "12", 5, wt::onSetTargCurrente);
		assertEquals(120, TestDevice.get(2983));
		enter(debug.getTextTargCurrent(), "14", 5, wt::onSetTargCurrente);	// out of range
		enter(debug.getTextTargCurrent(), "", 5, wt::onSetTargCurrente);
		assertEquals(120, TestDevice.get(2983));
		// By now two messages were shown, the second naming the range 0 to 13.
		assertEquals(2, messages.size());
		assertTrue(messages.get(1).contains("between 0 and 13"));
		// 80 is stored as is; 101 is refused against the range 0 to 100 and 2987 keeps 80.
		enter(debug.getTextTargSoc(), "80", 6, wt::onSetTargSoc);
		enter(debug.getTextTargSoc(), "101", 6, wt::onSetTargSoc);
		assertEquals(80, TestDevice.get(2987));
		assertTrue(messages.get(2).contains("between 0 and 100"));
		// Run state index 2 (Discharge) writes 2; the two clear buttons post 8 and 9 and their
		// handlers write 1.
		select(debug.getComboSetRunState(), 2, 7, wt::onSetRunState);	// Discharge
		assertEquals(2, TestDevice.get(2992));
		post(debug.getBtnClearPcsPower(), SWT.Selection, 8, wt::onClearPcsE);
		assertEquals(1, TestDevice.get(2996));
		post(debug.getBtnClearBmsPower(), SWT.Selection, 9, wt::onClearBmsE);
		assertEquals(1, TestDevice.get(20004));
	}

	@Test
	void anEmptyFieldDropsItsCommandAndTheWriteThreadGoesOn() throws Exception {
		TestDevice.set(2987, 0);
		poll(1, 4);	// stopped, Debugging
		// Here the write thread's own loop takes the codes: with the flag true it runs on a second
		// thread until the flag is cleared, and join waits for that.
		SerialWtThread.setFlag(true);
		Thread writer = new Thread(wt::run);
		writer.start();
		// The handler passed to enter now only pumps the SWT event loop, for up to 3 s, until the
		// writer has consumed the code; post then asserts it is 0.
		Runnable done = () -> UiDriver.dispatchUntil(() -> Constants.CONTROL_INDEX == 0, 3000);
		// The empty text is dropped and CONTROL_INDEX goes back to 0 without ending the writer,
		// which then handles 80 and writes it.
		enter(debug.getTextTargSoc(), "", 6, done);
		enter(debug.getTextTargSoc(), "80", 6, done);
		SerialWtThread.setFlag(false);
		writer.join();
		assertEquals(80, TestDevice.get(2987));
	}
}
