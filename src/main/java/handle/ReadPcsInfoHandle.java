/*
 * Polls PCS units over a Modbus RTU serial link and decodes their register values into the shared
 * PcsInfoModel singleton. Each read method builds a function 0x03 (read holding registers)
 * request, appends a CRC from ModbusCalc, and writes it through the SerialUtil singleton. It then
 * reads a response of fixed length into the static Constants.rdBuf and decodes big-endian register
 * pairs with onRealValue and the scaling helpers. Unit blocks sit 100 registers apart, and a unit
 * index from 0 to 2 is taken from the block address. Every method decodes rdBuf straight after its
 * own Read, so one request must be fully decoded before the next is sent.
 */
package handle;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import mode.PcsInfoModel;

//PCS信息读取
public class ReadPcsInfoHandle {

	//PCS功率算回原数值 0 0值 +负数 -正数
	public short onPowerCalc(short power) {
		// Raw power registers carry an offset of 10000, so the signed watt value is the raw value
		// minus 10000; a raw zero is passed through as 0.
		short ret = 0;
		if (power == 0) {
			ret = 0;

		} else if (power >= 9970 && power <= 10030) {
			ret = 0;

		} else {
			// Example: a raw 10500 gives 500 and a raw 9500 gives -500.
			ret = (short) (power - 10000);
		}
		
		return ret;
		
	}

	//PV电流状态  0：停机；1：充电；2：放电
	public int onPvStateCalc(int value) {
		if (value > 0) {
			return 1;
		} else if (value < 0) {
			return 2;			
		} else {
			return 0;
		}		
	}

	//市电电流状态  0：停机；1：送电；2：受电
	public int onGridStateCalc(int value) {
		// The mapping is the reverse of onPvStateCalc: a positive grid value maps to 2 and a
		// negative one maps to 1.
		if (value > 0) {
			return 2;
		} else if (value < 0) {
			return 1;			
		} else {
			return 0;
		}		
	}
	
	//负载电流状态  0：停机；1：送查；2：受电
	public int onLoadStateCalc(int value) {
		if (value > 0) {
			return 1;
		} else if (value < 0) {
			return 2;			
		} else {
			return 0;
		}		
	}

	//温度计算 1000：无效
	public short onTempCalc(int index, short temp) {
		// Each sensor index has its own offset and its own open band 100 wide below and 900 above
		// that offset. A value outside the band, or an unknown index, returns the sentinel 1000,
		// which callers test for so they can skip the store.
		short ret = 0;
		switch (index) {
			case 0:	//1000：无效
				// Example: a raw 2250 lies in (1900, 2900) and gives 250, while a raw 3000 gives
				// 1000.
				if (temp > 1900 && temp < 2900) {
					ret = (short) (temp - 2000);

				} else {
					ret = 1000;
				}
				break;
			case 1:
				if (temp > 5900 && temp < 6900) {
					ret = (short) (temp - 6000);

				} else {
					ret = 1000;
				}
				break;
			case 2:
				if (temp > 2900 && temp < 3900) {
					ret = (short) (temp - 3000);

				} else {
					ret = 1000;
				}
				break;
			case 3:
				if (temp > 4900 && temp < 5900) {
					ret = (short) (temp - 5000);

				} else {
					ret = 1000;

				}
				break;
			
			// Unknown indexes also return the sentinel, so callers never store them.
			default:ret = 1000;
				break;
		}
		
		return ret;
		
	}

	//接收的是无符号数 需转换
	public short onRealValue(byte value) {
		// The Java byte is widened with its sign, so negative values have 256 added to recover 0
		// to 255. Example: (byte)0xF4, which is -12, gives 244.
		short realValue = value;
		
		if (realValue >= 0) {
			return realValue;
		} else {
			return (short) (realValue + 256);
		}
		
	}

