/*
 * Holds configuration values as plain fields reached through getInstance, which creates a shared
 * instance on its first call. The fields are two groups of four int parts (defaultIp and
 * serverIp), a server port, a unit count, rtuId1 and rtuId2, and six MAC address strings. There is
 * no constructor body, so ints start at 0 and strings at null until a setter runs.
 */
package mode;

public class BmsParamModel {
	/**
	 * BmsParam实例
	 */
	private static BmsParamModel instance = null;

	/**
	 * Each part is a separate int with no range check. A reader joining the four parts gets
	 * exactly what was set, or 0 for a part never set.
	 */
	private int defaultIp1;
	private int defaultIp2;
	private int defaultIp3;
	private int defaultIp4;
	private int serverIp1;
	private int serverIp2;
	private int serverIp3;
	private int serverIp4;
	/**
	 * The port is an int, and no upper or lower limit is enforced when it is set.
	 */
	private int serverPort;
	/**
	 * This becuNum is an int and separate from the short becuNum in BatStackInfoModel; setting one
	 * does not update the other.
	 */
	private int becuNum;
	private int rtuId1;
	private int rtuId2;
	/**
	 * The MAC strings stay null until their setters run, so a reader must handle null before
	 * calling String methods on them.
	 */
	private String macAddr1;
	private String macAddr2;
	private String macAddr3;
	private String macAddr4;
	private String macAddr5;
	private String macAddr6;
	
	/**
	 * 获取实例
	 * @return BmsParamModel
	 */
	public static BmsParamModel getInstance() {
		// The object is created on the first call, and every later call returns that same object.
		if(instance == null)
			instance = new BmsParamModel();
		return instance;
	}

	public int getDefaultIp1() {
		return defaultIp1;
	}

	public void setDefaultIp1(int defaultIp1) {
		this.defaultIp1 = defaultIp1;
	}

	public int getDefaultIp2() {
		return defaultIp2;
	}

	public void setDefaultIp2(int defaultIp2) {
		this.defaultIp2 = defaultIp2;
	}

	public int getDefaultIp3() {
		return defaultIp3;
	}

	public void setDefaultIp3(int defaultIp3) {
		this.defaultIp3 = defaultIp3;
	}

	public int getDefaultIp4() {
		return defaultIp4;
	}

	public void setDefaultIp4(int defaultIp4) {
		this.defaultIp4 = defaultIp4;
	}
    
	public int getServerIp1() {
		return serverIp1;
	}

	public void setServerIp1(int serverIp1) {
		this.serverIp1 = serverIp1;
	}

	public int getServerIp2() {
		return serverIp2;
	}

	public void setServerIp2(int serverIp2) {
		this.serverIp2 = serverIp2;
	}

	public int getServerIp3() {
		return serverIp3;
	}

	public void setServerIp3(int serverIp3) {
		this.serverIp3 = serverIp3;
	}

	public int getServerIp4() {
		return serverIp4;
	}

	public void setServerIp4(int serverIp4) {
		this.serverIp4 = serverIp4;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public int getBecuNum() {
		return becuNum;
	}

	public void setBecuNum(int becuNum) {
		this.becuNum = becuNum;
	}

	public int getRtuId1() {
		return rtuId1;
	}

	public void setRtuId1(int rtuId1) {
		this.rtuId1 = rtuId1;
	}

	public int getRtuId2() {
		return rtuId2;
	}

	public void setRtuId2(int rtuId2) {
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
