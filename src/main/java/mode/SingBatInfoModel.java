/*
 * Holds one shared table of per-cell readings: sixteen voltage arrays and sixteen temperature
 * arrays, all stored as short, each with three slots picked by an index. Each array has a setter
 * that writes one slot and a getter that exposes the whole array, so readers see later writes at
 * once. getInstance builds the shared object on the first call, while the public constructor also
 * allows separate objects with their own arrays.
 */
package mode;

public class SingBatInfoModel {

	private static SingBatInfoModel instance = null;
	/**
	 * Creates the object only when none exists yet and returns the same one afterwards, so every
	 * caller shares the same thirty-two arrays.
	 */
	public static SingBatInfoModel getInstance(){
		
		if (null == instance){
			instance = new SingBatInfoModel();
		}
		
		return instance;
	}
	
	/**
	 * Field initializers have already built every array by the time this body runs, so the loop
	 * only rewrites zeros that Java already placed there.
	 */
	public SingBatInfoModel(){
		// The bound i <= 2 visits indexes 0, 1 and 2, matching the length of 3 given to each
		// array; raising that length would also need this bound changed.
		for(int i=0;i<=2;i++){
			//电芯电压
			becuVolt1[i] = 0;
			becuVolt2[i] = 0;
			becuVolt3[i] = 0;
			becuVolt4[i] = 0;
			becuVolt5[i] = 0;
			becuVolt6[i] = 0;
			becuVolt7[i] = 0;
			becuVolt8[i] = 0;
			becuVolt9[i] = 0;
			becuVolt10[i] = 0;
			becuVolt11[i] = 0;
			becuVolt12[i] = 0;
			becuVolt13[i] = 0;
			becuVolt14[i] = 0;
			becuVolt15[i] = 0;
			becuVolt16[i] = 0;
				
			//电芯温度
			becuTemp1[i] = 0;
			// Same reset for the sixteen temperature arrays, slot by slot in the same pass.
			becuTemp2[i] = 0;
			becuTemp3[i] = 0;
			becuTemp4[i] = 0;
			becuTemp5[i] = 0;
			becuTemp6[i] = 0;
			becuTemp7[i] = 0;
			becuTemp8[i] = 0;
			becuTemp9[i] = 0;
			becuTemp10[i] = 0;
			becuTemp11[i] = 0;
			becuTemp12[i] = 0;
			becuTemp13[i] = 0;
			becuTemp14[i] = 0;
			becuTemp15[i] = 0;
			becuTemp16[i] = 0;
		}
	}
	
	/**
	 * 电芯电压
	 */
	private short becuVolt1[] = new short [3];
	/**
	 * Volt arrays 2 to 16 follow the same layout as becuVolt1: one value per slot, with slot
	 * numbers 0 to 2.
	 */
	private short becuVolt2[] = new short [3];
	private short becuVolt3[] = new short [3];
	private short becuVolt4[] = new short [3];
	private short becuVolt5[] = new short [3];
	private short becuVolt6[] = new short [3];
	private short becuVolt7[] = new short [3];
	private short becuVolt8[] = new short [3];
	private short becuVolt9[] = new short [3];
	private short becuVolt10[] = new short [3];
	private short becuVolt11[] = new short [3];
	private short becuVolt12[] = new short [3];
	private short becuVolt13[] = new short [3];
	private short becuVolt14[] = new short [3];
	private short becuVolt15[] = new short [3];
	private short becuVolt16[] = new short [3];
	
	/**
	 * bcecu温度
	 */
	private short becuTemp1[] = new short [3];
	/**
	 * Temperature arrays share the three-slot layout; each is declared short, so a value outside
	 * -32768 to 32767 cannot be held.
	 */
	private short becuTemp2[] = new short [3];
	private short becuTemp3[] = new short [3];
	private short becuTemp4[] = new short [3];
	private short becuTemp5[] = new short [3];
	private short becuTemp6[] = new short [3];
	private short becuTemp7[] = new short [3];
	private short becuTemp8[] = new short [3];
	private short becuTemp9[] = new short [3];
	private short becuTemp10[] = new short [3];
	private short becuTemp11[] = new short [3];
	private short becuTemp12[] = new short [3];
	private short becuTemp13[] = new short [3];
	private short becuTemp14[] = new short [3];
	private short becuTemp15[] = new short [3];
	private short becuTemp16[] = new short [3];
	
	/**
	 * Hands back the live array rather than a copy; writing into it has the same effect as calling
	 * the matching setter.
	 */
	public short[] getBecuVolt1() {
		return becuVolt1;
	}

	/**
	 * Stores one reading in slot index; an index outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException and leaves the array unchanged.
	 */
	public void setBecuVolt1(int index,short becuVolt1) {
		this.becuVolt1[index] = becuVolt1;
	}

	public short[] getBecuVolt2() {
		return becuVolt2;
	}

	public void setBecuVolt2(int index, short becuVolt2) {
		this.becuVolt2[index] = becuVolt2;
	}

	public short[] getBecuVolt3() {
		return becuVolt3;
	}

	public void setBecuVolt3(int index, short becuVolt3) {
		this.becuVolt3[index] = becuVolt3;
	}

	public short[] getBecuVolt4() {
		return becuVolt4;
	}

	public void setBecuVolt4(int index, short becuVolt4) {
		this.becuVolt4[index] = becuVolt4;
	}

	public short[] getBecuVolt5() {
		return becuVolt5;
	}

	public void setBecuVolt5(int index, short becuVolt5) {
		this.becuVolt5[index] = becuVolt5;
	}

	public short[] getBecuVolt6() {
		return becuVolt6;
	}

	public void setBecuVolt6(int index, short becuVolt6) {
		this.becuVolt6[index] = becuVolt6;
	}

