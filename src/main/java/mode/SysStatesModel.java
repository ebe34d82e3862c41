/*
 * Holds one shared snapshot of system status and settings as plain fields, most of them numeric
 * codes or measured values, with a get and set pair for each. getInstance creates one object on
 * its first call and hands that same object to every later caller, so a value set through it is
 * what other users of getInstance read. Setters store values as given, with no range or ordering
 * checks. Several codes also have a get…2 method that turns the stored number into a display label
 * through a switch, with a fallback label for any code the switch does not list.
 */
package mode;

public class SysStatesModel {
    /**
     * Stays null until the first getInstance call and then keeps that object for the life of the
     * class; objects made with the public constructor are not stored here.
     */
    private static SysStatesModel instance = null;
    /**
     * No initializer, so it starts at 0, which getSysWorkState2 shows as "Standby".
     */
    private short sysWorkState;
    /**
     * Starts at 0, so getSysWorkMode2 shows "Emergency" until a setter runs, even though unknown
     * codes fall back to "Economy".
     */
    private short sysWorkMode = 0;
    private short sysCtrlMode = 0;
    /**
     * Both start at 0 by Java default; getGridStandard2 then shows its case 0 label and
     * getEconomyFunc2 shows "Balance electric meter".
     */
    private int gridStandard;
    private int economyFunc;
    /**
     * Starts at 1 rather than 0, so getSysStartState2 reads "Stop" before any setter runs.
     */
    private short sysStartState = 0x0001;
    private short currDebugMode = 0;
    /**
     * targCurrent and targSoc are stored apart from currTargCurrent and currTargSoc; no setter
     * here writes one pair from the other, so each pair changes only through its own setters.
     */
    private double targCurrent;
    private short targSoc;
    private double currTargCurrent = 0.0;
    private short currTargSoc = 0;
    private short currRunState = 0;
    private int currMaxSoc = 0;
    private int currMinSoc = 0;
    private int currChargeSoc = 0;
    private double currOnGridUnderVolt = 0.0;
    private double currOnGridUnderFreq = 0.0;
    private double currOnGridOverVolt = 0.0;
    private double currOnGridOverFreq = 0.0;
    /**
     * The protection precision and time values are doubles kept exactly as passed in, with no unit
     * conversion or rounding here.
     */
    private double underVoltProtectPrecision = 0.0;
    private double underVoltProtectTime = 0.0;
    private double overVoltProtectPrecision = 0.0;
    private double overVoltProtectTime = 0.0;
    private double overFreqProtectPrecision = 0.0;
    private double overFreqProtectTime = 0.0;
    private double underFreqProtectPrecision = 0.0;
    private double underFreqProtectTime = 0.0;
    private int selfCheckState = 0;
    private double onGridMaxChargeCurr = 0.0;
    private double onGridMaxDischargeCurr = 0.0;
    /**
     * Fast and slow protection thresholds are doubles, while their matching time fields below are
     * ints.
     */
    private double currUnderVoltFastProt = 0.0;
    private double currUnderFreqFastProt = 0.0;
    private double currOverVoltFastProt = 0.0;
    private double currOverFreqFastProt = 0.0;
    private double currUnderVoltSlowProt = 0.0;
    private double currOverVoltSlowProt = 0.0;
    /**
     * Being ints, these time values cannot hold a fraction; a caller with a double must convert
     * before calling the setter.
     */
    private int currUnderVoltSlowProtTime = 0;
    private int currOverVoltSlowProtTime = 0;
    private int currUnderVoltFastProtTime = 0;
    private int currOverVoltFastProtTime = 0;
    private int currUnderFreqProtTime = 0;
    private int currOverFreqProtTime = 0;
    /**
     * Minimum and maximum are set independently, so nothing here keeps the minimum at or below the
     * maximum.
     */
    private double currGridFreqProtReconnectMinimum = 0.0;
    private double currGridfreqProtectReconnectMaximum = 0.0;
    private int currGridFreqProtReconnectTime = 0;
    /**
     * The currGet fields mix double and int types; each is set and read only through its own
     * accessor pair, and nothing here relates one field to another.
     */
    private double currGet30151 = 0.0;

