package show;

public class DebugShow {
    /**
     * Set on the first getInstance() call; it stays null before that.
     */
    private static DebugShow instance = null;

    /**
     * Each set* field has a curr* field with the same suffix. This class stores the two
     * independently, and no code here copies one into the other or compares them.
     */
    public String setStartState;
    public String currStartState;
    public String setWorkMode;
    public String currWorkMode;
    public String setDebugMode;
    public String currDebugMode;
    public String setTargCurrent;
    public String currTargCurrent;
    public String setTargSoc;
    public String currTargSoc;
    public String setRunState;
    public String currRunState;

    public String sysWorkState;

    /**
     * Every pcs* array has exactly three slots, so valid indexes are 0, 1 and 2. The index setters
     * throw ArrayIndexOutOfBoundsException for any other index.
     */
    private String pcsWorkState[] = new String[3];
    private String pcsInvertPower[] = new String[3];
    private String pcsPVPower[] = new String[3];
    private String pcsGridPower[] = new String[3];
    private String pcsLoadPower[] = new String[3];
    private String pcsT1[] = new String[3];
    private String pcsT2[] = new String[3];
    private String pcsT3[] = new String[3];
    private String pcsT4[] = new String[3];

    public String stackWorkState;
    public String stackPower;
    public String stackSOC;
    /**
     * stackChargeEL, stackChargeEH and stackChargeE are three separate strings, and the discharge
     * fields are separate in the same way. Nothing in this class derives one of these values from
     * the others.
     */
    public String stackChargeEL;
    public String stackChargeEH;
    public String stackDischargeEL;
    public String stackDischargeEH;
    public  String stackChargeE;
    public  String stackDischargeE;

    /**
     * The becu* arrays also have three slots each, but the constructor starts them as "" rather
     * than "0".
     */
    private String becuMinVolt[] = new String[3];
    private String becuMaxVolt[] = new String[3];
    private String becuMinTemp[] = new String[3];
    private String becuMaxTemp[] = new String[3];

    /**
     * Public, so new DebugShow() builds an independent object that getInstance() never returns.
     * The constructor sets every scalar field to "0" before filling the arrays.
     */
    public DebugShow() {
        setStartState = "0";
        currStartState = "0";
        setWorkMode = "0";
        currWorkMode = "0";
        setDebugMode = "0";
        currDebugMode = "0";
        setTargCurrent = "0";
        currTargCurrent = "0";
        setTargSoc = "0";
        currTargSoc = "0";
        setRunState = "0";
        currRunState = "0";

        sysWorkState = "0";

        stackWorkState= "0";
        stackPower = "0";
        stackSOC = "0";
        stackChargeEL = "0";
        stackChargeEH = "0";
        stackDischargeEL = "0";
        stackDischargeEH = "0";
        stackChargeE = "0";
        stackDischargeE = "0";

        // The bound i <= 2 visits indexes 0, 1 and 2, which matches the array length of 3. A
        // larger bound would throw, and a smaller one would leave some slots null.
        for(int i = 0; i <= 2; i++) {
            pcsWorkState[i] = "0";
            pcsInvertPower[i] = "0";
            pcsPVPower[i] = "0";
            pcsGridPower[i] = "0";
            pcsLoadPower[i] = "0";
            pcsT1[i] = "0";
            pcsT2[i] = "0";
            pcsT3[i] = "0";
            pcsT4[i] = "0";

            // Until setBecu* writes a slot, a reader of that slot gets an empty string, while a
            // pcs* slot reads "0".
            becuMinVolt[i] = "";
            becuMaxVolt[i] = "";
            becuMinTemp[i] = "";
            becuMaxTemp[i] = "";
        }
    }

    /**
     * Returns the same object on every call after the first, so every caller reads and writes one
     * shared snapshot.
     */
    public static DebugShow getInstance() {
        if (instance == null) {
            instance = new DebugShow();
        }
        return instance;
    }

    public String getSetStartState() {
        return setStartState;
    }

    /**
     * Stores the argument unchanged, null included. Every scalar setter below works the same way.
     */
    public void setSetStartState(String setStartState) {
        this.setStartState = setStartState;
    }

    public String getCurrStartState() {
        return currStartState;
    }

    public void setCurrStartState(String currStartState) {
        this.currStartState = currStartState;
    }

    public String getSetWorkMode() {
        return setWorkMode;
    }

    public void setSetWorkMode(String setWorkMode) {
        this.setWorkMode = setWorkMode;
    }

    public String getCurrWorkMode() {
        return currWorkMode;
    }

    public void setCurrWorkMode(String currWorkMode) {
        this.currWorkMode = currWorkMode;
    }

    public String getSetDebugMode() {
        return setDebugMode;
    }

    public void setSetDebugMode(String setDebugMode) {
        this.setDebugMode = setDebugMode;
    }

    public String getCurrDebugMode() {
        return currDebugMode;
    }

    public void setCurrDebugMode(String currDebugMode) {
        this.currDebugMode = currDebugMode;
    }

    public String getSetTargCurrent() {
        return setTargCurrent;
    }

    public void setSetTargCurrent(String setTargCurrent) {
        this.setTargCurrent = setTargCurrent;
    }

    public String getCurrTargCurrent() {
        return currTargCurrent;
    }

    public void setCurrTargCurrent(String currTargCurrent) {
        this.currTargCurrent = currTargCurrent;
    }

    public String getSetTargSoc() {
        return setTargSoc;
    }

