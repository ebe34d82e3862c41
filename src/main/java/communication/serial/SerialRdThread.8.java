package communication.serial;

import com.ibm.icu.text.DecimalFormat;

import constant.Constants;
import gui.DlgBalanceMeterParamSet;
import gui.DlgDebugParamSet;
import gui.DlgItalyParamSet;
import gui.DlgTimingParamSet;
import handle.ParamGetHandle;
import mode.SysStatesModel;
import org.eclipse.swt.widgets.Display;
import show.ParamShow;

/**
 * 串口读数据线程类
 * 把读取到的设备数据信息显示到GUI相关控件上
 */
public class SerialRdThread extends Thread {

	// 对话框SHELL
	private static DlgItalyParamSet dlgItalyParamSet = null;
	/**
	 * These dialog references are static and shared by every instance. Each must be non-null
	 * before its onShow* method runs, or the UI runnable throws a NullPointerException.
	 */
	private static DlgDebugParamSet dlgDebugParamSet = null;
	private static DlgBalanceMeterParamSet dlgBalanceMeterParamSet = null;
	private static DlgTimingParamSet dlgTimingParamSet = null;

	/**
	 * @Title: onShowItalyParamInfo @Description: 声明显示Italy参数 @param 无 @return void
	 * 返回类型
	 */
	public void onShowItalyParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			// syncExec blocks this thread until run() finishes on the UI thread, so the next
			// serial read cannot start while widgets are half updated.
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// Setting text on a disposed SWT widget throws SWTException. If any field is
				// disposed, for example because the dialog was closed mid-read, the whole refresh
				// is skipped rather than partly applied.
				if (!(dlgItalyParamSet.getTextUnderVoltProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextUnderVoltProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextOverVoltProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextOverVoltProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextOverFreqProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextOverFreqProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextUnderFreqProtectPrecision().isDisposed())
						&& !(dlgItalyParamSet.getTextUnderFreqProtectTime().isDisposed())
						&& !(dlgItalyParamSet.getTextSelfCheckState().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrMaxChargeCurrent().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrMaxDischargeCurrent().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderFreqFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverFreqFastProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltSlowProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltSlowProt().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltSlowProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltSlowProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderVoltFastProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverVoltFastProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrUnderFreqProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrOverFreqProtTime().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrGridFreqProtReconnectMinimum().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrGridfreqProtectReconnectMaximum().isDisposed())
						&& !(dlgItalyParamSet.getTextCurrGridFreqProtReconnectTime().isDisposed())
						&& !(dlgItalyParamSet.getText30151().isDisposed())
						&& !(dlgItalyParamSet.getText30152().isDisposed())
						&& !(dlgItalyParamSet.getText30153().isDisposed())
						&& !(dlgItalyParamSet.getText30154().isDisposed())
						&& !(dlgItalyParamSet.getText30155().isDisposed())
						&& !(dlgItalyParamSet.getText30156().isDisposed())
						&& !(dlgItalyParamSet.getText30170().isDisposed())
						&& !(dlgItalyParamSet.getText30171().isDisposed())
						&& !(dlgItalyParamSet.getText30172().isDisposed())
						&& !(dlgItalyParamSet.getText30173().isDisposed())
						&& !(dlgItalyParamSet.getText30174().isDisposed())
						&& !(dlgItalyParamSet.getText30175().isDisposed())
				) {
					dlgItalyParamSet.getTextUnderVoltProtectPrecision()
							.setText(paramShow.getUnderVoltProtectPrecision()); // 最小保护电压
					dlgItalyParamSet.getTextUnderVoltProtectTime()
							.setText(paramShow.getUnderVoltProtectTime()); // 最小保护电压延时时间
					dlgItalyParamSet.getTextOverVoltProtectPrecision()
							.setText(paramShow.getOverVoltProtectPrecision()); // 最大保护电压
					dlgItalyParamSet.getTextOverVoltProtectTime()
							.setText(paramShow.getOverVoltProtectTime()); // 最大保护电压延时时间
					dlgItalyParamSet.getTextOverFreqProtectPrecision()
							.setText(paramShow.getOverFreqProtectPrecision()); // 最大保护频率
					dlgItalyParamSet.getTextOverFreqProtectTime()
							.setText(paramShow.getOverFreqProtectTime()); // 最大保护频率延时时间
					dlgItalyParamSet.getTextUnderFreqProtectPrecision()
							.setText(paramShow.getUnderFreqProtectPrecision()); // 最小保护频率
					dlgItalyParamSet.getTextUnderFreqProtectTime()
							.setText(paramShow.getUnderFreqProtectTime()); // 最小保护频率延时时间
					dlgItalyParamSet.getTextSelfCheckState()
							.setText(paramShow.getSelfCheckState()); // 自检状态
					// The two charge-current strings are written by onGetDebugParamInfo, not by an
					// Italy-specific read. They only show current values if that method has run
					// first.
					dlgItalyParamSet.getTextCurrMaxChargeCurrent()
							.setText(paramShow.getOnGridMaxChargeCurr()); // 最大直流充电电流或交流的输入限定电流
					dlgItalyParamSet.getTextCurrMaxDischargeCurrent()
							.setText(paramShow.getOnGridMaxDischargeCurr()); // 最大直流放电电流或交流的输出限定电流

					dlgItalyParamSet.getTextCurrUnderVoltFastProt()
							.setText(paramShow.getCurrUnderVoltFastProt()); // 低电压保护（快速）
					dlgItalyParamSet.getTextCurrUnderFreqFastProt()
							.setText(paramShow.getCurrUnderFreqFastProt()); // 低频率保护（快速）
					dlgItalyParamSet.getTextCurrOverVoltFastProt()
							.setText(paramShow.getCurrOverVoltFastProt()); // 过电压（快速）
					dlgItalyParamSet.getTextCurrOverFreqFastProt()
							.setText(paramShow.getCurrOverFreqFastProt()); // 过频率保护（快速）
					dlgItalyParamSet.getTextCurrUnderVoltSlowProt()
							.setText(paramShow.getCurrUnderVoltSlowProt()); // 低电压保护（Slow）
					dlgItalyParamSet.getTextCurrOverVoltSlowProt()
							.setText(paramShow.getCurrOverVoltSlowProt()); // 过电压（慢速）
					dlgItalyParamSet.getTextCurrUnderVoltSlowProtTime()
							.setText(paramShow.getCurrUnderVoltSlowProtTime()); // 低电压保护（慢速）延时时间
					dlgItalyParamSet.getTextCurrOverVoltSlowProtTime()
							.setText(paramShow.getCurrOverVoltSlowProtTime()); // 过电压保护（慢速）延时时间
					dlgItalyParamSet.getTextCurrUnderVoltFastProtTime()
							.setText(paramShow.getCurrUnderVoltFastProtTime()); // 低电压保护（快速）延时时间
					dlgItalyParamSet.getTextCurrOverVoltFastProtTime()
							.setText(paramShow.getCurrOverVoltFastProtTime()); // 过电压保护（快速）延时时间
					dlgItalyParamSet.getTextCurrUnderFreqProtTime()
							.setText(paramShow.getCurrUnderFreqProtTime()); // 低频率保护（快速）延时时间
					dlgItalyParamSet.getTextCurrOverFreqProtTime()
							.setText(paramShow.getCurrOverFreqProtTime()); // 过频率（快速）保护延时时间
					dlgItalyParamSet.getTextCurrGridFreqProtReconnectMinimum()
							.setText(paramShow.getCurrGridFreqProtReconnectMinimum()); // 电网频率重连保护的最小频率
					dlgItalyParamSet.getTextCurrGridfreqProtectReconnectMaximum()
							.setText(paramShow.getCurrGridfreqProtectReconnectMaximum());// 电网频率重连保护的最大频率
					dlgItalyParamSet.getTextCurrGridFreqProtReconnectTime()
							.setText(paramShow.getCurrGridFreqProtReconnectTime());// 电网频率重连保护时间
					dlgItalyParamSet.getText30151().setText(paramShow.getCurrGet30151()); // 电网电压重连保护的最小电压
					dlgItalyParamSet.getText30152().setText(paramShow.getCurrGet30152()); // 电网电压重连保护的最大电压
					dlgItalyParamSet.getText30153().setText(paramShow.getCurrGet30153()); // 电网电压重连保护时间
					dlgItalyParamSet.getText30154().setText(paramShow.getCurrGet30154()); // 电网频率重连保护的最小频率
					dlgItalyParamSet.getText30155().setText(paramShow.getCurrGet30155()); // 电网频率重连保护的最大频率
					dlgItalyParamSet.getText30156().setText(paramShow.getCurrGet30156()); // 电网频率重连保护时间
					dlgItalyParamSet.getText30170().setText(paramShow.getCurrGet30170()); // P限制功能激活
					dlgItalyParamSet.getText30171().setText(paramShow.getCurrGet30171()); // P对频率
					dlgItalyParamSet.getText30172().setText(paramShow.getCurrGet30172()); // P限制功能缓升斜率
					dlgItalyParamSet.getText30173().setText(paramShow.getCurrGet30173()); // Q对电压
					dlgItalyParamSet.getText30174().setText(paramShow.getCurrGet30174()); // Q对电压死区
					dlgItalyParamSet.getText30175().setText(paramShow.getCurrGet30175()); // Q对电压缓升斜率

				}
			}
		});
	}

	/**
	 * @Title: onGetDebugParamInfo @Description: 声明获取Debug参数信息 @param 无 @return
	 * void 返回类型
	 */
	public void onGetDebugParamInfo() {
		// 定义带一位小数的数字格式化器
		DecimalFormat dft = new DecimalFormat("######0.0");
		// A new handle is created on each call, so no read state carries over between refreshes.
		ParamGetHandle paramGetHandle = new ParamGetHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		// The device read must finish before the copies below. SysStatesModel is only current
		// after this call, and copying earlier would format stale values.
		paramGetHandle.onReadRunSettingInfo(); // 读取运行参数设置
		// The "######0.0" pattern always gives one decimal and at least one integer digit. For
		// example, 5 becomes "5.0", 0.04 becomes "0.0", and 123.46 becomes "123.5".
		paramShow.setOnGridMaxChargeCurr(dft.format(sysStatesModel
				.getOnGridMaxChargeCurr())); // 最大直流充电电流或交流的输入限定电流
		paramShow.setOnGridMaxDischargeCurr(dft.format(sysStatesModel
				.getOnGridMaxDischargeCurr())); // 最大直流放电电流或交流的输出限定电流
		
	}

	/**
	 * @Title: onShowDebugParamInfo @Description: 声明显示Debug参数信息 @param 无 @return 
	 * void 返回类型
	 */
	public void onShowDebugParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// The dialog is only refreshed when both target fields are still alive. This
				// matches the Italy dialog's disposal guard.
				if (!(dlgDebugParamSet.getTextCurrMaxChargeCurrent().isDisposed())
						&& !(dlgDebugParamSet.getTextCurrMaxDischargeCurrent().isDisposed())
				) {
					dlgDebugParamSet.getTextCurrMaxChargeCurrent()
					.setText(paramShow.getOnGridMaxChargeCurr()); // 最大直流充电电流或交流的输入限定电流
					dlgDebugParamSet.getTextCurrMaxDischargeCurrent()
					.setText(paramShow.getOnGridMaxDischargeCurr());// 最大直流放电电流或交流的输出限定电流

				}
			}
		});
	}
	
	/**
	 * @Title: onGetBlanceMeterParamInfo @Description: 声明获取BlanceMeter参数信息 @param 无 
	 * @return void 返回类型
	 */
	public void onGetBlanceMeterParamInfo() {
		ParamGetHandle paramGetHandle = new ParamGetHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		// This uses the second run-setting read. The values below come from the "2" getters that
		// it fills.
		paramGetHandle.onReadRunSettingInfoSec(); // 读取运行参数设置
		// The values are stored as they come, without formatting. ParamShow therefore receives
		// whatever representation SysStatesModel holds.
		paramShow.setCurrPvPhase(sysStatesModel.getCurrPvPhase2()); //PV phase
		paramShow.setCurrPhaseSequence(sysStatesModel.getCurrPhaseSequence2());// Phase sequence
	}
	
	/**
	 * @Title: onShowBlanceMeterParamInfo @Description: 声明显示BlanceMeter参数 @param 无 @return 
	 * void 返回类型
	 */
	public void onShowBlanceMeterParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// If either field is disposed, the dialog is left untouched.
				if (!(dlgBalanceMeterParamSet.getTextCurrPhaseSequence().isDisposed())
						&& !(dlgBalanceMeterParamSet.getTextCurrPvPhase().isDisposed())
				) {
					dlgBalanceMeterParamSet.getTextCurrPvPhase()
					.setText(paramShow.getCurrPvPhase()); //PV phase
					dlgBalanceMeterParamSet.getTextCurrPhaseSequence()
					.setText(paramShow.getCurrPhaseSequence());// Phase sequence

				}
			}
		});
	}
	
	/**
	 * @Title: onGetTimingParamInfo @Description: 声明获取Timing参数信息 @param 无 
	 * @return void 返回类型
	 */
	public void onGetTimingParamInfo() {
		ParamGetHandle paramGetHandle = new ParamGetHandle();
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		// This fills all four timing slots in SysStatesModel. The copies below depend on it having
		// completed.
		paramGetHandle.onReadCurrTimingSetInfo();
		// Each slot has the same four values: start, stop, power and flag. Slot n maps to the
		// dialog's slot n in onShowTimingParamInfo.
		paramShow.setCurrStartTime1(sysStatesModel.getCurrStartTime1()); //开始时间
		paramShow.setCurrStopTime1(sysStatesModel.getCurrStopTime1());// 结束时间
		paramShow.setCurrPower1(sysStatesModel.getCurrPower1()); //功率设置
		paramShow.setCurrFlag1(sysStatesModel.getCurrFlag1()); // 旗帜位
		paramShow.setCurrStartTime2(sysStatesModel.getCurrStartTime2()); //开始时间
		paramShow.setCurrStopTime2(sysStatesModel.getCurrStopTime2());// 结束时间
		paramShow.setCurrPower2(sysStatesModel.getCurrPower2()); //功率设置
		paramShow.setCurrFlag2(sysStatesModel.getCurrFlag2()); // 旗帜位
		paramShow.setCurrStartTime3(sysStatesModel.getCurrStartTime3()); //开始时间
		paramShow.setCurrStopTime3(sysStatesModel.getCurrStopTime3());// 结束时间
		paramShow.setCurrPower3(sysStatesModel.getCurrPower3()); //功率设置
		paramShow.setCurrFlag3(sysStatesModel.getCurrFlag3()); // 旗帜位
		paramShow.setCurrStartTime4(sysStatesModel.getCurrStartTime4()); //开始时间
		paramShow.setCurrStopTime4(sysStatesModel.getCurrStopTime4());// 结束时间
		paramShow.setCurrPower4(sysStatesModel.getCurrPower4()); //功率设置
		paramShow.setCurrFlag4(sysStatesModel.getCurrFlag4()); // 旗帜位
	}
	
	/**
	 * @Title: onShowTimingParamInfo @Description: 声明显示Timing参数 @param 无 @return void 
	 * 返回类型
	 */
	public void onShowTimingParamInfo() {
		// 在GUI线程上显示内容
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// 显示模块参数信息
				ParamShow paramShow = ParamShow.getInstance();
				// The update below only runs when the read-only display fields are all alive.
				if (
						!(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_0().isDisposed())
						&& !(dlgTimingParamSet.getText_1().isDisposed())
						&& !(dlgTimingParamSet.getText_2().isDisposed())
						&& !(dlgTimingParamSet.getText_3().isDisposed())
						&& !(dlgTimingParamSet.getText_4().isDisposed())
						&& !(dlgTimingParamSet.getText_5().isDisposed())
						&& !(dlgTimingParamSet.getText_6().isDisposed())
						&& !(dlgTimingParamSet.getText_7().isDisposed())
						&& !(dlgTimingParamSet.getText_8().isDisposed())
						&& !(dlgTimingParamSet.getText_9().isDisposed())
						&& !(dlgTimingParamSet.getText_10().isDisposed())
						&& !(dlgTimingParamSet.getText_11().isDisposed())
						&& !(dlgTimingParamSet.getText_12().isDisposed())
						&& !(dlgTimingParamSet.getText_13().isDisposed())
						&& !(dlgTimingParamSet.getText_14().isDisposed())
						&& !(dlgTimingParamSet.getText_15().isDisposed())
				) {
					// The editable "set" fields are filled only while timeFlag is 1. The flag is
					// then cleared, so later refreshes leave the user's typed values alone until
					// something sets the flag to 1 again.
					if (Constants.timeFlag == 1) {
						// The flag is cleared before the fields are written, so this block runs at
						// most once per arming.
						Constants.timeFlag = 0;
						
						dlgTimingParamSet.getTextSetStartTime1()
								.setText(paramShow.getCurrStartTime1()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime1()
								.setText(paramShow.getCurrStopTime1()); // 结束时间
						dlgTimingParamSet.getTextSetPower1()
								.setText(paramShow.getCurrPower1()); //功率设置
						dlgTimingParamSet.getTextSetStartTime2()
							.setText(paramShow.getCurrStartTime2()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime2()
							.setText(paramShow.getCurrStopTime2()); // 结束时间
						dlgTimingParamSet.getTextSetPower2()
							.setText(paramShow.getCurrPower2()); //功率设置
						dlgTimingParamSet.getTextSetStartTime3()
						.setText(paramShow.getCurrStartTime3()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime3()
						.setText(paramShow.getCurrStopTime3()); // 结束时间
						dlgTimingParamSet.getTextSetPower3()
						.setText(paramShow.getCurrPower3()); //功率设置
						dlgTimingParamSet.getTextSetStartTime4()
						.setText(paramShow.getCurrStartTime4()); // 开始时间
						dlgTimingParamSet.getTextSetStopTime4()
						.setText(paramShow.getCurrStopTime4()); // 结束时间
						dlgTimingParamSet.getTextSetPower4()
						.setText(paramShow.getCurrPower4()); //功率设置
					}
					// The display fields are rewritten on every refresh, whatever the state of
					// timeFlag.
					dlgTimingParamSet.getText_0()
							.setText(paramShow.getCurrStartTime1()); // 开始时间
					dlgTimingParamSet.getText_1()
							.setText(paramShow.getCurrStopTime1()); // 结束时间
					// The flag text must be written before the check below. The comparison reads
					// back this widget's new text, not the ParamShow value.
					dlgTimingParamSet.getText_2()
							.setText(paramShow.getCurrFlag1()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_2().getText().equals("Balance meter") ||
						dlgTimingParamSet.getText_2().getText().equals("MatchLoad")) {
					    // In "Balance meter" or "MatchLoad" mode the slot has no fixed power, so
					    // "Free" replaces the numeric value. The match is exact and
					    // case-sensitive.
					    dlgTimingParamSet.getText_3()
								.setText("Free"); //功率设置
					} else {
					    // In any other mode, the slot's power value is shown.
					    dlgTimingParamSet.getText_3()
								.setText(paramShow.getCurrPower1()); //功率设置
					}		
					dlgTimingParamSet.getText_4()
						.setText(paramShow.getCurrStartTime2()); // 开始时间
					dlgTimingParamSet.getText_5()
						.setText(paramShow.getCurrStopTime2()); // 结束时间
					// This is slot 2 and follows the same rule as slot 1: write the flag first,
					// then decide what the power field shows.
					dlgTimingParamSet.getText_6()
						.setText(paramShow.getCurrFlag2()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_6().getText().equals("Balance meter") ||
						dlgTimingParamSet.getText_6().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_7()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_7()
								.setText(paramShow.getCurrPower2()); //功率设置
					}	
					dlgTimingParamSet.getText_8()
					.setText(paramShow.getCurrStartTime3()); // 开始时间
					dlgTimingParamSet.getText_9()
					.setText(paramShow.getCurrStopTime3()); // 结束时间
					// This is slot 3. Its power field in text_11 depends on the flag text just
					// written to text_10.
					dlgTimingParamSet.getText_10()
					.setText(paramShow.getCurrFlag3()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_10().getText().equals("Balance meter") ||
							dlgTimingParamSet.getText_10().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_11()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_11()
								.setText(paramShow.getCurrPower3()); //功率设置
					}	
					dlgTimingParamSet.getText_12()
					.setText(paramShow.getCurrStartTime4()); // 开始时间
					dlgTimingParamSet.getText_13()
					.setText(paramShow.getCurrStopTime4()); // 结束时间
					// This is slot 4. Its power field in text_15 depends on the flag text just
					// written to text_14.
					dlgTimingParamSet.getText_14()
					.setText(paramShow.getCurrFlag4()); // 旗帜位
					// Balance meter/MatchLoad模式下功率显示为Free
					if (dlgTimingParamSet.getText_14().getText().equals("Balance meter") ||
							dlgTimingParamSet.getText_14().getText().equals("MatchLoad")) {
					    dlgTimingParamSet.getText_15()
								.setText("Free"); //功率设置
					} else {
					    dlgTimingParamSet.getText_15()
								.setText(paramShow.getCurrPower4()); //功率设置
					}	

					
				}
			}
		});
	}
}
