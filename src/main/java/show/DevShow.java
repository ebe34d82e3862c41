/*
 * Holds the latest running values for PCS, battery stack and BECU readings as preformatted text,
 * in one shared object that callers reach through getInstance(). Most readings are three-element
 * String arrays with one slot per index 0 to 2; the four stack readings and strTest are single
 * Strings. The constructor fills every slot with a zero-like text, so reads before any write
 * return text, not null. Writers call an indexed setter per reading, and readers fetch the whole
 * array through its getter. Because getters hand out the live arrays, a reader holding one sees
 * later writes without fetching it again.
 */
package show;

/**
 * @Desc 设备运行状态类
 */
public class DevShow {
    /**
     * Stays null until the first getInstance() call stores the shared object here; every later
     * call returns that same object.
     */
    private static DevShow instance = null;
    //PCS字段赋值
    // 工作状态
    private String[] strPcsWorkState = new String[3];
    // 直流电压
    private String[] strPcsDCVolt = new String[3];
    // 光伏功率
    private String[] strPcsPVPower = new String[3];
    // 程序版本
    private String[] strPcsVersion = new String[3];
    // 内部温度1
    private String[] strPcsT1 = new String[3];
    // 内部温度2
    private String[] strPcsT2 = new String[3];
    // 内部温度3
    private String[] strPcsT3 = new String[3];
    // 内部温度4
    private String[] strPcsT4 = new String[3];
    // 逆变输出电压
    private String[] strPcsInvertVolt = new String[3];
    // 逆变输出功率
    private String[] strPcsInvertPower = new String[3];
    // 逆变输出频率
    private String[] strPcsInvertFreq = new String[3];
    // 交流输入电压
    private String[] strPcsGridVolt = new String[3];
    // 交流输入功率
    private String[] strPcsGridPower = new String[3];
    // 交流输入频率
    private String[] strPcsGridFreq = new String[3];

    //STACK字段赋值
    // 电池堆电流
    public String strStackCurr = "";
    // 电池堆充电电流
    public String strStackChargeCurr = "";
    // 放电电流
    public String strStackDischargeCurr = "";
    //电池堆程序版本号
    public String strStackVersion = "";

    //BECU字段赋值
    // 电池模块总电压
    private String[] strBecuVolt = new String[3];
    // 电池模块总电流
    private String[] strBecuCurr = new String[3];
    // 电池模块荷电状态
    private String[] strBecuSOC = new String[3];
    //程序版本号
    private String[] strBecuVersion = new String[3];
    // 最低电压单体编号
    private String[] strBecuMinVoltNO = new String[3];
    // 最低单体电压值
    private String[] strBecuMinVolt = new String[3];
    // 最高电压单体编号
    private String[] strBecuMaxVoltNO = new String[3];
    // 最高单体电压值
    private String[] strBecuMaxVolt = new String[3];
    // 最低温度单体编号
    private String[] strBecuMinTempNO = new String[3];
    // 最低单体温度值
    private String[] strBecuMinTemp = new String[3];
    // 最高温度单体编号
    private String[] strBecuMaxTempNO = new String[3];
    // 最高单体温度值
    private String[] strBecuMaxTemp = new String[3];
    // 单体电压1
    public String[] strBecuVolt1 = new String[3];
    // 单体电压2
    private String[] strBecuVolt2 = new String[3];
    // 单体电压3
    private String[] strBecuVolt3 = new String[3];
    // 单体电压4
    private String[] strBecuVolt4 = new String[3];
    // 单体电压5
    private String[] strBecuVolt5 = new String[3];
    // 单体电压6
    private String[] strBecuVolt6 = new String[3];
    // 单体电压7
    private String[] strBecuVolt7 = new String[3];
    // 单体电压8
    private String[] strBecuVolt8 = new String[3];
    // 单体电压9
    private String[] strBecuVolt9 = new String[3];
    // 单体电压10
    private String[] strBecuVolt10 = new String[3];
    // 单体电压11
    private String[] strBecuVolt11 = new String[3];
    // 单体电压12
    private String[] strBecuVolt12 = new String[3];
    // 单体电压13
    private String[] strBecuVolt13 = new String[3];
    // 单体电压14
    private String[] strBecuVolt14 = new String[3];
    // 单体电压15
    private String[] strBecuVolt15 = new String[3];
    // 单体电压16
    private String[] strBecuVolt16 = new String[3];
    // 单体温度1
    private String[] strBecuTemp1 = new String[3];
    // 单体温度2
    private String[] strBecuTemp2 = new String[3];
    // 单体温度3
    private String[] strBecuTemp3 = new String[3];
    // 单体温度4
    private String[] strBecuTemp4 = new String[3];
    // 单体温度5
    private String[] strBecuTemp5 = new String[3];
    // 单体温度6
    private String[] strBecuTemp6 = new String[3];
    // 单体温度7
    private String[] strBecuTemp7 = new String[3];
    // 单体温度8
    private String[] strBecuTemp8 = new String[3];
    // 单体温度9
    private String[] strBecuTemp9 = new String[3];
    // 单体温度10
    private String[] strBecuTemp10 = new String[3];
    // 单体温度11
    private String[] strBecuTemp11 = new String[3];
    // 单体温度12
    private String[] strBecuTemp12 = new String[3];
    // 单体温度13
    private String[] strBecuTemp13 = new String[3];
    // 单体温度14
    private String[] strBecuTemp14 = new String[3];
    // 单体温度15
    private String[] strBecuTemp15 = new String[3];
    // 单体温度16
    private String[] strBecuTemp16 = new String[3];

