/*
 * Checks CRCCheckCode16 on two read-holding-register requests against the value whose high byte is
 * sent first.
 */
package constant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ModbusCalcTest {

	private final ModbusCalc mbCalc = new ModbusCalc();

	private int crc(int... frame) {
		byte[] buf = new byte[frame.length];
		for (int i = 0; i < frame.length; i++)
			buf[i] = (byte) frame[i];
		return mbCalc.CRCCheckCode16(mbCalc.byte2short(buf, buf.length), buf.length);
	}

	@Test
	void requestCrcIsSentLowByteFirst() {
		// The frame 04 03 0F A0 00 02 goes out ending C7 68.
		assertEquals(0xC768, crc(0x04, 0x03, 0x0F, 0xA0, 0x00, 0x02));
		assertEquals(0x840A, crc(0x01, 0x03, 0x00, 0x00, 0x00, 0x01));
	}
}
