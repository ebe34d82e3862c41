/*
 * Holds one shared, changeable snapshot of values for an installation display, all kept as
 * strings. It covers system and grid state codes, per-phase power, button states, three-slot
 * arrays of PCS readings and their totals. Callers reach the shared object through getInstance.
 * They can then overwrite values through the getters and setters, or directly, since every field
 * is public. Every field except stackPower starts as a zero string, so readers see "0", "0.0" or
 * "0.00" until a writer replaces it. No code here parses, formats or checks the strings, so any
 * value a setter receives is stored as given, null included.
 */
package show;

public class InstallShow {
    /**
     * Starts null and is filled on the first getInstance call. Nothing sets it back to null, so
     * once created the same object serves every later call.
     */
    private static InstallShow instance = null;

    /**
     * The state, mode, standard and function fields hold whatever code string a writer supplies;
     * the only value the class itself ever assigns is "0".
     */
    public String    sysWorkState;  //系统的工作状态
    public String    sysWorkMode;  //系统的工作模式
    public String    sysStartState;  //系统的启动状态
    public String    gridStandard;  //系统的并网标准
    public String    economyFunc;  //系统支持的经济功能

    public String    currHardwareState;  //当前硬件状态
    public String    currOffgridState;  //当前离网状态
    public String    currOngridState;  //当前并网状态
    public String    currPowerInteraction;  //当前功率交互状态

    public String    l1Power;  //A相功率
    public String    l2Power;  //B相功率
    public String    l3Power;  //C相功率

    /**
     * Unlike every other scalar, this one is not set in the constructor, so getStackPower returns
     * null until setStackPower is called.
     */
    public String    stackPower;  //系统储能功率

    public String    buttonState;  //通讯按键状态
    public String    powerButtonState;  //电源按键状态
    public String    localButtonState;  //启停本地按键状态
    public String    remoteButtonState;  //远程启停遥控按键状态

    /**
     * Each of these arrays has exactly three slots, so the indexed setters accept only indexes 0,
     * 1 and 2.
     */
    public String[]    pcsInvertVolt = new String[3];
    public String[]    pcsInvertPower = new String[3];
    public String[]    pcsInvertFreq = new String[3];
    public String[]    pcsGridVolt = new String[3];
    public String[]    pcsGridFreq = new String[3];
    public String[]    pcsGridPower = new String[3];
    public String[]    pcsLoadPower = new String[3];
    public String[]    pcsPVPower = new String[3];

    /**
     * The totals are independent fields: setting a per-phase array entry leaves the matching total
     * unchanged, and nothing here adds the three slots together.
     */
    public String    pcsInvertPowerTotal;
    public String    pcsGridPowerTotal;
    public String    pcsLoadPowerTotal;
    public String    pcsPVPowerTotal;

    /**
     * The constructor is public, so new InstallShow() builds a separate object whose values are
     * not seen through getInstance.
     */
    public InstallShow() {
        this.sysWorkState = "0";
        this.sysWorkMode = "0";
        this.sysStartState = "0";
        this.gridStandard = "0";
        this.economyFunc = "0";
        this.currHardwareState = "0";
        this.currOffgridState = "0";
        this.currOngridState = "0";
        this.currPowerInteraction = "0";
        this.l1Power = "0";
        this.l2Power = "0";
        this.l3Power = "0";
        this.buttonState = "0";
        this.powerButtonState = "0";
        this.localButtonState = "0";
        this.remoteButtonState = "0";

        // The zero strings carry one decimal place for voltages, two for frequencies and none for
        // powers. A display that prints them unchanged shows 0.0, 0.00 and 0 before real data
        // arrives.
        for(int i = 0 ; i < 3 ; ++i) {
            this.pcsInvertVolt[i] = "0.0";
            this.pcsInvertPower[i] = "0";
            this.pcsInvertFreq[i] = "0.00";
            this.pcsGridVolt[i] = "0.0";
            this.pcsGridFreq[i] = "0.00";
            this.pcsGridPower[i] = "0";
            this.pcsLoadPower[i] = "0";
            this.pcsPVPower[i] = "0";
        }
        this.pcsInvertPowerTotal = "0";
        this.pcsGridPowerTotal = "0";
        this.pcsLoadPowerTotal = "0";
        this.pcsPVPowerTotal = "0";
    }

    /**
     * Creates the object on the first call and returns that same object on every call after it, so
     * all callers share one set of values.
     */
    public static InstallShow getInstance() {
        if (instance == null) {
            instance = new InstallShow();
        }
        return instance;
    }

    public String getSysWorkState() {
        return sysWorkState;
    }

    public void setSysWorkState(String sysWorkState) {
        this.sysWorkState = sysWorkState;
    }

    public String getSysWorkMode() {
        return sysWorkMode;
    }

    public void setSysWorkMode(String sysWorkMode) {
        this.sysWorkMode = sysWorkMode;
    }

    public String getSysStartState() {
        return sysStartState;
    }

    public void setSysStartState(String sysStartState) {
        this.sysStartState = sysStartState;
    }

    public String getGridStandard() {
        return gridStandard;
    }

    public void setGridStandard(String gridStandard) {
        this.gridStandard = gridStandard;
    }

    public String getEconomyFunc() {
        return economyFunc;
    }

    public void setEconomyFunc(String economyFunc) {
        this.economyFunc = economyFunc;
    }

    public String getL1Power() {
        return l1Power;
    }

    public void setL1Power(String l1Power) {
        this.l1Power = l1Power;
    }