    private int currGet30152 = 0;
    private double currGet30153 = 0.0;
    private double currGet30154 = 0.0;
    private double currGet30155 = 0.0;
    private int currGet30156 = 0;
    private int currGet30170 = 0;
    private double currGet30171 = 0.0;
    private double currGet30172 = 0.0;
    private int currGet30173 = 0;
    private int currGet30174 = 0;
    private int currGet30175 = 0;
    /**
     * Both start at 0, which matches no case in getCurrPvPhase2 or getCurrPhaseSequence2, so both
     * show "" until set.
     */
    private int currPvPhase;
    private int currPhaseSequence;
    /**
     * Four slots, each with start time, stop time, flag and power, all kept as unparsed strings;
     * they are null until set, and the getters then return null.
     */
    private String currStartTime1;
    private String currStopTime1;
    private String currFlag1;
    private String currPower1;
    private String currStartTime2;
    private String currStopTime2;
    private String currFlag2;
    private String currPower2;
    private String currStartTime3;
    private String currStopTime3;
    private String currFlag3;
    private String currPower3;
    private String currStartTime4;
    private String currStopTime4;
    private String currFlag4;
    private String currPower4;


    /**
     * A new object made here does not become the shared instance and starts from the field initial
     * values, for example sysStartState 1.
     */
    public SysStatesModel() {
    }

    /**
     * Checks instance for null, creates the object only then, and returns the stored one on every
     * call after that.
     */
    public static SysStatesModel getInstance(){
        if(instance == null){
            instance = new SysStatesModel();
        }
        return instance;
    }

    /**
     * Maps codes 0 to 5 to labels; any other code, for example 6 or -1, returns "Standby", the
     * same text as 0, so only getSysWorkState tells an unknown code from a real standby.
     */
    public String getSysWorkState2() {
        switch (sysWorkState){
            case 0:
                return "Standby";
            case 1:
                return "Off-grid";
            case 2:
                return "On-grid";
            case 3:
                return "Fault";
            case 4:
                return "PV off-grid";
            case 5:
                return "Reserve";
            default:
                return "Standby";
        }
    }

    /**
     * Returns the raw code, unaffected by the label mapping in getSysWorkState2.
     */
    public short getSysWorkState() {
        return sysWorkState;
    }

    /**
     * Stores any short, including codes the label method does not know; such codes show up only as
     * the "Standby" fallback.
     */
    public void setSysWorkState(short sysWorkState) {
        this.sysWorkState = sysWorkState;
    }

    /**
     * Maps codes 0 to 8; anything else, for example 9, returns "Economy", the same text as 2,
     * while the starting value 0 returns "Emergency".
     */
    public String getSysWorkMode2(){
        switch (sysWorkMode){
            case 0:
                return "Emergency";
            case 1:
                return "Peak shaving";
            case 2:
                return "Economy";
            case 3:
                return "EP";
            case 4:
                return "Debugging";
            case 5:
                return "Smooth PV";
            case 6:
                return "Remote";
            case 7:
                return "Reserve";
            case 8:
                return "Timing";
            default:
                return "Economy";
        }

    }

    public short getSysWorkMode() {
        return sysWorkMode;
    }

    /**
     * No range check, so 9 or a negative code is stored and later shown as "Economy".
     */
    public void setSysWorkMode(short sysWorkMode) {
        this.sysWorkMode = sysWorkMode;
    }

    /**
     * Maps 0, 1 and 2; any other code, for example 3, returns "Local", the same text as 0.
     */
    public String getSysCtrlMode2(){
        switch (sysCtrlMode){
            case 0:
                return "Local";
            case 1:
                return "Remote";
            case 2:
                return "Reservel";
            default:
                return "Local";
        }
    }

