/*
 * Reads the Home page once before each test from the registers set in readHome, as a good read.
 * The first test checks the converted values, e.g. 9700 grid power as -300. The second checks that
 * later failed reads leave those values on screen.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;

import constant.Constants;

import device.TestDevice;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HomeTest {

	private Shell shell;
	private CompositeHome home;
	private SerialRdThread rd;

	@AfterEach
	void tearDown() {
		SerialUtil.getInstance().closeConnection();
		shell.dispose();
	}

	/** A good Home read of the stand-in's values, as SerialRdThread's page loop runs it. */
	@BeforeEach
	void readHome() throws Exception {
		TestDevice.open();
		TestDevice.set(4000, 2);	// On-grid
		TestDevice.set(2066, 11200);	// PV power, offset 10000
		TestDevice.set(2018, 9700);	// grid power
		TestDevice.set(4812, 76);	// stack SOC
		TestDevice.set(4815, 1);	// stack charge energy, high word
		TestDevice.set(4814, 34464);	// low word: 0x1 86A0 = 100000
		Constants.INVER_NUM = 1;
		shell = new Shell();
		home = new CompositeHome(shell, SWT.NONE);
		SerialRdThread.setCompositeHome(home);
		rd = SerialRdThread.getInstance();

		rd.onGetHomeInfo();
		rd.onShowHomeInfo();
	}

	@Test
	void homeTabShowsTheDeviceValues() {
		assertEquals("On-grid", home.getTextHmSysStatus().getText());
		assertEquals("1200", home.getLblPVPowerTotal().getText());
		assertEquals("-300", home.getLblGridPowerTotal().getText());
		assertEquals("76", home.getTextHmBatStackSoc().getText());
		assertEquals("100000.0", home.getTextHmHisCharging().getText());
	}

	@Test
	void aReadWithoutReplyKeepsTheValuesTheDeviceSent() {
		// With address 5 the read gets no reply and throws IllegalStateException, as it also does
		// once the connection is closed; onShowHomeInfo afterwards still shows the values from
		// readHome's good read.
		Constants.SLAVE_ADDR = 5;	// nobody answers
		assertThrows(IllegalStateException.class, rd::onGetHomeInfo);
		SerialUtil.getInstance().closeConnection();
		assertThrows(IllegalStateException.class, rd::onGetHomeInfo);
		rd.onShowHomeInfo();
		assertEquals("-300", home.getLblGridPowerTotal().getText());
		assertEquals("76", home.getTextHmBatStackSoc().getText());
	}
}