    /**
     * Has no initializer and the constructor never sets it, so it stays null until setStrTest is
     * called.
     */
    private String strTest;

    /**
     * Replaces the "" initializers of the stack fields and fills every array slot, so all readings
     * start as zero-like text instead of null. The constructor is public, so new DevShow() builds
     * a separate object whose values are not shared with the one from getInstance().
     */
    public DevShow(){
        strStackCurr="0.0";
        strStackChargeCurr = "0.0";
        strStackDischargeCurr="0.0";
        strStackVersion = "0.00";
        // The bound j<=2 runs j over 0, 1 and 2, exactly the three slots each array was created
        // with; if an array length changes, this bound must change with it or slots are left null
        // or an index error is thrown.
        for(int j=0;j<=2;j++){
            // The defaults differ in decimal places per reading: "0.0" for most volt, power and
            // current values, "0.00" for versions, frequencies and SOC, and "0" for PCS
            // temperatures and per-cell values.
            strPcsWorkState[j] = "0.0";
            strPcsDCVolt[j] = "0.0";
            strPcsPVPower[j] = "0.0";
            // Versions start as "0.00", matching strStackVersion, so every version reading has the
            // same two-decimal default.
            strPcsVersion[j] = "0.00";
            strPcsT1[j] = "0";
            strPcsT2[j] = "0";
            strPcsT3[j] = "0";
            strPcsT4[j] = "0";
            strPcsInvertVolt[j] = "0.0";
            strPcsInvertPower[j] = "0.0";
            // Both frequency readings (inverter output here, grid input below) default to two
            // decimals rather than the one used for voltage and power.
            strPcsInvertFreq[j] = "0.00";
            strPcsGridVolt[j] = "0.0";
            strPcsGridPower[j] = "0.0";
            strPcsGridFreq[j] = "0.00";
            strBecuVolt[j] = "0.0";
            strBecuCurr[j] = "0.0";
            // SOC is the only BECU summary reading with a two-decimal default; the other BECU
            // summary values start as "0.0".
            strBecuSOC[j] = "0.00";
            strBecuVersion[j] = "0.00";
            // The cell-number fields start as "0.0", the same text as the voltage and temperature
            // values they are paired with, not as "0".
            strBecuMinVoltNO[j] = "0.0";
            strBecuMinVolt[j] = "0.0";
            strBecuMaxVoltNO[j] = "0.0";
            strBecuMaxVolt[j] = "0.0";
            strBecuMinTempNO[j] = "0.0";
            strBecuMinTemp[j] = "0.0";
            strBecuMaxTempNO[j] = "0.0";
            strBecuMaxTemp[j] = "0.0";
            // All thirty-two per-cell voltage and temperature arrays start as "0" in each slot.
            strBecuVolt1[j] = "0";
            strBecuVolt2[j] = "0";
            strBecuVolt3[j] = "0";
            strBecuVolt4[j] = "0";
            strBecuVolt5[j] = "0";
            strBecuVolt6[j] = "0";
            strBecuVolt7[j] = "0";
            strBecuVolt8[j] = "0";
            strBecuVolt9[j] = "0";
            strBecuVolt10[j] = "0";
            strBecuVolt11[j] = "0";
            strBecuVolt12[j] = "0";
            strBecuVolt13[j] = "0";
            strBecuVolt14[j] = "0";
            strBecuVolt15[j] = "0";
            strBecuVolt16[j] = "0";
            strBecuTemp1[j] = "0";
            strBecuTemp2[j] = "0";
            strBecuTemp3[j] = "0";
            strBecuTemp4[j] = "0";
            strBecuTemp5[j] = "0";
            strBecuTemp6[j] = "0";
            strBecuTemp7[j] = "0";
            strBecuTemp8[j] = "0";
            strBecuTemp9[j] = "0";
            strBecuTemp10[j] = "0";
            strBecuTemp11[j] = "0";
            strBecuTemp12[j] = "0";
            strBecuTemp13[j] = "0";
            strBecuTemp14[j] = "0";
            strBecuTemp15[j] = "0";
            strBecuTemp16[j] = "0";
        }
    }

