/*
 * Holds the latest voltage and temperature readings for sixteen battery slots as signed 16-bit
 * values in one shared object obtained through getInstance. Callers write a reading with the
 * numbered setter and read it back with the matching getter. Slots 1 to 16 are separate fields
 * rather than an array, so choosing a slot by number means choosing the method name. Every reading
 * starts at 0, and nothing here clears or checks it, so a value stays until it is overwritten.
 */
package mode;

/**
 * 单个蓄电池信息
 */
public class SingleBatInfoModel {
    /**
     * Shared instance; stays null until the first getInstance call and is never reset afterwards.
     */
    private static SingleBatInfoModel instance = null;

    public static SingleBatInfoModel getInstance() {
        // The null check makes creation lazy: the first call builds the object and every later
        // call returns that same object, so a value set through one caller is what another
        // caller's getter returns. Because the class declares no constructor, Java supplies a
        // public default one, and an object made with new is separate from the one returned here.
        if (instance == null) {
            instance = new SingleBatInfoModel();
        }
        return instance;
    }

    /**
     * Sixteen voltage readings numbered 1 to 16; each starts at 0, which a reader cannot tell
     * apart from a reading of 0 that was actually set.
     */
    private short becuVolt1= 0;
    private short becuVolt2= 0;
    private short becuVolt3= 0;
    private short becuVolt4= 0;
    private short becuVolt5= 0;
    private short becuVolt6= 0;
    private short becuVolt7= 0;
    private short becuVolt8= 0;
    private short becuVolt9= 0;
    private short becuVolt10= 0;
    private short becuVolt11= 0;
    private short becuVolt12= 0;
    private short becuVolt13= 0;
    private short becuVolt14= 0;
    private short becuVolt15= 0;
    private short becuVolt16= 0;//蓄电池电压

    /**
     * Sixteen temperature readings paired by number with the voltages above; being short, each
     * holds -32768 to 32767, and any scaling or unit is left to callers.
     */
    private short becuTemp1= 0;
    private short becuTemp2= 0;
    private short becuTemp3= 0;
    private short becuTemp4= 0;
    private short becuTemp5= 0;
    private short becuTemp6= 0;
    private short becuTemp7= 0;
    private short becuTemp8= 0;
    private short becuTemp9= 0;
    private short becuTemp10= 0;
    private short becuTemp11= 0;
    private short becuTemp12= 0;
    private short becuTemp13= 0;
    private short becuTemp14= 0;
    private short becuTemp15= 0;
    private short becuTemp16= 0;//蓄电池温度

    /**
     * Getters return the stored field directly with no conversion, so getBecuVolt1 after
     * setBecuVolt1((short) 1234) returns 1234.
     */
    public short getBecuVolt1() {
        return becuVolt1;
    }

    /**
     * Setters overwrite with no range check; a caller converting an int such as 40000 with a short
     * cast stores -25536 (40000 - 65536), because narrowing happens before the call.
     */
    public void setBecuVolt1(short becuVolt1) {
        this.becuVolt1 = becuVolt1;
    }

    public short getBecuVolt2() {
        return becuVolt2;
    }

    public void setBecuVolt2(short becuVolt2) {
        this.becuVolt2 = becuVolt2;
    }

    public short getBecuVolt3() {
        return becuVolt3;
    }

    public void setBecuVolt3(short becuVolt3) {
        this.becuVolt3 = becuVolt3;
    }

    public short getBecuVolt4() {
        return becuVolt4;
    }

    public void setBecuVolt4(short becuVolt4) {
        this.becuVolt4 = becuVolt4;
    }

    public short getBecuVolt5() {
        return becuVolt5;
    }

    public void setBecuVolt5(short becuVolt5) {
        this.becuVolt5 = becuVolt5;
    }

    public short getBecuVolt6() {
        return becuVolt6;
    }

    public void setBecuVolt6(short becuVolt6) {
        this.becuVolt6 = becuVolt6;
    }

    public short getBecuVolt7() {
        return becuVolt7;
    }

    public void setBecuVolt7(short becuVolt7) {
        this.becuVolt7 = becuVolt7;
    }

    public short getBecuVolt8() {
        return becuVolt8;
    }

    public void setBecuVolt8(short becuVolt8) {
        this.becuVolt8 = becuVolt8;
    }

    public short getBecuVolt9() {
        return becuVolt9;
    }

    public void setBecuVolt9(short becuVolt9) {
        this.becuVolt9 = becuVolt9;
    }

