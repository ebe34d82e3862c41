/*
 * Keeps one lazily created shared instance holding set and curr pairs for the charge and discharge
 * start and end times, split into minute and hour fields, plus set and curr SoC values.
 */
package mode;

public class ParamUkModel
{

	private static ParamUkModel instance = null;
	
	public static ParamUkModel getInstance()
	{
		if (null == instance)
		{
			instance = new ParamUkModel();
		}
		return instance;
	}
	
	//充电阶段设置
	private int setStartChargeTmM;
	private int currStartChargeTmM;
	private int setEndChargeTmM;
	private int currEndChargeTmM;
	private int setStartDischargeTmM;
	private int currStartDischargeTmM;
	private int setEndDischargeTm;
	private int currEndDischargeTmM;
	
	/**
	 * Hour halves of the four times whose minute halves are declared above.
	 */
	private int setStartChargeTmH;
	private int currStartChargeTmH;
	private int setEndChargeTmH;
	private int currEndChargeTmH;
	private int setStartDischargeTmH;
	private int currStartDischargeTmH;
	private int setEndDischargeTmH;
	private int currEndDischargeTmH;

	//soc设置
	private int setMaxSoc;
	private int currMaxSoc;
	private int setMinSoc;
	private int currMinSoc;
	private int setChargeSoc;
	private int currChargeSoc;
}
