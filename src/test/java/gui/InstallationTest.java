/*
 * Drives the installation tab, its Australia and Timing parameter dialogs and its report button
 * against TestDevice registers, with no serial port. Each test follows the same path: it sets
 * registers, runs the read thread's get and show steps so that the tab shows them, then acts on
 * the widgets. The write thread's matching method then takes the posted Constants.CONTROL_INDEX
 * and writes the registers. Constants is static state shared by the threads and the widgets, so
 * setUp wires this tab into both threads and tearDown puts the flags the tests touch back to their
 * start values.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;
import communication.serial.SerialWtThread;

import constant.Constants;

import device.TestDevice;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Installation tab (WIN 3), its parameter dialogs and the test report, against the stand-in. */
class InstallationTest {

	/**
	 * Text of each dialog answered by UiDriver, in the order shown, so that tests can assert the
	 * exact warnings.
	 */
	private final List<String> messages = new ArrayList<String>();
	private final SerialRdThread rd = SerialRdThread.getInstance();
	private final SerialWtThread wt = SerialWtThread.getInstance();
	private Shell shell;
	private CompositeInstallation tab;

	@BeforeEach
	void setUp() throws Exception {
		// Opens the device before the tab is built, so the reads in the tests see its registers.
		TestDevice.open();
		Constants.INVER_NUM = 1;
		shell = new Shell();
		shell.setSize(1100, 700);
		tab = new CompositeInstallation(shell, SWT.NONE);
		tab.setSize(1050, 680);
		// The read and write threads update a statically set tab, so each test's new tab must be
		// registered with both before any read or write.
		SerialRdThread.setCompositeInstallation(tab);
		SerialWtThread.setCompositeInstallation(tab);
		SerialWtThread.setLock(Constants.lock);
		shell.open();
		// Spins the event loop until the shell is active, giving up after 3000 ms.
		UiDriver.dispatchUntil(() -> Display.getDefault().getActiveShell() == shell, 3000);
		// Dialogs with these titles are answered automatically and their text is collected into
		// messages.
		UiDriver.answerMessages(messages, "Promit:", "Warning", "Waring");
	}

	@AfterEach
	void tearDown() {
		// These are static values shared across tests, so leaving any of them set would change how
		// the next test's tab and threads behave.
		UiDriver.clear();
		SerialUtil.getInstance().closeConnection();
		shell.dispose();
		Constants.CONTROL_INDEX = 0;
		Constants.WIN_INDEX = 0;
		Constants.timeFlag = 0;
		Constants.chargeFlag2 = 1;
		Constants.economyFlag = 1;
	}

	/** Registers, then one read of the tab as the read thread does at WIN 3. */
	private void device(int... addrValue) {
		// Arguments come as address/value pairs; for example, device(30115, 3) sets register 30115
		// to 3. An odd count fails on addrValue[i + 1].
		for (int i = 0; i < addrValue.length; i += 2)
			TestDevice.set(addrValue[i], addrValue[i + 1]);
		Constants.chargeFlag2 = 1;
		rd.onGetInstallInfo();
		rd.onShowInstallInfo();
	}

	/**
	 * Types a value the way a user does: the listeners act on the Enter key-up event, not on the
	 * text change.
	 */
	private static void enter(Text text, String value) {
		text.setText(value);
		Event e = new Event();
		e.keyCode = SWT.CR;
		text.notifyListeners(SWT.KeyUp, e);
	}

	@Test
	void workModeIsWrittenWhileStoppedAndRefusedWhileStarted() {
		// stopped, AS4777, Economy; work mode set register 30559
		device(30157, 1, 30115, 1, 4001, 2, 30559, 0);
		assertEquals("Stop", tab.getTxtSysStartState().getText());
		assertEquals("AS4777-On-Off grid", tab.getTxtCurrGridStandard().getText());
		assertEquals("Economy", tab.getTxtCurrWorkMode().getText());
		Combo mode = tab.getComboSetWorkMode();
		mode.select(mode.indexOf("Timing"));
		mode.notifyListeners(SWT.Selection, new Event());
		// Picking an entry only posts control index 24. The register is written only when the
		// write thread runs onSetWorkMode2, which also clears the index to 0.
		assertEquals(24, Constants.CONTROL_INDEX);
		wt.onSetWorkMode2();
		assertEquals(8, TestDevice.get(30559));
		assertEquals(0, Constants.CONTROL_INDEX);

		// Register 30157 set to 0 now reads as Start, and while started the selection posts
		// nothing and raises a warning instead.
		device(30157, 0);
		assertEquals("Start", tab.getTxtSysStartState().getText());
		mode.select(mode.indexOf("Debugging"));
		mode.notifyListeners(SWT.Selection, new Event());
		assertEquals(0, Constants.CONTROL_INDEX);
		assertTrue(messages.get(0).contains("on start status"));
	}

