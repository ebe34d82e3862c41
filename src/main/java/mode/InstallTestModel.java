/*
 * Holds four integer state codes in one shared instance. Each code has a raw getter, a setter and
 * a getter ending in 2 that turns the code into display text. That mapping treats 0 as "Stop" and
 * every other value, negatives included, as "Start".
 */
package mode;

public class InstallTestModel {
	
	/**
	 * Stays null until the first getInstance call; the state codes read as zero until they are
	 * set.
	 */
	private static InstallTestModel instance = null;

	private int currHardwareState;
	private int currOffgridState;
	private int currOngridState;
	private int currPowerInteraction;
	public static InstallTestModel getInstance (){
		if(instance == null){
			instance = new InstallTestModel();
		}
		return instance;
	}

	public int getCurrHardwareState() {
		return currHardwareState;
	}
	
	/**
	 * For example, 1 gives "Start" and 0 gives "Stop", while 7 or -1 also give "Start" through the
	 * default branch.
	 */
	public String getCurrHardwareState2() {
		String str="";
		switch (currHardwareState) {
			case 0:
				str = "Stop";
				break;
			case 1:
				str = "Start";
				break;
			default:
				str = "Start";
				break;
		}
		return str;
	}
	
	public void setCurrHardwareState(int currHardwareState) {
		this.currHardwareState = currHardwareState;
	}
	public int getCurrOffgridState() {
		return currOffgridState;
	}
	
	/**
	 * Uses the same mapping as getCurrHardwareState2, applied to the off-grid code.
	 */
	public String getCurrOffgridState2() {
		String str="";
		switch (currOffgridState) {
			case 0:
				str = "Stop";
				break;
			case 1:
				str = "Start";
				break;
			default:
				str = "Start";
				break;
		}
		return str;
	}
	
	public void setCurrOffgridState(int currOffgridState) {
		this.currOffgridState = currOffgridState;
	}
	public int getCurrOngridState() {
		return currOngridState;
	}
	
	/**
	 * Uses the same mapping, applied to the on-grid code.
	 */
	public String getCurrOngridState2() {
		String str="";
		switch (currOngridState) {
			case 0:
				str = "Stop";
				break;
			case 1:
				str = "Start";
				break;
			default:
				str = "Start";
				break;
		}
		return str;
	}
	
	public void setCurrOngridState(int currOngridState) {
		this.currOngridState = currOngridState;
	}
	public int getCurrPowerInteraction() {
		return currPowerInteraction;
	}
	
	/**
	 * Uses the same mapping, applied to the power interaction code.
	 */
	public String getCurrPowerInteraction2() {
		String str="";
		switch (currPowerInteraction) {
			case 0:
				str = "Stop";
				break;
			case 1:
				str = "Start";
				break;
			default:
				str = "Start";
				break;
		}
		return str;
	}
	
	public void setCurrPowerInteraction(int currPowerInteraction) {
		this.currPowerInteraction = currPowerInteraction;
	}
}
