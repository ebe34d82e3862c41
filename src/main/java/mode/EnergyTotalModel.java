/*
 * Holds one shared set of energy totals, power totals and flow and icon state codes in a single
 * instance that is created the first time it is asked for. Every caller of getInstance reads and
 * writes the same object. Each field has a plain getter and setter with no checks or conversion,
 * so a reader sees exactly what the last writer stored, and values stay until they are
 * overwritten.
 */
package mode;

public class EnergyTotalModel {

	/**
	 * Stays null until the first getInstance call. Nothing resets it, so stored values last as
	 * long as the class stays loaded.
	 */
	private static EnergyTotalModel instance = null;

	/**
	 * The energy totals are doubles that start at zero, while the power totals below are ints.
	 */
	private double pvTotalE=0;
	private double pcsSellE=0;
	private double pcsBuyE=0;
	private double loadUsedE=0;
	private double stackChargeE=0;
	private double stackDischargeE=0;

	private int pcsInvertPowerTotal=0;
	private int pcsGridPowerTotal=0;
	private int pcsLoadPowerTotal=0;
	private int pcsPVPowerTotal=0;

	/**
	 * These state codes have no initializer, so they read as zero until set. Their meaning is
	 * defined only by the code that sets and reads them.
	 */
	private int pvFlowState;
	private int gridFlowState;
	private int loadFlowState;
	private int battFlowState;
	private int battIconState;


	/**
	 * Builds the instance on the first call and returns that same object on every later call, so
	 * all callers share one set of values.
	 */
	public static EnergyTotalModel getInstance (){
		if(instance == null){
			instance = new EnergyTotalModel();
		}
		return instance;
	}

	public double getPvTotalE() {
		return pvTotalE;
	}
	public void setPvTotalE(double pvTotalE) {
		this.pvTotalE = pvTotalE;
	}
	public double getPcsSellE() {
		return pcsSellE;
	}
	public void setPcsSellE(double pcsSellE) {
		this.pcsSellE = pcsSellE;
	}
	public double getPcsBuyE() {
		return pcsBuyE;
	}
	public void setPcsBuyE(double pcsBuyE) {
		this.pcsBuyE = pcsBuyE;
	}
	public double getLoadUsedE() {
		return loadUsedE;
	}
	public void setLoadUsedE(double loadUsedE) {
		this.loadUsedE = loadUsedE;
	}
	public double getStackChargeE() {
		return stackChargeE;
	}
	public void setStackChargeE(double stackChargeE) {
		this.stackChargeE = stackChargeE;
	}
	public double getStackDischargeE() {
		return stackDischargeE;
	}
	public void setStackDischargeE(double stackDischargeE) {
		this.stackDischargeE = stackDischargeE;
	}
	public int getPcsInvertPowerTotal() {
		return pcsInvertPowerTotal;
	}
	public void setPcsInvertPowerTotal(int pcsInvertPowerTotal) {
		this.pcsInvertPowerTotal = pcsInvertPowerTotal;
	}
	public int getPcsGridPowerTotal() {
		return pcsGridPowerTotal;
	}
	public void setPcsGridPowerTotal(int pcsGridPowerTotal) {
		this.pcsGridPowerTotal = pcsGridPowerTotal;
	}
	public int getPcsLoadPowerTotal() {
		return pcsLoadPowerTotal;
	}
	public void setPcsLoadPowerTotal(int pcsLoadPowerTotal) {
		this.pcsLoadPowerTotal = pcsLoadPowerTotal;
	}
	public int getPcsPVPowerTotal() {
		return pcsPVPowerTotal;
	}
	public void setPcsPVPowerTotal(int pcsPVPowerTotal) {
		this.pcsPVPowerTotal = pcsPVPowerTotal;
	}
	public int getPvFlowState() {
		return pvFlowState;
	}
	public void setPvFlowState(int pvFlowState) {
		this.pvFlowState = pvFlowState;
	}
	public int getGridFlowState() {
		return gridFlowState;
	}
	public void setGridFlowState(int gridFlowState) {
		this.gridFlowState = gridFlowState;
	}
	public int getLoadFlowState() {
		return loadFlowState;
	}
	public void setLoadFlowState(int loadFlowState) {
		this.loadFlowState = loadFlowState;
	}
	public int getBattFlowState() {
		return battFlowState;
	}
	public void setBattFlowState(int battFlowState) {
		this.battFlowState = battFlowState;
	}
	public int getBattIconState() {
		return battIconState;
	}
	public void setBattIconState(int battIconState) {
		this.battIconState = battIconState;
	}
	
	
}
