/*
 * Holds the latest raw alarm status words for a battery stack, four groups, three inverters and
 * two chargers, and turns each one into readable alarm lines. Each status is a 16-bit mask. A
 * setter stores the raw value, toBitArray splits it into one 0/1 byte per bit, and the matching
 * "2" method walks bits 0 to 15 and appends one line for each set bit. A line is built from the
 * current time, a unit label, the description at that bit position in a static table, and "
 * Happen". One shared instance is reached through getInstance, so values stored by one caller are
 * what later callers format.
 */
package mode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmInfoModel {

	/**
	 * Created lazily by getInstance and null until the first call; after that every caller shares
	 * this one object.
	 */
	private static AlarmInfoModel instance = null;
	
	/**
	 * Raw 16-bit stack status word; bit n (mask 1 << n) is described by entry n of
	 * strStackAlarmZero.
	 */
	private  int stackAlarmZero;
	/**
	 * Second stack status word, decoded against strStackAlarmOne with the same bit-to-entry rule.
	 */
	private  int stackAlarmOne;
	/**
	 * Each group has a pair of words: the AlarmZero word is read against a current, voltage and
	 * temperature table, and the AlarmOne word against a sampling, sensor and offset table.
	 */
	private  int groupZeroAlarmZero;
	private  int groupZeroAlarmOne;
	private  int groupOneAlarmZero;
	private  int groupOneAlarmOne;
	private  int groupTwoAlarmZero;
	private  int groupTwoAlarmOne;
	private  int groupThreeAlarmZero;
	private  int groupThreeAlarmOne;
	
	/**
	 * One status word per inverter, indexed 0 to 2; the inverter format method reads the slot at
	 * the index it is given.
	 */
	private  int[] inverterAlarmOne = new int[3];
	
	/**
	 * Second status word per inverter, same 0 to 2 indexing, decoded against strInverterAlarmTwo.
	 */
	private  int[] inverterAlarmTwo = new int[3];
	
	/**
	 * One status word per charger, indexed 0 and 1.
	 */
	private  int[] chargerAlarm = new int[2];
	
	/**
	 * Bit-position lookup table: entry n describes bit n of stackAlarmZero. For example, a stored
	 * 5 sets bits 0 and 2, so the first and third texts are reported. Entries must stay in bit
	 * order, because reordering them attaches texts to the wrong bits.
	 */
	private static String[] strStackAlarmZero ={
		"General  over-current alarm at cell stack charge",//00
		"General  over-current alarm at cell stack discharge",
		"Current limit alarm at cell stack charge",
		"Current limit alarm at cell stack discharge",
		"General cell stack high voltage alarm",
		"General cell stack low voltage alarm",
		"Abnormal cell stack voltage change alarm",
		"General cell stack high temperature alarm",
		"General cell stack low temperature alarm",
		"Abnormal cell stack temperature change alarm",
		"Severe cell stack high voltage alarm",
		"Severe cell stack low voltage alarm",
		"Severe cell stack low temperature alarm",
		"Severve over-current alarm at cell stack charge",
		"Severve over-current alarm at cell stack discharge",
		"Abnormal cell stack capacity alarm"};
	
	/**
	 * Entry n describes bit n of stackAlarmOne; the "Reserved" entries at bits 14 and 15 are still
	 * printed if the device sets those bits.
	 */
	private static String[] strStackAlarmOne ={
		"The parameter of EEPROM in cell stack lose effectiveness",//00
		"Isolating switch in confluence ark break",
		"The communication between cell stack and temperature of collector break",
		"The temperature of collector fail",
		"Hall sensor don't work accurately",
		"The communication of PCS break",
		"Advanced charging or main contactor close abnormally",
		"Abnormal sampled voltage",
		"Abnormal advanced contactor or abnormal RS485 gallery of PCS",
		"Abnormal main contactor",
		"General cell stack leakage",
		"Severe cell stack leakage",
		"Smoke alarm",
		"The communication wire to ammeter break",
		"Reserved",
		"Reserved"};
	
	/**
	 * Table for groupZeroAlarmZero. The four group AlarmZero tables hold the same texts but are
	 * separate arrays, so replacing one through its setter leaves the others unchanged.
	 */
	private static String[] strGroupZeroAlarmZero ={
		"General charge over-current alarm",//00
		"General discharge over-current alarm",
		"Charge current limit alarm",
		"Discharge current limit alarm",
		"General high voltage alarm",
		"General low voltage alarm",
		"Abnormal voltage change alarm",
		"General high temperature alarm",
		"General low temperature alarm",
		"Abnormal temperature change alarm",
		"Severe high voltage alarm",
		"Severe  low voltage alarm",
		"Severe  low temperature alarm",
		"Severve charge over-current alarm",
		"Severve discharge over-current alarm",
		"Abnormal cell capacity alarm"};
	
	/**
	 * Bits 6 to 12 read "Keep" and are printed as such if set; bits 13 to 15 are the offset
	 * alarms, with bit 15 being mask 0x8000.
	 */
	private static String[] strGroupZeroAlarmOne ={
		"Balanced sampling alarm",//00
		"Balanced control alarm",
		"Hall sensor doesn't work accurately",
		"Smoke alarm",
		"General leakage",
		"Severe leakage",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"High voltage offset",
		"Low voltage offset",
		"High temperature offset"};//0x8000
	
	/**
	 * Table for groupOneAlarmZero, laid out bit for bit like the group zero table.
	 */
	private static String[]strGroupOneAlarmZero ={
		"General charge over-current alarm",//00
		"General discharge over-current alarm",
		"Charge current limit alarm",
		"Discharge current limit alarm",
		"General high voltage alarm",
		"General low voltage alarm",
		"Abnormal voltage change alarm",
		"General high temperature alarm",
		"General low temperature alarm",
		"Abnormal temperature change alarm",
		"Severe high voltage alarm",
		"Severe  low voltage alarm",
		"Severe  low temperature alarm",
		"Severve charge over-current alarm",
		"Severve discharge over-current alarm",
		"Abnormal cell capacity alarm"};
	
	/**
	 * Differs from the group zero AlarmOne table at bits 3 to 5, which read "Keep" here instead of
	 * smoke and leakage texts.
	 */
	private static String[]strGroupOneAlarmOne ={
		"Balanced sampling alarm",//00
		"Balanced control alarm",
		"Hall sensor doesn't work accurately",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"High voltage offset",
		"Low voltage offset",
		"High temperature offset"};//0x8000
	
	/**
	 * Table for groupTwoAlarmZero; same bit layout as the other group AlarmZero tables.
	 */
	private static String[]strGroupTwoAlarmZero ={
		"General charge over-current alarm",//00
		"General discharge over-current alarm",
		"Charge current limit alarm",
		"Discharge current limit alarm",
		"General high voltage alarm",
		"General low voltage alarm",
		"Abnormal voltage change alarm",
		"General high temperature alarm",
		"General low temperature alarm",
		"Abnormal temperature change alarm",
		"Severe high voltage alarm",
		"Severe  low voltage alarm",
		"Severe  low temperature alarm",
		"Severve charge over-current alarm",
		"Severve discharge over-current alarm",
		"Abnormal cell capacity alarm"};
	
	/**
	 * Table for groupTwoAlarmOne; same layout as the group one AlarmOne table.
	 */
	private static String[]strGroupTwoAlarmOne ={
		"Balanced sampling alarm",//00
		"Balanced control alarm",
		"Hall sensor doesn't work accurately",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"High voltage offset",
		"Low voltage offset",
		"High temperature offset"};//0x8000
	
	/**
	 * Table for groupThreeAlarmZero.
	 */
	private static String[]strGroupThreeAlarmZero ={
		"General charge over-current alarm",//00
		"General discharge over-current alarm",
		"Charge current limit alarm",
		"Discharge current limit alarm",
		"General high voltage alarm",
		"General low voltage alarm",
		"Abnormal voltage change alarm",
		"General high temperature alarm",
		"General low temperature alarm",
		"Abnormal temperature change alarm",
		"Severe high voltage alarm",
		"Severe  low voltage alarm",
		"Severe  low temperature alarm",
		"Severve charge over-current alarm",
		"Severve discharge over-current alarm",
		"Abnormal cell capacity alarm"};
	
	/**
	 * Table for groupThreeAlarmOne; bit 2 has slightly different wording from the other groups'
	 * tables.
	 */
	private static String[]strGroupThreeAlarmOne ={
		"Balanced sampling alarm",//00
		"Balanced control alarm",
		"Hall sensor not work accurately",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"Keep",
		"High voltage offset",
		"Low voltage offset",
		"High temperature offset"};
	
	/**
	 * Bits 0 to 10 carry inverter descriptions, with bit 10 (mask 0x0400) the last named one; bits
	 * 11 to 15 print as "Reserve".
	 */
	private static String[]strInverterAlarmOne ={
		"Grid low voltage",//00
		"Grid over voltage",
		"Grid low frequence",
		"Grid over frequence",
		"The grid break abruptly",
		"Grid condition NOT allowed to be connectted",
		"Low DC voltage",
		"High input impedance",
		"The setting of network jumper is wrong",
		"Communication fault to inverter",
		"System time failed",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve"};
	
	/**
	 * Every entry is "Reserve", so any set bit in an inverter's second word produces a "Reserve
	 * Happen" line.
	 */
	private static String[]strInverterAlarmTwo ={
		"Reserve",//00
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve"};
	
	/**
	 * Bits 0 to 5 carry charger descriptions. For example, a word of 0x0021 sets bits 0 and 5 and
	 * yields "High input voltage" and "Communication fault".
	 */
	private static String[]strChargerAlarm ={
		"High input voltage",//00
		"Low input voltage",
		"Low PV voltage",
		"Fan fault",
		"Input impedence",
		"Communication fault",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve",
		"Reserve"};
	
	/**
	 * Returns the one shared model, creating it on the first call; every getter and setter called
	 * through it acts on the same stored words.
	 */
	public static AlarmInfoModel getInstance(){
		if(instance == null){
			instance = new AlarmInfoModel();
		}
		return instance;
	}
	
	/**
	 * Splits a value into bits, least significant first, so buf[n] is 1 when bit n is set. For 5
	 * the loop runs three times, giving buf[0]=1, buf[1]=0, buf[2]=1 and zeros above. Zero or a
	 * negative value skips the loop and returns all zeros, so nothing is reported. A value of
	 * 65536 or more writes past index 15 and throws ArrayIndexOutOfBoundsException, so callers
	 * must pass 16-bit words.
	 */
	public byte[] toBitArray(int intBit){ 
		
		// Keeps the original value, because the loop below consumes intBit by repeated halving.
		int faultAlarmValue = intBit;
        byte[] buf = new byte[16];  

        int i = 0;  
        // Each pass takes the remainder of division by two as the current lowest bit, then shifts
        // the rest down by halving.
        while(intBit > 0){  
            buf[i++] = (byte) (intBit % 2);  
            intBit = intBit / 2;  
        }  
        String str = "";
        str = String.format("faultAlarmValue= %d -- %d%d%d%d%d%d%d%d\r\n",faultAlarmValue,buf[0],buf[1],buf[2],buf[3],buf[4],buf[5],buf[6],buf[7]);
        return buf;  
	}
	
	public int getStackAlarmZero() {
		return stackAlarmZero;
	}
	
	/**
	 * Builds one line per set bit of stackAlarmZero, in bit order 0 to 15, all stamped with the
	 * one time taken at the start. A stored 5 gives two lines, for bits 0 and 2, each of the form
	 * time, " Stack ", text, " Happen", CRLF. A stored 0 returns an empty string.
	 */
	public String getStackAlarmZero2() {
		String str = "";
		Date now = new Date();
		// A new formatter is made on each call and formats the current time in the JVM's default
		// time zone.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = " Stack ";
		
        byte[] buf = new byte[16];
        // The 16-byte array allocated just above is replaced by the one toBitArray returns.
        buf =  toBitArray(stackAlarmZero);
        
        // buf always has 16 entries, but a table is indexed only for set bits, so a shorter table
        // fails only when a bit beyond its end is set.
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strStackAlarmZero[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setStackAlarmZero(int stackAlarmZero) {
		this.stackAlarmZero = stackAlarmZero;
	}
	
	
	
	public int getStackAlarmOne() {
		return stackAlarmOne;
	}
	
	/**
	 * Same line format as getStackAlarmZero2, reading stackAlarmOne and strStackAlarmOne.
	 */
	public String getStackAlarmOne2() {
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = " Stack ";
		
        byte[] buf = new byte[16];
        buf =  toBitArray(stackAlarmOne);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strStackAlarmOne[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setStackAlarmOne(int stackAlarmOne) {
		this.stackAlarmOne = stackAlarmOne;
	}
	
	public int getGroupZeroAlarmZero() {
		return groupZeroAlarmZero;
	}
	
	/**
	 * index only chooses the label: 0 to 3 give BECU 1 to 4, and any other value falls back to
	 * BECU 1. The bits always come from groupZeroAlarmZero, whatever the index.
	 */
	public String getGroupZeroAlarmZero2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        // Decodes the stored group zero word; the loop below appends time, description and "
        // Happen" for each set bit.
        buf =  toBitArray(groupZeroAlarmZero);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strGroupZeroAlarmZero[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupZeroAlarmZero(int groupZeroAlarmZero) {
		this.groupZeroAlarmZero = groupZeroAlarmZero;
	}
	
	
	public int getGroupZeroAlarmOne() {
		return groupZeroAlarmOne;
	}
	
	/**
	 * Same label choice as above, and here the label is placed in each line. For example, index 2
	 * with a stored 0x0008 (bit 3) yields a line reading BECU 3, then "Smoke alarm Happen".
	 */
	public String getGroupZeroAlarmOne2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupZeroAlarmOne);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupZeroAlarmOne[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupZeroAlarmOne(int groupZeroAlarmOne) {
		this.groupZeroAlarmOne = groupZeroAlarmOne;
	}
	
	
	public int getGroupOneAlarmZero() {
		return groupOneAlarmZero;
	}
	
	/**
	 * Label from index as in the group zero methods; bits come from groupOneAlarmZero and texts
	 * from strGroupOneAlarmZero.
	 */
	public String getGroupOneAlarmZero2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupOneAlarmZero);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupOneAlarmZero[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupOneAlarmZero(int groupOneAlarmZero) {
		this.groupOneAlarmZero = groupOneAlarmZero;
	}
	
	public int getGroupOneAlarmOne() {
		return groupOneAlarmOne;
	}
	
	/**
	 * Label from index; bits from groupOneAlarmOne. A stored 0x2000 (bit 13) yields "High voltage
	 * offset".
	 */
	public String getGroupOneAlarmOne2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupOneAlarmOne);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupOneAlarmOne[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupOneAlarmOne(int groupOneAlarmOne) {
		this.groupOneAlarmOne = groupOneAlarmOne;
	}
	
	
	public int getGroupTwoAlarmZero() {
		return groupTwoAlarmZero;
	}
	
	/**
	 * Label from index; decodes groupTwoAlarmZero against its own table.
	 */
	public String getGroupTwoAlarmZero2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupTwoAlarmZero);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupTwoAlarmZero[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupTwoAlarmZero(int groupTwoAlarmZero) {
		this.groupTwoAlarmZero = groupTwoAlarmZero;
	}

	public int getGroupTwoAlarmOne() {
		return groupTwoAlarmOne;
	}
	
	/**
	 * Label from index; decodes groupTwoAlarmOne.
	 */
	public String getGroupTwoAlarmOne2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupTwoAlarmOne);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupTwoAlarmOne[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupTwoAlarmOne(int groupTwoAlarmOne) {
		this.groupTwoAlarmOne = groupTwoAlarmOne;
	}
	
	
	public int getGroupThreeAlarmZero() {
		return groupThreeAlarmZero;
	}
	
	/**
	 * Label from index; decodes groupThreeAlarmZero.
	 */
	public String getGroupThreeAlarmZero2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupThreeAlarmZero);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupThreeAlarmZero[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupThreeAlarmZero(int groupThreeAlarmZero) {
		this.groupThreeAlarmZero = groupThreeAlarmZero;
	}

	public int getGroupThreeAlarmOne() {
		return groupThreeAlarmOne;
	}
	
	/**
	 * Label from index; decodes groupThreeAlarmOne, whose bit 2 text differs slightly from the
	 * other groups'.
	 */
	public String getGroupThreeAlarmOne2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " BECU 1 ";
			break;
		case 1:
			strMsgName = " BECU 2 ";
			break;
		case 2:
			strMsgName = " BECU 3 ";
			break;
		case 3:
			strMsgName = " BECU 4 ";
			break;
		default:
			strMsgName = " BECU 1 ";
			break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(groupThreeAlarmOne);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strGroupThreeAlarmOne[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	public void setGroupThreeAlarmOne(int groupThreeAlarmOne) {
		this.groupThreeAlarmOne = groupThreeAlarmOne;
	}

	/**
	 * Returns the stored array itself, so writes through the result change the model.
	 */
	public int[] getInverterAlarmOne() {
		return inverterAlarmOne;
	}
	
	/**
	 * index picks both the label and the slot in inverterAlarmOne, so it must be 0 to 2; outside
	 * that range the array read throws ArrayIndexOutOfBoundsException. For example, index 1 with a
	 * stored 0x0001 yields a line reading Inverter 2, then "Grid low voltage Happen".
	 */
	public String getInverterAlarmOne2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		
		switch(index){
		
		case 0:
			strMsgName = " Inverter 1 ";
			break;
		case 1:
			strMsgName = " Inverter 2 ";
			break;
		case 2:
			strMsgName = " Inverter 3 ";
			break;
			default:
				strMsgName = " Inverter 1 ";
				break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(inverterAlarmOne[index]);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strInverterAlarmOne[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}
	
	/**
	 * Stores the word for one inverter; index must be 0 to 2, or the assignment throws.
	 */
	public void setInverterAlarmOne(int index,int inverterAlarmOne) {
		this.inverterAlarmOne[index] = inverterAlarmOne;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public int[] getInverterAlarmTwo() {
		return inverterAlarmTwo;
	}
	
	/**
	 * Same index rule and label choice as getInverterAlarmOne2, decoding inverterAlarmTwo against
	 * the all-"Reserve" table.
	 */
	public String getInverterAlarmTwo2(int index){
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		
		switch(index){
		
		case 0:
			strMsgName = " Inverter 1 ";
			break;
		case 1:
			strMsgName = " Inverter 2 ";
			break;
		case 2:
			strMsgName = " Inverter 3 ";
			break;
			default:
				strMsgName = " Inverter 1 ";
				break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(inverterAlarmTwo[index]);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strInverterAlarmTwo[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}

	/**
	 * Stores the second word for one inverter; index 0 to 2.
	 */
	public void setInverterAlarmTwo(int index,int inverterAlarmTwo) {
		this.inverterAlarmTwo[index] = inverterAlarmTwo;
	}

	/**
	 * Returns the stored two-slot array itself.
	 */
	public  int[] getChargerAlarm() {
		return chargerAlarm;
	}
	
	/**
	 * index 0 or 1 selects the label Charger 1 or 2 and also the slot read from chargerAlarm; any
	 * other index throws at the array read.
	 */
	public  String getChargerAlarm2(int index) {
		
		String str = "";
		Date now = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
		String time = df.format(now);
		String strMsgName = "";
		switch(index){
		case 0:
			strMsgName = " Charger 1 ";
			break;
		case 1:
			strMsgName = " Charger 2 ";
			break;
			default:
				strMsgName = " Charger 1 ";
				break;
		}
		
        byte[] buf = new byte[16];
        buf =  toBitArray(chargerAlarm[index]);
        
        for (int i = 0; i <= 15; i++) {
                if (buf[i] > 0) {
                str += time;
                str += strMsgName;
                str += strChargerAlarm[i];
                str += " Happen";
                str +="\r\n";
            }
        }
		
		return str;
	}

	/**
	 * Stores one charger word; index must be 0 or 1.
	 */
	public  void setChargerAlarm(int index,int chargerAlarm) {
		this.chargerAlarm[index] = chargerAlarm;
	}

	/**
	 * Returns the shared table itself, so edits to its entries change every later formatted line.
	 */
	public static String[] getStrStackAlarmZero() {
		return strStackAlarmZero;
	}

	/**
	 * Replaces the table used by getStackAlarmZero2 for every caller. The new array needs an entry
	 * at each bit position that can be set, up to index 15, or formatting throws.
	 */
	public static void setStrStackAlarmZero(String[] strStackAlarmZero) {
		AlarmInfoModel.strStackAlarmZero = strStackAlarmZero;
	}

	public static String[] getStrStackAlarmOne() {
		return strStackAlarmOne;
	}

	/**
	 * Replaces the table used by getStackAlarmOne2; the same length rule applies.
	 */
	public static void setStrStackAlarmOne(String[] strStackAlarmOne) {
		AlarmInfoModel.strStackAlarmOne = strStackAlarmOne;
	}

	public static String[] getStrGroupZeroAlarmZero() {
		return strGroupZeroAlarmZero;
	}

	/**
	 * Affects only group zero's AlarmZero lines; the other groups keep their own arrays.
	 */
	public static void setStrGroupZeroAlarmZero(String[] strGroupZeroAlarmZero) {
		AlarmInfoModel.strGroupZeroAlarmZero = strGroupZeroAlarmZero;
	}

	public static String[] getStrGroupZeroAlarmOne() {
		return strGroupZeroAlarmOne;
	}

	/**
	 * Affects only group zero's AlarmOne lines.
	 */
	public static void setStrGroupZeroAlarmOne(String[] strGroupZeroAlarmOne) {
		AlarmInfoModel.strGroupZeroAlarmOne = strGroupZeroAlarmOne;
	}

	public static String[] getStrGroupOneAlarmZero() {
		return strGroupOneAlarmZero;
	}

	/**
	 * Affects only group one's AlarmZero lines.
	 */
	public static void setStrGroupOneAlarmZero(String[] strGroupOneAlarmZero) {
		AlarmInfoModel.strGroupOneAlarmZero = strGroupOneAlarmZero;
	}

	public static String[] getStrGroupOneAlarmOne() {
		return strGroupOneAlarmOne;
	}

	/**
	 * Affects only group one's AlarmOne lines.
	 */
	public static void setStrGroupOneAlarmOne(String[] strGroupOneAlarmOne) {
		AlarmInfoModel.strGroupOneAlarmOne = strGroupOneAlarmOne;
	}

	public static String[] getStrGroupTwoAlarmZero() {
		return strGroupTwoAlarmZero;
	}

	/**
	 * Affects only group two's AlarmZero lines.
	 */
	public static void setStrGroupTwoAlarmZero(String[] strGroupTwoAlarmZero) {
		AlarmInfoModel.strGroupTwoAlarmZero = strGroupTwoAlarmZero;
	}

	public static String[] getStrGroupTwoAlarmOne() {
		return strGroupTwoAlarmOne;
	}

	/**
	 * Affects only group two's AlarmOne lines.
	 */
	public static void setStrGroupTwoAlarmOne(String[] strGroupTwoAlarmOne) {
		AlarmInfoModel.strGroupTwoAlarmOne = strGroupTwoAlarmOne;
	}

	public static String[] getStrGroupThreeAlarmZero() {
		return strGroupThreeAlarmZero;
	}

	/**
	 * Affects only group three's AlarmZero lines.
	 */
	public static void setStrGroupThreeAlarmZero(String[] strGroupThreeAlarmZero) {
		AlarmInfoModel.strGroupThreeAlarmZero = strGroupThreeAlarmZero;
	}

	public static String[] getStrGroupThreeAlarmOne() {
		return strGroupThreeAlarmOne;
	}

	/**
	 * Affects only group three's AlarmOne lines.
	 */
	public static void setStrGroupThreeAlarmOne(String[] strGroupThreeAlarmOne) {
		AlarmInfoModel.strGroupThreeAlarmOne = strGroupThreeAlarmOne;
	}

	public static String[] getStrInverterAlarmOne() {
		return strInverterAlarmOne;
	}

	/**
	 * Replaces the inverter first-word table for all three inverters at once, since they share it.
	 */
	public static void setStrInverterAlarmOne(String[] strInverterAlarmOne) {
		AlarmInfoModel.strInverterAlarmOne = strInverterAlarmOne;
	}

	public static String[] getStrChargerAlarm() {
		return strChargerAlarm;
	}

	/**
	 * Replaces the charger table for both chargers.
	 */
	public static void setStrChargerAlarm(String[] strChargerAlarm) {
		AlarmInfoModel.strChargerAlarm = strChargerAlarm;
	}

	public static String[] getStrInverterAlarmTwo() {
		return strInverterAlarmTwo;
	}

	/**
	 * Unlike the other table setters this is an instance method, so it is called through
	 * getInstance(), yet it still replaces the static table shared by all three inverters.
	 */
	public void setStrInverterAlarmTwo(String[] strInverterAlarmTwo) {
		AlarmInfoModel.strInverterAlarmTwo = strInverterAlarmTwo;
	}

}
