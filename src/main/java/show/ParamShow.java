/*
 * Holds one shared set of battery, grid-protection, system-run and time-slot parameter values, all
 * kept as strings, so other code can write values through setters and read them back through
 * getters. getInstance builds one object on its first call and returns that same object to every
 * later caller, so a value written through it is what later readers of it get. Field initializers
 * and the constructor give a starting string to every instance field except currPvPhase and
 * currPhaseSequence, so reads before any write return those defaults. No getter or setter
 * converts, checks or links values: each setter replaces one field and each getter returns it
 * unchanged.
 */
package show;

/**
 * A plain holder with no parsing: every value, numeric-looking or not, stays a String exactly as
 * the caller passed it, and the comment groups below only order the fields.
 */
public class ParamShow {
    //  电池运行参数
    private String  setMaxSoc; // 电池放电SOC上限_设置
    /**
     * The set/current pairs are separate fields; writing setMaxSoc never changes currMaxSoc, so
     * the two read differently until a caller writes both.
     */
    private String  currMaxSoc; // 电池放电SOC上限_当前
    private String  setMinSoc; // 电池放电SOC下限_设置
    private String  currMinSoc; // 电池放电SOC下限_当前
    private String  setChargeSoc; // 电池充电SOC上限_设置
    private String  currChargeSoc; // 电池充电SOC上限_当前

    //  并网保护参数
    private String  currOnGridUnderVolt;  // 并网欠压值_当前
    /**
     * The four current grid limits all start as "0.0" and change only through their own setters.
     */
    private String  currOnGridUnderFreq;  // 并网欠频值_当前
    private String  currOnGridOverVolt; // 并网过压值_当前
    private String  currOnGridOverFreq; // 并网过频值_当前

    /**
     * Each precision field starts as "0.0" while its matching time field starts as "0.00", so a
     * caller that reads before any write sees these two formats.
     */
    private String  underVoltProtectPrecision; // 欠压保护精度
    private String  underVoltProtectTime; // 欠压保护时间
    private String  overVoltProtectPrecision; // 过压保护精度
    private String  overVoltProtectTime; // 过压保护时间
    private String  overFreqProtectPrecision; // 过频保护精度
    private String  overFreqProtectTime; // 过频保护时间
    private String  underFreqProtectPrecision; // 欠频保护精度
    private String  underFreqProtectTime; // 欠频保护时间

    //  系统运行参数
    private String  selfCheckState; // 自检状态
    /**
     * Both current values start as "0.0", while selfCheckState above starts as "0" with no decimal
     * part.
     */
    private String  onGridMaxChargeCurr; // 并网最大充电电流值
    private String  onGridMaxDischargeCurr; // 并网最大放电电流值

    //  并网保护参数查询
    private String  currUnderVoltFastProt;// 低电压快速保护_当前
    /**
     * Voltage thresholds here start as "0.0" and frequency thresholds as "0.00"; every time field
     * in this group starts as "0".
     */
    private String  currUnderFreqFastProt;// 低频率快速保护_当前
    private String  currOverVoltFastProt;// 高电压快速保护_当前
    private String  currOverFreqFastProt;// 高频率快速保护_当前
    private String  currUnderVoltSlowProt;// 低电压慢速保护_当前
    private String  currOverVoltSlowProt;// 高电压慢速保护_当前
    private String  currUnderVoltSlowProtTime;// 低电压慢速保护时间_当前
    private String  currOverVoltSlowProtTime;// 高电压慢速保护时间_当前
    private String  currUnderVoltFastProtTime;// 低电压快速保护时间_当前
    private String  currOverVoltFastProtTime;// 高电压快速保护时间_当前
    private String  currUnderFreqProtTime;// 低频率快速保护时间_当前
    private String  currOverFreqProtTime;// 高频率快速保护时间_当前
    private String  currGridFreqProtReconnectMinimum;// 并网频率重连最小值_当前
    /**
     * This field and its accessors spell "Gridfreq" and "Protect", unlike the neighbouring
     * "GridFreq"/"Prot" names, so callers must use getCurrGridfreqProtectReconnectMaximum and
     * setCurrGridfreqProtectReconnectMaximum exactly.
     */
    private String  currGridfreqProtectReconnectMaximum;// 并网频率重连最大值
    private String  currGridFreqProtReconnectTime;// 并网频率重连时间_当前