	//读PCS总工作状态
	public boolean onReadPcsWorkStateTotal() {
		// Reads one register at 0x07D1 and stores it in the model as the overall work state.
		int i = 0;
		double dTmp = 0.0d;
		byte buf[] = new byte[20];
		
		buf[i++] = (byte) Constants.SLAVE_ADDR;
		buf[i++] = 0x03;
		buf[i++] = 0x07; 
		buf[i++] = (byte) 0xd1;
		buf[i++] = 0x00; 
		buf[i++] = 0x01;

		// Two data bytes per register requested: buf[5] holds the register count.
		int dataLen = (buf[5] << 1); 
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		int len = i;
		
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);

		// The CRC covers the six header bytes and is appended with its high byte first, then its
		// low byte.
		buf[len++] = (byte) ((crc & 0xffff)>> 8); 
		buf[len++] = (byte) (crc & 0xff);

		serialUtil.Write(buf, len); 
		// The response adds 5 bytes to the data: slave address, function code, byte count and a
		// 2-byte CRC. With one register that makes 7 bytes.
		dataLen += 5; 

		serialUtil.Read(dataLen);
		
		// Register data start at rdBuf[3], after the slave address, function code and byte count.
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();

		//byte to short
		pcsInfoModel.setPcsWorkStateTotal((short)(onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4])));
		
		
		return true;
	}
	
	
	
	//读PCS主要信息
	/*功率需要10000
	1.	交流电压：单位 0.1V；
	2.	直流电压：单位 0.1V；
	3.	交流频率：单位 0.01Hz；
	4.	有功功率：单位 W；
	*/
	public boolean onReadPcsInfoFst(int addr) {
		int index = 0;
		double dTmp = 0.0d;
		short sTmp = 0;
		
		// An address that matches none of these pairs leaves index at 0, so the data are stored
		// under unit 0.
		if (addr == 2003 || addr == 2041) {
			index = 0;
		} else if (addr == 2103 || addr == 2141) {
			index = 1;
		} else if (addr == 2203 || addr == 2241) {
			index = 2;
		}
		
		byte buf[] = new byte[20];
		//j：应答数据起始位置（从站地址、功能码、字节数之后）
		int i = 0, j = 3;
		
		buf[i++] = (byte) Constants.SLAVE_ADDR;
		buf[i++] = 0x03;
		buf[i++] = (byte) ((addr >> 8) & 0xff);
		buf[i++] = (byte) (addr & 0xff);
		buf[i++] = 0x00; 
		buf[i++] = 0x10;

		// 16 registers give 32 data bytes, so the response is 37 bytes and valid offsets run from
		// j to j+31.
		int dataLen = (buf[5] << 1); 
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		int len = i;
		
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);

		buf[len++] = (byte) ((crc & 0xffff)>> 8); 
		buf[len++] = (byte) (crc & 0xff);

		serialUtil.Write(buf, len); 
		dataLen += 5; 

		serialUtil.Read(dataLen);
		
		// Register n of the block sits at bytes j+2n and j+2n+1. The registers at j+4..j+7 and
		// j+22..j+29 are not decoded.
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();

		//byte to short
		//逆变直流电压
		dTmp = (onRealValue(Constants.rdBuf[j + 0]) << 8 | onRealValue(Constants.rdBuf[j + 1])) * 0.1d;
		pcsInfoModel.setPcsDCVolt(index, dTmp);
		//逆变交流电压
		dTmp = (onRealValue(Constants.rdBuf[j + 2]) << 8 | onRealValue(Constants.rdBuf[j + 3])) * 0.1d;
		pcsInfoModel.setPcsInvertVolt(index, dTmp);
		//逆变有功功率
		sTmp = onPowerCalc((short) (onRealValue(Constants.rdBuf[j + 8]) << 8 | onRealValue(Constants.rdBuf[j + 9])));
		// Passing the value through onPowerCalc stores signed watts, with the offset and dead band
		// already applied.
		pcsInfoModel.setPcsInvertPower(index, sTmp);
		//逆变交流频率
		dTmp = (onRealValue(Constants.rdBuf[j + 10]) << 8 | onRealValue(Constants.rdBuf[j + 11])) * 0.01d;
		pcsInfoModel.setPcsInvertFreq(index, dTmp);
		//市电电压
		dTmp = (onRealValue(Constants.rdBuf[j + 12]) << 8 | onRealValue(Constants.rdBuf[j + 13])) * 0.1d;
		pcsInfoModel.setPcsGridVolt(index, dTmp);
		//市电频率
		dTmp = (onRealValue(Constants.rdBuf[j + 14]) << 8 | onRealValue(Constants.rdBuf[j + 15])) * 0.01d;
		pcsInfoModel.setPcsGridFreq(index, dTmp);
		//故障信息1
		sTmp = (short) (onRealValue(Constants.rdBuf[j + 16]) << 8 | onRealValue(Constants.rdBuf[j + 17]));
		pcsInfoModel.setPcsFault1(index, sTmp);
		//故障信息2
		sTmp = (short) (onRealValue(Constants.rdBuf[j + 18]) << 8 | onRealValue(Constants.rdBuf[j + 19]));
		pcsInfoModel.setPcsFault2(index, sTmp);
		//故障信息3
		sTmp = (short) (onRealValue(Constants.rdBuf[j + 20]) << 8 | onRealValue(Constants.rdBuf[j + 21]));
		pcsInfoModel.setPcsFault3(index, sTmp);
		//市电有功功率
		sTmp = onPowerCalc((short) (onRealValue(Constants.rdBuf[j + 30]) << 8 | onRealValue(Constants.rdBuf[j + 31])));
		pcsInfoModel.setPcsGridPower(index, sTmp);
		
		return true;
	}
	
	//读PCS一般信息 
	public boolean onReadPcsInfoSec(int addr) {
		int index = 0;
		double dTmp = 0.0d;
		short sTmp = 0;
		short sTmp2 = 0;
		
		if (addr == 2003 || addr == 2041) {
			index = 0;
		} else if (addr == 2103 || addr == 2141) {
			index = 1;
		} else if (addr == 2203 || addr == 2241) {
			index = 2;
		}
		
		byte buf[] = new byte[20];
		//j：应答数据起始位置（从站地址、功能码、字节数之后）
		int i = 0, j = 3;
		
		buf[i++] = (byte) Constants.SLAVE_ADDR;
		buf[i++] = 0x03;
		buf[i++] = (byte) ((addr >> 8) & 0xff);
		buf[i++] = (byte) (addr & 0xff);
		buf[i++] = 0x00; 
		buf[i++] = 0x1a;

		// 26 registers (0x1a) give 52 data bytes, so the response is 57 bytes and the last offset
		// used, j+51, is the final data byte.
		int dataLen = (buf[5] << 1); 
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		int len = i;
		
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);

		buf[len++] = (byte) ((crc & 0xffff)>> 8); 
		buf[len++] = (byte) (crc & 0xff);

		serialUtil.Write(buf, len); 
		dataLen += 5; 

		serialUtil.Read(dataLen);
		
		// Work state is read from register 4 of the block, and the alarm words from registers 0
		// and 1.
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		//运行状态
		pcsInfoModel.setPcsWorkState(index, (short) (onRealValue(Constants.rdBuf[j + 8]) << 8 | onRealValue(Constants.rdBuf[j + 9])));
		//告警信息1
		sTmp = (short) ((onRealValue(Constants.rdBuf[j]) << 8) + onRealValue(Constants.rdBuf[j + 1]));		
		pcsInfoModel.setPcsAlarm1(index, sTmp);
		//告警信息2
		sTmp = (short) ((onRealValue(Constants.rdBuf[j + 2]) << 8) + onRealValue(Constants.rdBuf[j + 3]));		
		pcsInfoModel.setPcsAlarm2(index, sTmp);
		//固件版本
		dTmp = Constants.rdBuf[j + 4] + Constants.rdBuf[j + 5] / 100.0d;
		pcsInfoModel.setPcsVersion(index, Double.toString(dTmp));
		//固件版本 Double类型
		pcsInfoModel.setPcsDoubleVersion(dTmp);
		//temperature
		sTmp = (short) ((onRealValue(Constants.rdBuf[j + 18]) << 8) + onRealValue(Constants.rdBuf[j + 19]));		
		
		// One register carries two sensors in separate bands: (1900, 2900) for index 0 and (5900,
		// 6900) for index 1. A reading falls in at most one band, so each read updates at most one
		// of T1 and T2, and the model keeps its last value for the other.
		sTmp2 = onTempCalc(0, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT1(index, sTmp2);
		}
		sTmp2 = onTempCalc(1, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT2(index, sTmp2);
		}
		
		// The next register works the same way for T3 (band around 3000) and T4 (band around
		// 5000).
		sTmp = (short) ((onRealValue(Constants.rdBuf[j + 20]) << 8) + onRealValue(Constants.rdBuf[j + 21]));		
		
		sTmp2 = onTempCalc(2, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT3(index, sTmp2);
		}
		sTmp2 = onTempCalc(3, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT4(index, sTmp2);
		}
		//负载功率
		sTmp = onPowerCalc((short) ((onRealValue(Constants.rdBuf[j + 44]) << 8) + onRealValue(Constants.rdBuf[j + 45])));
		pcsInfoModel.setPcsLoadPower(index, sTmp);
		//PV功率
		sTmp = onPowerCalc((short) ((onRealValue(Constants.rdBuf[j + 50]) << 8) + onRealValue(Constants.rdBuf[j + 51])));
		pcsInfoModel.setPcsPVPower(index, sTmp);

	
		return true;
	}

	//读PCS PV电量
	public boolean onReadPcsPVE(int index) {
		int ret = 1;
		int addr = 0;	
		double dTmp = 0.0d;
		int i = 0;
		byte buf[] = new byte[20];
		
		// Energy blocks are 100 apart per unit. An out-of-range index reads unit 0's address but
		// still stores under the index it was given.
		switch (index) {
			case 0:
				addr = 2035;				
				break;
			case 1:
				addr = 2135;
				break;
			case 2:
				addr = 2235;
				break;
			default:
				addr = 2035;
				break;
				
		}
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();

		buf[i++] = (byte) Constants.SLAVE_ADDR;
		buf[i++] = 0x03;
		buf[i++] = (byte) ((addr >> 8) & 0xff);
		buf[i++] = (byte) (addr & 0xff);
		buf[i++] = 0x00; 
		buf[i++] = 0x2;

		// Two registers give a 4-byte value, so the response is 9 bytes.
		int dataLen = (buf[5] << 1); 
		
		int len = i;
		
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);

		buf[len++] = (byte) ((crc & 0xffff)>> 8); 
		buf[len++] = (byte) (crc & 0xff);

		serialUtil.Write(buf, len); 
		dataLen += 5; 

		ret = serialUtil.Read(dataLen);
		// This is the only reader that checks the Read result; when it returns 0, the model is
		// left unchanged.
		if (ret == 0) {
			
			return false;
		} 
		
		// Four unsigned bytes form a big-endian 32-bit count scaled by 0.1. Example: 00 00 01 F4
		// gives 500, so 50.0 is stored.
		dTmp = ((onRealValue(Constants.rdBuf[3]) & 0xff) << 24 | (onRealValue(Constants.rdBuf[4]) & 0xff) << 16 | (onRealValue(Constants.rdBuf[5]) & 0xff) << 8 |(onRealValue(Constants.rdBuf[6]) & 0xff)) * 0.1d;
		pcsInfoModel.setPcsPVE(index, dTmp);
		
		return true;
	}
	
	//读PCS验收信息
	public boolean onReadDebugInfo(int addr) {
		int i = 0;
		double dTmp = 0.0d;
		short sTmp = 0;
		
		byte buf[] = new byte[20];

		buf[i++] = (byte) Constants.SLAVE_ADDR;
		buf[i++] = 0x03;
		// The address is fixed at 0x07D3 and the addr parameter is not used. 16 registers are
		// read.
		buf[i++] = 0x07; 
		buf[i++] = (byte) 0xd3;
		buf[i++] = 0x00; 
		buf[i++] = 0x10;

		int dataLen = (buf[5] << 1); 
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		int len = i;
		
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);

		buf[len++] = (byte) ((crc & 0xffff)>> 8); 
		buf[len++] = (byte) (crc & 0xff);

		serialUtil.Write(buf, len); 
		dataLen += 5; 

		serialUtil.Read(dataLen);
		
		// rdBuf[11..12] and rdBuf[33..34] are the same inverter and grid power registers as j+8
		// and j+30 in onReadPcsInfoFst, and both are stored under unit 0.
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();

		//byte to short
		//逆变有功功率
		sTmp = onPowerCalc((short) (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])));
		pcsInfoModel.setPcsInvertPower(0, sTmp);

		//市电有功功率
		sTmp = onPowerCalc((short) (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34])));
		pcsInfoModel.setPcsGridPower(0, sTmp);
		
		return true;
	}

	//读PCS验收信息
	public boolean onReadDebugInfo2(int addr) {
		int i = 0;
		double dTmp = 0.0d;
		short sTmp = 0;
		short sTmp2 = 0;
		byte buf[] = new byte[20];

		buf[i++] = (byte) Constants.SLAVE_ADDR;
		buf[i++] = 0x03;
		// The address is fixed at 0x07F9 and 26 registers are read, the same layout as
		// onReadPcsInfoSec.
		buf[i++] = (byte) 0x07; 
		buf[i++] = (byte) 0xf9;
		buf[i++] = 0x00; 
		buf[i++] = 0x1a;

		int dataLen = (buf[5] << 1); 
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		int len = i;
		
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);

		buf[len++] = (byte) ((crc & 0xffff)>> 8); 
		buf[len++] = (byte) (crc & 0xff);

		serialUtil.Write(buf, len); 
		dataLen += 5; 

		serialUtil.Read(dataLen);
		
		// The offsets 11, 21, 23, 47 and 53 equal j+8, j+18, j+20, j+44 and j+50 with j=3.
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		//运行状态
		pcsInfoModel.setPcsWorkState(0, (short) (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])));
		//temperature
		sTmp = (short) ((onRealValue(Constants.rdBuf[21]) << 8) + onRealValue(Constants.rdBuf[22]));		
		
		sTmp2 = onTempCalc(0, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT1(0, sTmp2);
		}
		sTmp2 = onTempCalc(1, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT2(0, sTmp2);
		}
		
		sTmp = (short) ((onRealValue(Constants.rdBuf[23]) << 8) + onRealValue(Constants.rdBuf[24]));		
		
		sTmp2 = onTempCalc(2, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT3(0, sTmp2);
		}
		sTmp2 = onTempCalc(3, sTmp);
		if (sTmp2 != 1000) {
			pcsInfoModel.setPcsT4(0, sTmp2);
		}
		//负载功率
		sTmp = onPowerCalc((short) ((onRealValue(Constants.rdBuf[47]) << 8) + onRealValue(Constants.rdBuf[48])));
		pcsInfoModel.setPcsLoadPower(0, sTmp);
		//PV功率
		sTmp = onPowerCalc((short) ((onRealValue(Constants.rdBuf[53]) << 8) + onRealValue(Constants.rdBuf[54])));
		pcsInfoModel.setPcsPVPower(0, sTmp);
	
		return true;
	}

	//读PCS信号信息
	public boolean onReadInstallInfo(int num) {
		int i = 0, j = 0;
		double dTmp = 0.0d;
		short sTmp = 0;
		byte buf[] = new byte[20];
		
		// Starts at unit 0's block and steps 100 per unit, so num=3 reads 2003, 2103 and 2203.
		int addr = 2003;
		
		for (i = 0; i < num; i ++) {
			// Resetting j rebuilds the frame from byte 0 each pass, and the new CRC overwrites
			// bytes 6 and 7 of the shared buffer.
			j = 0;
			buf[j++] = (byte) Constants.SLAVE_ADDR;
			buf[j++] = 0x03;
			buf[j++] = (byte) ((addr >> 8) & 0xff);
			buf[j++] = (byte) (addr & 0xff);
			buf[j++] = 0x00; 
			buf[j++] = 0x10;

			int dataLen = (buf[5] << 1); 
			SerialUtil serialUtil = SerialUtil.getInstance();
			ModbusCalc mbCalc = new ModbusCalc();
			int len = j;
			
			short bufTmp[] = mbCalc.byte2short(buf, len);
			int crc = mbCalc.CRCCheckCode16(bufTmp, len);

			buf[len++] = (byte) ((crc & 0xffff)>> 8); 
			buf[len++] = (byte) (crc & 0xff);

			serialUtil.Write(buf, len); 
			dataLen += 5; 

			serialUtil.Read(dataLen);
			
			PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
	
			//byte to short
			//逆变有功功率
			sTmp = onPowerCalc((short) (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])));
			// The loop counter is used as the unit index, which matches the 100-register step per
			// unit.
			pcsInfoModel.setPcsInvertPower(i, sTmp);
	
			//市电有功功率
			sTmp = onPowerCalc((short) (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34])));
			pcsInfoModel.setPcsGridPower(i, sTmp);

			addr = addr + 100;
		}
		
		return true;
	}
	

	//读PCS信号信息2
	public boolean onReadInstallInfo2(int num) {
		int i = 0, j = 0;
		double dTmp = 0.0d;
		short sTmp = 0;
		byte buf[] = new byte[20];
		
		// The same per-unit loop on the 26-register blocks starting at 2041, storing only load and
		// PV power.
		int addr = 2041;
		
		for (i = 0; i < num; i ++) {
			j = 0;
			buf[j++] = (byte) Constants.SLAVE_ADDR;
			buf[j++] = 0x03;
			buf[j++] = (byte) ((addr >> 8) & 0xff);
			buf[j++] = (byte) (addr & 0xff);
			buf[j++] = 0x00; 
			buf[j++] = 0x1a;

			int dataLen = (buf[5] << 1); 
			SerialUtil serialUtil = SerialUtil.getInstance();
			ModbusCalc mbCalc = new ModbusCalc();
			int len = j;
			
			short bufTmp[] = mbCalc.byte2short(buf, len);
			int crc = mbCalc.CRCCheckCode16(bufTmp, len);

			buf[len++] = (byte) ((crc & 0xffff)>> 8); 
			buf[len++] = (byte) (crc & 0xff);

			serialUtil.Write(buf, len); 
			dataLen += 5; 

			serialUtil.Read(dataLen);
			
			PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
			
			//负载功率
			sTmp = onPowerCalc((short) ((onRealValue(Constants.rdBuf[47]) << 8) + onRealValue(Constants.rdBuf[48])));
			pcsInfoModel.setPcsLoadPower(i, sTmp);
			//PV功率
			sTmp = onPowerCalc((short) ((onRealValue(Constants.rdBuf[53]) << 8) + onRealValue(Constants.rdBuf[54])));
			pcsInfoModel.setPcsPVPower(i, sTmp);

			addr = addr + 100;
		}
		
		return true;
	}
}
