/*
 * Keeps one snapshot of whole-stack values as plain fields with getters and setters, reached
 * through getInstance, which creates a shared instance on its first call. Several numeric codes
 * have a companion method ending in 2 that turns the code into display text. Each of these
 * switches on the stored value and sends unknown values to a default label. getBecuWorkState2
 * instead renders the low byte of becuWorkState as an eight-character bit string. Setters store
 * values without range checks, so out-of-range codes only show up as the default labels.
 */
package mode;

/**
 * 电池模型
 */

public class BatStackInfoModel {
	// 电池实例
	private static BatStackInfoModel instance = null;

	private short becuNum = 0;
	private short becuWorkState = 0;
	private double stackChargeCurr = 0.0;
	private double stackDischargeCurr = 0.0;
	private double stackVolt = 0.0;
	private double stackCurr = 0.0;
	private short stackWorkState = 0;
	private short stackFault1 = 0;
	private short stackFault2 = 0;
	private short stackAlarm1 = 0;
	private short stackAlarm2 = 0;
	private short stackSOC = 0;
	private short stackChargeEL = 0;
	private short stackChargeEH = 0;
	private short stackDischargeEL = 0;
	private short stackDischargeEH = 0;
	private double stackVersion = 0.0;
	private int l1Power = 0;
	private int l2Power = 0;
	private int l3Power = 0;
	private int stackPower = 0;
	private short buttonState = 0;
	private short powerButtonState = 0;
	private short localButtonState = 0;
	private short remoteButtonState = 0;
	/**
	 * This is the only field without an initializer; the constructor sets it to 0, which
	 * getNetworkState2 reports as "Abnormal".
	 */
	private short networkState;
	private short hardwareCtrlState = 0;

	/**
	 * 获取构造实例
	 */
	public static BatStackInfoModel getInstance() {
		// The object is created on the first call, and every later call returns that same object.
		if (instance == null)
			instance = new BatStackInfoModel();
		return instance;
	}

	/**
	 * 构造函数
	 */
	public BatStackInfoModel() {
		networkState = 0;
	}

	public String getNetworkState2() {

		// Only 1 gives "Normal". Code 0 and every other value, including negatives, give
		// "Abnormal".
		switch (networkState) {
		case 0:
			return "Abnormal";
		case 1:
			return "Normal";
		default:
			return "Abnormal";
		}
	}

	public short getNetworkState() {
		return networkState;
	}

	public void setNetworkState(short networkState) {
		this.networkState = networkState;
	}

	public short getBecuNum() {
		return becuNum;
	}

	public void setBecuNum(short becuNum) {
		this.becuNum = becuNum;
	}

	public void setBecuWorkState(short becuWorkState) {
		this.becuWorkState = becuWorkState;
	}

	public short getBecuWorkState() {
		return becuWorkState;
	}

	// 将单字节由10进制转换为8位2进制
	public String getBecuWorkState2() {
		// Masking with 0xFF keeps the low 8 bits as a non-negative int. A negative short such as
		// -1 becomes 255, so the loop still ends. The high byte is dropped, so 0x0105 is treated
		// as 5.
		int b = becuWorkState & 0xFF;
		int remainder;
		int cnt = 7;
		byte[] binary = new byte[8];

		// Binary digits are produced least significant first and stored from index 7 downward.
		// Because b is at most 255, the loop runs at most 8 times and cnt never drops below 0.
		// Example: 5 yields remainders 1, 0, 1 into slots 7, 6, 5.
		while (b > 0) {
			remainder = b % 2;
			binary[cnt] = (byte) remainder;
			b = b / 2;
			cnt--;
		}
		String workState = "";
		// Slots the loop never reached keep their default 0, giving leading zeros. So 5 prints as
		// "00000101", and 0 skips the loop and prints "00000000".
		workState = String.format("%d%d%d%d%d%d%d%d", binary[0],binary[1],binary[2],binary[3],binary[4],binary[5],binary[6],binary[7]);

		return workState;
	}

	public double getStackChargeCurr() {
		return stackChargeCurr;
	}

	public void setStackChargeCurr(double stackChargeCurr) {
		this.stackChargeCurr = stackChargeCurr;
	}

	public double getStackDischargeCurr() {
		return stackDischargeCurr;
	}

	public void setStackDischargeCurr(double stackDishargeCurr) {
		this.stackDischargeCurr = stackDishargeCurr;
	}

	public double getStackVolt() {
		return stackVolt;
	}

	public void setStackVolt(double stackVolt) {
		this.stackVolt = stackVolt;
	}

	public double getStackCurr() {
		return stackCurr;
	}

	public void setStackCurr(double stackCurr) {
		this.stackCurr = stackCurr;
	}

	public short getStackWorkState() {
		return stackWorkState;
	}

	public void setStackWorkState(short stackWorkState) {
		this.stackWorkState = stackWorkState;
	}