    //  其他参数
    private String  currGet30151;
    /**
     * currGet30151 through currGet30156 are named only by number, and their accessors reuse those
     * numbers; currGet30152 and currGet30156 start as "0", the rest as "0.0".
     */
    private String  currGet30152; // 电池充电功率外控
    private String  currGet30153; // 电池充电电流外控
    private String  currGet30154; // 电池放电功率外控
    private String  currGet30155; // 电池放电电流外控
    private String  currGet30156;

    //  运行参数
    private String  currGet30170;// 当前_并网模式
    /**
     * currGet30171 and currGet30172 start as "0.00"; currGet30170 and currGet30173 to currGet30175
     * start as "0".
     */
    private String  currGet30171;// 当前_并网AB线电压传变比
    private String  currGet30172;// 当前_并网BC线电压传变比
    private String  currGet30173;//  当前_并网电压上报时器类型
    private String  currGet30174;//  当前_并网保护状态

    private String  currGet30175;//  当前_离网保护状态
    /**
     * Neither this field nor currPhaseSequence has an initializer or a constructor assignment, so
     * each getter returns null until its setter runs, and calling a String method on that result
     * before then throws NullPointerException.
     */
    private String  currPvPhase;//  pv通信相位
    private String  currPhaseSequence;//  相序类型


    // 电池运行参数
    // 通用时段1、2、3、4时间段
    private String    currStartTime1= "00:00";
    /**
     * The four time slots get their defaults here at declaration, not in the constructor; these
     * initializers run before the constructor body, which leaves them untouched, so each slot
     * starts as "00:00" to "00:00", flag "Free", power "0.0". Nothing compares start and stop
     * times or checks the flag text.
     */
    private String    currStopTime1= "00:00";
    private String    currFlag1= "Free";

    private String    currPower1= "0.0";

    /**
     * Slot 2 repeats slot 1's shape and defaults; its fields share no state with the other slots.
     */
    private String    currStartTime2= "00:00";
    private String    currStopTime2= "00:00";
    private String    currFlag2= "Free";
    private String    currPower2= "0.0";

    /**
     * Slot 3, same shape and defaults as slots 1 and 2.
     */
    private String    currStartTime3= "00:00";
    private String    currStopTime3= "00:00";
    private String    currFlag3= "Free";

    private String    currPower3= "0.0";

    /**
     * Slot 4, last of the four; there is no array or loop, so a fifth slot would need new fields
     * and accessors.
     */
    private String    currStartTime4= "00:00";
    private String    currStopTime4= "00:00";
    private String    currFlag4= "Free";
    private String    currPower4= "0.0";

