/*
 * Holds one shared snapshot of PCS readings: a combined work-state code, plus three-slot arrays of
 * voltages, frequencies, powers, fault and alarm words, T1 to T4 values and version strings, each
 * slot chosen by an index. Values come in through the indexed setters. They go out through getters
 * that hand back the whole array. Two methods turn numeric state codes into display labels.
 * getInstance creates the shared object on its first call, while the public constructor can also
 * build separate, independent objects.
 */
package mode;

public class PcsInfoModel {

	private static PcsInfoModel instance = null;
	/**
	 * Creates the object on the first call only and returns that same object on every later call,
	 * so all callers share one set of arrays.
	 */
	public static PcsInfoModel getInstance()
	{
		if (null == instance)
		{
			instance = new PcsInfoModel();
		}
		
		return instance;
	}
	
	/**
	 * Field initializers run before this body, so the arrays already exist here. The loop writes
	 * zero to slots 0 to 2 of most arrays and "0.0" to each version slot so none is null. pcsT3
	 * and pcsT4 are not touched and keep the zeros Java gives a new short array.
	 */
	public PcsInfoModel()
	{
		pcsWorkStateTotal = 0;
		for (int i=0; i<3; i++)
		{
			pcsDCVolt[i] = 0;
			pcsInvertVolt[i] = 0;
			pcsInvertPower[i] = 0;
			pcsInvertFreq[i] = 0;
			pcsGridVolt[i] = 0;
			pcsGridFreq[i] = 0;
			pcsFault1[i] = 0;
			pcsFault2[i] = 0;
			pcsFault3[i] = 0;
			pcsGridPower[i] = 0;
			pcsPVE[i] = 0;
			pcsAlarm1[i] = 0;
			pcsAlarm2[i] = 0;
			pcsVersion[i] = "0.0";
			pcsWorkState[i] = 0;
			pcsT1[i] = 0;
			pcsT2[i] = 0;
			pcsLoadPower[i] = 0;
			pcsPVPower[i] = 0;
			pcsDoubleVersion = 0;
		}
	}
	
	/**
	 * Combined state code decoded by getPcsWorkStateTotal2; its numbering differs from the
	 * per-slot codes in pcsWorkState.
	 */
	private short pcsWorkStateTotal;
	private double[] pcsDCVolt = new double[3];
	private double[] pcsInvertVolt = new double[3];
	private short[] pcsInvertPower = new short[3];
	private double[] pcsInvertFreq = new double[3];
	private double[] pcsGridVolt = new double[3];
	private double[] pcsGridFreq = new double[3];
	private short[] pcsFault1 = new short[3];
	private short[] pcsFault2 = new short[3];
	private short[] pcsFault3 = new short[3];
	private short[] pcsGridPower = new short[3];
	private double[] pcsPVE = new double[3];
	private short[] pcsAlarm1 = new short[3];
	private short[] pcsAlarm2 = new short[3];
	private String[] pcsVersion = new String[3];
	private short[] pcsWorkState = new short[3];
	private short pcsT1[] = new short[3];
	private short pcsT2[] = new short[3];
	private short pcsT3[] = new short[3];
	private short pcsT4[] = new short[3];
	private short pcsLoadPower[] = new short[3];
	private short pcsPVPower[] = new short[3];
	
	private double pcsDoubleVersion;
	
	
	public short getPcsWorkStateTotal() {
		return pcsWorkStateTotal;
	}

	public void setPcsWorkStateTotal(short pcsWorkStateTotal) {
		this.pcsWorkStateTotal = pcsWorkStateTotal;
	}

	/**
	 * Maps codes 0 to 6 to labels; any other value, such as 7 or -1, falls out of the switch and
	 * gets "Initial", the same label as code 0. For example, 3 gives "On-grid running".
	 */
	public String getPcsWorkStateTotal2()
	{
			switch(pcsWorkStateTotal)
			{
				case 0:
					return "Initial";
				case 1:
					return "Self -inspection";
				case 2:
					return "Off-grid running";
				case 3:
					return "On-grid running";
				case 4:
					return "Bypass1";
				case 5:
					return "Bypass2";
				case 6:
					return "Fault";
			}
		
		return "Initial";
	}
	
	

	/**
	 * Returns the field's own array, not a copy, so a caller writing into it changes the model
	 * directly.
	 */
	public double[] getPcsDCVolt() {
		return pcsDCVolt;
	}

	/**
	 * Index must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException and nothing
	 * is stored.
	 */
	public void setPcsDCVolt(int index, double pcsDCVolt) {
		this.pcsDCVolt[index] = pcsDCVolt;
	}

	public double[] getPcsInvertVolt() {
		return pcsInvertVolt;
	}

	public void setPcsInvertVolt(int index, double pcsInvertVolt) {
		this.pcsInvertVolt[index] = pcsInvertVolt;
	}

	public short[] getPcsInvertPower() {
		return pcsInvertPower;
	}