	@Test
	void gridStandardCodesThreeAndSevenShowTheirOwnNames() {
		device(30115, 3);
		assertEquals("JET-On-Off grid", tab.getTxtCurrGridStandard().getText());
		device(30115, 7);
		assertEquals("JET-On grid", tab.getTxtCurrGridStandard().getText());
	}

	@Test
	void aControlWithThePortClosedIsDoneOnce() {
		// The port is closed even though setUp left it open, so the write below takes the
		// closed-port branch.
		SerialUtil.getInstance().closeConnection();
		Constants.CONTROL_INDEX = 1;	// Start, as the button posts it
		wt.onSetStartState();
		// Index 0 afterwards shows the control was dropped rather than left posted to be tried
		// again.
		assertEquals(0, Constants.CONTROL_INDEX);
	}

	@Test
	void australiaDialogShowsTheDeviceValuesAndWritesAnEnteredOne() {
		// SOC 90/10/50, under voltage 207.0 V, under frequency 47.50 Hz; set registers 30537/30538
		device(30115, 1, 30137, 90, 30138, 10, 30139, 50, 30111, 2070, 30112, 4750, 30537, 0, 30538, 0);
		// The handler runs once the dialog titled like this opens, which happens inside the click
		// on "System Param". The assertions after that click therefore see the state left when the
		// dialog closed.
		UiDriver.when("Set Parameter(Australia)", s -> {
			DlgAustraliaParamSet dlg = Constants.dlgAustraliaParamSet;
			rd.onGetAustraliaParamInfo();
			rd.onShowAustraliaParamInfo();
			assertEquals("90", dlg.getTextCurrMaxSoc().getText());
			assertEquals("50", dlg.getTextCurrChargeSoc().getText());
			assertEquals("207.0", dlg.getTextCurrOnGridUnderVolt().getText());
			assertEquals("47.50", dlg.getTextCurrOnGridUnderFreq().getText());
			enter(dlg.getTextSetMaxSoc(), "95");
			// Only the max SOC write is carried out here, so 30538 keeps its 0.
			wt.onSetMaxSocLimit();
			// MinSOC not below MaxSOC: refused by the dialog, nothing posted
			enter(dlg.getTextSetMinSoc(), "95");
			// Min 95 against max 95 already gave the first warning. Emptying max then makes the
			// next entry fail the whole-number check, which is the second message expected.
			dlg.getTextSetMaxSoc().setText("");
			enter(dlg.getTextSetMinSoc(), "10");
			assertEquals(0, Constants.CONTROL_INDEX);
			UiDriver.click(s, "Close");
		});
		UiDriver.click(tab, "System Param");
		assertEquals(95, TestDevice.get(30537));
		assertEquals(0, TestDevice.get(30538));
		assertEquals(List.of("MAX SOC Can not Less than MIN SOC", "Please input whole numbers for MAX SOC and MIN SOC"), messages);
		assertEquals(3, Constants.WIN_INDEX);
	}