    public static DevShow getInstance() {
        // An object is only created when none has been stored yet, so values set through one
        // caller's reference are visible to every other caller of getInstance().
        if (instance == null) {
            instance = new DevShow();
        }
        return instance;
    }

    // PCS
    public String[] getStrPcsWorkState() {
        // Returns the array object itself, not a copy: writing an element through it changes the
        // shared reading, and a reference kept by the caller reflects later setter calls.
        return strPcsWorkState;
    }

    /**
     * Writes only the slot at index and leaves the other two unchanged; index must be 0, 1 or 2,
     * otherwise Java throws ArrayIndexOutOfBoundsException and nothing is stored. The text is
     * stored as given, and null is accepted.
     */
    public void setStrPcsWorkState(int index, String strPcsWorkState) {
        this.strPcsWorkState[index] = strPcsWorkState;
    }

    public String[] getStrPcsDCVolt() {
        return strPcsDCVolt;
    }

    /**
     * Example on a fresh object: setStrPcsDCVolt(1, "512.3") followed by getStrPcsDCVolt() yields
     * {"0.0", "512.3", "0.0"}.
     */
    public void setStrPcsDCVolt(int index, String strPcsDCVolt) {
        this.strPcsDCVolt[index] = strPcsDCVolt;
    }

    public String[] getStrPcsPVPower() {
        return strPcsPVPower;
    }

    public void setStrPcsPVPower(int index, String strPcsPVPower) {
        this.strPcsPVPower[index] = strPcsPVPower;
    }

    public String[] getStrPcsVersion() {
        return strPcsVersion;
    }

    public void setStrPcsVersion(int index, String strPcsVersion) {
        this.strPcsVersion[index] = strPcsVersion;
    }

    public String[] getStrPcsT1() {
        return strPcsT1;
    }

    public void setStrPcsT1(int index, String strPcsT1) {
        // The four PCS temperatures are separate arrays, so slot 0 of T1 and slot 0 of T2 are
        // independent values set by separate calls.
        this.strPcsT1[index] = strPcsT1;
    }

    public String[] getStrPcsT2() {
        return strPcsT2;
    }

    public void setStrPcsT2(int index, String strPcsT2) {
        this.strPcsT2[index] = strPcsT2;
    }

    public String[] getStrPcsT3() {
        return strPcsT3;
    }

    public void setStrPcsT3(int index, String strPcsT3) {
        this.strPcsT3[index] = strPcsT3;
    }

    public String[] getStrPcsT4() {
        return strPcsT4;
    }

    public void setStrPcsT4(int index, String strPcsT4) {
        this.strPcsT4[index] = strPcsT4;
    }

    public String[] getStrPcsInvertVolt() {
        return strPcsInvertVolt;
    }

    public void setStrPcsInvertVolt(int index, String strPcsInvertVolt) {
        // The inverter output readings (voltage, power, frequency) and the grid input readings
        // below share the same index layout, so the same index selects the same slot in each
        // array.
        this.strPcsInvertVolt[index] = strPcsInvertVolt;
    }

    public String[] getStrPcsInvertPower() {
        return strPcsInvertPower;
    }

    public void setStrPcsInvertPower(int index, String strPcsInvertPower) {
        this.strPcsInvertPower[index] = strPcsInvertPower;
    }

    public String[] getStrPcsInvertFreq() {
        return strPcsInvertFreq;
    }

    public void setStrPcsInvertFreq(int index, String strPcsInvertFreq) {
        this.strPcsInvertFreq[index] = strPcsInvertFreq;
    }

    public String[] getStrPcsGridVolt() {
        return strPcsGridVolt;
    }