	public void setPcsInvertPower(int index, short pcsInvertPower) {
		this.pcsInvertPower[index] = pcsInvertPower;
	}

	public double[] getPcsInvertFreq() {
		return pcsInvertFreq;
	}

	public void setPcsInvertFreq(int index, double pcsInvertFreq) {
		this.pcsInvertFreq[index] = pcsInvertFreq;
	}

	public double[] getPcsGridVolt() {
		return pcsGridVolt;
	}

	public void setPcsGridVolt(int index, double pcsGridVolt) {
		this.pcsGridVolt[index] = pcsGridVolt;
	}

	public double[] getPcsGridFreq() {
		return pcsGridFreq;
	}

	public void setPcsGridFreq(int index, double pcsGridFreq) {
		this.pcsGridFreq[index] = pcsGridFreq;
	}

	public short[] getPcsFault1() {
		return pcsFault1;
	}

	public void setPcsFault1(int index, short pcsFault1) {
		this.pcsFault1[index] = pcsFault1;
	}

	public short[] getPcsFault2() {
		return pcsFault2;
	}

	public void setPcsFault2(int index, short pcsFault2) {
		this.pcsFault2[index] = pcsFault2;
	}

	public short[] getPcsFault3() {
		return pcsFault3;
	}

	public void setPcsFault3(int index, short pcsFault3) {
		this.pcsFault3[index] = pcsFault3;
	}

	public short[] getPcsGridPower() {
		return pcsGridPower;
	}

	public void setPcsGridPower(int index, short pcsGridPower) {
		this.pcsGridPower[index] = pcsGridPower;
	}

	public double[] getPcsPVE() {
		return pcsPVE;
	}

	public void setPcsPVE(int index, double pcsPVEH) {
				this.pcsPVE[index] = pcsPVEH;
	}

	public short[] getPcsAlarm1() {
		return pcsAlarm1;
	}

	public void setPcsAlarm1(int index, short pcsAlarm1) {
		this.pcsAlarm1[index] = pcsAlarm1;
	}

	public short[] getPcsAlarm2() {
		return pcsAlarm2;
	}

	public void setPcsAlarm2(int index, short pcsAlarm2) {
		this.pcsAlarm2[index] = pcsAlarm2;
	}

	public String[] getPcsVersion() {
		return pcsVersion;
	}

	public void setPcsVersion(int index, String pcsVersion) {
		this.pcsVersion[index] = pcsVersion;
	}

	public short[] getPcsWorkState() {
		return pcsWorkState;
	}

	public void setPcsWorkState(int index, short pcsWorkState) {
		this.pcsWorkState[index] = pcsWorkState;
	}

	/**
	 * Labels one slot with its own numbering: 0 is "Self -inspection" here rather than "Initial",
	 * and any value outside 0 to 7 also gives "Self -inspection". For example, pcsWorkState[1] = 4
	 * gives "On-grid running"; an index outside 0 to 2 throws before the switch runs.
	 */
	public String getPcsWorkState2(int index)
	{
		switch(pcsWorkState[index])
		{
			case 0:
				return "Self -inspection";
			case 1:
				return "Standby";
			case 2:
				return "Off-grid PV";
			case 3:
				return "Off-grid running";
			case 4:
				return "On-grid running";
			case 5:
				return "Fault";
			case 6:
				return "Bypass 1";
			case 7:
				return "Bypass 2";
			default:
				return "Self -inspection";
		}
	}

	public short[] getPcsT1() {
		return pcsT1;
	}

	public void setPcsT1(int index, short pcsT1) {
		this.pcsT1[index] = pcsT1;
	}

	public short[] getPcsT2() {
		return pcsT2;
	}

	public void setPcsT2(int index,  short pcsT2) {
		this.pcsT2[index] = pcsT2;
	}

	public short[] getPcsT3() {
		return pcsT3;
	}

	public void setPcsT3(int index,  short pcsT3) {
		this.pcsT3[index] = pcsT3;
	}

	public short[] getPcsT4() {
		return pcsT4;
	}

	public void setPcsT4(int index,  short pcsT4) {
		this.pcsT4[index] = pcsT4;
	}

	public short[] getPcsLoadPower() {
		return pcsLoadPower;
	}

	public void setPcsLoadPower(int index, short pcsLoadPower) {
		this.pcsLoadPower[index] = pcsLoadPower;
	}

	public short[] getPcsPVPower() {
		return pcsPVPower;
	}

	public void setPcsPVPower(int index, short pcsPVPower) {
		this.pcsPVPower[index] = pcsPVPower;
	}

	/**
	 * Single value, not per slot; the constructor resets it to zero.
	 */
	public double getPcsDoubleVersion() {
		return pcsDoubleVersion;
	}

	public void setPcsDoubleVersion(double pcsDoubleVersion) {
		this.pcsDoubleVersion = pcsDoubleVersion;
	}
	
}
