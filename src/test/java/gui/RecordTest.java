/*
 * Tests the recording tab: live fault and alarm polling, the dated Soe log files, and the history
 * query and clear buttons. setUp points user.dir at a temporary folder with an empty Soe
 * directory, so files are read and written there, and tearDown restores it. Live events go through
 * the read thread's get and show steps. The history buttons only post a WIN_INDEX, and the test
 * then calls the read thread's matching method itself.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;

import constant.Constants;

import device.TestDevice;

import handle.FaultAlarmHande;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import show.FaultAlarmShow;

/** The Recording tab; the program's Soe/ folder is taken under a temporary working directory. */
class RecordTest {

	@TempDir
	Path dir;
	private Path soe;
	private String userDir;
	private Shell shell;
	private CompositeRecord record;
	private final SerialRdThread rd = SerialRdThread.getInstance();
	/**
	 * Today's log files are named with this prefix, as in 2001-02-03_FaultMsg.txt.
	 */
	private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	@BeforeEach
	void setUp() throws Exception {
		userDir = System.getProperty("user.dir");
		// Must be set before the tab is built, so that its Soe paths resolve under the temporary
		// folder.
		System.setProperty("user.dir", dir.toString());
		soe = Files.createDirectory(dir.resolve("Soe"));
		shell = new Shell();
		record = new CompositeRecord(shell, SWT.NONE);
		SerialRdThread.setCompositeRecord(record);
	}

	@AfterEach
	void tearDown() {
		System.setProperty("user.dir", userDir);
		SerialUtil.getInstance().closeConnection();
		// The record shell's parent is a separate widget, so it is disposed here as well as the
		// test shell.
		record.getShlRecord().getParent().dispose();
		shell.dispose();
		Constants.WIN_INDEX = 0;
	}

	private String soeFile(String name) throws Exception {
		// Reads the whole of today's log whose name ends in name, for example "_FaultMsg.txt".
		return new String(Files.readAllBytes(soe.resolve(today + name)), "UTF-8");
	}

	private void poll() {
		// Reading and showing are separate steps; without the show step the text boxes keep their
		// old contents.
		rd.onGetFaultAlarmInfo();
		rd.onShowFaultAlarmInfo();
	}

	@Test
	void groupFaultAndChargerAlarmAreShownAndLoggedAndTheirClearingLogged() throws Exception {
		TestDevice.open();
		Constants.INVER_NUM = Constants.CHARGER_NUM = Constants.GROUP_NUM = 1;
		TestDevice.set(3007, 0);
		TestDevice.set(1010, 0);
		poll();	// the handle logs changes from the last value it saw
		TestDevice.set(3007, 1 << 2);	// BECU 1 group fault, bit 2
		TestDevice.set(1010, 1 << 1);	// charger 1 alarm, bit 1
		String fault = "BECU 1 Voltage sampling circuit is abnormal";
		String alarm = "Charger 1 Low input voltage";

		poll();
		assertTrue(record.getTextShowFaultInfo().getText().contains(fault + " Happen"));
		assertTrue(record.getTextShowAlarmInfo().getText().contains(alarm + " Happen"));
		assertTrue(soeFile("_FaultMsg.txt").contains(fault + " Happen"));
		assertTrue(soeFile("_WarningMsg.txt").contains(alarm + " Happen"));

		TestDevice.set(3007, 0);
		TestDevice.set(1010, 0);
		poll();
		// On clearing, the entry is removed from the shown text but is added to the file as
		// "Disappear", so the log keeps both events.
		assertFalse(record.getTextShowFaultInfo().getText().contains(fault));
		assertFalse(record.getTextShowAlarmInfo().getText().contains(alarm));
		assertTrue(soeFile("_FaultMsg.txt").contains(fault + " Disappear"));
		assertTrue(soeFile("_WarningMsg.txt").contains(alarm + " Disappear"));
	}

	@Test
	void faultsOfTheSecondAndThirdInverterAreKeptForThatInverter() throws Exception {
		TestDevice.open();
		TestDevice.set(2112, 1 << 1);	// inverter 2, second fault word, bit 1
		TestDevice.set(2213, 1);	// inverter 3, third fault word, bit 0
		// The argument is a zero-based inverter index: 1 reads inverter 2's words and 2 reads
		// inverter 3's. The results land at the same index in the FaultAlarmShow arrays.
		new FaultAlarmHande().onGetFaultInfoFst(1);
		new FaultAlarmHande().onGetFaultInfoFst(2);
		FaultAlarmShow show = FaultAlarmShow.getInstance();
		assertTrue(show.inverterFaultTwo[1].contains("Inverter 2 Hardware DC voltage protection Happen"));
		assertTrue(show.inverterFaultThree[2].contains("Inverter 3 "));
	}

	@Test
	void historyQueryShowsTheFilesOfTheChosenDayAndNothingForADayWithout() throws Exception {
		Files.write(soe.resolve("2001-02-03_FaultMsg.txt"), "Stack Stack starting fail Happen\r\n".getBytes());
		Files.write(soe.resolve("2001-02-03_WarningMsg.txt"), "Stack Smoke alarm Happen\r\n".getBytes());
		// SWT months count from 0, so this selects 2001-02-03, the day of the files written above.
		record.getDateTime().setDate(2001, 1, 3);
		UiDriver.click(record, "Query history events");
		assertEquals(13, Constants.WIN_INDEX);

		// The click only sets index 13; the files are read here.
		rd.OnShowHistoryRecordInfo();
		assertTrue(record.getTextShowFaultInfo().getText().contains("Stack starting fail Happen"));
		assertTrue(record.getTextShowAlarmInfo().getText().contains("Smoke alarm Happen"));

		// No files exist for 2001-02-04, so both boxes must come back empty, not keep the previous
		// day's text.
		record.getDateTime().setDate(2001, 1, 4);
		rd.OnShowHistoryRecordInfo();
		assertEquals("", record.getTextShowFaultInfo().getText());
		assertEquals("", record.getTextShowAlarmInfo().getText());
	}

	@Test
	void clearDeletesTheHistoryButKeepsTodaysTwoFiles() throws Exception {
		for (String day : new String[] { "2001-02-03", today })
			for (String kind : new String[] { "_FaultMsg.txt", "_WarningMsg.txt" })
				Files.write(soe.resolve(day + kind), "x\r\n".getBytes());
		UiDriver.click(record, "Clear history events");
		assertEquals(14, Constants.WIN_INDEX);

		// Every Soe file whose name does not start with today's date is deleted, which leaves
		// exactly the two files checked below.
		rd.onClearRecordInfo();
		String[] left = soe.toFile().list();
		Arrays.sort(left);
		assertEquals(Arrays.asList(today + "_FaultMsg.txt", today + "_WarningMsg.txt"), Arrays.asList(left));
	}
}