	public String getStackWorkState2() {

		// Codes 0 to 9 each have a label. Any other value falls back to "Initial", the same text
		// as code 0, so the text alone cannot tell an unknown code from 0.
		switch (stackWorkState) {
		case 0:
			return "Initial";
		case 1:
			return "Off-grid";
		case 2:
			return "Starting";
		case 3:
			return "On-grid running";
		case 4:
			return "Stopping";
		case 5:
			return "Fault";
		case 6:
			return "Debugging";
		case 7:
			return "Lock";
		case 8:
			return "Low power";
		case 9:
			return "Reserve";
		default:
			return "Initial";
		}
	}
    

	/**
	 * Fault and alarm words are stored and returned exactly as given; no bit in them is decoded in
	 * this class.
	 */
	public short getStackFault1() {
		return stackFault1;
	}

	public void setStackFault1(short stackFault1) {
		this.stackFault1 = stackFault1;
	}
    

	public short getStackFault2() {
		return stackFault2;
	}
	
	public void setStackFault2(short stackFault2) {
		this.stackFault2 = stackFault2;
	}
	

	public short getStackAlarm1() {
		return stackAlarm1;
	}

	public void setStackAlarm1(short stackAlarm1) {
		this.stackAlarm1 = stackAlarm1;
	}

	public short getStackAlarm2() {
		return stackAlarm2;
	}

	public void setStackAlarm2(short stackAlarm2) {
		this.stackAlarm2 = stackAlarm2;
	}

	public short getStackSOC() {
		return stackSOC;
	}

	public void setStackSOC(short stackSOC) {
		this.stackSOC = stackSOC;
	}

	public short getStackChargeEL() {
		return stackChargeEL;
	}

	public void setStackChargeEL(short stackChargeEL) {
		this.stackChargeEL = stackChargeEL;
	}

	public short getStackChargeEH() {
		return stackChargeEH;
	}

	public void setStackChargeEH(short stackChargeEH) {
		this.stackChargeEH = stackChargeEH;
	}

	public short getStackDischargeEL() {
		return stackDischargeEL;
	}

	public void setStackDischargeEL(short stackDischargeEL) {
		this.stackDischargeEL = stackDischargeEL;
	}

	public short getStackDischargeEH() {
		return stackDischargeEH;
	}

	public void setStackDischargeEH(short stackDischargeEH) {
		this.stackDischargeEH = stackDischargeEH;
	}

	public double getStackVersion() {
		return stackVersion;
	}

	/**
	 * The per-phase powers and stackPower are independent fields. Nothing here adds l1Power,
	 * l2Power and l3Power into stackPower.
	 */
	public int getL1Power() {
		return l1Power;
	}

	public void setL1Power(int l1Power) {
		this.l1Power = l1Power;
	}

	public int getL2Power() {
		return l2Power;
	}

	public void setL2Power(int l2Power) {
		this.l2Power = l2Power;
	}

	public int getL3Power() {
		return l3Power;
	}

	public void setL3Power(int l3Power) {
		this.l3Power = l3Power;
	}

	public void setStackVersion(double stackVersion) {
		this.stackVersion = stackVersion;
	}

	public int getStackPower() {
		return stackPower;
	}

	public void setStackPower(int stackPower) {
		this.stackPower = stackPower;
	}

	public short getButtonState() {
		return buttonState;
	}
	
	public String getButtonState2(){
		// Only 1 reads "Pass"; 0 and any other value read "Fail". The power, local and remote
		// switch text methods below repeat this mapping for their own fields.
		switch (buttonState) {
		case 0:
			return "Fail";
		case 1:
			return "Pass";
		default: 
			return "Fail";
		} 
	}
	
	public void setButtonState(short buttonState) {
		this.buttonState = buttonState;
	}

	public short getPowerButtonState() {
		return powerButtonState;
	}
	
	public String getPowerButtonState2() {
		switch (powerButtonState) {
		case 0:
			return "Fail";
		case 1:
			return "Pass";
		default: 
			return "Fail";
		} 
	}
	
	public void setPowerButtonState(short powerButtonState) {
		this.powerButtonState = powerButtonState;
	}

	public short getLocalButtonState() {
		return localButtonState;
	}

	public String getLocalButtonState2() {
		switch (localButtonState) {
		case 0:
			return "Fail";
		case 1:
			return "Pass";
		default: 
			return "Fail";
		} 
	}
	
	public void setLocalButtonState(short localButtonState) {
		this.localButtonState = localButtonState;
	}

	public short getRemoteButtonState() {
		return remoteButtonState;
	}
	
	public String getRemoteButtonState2() {
		switch (remoteButtonState) {
		case 0:
			return "Fail";
		case 1:
			return "Pass";
		default: 
			return "Fail";
		} 
	}

	public void setRemoteButtonState(short remoteButtonState) {
		this.remoteButtonState = remoteButtonState;
	}
	
	public short getHardwareCtrlState() {
		return hardwareCtrlState;
	}

	public String getHardwareCtrlState2() {
		// Unlike the other text methods, the default here matches the label for code 1. Only 0
		// gives "Stop", and any other value, such as 2 or -1, gives "Start".
		switch (hardwareCtrlState) {
		case 0:
			return "Stop";
		case 1:
			return "Start";
		default:
			return "Start";
		}
	}
	
	public void setHardwareCtrlState(short hardwareCtrlState) {
		this.hardwareCtrlState = hardwareCtrlState;
	}
}