    /**
     * Public, so new ParamShow() builds a fresh object with all defaults that shares nothing with
     * the one getInstance returns; writes to either are invisible to the other.
     */
    public ParamShow(){
        //  电池运行参数
        setMaxSoc= "0"; // 电池放电SOC上限_设置
        // Every SOC value, set or current, starts as "0".
        currMaxSoc= "0"; // 电池放电SOC上限_当前
        setMinSoc= "0"; // 电池放电SOC下限_设置
        currMinSoc= "0"; // 电池放电SOC下限_当前
        setChargeSoc= "0"; // 电池充电SOC上限_设置
        currChargeSoc= "0"; // 电池充电SOC上限_当前

        //  并网保护参数
        currOnGridUnderVolt= "0.0";  // 并网欠压值_当前
        currOnGridUnderFreq= "0.0";  // 并网欠频值_当前
        currOnGridOverVolt= "0.0"; // 并网过压值_当前
        currOnGridOverFreq= "0.0"; // 并网过频值_当前

        underVoltProtectPrecision= "0.0"; // 欠压保护精度
        // Time defaults use two decimals, so getUnderVoltProtectTime returns "0.00" until set.
        underVoltProtectTime= "0.00"; // 欠压保护时间
        overVoltProtectPrecision= "0.0"; // 过压保护精度
        overVoltProtectTime= "0.00"; // 过压保护时间
        overFreqProtectPrecision= "0.0"; // 过频保护精度
        overFreqProtectTime= "0.00"; // 过频保护时间
        underFreqProtectPrecision= "0.0"; // 欠频保护精度
        underFreqProtectTime= "0.00"; // 欠频保护时间

        //  系统运行参数
        selfCheckState= "0"; // 自检状态
        onGridMaxChargeCurr= "0.0"; // 并网最大充电电流值
        onGridMaxDischargeCurr= "0.0"; // 并网最大放电电流值

        //  并网保护参数查询
        currUnderVoltFastProt= "0.0";// 低电压快速保护_当前
        // Frequency fast-protection starts at "0.00", one more decimal than the voltage entries on
        // either side.
        currUnderFreqFastProt= "0.00";// 低频率快速保护_当前
        currOverVoltFastProt= "0.0";// 高电压快速保护_当前
        currOverFreqFastProt= "0.00";// 高频率快速保护_当前
        currUnderVoltSlowProt= "0.0";// 低电压慢速保护_当前
        currOverVoltSlowProt= "0.0";// 高电压慢速保护_当前
        // The protection time values start as "0", with no decimal part.
        currUnderVoltSlowProtTime= "0";// 低电压慢速保护时间_当前
        currOverVoltSlowProtTime= "0";// 高电压慢速保护时间_当前
        currUnderVoltFastProtTime= "0";// 低电压快速保护时间_当前
        currOverVoltFastProtTime= "0";// 高电压快速保护时间_当前
        currUnderFreqProtTime= "0";// 低频率快速保护时间_当前
        currOverFreqProtTime= "0";// 高频率快速保护时间_当前
        currGridFreqProtReconnectMinimum= "0.00";// 并网频率重连最小值_当前
        currGridfreqProtectReconnectMaximum= "0.00";// 并网频率重连最大值
        currGridFreqProtReconnectTime= "0";// 并网频率重连时间_当前

        //  其他参数
        currGet30151= "0.0";
        // Unlike currGet30153 to currGet30155, this one starts as "0" rather than "0.0".
        currGet30152= "0"; // 电池充电功率外控
        currGet30153= "0.0"; // 电池充电电流外控
        currGet30154= "0.0"; // 电池放电功率外控
        currGet30155= "0.0"; // 电池放电电流外控
        currGet30156= "0";

        //  运行参数
        currGet30170= "0";// 当前_并网模式
        // The two ratio values share a "0.00" start, distinct from the "0" of the mode and state
        // values beside them.
        currGet30171= "0.00";// 当前_并网AB线电压传变比
        currGet30172= "0.00";// 当前_并网BC线电压传变比
        currGet30173= "0";//  当前_并网电压上报时器类型
        currGet30174= "0";//  当前_并网保护状态

        // The constructor ends here without assigning currPvPhase or currPhaseSequence.
        currGet30175= "0";//  当前_离网保护状态

    }

    /**
     * Lazy accessor for the shared object. First call: instance is null, so a new ParamShow with
     * defaults is stored and returned. Later calls skip creation and return that stored object, so
     * setCurrMaxSoc("95") on it makes a later getInstance().getCurrMaxSoc() return "95".
     */
    public static ParamShow getInstance(){
        // The null test is what limits creation to the first call; once instance is set, nothing
        // in this class clears it.
        if(instance==null)
            instance = new ParamShow();
        return instance;
    }

    public String getSetMaxSoc() {
        return setMaxSoc;
    }

    /**
     * Stores the argument as given; nothing checks that it parses or lies within an SOC range, so
     * "150", "" or null are all kept.
     */
    public void setSetMaxSoc(String setMaxSoc) {
        this.setMaxSoc = setMaxSoc;
    }

    public String getCurrMaxSoc() {
        return currMaxSoc;
    }

    /**
     * Replaces only the current value; the set value stays as it was.
     */
    public void setCurrMaxSoc(String currMaxSoc) {
        this.currMaxSoc = currMaxSoc;
    }

    public String getSetMinSoc() {
        return setMinSoc;
    }

    public void setSetMinSoc(String setMinSoc) {
        this.setMinSoc = setMinSoc;
    }

    public String getCurrMinSoc() {
        return currMinSoc;
    }

    public void setCurrMinSoc(String currMinSoc) {
        this.currMinSoc = currMinSoc;
    }

    public String getSetChargeSoc() {
        return setChargeSoc;
    }

    public void setSetChargeSoc(String setChargeSoc) {
        this.setChargeSoc = setChargeSoc;
    }

    public String getCurrChargeSoc() {
        return currChargeSoc;
    }

    public void setCurrChargeSoc(String currChargeSoc) {
        this.currChargeSoc = currChargeSoc;
    }

