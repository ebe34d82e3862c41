/*
 * Polls fault and alarm registers from inverters, chargers, BECU units and the stack over a serial
 * link, then turns each 16-bit register into per-bit event text. Each onGet method builds a Modbus
 * read-holding-registers request, writes it through the SerialUtil instance, reads the reply, and
 * decodes big-endian register values from the shared Constants.rdBuf starting at byte 3. Each
 * value is stored in FaultInfoModel or AlarmInfoModel. It is then passed to onShowMsgInfo or
 * onShowAlarmMsgInfo, which write timestamped text into FaultAlarmShow fields, and to
 * onSaveMsgInfo, which appends changes to a daily log file. Two static maps keep the last seen
 * value per register address, so the display and the log react only to changes.
 */
package handle;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mode.AlarmInfoModel;
import mode.FaultInfoModel;

import show.FaultAlarmShow;

/**
 * Has no instance fields; the two static maps below carry all state between polls, so every
 * instance of the class shares it.
 */
public class FaultAlarmHande {
	/**
	 * Last bit array logged per register address, keyed by the decimal address string;
	 * onSaveMsgInfo compares each new reading against it bit by bit to decide which Happen or
	 * Disappear lines to append.
	 */
	private static Map<String, byte[]> faultInfoCatch = new HashMap<String, byte[]>();
	/**
	 * Last displayed value per register address, keyed by the int address and stored as a decimal
	 * string; onShowMsgInfo and onShowAlarmMsgInfo share it, and whether it is empty decides which
	 * branch those methods take.
	 */
	private static Map<Integer, String> faultWarnMap = new HashMap<Integer, String>();
	
	// Splits a 16-bit register value into bits, least significant bit first
	public byte[] toBitArray(int value) {
		// Bits are filled from index 0 upward by repeated division, e.g. 5 gives 1,0,1 followed by
		// zeros; 0 or a negative value leaves all 16 entries zero. Callers pass values built from
		// two bytes, at most 65535, so the index stays within 0..15.
		int i = 0;
		byte[] buf = new byte[16];
		
        while(value > 0) {
        	buf[i] = (byte) (value % 2);
        	i++;
        	value /= 2;
        }
        
        return buf;
	}
	
	/**
	 * Widens a Java signed byte to its unsigned value in 0..255, e.g. byte -16 becomes 240, so
	 * shifting the high byte left by 8 and OR-ing the low byte gives 0..65535 rather than a
	 * negative int.
	 */
	public int onRealValue(byte value) {	
		int realValue = value;
		if(realValue >= 0) {
			return realValue;
		}
		else {
			return realValue + 256;
		}
	}
	
	/**
	 * Reads three consecutive registers for one inverter and treats each as a fault word. Index 0,
	 * 1 or 2 selects a base address 100 apart and the name used in the text, and any other index
	 * falls back to the first inverter. Returns true whatever the serial exchange produced.
	 */
	public boolean onGetFaultInfoFst(int index) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(); 
		String strMsgName = "";
		int addr = 2011;
		switch(index) {
		case 0:
			addr = 2011;
			strMsgName = "Inverter 1 ";
			break;
		case 1:
			addr = 2111;
			strMsgName = "Inverter 2 ";
			break;
		case 2:
			addr = 2211;
			strMsgName = "Inverter 3 ";
			break;
		default:
			addr = 2011;
			strMsgName = "Inverter 1 ";
			break;
		}
		
