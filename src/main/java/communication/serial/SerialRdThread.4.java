package communication.serial;

import gui.CompositeDeviceInfo;
import org.eclipse.swt.widgets.Display;
import show.DevShow;

/**
 * 后台线程
 *
 */
public class SerialRdThread extends Thread{

	/**
	 * Static and never assigned in this class, so it is shared by every instance; it must be set
	 * before onShowDeviceInfo runs, or the first widget call inside the UI block throws a
	 * NullPointerException on the display thread.
	 */
	private static CompositeDeviceInfo compositeDeviceInfo = null;

	/**
	 * Copies the current device readings from the DevShow singleton into the device-information
	 * page, then pauses this thread for 300 ms. Called repeatedly, this gives a refresh of roughly
	 * one pass per 300 ms plus the time the UI thread spends on the update.
	 */
	public void onShowDeviceInfo() {
		/*
		 * 设备信息页面的显示
		 */
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {

				// The instance is fetched inside the UI block, so every field below is read from
				// the same DevShow object in one pass while this thread waits.
				DevShow devShow = DevShow.getInstance();

				// INVER_NUM picks how many PCS selector buttons are shown: with 1 all three stay
				// hidden, since a single unit needs no choice; with 2 the first two show; with 3
				// all show. Any other value leaves the buttons as they were.
				switch(constant.Constants.INVER_NUM) {
					case 1:
						compositeDeviceInfo.getBtnPcs1().setVisible(false);
						compositeDeviceInfo.getBtnPcs2().setVisible(false);
						compositeDeviceInfo.getBtnPcs3().setVisible(false);
						break;
					case 2:
						compositeDeviceInfo.getBtnPcs1().setVisible(true);
						compositeDeviceInfo.getBtnPcs2().setVisible(true);
						compositeDeviceInfo.getBtnPcs3().setVisible(false);
						break;
					case 3:
						compositeDeviceInfo.getBtnPcs1().setVisible(true);
						compositeDeviceInfo.getBtnPcs2().setVisible(true);
						compositeDeviceInfo.getBtnPcs3().setVisible(true);
						break;
					default:
						break;
				}

				// GROUP_NUM works the same way for the four BECU buttons: 1 hides all, 2 to 4 show
				// that many from the first. Values outside 1 to 4 leave the visibility unchanged.
				switch(constant.Constants.GROUP_NUM) {
					case 1:
						compositeDeviceInfo.getBtnBecu1().setVisible(false);
						compositeDeviceInfo.getBtnBecu2().setVisible(false);
						compositeDeviceInfo.getBtnBecu3().setVisible(false);
						compositeDeviceInfo.getBtnBecu4().setVisible(false);
						break;
					case 2:
						compositeDeviceInfo.getBtnBecu1().setVisible(true);
						compositeDeviceInfo.getBtnBecu2().setVisible(true);
						compositeDeviceInfo.getBtnBecu3().setVisible(false);
						compositeDeviceInfo.getBtnBecu4().setVisible(false);
						break;
					case 3:
						compositeDeviceInfo.getBtnBecu1().setVisible(true);
						compositeDeviceInfo.getBtnBecu2().setVisible(true);
						compositeDeviceInfo.getBtnBecu3().setVisible(true);
						compositeDeviceInfo.getBtnBecu4().setVisible(false);
						break;
					case 4:
						compositeDeviceInfo.getBtnBecu1().setVisible(true);
						compositeDeviceInfo.getBtnBecu2().setVisible(true);
						compositeDeviceInfo.getBtnBecu3().setVisible(true);
						compositeDeviceInfo.getBtnBecu4().setVisible(true);
						break;
					default:
						break;
				}

				/*
				 * PCS
				 */
				switch (constant.Constants.DEV_PCS_INDEX){
					// DEV_PCS_INDEX chooses which slot of each PCS string array is displayed.
					// Cases 0 to 2 differ only in that index, so each getter must return an array
					// of at least three entries, or the higher cases throw
					// ArrayIndexOutOfBoundsException inside the UI block.
					case 0:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[0]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[0]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[0]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[0]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[0]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[0]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[0]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[0]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[0]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[0]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[0]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[0]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[0]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[0]);// 电网频率
						break;
					case 1:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[1]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[1]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[1]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[1]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[1]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[1]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[1]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[1]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[1]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[1]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[1]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[1]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[1]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[1]);// 电网频率
						break;
					case 2:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[2]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[2]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[2]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[2]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[2]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[2]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[2]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[2]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[2]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[2]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[2]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[2]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[2]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[2]);// 电网频率
						break;
					// Any index outside 0 to 2 falls back to slot 0, so the page always shows some
					// PCS unit rather than keeping stale values.
					default:
						compositeDeviceInfo.getTextWorkStatus().setText(devShow.getStrPcsWorkState()[0]);// 工作状态
						compositeDeviceInfo.getTextDcV().setText(devShow.getStrPcsDCVolt()[0]);// PCS母线电压
						compositeDeviceInfo.getTextPvPower().setText(devShow.getStrPcsPVPower()[0]);// PV输入功率
						compositeDeviceInfo.getText_Version().setText(devShow.getStrPcsVersion()[0]);// 版本
						compositeDeviceInfo.getTextRadiatorT().setText(devShow.getStrPcsT1()[0]);// 散热片温度
						compositeDeviceInfo.getTextTransformerT().setText(devShow.getStrPcsT2()[0]);// 变压器温度
						compositeDeviceInfo.getTextControlPanelT().setText(devShow.getStrPcsT3()[0]);// 控制板温度
						compositeDeviceInfo.getTextCapacitanceT().setText(devShow.getStrPcsT4()[0]);// 电容温度
						compositeDeviceInfo.getTextInvertVolt().setText(devShow.getStrPcsInvertVolt()[0]);// 逆变电压
						compositeDeviceInfo.getTextInvertPower().setText(devShow.getStrPcsInvertPower()[0]);// 逆变功率
						compositeDeviceInfo.getTextInvertFreq().setText(devShow.getStrPcsInvertFreq()[0]);// 逆变频率
						compositeDeviceInfo.getTextGridVolt().setText(devShow.getStrPcsGridVolt()[0]);// 电网电压
						compositeDeviceInfo.getTextGridPower().setText(devShow.getStrPcsGridPower()[0]);// 电网功率
						compositeDeviceInfo.getTextGridFreq().setText(devShow.getStrPcsGridFreq()[0]);// 电网频率
						break;
				}


				// The stack fields are single strings, not per-unit arrays, so they are written on
				// every pass whatever PCS or BECU index is chosen.
				compositeDeviceInfo.getTextStackCurrent().setText(devShow.strStackCurr);
				compositeDeviceInfo.getTextCharcurLim().setText(devShow.strStackChargeCurr);
				compositeDeviceInfo.getTextDischarcurLim().setText(devShow.strStackDischargeCurr);
				compositeDeviceInfo.getTextStackVersion().setText(devShow.strStackVersion);

				/*
				 * BECU
				 */
				switch (constant.Constants.DEV_BECU_INDEX) {
					// DEV_BECU_INDEX chooses the slot of every BECU array, from 0 to 3. Each
					// getter used here, including the sixteen cell voltages and sixteen
					// temperatures, must hold at least four entries for case 3 to work.
					case 0:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[0]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[0]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[0]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[0]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[0]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[0]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[0]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[0]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[0]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[0]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[0]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[0]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[0]);
						// The single-cell boxes 1 to 16 are paired by number with getStrBecuVolt1
						// to getStrBecuVolt16; adding or removing a cell means changing all four
						// cases the same way.
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[0]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[0]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[0]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[0]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[0]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[0]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[0]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[0]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[0]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[0]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[0]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[0]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[0]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[0]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[0]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[0]);
						// Temperature boxes 1 to 16 pair by number with getStrBecuTemp1 to
						// getStrBecuTemp16, under the same rule as the voltages above.
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[0]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[0]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[0]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[0]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[0]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[0]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[0]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[0]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[0]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[0]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[0]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[0]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[0]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[0]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[0]);
						break;

					// Same field list as case 0, read from slot 1; the four BECU cases must keep
					// the same order and set of fields so that switching groups updates every box.
					case 1:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[1]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[1]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[1]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[1]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[1]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[1]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[1]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[1]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[1]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[1]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[1]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[1]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[1]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[1]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[1]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[1]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[1]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[1]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[1]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[1]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[1]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[1]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[1]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[1]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[1]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[1]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[1]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[1]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[1]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[1]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[1]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[1]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[1]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[1]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[1]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[1]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[1]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[1]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[1]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[1]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[1]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[1]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[1]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[1]);
						break;

					// Slot 2 of every BECU array, with the same fields as case 0.
					case 2:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[2]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[2]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[2]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[2]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[2]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[2]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[2]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[2]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[2]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[2]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[2]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[2]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[2]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[2]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[2]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[2]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[2]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[2]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[2]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[2]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[2]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[2]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[2]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[2]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[2]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[2]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[2]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[2]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[2]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[2]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[2]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[2]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[2]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[2]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[2]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[2]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[2]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[2]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[2]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[2]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[2]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[2]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[2]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[2]);
						break;
					// Slot 3 is the highest index handled, matching the fourth BECU button shown
					// when GROUP_NUM is 4.
					case 3:
						compositeDeviceInfo.getTextGroupVolt().setText(devShow.getStrBecuVolt()[3]);// 组端电压
						compositeDeviceInfo.getTextGroupCurrent().setText(devShow.getStrBecuCurr()[3]);// 组端电流
						compositeDeviceInfo.getTextGroupSoc().setText(devShow.getStrBecuSOC()[3]);// 组SOC
						compositeDeviceInfo.getTextGroupVersion().setText(devShow.getStrBecuVersion()[3]);// BECU版本
						compositeDeviceInfo.getTextMaxVoltNo().setText(devShow.getStrBecuMaxVoltNO()[3]);// 最高电压簇号
						compositeDeviceInfo.getTextMaxVolt().setText(devShow.getStrBecuMaxVolt()[3]);// 最高电压簇
						compositeDeviceInfo.getTextMinVoltNo().setText(devShow.getStrBecuMinVoltNO()[3]);// 最低电压簇号
						compositeDeviceInfo.getTextMinVolt().setText(devShow.getStrBecuMinVolt()[3]);// 最低电压簇
						compositeDeviceInfo.getTextMaxTempNo().setText(devShow.getStrBecuMaxTempNO()[3]);// 最高温度簇号
						compositeDeviceInfo.getTextMaxTemp().setText(devShow.getStrBecuMaxTemp()[3]);// 最高温度簇
						compositeDeviceInfo.getTextMinTempNo().setText(devShow.getStrBecuMinTempNO()[3]);// 最低温度簇号
						compositeDeviceInfo.getTextMinTemp().setText(devShow.getStrBecuMinTemp()[3]);// 最低温度簇
						// 电压
						compositeDeviceInfo.getTextSingVolt1().setText(devShow.getStrBecuVolt1()[3]);
						compositeDeviceInfo.getTextSingVolt2().setText(devShow.getStrBecuVolt2()[3]);
						compositeDeviceInfo.getTextSingVolt3().setText(devShow.getStrBecuVolt3()[3]);
						compositeDeviceInfo.getTextSingVolt4().setText(devShow.getStrBecuVolt4()[3]);
						compositeDeviceInfo.getTextSingVolt5().setText(devShow.getStrBecuVolt5()[3]);
						compositeDeviceInfo.getTextSingVolt6().setText(devShow.getStrBecuVolt6()[3]);
						compositeDeviceInfo.getTextSingVolt7().setText(devShow.getStrBecuVolt7()[3]);
						compositeDeviceInfo.getTextSingVolt8().setText(devShow.getStrBecuVolt8()[3]);
						compositeDeviceInfo.getTextSingVolt9().setText(devShow.getStrBecuVolt9()[3]);
						compositeDeviceInfo.getTextSingVolt10().setText(devShow.getStrBecuVolt10()[3]);
						compositeDeviceInfo.getTextSingVolt11().setText(devShow.getStrBecuVolt11()[3]);
						compositeDeviceInfo.getTextSingVolt12().setText(devShow.getStrBecuVolt12()[3]);
						compositeDeviceInfo.getTextSingVolt13().setText(devShow.getStrBecuVolt13()[3]);
						compositeDeviceInfo.getTextSingVolt14().setText(devShow.getStrBecuVolt14()[3]);
						compositeDeviceInfo.getTextSingVolt15().setText(devShow.getStrBecuVolt15()[3]);
						compositeDeviceInfo.getTextSingVolt16().setText(devShow.getStrBecuVolt16()[3]);
						// 温度
						compositeDeviceInfo.getTextSingTemp1().setText(devShow.getStrBecuTemp1()[3]);
						compositeDeviceInfo.getTextSingTemp2().setText(devShow.getStrBecuTemp2()[3]);
						compositeDeviceInfo.getTextSingTemp3().setText(devShow.getStrBecuTemp3()[3]);
						compositeDeviceInfo.getTextSingTemp4().setText(devShow.getStrBecuTemp4()[3]);
						compositeDeviceInfo.getTextSingTemp5().setText(devShow.getStrBecuTemp5()[3]);
						compositeDeviceInfo.getTextSingTemp6().setText(devShow.getStrBecuTemp6()[3]);
						compositeDeviceInfo.getTextSingTemp7().setText(devShow.getStrBecuTemp7()[3]);
						compositeDeviceInfo.getTextSingTemp8().setText(devShow.getStrBecuTemp8()[3]);
						compositeDeviceInfo.getTextSingTemp9().setText(devShow.getStrBecuTemp9()[3]);
						compositeDeviceInfo.getTextSingTemp10().setText(devShow.getStrBecuTemp10()[3]);
						compositeDeviceInfo.getTextSingTemp11().setText(devShow.getStrBecuTemp11()[3]);
						compositeDeviceInfo.getTextSingTemp12().setText(devShow.getStrBecuTemp12()[3]);
						compositeDeviceInfo.getTextSingTemp13().setText(devShow.getStrBecuTemp13()[3]);
						compositeDeviceInfo.getTextSingTemp14().setText(devShow.getStrBecuTemp14()[3]);
						compositeDeviceInfo.getTextSingTemp15().setText(devShow.getStrBecuTemp15()[3]);
						compositeDeviceInfo.getTextSingTemp16().setText(devShow.getStrBecuTemp16()[3]);
						break;
					// Unlike the PCS switch, an index outside 0 to 3 writes no BECU field at all,
					// so those boxes keep whatever the previous pass put there.
					default:
						break;
				}
			}
		});

		// The pause runs on the calling thread after the UI update has finished, never on the
		// display thread, so the window stays responsive while this thread waits.
		try
		{
			sleep(300);
		} catch (InterruptedException e){
			// An interrupt here is only printed; the method still returns normally and the
			// interrupt flag is left cleared, so a caller that loops on this method will not see
			// the interrupt through the flag.
			e.printStackTrace();
		}
	}
}