	public short[] getBecuVolt7() {
		return becuVolt7;
	}

	public void setBecuVolt7(int index,  short becuVolt7) {
		this.becuVolt7[index] = becuVolt7;
	}

	public short[] getBecuVolt8() {
		return becuVolt8;
	}

	public void setBecuVolt8(int index, short becuVolt8) {
		this.becuVolt8[index] = becuVolt8;
	}

	public short[] getBecuVolt9() {
		return becuVolt9;
	}

	public void setBecuVolt9(int index, short becuVolt9) {
		this.becuVolt9[index] = becuVolt9;
	}

	public short[] getBecuVolt10() {
		return becuVolt10;
	}

	public void setBecuVolt10(int index, short becuVolt10) {
		this.becuVolt10[index] = becuVolt10;
	}

	public short[] getBecuVolt11() {
		return becuVolt11;
	}

	public void setBecuVolt11(int index,  short becuVolt11) {
		this.becuVolt11[index] = becuVolt11;
	}

	public short[] getBecuVolt12() {
		return becuVolt12;
	}

	public void setBecuVolt12(int index,  short becuVolt12) {
		this.becuVolt12[index] = becuVolt12;
	}

	public short[] getBecuVolt13() {
		return becuVolt13;
	}

	public void setBecuVolt13(int index,  short becuVolt13) {
		this.becuVolt13[index] = becuVolt13;
	}

	public short[] getBecuVolt14() {
		return becuVolt14;
	}

	public void setBecuVolt14(int index,  short becuVolt14) {
		this.becuVolt14[index] = becuVolt14;
	}

	public short[] getBecuVolt15() {
		return becuVolt15;
	}

	public void setBecuVolt15(int index,  short becuVolt15) {
		this.becuVolt15[index] = becuVolt15;
	}

	public short[] getBecuVolt16() {
		return becuVolt16;
	}

	/**
	 * Last volt setter; writes only becuVolt16, with no effect on the other fifteen volt arrays or
	 * on any temperature array.
	 */
	public void setBecuVolt16(int index,  short becuVolt16) {
		this.becuVolt16[index] = becuVolt16;
	}

	/**
	 * Temperature getters also return the live array, so callers holding it see each later
	 * setBecuTemp call.
	 */
	public short[] getBecuTemp1() {
		return becuTemp1;
	}

	/**
	 * Writes slot index of the first temperature array; as with the volt setters, only 0, 1 and 2
	 * are accepted.
	 */
	public void setBecuTemp1(int index,  short becuTemp1) {
		this.becuTemp1[index] = becuTemp1;
	}

	public short[] getBecuTemp2() {
		return becuTemp2;
	}

	public void setBecuTemp2(int index,  short becuTemp2) {
		this.becuTemp2[index] = becuTemp2;
	}

	public short[] getBecuTemp3() {
		return becuTemp3;
	}

	public void setBecuTemp3(int index, short becuTemp3) {
		this.becuTemp3[index] = becuTemp3;
	}

	public short[] getBecuTemp4() {
		return becuTemp4;
	}

	public void setBecuTemp4(int index,  short becuTemp4) {
		this.becuTemp4[index] = becuTemp4;
	}

	public short[] getBecuTemp5() {
		return becuTemp5;
	}

	public void setBecuTemp5(int index, short becuTemp5) {
		this.becuTemp5[index] = becuTemp5;
	}

	public short[] getBecuTemp6() {
		return becuTemp6;
	}

	public void setBecuTemp6(int index,  short becuTemp6) {
		this.becuTemp6[index] = becuTemp6;
	}

	public short[] getBecuTemp7() {
		return becuTemp7;
	}

	public void setBecuTemp7(int index, short becuTemp7) {
		this.becuTemp7[index] = becuTemp7;
	}

	public short[] getBecuTemp8() {
		return becuTemp8;
	}

	public void setBecuTemp8(int index, short becuTemp8) {
		this.becuTemp8[index] = becuTemp8;
	}

	public short[] getBecuTemp9() {
		return becuTemp9;
	}

	public void setBecuTemp9(int index,  short becuTemp9) {
		this.becuTemp9[index] = becuTemp9;
	}

	public short[] getBecuTemp10() {
		return becuTemp10;
	}

	public void setBecuTemp10(int index,  short becuTemp10) {
		this.becuTemp10[index] = becuTemp10;
	}

	public short[] getBecuTemp11() {
		return becuTemp11;
	}

	public void setBecuTemp11(int index,  short becuTemp11) {
		this.becuTemp11[index] = becuTemp11;
	}

	public short[] getBecuTemp12() {
		return becuTemp12;
	}

	public void setBecuTemp12(int index,  short becuTemp12) {
		this.becuTemp12[index] = becuTemp12;
	}

	public short[] getBecuTemp13() {
		return becuTemp13;
	}

	public void setBecuTemp13(int index,  short becuTemp13) {
		this.becuTemp13[index] = becuTemp13;
	}

	public short[] getBecuTemp14() {
		return becuTemp14;
	}

	public void setBecuTemp14(int index,  short becuTemp14) {
		this.becuTemp14[index] = becuTemp14;
	}

	public short[] getBecuTemp15() {
		return becuTemp15;
	}

	public void setBecuTemp15(int index, short becuTemp15) {
		this.becuTemp15[index] = becuTemp15;
	}

	public short[] getBecuTemp16() {
		return becuTemp16;
	}

	/**
	 * Last of the sixteen temperature setters; slot index must stay within 0 to 2 like all the
	 * others.
	 */
	public void setBecuTemp16(int index, short becuTemp16) {
		this.becuTemp16[index] = becuTemp16;
	}

}
