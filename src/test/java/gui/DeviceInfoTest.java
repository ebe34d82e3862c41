/*
 * Fills the registers of two PCS units and two BECU groups with values that differ by unit, reads
 * the device info page once, and checks unit 0. It then presses the second PCS and BECU buttons
 * and checks unit 1. The second check calls only onShowDeviceInfo, so the single onGetDeviceInfo,
 * with INVER_NUM and GROUP_NUM at 2, must already have read both units.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import communication.serial.SerialRdThread;
import communication.serial.SerialUtil;

import constant.Constants;

import device.TestDevice;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DeviceInfoTest {

	private Shell shell;

	@AfterEach
	void tearDown() {
		SerialUtil.getInstance().closeConnection();
		shell.dispose();
		// These statics outlive the test, so the counts go back to one unit each and the first
		// unit is selected again.
		Constants.INVER_NUM = Constants.GROUP_NUM = 1;
		Constants.DEV_PCS_INDEX = Constants.DEV_BECU_INDEX = 0;
	}

	/** Registers of PCS n (0, 1) and BECU n, values told apart by n. */
	private static void setDevice(int n) {
		// PCS blocks are 100 registers apart and BECU blocks 200, so for n = 1 PV power goes to
		// 2166 as 11201 and shows as 1201.
		int p = 100 * n, b = 200 * n;
		TestDevice.set(2003 + p, 3800 + 10 * n);	// DC voltage, 0.1 V
		TestDevice.set(2018 + p, 9700 - n);	// grid power, offset 10000
		TestDevice.set(2043 + p, 0x0105 + n);	// version, major.minor bytes
		// 4 shows as "On-grid running" and 2 as "Off-grid PV".
		TestDevice.set(2045 + p, 4 - 2 * n);	// work state (block 2041, register 4)
		TestDevice.set(2050 + p, 2035 + n);	// radiator temperature, offset 2000
		TestDevice.set(2066 + p, 11200 + n);	// PV power, offset 10000
		TestDevice.set(3002 + b, 5120 + n);	// group voltage, 0.1 V
		TestDevice.set(3004 + b, 8550 + n);	// group SOC, 0.01 %
		TestDevice.set(3019 + b, 65 + n);	// max temperature, offset 40
		// The cells follow max temperature without a gap: for n = 0, voltages fill 3020 to 3035
		// and temperatures 3036 to 3051; each value adds k, so cells shifted by one fail the
		// check.
		for (int k = 1; k <= 16; k++) {
			TestDevice.set(3019 + b + k, 3300 + 20 * n + k);	// cell voltage k, mV
			TestDevice.set(3035 + b + k, 60 + 20 * n + k);	// cell temperature k, offset 40
		}
	}

	private static void assertDevice(CompositeDeviceInfo info, int n) throws Exception {
		// Each expected text is setDevice's raw value after scale or offset, e.g. 3810 at 0.1 V is
		// 381.0, 8551 at 0.01 % is 85.51, 0x0106 is V1.06, and 66 with offset 40 is 26.
		assertEquals(n == 0 ? "On-grid running" : "Off-grid PV", info.getTextWorkStatus().getText());
		assertEquals(n == 0 ? "380.0" : "381.0", info.getTextDcV().getText());
		assertEquals(Integer.toString(-300 - n), info.getTextGridPower().getText());
		assertEquals("V1.0" + (5 + n), info.getText_Version().getText());
		assertEquals(Integer.toString(35 + n), info.getTextRadiatorT().getText());
		assertEquals(Integer.toString(1200 + n), info.getTextPvPower().getText());
		assertEquals("512." + n, info.getTextGroupVolt().getText());
		assertEquals("85.5" + n, info.getTextGroupSoc().getText());
		assertEquals(Integer.toString(25 + n), info.getTextMaxTemp().getText());
		for (int k = 1; k <= 16; k++) {
			// The sixteen cell getters differ only by number, so they are looked up by name; a
			// missing getter makes getMethod throw.
			Text volt = (Text) CompositeDeviceInfo.class.getMethod("getTextSingVolt" + k).invoke(info);
			Text temp = (Text) CompositeDeviceInfo.class.getMethod("getTextSingTemp" + k).invoke(info);
			assertEquals(Integer.toString(3300 + 20 * n + k), volt.getText(), "cell voltage " + k);
			assertEquals(Integer.toString(20 + 20 * n + k), temp.getText(), "cell temperature " + k);
		}
	}

	@Test
	void deviceInfoShowsPcsStackAndBecuValuesOfTheChosenUnit() throws Exception {
		TestDevice.open();
		setDevice(0);
		setDevice(1);
		// 30150 − 30000 = 150, at 0.1 A, shows as 15.0.
		TestDevice.set(4806, 30150);	// stack current, offset 30000, 0.1 A
		TestDevice.set(4821, 0x0102);	// stack version
		Constants.INVER_NUM = 2;
		Constants.GROUP_NUM = 2;
		shell = new Shell();
		CompositeDeviceInfo info = new CompositeDeviceInfo(shell, SWT.NONE);
		SerialRdThread.setCompositeDeviceInfo(info);
		SerialRdThread rd = SerialRdThread.getInstance();

		rd.onGetDeviceInfo();
		rd.onShowDeviceInfo();
		assertDevice(info, 0);
		assertEquals("15.0", info.getTextStackCurrent().getText());
		assertEquals("V1.02", info.getTextStackVersion().getText());

		// The buttons only change which unit is shown; no new read follows before the show.
		info.getBtnPcs2().notifyListeners(SWT.Selection, null);
		info.getBtnBecu2().notifyListeners(SWT.Selection, null);
		rd.onShowDeviceInfo();
		assertDevice(info, 1);
	}
}