    public String getL2Power() {
        return l2Power;
    }

    public void setL2Power(String l2Power) {
        this.l2Power = l2Power;
    }

    public String getL3Power() {
        return l3Power;
    }

    public void setL3Power(String l3Power) {
        this.l3Power = l3Power;
    }

    public String getButtonState() {
        return buttonState;
    }

    public void setButtonState(String buttonState) {
        this.buttonState = buttonState;
    }

    public String getPowerButtonState() {
        return powerButtonState;
    }

    public void setPowerButtonState(String powerButtonState) {
        this.powerButtonState = powerButtonState;
    }

    public String getLocalButtonState() {
        return localButtonState;
    }

    public void setLocalButtonState(String localButtonState) {
        this.localButtonState = localButtonState;
    }

    public String getRemoteButtonState() {
        return remoteButtonState;
    }

    public void setRemoteButtonState(String remoteButtonState) {
        this.remoteButtonState = remoteButtonState;
    }

    /**
     * Returns the live array rather than a copy. Writing into the returned array, for example
     * getPcsInvertVolt()[1] = "230.0", changes the shared state exactly as setPcsInvertVolt(1,
     * "230.0") would.
     */
    public String[] getPcsInvertVolt() {
        return pcsInvertVolt;
    }

    /**
     * An index outside 0 to 2 throws ArrayIndexOutOfBoundsException and nothing is stored; a null
     * value is stored as is.
     */
    public void setPcsInvertVolt(int index, String pcsInvertVolt) {
        this.pcsInvertVolt[index] = pcsInvertVolt;
    }

    public String[] getPcsInvertPower() {
        return pcsInvertPower;
    }

    public void setPcsInvertPower(int index, String pcsInvertPower) {
        this.pcsInvertPower[index] = pcsInvertPower;
    }

    public String[] getPcsInvertFreq() {
        return pcsInvertFreq;
    }

    public void setPcsInvertFreq(int index, String pcsInvertFreq) {
        this.pcsInvertFreq[index] = pcsInvertFreq;
    }

    public String[] getPcsGridVolt() {
        return pcsGridVolt;
    }

    public void setPcsGridVolt(int index, String pcsGridVolt) {
        this.pcsGridVolt[index] = pcsGridVolt;
    }

    public String[] getPcsGridFreq() {
        return pcsGridFreq;
    }

    public void setPcsGridFreq(int index, String pcsGridFreq) {
        this.pcsGridFreq[index] = pcsGridFreq;
    }

    public String[] getPcsGridPower() {
        return pcsGridPower;
    }

    public void setPcsGridPower(int index, String pcsGridPower) {
        this.pcsGridPower[index] = pcsGridPower;
    }

    public String[] getPcsLoadPower() {
        return pcsLoadPower;
    }

    public void setPcsLoadPower(int index, String pcsLoadPower) {
        this.pcsLoadPower[index] = pcsLoadPower;
    }

    public String[] getPcsPVPower() {
        return pcsPVPower;
    }

    public void setPcsPVPower(int index, String pcsPVPower) {
        this.pcsPVPower[index] = pcsPVPower;
    }

    /**
     * Returns only what was last stored by setPcsInvertPowerTotal, or "0" if it was never set,
     * whatever the three pcsInvertPower entries hold.
     */
    public String getPcsInvertPowerTotal() {
        return pcsInvertPowerTotal;
    }

    public void setPcsInvertPowerTotal(String pcsInvertPowerTotal) {
        this.pcsInvertPowerTotal = pcsInvertPowerTotal;
    }

    public String getPcsGridPowerTotal() {
        return pcsGridPowerTotal;
    }

    public void setPcsGridPowerTotal(String pcsGridPowerTotal) {
        this.pcsGridPowerTotal = pcsGridPowerTotal;
    }

    public String getPcsLoadPowerTotal() {
        return pcsLoadPowerTotal;
    }

    public void setPcsLoadPowerTotal(String pcsLoadPowerTotal) {
        this.pcsLoadPowerTotal = pcsLoadPowerTotal;
    }

    public String getPcsPVPowerTotal() {
        return pcsPVPowerTotal;
    }

    public void setPcsPVPowerTotal(String pcsPVPowerTotal) {
        this.pcsPVPowerTotal = pcsPVPowerTotal;
    }

    /**
     * The current hardware, off-grid, on-grid and power-interaction states start as "0" and change
     * only through their setters or a direct field write.
     */
    public String getCurrHardwareState() {
        return currHardwareState;
    }

    public void setCurrHardwareState(String currHardwareState) {
        this.currHardwareState = currHardwareState;
    }

    public String getCurrOffgridState() {
        return currOffgridState;
    }

    public void setCurrOffgridState(String currOffgridState) {
        this.currOffgridState = currOffgridState;
    }

    public String getCurrOngridState() {
        return currOngridState;
    }

    public void setCurrOngridState(String currOngridState) {
        this.currOngridState = currOngridState;
    }

    public String getCurrPowerInteraction() {
        return currPowerInteraction;
    }

    public void setCurrPowerInteraction(String currPowerInteraction) {
        this.currPowerInteraction = currPowerInteraction;
    }

    /**
     * Returns null until setStackPower has been called, because the constructor skips this field.
     * Callers that parse or compare the result need to handle that case.
     */
    public String getStackPower() {
        return stackPower;
    }

    /**
     * Accepts any string, including null, which keeps the field in its unset state.
     */
    public void setStackPower(String stackPower) {
        this.stackPower = stackPower;
    }
}