    public String getCurrOnGridUnderVolt() {
        return currOnGridUnderVolt;
    }

    /**
     * Like every setter here, a later call overwrites the previous string with no history kept.
     */
    public void setCurrOnGridUnderVolt(String currOnGridUnderVolt) {
        this.currOnGridUnderVolt = currOnGridUnderVolt;
    }

    public String getCurrOnGridUnderFreq() {
        return currOnGridUnderFreq;
    }

    public void setCurrOnGridUnderFreq(String currOnGridUnderFreq) {
        this.currOnGridUnderFreq = currOnGridUnderFreq;
    }

    public String getCurrOnGridOverVolt() {
        return currOnGridOverVolt;
    }

    public void setCurrOnGridOverVolt(String currOnGridOverVolt) {
        this.currOnGridOverVolt = currOnGridOverVolt;
    }

    public String getCurrOnGridOverFreq() {
        return currOnGridOverFreq;
    }

    public void setCurrOnGridOverFreq(String currOnGridOverFreq) {
        this.currOnGridOverFreq = currOnGridOverFreq;
    }

    public String getUnderVoltProtectPrecision() {
        return underVoltProtectPrecision;
    }

    /**
     * Precision and time are written independently; a caller updating both needs two calls.
     */
    public void setUnderVoltProtectPrecision(String underVoltProtectPrecision) {
        this.underVoltProtectPrecision = underVoltProtectPrecision;
    }

    public String getUnderVoltProtectTime() {
        return underVoltProtectTime;
    }

    public void setUnderVoltProtectTime(String underVoltProtectTime) {
        this.underVoltProtectTime = underVoltProtectTime;
    }

    public String getOverVoltProtectPrecision() {
        return overVoltProtectPrecision;
    }

    public void setOverVoltProtectPrecision(String overVoltProtectPrecision) {
        this.overVoltProtectPrecision = overVoltProtectPrecision;
    }

    public String getOverVoltProtectTime() {
        return overVoltProtectTime;
    }

    public void setOverVoltProtectTime(String overVoltProtectTime) {
        this.overVoltProtectTime = overVoltProtectTime;
    }

    public String getOverFreqProtectPrecision() {
        return overFreqProtectPrecision;
    }

    public void setOverFreqProtectPrecision(String overFreqProtectPrecision) {
        this.overFreqProtectPrecision = overFreqProtectPrecision;
    }

    public String getOverFreqProtectTime() {
        return overFreqProtectTime;
    }

    public void setOverFreqProtectTime(String overFreqProtectTime) {
        this.overFreqProtectTime = overFreqProtectTime;
    }

    public String getUnderFreqProtectPrecision() {
        return underFreqProtectPrecision;
    }

    public void setUnderFreqProtectPrecision(String underFreqProtectPrecision) {
        this.underFreqProtectPrecision = underFreqProtectPrecision;
    }

    public String getUnderFreqProtectTime() {
        return underFreqProtectTime;
    }

    public void setUnderFreqProtectTime(String underFreqProtectTime) {
        this.underFreqProtectTime = underFreqProtectTime;
    }

    public String getOnGridMaxChargeCurr() {
        return onGridMaxChargeCurr;
    }

    public void setOnGridMaxChargeCurr(String onGridMaxChargeCurr) {
        this.onGridMaxChargeCurr = onGridMaxChargeCurr;
    }

    public String getOnGridMaxDischargeCurr() {
        return onGridMaxDischargeCurr;
    }

    public void setOnGridMaxDischargeCurr(String onGridMaxDischargeCurr) {
        this.onGridMaxDischargeCurr = onGridMaxDischargeCurr;
    }

    public String getSelfCheckState() {
        return selfCheckState;
    }

    /**
     * Any string is accepted as the state; no value list is enforced.
     */
    public void setSelfCheckState(String selfCheckState) {
        this.selfCheckState = selfCheckState;
    }

    public String getCurrUnderVoltFastProt() {
        return currUnderVoltFastProt;
    }

    public void setCurrUnderVoltFastProt(String currUnderVoltFastProt) {
        this.currUnderVoltFastProt = currUnderVoltFastProt;
    }

    public String getCurrUnderFreqFastProt() {
        return currUnderFreqFastProt;
    }

    public void setCurrUnderFreqFastProt(String currUnderFreqFastProt) {
        this.currUnderFreqFastProt = currUnderFreqFastProt;
    }