    public short getSysCtrlMode(){
        return sysCtrlMode;
    }

    public void setSysCtrlMode(short sysCtrlMode) {
        this.sysCtrlMode = sysCtrlMode;
    }

    public short getSysStartState() {
        return sysStartState;
    }

    /**
     * 0 gives "Start" and 1 gives "Stop"; any other value, for example 2, also gives "Start", so
     * only the initial value 1 or a set 1 yields "Stop".
     */
    public String getSysStartState2() {

        switch (sysStartState){
            case 0:
                return "Start";
            case 1:
                return "Stop";
            default:
                return "Start";
        }
    }

    public void setSysStartState(short sysStartState) {
        this.sysStartState = sysStartState;
    }

    public short getCurrDebugMode() {
        return currDebugMode;
    }

    /**
     * Maps 0 to 3; any other code, for example 4, returns "Standby", the same text as 0.
     */
    public String getCurrDebugMode2() {

        switch (currDebugMode){
            case 0:
                return "Standby";
            case 1:
                return "PCS aging";
            case 2:
                return "Curing SOC";
            case 3:
                return "Cumulate cap";
            default:
                return "Standby";
        }
    }

    public void setCurrDebugMode(short currDebugMode) {
        this.currDebugMode = currDebugMode;
    }

    public double getTargCurrent() {
        return targCurrent;
    }

    public void setTargCurrent(double targCurrent) {
        this.targCurrent = targCurrent;
    }

    public short getTargSoc() {
        return targSoc;
    }

    public void setTargSoc(short targSoc) {
        this.targSoc = targSoc;
    }

    /**
     * Both this field and targCurrent start at 0.0, this one by its initializer and targCurrent by
     * Java default.
     */
    public double getCurrTargCurrent() {
        return currTargCurrent;
    }

    public void setCurrTargCurrent(double currTargCurrent) {
        this.currTargCurrent = currTargCurrent;
    }

    public short getCurrTargSoc() {
        return currTargSoc;
    }

    public void setCurrTargSoc(short currTargSoc) {
        this.currTargSoc = currTargSoc;
    }

    public short getCurrRunState() {
        return currRunState;
    }

    /**
     * Maps 0 to 3; any other code, for example 5, returns "Forbid", the same text as 0.
     */
    public String getCurrRunState2() {

        switch (currRunState){
            case 0:
                return "Forbid";
            case 1:
                return "Charge";
            case 2:
                return "Discharge";
            case 3:
                return "Circulation";
            default:
                return "Forbid";
        }

    }

    public void setCurrRunState(short currRunState) {
        this.currRunState = currRunState;
    }

    public int getGridStandard() {
        return gridStandard;
    }

    /**
     * Anything outside 0 to 8 shows "--". The field has no initializer, so it starts at 0.
     */
    public String getGridStandard2() {
        switch (gridStandard){
            case 0:
                return "VDE4105-On-Off grid";
            case 1:
                return "AS4777-On-Off grid";
            case 2:
                return "CEI021-On grid";
            case 3:
                return "JET-On-Off grid";
            case 4:
                return "VDE4105-On grid";
            case 5:
                return "AS4777-On grid";
            case 6:
                return "CEI021-On-Off grid";
            case 7:
                return "JET-On grid";
            case 8:
                return "G83-On-Off grid";
            default:
                return "--";
        }
    }

    public void setGridStandard(int gridStandard) {
        this.gridStandard = gridStandard;
    }

    public int getEconomyFunc() {
        return economyFunc;
    }

    /**
     * Only 0 and 1 have labels; any other value, for example 2, returns "--", so unlike the
     * short-code methods an unknown value is not shown as a valid setting.
     */
    public String getEconomyFunc2() {
        switch (economyFunc){
            case 0:
                return "Balance electric meter";
            case 1:
                return "Matched load";
            default:
                return "--";
        }
    }