    public void setStrPcsGridVolt(int index, String strPcsGridVolt) {
        this.strPcsGridVolt[index] = strPcsGridVolt;
    }

    public String[] getStrPcsGridPower() {
        return strPcsGridPower;
    }

    public void setStrPcsGridPower(int index, String strPcsGridPower) {
        this.strPcsGridPower[index] = strPcsGridPower;
    }

    public String[] getStrPcsGridFreq() {
        return strPcsGridFreq;
    }

    public void setStrPcsGridFreq(int index, String strPcsGridFreq) {
        this.strPcsGridFreq[index] = strPcsGridFreq;
    }

    // STACK

    public String getStrStackCurr() {
        // The stack readings are scalars, so these accessors take and return a single String with
        // no index.
        return strStackCurr;
    }

    /**
     * Replaces the whole value; the field is also public, so code can assign it directly without
     * this setter and the result is the same.
     */
    public void setStrStackCurr(String strStackCurr) {
        this.strStackCurr = strStackCurr;
    }

    public String getStrStackChargeCurr() {
        return strStackChargeCurr;
    }

    public void setStrStackChargeCurr(String strStackChargeCurr) {
        this.strStackChargeCurr = strStackChargeCurr;
    }

    public String getStrStackDischargeCurr() {
        return strStackDischargeCurr;
    }

    public void setStrStackDischargeCurr(String strStackDischargeCurr) {
        this.strStackDischargeCurr = strStackDischargeCurr;
    }

    public String getStrStackVersion() {
        return strStackVersion;
    }

    public void setStrStackVersion(String strStackVersion) {
        // Its default "0.00" comes from the constructor, not from the "" field initializer.
        this.strStackVersion = strStackVersion;
    }

    //BECU
    public String[] getStrBecuVolt() {
        // The BECU summary arrays use the same three-slot rule as the PCS arrays: each set touches
        // one slot and each get returns the live array.
        return strBecuVolt;
    }

    public void setStrBecuVolt(int index, String strBecuVolt) {
        this.strBecuVolt[index] = strBecuVolt;
    }

    public String[] getStrBecuCurr() {
        return strBecuCurr;
    }

    public void setStrBecuCurr(int index, String strBecuCurr) {
        this.strBecuCurr[index] = strBecuCurr;
    }

    public String[] getStrBecuSOC() {
        return strBecuSOC;
    }

    public void setStrBecuSOC(int index, String strBecuSOC) {
        this.strBecuSOC[index] = strBecuSOC;
    }

    public String[] getStrBecuVersion() {
        return strBecuVersion;
    }

    public void setStrBecuVersion(int index, String strBecuVersion) {
        this.strBecuVersion[index] = strBecuVersion;
    }

    public String[] getStrBecuMinVoltNO() {
        return strBecuMinVoltNO;
    }

    /**
     * This cell number and the value set through setStrBecuMinVolt are stored separately, so a
     * caller updating one must also update the other at the same index to keep them matching.
     */
    public void setStrBecuMinVoltNO(int index, String strBecuMinVoltNO) {
        this.strBecuMinVoltNO[index] = strBecuMinVoltNO;
    }

    public String[] getStrBecuMinVolt() {
        return strBecuMinVolt;
    }

    public void setStrBecuMinVolt(int index, String strBecuMinVolt) {
        this.strBecuMinVolt[index] = strBecuMinVolt;
    }

    public String[] getStrBecuMaxVoltNO() {
        return strBecuMaxVoltNO;
    }

    /**
     * Same pairing as the minimum: the number here goes with the value set through
     * setStrBecuMaxVolt at the same index.
     */
    public void setStrBecuMaxVoltNO(int index, String strBecuMaxVoltNO) {
        this.strBecuMaxVoltNO[index] = strBecuMaxVoltNO;
    }

    public String[] getStrBecuMaxVolt() {
        return strBecuMaxVolt;
    }

    public void setStrBecuMaxVolt(int index, String strBecuMaxVolt) {
        this.strBecuMaxVolt[index] = strBecuMaxVolt;
    }

    public String[] getStrBecuMinTempNO() {
        return strBecuMinTempNO;
    }

    /**
     * The temperature extremes follow the same number and value pairing, using setStrBecuMinTemp
     * and setStrBecuMaxTemp at matching indexes.
     */
    public void setStrBecuMinTempNO(int index, String strBecuMinTempNO) {
        this.strBecuMinTempNO[index] = strBecuMinTempNO;
    }