		// Request frame: slave address, function code 3, start address high then low byte,
		// register count high then low byte, then two CRC bytes at positions 6 and 7; only 8 of
		// the 20 bytes are sent.
		byte[] buf = new byte[20];
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		// Example: 2011 is 0x07DB, so byte 2 becomes 0x07 and byte 3 becomes 0xDB.
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		buf[5] = (byte) 3;
		// Each register returns two data bytes, so three registers need six. The five added later
		// cover slave address, function code, byte count and two CRC bytes, so the read waits for
		// 11 bytes.
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		// The CRC covers only the six header bytes, widened to shorts for ModbusCalc, and is
		// stored high byte first right after them.
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		// Write must come before Read. The decoding below takes the reply from the static
		// Constants.rdBuf, so no other exchange may refill that buffer before all three values are
		// read out.
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		FaultInfoModel faultInfoModel = FaultInfoModel.getInstance();
		// Reply bytes 0 to 2 hold slave, function and byte count, so the first register is in
		// bytes 3 and 4, high byte first; e.g. 0x01 and 0x82 give 386.
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		faultInfoModel.setInverterFaultOne(index, nTmp);
		String[] faultBufShow = new String[16];
		faultBufShow = faultInfoModel.getStrInverterFaultOne();
		// The same value feeds the display path and the log path, and each gets a fresh array from
		// toBitArray, so the array cached by onSaveMsgInfo is not shared with the display call.
		onShowMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), faultBufShow);
		String[] faultBuf = new String[16];
		faultBuf = faultInfoModel.getStrInverterFaultOne();
		// Type 0 sends log lines to the fault file; the address is passed as a string because
		// faultInfoCatch is keyed by string.
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr), nTmp, toBitArray(nTmp), faultBuf);
		
		// The second register is in bytes 5 and 6 and is handled under base address plus one; the
		// third follows in bytes 7 and 8 under base address plus two.
		nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
		faultInfoModel.setInverterFaultTwo(index, nTmp);
		faultBufShow = faultInfoModel.getStrInverterFaultTwo();
		onShowMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), faultBufShow);
		faultBuf = faultInfoModel.getStrInverterFaultTwo();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), faultBuf);
		
		nTmp = (onRealValue(Constants.rdBuf[7]) << 8) | onRealValue(Constants.rdBuf[8]);
		faultInfoModel.setInverterFaultThree(index, nTmp);
		faultBufShow = faultInfoModel.getStrInverterFaultThree();
		onShowMsgInfo(strMsgName, addr + 2, nTmp, toBitArray(nTmp), faultBufShow);
		faultBuf = faultInfoModel.getStrInverterFaultThree();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr + 2), nTmp, toBitArray(nTmp), faultBuf);
		
	return true;	
	}
	
	/**
	 * Appends strMsg as UTF-8 to a file named after today's date in the Soe folder of the working
	 * directory, creating the file on first use; type 0 selects the fault file and 1 the warning
	 * file. Returns false on an I/O error and true otherwise.
	 */
	public boolean onWriteMsgFile(int type, String strMsg) {		
		String strPath = "";
		// user.dir is the JVM working directory. createNewFile does not create the Soe folder, so
		// that folder must already exist, or an IOException ends the call with false.
		strPath = System.getProperty("user.dir") + "/Soe/";
		Date date = new Date();   
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");  
        // Only the date is used, so all events of one day go to one file and a new file starts
        // after midnight.
        String time = format.format(date);  
        strPath += time;
        
        switch(type) {
        case 0:
        	strPath += "_FaultMsg.txt";
        	break;
        case 1:
        	strPath += "_WarningMsg.txt";
        	break;
        // Any other type adds no suffix, so the file is named by the date alone.
        default:
        	break;
        }
        
        try {
			File file = new File(strPath);
			if (!file.exists()) {
				file.createNewFile();
			}
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Append mode keeps earlier entries of the same day instead of truncating the file.
			FileOutputStream out = new FileOutputStream(file, true);
			StringBuffer sb = new StringBuffer();
			sb.append(strMsg);
			out.write(sb.toString().getBytes("utf-8"));
			out.close();
		} catch (IOException ex) {
			// An I/O failure is printed with its stack trace and the method returns false.
			ex.printStackTrace();
			return false;
		}
        
        
		return true;
	}
	
	/**
	 * Compares the 16 bits of one register with the bits last logged for that address and appends
	 * one timestamped line per relevant bit to the fault or warning file. Returns true when the
	 * value was logged or was unchanged, and false when a first reading is zero. faultBuf needs a
	 * label at every index whose bit is set or changed.
	 */
	public boolean onSaveMsgInfo(String strMsgName, int type, String strAddr, int faultValue, byte[] faultArray, String[] faultBuf) {
		String str = "";
		int addr = 0;
		int value = 0;
		int i = 0;
		byte[] faultCode = faultArray;
		
		Date date = new Date();  
	    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	    String time = format.format(date);  
		// A missing entry means this address has not yet been logged with a nonzero value.
		byte[] oldFaultCode = faultInfoCatch.get(strAddr);
		if(oldFaultCode == null) {
			// A zero first reading is neither cached nor written, so the next nonzero reading
			// still counts as the first and lists every set bit as Happen.
			if(faultValue == 0) {
				return false;
			}
			else {
				// The array is cached before the write and the write result is ignored, so a
				// failed append still marks these bits as logged.
				faultInfoCatch.put(strAddr, faultCode);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += time;
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
						
					}
				}
				onWriteMsgFile(type, str);
				return true;
			}
		}
		
		// Identical bits mean nothing changed since the last entry, so nothing is written and true
		// is returned.
		if(oldFaultCode != null && Arrays.equals(oldFaultCode, faultCode)) {
			return true;
		}
		else if(oldFaultCode != null && !Arrays.equals(oldFaultCode, faultCode)){
			// Only differing bits produce lines: a bit that went from 1 to 0 is written as
			// Disappear and one that went from 0 to 1 as Happen. Example: old bits 1,0,1 and new
			// bits 0,1,1 give Disappear for bit 0, Happen for bit 1 and nothing for bit 2.
			faultInfoCatch.put(strAddr, faultCode);
			for(i = 0; i < 16; i++) {
				if(oldFaultCode[i] != faultCode[i] && oldFaultCode[i] == 1) {
					str += time;
					str += " ";
					str += strMsgName;
					str += faultBuf[i];
					str += " Disappear\r\n";
				}
				else if(oldFaultCode[i] != faultCode[i] && oldFaultCode[i] == 0) {
					str += time;
					str += " ";
					str += strMsgName;
					str += faultBuf[i];
					str += " Happen\r\n";
				}
			}
			// All lines go out in one append and share the timestamp taken on entry; true is
			// returned even if the append failed.
			onWriteMsgFile(type, str);
			return true;
		}

		return false;
	}
	
	/**
	 * Reads one fault register for charger 0 or 1, at addresses 100 apart; any other index uses
	 * the first charger's address and name. It follows the same request, decode, display and log
	 * path as the inverter read, with a 7-byte reply. Returns true in every case.
	 */
	public boolean onGetFaultInfoSec(int index) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(); 
		String strMsgName = "";
		
		byte[] buf = new byte[20];
		int addr = 1009;
		switch(index) {
		case 0:
			addr = 1009;
			strMsgName = "Charger 1 ";
			break;
		case 1:
			addr = 1109;
			strMsgName = "Charger 2 ";
			break;
		default:
			addr = 1009;
			strMsgName = "Charger 1 ";
			break;
		}
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		// One register is requested, so the reply carries two data bytes plus five framing bytes.
		buf[5] = (byte) 1;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		FaultInfoModel faultInfoModel = FaultInfoModel.getInstance();
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		// The value is stored per charger index, but the label getter takes no index, so both
		// chargers use one label array.
		faultInfoModel.setChargerFault(index, nTmp);
		String[] faultBufShow = new String[16];
		faultBufShow = faultInfoModel.getStrChargerFault();
		onShowMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), faultBufShow);
		String[] faultBuf = new String[16];
		faultBuf = faultInfoModel.getStrChargerFault();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr), nTmp, toBitArray(nTmp), faultBuf);
		
	return true;	
	}

	/**
	 * Reads two fault registers of a BECU unit; index 0 or 1 picks base address 3007 or 3207, and
	 * any other index falls back to the first unit. Display goes through onShowAlarmMsgInfo while
	 * logging uses type 0, the fault file. Returns true in every case.
	 */
	public boolean onGetFaultInfoThd(int index) {
		byte[] buf = new byte[20];
		String strMsgName = "";
		int addr = 3007;
		switch(index) {
		case 0:
			addr = 3007;
			strMsgName = "BECU 1 ";
			break;
		case 1:
			// BECU units are 200 addresses apart, while inverters and chargers are 100 apart.
			addr = 3207;
			strMsgName = "BECU 2 ";
			break;
		default:
			addr = 3007;
			strMsgName = "BECU 1 ";
			break;
		}
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		// Two registers give a 9-byte reply, with data in bytes 3 to 6.
		buf[5] = (byte) 2;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		FaultInfoModel faultInfoModel = FaultInfoModel.getInstance();
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		faultInfoModel.setGroupFaultZero(index, nTmp);
		String[] faultBufShow = new String[16];
		faultBufShow = faultInfoModel.getStrGroupFaultZero();
		// onShowMsgInfo has no case for 3007, 3008, 3207 or 3208, so these addresses go to
		// onShowAlarmMsgInfo to reach the groupFault display slots.
		onShowAlarmMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), faultBufShow);
		String[] faultBuf = new String[16];
		faultBuf = faultInfoModel.getStrGroupFaultZero();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr), nTmp, toBitArray(nTmp), faultBuf);
		
		// The second register of the unit is shown and logged under base address plus one, i.e.
		// 3008 or 3208.
		nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
		faultInfoModel.setGroupFaultOne(index, nTmp);
		faultBufShow = faultInfoModel.getStrGroupFaultOne();
		onShowAlarmMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), faultBufShow);
		faultBuf = faultInfoModel.getStrGroupFaultOne();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), faultBuf);
		
	return true;	
	}
	
	/**
	 * Reads the two stack fault registers at 4808 and 4809. There is one stack, so no index is
	 * taken; both values go through onShowMsgInfo and the fault log. Returns true in every case.
	 */
	public boolean onGetFaultInfoForth() {
		byte[] buf = new byte[20];
		String strMsgName = "Stack ";
		int addr = 4808;
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		buf[5] = (byte) 2;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		FaultInfoModel faultInfoModel = FaultInfoModel.getInstance();
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		// The stack setters take only the value, with no device index.
		faultInfoModel.setStackFaultZero(nTmp);
		String[] faultBufShow = new String[16];
		faultBufShow = faultInfoModel.getStrStackFaultZero();
		onShowMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), faultBufShow);
		String[] faultBuf = new String[16];
		faultBuf = faultInfoModel.getStrStackFaultZero();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr), nTmp, toBitArray(nTmp), faultBuf);
		
		nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
		faultInfoModel.setStackFaultOne(nTmp);
		faultBufShow = faultInfoModel.getStrStackFaultOne();
		onShowMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), faultBufShow);
		faultBuf = faultInfoModel.getStrStackFaultOne();
		onSaveMsgInfo(strMsgName, 0, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), faultBuf);
		
	return true;	
	}
	
	/**
	 * Reads the two stack alarm registers at 4810 and 4811 and logs them with type 1, so they go
	 * to the warning file instead of the fault file. Returns true in every case.
	 */
	public boolean onGetAlarmInfoFst() {
		byte[] buf = new byte[20];
		String strMsgName = "Stack ";
		int addr = 4810;
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		buf[5] = (byte) 2;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		AlarmInfoModel alarmInfoModel = AlarmInfoModel.getInstance();
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		alarmInfoModel.setStackAlarmZero(nTmp);
		String[] alarmBufShow = new String[16];
		alarmBufShow = alarmInfoModel.getStrStackAlarmZero();
		// onShowAlarmMsgInfo holds the cases for 4810 and 4811 that fill the stackAlarm display
		// fields.
		onShowAlarmMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), alarmBufShow);
		String[] alarmBuf = new String[16];
		alarmBuf = alarmInfoModel.getStrStackAlarmZero();
		onSaveMsgInfo(strMsgName, 1, Integer.toString(addr), nTmp, toBitArray(nTmp), alarmBuf);
		
		nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
		alarmInfoModel.setStackAlarmOne(nTmp);
		alarmBufShow = alarmInfoModel.getStrStackAlarmOne();
		onShowAlarmMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), alarmBufShow);
		alarmBuf = new String[16];
		alarmBuf = alarmInfoModel.getStrStackAlarmOne();
		onSaveMsgInfo(strMsgName, 1, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), alarmBuf);
	return true;	
	}
	
	/**
	 * Reads two alarm registers of a BECU unit at 3005 or 3205 and shows them through
	 * onShowMsgInfo, which holds those address cases; logging uses type 1. Returns true in every
	 * case.
	 */
	public boolean onGetAlarmInfoSec(int index) {
		byte[] buf = new byte[20];
		String strMsgName = "";
		int addr = 3005;
		switch(index) {
		case 0:
			addr = 3005;
			strMsgName = "BECU 1 ";
			break;
		case 1:
			addr = 3205;
			strMsgName = "BECU 2 ";
			break;
		// Any index other than 0 or 1 keeps the first unit's address but leaves the name empty, so
		// its logged lines start directly with the label.
		default:
			addr = 3005;
			break;
		}
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		buf[5] = (byte) 2;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		AlarmInfoModel alarmInfoModel = AlarmInfoModel.getInstance();
		// Decoding branches on the index again because each unit has its own setter and label
		// getter in AlarmInfoModel instead of an indexed pair.
		switch(index) {
		case 0:	
			nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
			alarmInfoModel.setGroupZeroAlarmZero(nTmp);
			String[] alertBufShow = new String[16];
			alertBufShow = alarmInfoModel.getStrGroupZeroAlarmZero();
			onShowMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), alertBufShow);
			String[] alarmBuf = new String[16];
			alarmBuf = alarmInfoModel.getStrGroupZeroAlarmZero();
			onSaveMsgInfo(strMsgName, 1, Integer.toString(addr), nTmp, toBitArray(nTmp), alarmBuf);
			
			nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
			alarmInfoModel.setGroupZeroAlarmOne(nTmp);
			alertBufShow = alarmInfoModel.getStrGroupZeroAlarmOne();
			onShowMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), alertBufShow);
			alarmBuf = new String[16];
			alarmBuf = alarmInfoModel.getStrGroupZeroAlarmOne();
			onSaveMsgInfo(strMsgName, 1, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), alarmBuf);
			break;
		case 1:	
			nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
			// Unit 1 uses the groupOne setters and getters; its text reaches the display through
			// the onShowMsgInfo cases for 3205 and 3206.
			alarmInfoModel.setGroupOneAlarmZero(nTmp);
			alertBufShow = alarmInfoModel.getStrGroupOneAlarmZero();
			onShowMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), alertBufShow);
			alarmBuf = alarmInfoModel.getStrGroupOneAlarmZero();
			onSaveMsgInfo(strMsgName, 1, Integer.toString(addr), nTmp, toBitArray(nTmp), alarmBuf);
			
			nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
			alarmInfoModel.setGroupOneAlarmOne(nTmp);
			alertBufShow = alarmInfoModel.getStrGroupOneAlarmOne();
			onShowMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), alertBufShow);
			alarmBuf = new String[16];
			alarmBuf = alarmInfoModel.getStrGroupOneAlarmOne();
			onSaveMsgInfo(strMsgName, 1, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), alarmBuf);
			break;
		// The fallback stores into the first unit's model fields and logs, but never calls a show
		// method, so no display field changes for an unknown index.
		default:	
			nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
			alarmInfoModel.setGroupZeroAlarmZero(nTmp);
			alarmBuf = alarmInfoModel.getStrGroupZeroAlarmZero();
			onSaveMsgInfo(strMsgName, 1, Integer.toString(addr), nTmp, toBitArray(nTmp), alarmBuf);
			
			nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
			alarmInfoModel.setGroupZeroAlarmOne(nTmp);
			alarmBuf = alarmInfoModel.getStrGroupZeroAlarmOne();
			onSaveMsgInfo(strMsgName, 1, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), alarmBuf);
			break;
		}
		
	return true;	
	}

	/**
	 * Reads the two inverter alarm registers at 2041 and 2042. Every index uses this address and
	 * the first inverter's name, but the index is still passed to the model setters. Returns true
	 * in every case.
	 */
	public boolean onGetAlarmInfoThd(int index) {
		byte[] buf = new byte[20];
		String strMsgName = "";
		int addr = 2041;
		switch(index) {
		case 0:
			addr = 2041;
			strMsgName = "Inverter 1 ";
			break;
		default:
			addr = 2041;
			strMsgName = "Inverter 1 ";
			break;
		}
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		buf[5] = (byte) 2;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		AlarmInfoModel alarmInfoModel = AlarmInfoModel.getInstance();
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		alarmInfoModel.setInverterAlarmOne(index, nTmp);
		String[] alertBufShow = new String[16];
		alertBufShow = alarmInfoModel.getStrInverterAlarmOne();
		// onShowAlarmMsgInfo writes only slot 0 of inverterAlarmOne and inverterAlarmTwo, which
		// matches the single address used here.
		onShowAlarmMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), alertBufShow);
		String[] alarmBuf = new String[16];
		alarmBuf = alarmInfoModel.getStrInverterAlarmOne();
		onSaveMsgInfo(strMsgName, 1, Integer.toString(addr), nTmp, toBitArray(nTmp), alarmBuf);
		
		nTmp = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
		alarmInfoModel.setInverterAlarmTwo(index, nTmp);
		alertBufShow = alarmInfoModel.getStrInverterAlarmTwo();
		onShowAlarmMsgInfo(strMsgName, addr + 1, nTmp, toBitArray(nTmp), alertBufShow);
		alarmBuf = new String[16];
		alarmBuf = alarmInfoModel.getStrInverterAlarmTwo();
		onSaveMsgInfo(strMsgName, 1, Integer.toString(addr + 1), nTmp, toBitArray(nTmp), alarmBuf);
		
	return true;	
	}
	
	/**
	 * Reads one charger alarm register, 1010 or 1110 by index, and shows and logs it as a warning.
	 * An unknown index keeps address 1010 with an empty name, so its text goes into charger slot
	 * 0. Returns true in every case.
	 */
	public boolean onGetAlarmInfoForth(int index) {
		byte[] buf = new byte[20];
		String strMsgName = "";
		int addr = 1010;
		switch(index) {
		case 0:
			addr = 1010;
			strMsgName = "Charger 1 ";
			break;
		case 1:
			addr = 1110;
			strMsgName = "Charger 2 ";
			break;
		default:
			addr = 1010;
			break;
		}
		
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 3;
		buf[2] = (byte)((addr >> 8) & 0xff);
		buf[3] = (byte)(addr & 0xff);
		buf[4] = 0;
		buf[5] = (byte) 1;
		int dataLen = buf[5] << 1;
		int len = 6;
		int nTmp = 0;
		
		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] bufTmp = mbCalc.byte2short(buf, len);
		int crc = mbCalc.CRCCheckCode16(bufTmp, len);
		buf[len] = (byte)(((crc & 0xffff) >> 8));
		buf[len + 1] = (byte)(crc & 0xff);
		serialUtil.Write(buf, len + 2);
		dataLen += 5;
		serialUtil.Read(dataLen);
		AlarmInfoModel alarmInfoModel = AlarmInfoModel.getInstance();
		// With one register, only bytes 3 and 4 carry data.
		nTmp = (onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4]);
		alarmInfoModel.setChargerAlarm(index, nTmp);
		String[] alarmBufShow = new String[16];
		alarmBufShow = alarmInfoModel.getStrChargerAlarm();
		onShowAlarmMsgInfo(strMsgName, addr, nTmp, toBitArray(nTmp), alarmBufShow);
		String[] alarmBuf = new String[16];
		alarmBuf = alarmInfoModel.getStrChargerAlarm();
		onSaveMsgInfo(strMsgName, 1, Integer.toString(addr), nTmp, toBitArray(nTmp), alarmBuf);
		
	return true;	
	}
	
	/**
	 * Turns one register value into display text in the FaultAlarmShow instance, with one line per
	 * set bit made of timestamp, name, label and Happen. The address picks the target field, and
	 * an address without a case changes no field. Returns false on every path.
	 */
	public boolean onShowMsgInfo(String strMsgName, int strAddr, int faultValue, byte[] faultArray, String[] faultBuf) {
		int i = 0;
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		FaultAlarmShow faultAlarmShow = FaultAlarmShow.getInstance();
		String str = "";
		String strFaultValue = Integer.toString(faultValue);
		byte[] faultCode = faultArray;
		// The shared map stays empty only until the first reading stored by either show method.
		// While it is empty, a zero value is ignored and not stored.
		if(faultWarnMap == null || faultWarnMap.size() == 0) {
			if(faultValue == 0) {
				return false;
			}
			else {
			// Each case builds the same text and differs only in its target field. The cases match
			// the addresses the onGet methods pass in, such as 3005 to 3206 from the BECU alarm
			// read.
			switch(strAddr) {
			case 2011:
			case 2111:
			case 2211:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				// Inverter index n reads addresses 2011..2013 plus 100 * n and fills slot n of the
				// inverter arrays.
				faultAlarmShow.inverterFaultOne[(strAddr - 2011) / 100] = str;
				break;
			case 2012:
			case 2112:
			case 2212:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.inverterFaultTwo[(strAddr - 2012) / 100] = str;
				break;
			case 2013:
			case 2113:
			case 2213:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.inverterFaultThree[(strAddr - 2013) / 100] = str;
				break;
			case 3005:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				// The two alarm registers of each BECU unit map to single fields: groupZero for
				// 3005 and 3006, groupOne for 3205 and 3206.
				faultAlarmShow.groupZeroAlarmZero = str;
				break;
			case 3006:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.groupZeroAlarmOne = str;
				break;
			case 3205:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.groupOneAlarmZero = str;
				break;
			case 3206:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.groupOneAlarmOne = str;
				break;
			case 4808:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.stackFaultZero = str;
				break;
			case 4809:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.stackFaultOne = str;
				break;
			case 1009:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				// Charger fault text is placed by address: 1009 fills slot 0 and 1109 fills slot
				// 1.
				faultAlarmShow.chargerFault[0] = str;
				break;
			case 1109:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.chargerFault[1] = str;
				break;
			default:
				break;
			}
			}
		}
		else {
			// Once the map holds anything, the stored string for this address decides the path:
			// absent means first sight, equal means no change, and different means the value
			// moved.
			String oldVaule = faultWarnMap.get(strAddr);
			// On first sight the text is built even for a zero value, which writes an empty string
			// into the field; the method then returns false below because the old value was null.
			if(oldVaule == null) {
				faultWarnMap.put(strAddr, strFaultValue);
				switch(strAddr) {
				case 2011:
				case 2111:
				case 2211:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.inverterFaultOne[(strAddr - 2011) / 100] = str;
					break;
				case 2012:
				case 2112:
				case 2212:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.inverterFaultTwo[(strAddr - 2012) / 100] = str;
					break;
				case 2013:
				case 2113:
				case 2213:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.inverterFaultThree[(strAddr - 2013) / 100] = str;
					break;
				case 3005:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupZeroAlarmZero = str;
					break;
				case 3006:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupZeroAlarmOne = str;
					break;
				case 3205:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupOneAlarmZero = str;
					break;
				case 3206:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupOneAlarmOne = str;
					break;
				case 4808:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.stackFaultZero = str;
					break;
				case 4809:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.stackFaultOne = str;
					break;
				case 1009:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.chargerFault[0] = str;
					break;
				case 1109:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.chargerFault[1] = str;
					break;
				default:
					break;
				}
			}
			
			// An unchanged value returns without touching the display, so text set earlier keeps
			// its original timestamps.
			if(oldVaule == null || oldVaule.equals(strFaultValue)) {
				return false;
			}
			else {
				// Both branches below store the new value and rebuild the text the same way. For
				// zero no bit is set, so the field becomes an empty string and earlier text is
				// cleared; e.g. stored "5" followed by 0 at 4808 empties stackFaultZero.
				if(Integer.parseInt(strFaultValue) == 0) {
					faultWarnMap.put(strAddr, strFaultValue);
					switch(strAddr) {
					case 2011:
					case 2111:
					case 2211:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterFaultOne[(strAddr - 2011) / 100] = str;
						break;
					case 2012:
					case 2112:
					case 2212:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterFaultTwo[(strAddr - 2012) / 100] = str;
						break;
					case 2013:
					case 2113:
					case 2213:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterFaultThree[(strAddr - 2013) / 100] = str;
						break;
					case 3005:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupZeroAlarmZero = str;
						break;
					case 3006:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupZeroAlarmOne = str;
						break;
					case 3205:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupOneAlarmZero = str;
						break;
					case 3206:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupOneAlarmOne = str;
						break;
					case 4808:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackFaultZero = str;
						break;
					case 4809:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackFaultOne = str;
						break;
					case 1009:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerFault[0] = str;
						break;
					case 1109:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerFault[1] = str;
						break;
					default:
						break;
					}
				}
				else {
					// A nonzero change rebuilds the text for every set bit with the current time,
					// not only for the bits that changed.
					faultWarnMap.put(strAddr, strFaultValue);
					switch(strAddr) {
					case 2011:
					case 2111:
					case 2211:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterFaultOne[(strAddr - 2011) / 100] = str;
						break;
					case 2012:
					case 2112:
					case 2212:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterFaultTwo[(strAddr - 2012) / 100] = str;
						break;
					case 2013:
					case 2113:
					case 2213:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterFaultThree[(strAddr - 2013) / 100] = str;
						break;
					case 3005:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupZeroAlarmZero = str;
						break;
					case 3006:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupZeroAlarmOne = str;
						break;
					case 3205:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupOneAlarmZero = str;
						break;
					case 3206:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupOneAlarmOne = str;
						break;
					case 4808:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackFaultZero = str;
						break;
					case 4809:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackFaultOne = str;
						break;
					case 1009:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerFault[0] = str;
						break;
					case 1109:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerFault[1] = str;
						break;
					default:
						break;
					}
				}
			}
		}
		
		// Reached after a first nonzero reading into an empty map or after a change, and returns
		// false as every other path does.
		return false;
	}
	
	/**
	 * Uses the same scheme as onShowMsgInfo for stack alarms 4810 and 4811, inverter alarms 2041
	 * and 2042, BECU faults 3007, 3008, 3207 and 3208, and charger alarms 1010 and 1110. It shares
	 * faultWarnMap with onShowMsgInfo, so an entry made by either method moves both out of the
	 * empty-map branch. Returns false on every path.
	 */
	public boolean onShowAlarmMsgInfo(String strMsgName, int strAddr, int faultValue, byte[] faultArray, String[] faultBuf) {
		int i = 0;
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		FaultAlarmShow faultAlarmShow = FaultAlarmShow.getInstance();
		String str = "";
		String strFaultValue = Integer.toString(faultValue);
		byte[] faultCode = faultArray;
		// A zero value that arrives while the shared map is still empty is dropped and not stored,
		// so the next reading of this address is again handled as first sight.
		if(faultWarnMap == null || faultWarnMap.size() == 0) {
			if(faultValue == 0) {
				return false;
			}
			else {
			switch (strAddr) {
			case 4810:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.stackAlarmZero = str;
				break;
			case 4811:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.stackAlarmOne = str;
				break;
			case 2041:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				// Only slot 0 of the inverter alarm arrays is written, because only 2041 and 2042
				// have cases.
				faultAlarmShow.inverterAlarmOne[0] = str;
				break;
			case 2042:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.inverterAlarmTwo[0] = str;
				break;
			case 3007:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				// BECU faults are placed by address: 3007 and 3008 fill slot 0, and 3207 and 3208
				// fill slot 1.
				faultAlarmShow.groupFaultZero[0] = str;
				break;
			case 3008:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.groupFaultOne[0] = str;
				break;
			case 3207:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.groupFaultZero[1] = str;
				break;
			case 3208:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.groupFaultOne[1] = str;
				break;
			case 1010:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.chargerAlarm[0] = str;
				break;
			case 1110:
				faultWarnMap.put(strAddr, strFaultValue);
				for(i = 0; i < 16; i++) {
					if(faultArray[i] == 1) {
						str += format.format(new Date());
						str += " ";
						str += strMsgName;
						str += faultBuf[i];
						str += " Happen\r\n";
					}
				}
				faultAlarmShow.chargerAlarm[1] = str;
				break;
			default:
				break;
			}
			}
		}
		else {
			// An absent, equal or different stored string selects first sight, no change or
			// changed, as in onShowMsgInfo.
			String oldVaule = faultWarnMap.get(strAddr);
			if(oldVaule == null) {
				// The entry is stored before the switch, so even an address with no case is
				// remembered, and later readings of it are compared against this value.
				faultWarnMap.put(strAddr, strFaultValue);
				switch(strAddr) {
				case 4810:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.stackAlarmZero = str;
					break;
				case 4811:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.stackAlarmOne = str;
					break;
				case 2041:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.inverterAlarmOne[0] = str;
					break;
				case 2042:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.inverterAlarmTwo[0] = str;
					break;
				case 3007:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupFaultZero[0] = str;
					break;
				case 3008:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupFaultOne[0] = str;
					break;
				case 3207:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupFaultZero[1] = str;
					break;
				case 3208:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.groupFaultOne[1] = str;
					break;
				case 1010:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.chargerAlarm[0] = str;
					break;
				case 1110:
					faultWarnMap.put(strAddr, strFaultValue);
					for(i = 0; i < 16; i++) {
						if(faultArray[i] == 1) {
							str += format.format(new Date());
							str += " ";
							str += strMsgName;
							str += faultBuf[i];
							str += " Happen\r\n";
						}
					}
					faultAlarmShow.chargerAlarm[1] = str;
					break;
				default:
					break;
				}
			}
			
			
			// First sight and an unchanged value both return here; only a changed value goes on to
			// rebuild the text.
			if(oldVaule == null || oldVaule.equals(strFaultValue)) {
				return false;
			}
			else {
				// For a zero value the rebuilt text is empty and clears the field; e.g. 4811 going
				// from "2" to "0" sets stackAlarmOne to an empty string.
				if(Integer.parseInt(strFaultValue) == 0) {
					faultWarnMap.put(strAddr, strFaultValue);
					switch(strAddr) {
					case 4810:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackAlarmZero = str;
						break;
					case 4811:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackAlarmOne = str;
						break;
					case 2041:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterAlarmOne[0] = str;
						break;
					case 2042:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterAlarmTwo[0] = str;
						break;
					case 3007:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultZero[0] = str;
						break;
					case 3008:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultOne[0] = str;
						break;
					case 3207:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultZero[1] = str;
						break;
					case 3208:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultOne[1] = str;
						break;	
					case 1010:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerAlarm[0] = str;
						break;
					case 1110:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerAlarm[1] = str;
						break;
					default:
						break;
					}
				}
				else {
					// Any nonzero change rebuilds the full text for every set bit with a fresh
					// timestamp.
					faultWarnMap.put(strAddr, strFaultValue);
					switch(strAddr) {
					case 4810:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackAlarmZero = str;
						break;
					case 4811:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.stackAlarmOne = str;
						break;
					case 2041:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterAlarmOne[0] = str;
						break;
					case 2042:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.inverterAlarmTwo[0] = str;
						break;
					case 3007:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultZero[0] = str;
						break;
					case 3008:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultOne[0] = str;
						break;
					case 3207:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultZero[1] = str;
						break;
					case 3208:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.groupFaultOne[1] = str;
						break;
					case 1010:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerAlarm[0] = str;
						break;
					case 1110:
						faultWarnMap.put(strAddr, strFaultValue);
						for(i = 0; i < 16; i++) {
							if(faultArray[i] == 1) {
								str += format.format(new Date());
								str += " ";
								str += strMsgName;
								str += faultBuf[i];
								str += " Happen\r\n";
							}
						}
						faultAlarmShow.chargerAlarm[1] = str;
						break;
					default:
						break;
					}
				}
				
			}
		}
		// Every path ends in false, so the result does not tell whether the display changed.
		return false;
	}
}
