/*
 * Stores raw 16-bit fault words for three inverters, two chargers, four battery groups and one
 * stack, and turns any of them into readable log text. A setter stores a word under a device
 * index. The matching method whose name ends in 2 splits that word into bits with toBitArray and
 * looks up each set bit's position in the static 16-entry text table of the same kind. Each set
 * bit gives one line made of the current timestamp, a device label, the fault text and " Happen",
 * ended by CRLF, so a word of zero gives an empty string. The text tables are static and shared by
 * every caller, while the fault words live in the one instance returned by getInstance.
 */
package mode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FaultInfoModel {

	/**
	 * Stays null until getInstance first runs, after which every caller shares the fault words
	 * stored in this object.
	 */
	private static FaultInfoModel instance = null;

	// 逆变器故障信息一
	private int[] inverterFaultOne = new int[3];
	// 逆变器故障信息二
	private int[] inverterFaultTwo = new int[3];
	// 逆变器故障信息三
	private int[] inverterFaultThree = new int[3];
	// 充放电机故障信息
	private int[] chargerFault = new int[2];
	// 只读簇故障信息一
	private int[] groupFaultZero = new int[4];
	// 只读簇故障信息二
	private int[] groupFaultOne = new int[4];
	// 只读阵故障信息一
	private int stackFaultZero;
	// 只读阵故障信息二
	private int stackFaultOne;

	/**
	 * Position i in each table names bit i of the matching fault word, counting from the least
	 * significant bit. The text loops read positions 0 to 15, so each table needs 16 entries. The
	 * word arrays above hold one slot per device: three inverters, two chargers and four groups,
	 * indexed from 0.
	 */
	private static String[] strInverterFaultOne = {
		"Control crurent overload 100%", "Control crurent overload 110%",
		"Control crurent overload 150%", "Control crurent overload 200%",
		"Control crurent overload 220%", "Control crurent overload 300%",
		"Control instant current overload 102%", "Grid currrent overload",
		"Too many locking waveforms error ", "Invert voltage zero drift error",
		"Grid voltage zero drift error", "Control current zero drift error",
		"Invert current zero drift error", "Grid current zero drift error",
		"PDP protection", "Hardware control current protection", };

	private static String[] strInverterFaultTwo = {
		"Hardware invert voltage protection",
		"Hardware DC voltage protection", "Hardware temperature protection",
		"No capture signal", "DC over voltage", "DC side snap",
		"Low invert voltage", "High invert voltage", "Current transformer fault",
		"Voltage transformer fault", "Power is uncontrolled",
		"Current is uncontrolled", "Fan fault", "Phase loss fault",
		"Invert relay fault", "Fan relay fault", };

	private static String[] strInverterFaultThree = {
		"Control panel is over temperature",
		"Power panel is over temperature",
		"DC entrance is over temperature",
		"Capacitance is over temperature", "Radiator is over temperature",
		"Transformer is over temperature",
		"Group network communication  fault", "EEPROM fault",
		"Load zero drift error", "Advanced charging fault",
		"Group network sync signal error", "Reserve", "Reserve", "Reserve",
		"Reserve", "Reserve", };

	/**
	 * Only bits 0 to 7 carry fault text here; bits 8 to 15 map to Reserve.
	 */
	private static String[] strChargerFault = { "IPM protection", "A wire over cuurent ",
		"B wire over current ", "PV over voltage ",
		"Current transformer fail", "Radiator is over temperature",
		"Relay fail", "Battery voltage sampling fail", "Reserve", "Reserve",
		"Reserve", "Reserve", "Reserve", "Reserve", "Reserve", "Reserve", };

	/**
	 * Bits 0, 1, 3, 7 and 8 map to Reserve, so setting them still produces a line that reads
	 * Reserve.
	 */
	private static String[] strGroupFaultZero = { "Reserve", "Reserve",
		"Voltage sampling circuit is abnormal", "Reserve",
		"Voltage sampling line breakes", "Temperature sampling line breakes",
		"Master-slave CAN breakes (CAN inside BMS)", "Reserve", "Reserve",
		"Current sampling fail", "battery fail",
		"Contactor 1 test back is abnormal",
		"Contactor 2 test back is abnormal",
		"Contactor 3 test back is abnormal",
		"Contactor 4 test back is abnormal",
		"Contactor 5 test back is abnormal", };

	private static String[] strGroupFaultOne = { "Reserve", "Reserve",
		"Severe high temperature fault", "Reserve", "Reserve", "Reserve",
		"Reserve", "Smoke alarm", "Fuse high temperature alarm", "Reserve",
		"General  leakage", "Severe leakage",
		"Master and stack CAN line break (CAN line ouside BMS)",
		"Cathode contactor doesn't close", "Reserve", "Reserve", };

	/**
	 * Entries 5 to 7 read Keep and entries 8 to 15 read Reserve, so only bits 0 to 4 name a
	 * specific stack fault.
	 */
	private static String[] strStackFaultZero = { "No available battery group",
		"Stack general leakage", "Stack severe leakage", "Stack starting fail",
		"Stack stopping fail", "Keep", "Keep", "Keep", "Reserve", "Reserve",
		"Reserve", "Reserve", "Reserve", "Reserve", "Reserve", "Reserve" };

	/**
	 * Bit n names the CAN link to group n. For example, a word of 8 sets only bit 3 and yields the
	 * group 3 entry.
	 */
	private static String[] strStackFaultOne = {
		"Stack and group 0 CAN communication interrupt",
		"Stack and group 1 CAN communication interrupt",
		"Stack and group 2 CAN communication interrupt",
		"Stack and group 3 CAN communication interrupt",
		"Stack and group 4 CAN communication interrupt",
		"Stack and group 5 CAN communication interrupt",
		"Stack and group 6 CAN communication interrupt",
		"Stack and group 7 CAN communication interrupt",
		"Stack and group 8 CAN communication interrupt",
		"Stack and group 9 CAN communication interrupt",
		"Stack and group 10 CAN communication interrupt",
		"Stack and group 11 CAN communication interrupt",
		"Stack and group 12 CAN communication interrupt",
		"Stack and group 13 CAN communication interrupt",
		"Stack and group 14 CAN communication interrupt",
		"Stack and group 15 CAN communication interrupt", };

	/**
	 * Creates the instance on the first call and then always returns it, so setters and text
	 * methods on any reference act on the same words.
	 */
	public static FaultInfoModel getInstance() {
		if (instance == null) {
			instance = new FaultInfoModel();
		}
		return instance;
	}

	/**
	 * Splits the value into 16 bits, least significant first, by repeatedly taking the remainder
	 * by 2 and halving. For example, 6 gives buf[0]=0, then 3 gives buf[1]=1, then 1 gives
	 * buf[2]=1, and the loop stops at 0, so the result is 0,1,1,0,… A zero or negative input skips
	 * the loop and leaves every entry at zero. A value of 65536 or more needs a 17th entry and
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public byte[] toBitArray(int faultTmp) {
		byte[] buf = new byte[16];
		int i = 0;
		int fault = faultTmp;
		String str = "";
		// The loop stops as soon as the value reaches zero, so the higher positions it never
		// writes keep their default of zero.
		while (fault > 0) {
			buf[i++] = (byte) (fault % 2);
			fault = fault / 2;
		}
		
		str = String
				.format("fault= %d -- %d%d%d%d%d%d%d%d%d%d%d%d%d%d%d%d",fault,
						buf[0], buf[1], buf[2], buf[3], buf[4], buf[5], buf[6], buf[7],
						buf[8], buf[9], buf[10], buf[11], buf[12], buf[13], buf[14], buf[15]);


		return buf;
	}

	/**
	 * Returns the stored array itself, so writing into the result changes the words the text
	 * methods read.
	 */
	public int[] getInverterFaultOne() {
		return inverterFaultOne;
	}

	/**
	 * For example, if slot 0 holds 6, bits 1 and 2 are set and the result is two lines, one for
	 * Control crurent overload 110% and one for 150%, both labelled Inverter 1. Every line carries
	 * the one timestamp taken at the start of the call, so it shows when the text was built, not
	 * when the word was stored.
	 */
	public String getInverterFaultOne2(int id) {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);
        
		String strMsgName = "";
		// Labels count from 1 while id counts from 0. An id outside 0 to 2 picks the default
		// label, but the array read below then throws, so no text is returned for it.
		switch (id) {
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
		buf = toBitArray(inverterFaultOne[id]);
		//本条目内的故障有效
		int i = 0;
		// Visits the positions in rising order, so lines appear in bit order from least to most
		// significant.
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strInverterFaultOne[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	/**
	 * The id must be 0 to 2. The new word replaces the old one outright, and no text is produced
	 * until the matching text method is called.
	 */
	public void setInverterFaultOne(int id, int inverterFaultOne) {
		this.inverterFaultOne[id] = inverterFaultOne;
	}

	public int[] getInverterFaultTwo() {
		return inverterFaultTwo;
	}

	/**
	 * Works the same way as getInverterFaultOne2, but reads the second inverter word and its own
	 * table.
	 */
	public String getInverterFaultTwo2(int id) {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = "";
		switch (id) {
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
		buf = toBitArray(inverterFaultTwo[id]);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strInverterFaultTwo[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	public void setInverterFaultTwo(int id, int inverterFaultTwo) {
		this.inverterFaultTwo[id] = inverterFaultTwo;
	}

	public int[] getInverterFaultThree() {
		return inverterFaultThree;
	}

	/**
	 * Works the same way as getInverterFaultOne2, but reads the third inverter word and its own
	 * table.
	 */
	public String getInverterFaultThree2(int id) {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = "";
		switch (id) {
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
		buf = toBitArray(inverterFaultThree[id]);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strInverterFaultThree[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	public void setInverterFaultThree(int id, int inverterFaultThree) {
		this.inverterFaultThree[id] = inverterFaultThree;
	}

	public int[] getChargerFault() {
		return chargerFault;
	}

	/**
	 * Works like the inverter methods, but only ids 0 and 1 are valid. Any other id fails at the
	 * array read, whatever label the switch picks.
	 */
	public String getChargerFault2(int id) {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = "";
		switch (id) {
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
		buf = toBitArray(chargerFault[id]);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strChargerFault[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	/**
	 * The id must be 0 or 1, the two charger slots.
	 */
	public void setChargerFault(int id, int chargerFault) {
		this.chargerFault[id] = chargerFault;
	}

	public int[] getGroupFaultZero() {
		return groupFaultZero;
	}

	/**
	 * Covers the four group slots, ids 0 to 3, and labels each one BECU followed by the id plus
	 * one.
	 */
	public String getGroupFaultZero2(int id) {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = "";
		switch (id) {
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
		buf = toBitArray(groupFaultZero[id]);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strGroupFaultZero[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	/**
	 * The id must be 0 to 3; any other index throws.
	 */
	public void setGroupFaultZero(int id, int groupFaultZero) {
		this.groupFaultZero[id] = groupFaultZero;
	}

	public int[] getGroupFaultOne() {
		return groupFaultOne;
	}

	/**
	 * Follows the same steps as getGroupFaultZero2, but reads the second group word and the
	 * strGroupFaultOne table.
	 */
	public String getGroupFaultOne2(int id) {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = "";
		switch (id) {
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
		buf = toBitArray(groupFaultOne[id]);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strGroupFaultOne[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	public void setGroupFaultOne(int id, int groupFaultOne) {
		this.groupFaultOne[id] = groupFaultOne;
	}

	public int getStackFaultZero() {
		return stackFaultZero;
	}

	/**
	 * The stack has a single word, so this method takes no id and always uses the Stack label.
	 */
	public String getStackFaultZero2() {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = " Stack ";


		byte[] buf = new byte[16];
		buf = toBitArray(stackFaultZero);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strStackFaultZero[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	public void setStackFaultZero(int stackFaultZero) {
		this.stackFaultZero = stackFaultZero;
	}

	public int getStackFaultOne() {
		return stackFaultOne;
	}

	/**
	 * Follows the same steps as getStackFaultZero2, but reads the second stack word, whose bits
	 * map to per-group CAN link faults.
	 */
	public String getStackFaultOne2() {
		String str = "";
		//Time获取当前时间
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = format.format(date);

		String strMsgName = " Stack ";


		byte[] buf = new byte[16];
		buf = toBitArray(stackFaultOne);
		//本条目内的故障有效
		int i = 0;
		for(i=0;i<=15;i++)
		{
			if(buf[i] > 0)
			{
				str += time;
				str += strMsgName;
				str += strStackFaultOne[i];
				str += " Happen";
				str += "\r\n";
			}
		}

		return str;
	}

	public void setStackFaultOne(int stackFaultOne) {
		this.stackFaultOne = stackFaultOne;
	}

	public static String[] getStrInverterFaultOne() {
		return strInverterFaultOne;
	}

	/**
	 * Replaces the shared table for all callers at once and keeps the given array by reference.
	 * Only set bits index the table, so a shorter array works until a bit past its end is set, and
	 * then the text method throws.
	 */
	public static void setStrInverterFaultOne(String[] strInverterFaultOne) {
		FaultInfoModel.strInverterFaultOne = strInverterFaultOne;
	}

	public static String[] getStrInverterFaultTwo() {
		return strInverterFaultTwo;
	}

	public static void setStrInverterFaultTwo(String[] strInverterFaultTwo) {
		FaultInfoModel.strInverterFaultTwo = strInverterFaultTwo;
	}

	public static String[] getStrInverterFaultThree() {
		return strInverterFaultThree;
	}

	public static void setStrInverterFaultThree(String[] strInverterFaultThree) {
		FaultInfoModel.strInverterFaultThree = strInverterFaultThree;
	}

	public static String[] getStrChargerFault() {
		return strChargerFault;
	}

	public static void setStrChargerFault(String[] strChargerFault) {
		FaultInfoModel.strChargerFault = strChargerFault;
	}

	public static String[] getStrGroupFaultZero() {
		return strGroupFaultZero;
	}

	public static void setStrGroupFaultZero(String[] strGroupFaultZero) {
		FaultInfoModel.strGroupFaultZero = strGroupFaultZero;
	}

	public static String[] getStrGroupFaultOne() {
		return strGroupFaultOne;
	}

	public static void setStrGroupFaultOne(String[] strGroupFaultOne) {
		FaultInfoModel.strGroupFaultOne = strGroupFaultOne;
	}

	public static String[] getStrStackFaultZero() {
		return strStackFaultZero;
	}

	public static void setStrStackFaultZero(String[] strStackFaultZero) {
		FaultInfoModel.strStackFaultZero = strStackFaultZero;
	}

	public static String[] getStrStackFaultOne() {
		return strStackFaultOne;
	}

	public static void setStrStackFaultOne(String[] strStackFaultOne) {
		FaultInfoModel.strStackFaultOne = strStackFaultOne;
	}
	
	
}
