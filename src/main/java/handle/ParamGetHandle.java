/*
 * Builds Modbus-style read requests, sends them through the SerialUtil singleton, and decodes each
 * reply from the shared static Constants.rdBuf into setters on the SysStatesModel singleton. Every
 * on-Read method follows the same sequence: it puts the address, function 0x03, start register and
 * register count in buf[0..5], appends a two-byte checksum from ModbusCalc, writes eight bytes,
 * then reads the expected reply length. Each register value is built from two unsigned bytes with
 * onRealValue. It is then stored raw, scaled by 0.1 or 0.01, or turned into HH:MM text by
 * formatTime. Because rdBuf is reused for every reply, a reply must be fully decoded before the
 * next request in the same method is sent.
 */
package handle;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import mode.SysStatesModel;

/**
 * Reads groups of 16-bit registers from the device over the serial link and copies the decoded
 * values into the shared SysStatesModel. Each read method returns true; without a whole, matching
 * reply SerialUtil.Read throws before anything is stored.
 */
public class ParamGetHandle {

	/**
	 * Returns the byte as an unsigned value in 0..255. Java bytes are signed, so negative values
	 * are raised by 256: byte 0xB9 reads as -71 and comes back as 185. Without this step, OR-ing a
	 * negative byte into a register value would sign-extend it and set every high bit.
	 */
	public int onRealValue(byte value)
	{
		int realValue = value;
		if(realValue >= 0)
			return realValue;
		else
			return realValue + 256;
	}
	
	/**
	 * Joins hour and minute as HH:MM, adding a leading zero only to values 0..9: (7, 5) gives
	 * 07:05 and (12, 30) gives 12:30. Negative values and values above 99 are written unpadded at
	 * full length, so an hour of 100 with a minute of 0 yields 100:00.
	 */
	public  String formatTime(int hour, int minute)
	{
		String sHour = "";
		String sMinute = "";
		String time = "";
		
		// hour
        if (hour >= 0 && hour < 10)
        {
        	sHour = "0" + hour;
        }
        else
        {
        	sHour = hour + "";
        }
        // minute
        if (minute >= 0 && minute < 10)
        {
        	sMinute = "0" + minute;
        }
        else
        {
        	sMinute = minute + "";
        }
        // time
        time = sHour + ":" + sMinute;
        
        return time;
	}
	