    public short getBecuVolt10() {
        return becuVolt10;
    }

    public void setBecuVolt10(short becuVolt10) {
        this.becuVolt10 = becuVolt10;
    }

    public short getBecuVolt11() {
        return becuVolt11;
    }

    public void setBecuVolt11(short becuVolt11) {
        this.becuVolt11 = becuVolt11;
    }

    public short getBecuVolt12() {
        return becuVolt12;
    }

    public void setBecuVolt12(short becuVolt12) {
        this.becuVolt12 = becuVolt12;
    }

    public short getBecuVolt13() {
        return becuVolt13;
    }

    public void setBecuVolt13(short becuVolt13) {
        this.becuVolt13 = becuVolt13;
    }

    public short getBecuVolt14() {
        return becuVolt14;
    }

    public void setBecuVolt14(short becuVolt14) {
        this.becuVolt14 = becuVolt14;
    }

    public short getBecuVolt15() {
        return becuVolt15;
    }

    public void setBecuVolt15(short becuVolt15) {
        this.becuVolt15 = becuVolt15;
    }

    public short getBecuVolt16() {
        return becuVolt16;
    }

    public void setBecuVolt16(short becuVolt16) {
        this.becuVolt16 = becuVolt16;
    }

    /**
     * Temperature getters follow the same pattern as the voltage getters and read only their own
     * numbered field.
     */
    public short getBecuTemp1() {
        return becuTemp1;
    }

    /**
     * Writing temperature 1 leaves voltage 1 untouched; each setter changes exactly one field.
     */
    public void setBecuTemp1(short becuTemp1) {
        this.becuTemp1 = becuTemp1;
    }

    public short getBecuTemp2() {
        return becuTemp2;
    }

    public void setBecuTemp2(short becuTemp2) {
        this.becuTemp2 = becuTemp2;
    }

    public short getBecuTemp3() {
        return becuTemp3;
    }

    public void setBecuTemp3(short becuTemp3) {
        this.becuTemp3 = becuTemp3;
    }

    public short getBecuTemp4() {
        return becuTemp4;
    }

    public void setBecuTemp4(short becuTemp4) {
        this.becuTemp4 = becuTemp4;
    }

    public short getBecuTemp5() {
        return becuTemp5;
    }

    public void setBecuTemp5(short becuTemp5) {
        this.becuTemp5 = becuTemp5;
    }

    public short getBecuTemp6() {
        return becuTemp6;
    }

    public void setBecuTemp6(short becuTemp6) {
        this.becuTemp6 = becuTemp6;
    }

    public short getBecuTemp7() {
        return becuTemp7;
    }

    public void setBecuTemp7(short becuTemp7) {
        this.becuTemp7 = becuTemp7;
    }

    public short getBecuTemp8() {
        return becuTemp8;
    }

    public void setBecuTemp8(short becuTemp8) {
        this.becuTemp8 = becuTemp8;
    }

    public short getBecuTemp9() {
        return becuTemp9;
    }

    public void setBecuTemp9(short becuTemp9) {
        this.becuTemp9 = becuTemp9;
    }

    public short getBecuTemp10() {
        return becuTemp10;
    }

    public void setBecuTemp10(short becuTemp10) {
        this.becuTemp10 = becuTemp10;
    }

    public short getBecuTemp11() {
        return becuTemp11;
    }

    public void setBecuTemp11(short becuTemp11) {
        this.becuTemp11 = becuTemp11;
    }

    public short getBecuTemp12() {
        return becuTemp12;
    }

    public void setBecuTemp12(short becuTemp12) {
        this.becuTemp12 = becuTemp12;
    }

    public short getBecuTemp13() {
        return becuTemp13;
    }

    public void setBecuTemp13(short becuTemp13) {
        this.becuTemp13 = becuTemp13;
    }

    public short getBecuTemp14() {
        return becuTemp14;
    }

    public void setBecuTemp14(short becuTemp14) {
        this.becuTemp14 = becuTemp14;
    }

    public short getBecuTemp15() {
        return becuTemp15;
    }

    public void setBecuTemp15(short becuTemp15) {
        this.becuTemp15 = becuTemp15;
    }

    public short getBecuTemp16() {
        return becuTemp16;
    }

    /**
     * Last setter; adding a seventeenth slot means adding a new field plus a getter and setter
     * pair, since nothing loops over the slots.
     */
    public void setBecuTemp16(short becuTemp16) {
        this.becuTemp16 = becuTemp16;
    }
}