    public void setEconomyFunc(int economyFunc) {
        this.economyFunc = economyFunc;
    }

    /**
     * The max, min and charge SOC values are separate ints; nothing here keeps min at or below max
     * or the charge value between them.
     */
    public int getCurrMaxSoc() {
        return currMaxSoc;
    }

    public void setCurrMaxSoc(int currMaxSoc) {
        this.currMaxSoc = currMaxSoc;
    }

    public int getCurrMinSoc() {
        return currMinSoc;
    }

    public void setCurrMinSoc(int currMinSoc) {
        this.currMinSoc = currMinSoc;
    }

    public int getCurrChargeSoc() {
        return currChargeSoc;
    }

    public void setCurrChargeSoc(int currChargeSoc) {
        this.currChargeSoc = currChargeSoc;
    }

    /**
     * The on-grid under and over limits are independent doubles; nothing here checks that an under
     * value is below its over value.
     */
    public double getCurrOnGridUnderVolt() {
        return currOnGridUnderVolt;
    }

    public void setCurrOnGridUnderVolt(double currOnGridUnderVolt) {
        this.currOnGridUnderVolt = currOnGridUnderVolt;
    }

    public double getCurrOnGridUnderFreq() {
        return currOnGridUnderFreq;
    }

    public void setCurrOnGridUnderFreq(double currOnGridUnderFreq) {
        this.currOnGridUnderFreq = currOnGridUnderFreq;
    }

    public double getCurrOnGridOverVolt() {
        return currOnGridOverVolt;
    }

    public void setCurrOnGridOverVolt(double currOnGridOverVolt) {
        this.currOnGridOverVolt = currOnGridOverVolt;
    }

    public double getCurrOnGridOverFreq() {
        return currOnGridOverFreq;
    }

    public void setCurrOnGridOverFreq(double currOnGridOverFreq) {
        this.currOnGridOverFreq = currOnGridOverFreq;
    }

    public double getUnderVoltProtectPrecision() {
        return underVoltProtectPrecision;
    }

    public void setUnderVoltProtectPrecision(double underVoltProtectPrecision) {
        this.underVoltProtectPrecision = underVoltProtectPrecision;
    }

    public double getUnderVoltProtectTime() {
        return underVoltProtectTime;
    }

    public void setUnderVoltProtectTime(double underVoltProtectTime) {
        this.underVoltProtectTime = underVoltProtectTime;
    }

    public double getOverVoltProtectPrecision() {
        return overVoltProtectPrecision;
    }

    public void setOverVoltProtectPrecision(double overVoltProtectPrecision) {
        this.overVoltProtectPrecision = overVoltProtectPrecision;
    }

    public double getOverVoltProtectTime() {
        return overVoltProtectTime;
    }

    public void setOverVoltProtectTime(double overVoltProtectTime) {
        this.overVoltProtectTime = overVoltProtectTime;
    }

    public double getOverFreqProtectPrecision() {
        return overFreqProtectPrecision;
    }

    public void setOverFreqProtectPrecision(double overFreqProtectPrecision) {
        this.overFreqProtectPrecision = overFreqProtectPrecision;
    }

    public double getOverFreqProtectTime() {
        return overFreqProtectTime;
    }

    public void setOverFreqProtectTime(double overFreqProtectTime) {
        this.overFreqProtectTime = overFreqProtectTime;
    }

    public double getUnderFreqProtectPrecision() {
        return underFreqProtectPrecision;
    }

    public void setUnderFreqProtectPrecision(double underFreqProtectPrecision) {
        this.underFreqProtectPrecision = underFreqProtectPrecision;
    }

    public double getUnderFreqProtectTime() {
        return underFreqProtectTime;
    }

    public void setUnderFreqProtectTime(double underFreqProtectTime) {
        this.underFreqProtectTime = underFreqProtectTime;
    }

    /**
     * Maximum charge and discharge currents are stored separately and may be set to any double,
     * including negative values.
     */
    public double getOnGridMaxChargeCurr() {
        return onGridMaxChargeCurr;
    }