	/**
	 * Reads three registers starting at 0x75B9 and stores them unscaled as the current maximum,
	 * minimum and charge SOC settings.
	 */
	public boolean onReadCurrSocSetInfo()
	{
		// Only the first eight bytes are sent, six of request and two of checksum; the rest of the
		// 20-byte array stays zero.
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		// The start register goes high byte first in buf[2..3], and the register count goes in
		// buf[4..5].
		buf[2] = (byte)0x75;
		buf[3] = (byte)0xB9;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x03;
		// Each register is two bytes, so the data length is the count doubled. Reading buf[5] as a
		// signed byte works because every count used here is below 128.
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		int nTmp = 0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		// The checksum covers the six request bytes after ModbusCalc widens them to shorts.
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		// The checksum is appended high byte first: a CRC of 0x1A2B puts 0x1A in buf[6] and 0x2B
		// in buf[7]. Masking before the shift keeps any bits above 16 out of the high byte.
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		// The expected reply size adds five framing bytes (address, function, byte count and two
		// checksum bytes) to the data: here 6 + 5 = 11 bytes.
		dataLen += 5;
		serialUtil.Read(dataLen);

		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		// Each value is big-endian: rdBuf[3] is the high byte and rdBuf[4] the low byte, giving a
		// result in 0..65535. rdBuf[0..2] are the address, function and byte-count header; Read
		// has checked the address, function and CRC.
		nTmp = onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]);
		sysStatesModel.setCurrMaxSoc(nTmp);
		nTmp = onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6]);
		sysStatesModel.setCurrMinSoc(nTmp);
		nTmp = onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8]);
		sysStatesModel.setCurrChargeSoc(nTmp);
		
		return true;
	}
	
	/**
	 * Reads 24 registers (0x18) from 0x75E0, a 53-byte reply, describing four timed periods of six
	 * registers each: start hour, start minute, stop hour, stop minute, power and flag. Period n
	 * begins at rdBuf[3 + 12 * (n - 1)], so periods 2, 3 and 4 start at offsets 15, 27 and 39.
	 */
	public boolean onReadCurrTimingSetInfo()
	{
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0xE0;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x18;
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		int nTmph = 0;
		int nTmpm = 0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);

		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		nTmph = onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]);
		nTmpm = onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6]);
		// Hour and minute come from separate registers and are joined as text, so 8 and 30 give
		// 08:30.
		String startTime1 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStartTime1(startTime1);
		
		nTmph = onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8]);
		nTmpm = onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10]);
		String stopTime1 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStopTime1(stopTime1);
		
		nTmph = onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12]);
		// Power is stored as text at a tenth of the raw value: raw 55 becomes 5.5, and raw 100
		// becomes 10.0 because the double keeps its decimal point when concatenated.
		double power1 = nTmph;
		sysStatesModel.setCurrPower1((power1/10)+"");
		
		nTmph = onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14]);
		int dflag1 = nTmph;
		// Constants.timeFlag turns the raw flag register into text before it is stored.
		String sflag1 = Constants.timeFlag(dflag1);
		sysStatesModel.setCurrFlag1(sflag1);
		
		nTmph = onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16]);
		nTmpm = onRealValue(Constants.rdBuf[17]) << 8 | onRealValue(Constants.rdBuf[18]);
		String startTime2 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStartTime2(startTime2);
		
		nTmph = onRealValue(Constants.rdBuf[19]) << 8 | onRealValue(Constants.rdBuf[20]);
		nTmpm = onRealValue(Constants.rdBuf[21]) << 8 | onRealValue(Constants.rdBuf[22]);
		String stopTime2 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStopTime2(stopTime2);
		
		nTmph = onRealValue(Constants.rdBuf[23]) << 8 | onRealValue(Constants.rdBuf[24]);
		double power2 = nTmph;
		sysStatesModel.setCurrPower2((power2/10)+"");
		
		nTmph = onRealValue(Constants.rdBuf[25]) << 8 | onRealValue(Constants.rdBuf[26]);
		int dflag2 = nTmph;
		String sflag2 = Constants.timeFlag(dflag2);
		sysStatesModel.setCurrFlag2(sflag2);
		
		nTmph = onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28]);
		nTmpm = onRealValue(Constants.rdBuf[29]) << 8 | onRealValue(Constants.rdBuf[30]);
		String startTime3 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStartTime3(startTime3);
		
		nTmph = onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32]);
		nTmpm = onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34]);
		String stopTime3 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStopTime3(stopTime3);
		
		nTmph = onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]);
		double power3 = nTmph;
		sysStatesModel.setCurrPower3((power3/10)+"");
		
		nTmph = onRealValue(Constants.rdBuf[37]) << 8 | onRealValue(Constants.rdBuf[38]);
		int dflag3 = nTmph;
		String sflag3 = Constants.timeFlag(dflag3);
		sysStatesModel.setCurrFlag3(sflag3);
		
		nTmph = onRealValue(Constants.rdBuf[39]) << 8 | onRealValue(Constants.rdBuf[40]);
		nTmpm = onRealValue(Constants.rdBuf[41]) << 8 | onRealValue(Constants.rdBuf[42]);
		String startTime4 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStartTime4(startTime4);
		
		nTmph = onRealValue(Constants.rdBuf[43]) << 8 | onRealValue(Constants.rdBuf[44]);
		nTmpm = onRealValue(Constants.rdBuf[45]) << 8 | onRealValue(Constants.rdBuf[46]);
		String stopTime4 =  formatTime(nTmph, nTmpm);
		sysStatesModel.setCurrStopTime4(stopTime4);
		
		nTmph = onRealValue(Constants.rdBuf[47]) << 8 | onRealValue(Constants.rdBuf[48]);
		double power4 = nTmph;
		sysStatesModel.setCurrPower4((power4/10)+"");
		
		nTmph = onRealValue(Constants.rdBuf[49]) << 8 | onRealValue(Constants.rdBuf[50]);
		int dflag4 = nTmph;
		String sflag4 = Constants.timeFlag(dflag4);
		sysStatesModel.setCurrFlag4(sflag4);
		
		return true;
	}
	
	/**
	 * Reads four registers from 0x759F. Voltages are scaled by 0.1 and frequencies by 0.01, so raw
	 * 2300 and 5000 become about 230 and 50. onReadSettingInfo sends the same request first but
	 * stores the four values in its fast-protection fields.
	 */
	public boolean onReadCurrGridSetInfo()
	{
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0x9F;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x04;
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		double sTmp = 0.0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);

		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		// The parentheses build the whole 16-bit register before scaling; without them, * would
		// bind to the low byte alone.
		sTmp = (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4])) * 0.1;
		sysStatesModel.setCurrOnGridUnderVolt(sTmp);
		sTmp = (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])) * 0.01;
		sysStatesModel.setCurrOnGridUnderFreq(sTmp);
		sTmp = (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])) * 0.1;
		sysStatesModel.setCurrOnGridOverVolt(sTmp);
		sTmp = (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])) * 0.01;
		sysStatesModel.setCurrOnGridOverFreq(sTmp);
		
		
		return true;
	}
	
	/**
	 * Reads nine registers from 0x0804, a 23-byte reply: four protection pairs, each a threshold
	 * followed by a time, and then a raw self-check state in rdBuf[19..20]. The two voltage
	 * thresholds use 0.1, while all times and frequency thresholds use 0.01.
	 */
	public boolean onReadSelfCheckInfo()
	{
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x08;
		buf[3] = (byte)0x04;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x09;
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		double dTmp = 0.0;
		int nTmp = 0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		dTmp = (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4])) * 0.1;
		sysStatesModel.setUnderVoltProtectPrecision(dTmp);
		dTmp= (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])) * 0.01;
		sysStatesModel.setUnderVoltProtectTime(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])) * 0.1;
		sysStatesModel.setOverVoltProtectPrecision(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])) * 0.01;
		sysStatesModel.setOverVoltProtectTime(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])) * 0.01;
		sysStatesModel.setOverFreqProtectPrecision(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14])) * 0.01;
		sysStatesModel.setOverFreqProtectTime(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16])) * 0.01;
		sysStatesModel.setUnderFreqProtectPrecision(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[17]) << 8 | onRealValue(Constants.rdBuf[18])) * 0.01;
		sysStatesModel.setUnderFreqProtectTime(dTmp);
		nTmp = onRealValue(Constants.rdBuf[19]) << 8 | onRealValue(Constants.rdBuf[20]);
		sysStatesModel.setSelfCheckState(nTmp);
		
		return true;
	}
	
	/**
	 * Requests four registers from 0x75AE and stores the first two as on-grid maximum charge and
	 * discharge currents, scaled by 0.1, so raw 500 gives about 50.
	 */
	public boolean onReadRunSettingInfo()
	{
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0xAE;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x04;
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		double dTmp = 0.0;
		int nTmp = 0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		dTmp = (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4])) * 0.1;
		sysStatesModel.setOnGridMaxChargeCurr(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])) * 0.1;
		sysStatesModel.setOnGridMaxDischargeCurr(dTmp);
		
		return true;
	}
	
	/**
	 * Sends three requests in turn on one buf, SerialUtil and ModbusCalc, decoding each reply
	 * before the next Write because every reply lands in the same rdBuf. The requests are 4
	 * registers from 0x759F (13-byte reply), 17 from 0x75BC (39 bytes) and 6 from 0x75DA (17
	 * bytes). If a later Read throws, values from the earlier replies are already stored in the
	 * model.
	 */
	public boolean onReadSettingInfo()
	{
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0x9F;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x04;
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		double dTmp = 0.0;
		int nTmp = 0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		dTmp = (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4])) * 0.1;
		sysStatesModel.setCurrUnderVoltFastProt(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])) * 0.01;
		sysStatesModel.setCurrUnderFreqFastProt(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])) * 0.1;
		sysStatesModel.setCurrOverVoltFastProt(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])) * 0.01;
		sysStatesModel.setCurrOverFreqFastProt(dTmp);
		
		// Rebuilding buf[0..5] and recomputing the checksum overwrites buf[6..7], so no bytes from
		// the first request carry into this one.
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0xBC;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x11;
		dataLen = buf[5];
		dataLen <<= 1;
		len = 6;
		dTmp = 0.0;
		short bufTmp2[] = mbCalc.byte2short(buf, len);
		crc = mbCalc.CRCCheckCode16(bufTmp2, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		
		// Offsets restart at rdBuf[3] because this is a new reply, not a continuation of the
		// first.
		dTmp = (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4])) * 0.1;
		sysStatesModel.setCurrUnderVoltSlowProt(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])) * 0.1;
		sysStatesModel.setCurrOverVoltSlowProt(dTmp);
		
		// These six times are stored as raw register counts with no scaling.
		nTmp = onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8]);
		sysStatesModel.setCurrUnderVoltSlowProtTime(nTmp);
		nTmp = onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10]);
		sysStatesModel.setCurrOverVoltSlowProtTime(nTmp);
		nTmp = onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12]);
		sysStatesModel.setCurrUnderVoltFastProtTime(nTmp);
		nTmp = onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14]);
		sysStatesModel.setCurrOverVoltFastProtTime(nTmp);
		nTmp = onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16]);
		sysStatesModel.setCurrUnderFreqProtTime(nTmp);
		nTmp = onRealValue(Constants.rdBuf[17]) << 8 | onRealValue(Constants.rdBuf[18]);
		sysStatesModel.setCurrOverFreqProtTime(nTmp);
		
		// The frequency reconnect limits use 0.01 like the other frequencies, so raw 4950 gives
		// about 49.5; the reconnect time that follows stays raw.
		dTmp = (onRealValue(Constants.rdBuf[19]) << 8 | onRealValue(Constants.rdBuf[20])) * 0.01;
		sysStatesModel.setCurrGridFreqProtReconnectMinimum(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[21]) << 8 | onRealValue(Constants.rdBuf[22])) * 0.01;
		sysStatesModel.setCurrGridfreqProtectReconnectMaximum(dTmp);
		nTmp = onRealValue(Constants.rdBuf[23]) << 8 | onRealValue(Constants.rdBuf[24]);
		sysStatesModel.setCurrGridFreqProtReconnectTime(nTmp);
		// The remaining registers mix 0.1-scaled and raw values as listed; rdBuf[35..36] holds the
		// last of the 17 registers.
		dTmp = (onRealValue(Constants.rdBuf[25]) << 8 | onRealValue(Constants.rdBuf[26])) * 0.1;
		sysStatesModel.setCurrGet30151(dTmp);
		nTmp = onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28]);
		sysStatesModel.setCurrGet30152(nTmp);
		dTmp = (onRealValue(Constants.rdBuf[29]) << 8 | onRealValue(Constants.rdBuf[30])) * 0.1;
		sysStatesModel.setCurrGet30153(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32])) * 0.1;
		sysStatesModel.setCurrGet30154(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34])) * 0.1;
		sysStatesModel.setCurrGet30155(dTmp);
		nTmp = onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]);
		sysStatesModel.setCurrGet30156(nTmp);
		
		// The third request repeats the same steps. Its reply ends at rdBuf[14], and only its
		// second and third registers are scaled, by 0.01.
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0xDA;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x06;
		dataLen = buf[5];
		dataLen <<= 1;
		len = 6;
		dTmp = 0.0;
		short bufTmp3[] = mbCalc.byte2short(buf, len);
		crc = mbCalc.CRCCheckCode16(bufTmp3, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		
		nTmp = onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]);
		sysStatesModel.setCurrGet30170(nTmp);
		dTmp = (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])) * 0.01;
		sysStatesModel.setCurrGet30171(dTmp);
		dTmp = (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])) * 0.01;
		sysStatesModel.setCurrGet30172(dTmp);
		nTmp = onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10]);
		sysStatesModel.setCurrGet30173(nTmp);
		nTmp = onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12]);
		sysStatesModel.setCurrGet30174(nTmp);
		nTmp = onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14]);
		sysStatesModel.setCurrGet30175(nTmp);
		
		return true;
	}
	
	/**
	 * Reads two registers from 0x75D7, a 9-byte reply, and stores both as raw integers: PV phase,
	 * then phase sequence.
	 */
	public boolean onReadRunSettingInfoSec()
	{
		byte buf[] = new byte[20];
		buf[0] = (byte)Constants.SLAVE_ADDR;
		buf[1] = (byte)0x03;
		buf[2] = (byte)0x75;
		buf[3] = (byte)0xD7;
		buf[4] = (byte)0x00;
		buf[5] = (byte)0x02;
		int dataLen = buf[5];
		dataLen <<= 1;
		int len = 6;
		int nTmp = 0;
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short bufTmp[] = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)((crc & 0xFFFF) >> 8);
		buf[len+1] = (byte)(crc & 0xFF);
		serialUtil.Write(buf, len+2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		nTmp = onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]);
		sysStatesModel.setCurrPvPhase(nTmp);
		nTmp = onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6]);
		sysStatesModel.setCurrPhaseSequence(nTmp);
		
		
		return true;
	}
}
