/*
 * Holds the latest readings for three battery units in parallel fixed-size arrays. Each unit uses
 * the same index, 0 to 2, in every array. getInstance creates a shared instance on its first call,
 * but the constructor is public, so separate instances can also be made. Setters write one slot by
 * index. Getters return the whole array that backs the field, so writes made through a returned
 * array change what the model holds.
 */
package mode;

public class BatInfoModel {
	// 电池实例
	private static BatInfoModel instance = null;
	/**
	 * Every array has length 3, so any setter given an index outside 0..2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] becuChargeCurr = new double[3];
	private double[] becuDischargeCurr = new double[3];
	private double[] becuVolt = new double[3];
	private double[] becuCurr = new double[3];
	private double[] becuSOC = new double[3];
	/**
	 * Alarm and fault values are kept as short. A 16-bit value with the top bit set, such as
	 * 0x8000, therefore reads back as -32768 when widened to int.
	 */
	private short[] becuAlarm1 = new short[3];
	private short[] becuAlarm2 = new short[3];
	private short[] becuFault1 = new short[3];
	private short[] becuFault2 = new short[3];
	/**
	 * Version slots start as "0.00" instead of null, so a reader can format them before any unit
	 * has reported.
	 */
	private String[] becuVersion = new String[3];
	private short[] becuMinVoltNO = new short[3];
	private short[] becuMinVolt = new short[3];
	private short[] becuMaxVoltNO = new short[3];
	private short[] becuMaxVolt = new short[3];
	private short[] becuMinTempNO = new short[3];
	private short[] becuMinTemp = new short[3];
	private short[] becuMaxTempNO = new short[3];
	private short[] becuMaxTemp = new short[3];

	/**
	 * 获取构造实例
	 */
	public static BatInfoModel getInstance() {
		// The object is created on the first call, and every later call returns that same object.
		if (instance == null)
			instance = new BatInfoModel();

		return instance;
	}

	/**
	 * 构造函数，初始化各BECU数据
	 */
	public BatInfoModel() {
		// The bound of 2 matches the fixed length of 3. Java already zeroes new numeric arrays, so
		// the loop's only lasting effect is filling becuVersion, whose String slots would
		// otherwise be null.
		for (int i = 0; i <= 2; i++) {
			becuChargeCurr[i] = 0.0;
			becuDischargeCurr[i] = 0.0;
			becuVolt[i] = 0.0;
			becuCurr[i] = 0.0;
			becuSOC[i] = 0.0;
			becuAlarm1[i] = 0;
			becuAlarm2[i] = 0;
			becuFault1[i] = 0;
			becuFault2[i] = 0;
			becuVersion[i] = "0.00";
			becuMinVoltNO[i] = 0;
			becuMinVolt[i] = 0;
			becuMaxVoltNO[i] = 0;
			becuMaxVolt[i] = 0;
			becuMinTempNO[i] = 0;
			becuMinTemp[i] = 0;
			becuMaxTempNO[i] = 0;
			becuMaxTemp[i] = 0;
		}
	}

	public double[] getBecuChargeCurr() {
		// Returns the backing array itself, so the caller sees later setter writes and can also
		// change stored values directly.
		return becuChargeCurr;
	}

	/**
	 * The index i selects the unit slot (0..2). Every setter below follows the same convention and
	 * writes only that one slot.
	 */
	public void setBecuChargeCurr(int i, double becuChargeCurr) {
		this.becuChargeCurr[i] = becuChargeCurr;
	}

	public double[] getBecuDischargeCurr() {
		return becuDischargeCurr;
	}

	public void setBecuDischargeCurr(int i, double becuDischargeCurr) {
		this.becuDischargeCurr[i] = becuDischargeCurr;
	}

	public double[] getBecuVolt() {
		return becuVolt;
	}

	public void setBecuVolt(int i, double becuVolt) {
		this.becuVolt[i] = becuVolt;
	}

	public double[] getBecuCurr() {
		return becuCurr;
	}

	public void setBecuCurr(int i, double becuCurr) {
		this.becuCurr[i] = becuCurr;
	}

	public double[] getBecuSOC() {
		return becuSOC;
	}

	public void setBecuSOC(int i, double becuSOC) {
		this.becuSOC[i] = becuSOC;
	}

	public short[] getBecuAlarm1() {
		return becuAlarm1;
	}

	public void setBecuAlarm1(int i, short becuAlarm1) {
		this.becuAlarm1[i] = becuAlarm1;
	}

	public short[] getBecuAlarm2() {
		return becuAlarm2;
	}

	public void setBecuAlarm2(int i, short becuAlarm2) {
		this.becuAlarm2[i] = becuAlarm2;
	}

	public short[] getBecuFault1() {
		return becuFault1;
	}

	public void setBecuFault1(int i, short becuFault1) {
		this.becuFault1[i] = becuFault1;
	}

	public short[] getBecuFault2() {
		return becuFault2;
	}

	public void setBecuFault2(int i, short becuFault2) {
		this.becuFault2[i] = becuFault2;
	}

	public String[] getBecuVersion() {
		return becuVersion;
	}

	public void setBecuVersion(int i, String becuVersion) {
		this.becuVersion[i] = becuVersion;
	}

	public short[] getBecuMinVoltNO() {
		return becuMinVoltNO;
	}

	public void setBecuMinVoltNO(int i, short becuMinVoltNO) {
		this.becuMinVoltNO[i] = becuMinVoltNO;
	}

	public short[] getBecuMinVolt() {
		return becuMinVolt;
	}

	public void setBecuMinVolt(int i, short becuMinVolt) {
		this.becuMinVolt[i] = becuMinVolt;
	}

	public short[] getBecuMaxVoltNO() {
		return becuMaxVoltNO;
	}

	public void setBecuMaxVoltNO(int i, short becuMaxVoltNO) {
		this.becuMaxVoltNO[i] = becuMaxVoltNO;
	}

	public short[] getBecuMaxVolt() {
		return becuMaxVolt;
	}

	public void setBecuMaxVolt(int i, short becuMaxVolt) {
		this.becuMaxVolt[i] = becuMaxVolt;
	}

	public short[] getBecuMinTempNO() {
		return becuMinTempNO;
	}

	public void setBecuMinTempNO(int i, short becuMinTempNO) {
		this.becuMinTempNO[i] = becuMinTempNO;
	}

	public short[] getBecuMinTemp() {
		return becuMinTemp;
	}

	public void setBecuMinTemp(int i, short becuMinTemp) {
		this.becuMinTemp[i] = becuMinTemp;
	}

	public short[] getBecuMaxTempNO() {
		return becuMaxTempNO;
	}

	public void setBecuMaxTempNO(int i, short becuMaxTempNO) {
		this.becuMaxTempNO[i] = becuMaxTempNO;
	}

	public short[] getBecuMaxTemp() {
		return becuMaxTemp;
	}

	public void setBecuMaxTemp(int i, short becuMaxTemp) {
		this.becuMaxTemp[i] = becuMaxTemp;
	}
}