    public void setSetTargSoc(String setTargSoc) {
        this.setTargSoc = setTargSoc;
    }

    public String getCurrTargSoc() {
        return currTargSoc;
    }

    public void setCurrTargSoc(String currTargSoc) {
        this.currTargSoc = currTargSoc;
    }

    public String getSetRunState() {
        return setRunState;
    }

    public void setSetRunState(String setRunState) {
        this.setRunState = setRunState;
    }

    public String getCurrRunState() {
        return currRunState;
    }

    public void setCurrRunState(String currRunState) {
        this.currRunState = currRunState;
    }

    public String getSysWorkState() {
        return sysWorkState;
    }

    public void setSysWorkState(String sysWorkState) {
        this.sysWorkState = sysWorkState;
    }

    /**
     * Returns the stored array itself, not a copy. Writing into the returned array changes the
     * shared state just as setPcsWorkState does, and the array's length is always 3.
     */
    public String[] getPcsWorkState() {
        return pcsWorkState;
    }

    /**
     * The index picks the slot. For example, setPcsWorkState(2, "1") replaces the last entry,
     * while setPcsWorkState(3, "1") throws before anything is stored.
     */
    public void setPcsWorkState(int index, String pcsWorkState) {
        this.pcsWorkState[index] = pcsWorkState;
    }

    public String[] getPcsInvertPower() {
        return pcsInvertPower;
    }

    /**
     * Same 0–2 index rule as setPcsWorkState. This holds for every pcs* index setter that follows.
     */
    public void setPcsInvertPower(int index, String pcsInvertPower) {
        this.pcsInvertPower[index] = pcsInvertPower;
    }

    public String[] getPcsPVPower() {
        return pcsPVPower;
    }

    public void setPcsPVPower(int index, String pcsPVPower) {
        this.pcsPVPower[index] = pcsPVPower;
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

    public String[] getPcsT1() {
        return pcsT1;
    }

    public void setPcsT1(int index, String pcsT1) {
        this.pcsT1[index] = pcsT1;
    }

    public String[] getPcsT2() {
        return pcsT2;
    }

    public void setPcsT2(int index, String pcsT2) {
        this.pcsT2[index] = pcsT2;
    }

    public String[] getPcsT3() {
        return pcsT3;
    }

    public void setPcsT3(int index, String pcsT3) {
        this.pcsT3[index] = pcsT3;
    }

    public String[] getPcsT4() {
        return pcsT4;
    }

    public void setPcsT4(int index, String pcsT4) {
        this.pcsT4[index] = pcsT4;
    }

    public String getStackWorkState() {
        return stackWorkState;
    }

    /**
     * Stack values have one field each, not per-index arrays, so each call overwrites the single
     * stored value.
     */
    public void setStackWorkState(String stackWorkState) {
        this.stackWorkState = stackWorkState;
    }

    public String getStackPower() {
        return stackPower;
    }

    public void setStackPower(String stackPower) {
        this.stackPower = stackPower;
    }

    public String getStackSOC() {
        return stackSOC;
    }

    public void setStackSOC(String stackSOC) {
        this.stackSOC = stackSOC;
    }

    public String getStackChargeEL() {
        return stackChargeEL;
    }

    public void setStackChargeEL(String stackChargeEL) {
        this.stackChargeEL = stackChargeEL;
    }

    public String getStackChargeEH() {
        return stackChargeEH;
    }

    public void setStackChargeEH(String stackChargeEH) {
        this.stackChargeEH = stackChargeEH;
    }

    public String getStackDischargeEL() {
        return stackDischargeEL;
    }

    public void setStackDischargeEL(String stackDischargeEL) {
        this.stackDischargeEL = stackDischargeEL;
    }

    public String getStackDischargeEH() {
        return stackDischargeEH;
    }

    public void setStackDischargeEH(String stackDischargeEH) {
        this.stackDischargeEH = stackDischargeEH;
    }

    public String getStackChargeE() {
        return stackChargeE;
    }

    public void setStackChargeE(String stackChargeE) {
        this.stackChargeE = stackChargeE;
    }

    public String getStackDischargeE() {
        return stackDischargeE;
    }

    public void setStackDischargeE(String stackDischargeE) {
        this.stackDischargeE = stackDischargeE;
    }

    /**
     * Returns the stored array itself. Slots that have not been written since construction still
     * hold "".
     */
    public String[] getBecuMinVolt() {
        return becuMinVolt;
    }

    /**
     * The index must be 0, 1 or 2. Any other value throws ArrayIndexOutOfBoundsException and
     * leaves the array unchanged.
     */
    public void setBecuMinVolt(int index, String becuMinVolt) {
        this.becuMinVolt[index] = becuMinVolt;
    }

    public String[] getBecuMaxVolt() {
        return becuMaxVolt;
    }

    public void setBecuMaxVolt(int index, String becuMaxVolt) {
        this.becuMaxVolt[index] = becuMaxVolt;
    }

    public String[] getBecuMinTemp() {
        return becuMinTemp;
    }

    public void setBecuMinTemp(int index, String becuMinTemp) {
        this.becuMinTemp[index] = becuMinTemp;
    }

    public String[] getBecuMaxTemp() {
        return becuMaxTemp;
    }

    /**
     * Follows the same index range as the other becu* setters. For example, setBecuMaxTemp(0,
     * "25") replaces the first slot's starting "".
     */
    public void setBecuMaxTemp(int index, String becuMaxTemp) {
        this.becuMaxTemp[index] = becuMaxTemp;
    }

}