    public String[] getStrBecuMinTemp() {
        return strBecuMinTemp;
    }

    public void setStrBecuMinTemp(int index, String strBecuMinTemp) {
        this.strBecuMinTemp[index] = strBecuMinTemp;
    }

    public String[] getStrBecuMaxTempNO() {
        return strBecuMaxTempNO;
    }

    public void setStrBecuMaxTempNO(int index, String strBecuMaxTempNO) {
        this.strBecuMaxTempNO[index] = strBecuMaxTempNO;
    }

    public String[] getStrBecuMaxTemp() {
        return strBecuMaxTemp;
    }

    public void setStrBecuMaxTemp(int index, String strBecuMaxTemp) {
        this.strBecuMaxTemp[index] = strBecuMaxTemp;
    }

    /**
     * strBecuVolt1 is also a public field, so it can be read or replaced without this getter;
     * replacing it swaps the whole array that this getter returns.
     */
    public String[] getStrBecuVolt1() {
        return strBecuVolt1;
    }

    /**
     * The per-cell arrays are indexed first by cell (which method) and then by slot (index): cell
     * 1 of slot 2 is getStrBecuVolt1()[2].
     */
    public void setStrBecuVolt1(int index, String strBecuVolt1) {
        this.strBecuVolt1[index] = strBecuVolt1;
    }

    public String[] getStrBecuVolt2() {
        return strBecuVolt2;
    }

    public void setStrBecuVolt2(int index, String strBecuVolt2) {
        this.strBecuVolt2[index] = strBecuVolt2;
    }

    public String[] getStrBecuVolt3() {
        return strBecuVolt3;
    }

    public void setStrBecuVolt3(int index, String strBecuVolt3) {
        this.strBecuVolt3[index] = strBecuVolt3;
    }

    public String[] getStrBecuVolt4() {
        return strBecuVolt4;
    }

    public void setStrBecuVolt4(int index, String strBecuVolt4) {
        this.strBecuVolt4[index] = strBecuVolt4;
    }

    public String[] getStrBecuVolt5() {
        return strBecuVolt5;
    }

    public void setStrBecuVolt5(int index, String strBecuVolt5) {
        this.strBecuVolt5[index] = strBecuVolt5;
    }

    public String[] getStrBecuVolt6() {
        return strBecuVolt6;
    }

    public void setStrBecuVolt6(int index, String strBecuVolt6) {
        this.strBecuVolt6[index] = strBecuVolt6;
    }

    public String[] getStrBecuVolt7() {
        return strBecuVolt7;
    }

    public void setStrBecuVolt7(int index, String strBecuVolt7) {
        this.strBecuVolt7[index] = strBecuVolt7;
    }

    public String[] getStrBecuVolt8() {
        return strBecuVolt8;
    }

    public void setStrBecuVolt8(int index, String strBecuVolt8) {
        this.strBecuVolt8[index] = strBecuVolt8;
    }

    public String[] getStrBecuVolt9() {
        return strBecuVolt9;
    }

    public void setStrBecuVolt9(int index, String strBecuVolt9) {
        this.strBecuVolt9[index] = strBecuVolt9;
    }

    public String[] getStrBecuVolt10() {
        return strBecuVolt10;
    }

    public void setStrBecuVolt10(int index, String strBecuVolt10) {
        this.strBecuVolt10[index] = strBecuVolt10;
    }

    public String[] getStrBecuVolt11() {
        return strBecuVolt11;
    }

    public void setStrBecuVolt11(int index, String strBecuVolt11) {
        this.strBecuVolt11[index] = strBecuVolt11;
    }

    public String[] getStrBecuVolt12() {
        return strBecuVolt12;
    }

    public void setStrBecuVolt12(int index, String strBecuVolt12) {
        this.strBecuVolt12[index] = strBecuVolt12;
    }

    public String[] getStrBecuVolt13() {
        return strBecuVolt13;
    }

    public void setStrBecuVolt13(int index, String strBecuVolt13) {
        this.strBecuVolt13[index] = strBecuVolt13;
    }

    public String[] getStrBecuVolt14() {
        return strBecuVolt14;
    }

    public void setStrBecuVolt14(int index, String strBecuVolt14) {
        this.strBecuVolt14[index] = strBecuVolt14;
    }

    public String[] getStrBecuVolt15() {
        return strBecuVolt15;
    }

    public void setStrBecuVolt15(int index, String strBecuVolt15) {
        this.strBecuVolt15[index] = strBecuVolt15;
    }

