/*
 * Keeps one lazily created shared instance holding paired set and curr integer values for the
 * state-of-charge limits, charge level, phase sequence and PV phase.
 */
package mode;

public class ParamEuropeModel
{

	private static ParamEuropeModel instance = null;
	
	public static ParamEuropeModel getInstance()
	{
		if (null == instance)
		{
			instance = new ParamEuropeModel();
		}
		return instance;
	}
	
	//soc设置
	private int setMaxSoc;
	private int currMaxSoc;
	private int setMinSoc;
	private int currMinSoc;
	private int setChargeSoc;
	private int currChargeSoc;
	
	private int setMiniPhaseSeq;
	private int currMiniPhaseSeq;
	private int setPvPhase;
	private int currPvPhase;
}
