package communication.serial;

import com.ibm.icu.text.DecimalFormat;
import gui.DlgAustraliaParamSet;
import gui.DlgEuropeParamSet;
import gui.DlgUkParamSet;
import handle.ParamGetHandle;
import mode.SysStatesModel;
import org.eclipse.swt.widgets.Display;
import show.ParamShow;

/**
 * Polls device parameters on a worker thread and pushes them into the regional dialogs. The onGet
 * methods fill ParamShow off the UI thread, and the matching onShow methods copy those strings
 * into widgets, so an onGet call is expected to finish before its onShow call.
 */
public class SerialRdThread extends Thread {
	
	//Regional parameter dialogs refreshed with the values read from the device
	private static DlgEuropeParamSet  dlgEuropeParamSet = null;
	private static DlgAustraliaParamSet  dlgAustraliaParamSet = null;
	/**
	 * The dialog fields start as null and are not assigned in this class, so an onShow call made
	 * before the matching dialog is set throws NullPointerException inside syncExec.
	 */
	private static DlgUkParamSet  dlgUkParamSet = null;
			
	//Reads the Europe mode parameters into ParamShow
	public void onGetEuropeParamInfo(){
		
		// The patterns keep at least one integer digit and round to one place, so 0.25 becomes
		// "0.2" under the default HALF_EVEN rounding and 7 becomes "7.0".
		DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
		DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
		ParamGetHandle paramGetHandle = new ParamGetHandle();	
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		ParamShow paramShow = ParamShow.getInstance();
		String readParamMsg = "";
		// The read call has to come before the getters, because SysStatesModel only holds the
		// values from the last read and stale ones would be shown otherwise.
		paramGetHandle.onReadCurrSocSetInfo();
		paramShow.setCurrMaxSoc(Integer.toString(sysStatesModel.getCurrMaxSoc()));
		paramShow.setCurrMinSoc(Integer.toString(sysStatesModel.getCurrMinSoc()));
		paramShow.setCurrChargeSoc(Integer.toString(sysStatesModel.getCurrChargeSoc()));	
	   
	}
	
		public void onShowEuropeParamInfo(){
			
			//Widgets may only be touched on the UI thread
			Display.getDefault().syncExec(new Runnable(){
				public void run(){
					
					ParamShow paramShow = ParamShow.getInstance();
					//Skip the update once the dialog has been closed
					if( dlgEuropeParamSet.getTextCurrChargeSoc().isDisposed() ||
						dlgEuropeParamSet.getTextCurrMinSoc().isDisposed() ||
						dlgEuropeParamSet.getTextCurrChargeSoc().isDisposed() ){
						return;
					}
					else{
					    dlgEuropeParamSet.getTextCurrMaxSoc().setText(paramShow.getCurrMaxSoc());
					    dlgEuropeParamSet.getTextCurrMinSoc().setText(paramShow.getCurrMinSoc());
					    dlgEuropeParamSet.getTextCurrChargeSoc().setText(paramShow.getCurrChargeSoc());	
					}
				   
				}
			});
			
			
		}
		
		//Reads the Australia mode parameters into ParamShow
		public void onGetAustraliaParamInfo(){
			
			DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
			DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
			ParamGetHandle paramGetHandle = new ParamGetHandle();	
			SysStatesModel sysStatesModel = SysStatesModel.getInstance();
			ParamShow paramShow = ParamShow.getInstance();
			String readParamMsg = "";
			paramGetHandle.onReadCurrSocSetInfo();
			paramShow.setCurrMaxSoc(Integer.toString(sysStatesModel.getCurrMaxSoc()));
			paramShow.setCurrMinSoc(Integer.toString(sysStatesModel.getCurrMinSoc()));
			paramShow.setCurrChargeSoc(Integer.toString(sysStatesModel.getCurrChargeSoc()));	
			
			// The grid limits are read after the SOC values, and the order matters because each
			// read call refreshes a different group of fields in SysStatesModel.
			paramGetHandle.onReadCurrGridSetInfo();		
			paramShow.setCurrOnGridUnderVolt(dftOneDigit.format(sysStatesModel.getCurrOnGridUnderVolt()));
			// Frequencies use two decimals and voltages use one, so 49.95 is shown as "49.95" and
			// 253.04 as "253.0".
			paramShow.setCurrOnGridUnderFreq(dftTwoDigit.format(sysStatesModel.getCurrOnGridUnderFreq()));
			paramShow.setCurrOnGridOverVolt(dftOneDigit.format(sysStatesModel.getCurrOnGridOverVolt()));	
			paramShow.setCurrOnGridOverFreq(dftTwoDigit.format(sysStatesModel.getCurrOnGridOverFreq()));
		   
		}
		
