/*
 * Keeps one shared set of text values (defaultIp1–4, serverIp1–4, serverPort, becuNum, rtuId1–2
 * and macAddr1–6) that callers reach through getInstance(). Nothing is parsed or checked here, and
 * every value is stored exactly as the caller hands it over. Each field is public and also has a
 * getter and setter, so writing a field directly and calling its setter change the same state.
 */
package show;

public class BmsParamShow {
    /**
     * Stays null until the first getInstance() call creates the shared object, and that same
     * object is returned from then on.
     */
    private static BmsParamShow instance = null;

    /**
     * Every non-mac field starts as "0", so a reader that runs before any setter gets "0" rather
     * than null.
     */
    public String defaultIp1 ="0";
    public String defaultIp2 ="0";
    public String defaultIp3 ="0";
    public String defaultIp4 ="0";
    public String serverIp1 ="0";
    public String serverIp2 ="0";
    public String serverIp3 ="0";
    public String serverIp4 ="0";
    public String serverPort ="0";
    public String becuNum ="0";
    public String rtuId1 ="0";
    public String rtuId2 ="0";
    /**
     * The macAddr fields start as the two-character "00", not the "0" used by the other fields.
     */
    public String macAddr1 ="00";
    public String macAddr2 ="00";
    public String macAddr3 ="00";
    public String macAddr4 ="00";
    public String macAddr5 ="00";
    public String macAddr6 ="00";

    /**
     * The first call creates the object and later calls return that same one. The class declares
     * no constructor, so the default public one also allows new BmsParamShow(), which builds a
     * separate object that this method never returns.
     */
    public static BmsParamShow getInstance() {
        if (instance == null) {
            instance = new BmsParamShow();
        }
        return instance;
    }

    public String getDefaultIp1() {
        return defaultIp1;
    }

    /**
     * No check on the argument, so null or any text replaces the stored value. Every setter in
     * this class works the same way.
     */
    public void setDefaultIp1(String defaultIp1) {
        this.defaultIp1 = defaultIp1;
    }

    public String getDefaultIp2() {
        return defaultIp2;
    }

    public void setDefaultIp2(String defaultIp2) {
        this.defaultIp2 = defaultIp2;
    }

    public String getDefaultIp3() {
        return defaultIp3;
    }

    public void setDefaultIp3(String defaultIp3) {
        this.defaultIp3 = defaultIp3;
    }

    public String getDefaultIp4() {
        return defaultIp4;
    }

    public void setDefaultIp4(String defaultIp4) {
        this.defaultIp4 = defaultIp4;
    }

    public String getServerIp1() {
        return serverIp1;
    }

    public void setServerIp1(String serverIp1) {
        this.serverIp1 = serverIp1;
    }

    public String getServerIp2() {
        return serverIp2;
    }

    public void setServerIp2(String serverIp2) {
        this.serverIp2 = serverIp2;
    }

    public String getServerIp3() {
        return serverIp3;
    }

    public void setServerIp3(String serverIp3) {
        this.serverIp3 = serverIp3;
    }

    public String getServerIp4() {
        return serverIp4;
    }

    public void setServerIp4(String serverIp4) {
        this.serverIp4 = serverIp4;
    }

    public String getServerPort() {
        return serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public String getBecuNum() {
        return becuNum;
    }

    public void setBecuNum(String becuNum) {
        this.becuNum = becuNum;
    }

    public String getRtuId1() {
        return rtuId1;
    }

    public void setRtuId1(String rtuId1) {
        this.rtuId1 = rtuId1;
    }

    public String getRtuId2() {
        return rtuId2;
    }

    public void setRtuId2(String rtuId2) {
        this.rtuId2 = rtuId2;
    }

    public String getMacAddr1() {
        return macAddr1;
    }

    public void setMacAddr1(String macAddr1) {
        this.macAddr1 = macAddr1;
    }

    public String getMacAddr2() {
        return macAddr2;
    }

    public void setMacAddr2(String macAddr2) {
        this.macAddr2 = macAddr2;
    }

    public String getMacAddr3() {
        return macAddr3;
    }

    public void setMacAddr3(String macAddr3) {
        this.macAddr3 = macAddr3;
    }

    public String getMacAddr4() {
        return macAddr4;
    }

    public void setMacAddr4(String macAddr4) {
        this.macAddr4 = macAddr4;
    }

    public String getMacAddr5() {
        return macAddr5;
    }

    public void setMacAddr5(String macAddr5) {
        this.macAddr5 = macAddr5;
    }

    public String getMacAddr6() {
        return macAddr6;
    }

    public void setMacAddr6(String macAddr6) {
        this.macAddr6 = macAddr6;
    }
}