    public String getCurrOverVoltFastProt() {
        return currOverVoltFastProt;
    }

    public void setCurrOverVoltFastProt(String currOverVoltFastProt) {
        this.currOverVoltFastProt = currOverVoltFastProt;
    }

    public String getCurrOverFreqFastProt() {
        return currOverFreqFastProt;
    }

    public void setCurrOverFreqFastProt(String currOverFreqFastProt) {
        this.currOverFreqFastProt = currOverFreqFastProt;
    }

    public String getCurrUnderVoltSlowProt() {
        return currUnderVoltSlowProt;
    }

    public void setCurrUnderVoltSlowProt(String currUnderVoltSlowProt) {
        this.currUnderVoltSlowProt = currUnderVoltSlowProt;
    }

    public String getCurrOverVoltSlowProt() {
        return currOverVoltSlowProt;
    }

    public void setCurrOverVoltSlowProt(String currOverVoltSlowProt) {
        this.currOverVoltSlowProt = currOverVoltSlowProt;
    }

    public String getCurrUnderVoltSlowProtTime() {
        return currUnderVoltSlowProtTime;
    }

    public void setCurrUnderVoltSlowProtTime(String currUnderVoltSlowProtTime) {
        this.currUnderVoltSlowProtTime = currUnderVoltSlowProtTime;
    }

    public String getCurrOverVoltSlowProtTime() {
        return currOverVoltSlowProtTime;
    }

    public void setCurrOverVoltSlowProtTime(String currOverVoltSlowProtTime) {
        this.currOverVoltSlowProtTime = currOverVoltSlowProtTime;
    }

    public String getCurrUnderVoltFastProtTime() {
        return currUnderVoltFastProtTime;
    }

    /**
     * Returns nothing and never fails; a null argument simply makes the getter return null.
     */
    public void setCurrUnderVoltFastProtTime(String currUnderVoltFastProtTime) {
        this.currUnderVoltFastProtTime = currUnderVoltFastProtTime;
    }

    public String getCurrOverVoltFastProtTime() {
        return currOverVoltFastProtTime;
    }

    public void setCurrOverVoltFastProtTime(String currOverVoltFastProtTime) {
        this.currOverVoltFastProtTime = currOverVoltFastProtTime;
    }

    public String getCurrUnderFreqProtTime() {
        return currUnderFreqProtTime;
    }

    public void setCurrUnderFreqProtTime(String currUnderFreqProtTime) {
        this.currUnderFreqProtTime = currUnderFreqProtTime;
    }

    public String getCurrOverFreqProtTime() {
        return currOverFreqProtTime;
    }

    public void setCurrOverFreqProtTime(String currOverFreqProtTime) {
        this.currOverFreqProtTime = currOverFreqProtTime;
    }

    public String getCurrGridFreqProtReconnectMinimum() {
        return currGridFreqProtReconnectMinimum;
    }

    public void setCurrGridFreqProtReconnectMinimum(String currGridFreqProtReconnectMinimum) {
        this.currGridFreqProtReconnectMinimum = currGridFreqProtReconnectMinimum;
    }

    public String getCurrGridfreqProtectReconnectMaximum() {
        return currGridfreqProtectReconnectMaximum;
    }

    public void setCurrGridfreqProtectReconnectMaximum(String currGridfreqProtectReconnectMaximum) {
        this.currGridfreqProtectReconnectMaximum = currGridfreqProtectReconnectMaximum;
    }

    public String getCurrGridFreqProtReconnectTime() {
        return currGridFreqProtReconnectTime;
    }

    /**
     * Stores the reconnect time unchanged; the minimum and maximum fields beside it are not
     * compared with each other.
     */
    public void setCurrGridFreqProtReconnectTime(String currGridFreqProtReconnectTime) {
        this.currGridFreqProtReconnectTime = currGridFreqProtReconnectTime;
    }

    public String getCurrGet30151() {
        return currGet30151;
    }

    /**
     * Writes currGet30151 only; the other numbered fields are untouched.
     */
    public void setCurrGet30151(String currGet30151) {
        this.currGet30151 = currGet30151;
    }

    public String getCurrGet30152() {
        return currGet30152;
    }

    public void setCurrGet30152(String currGet30152) {
        this.currGet30152 = currGet30152;
    }

