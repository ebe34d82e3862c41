/*
 * Holds paired set and curr integers for SOC limits and for on-grid voltage and frequency limits
 * in one shared instance. Every value reads as zero until written.
 */
package mode;

public class ParamAustraliaModel {
	
	private static ParamAustraliaModel instance = null;
	

	private int setMaxSoc;
	private int currMaxSoc;
	private int setMinSoc;
	private int currMinSoc;
	private int setChargeSoc;
	private int currChargeSoc;
	private int setOnGridUnderVolt;
	private int currOnGridUnderVolt;
	private int setOnGridUnderFreq;
	private int currOnGridUnderFreq;
	private int setOnGridOverVolt;
	private int currOnGridOverVolt;
	private int setOnGridOverFreq;
	private int currOnGridOverFreq;


	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ParamAustraliaModel getInstance (){
		if(instance == null){
			instance = new ParamAustraliaModel();
		}
		return instance;
	}

	
	
}