	@Test
	void timingDialogSetsAllFourPeriodsAndRejectsAStopBeforeItsStart() {
		// Timing on AS4777; period 1 read 08:30-10:00 Charge 1.5 kW, period 2 Balance meter;
		// the flag registers written (30575, +6, ...) hold 9, 0, 0, 0
		device(30115, 1, 4001, 8, 30176, 8, 30177, 30, 30178, 10, 30179, 0, 30180, 15, 30181, 0,
				30187, 3, 30575, 9, 30581, 0, 30587, 0);
		List<String> written = new ArrayList<String>();
		UiDriver.when("Set Parameter(Timing)", s -> {
			DlgTimingParamSet dlg = Constants.dlgTimingParamSet;
			rd.onGetTimingParamInfo();
			rd.onShowTimingParamInfo();
			assertEquals("08:30 10:00 Charge 1.5 Balance meter Free", dlg.getText_0().getText() + " "
					+ dlg.getText_1().getText() + " " + dlg.getText_2().getText() + " " + dlg.getText_3().getText()
					+ " " + dlg.getText_6().getText() + " " + dlg.getText_7().getText());
			assertEquals("08:30 1.5", dlg.getTextSetStartTime1().getText() + " " + dlg.getTextSetPower1().getText());
			// One row per period, holding the start, stop and power fields; each row maps to six
			// registers starting at 30570 + 6 * period.
			Text[][] set = { { dlg.getTextSetStartTime1(), dlg.getTextSetStopTime1(), dlg.getTextSetPower1() },
					{ dlg.getTextSetStartTime2(), dlg.getTextSetStopTime2(), dlg.getTextSetPower2() },
					{ dlg.getTextSetStartTime3(), dlg.getTextSetStopTime3(), dlg.getTextSetPower3() },
					{ dlg.getTextSetStartTime4(), dlg.getTextSetStopTime4(), dlg.getTextSetPower4() } };
			String[] power = { "free", "0.5", "0", "2.5" };
			for (int k = 0; k < 4; k++) {
				// With k = 2 this gives 05:00 and 06:15. Period 3's "0" power then reads back as
				// registers 5, 0, 6, 15, 0.
				set[k][0].setText(String.format("%02d:00", 2 * k + 1));
				set[k][1].setText(String.format("%02d:15", 2 * k + 2));
				set[k][2].setText(power[k]);
			}
			dlg.getComboSetFlag4().select(1);
			UiDriver.click(s, "Set");
			// Clicking Set only posts index 96, and the write is done by onSetTimeAll.
			assertEquals(96, Constants.CONTROL_INDEX);
			wt.onSetTimeAll();
			written.add(registers());
			// stop 1 before start 1, a time not hh:mm, a power over 3 kW: the write thread's own
			// message each time, nothing written
			for (String[] bad : new String[][] { { "00:30", "2.5" }, { "2:15", "2.5" }, { "02:15", "3.5" } }) {
				set[0][1].setText(bad[0]);
				set[3][2].setText(bad[1]);
				UiDriver.click(s, "Set");
				assertEquals(96, Constants.CONTROL_INDEX);
				wt.onSetTimeAll();
				assertEquals(0, Constants.CONTROL_INDEX);
			}
			written.add(registers());
			UiDriver.click(s, "Close");
		});
		UiDriver.click(tab, "Running Param");
		// per period: start h, m, stop h, m, power (0.1 kW), flag; an unselected flag keeps the device's
		String all = "[1, 0, 2, 15, 0, 9, 3, 0, 4, 15, 5, 0, 5, 0, 6, 15, 0, 0, 7, 0, 8, 15, 25, 3]";
		assertEquals(List.of(all, all), written);
		assertEquals(List.of("Error! Stop time should be greater than the end time!",
				"Please enter the time according to the hh:mm time format!1",
				"Error! Please enter the power value is 0-3kW!"), messages);
		assertEquals(3, Constants.WIN_INDEX);
	}

	/**
	 * Snapshots the 24 registers 30570 to 30593 as a list string, so two snapshots compare with a
	 * single equals.
	 */
	private static String registers() {
		int[] r = new int[24];
		for (int i = 0; i < 24; i++)
			r[i] = TestDevice.get(30570 + i);
		return Arrays.toString(r);
	}

	@Test
	void generateReportWritesTheRowsIntoTheChosenFolder(@TempDir Path dir) throws Exception {
		// balance meter: PV phase 3 (Three-phases), phase sequence 2 (L2); grid -300 W, PV 1200 W
		TestDevice.set(30167, 3);
		TestDevice.set(30168, 2);
		rd.onGetBlanceMeterParamInfo();
		// By the assertions below, 2018 = 9700 is reported as -300 W and 2066 = 11200 as 1200 W.
		device(4001, 2, 2018, 9700, 2066, 11200);
		tab.getTextReportPath().setText(dir.toString());	// as "..." sets it
		// Closes the prompt shown after the report is written, so the click returns.
		UiDriver.when("Prompt", Shell::close);
		UiDriver.click(tab, "Generate report");
		File[] files = dir.toFile().listFiles();
		assertEquals(1, files.length);
		// The name carries the serial shown in the report and a timestamp, so it is matched by
		// pattern rather than compared.
		assertTrue(files[0].getName().matches("Report_MINIES-P3OB3-E-R2_[-0-9 ]+\\.xlsx"));
		List<String> rows = new ArrayList<String>();
		try (XSSFWorkbook book = new XSSFWorkbook(files[0])) {
			for (Row row : book.getSheetAt(0)) {
				StringBuilder b = new StringBuilder();
				// Only cells 1 to 5 of each row are joined with "|". Any row missing one of those
				// cells would fail on getCell.
				for (int i = 1; i <= 5; i++)
					b.append(i > 1 ? "|" : "").append(row.getCell(i).getStringCellValue());
				rows.add(b.toString());
			}
		}
		assertEquals("MiniES Test Report||||", rows.get(1));
		assertEquals("Operator :|username||Work Mode:|Economy", rows.get(5));
		assertTrue(rows.get(6).matches("Test time\\|[-0-9 :]+\\|\\|PV phases\\|Three-phases"), rows.get(6));
		assertEquals("MiniES serial :|MINIES-P3OB3-E-R2||Mini phase|L2", rows.get(7));
		assertTrue(rows.contains("|Grid power(W)|-300||"));
		assertTrue(rows.contains("|PV power(W)|1200||"));
	}
}