			public void onShowAustraliaParamInfo(){
				
				//Widgets may only be touched on the UI thread
				Display.getDefault().syncExec(new Runnable(){
					public void run(){
						
						ParamShow paramShow = ParamShow.getInstance();
						//Skip the update once the dialog has been closed
						if( dlgAustraliaParamSet.getTextCurrChargeSoc().isDisposed() ||
								dlgAustraliaParamSet.getTextCurrMinSoc().isDisposed() ||
								dlgAustraliaParamSet.getTextCurrChargeSoc().isDisposed() ||
								dlgAustraliaParamSet.getTextCurrOnGridUnderVolt().isDisposed()||
								dlgAustraliaParamSet.getTextCurrOnGridUnderFreq().isDisposed()||
								dlgAustraliaParamSet.getTextCurrOnGridOverVolt().isDisposed()||
								dlgAustraliaParamSet.getTextCurrOnGridOverFreq().isDisposed()){
							    return ;
								}
						else{
						dlgAustraliaParamSet.getTextCurrMaxSoc().setText(paramShow.getCurrMaxSoc());
						dlgAustraliaParamSet.getTextCurrMinSoc().setText(paramShow.getCurrMinSoc());
						dlgAustraliaParamSet.getTextCurrChargeSoc().setText(paramShow.getCurrChargeSoc());	
						dlgAustraliaParamSet.getTextCurrOnGridUnderVolt().setText(paramShow.getCurrOnGridUnderVolt());
						dlgAustraliaParamSet.getTextCurrOnGridUnderFreq().setText(paramShow.getCurrOnGridUnderFreq());
						dlgAustraliaParamSet.getTextCurrOnGridOverVolt().setText(paramShow.getCurrOnGridOverVolt());
						dlgAustraliaParamSet.getTextCurrOnGridOverFreq().setText(paramShow.getCurrOnGridOverFreq());
						}
					   
					}
				});
				
				
			}
			
			//Reads the UK mode parameters into ParamShow
			public void onGetUkParamInfo(){
				
				DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
				DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
				ParamGetHandle paramGetHandle = new ParamGetHandle();	
				SysStatesModel sysStatesModel = SysStatesModel.getInstance();
				ParamShow paramShow = ParamShow.getInstance();
				String readParamMsg = "";
				paramGetHandle.onReadCurrSocSetInfo();
				paramShow.setCurrMaxSoc(Integer.toString(sysStatesModel.getCurrMaxSoc()));
				paramShow.setCurrMinSoc(Integer.toString(sysStatesModel.getCurrMinSoc()));
				paramShow.setCurrChargeSoc(Integer.toString(sysStatesModel.getCurrChargeSoc()));	
			   
			}
			
			
				public void onShowUkParamInfo(){
					
					//Widgets may only be touched on the UI thread
					Display.getDefault().syncExec(new Runnable(){
						public void run(){
							
							ParamShow paramShow = ParamShow.getInstance();
							//Skip the update once the dialog has been closed
							if( dlgUkParamSet.getTextCurrChargeSoc().isDisposed() ||
								dlgUkParamSet.getTextCurrMinSoc().isDisposed() ||
								dlgUkParamSet.getTextCurrChargeSoc().isDisposed() ){
								return;
							}
							else{
							    dlgUkParamSet.getTextCurrMaxSoc().setText(paramShow.getCurrMaxSoc());
							    dlgUkParamSet.getTextCurrMinSoc().setText(paramShow.getCurrMinSoc());
							    dlgUkParamSet.getTextCurrChargeSoc().setText(paramShow.getCurrChargeSoc());	
							}
						   
						}
					});
					
					
				}
				
