package communication.serial;

import static org.junit.jupiter.api.Assertions.assertEquals;

import constant.Constants;
import constant.ModbusCalc;

import device.TestDevice;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SerialUtilTest {

	@AfterEach
	void tearDown() {
		SerialUtil.getInstance().closeConnection();
		Constants.TIME_OUT = 300;
	}

	@Test
	void noReplyAndAClosedPortReadNothing() throws Exception {
		TestDevice.open();
		byte[] buf = { 5, 3, 0x0F, (byte) 0xA0, 0, 1, 0, 0 };	// slave 5: nobody answers
		ModbusCalc mbCalc = new ModbusCalc();
		int crc = mbCalc.CRCCheckCode16(mbCalc.byte2short(buf, 6), 6);
		buf[6] = (byte) (crc >> 8);
		buf[7] = (byte) crc;
		Constants.TIME_OUT = 100;
		SerialUtil serialUtil = SerialUtil.getInstance();
		serialUtil.Write(buf, 8);
		long start = System.currentTimeMillis();
		assertEquals(0, serialUtil.Read(7));
		assertEquals(true, System.currentTimeMillis() - start < 1000);

		serialUtil.closeConnection();
		serialUtil.closeConnection();
		serialUtil.Write(buf, 8);
		assertEquals(0, serialUtil.Read(7));
	}
}