    public void setOnGridMaxChargeCurr(double onGridMaxChargeCurr) {
        this.onGridMaxChargeCurr = onGridMaxChargeCurr;
    }

    public double getOnGridMaxDischargeCurr() {
        return onGridMaxDischargeCurr;
    }

    public void setOnGridMaxDischargeCurr(double onGridMaxDischargeCurr) {
        this.onGridMaxDischargeCurr = onGridMaxDischargeCurr;
    }

    /**
     * Returns the raw int, which tells codes apart that getSelfCheckState2 merges under its
     * fallback.
     */
    public int getSelfCheckState() {
        return selfCheckState;
    }

    /**
     * Maps 0 to 3; any other code, for example 4 or -1, returns "Reserve".
     */
    public String getSelfCheckState2() {

        switch (selfCheckState){
            case 0:
                return "Complete";
            case 1:
                return "Running";
            case 2:
                return "Exit";
            case 3:
                return "Abort Exit";
            default:
                return "Reserve";
        }
    }

    public void setSelfCheckState(int selfCheckState) {
        this.selfCheckState = selfCheckState;
    }

    public double getCurrUnderVoltFastProt() {
        return currUnderVoltFastProt;
    }

    public void setCurrUnderVoltFastProt(double currUnderVoltFastProt) {
        this.currUnderVoltFastProt = currUnderVoltFastProt;
    }

    public double getCurrUnderFreqFastProt() {
        return currUnderFreqFastProt;
    }

    public void setCurrUnderFreqFastProt(double currUnderFreqFastProt) {
        this.currUnderFreqFastProt = currUnderFreqFastProt;
    }

    public double getCurrOverVoltFastProt() {
        return currOverVoltFastProt;
    }

    public void setCurrOverVoltFastProt(double currOverVoltFastProt) {
        this.currOverVoltFastProt = currOverVoltFastProt;
    }

    public double getCurrOverFreqFastProt() {
        return currOverFreqFastProt;
    }

    public void setCurrOverFreqFastProt(double currOverFreqFastProt) {
        this.currOverFreqFastProt = currOverFreqFastProt;
    }

    public double getCurrUnderVoltSlowProt() {
        return currUnderVoltSlowProt;
    }

    public void setCurrUnderVoltSlowProt(double currUnderVoltSlowProt) {
        this.currUnderVoltSlowProt = currUnderVoltSlowProt;
    }

    public double getCurrOverVoltSlowProt() {
        return currOverVoltSlowProt;
    }

    public void setCurrOverVoltSlowProt(double currOverVoltSlowProt) {
        this.currOverVoltSlowProt = currOverVoltSlowProt;
    }

    public int getCurrUnderVoltSlowProtTime() {
        return currUnderVoltSlowProtTime;
    }

    public void setCurrUnderVoltSlowProtTime(int currUnderVoltSlowProtTime) {
        this.currUnderVoltSlowProtTime = currUnderVoltSlowProtTime;
    }

    public int getCurrOverVoltSlowProtTime() {
        return currOverVoltSlowProtTime;
    }

    public void setCurrOverVoltSlowProtTime(int currOverVoltSlowProtTime) {
        this.currOverVoltSlowProtTime = currOverVoltSlowProtTime;
    }

    public int getCurrUnderVoltFastProtTime() {
        return currUnderVoltFastProtTime;
    }

    public void setCurrUnderVoltFastProtTime(int currUnderVoltFastProtTime) {
        this.currUnderVoltFastProtTime = currUnderVoltFastProtTime;
    }

    public int getCurrOverVoltFastProtTime() {
        return currOverVoltFastProtTime;
    }

    public void setCurrOverVoltFastProtTime(int currOverVoltFastProtTime) {
        this.currOverVoltFastProtTime = currOverVoltFastProtTime;
    }

    public int getCurrUnderFreqProtTime() {
        return currUnderFreqProtTime;
    }