			//Reads the Italy mode parameters into ParamShow
			public void onGetItalyParamInfo(){
				DecimalFormat dftOneDigit = new DecimalFormat("######0.0");
				DecimalFormat dftTwoDigit = new DecimalFormat("######0.00");
				ParamGetHandle paramGetHandle = new ParamGetHandle();	
				SysStatesModel sysStatesModel = SysStatesModel.getInstance();
				ParamShow paramShow = ParamShow.getInstance();
				String readParamMsg = "";
				
				// The self-check read has to come before these getters, because the precision and
				// time values all come from the same refresh.
				paramGetHandle.onReadSelfCheckInfo();
				paramShow.setUnderVoltProtectPrecision(dftOneDigit.format(sysStatesModel.getUnderVoltProtectPrecision()));
				// Protect times are shown with two decimals while precisions use one, except the
				// frequency precisions, which use two.
				paramShow.setUnderVoltProtectTime(dftTwoDigit.format(sysStatesModel.getUnderVoltProtectTime()));
				paramShow.setOverVoltProtectPrecision(dftOneDigit.format(sysStatesModel.getOverVoltProtectPrecision()));
				paramShow.setOverVoltProtectTime(dftTwoDigit.format(sysStatesModel.getOverVoltProtectTime()));
				paramShow.setOverFreqProtectPrecision(dftTwoDigit.format(sysStatesModel.getOverFreqProtectPrecision()));
				paramShow.setOverFreqProtectTime(dftTwoDigit.format(sysStatesModel.getOverFreqProtectTime()));
				paramShow.setUnderFreqProtectPrecision(dftTwoDigit.format(sysStatesModel.getUnderFreqProtectPrecision()));
				paramShow.setUnderFreqProtectTime(dftTwoDigit.format(sysStatesModel.getUnderFreqProtectTime()));
				// The self-check state is passed through as returned, with no formatting, unlike
				// the numeric fields around it.
				paramShow.setSelfCheckState(sysStatesModel.getSelfCheckState2());
				
				// Only the two on-grid current limits are taken from this read.
				paramGetHandle.onReadRunSettingInfo();
				paramShow.setOnGridMaxChargeCurr(dftOneDigit.format(sysStatesModel.getOnGridMaxChargeCurr()));
				paramShow.setOnGridMaxDischargeCurr(dftOneDigit.format(sysStatesModel.getOnGridMaxDischargeCurr()));
				
				// Every setter from here to the end of the method depends on this one read call,
				// and a value that was never read keeps its earlier content in SysStatesModel.
				paramGetHandle.onReadSettingInfo();
				paramShow.setCurrUnderVoltFastProt(dftOneDigit.format(sysStatesModel.getCurrUnderVoltFastProt()));
				// Times are integers and go through Integer.toString, so they carry no decimal
				// places, for example 200 becomes "200".
				paramShow.setCurrUnderVoltFastProtTime(Integer.toString(sysStatesModel.getCurrUnderVoltFastProtTime()));
				paramShow.setCurrUnderFreqFastProt(dftOneDigit.format(sysStatesModel.getCurrUnderFreqFastProt()));
				paramShow.setCurrUnderFreqProtTime(Integer.toString(sysStatesModel.getCurrUnderFreqProtTime()));

				paramShow.setCurrOverVoltFastProt(dftOneDigit.format(sysStatesModel.getCurrOverVoltFastProt()));
				paramShow.setCurrOverFreqFastProt(dftOneDigit.format(sysStatesModel.getCurrOverFreqFastProt()));
				paramShow.setCurrOverVoltFastProtTime(Integer.toString(sysStatesModel.getCurrOverVoltFastProtTime()));

				paramShow.setCurrUnderVoltSlowProt(dftOneDigit.format(sysStatesModel.getCurrUnderVoltSlowProt()));
				paramShow.setCurrOverVoltSlowProt(dftOneDigit.format(sysStatesModel.getCurrOverVoltSlowProt()));
				paramShow.setCurrUnderVoltSlowProtTime(Integer.toString(sysStatesModel.getCurrUnderVoltSlowProtTime()));
				paramShow.setCurrOverVoltSlowProtTime(Integer.toString(sysStatesModel.getCurrOverVoltSlowProtTime()));

				paramShow.setCurrOverFreqProtTime(Integer.toString(sysStatesModel.getCurrOverFreqProtTime()));
				
				// The reconnect frequency bounds use two decimals and the reconnect time is a
				// whole number.
				paramShow.setCurrGridFreqProtReconnectMinimum(dftTwoDigit.format(sysStatesModel.getCurrGridFreqProtReconnectMinimum()));
				paramShow.setCurrGridfreqProtectReconnectMaximum(dftTwoDigit.format(sysStatesModel.getCurrGridfreqProtectReconnectMaximum()));
				paramShow.setCurrGridFreqProtReconnectTime(Integer.toString(sysStatesModel.getCurrGridFreqProtReconnectTime()));
				// Each numbered value keeps its own format here, with a one-decimal, two-decimal
				// or integer rendering, so changing a getter's type means changing the formatter
				// next to it.
				paramShow.setCurrGet30151(dftOneDigit.format(sysStatesModel.getCurrGet30151()));
				paramShow.setCurrGet30152(Integer.toString(sysStatesModel.getCurrGet30152()));
				paramShow.setCurrGet30153(dftOneDigit.format(sysStatesModel.getCurrGet30153()));
				paramShow.setCurrGet30154(dftOneDigit.format(sysStatesModel.getCurrGet30154()));
				paramShow.setCurrGet30155(dftOneDigit.format(sysStatesModel.getCurrGet30155()));
				paramShow.setCurrGet30156(Integer.toString(sysStatesModel.getCurrGet30156()));
				paramShow.setCurrGet30170(Integer.toString(sysStatesModel.getCurrGet30170()));
				paramShow.setCurrGet30171(dftTwoDigit.format(sysStatesModel.getCurrGet30171()));
				paramShow.setCurrGet30172(dftTwoDigit.format(sysStatesModel.getCurrGet30172()));
				paramShow.setCurrGet30173(Integer.toString(sysStatesModel.getCurrGet30173()));
				paramShow.setCurrGet30174(Integer.toString(sysStatesModel.getCurrGet30174()));
				paramShow.setCurrGet30175(Integer.toString(sysStatesModel.getCurrGet30175()));

			}
	

}