    public String getCurrGet30153() {
        return currGet30153;
    }

    public void setCurrGet30153(String currGet30153) {
        this.currGet30153 = currGet30153;
    }

    public String getCurrGet30154() {
        return currGet30154;
    }

    public void setCurrGet30154(String currGet30154) {
        this.currGet30154 = currGet30154;
    }

    public String getCurrGet30155() {
        return currGet30155;
    }

    public void setCurrGet30155(String currGet30155) {
        this.currGet30155 = currGet30155;
    }

    public String getCurrGet30156() {
        return currGet30156;
    }

    public void setCurrGet30156(String currGet30156) {
        this.currGet30156 = currGet30156;
    }

    public String getCurrGet30170() {
        return currGet30170;
    }

    public void setCurrGet30170(String currGet30170) {
        this.currGet30170 = currGet30170;
    }

    public String getCurrGet30171() {
        return currGet30171;
    }

    public void setCurrGet30171(String currGet30171) {
        this.currGet30171 = currGet30171;
    }

    public String getCurrGet30172() {
        return currGet30172;
    }

    public void setCurrGet30172(String currGet30172) {
        this.currGet30172 = currGet30172;
    }

    public String getCurrGet30173() {
        return currGet30173;
    }

    public void setCurrGet30173(String currGet30173) {
        this.currGet30173 = currGet30173;
    }

    public String getCurrGet30174() {
        return currGet30174;
    }

    public void setCurrGet30174(String currGet30174) {
        this.currGet30174 = currGet30174;
    }

    public String getCurrGet30175() {
        return currGet30175;
    }

    public void setCurrGet30175(String currGet30175) {
        this.currGet30175 = currGet30175;
    }

    public String getCurrPvPhase() {
        return currPvPhase;
    }

    /**
     * Calling this, or setCurrPhaseSequence, is the only way to move these two fields off null.
     */
    public void setCurrPvPhase(String currPvPhase) {
        this.currPvPhase = currPvPhase;
    }

    public String getCurrPhaseSequence() {
        return currPhaseSequence;
    }

    public void setCurrPhaseSequence(String currPhaseSequence) {
        this.currPhaseSequence = currPhaseSequence;
    }

    public String getCurrStartTime1() {
        return currStartTime1;
    }

    /**
     * Takes any string; "25:99" or a stop earlier than the start would be stored without
     * complaint.
     */
    public void setCurrStartTime1(String currStartTime1) {
        this.currStartTime1 = currStartTime1;
    }

    public String getCurrStopTime1() {
        return currStopTime1;
    }

    public void setCurrStopTime1(String currStopTime1) {
        this.currStopTime1 = currStopTime1;
    }

    public String getCurrFlag1() {
        return currFlag1;
    }

    /**
     * Replaces the "Free" default; no list of allowed flags is checked.
     */
    public void setCurrFlag1(String currFlag1) {
        this.currFlag1 = currFlag1;
    }

    public String getCurrPower1() {
        return currPower1;
    }

    /**
     * Power is kept as text, so arithmetic needs parsing by the caller.
     */
    public void setCurrPower1(String currPower1) {
        this.currPower1 = currPower1;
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

    public String getCurrFlag2() {
        return currFlag2;
    }

    public void setCurrFlag2(String currFlag2) {
        this.currFlag2 = currFlag2;
    }

    public String getCurrPower2() {
        return currPower2;
    }

    public void setCurrPower2(String currPower2) {
        this.currPower2 = currPower2;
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

    public String getCurrFlag3() {
        return currFlag3;
    }

    public void setCurrFlag3(String currFlag3) {
        this.currFlag3 = currFlag3;
    }

    public String getCurrPower3() {
        return currPower3;
    }

    public void setCurrPower3(String currPower3) {
        this.currPower3 = currPower3;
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

    public String getCurrFlag4() {
        return currFlag4;
    }

    public void setCurrFlag4(String currFlag4) {
        this.currFlag4 = currFlag4;
    }

    public String getCurrPower4() {
        return currPower4;
    }

    /**
     * Last slot's power setter, same rules as slots 1 to 3.
     */
    public void setCurrPower4(String currPower4) {
        this.currPower4 = currPower4;
    }

    /**
     * Holds the object getInstance hands out; it starts null when the class initializes, and its
     * declaration after the methods has no effect on that order.
     */
    private static ParamShow instance = null;
}