    public void setCurrUnderFreqProtTime(int currUnderFreqProtTime) {
        this.currUnderFreqProtTime = currUnderFreqProtTime;
    }

    public int getCurrOverFreqProtTime() {
        return currOverFreqProtTime;
    }

    public void setCurrOverFreqProtTime(int currOverFreqProtTime) {
        this.currOverFreqProtTime = currOverFreqProtTime;
    }

    public double getCurrGridFreqProtReconnectMinimum() {
        return currGridFreqProtReconnectMinimum;
    }

    public void setCurrGridFreqProtReconnectMinimum(double currGridFreqProtReconnectMinimum) {
        this.currGridFreqProtReconnectMinimum = currGridFreqProtReconnectMinimum;
    }

    public double getCurrGridfreqProtectReconnectMaximum() {
        return currGridfreqProtectReconnectMaximum;
    }

    public void setCurrGridfreqProtectReconnectMaximum(double currGridfreqProtectReconnectMaximum) {
        this.currGridfreqProtectReconnectMaximum = currGridfreqProtectReconnectMaximum;
    }

    public int getCurrGridFreqProtReconnectTime() {
        return currGridFreqProtReconnectTime;
    }

    public void setCurrGridFreqProtReconnectTime(int currGridFreqProtReconnectTime) {
        this.currGridFreqProtReconnectTime = currGridFreqProtReconnectTime;
    }

    /**
     * Plain store and return; no method here reads these fields, so their meaning comes only from
     * the callers that set them.
     */
    public double getCurrGet30151() {
        return currGet30151;
    }

    public void setCurrGet30151(double currGet30151) {
        this.currGet30151 = currGet30151;
    }

    public int getCurrGet30152() {
        return currGet30152;
    }

    public void setCurrGet30152(int currGet30152) {
        this.currGet30152 = currGet30152;
    }

    public double getCurrGet30153() {
        return currGet30153;
    }

    public void setCurrGet30153(double currGet30153) {
        this.currGet30153 = currGet30153;
    }

    public double getCurrGet30154() {
        return currGet30154;
    }

    public void setCurrGet30154(double currGet30154) {
        this.currGet30154 = currGet30154;
    }

    public double getCurrGet30155() {
        return currGet30155;
    }

    public void setCurrGet30155(double currGet30155) {
        this.currGet30155 = currGet30155;
    }

    public int getCurrGet30156() {
        return currGet30156;
    }

    public void setCurrGet30156(int currGet30156) {
        this.currGet30156 = currGet30156;
    }

    public int getCurrGet30170() {
        return currGet30170;
    }

    public void setCurrGet30170(int currGet30170) {
        this.currGet30170 = currGet30170;
    }

    public double getCurrGet30171() {
        return currGet30171;
    }

    public void setCurrGet30171(double currGet30171) {
        this.currGet30171 = currGet30171;
    }

    public double getCurrGet30172() {
        return currGet30172;
    }

    public void setCurrGet30172(double currGet30172) {
        this.currGet30172 = currGet30172;
    }

    public int getCurrGet30173() {
        return currGet30173;
    }

    public void setCurrGet30173(int currGet30173) {
        this.currGet30173 = currGet30173;
    }

    public int getCurrGet30174() {
        return currGet30174;
    }

    public void setCurrGet30174(int currGet30174) {
        this.currGet30174 = currGet30174;
    }

    public int getCurrGet30175() {
        return currGet30175;
    }

    public void setCurrGet30175(int currGet30175) {
        this.currGet30175 = currGet30175;
    }

    public int getCurrPvPhase() {
        return currPvPhase;
    }

    /**
     * Only 1 and 3 have labels; 2, 0 or any other value returns an empty string.
     */
    public String getCurrPvPhase2() {
        switch (currPvPhase){
            case 1:
                return "Single-phase";
            case 3:
                return "Three-phases";
            default:
                return "";
        }
    }

