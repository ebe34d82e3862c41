/*
 * Computes the Modbus RTU CRC. byte2short widens the bytes for CRCCheckCode16, and callers send
 * its result high byte first.
 */
package constant;

/**
 * Modbus RTU 校验计算
 */
public class ModbusCalc {

	//前len个字节转为无符号值
	public short[] byte2short(byte[] buf, int len) {
		short[] shorts = new short[len];
		for (int i = 0; i < len; i++) {
			// Masking turns byte 0xFF into 255, not -1.
			shorts[i] = (short) (buf[i] & 0xFF);
		}
		return shorts;
	}

	/**
	 * CRC-16/MODBUS（多项式0xA001，初值0xFFFF），返回时高低字节交换：
	 * 调用者先发 crc >> 8，即低字节在前
	 */
	public int CRCCheckCode16(short[] data, int len) {
		int crc = 0xFFFF;
		for (int i = 0; i < len; i++) {
			crc ^= data[i] & 0xFF;
			for (int j = 0; j < 8; j++) {
				if ((crc & 1) != 0) {
					crc = (crc >> 1) ^ 0xA001;
				} else {
					crc >>= 1;
				}
			}
		}
		// The swap turns a computed 0x68C7 into 0xC768.
		return ((crc & 0xFF) << 8) | (crc >> 8);
	}
}
