/*
 * Holds system mode and state codes, three-slot int arrays of per-unit PCS readings indexed 0 to
 * 2, and stack values, reached through getInstance. getInstance creates a shared instance on its
 * first call. The methods ending in 2 turn the stored codes into English labels through switches,
 * and each switch falls back to a default label for codes it does not list. Values reach the
 * object only through the setters shown, so any field without a setter keeps its Java default of
 * 0.
 */
package mode;

public class DebugModel {
	// 调试实例
	private static DebugModel instance = null;
	
	private int startState;  //启停
	private int setWorkMode;  //设置工作模式
	private int currWorkMode;  //当前工作模式	

	
	private int setDebugMode;  //设置调试模式
	private int currDebugMode;  //当前调试模式
	
	private int setTargCurrent;  //设置目标电流
	private int currTargCurrent; //当前目标电流
	
	private int setTargSoc;  //设置目标SOC
	private int currTargSoc; //当前目标SOC
	
	
	private int setRunState;  //设置PCS运行状态
	private int currRunState; //当前PCS运行状态

	/**
	 * sysWorkState defaults to 0, which getSysWorkState2 reports as "Standby".
	 */
	private int sysWorkState;
	
	/**
	 * Each PCS array has length 3, so setters given an i outside 0..2 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] pcsWorkState = new int[3];
	private int[] pcsInvertPower = new int[3];
	private int[] pcsPVPower = new int[3];
	private int[] pcsGridPower = new int[3];
	private int[] pcsLoadPower = new int[3];
	private int[] pcsT1 = new int[3];
	private int[] pcsT2 = new int[3];
	private int[] pcsT3 = new int[3];
	private int[] pcsT4 = new int[3];
	
	private int stackWorkState;
	private int stackPower;
	private int stackSOC;
	private int stackChargeEL;
	private int stackChargeEH;
	private int stackDischargeEL;
	private int stackDischargeEH;
    
	/**
	 * These energy totals are doubles set directly by their setters; this class does not compute
	 * them from the stackChargeEL/EH or stackDischargeEL/EH fields.
	 */
	private double stackChargeE;
	private double stackDischargeE;
	
	private int[] becuMinVolt = new int[3];
	private int[] becuMaxVolt = new int[3];
	private int[] becuMinTemp = new int[3];
	private int[] becuMaxTemp = new int[3];

	/**
	 * 获取构造实例
	 */
	public static DebugModel getInstance() {
		if (instance == null)
			instance = new DebugModel();

		return instance;
	}
	
	/*系统工作模式*/
	public String getSysWorkMode2() {
		// This initial empty string is replaced in every switch branch before it is returned.
		String sysWorkMode2 = new String();
		// Only 2, 4 and 8 have labels. Code 0, any other value and mixed values such as 6 all read
		// "Standby", so 6 does not produce two labels.
		switch (currWorkMode) {
		case 2:
			sysWorkMode2 = "Economy";
			break;
		case 4:
			sysWorkMode2 = "Debugging";
			break;
		case 8:
			sysWorkMode2 = "Timing";
			break;
		default:
			sysWorkMode2 = "Standby";
			break;
		}
		return sysWorkMode2;
	} 

	/**
	 * getSysWorkMode and setSysWorkMode read and write currWorkMode, the same field
	 * getSysWorkMode2 switches on.
	 */
	public int getSysWorkMode() {
		return currWorkMode;
	}

	public void setSysWorkMode(int currWorkMode) {
		this.currWorkMode = currWorkMode;
	}
	
	public String getSysWorkState2() {
		String sysWorkState2 = new String();
		
		// Codes 0 to 5 each have a label. Any other value falls back to "Standby", the same text
		// as code 0.
		switch (sysWorkState) {
		case 0:
			sysWorkState2 = "Standby";
			break;
		case 1:
			sysWorkState2 = "Off-grid";
			break;
		case 2:
			sysWorkState2 = "On-grid";
			break;
		case 3:
			sysWorkState2 = "Fault";
			break;
		case 4:
			sysWorkState2 = "PV off-grid";
			break;
		case 5:
			sysWorkState2 = "Reserve";
			break;
		default:
			sysWorkState2 = "Standby";
			break;
		}
		return sysWorkState2;
	}
	public int getSysWorkState() {
		return sysWorkState;
	}