    public String[] getStrBecuVolt16() {
        return strBecuVolt16;
    }

    /**
     * This is the last of the sixteen cell-voltage arrays; there is no method that sets all cells
     * of one slot in a single call.
     */
    public void setStrBecuVolt16(int index, String strBecuVolt16) {
        this.strBecuVolt16[index] = strBecuVolt16;
    }

    public String[] getStrBecuTemp1() {
        return strBecuTemp1;
    }

    /**
     * The cell-temperature arrays mirror the cell-voltage ones, one array per cell and three slots
     * each, all starting as "0".
     */
    public void setStrBecuTemp1(int index, String strBecuTemp1) {
        this.strBecuTemp1[index] = strBecuTemp1;
    }

    public String[] getStrBecuTemp2() {
        return strBecuTemp2;
    }

    public void setStrBecuTemp2(int index, String strBecuTemp2) {
        this.strBecuTemp2[index] = strBecuTemp2;
    }

    public String[] getStrBecuTemp3() {
        return strBecuTemp3;
    }

    public void setStrBecuTemp3(int index, String strBecuTemp3) {
        this.strBecuTemp3[index] = strBecuTemp3;
    }

    public String[] getStrBecuTemp4() {
        return strBecuTemp4;
    }

    public void setStrBecuTemp4(int index, String strBecuTemp4) {
        this.strBecuTemp4[index] = strBecuTemp4;
    }

    public String[] getStrBecuTemp5() {
        return strBecuTemp5;
    }

    public void setStrBecuTemp5(int index, String strBecuTemp5) {
        this.strBecuTemp5[index] = strBecuTemp5;
    }

    public String[] getStrBecuTemp6() {
        return strBecuTemp6;
    }

    public void setStrBecuTemp6(int index, String strBecuTemp6) {
        this.strBecuTemp6[index] = strBecuTemp6;
    }

    public String[] getStrBecuTemp7() {
        return strBecuTemp7;
    }

    public void setStrBecuTemp7(int index, String strBecuTemp7) {
        this.strBecuTemp7[index] = strBecuTemp7;
    }

    public String[] getStrBecuTemp8() {
        return strBecuTemp8;
    }

    public void setStrBecuTemp8(int index, String strBecuTemp8) {
        this.strBecuTemp8[index] = strBecuTemp8;
    }

    public String[] getStrBecuTemp9() {
        return strBecuTemp9;
    }

    public void setStrBecuTemp9(int index, String strBecuTemp9) {
        this.strBecuTemp9[index] = strBecuTemp9;
    }

    public String[] getStrBecuTemp10() {
        return strBecuTemp10;
    }

    public void setStrBecuTemp10(int index, String strBecuTemp10) {
        this.strBecuTemp10[index] = strBecuTemp10;
    }

    public String[] getStrBecuTemp11() {
        return strBecuTemp11;
    }

    public void setStrBecuTemp11(int index, String strBecuTemp11) {
        this.strBecuTemp11[index] = strBecuTemp11;
    }

    public String[] getStrBecuTemp12() {
        return strBecuTemp12;
    }

    public void setStrBecuTemp12(int index, String strBecuTemp12) {
        this.strBecuTemp12[index] = strBecuTemp12;
    }

    public String[] getStrBecuTemp13() {
        return strBecuTemp13;
    }

    public void setStrBecuTemp13(int index, String strBecuTemp13) {
        this.strBecuTemp13[index] = strBecuTemp13;
    }

    public String[] getStrBecuTemp14() {
        return strBecuTemp14;
    }

    public void setStrBecuTemp14(int index, String strBecuTemp14) {
        this.strBecuTemp14[index] = strBecuTemp14;
    }

    public String[] getStrBecuTemp15() {
        return strBecuTemp15;
    }

    public void setStrBecuTemp15(int index, String strBecuTemp15) {
        this.strBecuTemp15[index] = strBecuTemp15;
    }

    public String[] getStrBecuTemp16() {
        return strBecuTemp16;
    }

    /**
     * Last cell-temperature setter; the same 0 to 2 index limit applies here as for every array
     * setter.
     */
    public void setStrBecuTemp16(int index, String strBecuTemp16) {
        this.strBecuTemp16[index] = strBecuTemp16;
    }

    public String getStrTest() {
        // Returns null until setStrTest has stored a value.
        return strTest;
    }

    public void setStrTest(String strTest) {
        // Accepts any text including null; no other member reads this field.
        this.strTest = strTest;
    }
}