    public void setCurrPvPhase(int currPvPhase) {
        this.currPvPhase = currPvPhase;
    }

    public int getCurrPhaseSequence() {
        return currPhaseSequence;
    }

    /**
     * Maps 1, 2 and 3 to "L1", "L2" and "L3"; 0 or any other value returns an empty string.
     */
    public String getCurrPhaseSequence2() {
        switch (currPhaseSequence){
            case 1:
                return "L1";
            case 2:
                return "L2";
            case 3:
                return "L3";
            default:
                return "";
        }
    }

    /**
     * The start and stop strings of each slot are stored as given; nothing here parses them or
     * checks that stop comes after start.
     */
    public String getCurrStartTime1() {
        return currStartTime1;
    }

    public void setCurrStartTime1(String currStartTime1) {
        this.currStartTime1 = currStartTime1;
    }

    public String getCurrStopTime1() {
        return currStopTime1;
    }

    public void setCurrStopTime1(String currStopTime1) {
        this.currStopTime1 = currStopTime1;
    }

    public String getCurrStartTime2() {
        return currStartTime2;
    }

    public void setCurrStartTime2(String currStartTime2) {
        this.currStartTime2 = currStartTime2;
    }

    public String getCurrStopTime2() {
        return currStopTime2;
    }

    public void setCurrStopTime2(String currStopTime2) {
        this.currStopTime2 = currStopTime2;
    }

    public String getCurrStartTime3() {
        return currStartTime3;
    }

    public void setCurrStartTime3(String currStartTime3) {
        this.currStartTime3 = currStartTime3;
    }

    public String getCurrStopTime3() {
        return currStopTime3;
    }

    public void setCurrStopTime3(String currStopTime3) {
        this.currStopTime3 = currStopTime3;
    }

    public String getCurrStartTime4() {
        return currStartTime4;
    }

    public void setCurrStartTime4(String currStartTime4) {
        this.currStartTime4 = currStartTime4;
    }

    public String getCurrStopTime4() {
        return currStopTime4;
    }

    public void setCurrStopTime4(String currStopTime4) {
        this.currStopTime4 = currStopTime4;
    }

    /**
     * Pairs with getCurrPhaseSequence above; stores any int, and only 1 to 3 give a label in
     * getCurrPhaseSequence2.
     */
    public void setCurrPhaseSequence(int currPhaseSequence) {
        this.currPhaseSequence = currPhaseSequence;
    }

    /**
     * Power values for the four slots are kept as strings, so any number parsing is left to the
     * caller.
     */
    public String getCurrPower1() {
        return currPower1;
    }

    public void setCurrPower1(String currPower1) {
        this.currPower1 = currPower1;
    }

    public String getCurrPower2() {
        return currPower2;
    }

    public void setCurrPower2(String currPower2) {
        this.currPower2 = currPower2;
    }

    public String getCurrPower3() {
        return currPower3;
    }

    public void setCurrPower3(String currPower3) {
        this.currPower3 = currPower3;
    }

    public String getCurrPower4() {
        return currPower4;
    }

    public void setCurrPower4(String currPower4) {
        this.currPower4 = currPower4;
    }

    /**
     * Flag strings for the four slots are stored and returned unchanged; null until set.
     */
    public String getCurrFlag1() {
        return currFlag1;
    }

    public void setCurrFlag1(String currFlag1) {
        this.currFlag1 = currFlag1;
    }

    public String getCurrFlag2() {
        return currFlag2;
    }

    public void setCurrFlag2(String currFlag2) {
        this.currFlag2 = currFlag2;
    }

    public String getCurrFlag3() {
        return currFlag3;
    }

    public void setCurrFlag3(String currFlag3) {
        this.currFlag3 = currFlag3;
    }

    public String getCurrFlag4() {
        return currFlag4;
    }

    public void setCurrFlag4(String currFlag4) {
        this.currFlag4 = currFlag4;
    }
}