	public void setSysWorkState(int sysWorkState) {
		this.sysWorkState = sysWorkState;
	}

	public int[] getPcsWorkState() {
		return pcsWorkState;
	}

	public void setPcsWorkState(int i, int pcsWorkState) {
		this.pcsWorkState[i] = pcsWorkState;
	}

	public String getPcsWorkState2(int i) {
		String pcsWorkState2 = new String();

		// Reads slot i directly, so i must be 0..2 or an ArrayIndexOutOfBoundsException is thrown.
		// Unknown codes fall back to the label for code 0.
		switch (pcsWorkState[i]) {
		case 0:
			pcsWorkState2 = "Self -inspection";
			break;
		case 1:
			pcsWorkState2 = "Standby";
			break;
		case 2:
			pcsWorkState2 = "Off-grid PV";
			break;
		case 3:
			pcsWorkState2 = "Off-grid running";
			break;
		case 4:
			pcsWorkState2 = "On-grid running";
			break;
		case 5:
			pcsWorkState2 = "Fault";
			break;
		case 6:
			pcsWorkState2 = "Bypass 1";
			break;
		case 7:
			pcsWorkState2 = "Bypass 2";
			break;
		default:
			pcsWorkState2 = "Self -inspection";
			break;
		}

		return pcsWorkState2;
	}

	public int[] getPcsInvertPower() {
		return pcsInvertPower;
	}

	public void setPcsInvertPower(int i, int pcsInvertPower) {
		this.pcsInvertPower[i] = pcsInvertPower;
	}

	public int[] getPcsPVPower() {
		return pcsPVPower;
	}

	public void setPcsPVPower(int i, int pcsPVPower) {
		this.pcsPVPower[i] = pcsPVPower;
	}

	public int[] getPcsGridPower() {
		return pcsGridPower;
	}

	public void setPcsGridPower(int i, int pcsGridPower) {
		this.pcsGridPower[i] = pcsGridPower;
	}

	public int[] getPcsLoadPower() {
		return pcsLoadPower;
	}

	public void setPcsLoadPower(int i, int pcsLoadPower) {
		this.pcsLoadPower[i] = pcsLoadPower;
	}

	public int[] getPcsT1() {
		return pcsT1;
	}

	public void setPcsT1(int i, int pcsT1) {
		this.pcsT1[i] = pcsT1;
	}

	public int[] getPcsT2() {
		return pcsT2;
	}

	public void setPcsT2(int i, int pcsT2) {
		this.pcsT2[i] = pcsT2;
	}

	public int[] getPcsT3() {
		return pcsT3;
	}

	public void setPcsT3(int i, int pcsT3) {
		this.pcsT3[i] = pcsT3;
	}

	public int[] getPcsT4() {
		return pcsT4;
	}

	public void setPcsT4(int i, int pcsT4) {
		this.pcsT4[i] = pcsT4;
	}

	public int getStackWorkState() {
		return stackWorkState;
	}

	public void setStackWorkState(int stackWorkState) {
		this.stackWorkState = stackWorkState;
	}
	

	public String getStackWorkState2() {

		// Uses the same code table as BatStackInfoModel.getStackWorkState2 but reads this class's
		// own int field. The two models can therefore show different text until both are set to
		// the same value.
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


	public int getStackPower() {
		return stackPower;
	}

	public void setStackPower(int stackPower) {
		this.stackPower = stackPower;
	}

	public int getStackSOC() {
		return stackSOC;
	}

	public void setStackSOC(int stackSOC) {
		this.stackSOC = stackSOC;
	}

	/**
	 * The getter returns the stored double unchanged, with no rounding or unit change applied
	 * here.
	 */
	public double getStackChargeE() {
		return stackChargeE;
	}

	public void setStackChargeE(double stackChargeE) {
		this.stackChargeE = stackChargeE;
	}

	public double getStackDischargeE() {
		return stackDischargeE;
	}

	public void setStackDischargeE(double stackDischargeE) {
		this.stackDischargeE = stackDischargeE;
	}

	
}
