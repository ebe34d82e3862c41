/*
 * Runs a background polling loop that turns a command number, left in Constants.CONTROL_INDEX by
 * other code, into a write through WriteControlHandle. Each pass of run reads that number, calls
 * the matching handler, then sleeps 300 ms. A handler that finishes its write sets the number back
 * to 0, so each posted command runs once. Most handlers move onto the SWT UI thread through
 * syncExec, read and range-check a widget from one of the static dialog or composite references,
 * show a MessageDialog on bad input, and take the shared Lock around the write. setLock, and the
 * setter for every widget holder a handler reads, must be called before that command number is
 * posted; setFlag(false) ends the loop.
 */
package communication.serial;

import constant.Constants;

import gui.CompositeDebug;
import gui.CompositeInstallation;
import gui.DlgAustraliaParamSet;
import gui.DlgBalanceMeterParamSet;
import gui.DlgBmsSet;
import gui.DlgDebugParamSet;
import gui.DlgEuropeParamSet;
import gui.DlgItalyParamSet;
import gui.DlgSetDevNum;
import gui.DlgTimingParamSet;
import gui.DlgUkParamSet;

import handle.WriteControlHandle;

import java.util.concurrent.locks.Lock;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * All state is static, so the object from getInstance and any other instance share one lock, one
 * stop flag and one set of widget references. Only run and the handlers it dispatches to do work;
 * every other member stores a reference. The handlers are public and always return true, so a
 * caller cannot tell a write from a rejected input by the return value.
 */
public class SerialWtThread extends Thread {
	
	/**
	 * Created on the first getInstance call. Nothing in this class calls start on it, so the
	 * caller must start the thread.
	 */
	private static SerialWtThread instance = null;
	
	/**
	 * The widget holders below are filled only by their static setters and stay null until then.
	 * Handlers read them without a null check, so each one must be set before any command that
	 * reads it is posted.
	 */
	private static CompositeDebug compositeDebug = null;
	private static CompositeInstallation compositeInstallation = null;
	private static DlgEuropeParamSet dlgEuropeParamSet = null;
	private static DlgAustraliaParamSet dlgAustraliaParamSet = null;
	private static DlgUkParamSet dlgUkParamSet = null;
	private static DlgItalyParamSet dlgItalyParamSet = null;
	private static DlgDebugParamSet dlgDebugParamSet = null;
	private static DlgBalanceMeterParamSet dlgBalanceMeterParamSet = null;
	private static DlgTimingParamSet dlgTimingParamSet = null;
	private static DlgBmsSet dlgBmsSet = null;
	private static DlgSetDevNum dlgSetDevNum = null;
	
	/**
	 * A single writer shared by every handler. Every call on it in this class is made while
	 * holding lock, so its writes run one at a time.
	 */
	private static WriteControlHandle writeControlHandle = new WriteControlHandle();
	
	/**
	 * Supplied from outside through setLock. Each handler calls lock before its try block and
	 * unlock in the finally block, so the lock is released even when a write throws, and code
	 * elsewhere that locks the same object never runs at the same time as a write here.
	 */
	private static Lock lock = null;
	
	/**
	 * The loop condition for run. Once it is cleared, run finishes the current pass, including the
	 * 300 ms sleep, and then returns.
	 */
	private static boolean flag = true;
		
	/**
	 * Builds the thread on the first call and returns the same object on every later call.
	 */
	public static SerialWtThread getInstance() {
		if (null == instance)
			instance = new SerialWtThread();
		return instance;
	}
	
	/**
	 * Must be called before run dispatches any command, because every handler and the 116 case
	 * call lock and unlock on this object.
	 */
	public static void setLock(Lock lock) {
		SerialWtThread.lock = lock;
	}
	
	/**
	 * Reports the loop condition; it does not report whether the thread is still running.
	 */
	public static boolean isFlag() {
		return flag;
	}
	/**
	 * Passing false stops the loop at its next check. Setting it back to true after run has
	 * returned does not restart the thread.
	 */
	public static void setFlag(boolean flag) {
		SerialWtThread.flag = flag;
	}
	
	/**
	 * compositeInstallation is read by the text-based work mode, grid standard, economy function
	 * and power interaction handlers, and by the three SOC limit handlers, which use its current
	 * grid standard text to choose a dialog.
	 */
	public static void setCompositeInstallation(
			CompositeInstallation compositeInstallation) {
		SerialWtThread.compositeInstallation = compositeInstallation;
	}
	
	/**
	 * compositeDebug is read by the work mode, debug mode, target current, target SOC and run
	 * state handlers. The debug mode handler also changes which of its fields are visible.
	 */
	public static void setCompositeDebug(CompositeDebug compositeDebug) {
		SerialWtThread.compositeDebug = compositeDebug;
	}

	/**
	 * dlgEuropeParamSet is read only by the SOC limit handlers, and only when the grid standard
	 * text is exactly "VDE4105-On-Off grid".
	 */
	public static void setDlgEuropeParamSet(DlgEuropeParamSet dlgEuropeParamSet) {
		SerialWtThread.dlgEuropeParamSet = dlgEuropeParamSet;
	}

	/**
	 * dlgAustraliaParamSet supplies the SOC limits for the text "AS4777-On-Off grid". It is also
	 * the only source for the four on-grid voltage and frequency handlers, whatever grid standard
	 * is shown.
	 */
	public static void setDlgAustraliaParamSet(
			DlgAustraliaParamSet dlgAustraliaParamSet) {
		SerialWtThread.dlgAustraliaParamSet = dlgAustraliaParamSet;
	}

	/**
	 * dlgUkParamSet supplies the SOC limits for any grid standard text other than the two exact
	 * matches, an empty field included.
	 */
	public static void setDlgUkParamSet(DlgUkParamSet dlgUkParamSet) {
		SerialWtThread.dlgUkParamSet = dlgUkParamSet;
	}

	/**
	 * dlgItalyParamSet feeds commands 43 to 71: the currents, the protection thresholds and times,
	 * the reconnect limits and the numbered onSet handlers.
	 */
	public static void setDlgItalyParamSet(DlgItalyParamSet dlgItalyParamSet) {
		SerialWtThread.dlgItalyParamSet = dlgItalyParamSet;
	}

	/**
	 * dlgDebugParamSet feeds only commands 75 and 76, which write through the same current calls
	 * as commands 43 and 44.
	 */
	public static void setDlgDebugParamSet(DlgDebugParamSet dlgDebugParamSet) {
		SerialWtThread.dlgDebugParamSet = dlgDebugParamSet;
	}

	/**
	 * dlgBalanceMeterParamSet feeds commands 77 and 78, the PV phase and the phase sequence.
	 */
	public static void setDlgBalanceMeterParamSet(
			DlgBalanceMeterParamSet dlgBalanceMeterParamSet) {
		SerialWtThread.dlgBalanceMeterParamSet = dlgBalanceMeterParamSet;
	}

	
	
	/**
	 * dlgTimingParamSet feeds commands 80 to 96: the four sections' times, flags and powers, one
	 * at a time or all together.
	 */
	public static void setDlgTimingParamSet(DlgTimingParamSet dlgTimingParamSet) {
		SerialWtThread.dlgTimingParamSet = dlgTimingParamSet;
	}

	/**
	 * dlgBmsSet is read only by onSetBmsInfo, command 16.
	 */
	public static void setDlgBmsSet(DlgBmsSet dlgBmsSet) {
		SerialWtThread.dlgBmsSet = dlgBmsSet;
	}
	
	
	
	public static void setDlgSetDevNum(DlgSetDevNum dlgSetDevNum) {
		SerialWtThread.dlgSetDevNum = dlgSetDevNum;
	}
	
	/**
	 * The thread polls instead of waiting, so a posted command starts within about 300 ms plus the
	 * time the current handler takes. The handlers clear the index only after their write returns
	 * without throwing, so a write that throws leaves the number in place and the same command is
	 * tried again on the next pass.
	 */
	@Override
	public void run() {
		while(flag) {
			// The index is read once per pass. Cases 1 and 21 run the same handler, and so do 2
			// and 22. The pairs 10/11, 12/13, 14/15 and 41/42 each share one handler, which reads
			// the index again to choose between writing 1 and writing 0.
			switch (Constants.CONTROL_INDEX) {
			case 1:
				onSetStartState();
				break;
			case 2:
				onSetStopState();
				break;
			case 3:
				onSetWorkMode();
				break;
			case 4:
				onSetDebugMode();
				break;
			case 5:
				onSetTargCurrente();
				break;
			case 6:
				onSetTargSoc();
				break;
			case 7:
				onSetRunState();
				break;
			case 8:
				onClearPcsE();
				break;
			case 9:
				onClearBmsE();
				break;
			case 10:
				onSetHardwareEnable();
				break;
			case 11:
				onSetHardwareEnable();
				break;
			case 12:
				onSetOffGridEnable();
				break;
			case 13:
				onSetOffGridEnable();
				break;
			case 14:
				onSetOnGridEnable();
				break;
			case 15:
				onSetOnGridEnable();
				break;
			case 16:
				onSetBmsInfo();
				break;
			case 21:
				onSetStartState();
				break;
			case 22:
				onSetStopState();
				break;
			case 23:
				onSetGridStandard();
				break;
			case 24:
				onSetWorkMode2();
				break;
			case 25:
				onSetEconomyFunc();
				break;
			case 31:
				onSetMaxSocLimit();
				break;
			case 32:
				onSetMinSocLimit();
				break;
			case 33:
				onSetChargeSocLimit();
				break;
			case 34:
				onSetOnGridUnderVolt();
				break;
			case 35:
				onSetOnGridUnderFreq();
				break;
			case 36:
				onSetOnGridOverVolt();
				break;
			case 37:
				onSetOnGridOverFreq();
				break;
			case 41:
				onSetSelfCheck();
				break;
			case 42:
				onSetSelfCheck();
				break;
			case 43:
				onSetonGridMaxChargeCurr();
				break;
			case 44:
				onSetonGridMaxDischargeCurr();
				break;
			case 45:
				onSetUnderVoltFastProt();
				break;
			case 46:
				onSetUnderFreqFastProt();
				break;
			case 47:
				onSetOverVoltFastProt();
				break;
			case 48:
				onSetOverFreqFastProt();
				break;
			case 49:
				onSetUnderVoltSlowProt();
				break;
			case 50:
				onSetOverVoltSlowProt();
				break;
			case 51:
				onSetUnderVoltSlowProtTime();
				break;
			case 52:
				onSetOverVoltSlowProtTime();
				break;
			case 53:
				onSetUnderVoltFastProtTime();
				break;
			case 54:
				onSetOverVoltFastProtTime();
				break;
			case 55:
				onSetUnderFreqProtTime();
				break;
			case 56:
				onSetOverFreqProtTime();
				break;
			case 57:
				onSetGridFreqProtReconnectMinimum();
				break;
			case 58:
				onSetGridfreqProtectReconnectMaximum();
				break;
			case 59:
				onSetGridFreqProtReconnectTime();
				break;
			case 60:
				onSet30551();
				break;
			case 61:
				onSet30552();
				break;
			case 62:
				onSet30553();
				break;
			case 63:
				onSet30554();
				break;
			case 64:
				onSet30555();
				break;
			case 65:
				onSet30556();
				break;
			case 66:
				onSet30564();
				break;
			case 67:
				onSet30565();
				break;
			case 68:
				onSet30566();
				break;
			case 69:
				onSet30567();
				break;
			case 70:
				onSet30568();
				break;
			case 71:
				onSet30569();
				break;
			case 75:
				onSetonGridMaxChargeCurr2();
				break;
			case 76:
				onSetonGridMaxDischargeCurr2();
				break;
			case 77:
				onSetPVPhase();
				break;
			case 78:
				onSetPhaseSequence();
				break;
			case 80:
				onSetChargeAndDischargeStartTime1();
				break;
			case 81:
				onSetChargeAndDischargeStopTime1();
				break;
			case 82:
				onSetChargeAndDiachargeFlag1();
				break;
			case 83:
				onSetChargeAndDischargePower1();
				break;
			case 84:
				onSetChargeAndDischargeStartTime2();
				break;
			case 85:
				onSetChargeAndDischargeStopTime2();
				break;
			case 86:
				onSetChargeAndDiachargeFlag2();
				break;
			case 87:
				onSetChargeAndDischargePower2();
				break;
			case 88:
				onSetChargeAndDischargeStartTime3();
				break;
			case 89:
				onSetChargeAndDischargeStopTime3();
				break;
			case 90:
				onSetChargeAndDiachargeFlag3();
				break;
			case 91:
				onSetChargeAndDischargePower3();
				break;
			case 92:
				onSetChargeAndDischargeStartTime4();
				break;
			case 93:
				onSetChargeAndDischargeStopTime4();
				break;
			case 94:
				onSetChargeAndDiachargeFlag4();
				break;
			case 95:
				onSetChargeAndDischargePower4();
				break;
			case 96:
				onSetTimeAll();
				break;
			// This case never clears CONTROL_INDEX. While the index stays 116, the loop takes and
			// releases the lock on every pass and blocks whenever other code holds it.
			case 116:
				// waits until the current lock holder is done
				lock.lock();
				lock.unlock();
				break;
			case 200:
				onSetPowerInteract();
				break;
			// Covers 0, the idle value, and any number that has no case. Such a number stays
			// posted and is checked again each pass without effect.
			default:
				break;
			}
			// The pause keeps the loop from spinning. It also sets how soon a newly posted command
			// can start.
			try {
				sleep(300);
			} catch (InterruptedException e) {
				// An interrupt is only printed and the loop carries on, so interrupting this
				// thread does not stop it; only setFlag(false) does.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs the block on the UI thread through Display.syncExec. Empty or non-numeric text in a
	 * field makes the block's parse throw; that command is then dropped, so neither the UI thread
	 * nor this thread ends.
	 */
	private void syncExec(Runnable runnable) {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				try {
					// This runs on the UI thread, so widgets can be read and dialogs opened.
					// syncExec keeps the worker blocked until it returns, including the whole time
					// a MessageDialog stays open.
					runnable.run();
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
					// Clearing the index drops the command. Without this line the loop would parse
					// the same bad text and fail again every 300 ms.
					Constants.CONTROL_INDEX = 0;
				}
			}
		});
	}
	
	/**
	 * Runs on the worker thread and not through syncExec, since it reads no widget. It writes 0
	 * through onSetStartState and is reached from cases 1 and 21.
	 */
	public boolean onSetStartState() {
		lock.lock();
		try {
			writeControlHandle.onSetStartState(0);
			Constants.CONTROL_INDEX = 0;
		} catch (Exception e) {
			e.printStackTrace();
			// The index is not cleared on this path, so the same start command is tried again on
			// the next pass.
			return true;
		} finally {
			lock.unlock();
		}
		return true;
	}
	
	/**
	 * Works like onSetStartState but writes 1 through the same WriteControlHandle call. It is
	 * reached from cases 2 and 22, and a write that throws is retried on the next pass in the same
	 * way.
	 */
	public boolean onSetStopState() {
		lock.lock();
		try {
			writeControlHandle.onSetStartState(1);
			Constants.CONTROL_INDEX = 0;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		} finally {
			lock.unlock();
		}
		return true;
	}

	/**
	 * Maps the position of the compositeDebug work-mode combo to a code: position 0 writes 2,
	 * position 1 writes 4, position 2 writes 8. With no selection, getSelectionIndex returns -1,
	 * nothing is written, and the command is still cleared.
	 */
	public boolean onSetWorkMode() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = compositeDebug.getComboWkMode().getSelectionIndex();
				
				// The lock is taken inside the runnable, on the UI thread, so the UI stays blocked
				// while the write waits for any other holder.
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetWorkMode(2);
						break;
					case 1:
						writeControlHandle.onSetWorkMode(4);
						break;
					case 2:
						writeControlHandle.onSetWorkMode(8);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Sends the same work-mode write as onSetWorkMode, but chooses the code from the
	 * compositeInstallation combo text instead of its position: Economy writes 2, Debugging 4,
	 * Remote 6 and Timing 8. The text is trimmed first, so " Remote " still matches. Any other
	 * text writes nothing and clears the command.
	 */
	public boolean onSetWorkMode2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				String index = "";
				index = compositeInstallation.getComboSetWorkMode().getText().trim();
				
				lock.lock();
				try {
					switch (index) {
					case "Economy":
						writeControlHandle.onSetWorkMode(2);
						break;
					case "Debugging":
						writeControlHandle.onSetWorkMode(4);
						break;
					case "Remote":
						writeControlHandle.onSetWorkMode(6);
						break;
					case "Timing":
						writeControlHandle.onSetWorkMode(8);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Writes the selected position, 0 to 3, as the debug mode, and sets which input rows the
	 * compositeDebug panel shows. Mode 2 shows only the target SOC label, its field and
	 * getLabel_15. Mode 3 shows only the target current label, its field and getLabel_14. Modes 0
	 * and 1 hide both groups.
	 */
	public boolean onSetDebugMode() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = compositeDebug.getComboDebugMode().getSelectionIndex();

				// Visibility is changed before the write. If the write throws, the fields have
				// already switched but the index is not cleared, so the whole step repeats on the
				// next pass.
				lock.lock();
				try {
					switch (index) {
					case 0:
						compositeDebug.getLblSetTargCurrent().setVisible(false);
						compositeDebug.getTextTargCurrent().setVisible(false);
						compositeDebug.getLabel_14().setVisible(false);
						compositeDebug.getLblSetTargSoc().setVisible(false);
						compositeDebug.getTextTargSoc().setVisible(false);
						compositeDebug.getLabel_15().setVisible(false);
						writeControlHandle.onSetDebugMode(0);
						break;
					case 1:
						compositeDebug.getLblSetTargCurrent().setVisible(false);
						compositeDebug.getTextTargCurrent().setVisible(false);
						compositeDebug.getLabel_14().setVisible(false);
						compositeDebug.getLblSetTargSoc().setVisible(false);
						compositeDebug.getTextTargSoc().setVisible(false);
						compositeDebug.getLabel_15().setVisible(false);
						writeControlHandle.onSetDebugMode(1);
						break;
					case 2:
						compositeDebug.getLblSetTargCurrent().setVisible(false);
						compositeDebug.getTextTargCurrent().setVisible(false);
						compositeDebug.getLabel_14().setVisible(false);
						compositeDebug.getLblSetTargSoc().setVisible(true);
						compositeDebug.getTextTargSoc().setVisible(true);
						compositeDebug.getLabel_15().setVisible(true);
						writeControlHandle.onSetDebugMode(2);
						break;
					case 3:
						compositeDebug.getLblSetTargCurrent().setVisible(true);
						compositeDebug.getTextTargCurrent().setVisible(true);
						compositeDebug.getLabel_14().setVisible(true);
						compositeDebug.getLblSetTargSoc().setVisible(false);
						compositeDebug.getTextTargSoc().setVisible(false);
						compositeDebug.getLabel_15().setVisible(false);
						writeControlHandle.onSetDebugMode(3);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Reads the target current from compositeDebug, accepts whole numbers from 0 to 13, and writes
	 * ten times the value, so 13 is sent as 130 and 7 as 70.
	 */
	public boolean onSetTargCurrente() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				String str = compositeDebug.getTextTargCurrent().getText();
				// The text is parsed before the range check; non-numeric input is treated as
				// out of range.
				try {
					value = Integer.valueOf(str);
				} catch (NumberFormatException e) {
					value = -1;
				}
				
				// Both ends of the range are inclusive. The -1 from a failed parse also ends up
				// here, so non-numeric text gets the same dialog as a number that is out of range.
				if (value < 0 || value > 13) {
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 13 ( 0 ~ 13 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					// The factor of ten is applied after the range check, so the value sent is
					// always between 0 and 130 in steps of 10.
					writeControlHandle.onSetTargCurrente(value * 10);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Writes a whole-number target SOC from 0 to 100 unchanged. Unlike onSetTargCurrente, the
	 * parse has no local catch: text such as "50%" throws in Integer.valueOf and the syncExec
	 * wrapper drops the command without showing a dialog.
	 */
	public boolean onSetTargSoc() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				String str = compositeDebug.getTextTargSoc().getText();
				value = Integer.valueOf(str);
				
				if (value >= 0 && value <= 100) {
					
					lock.lock();
					try {
						writeControlHandle.onSetTargSoc(value);
						Constants.CONTROL_INDEX = 0;
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						lock.unlock();
					}
				} else {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 100 ( 0 ~ 100 ) ");
					Constants.CONTROL_INDEX = 0;
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Writes the position of the compositeDebug run-state combo as the code, so positions 0 to 3
	 * send 0 to 3. No selection writes nothing.
	 */
	public boolean onSetRunState() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = compositeDebug.getComboSetRunState().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetRunState(0);
						break;
					case 1:
						writeControlHandle.onSetRunState(1);
						break;
					case 2:
						writeControlHandle.onSetRunState(2);
						break;
					case 3:
						writeControlHandle.onSetRunState(3);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Writes 1 without reading any widget, yet it still runs through syncExec, so it also waits
	 * for the UI thread before taking the lock.
	 */
	public boolean onClearPcsE() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {

				lock.lock();
				try {
					writeControlHandle.onClearPcsE(1);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		return true;
	}
	
	/**
	 * Follows the same steps as onClearPcsE, writing 1 through onClearBmsE. A write that throws
	 * leaves the index set, so the clear is sent again on the next pass.
	 */
	public boolean onClearBmsE() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {

				lock.lock();
				try {
					writeControlHandle.onClearBmsE(1);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		return true;
	}
	
	/**
	 * Maps the position of the compositeInstallation grid-standard combo to a code that is not
	 * always the position: 0 writes 0, 1 writes 1, 2 writes 6, 3 writes 8. Any other position
	 * writes nothing.
	 */
	public boolean onSetGridStandard() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = compositeInstallation.getComboSetGridStandard().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetGridStandard(0);
						break;
					case 1:
						writeControlHandle.onSetGridStandard(1);
						break;
					case 2:
						writeControlHandle.onSetGridStandard(6);
						break;
					case 3:
						writeControlHandle.onSetGridStandard(8);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Chooses the economy function by the exact combo text, with no trimming: "Balance electric
	 * meter" writes 0, "Matched load" writes 1, and any other text writes nothing before the
	 * command is cleared.
	 */
	public boolean onSetEconomyFunc() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				String str = compositeInstallation.getComboSetEconomyFunc().getText();
				
				lock.lock();
				try {
					if (str.equals("Balance electric meter")) {
						writeControlHandle.onSetEconomyFunc(0);
					} else if(str.equals("Matched load")){
						writeControlHandle.onSetEconomyFunc(1);
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Shared by cases 10 and 11. The index is read again on the UI thread: 10 writes 1 and 11
	 * writes 0 through onSetRunHandState.
	 */
	public boolean onSetHardwareEnable() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = Constants.CONTROL_INDEX;
				
				lock.lock();
				try {
					switch (index) {
					case 10:
						writeControlHandle.onSetRunHandState(1);
						break;
					case 11:
						writeControlHandle.onSetRunHandState(0);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Shared by cases 12 and 13. Command 12 writes 1 and command 13 writes 0, chosen by reading
	 * CONTROL_INDEX again inside the runnable.
	 */
	public boolean onSetOffGridEnable() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = Constants.CONTROL_INDEX;
				
				lock.lock();
				try {
					switch (index) {
					case 12:
						writeControlHandle.onSetOffGridEnable(1);
						break;
					case 13:
						writeControlHandle.onSetOffGridEnable(0);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Shared by cases 14 and 15. Command 14 writes 1 and command 15 writes 0 through
	 * onSetOnGridEnable, chosen the same way as the other paired handlers.
	 */
	public boolean onSetOnGridEnable() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = Constants.CONTROL_INDEX;
				
				lock.lock();
				try {
					switch (index) {
					case 14:
						writeControlHandle.onSetOnGridEnable(1);
						break;
					case 15:
						writeControlHandle.onSetOnGridEnable(0);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Collects eleven register values from dlgBmsSet and sends them in one onSetBmsInfo call. All
	 * field groups are validated first. At the first bad field it shows a dialog and clears the
	 * command, so nothing is written unless every field passes. Only after that are the fields
	 * read again, parsed and packed.
	 */
	public boolean onSetBmsInfo() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				// Register layout: 0 to 2 hold the MAC fields 5-6, 3-4 and 1-2; 3 and 4 hold the
				// server IP fields 3-4 and then 1-2; 5 holds the server port; 6 and 7 hold the
				// default IP fields 3-4 and then 1-2; 8 holds RTU id 2; 9 holds RTU id 1; 10 holds
				// the BecuNum field.
				int[] setValue = new int[11];
				int nTmp6 = 0;
				int nTmp5 = 0;
				int nTmp4 = 0;
				int nTmp3 = 0;
				int nTmp2 = 0;
				int nTmp = 0;
				String str6 = "";
				String str5 = "";
				String str4 = "";
				String str3 = "";
				String str2 = "";
				String str = "";
				
				str = dlgBmsSet.getTextSetDefaultIp1().getText();
				str2 = dlgBmsSet.getTextSetDefaultIp2().getText();
				str3 = dlgBmsSet.getTextSetDefaultIp3().getText();
				str4 = dlgBmsSet.getTextSetDefaultIp4().getText();
				// Each IP field must pass Constants.isDigit and be at most three characters long.
				// The dialog names the first field that fails, and the fields after it are not
				// checked.
				if (!Constants.isDigit(str) || str.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str2) || str2.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str2 + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str3) || str3.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str3 + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str4) || str4.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str4 + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				// The server IP fields go through the same four checks as the default IP fields
				// above, in field order.
				str = dlgBmsSet.getTextSetServerIp1().getText();
				str2 = dlgBmsSet.getTextSetServerIp2().getText();
				str3 = dlgBmsSet.getTextSetServerIp3().getText();
				str4 = dlgBmsSet.getTextSetServerIp4().getText();
				if (!Constants.isDigit(str) || str.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str2) || str2.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str2 + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str3) || str3.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str3 + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str4) || str4.length() > 3) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str4 + " is not availability,please input the availability data(0 ~ 255) !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				// The port, BecuNum and both RTU ids only have to pass isDigit; no length limit is
				// applied to them here.
				str = dlgBmsSet.getTextSetServerPort().getText();
				str2 = dlgBmsSet.getTextSetBecuNum().getText();
				str3 = dlgBmsSet.getTextSetRtuId1().getText();
				str4 = dlgBmsSet.getTextSetRtuId2().getText();
				if (!Constants.isDigit(str)) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str2)) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str2 + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str3)) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str3 + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isDigit(str4)) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str4 + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				str = dlgBmsSet.getTextSetMacAddr1().getText();
				str2 = dlgBmsSet.getTextSetMacAddr2().getText();
				str3 = dlgBmsSet.getTextSetMacAddr3().getText();
				str4 = dlgBmsSet.getTextSetMacAddr4().getText();
				str5 = dlgBmsSet.getTextSetMacAddr5().getText();
				str6 = dlgBmsSet.getTextSetMacAddr6().getText();
				// Each MAC field is checked with Constants.isTrueFormat and limited to two
				// characters, because it is parsed below as a single base-16 byte.
				if (!Constants.isTrueFormat(str) || str.length() > 2) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isTrueFormat(str2) || str2.length() > 2) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str2 + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isTrueFormat(str3) || str3.length() > 2) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str3 + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isTrueFormat(str4) || str4.length() > 2) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str4 + " is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isTrueFormat(str5) || str5.length() > 2) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str5 + "is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				if (!Constants.isTrueFormat(str6) || str6.length() > 2) {
					MessageDialog.openInformation(
							Display.getCurrent().getActiveShell(),
							"Error:",
							str6 + "is not availability,please input the availability data !!");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				// pack two bytes per register: high byte from the first field, low byte from the second
				str = dlgBmsSet.getTextSetMacAddr1().getText();
				str2 = dlgBmsSet.getTextSetMacAddr2().getText();
				str3 = dlgBmsSet.getTextSetMacAddr3().getText();
				str4 = dlgBmsSet.getTextSetMacAddr4().getText();
				str5 = dlgBmsSet.getTextSetMacAddr5().getText();
				str6 = dlgBmsSet.getTextSetMacAddr6().getText();
				// MAC fields are parsed in base 16 and packed in pairs, high byte first. For
				// example, fields 5 and 6 holding "1A" and "2B" give (0x1A << 8) | 0x2B = 0x1A2B,
				// which is 6699.
				nTmp5 = Integer.valueOf(str5, 16);
				nTmp6 = Integer.valueOf(str6, 16);
				setValue[0] = ((nTmp5 << 8) & 0xFF00) | (nTmp6);
				nTmp3 = Integer.valueOf(str3, 16);
				nTmp4 = Integer.valueOf(str4, 16);
				setValue[1] = ((nTmp3 << 8) & 0xFF00) | (nTmp4);
				nTmp = Integer.valueOf(str, 16);
				nTmp2 = Integer.valueOf(str2, 16);
				setValue[2] = ((nTmp << 8) & 0xFF00) | (nTmp2);
				
				str = dlgBmsSet.getTextSetServerIp1().getText();
				str2 = dlgBmsSet.getTextSetServerIp2().getText();
				str3 = dlgBmsSet.getTextSetServerIp3().getText();
				str4 = dlgBmsSet.getTextSetServerIp4().getText();
				nTmp3 = Integer.valueOf(str3);
				nTmp4 = Integer.valueOf(str4);
				setValue[3] = ((nTmp3 << 8) & 0xFF00) | (nTmp4);
				nTmp = Integer.valueOf(str);
				nTmp2 = Integer.valueOf(str2);
				setValue[4] = ((nTmp << 8) & 0xFF00) | (nTmp2);
				
				// The port is stored whole in one register, without packing.
				str = dlgBmsSet.getTextSetServerPort().getText();
				nTmp = Integer.valueOf(str);
				setValue[5] = nTmp;
				
				str = dlgBmsSet.getTextSetDefaultIp1().getText();
				str2 = dlgBmsSet.getTextSetDefaultIp2().getText();
				str3 = dlgBmsSet.getTextSetDefaultIp3().getText();
				str4 = dlgBmsSet.getTextSetDefaultIp4().getText();
				// The default IP is packed exactly like the server IP, with fields 3-4 in register
				// 6 and fields 1-2 in register 7.
				nTmp3 = Integer.valueOf(str3);
				nTmp4 = Integer.valueOf(str4);
				setValue[6] = ((nTmp3 << 8) & 0xFF00) | (nTmp4);
				nTmp = Integer.valueOf(str);
				nTmp2 = Integer.valueOf(str2);
				setValue[7] = ((nTmp << 8) & 0xFF00) | (nTmp2);
				
				str3 = dlgBmsSet.getTextSetRtuId1().getText();
				str4 = dlgBmsSet.getTextSetRtuId2().getText();
				nTmp3 = Integer.valueOf(str3);
				nTmp4 = Integer.valueOf(str4);
				// The two RTU ids are stored in reverse field order: the second field goes to
				// register 8 and the first to register 9.
				setValue[8] = nTmp4;
				setValue[9] = nTmp3;
				
				str2 = dlgBmsSet.getTextSetBecuNum().getText();
				nTmp2 = Integer.valueOf(str2);
				setValue[10] = nTmp2;
				
				// The lock is held only for the single array write, after all parsing has
				// finished.
				lock.lock();
				try {
					writeControlHandle.onSetBmsInfo(setValue);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		return true;
	}
	
	/**
	 * Case 200: writes the position of the compositeInstallation power-interaction combo, 0 or 1,
	 * through onSetPowerRunState. Other positions write nothing.
	 */
	public boolean onSetPowerInteract() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = compositeInstallation.getComboSetPowerInteraction().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetPowerRunState(0);
						break;
					case 1:
						writeControlHandle.onSetPowerRunState(1);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Chooses which dialog's max SOC field to read from the grid standard text shown on
	 * compositeInstallation, then writes a whole number from 0 to 100. Non-numeric text becomes -1
	 * and gets the range dialog.
	 */
	public boolean onSetMaxSocLimit() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String sTmp = compositeInstallation.getTxtCurrGridStandard().getText();
				String str = "";
				// The match is exact: "VDE4105-On-Off grid" reads dlgEuropeParamSet,
				// "AS4777-On-Off grid" reads dlgAustraliaParamSet, and any other text falls
				// through to dlgUkParamSet.
				if (sTmp.equals("VDE4105-On-Off grid")) {
					str = dlgEuropeParamSet.getTextSetMaxSoc().getText();
				} else if(sTmp.equals("AS4777-On-Off grid")) {
					str = dlgAustraliaParamSet.getTextSetMaxSoc().getText();
				} else {
					str = dlgUkParamSet.getTextSetMaxSoc().getText();
				}
				try {
					value = Integer.valueOf(str);
				} catch (NumberFormatException e) {
					value = -1;
				}
				
				if (value >= 0 && value <= 100) {
					
					lock.lock();
					try {
						writeControlHandle.onSetMaxSocLimit(value);
						Constants.CONTROL_INDEX = 0;
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						lock.unlock();
					}
				} else {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 100 ( 0 ~ 100 ) ");
					Constants.CONTROL_INDEX = 0;
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Uses the same dialog choice and 0 to 100 range as onSetMaxSocLimit, but the parse has no
	 * local catch, so non-numeric text is dropped by the syncExec wrapper without a dialog.
	 */
	public boolean onSetMinSocLimit() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String sTmp = compositeInstallation.getTxtCurrGridStandard().getText();
				String str = "";
				if (sTmp.equals("VDE4105-On-Off grid")) {
					str = dlgEuropeParamSet.getTextSetMinSoc().getText();
				} else if(sTmp.equals("AS4777-On-Off grid")) {
					str = dlgAustraliaParamSet.getTextSetMinSoc().getText();
				} else {
					str = dlgUkParamSet.getTextSetMinSoc().getText();
				}
				value = Integer.valueOf(str);
				
				if (value >= 0 && value <= 100) {
					
					lock.lock();
					try {
						writeControlHandle.onSetMinSocLimit(value);
						Constants.CONTROL_INDEX = 0;
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						lock.unlock();
					}
				} else {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 100 ( 0 ~ 100 ) ");
					Constants.CONTROL_INDEX = 0;
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Charge SOC limit, with the same dialog choice and 0 to 100 range as the other two SOC
	 * handlers. Like onSetMinSocLimit, a non-numeric field is dropped silently by the wrapper.
	 */
	public boolean onSetChargeSocLimit() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String sTmp = compositeInstallation.getTxtCurrGridStandard().getText();
				String str = "";
				if (sTmp.equals("VDE4105-On-Off grid")) {
					str = dlgEuropeParamSet.getTextSetChargeSoc().getText();
				} else if(sTmp.equals("AS4777-On-Off grid")) {
					str = dlgAustraliaParamSet.getTextSetChargeSoc().getText();
				} else {
					str = dlgUkParamSet.getTextSetChargeSoc().getText();
				}
				value = Integer.valueOf(str);
				
				if (value >= 0 && value <= 100) {
					
					lock.lock();
					try {
						writeControlHandle.onSetChargeSocLimit(value);
						Constants.CONTROL_INDEX = 0;
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						lock.unlock();
					}
				} else {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 100 ( 0 ~ 100 ) ");
					Constants.CONTROL_INDEX = 0;
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Reads dlgAustraliaParamSet whatever grid standard is shown, accepts a decimal from 0.0 to
	 * 200.0 inclusive, and passes it on as a double.
	 */
	public boolean onSetOnGridUnderVolt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = "";
				str = dlgAustraliaParamSet.getTextSetOnGridUnderVolt().getText();
				value = Double.valueOf(str);
				
				if (value < 0 || value > 200.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 200 ( 0.0 ~ 200.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOnGridUnderVolt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * The window is 45.00 to 49.99 inclusive. A value such as 49.995 lies outside it and gets the
	 * dialog.
	 */
	public boolean onSetOnGridUnderFreq() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgAustraliaParamSet.getTextSetOnGridUnderFreq().getText();
				value = Double.valueOf(str);
				
				if (value < 45.00 || value > 49.99) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 45 and 49.99 ( 45.00 ~ 49.99 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOnGridUnderFreq(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * The window is 230.1 to 270.0 inclusive, so 230.0 is rejected.
	 */
	public boolean onSetOnGridOverVolt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgAustraliaParamSet.getTextSetOnGridOverVolt().getText();
				value = Double.valueOf(str);
				
				if (value < 230.1 || value > 270.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 230.1 and 270.0 ( 230.1 ~ 270.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOnGridOverVolt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * The window is 50.01 to 55.00 inclusive, the band just above the 49.99 ceiling used by
	 * onSetOnGridUnderFreq.
	 */
	public boolean onSetOnGridOverFreq() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgAustraliaParamSet.getTextSetOnGridOverFreq().getText();
				value = Double.valueOf(str);
				
				if (value < 50.01 || value > 55.00) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 50.01 and 55.00 ( 50.01 ~ 55.00 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOnGridOverFreq(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Shared by cases 41 and 42. Command 41 writes 1 and command 42 writes 0 through
	 * onSetSelfCheck, chosen by reading CONTROL_INDEX again.
	 */
	public boolean onSetSelfCheck() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = Constants.CONTROL_INDEX;
				
				lock.lock();
				try {
					switch (index) {
					case 41:
						writeControlHandle.onSetSelfCheck(1);
						break;
					case 42:
						writeControlHandle.onSetSelfCheck(0);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
			}
		});
		return true;
	}
	
	/**
	 * Case 43: reads the maximum charge current from dlgItalyParamSet, accepts 0.0 to 16.0
	 * inclusive, and writes it as a double. Case 75 uses the same call with a value from
	 * dlgDebugParamSet.
	 */
	public boolean onSetonGridMaxChargeCurr() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetMaxChargeCurrent().getText();
				value = Double.valueOf(str);
				
				if (value < 0.0 || value > 16.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0.0 and 16.0 ( 0.0 ~ 16.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetonGridMaxChargeCurr(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 44: the discharge version of case 43, with the same 0.0 to 16.0 range. Case 76 reaches
	 * the same call from dlgDebugParamSet.
	 */
	public boolean onSetonGridMaxDischargeCurr() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetMaxDischargeCurrent().getText();
				value = Double.valueOf(str);
				
				if (value < 0.0 || value > 16.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0.0 and 16.0 ( 0.0 ~ 16.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetonGridMaxDischargeCurr(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Under-voltage fast protection, read from dlgItalyParamSet and accepted from 0.0 to 200.0
	 * inclusive.
	 */
	public boolean onSetUnderVoltFastProt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetUnderVoltFastProt().getText();
				value = Double.valueOf(str);
				
				if (value < 0.0 || value > 200.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0.0 and 200.0 ( 0.0 ~ 200.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetUnderVoltFastProt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Uses the same 45.00 to 49.99 window as onSetOnGridUnderFreq, but the value comes from
	 * dlgItalyParamSet.
	 */
	public boolean onSetUnderFreqFastProt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetUnderFreqFastProt().getText();
				value = Double.valueOf(str);
				
				if (value < 45.00 || value > 49.99) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 45.00 and 49.99  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetUnderFreqFastProt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Over-voltage fast protection, 230.1 to 270.0 inclusive, the same window as
	 * onSetOnGridOverVolt.
	 */
	public boolean onSetOverVoltFastProt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetOverVoltFastProt().getText();
				value = Double.valueOf(str);
				
				if (value < 230.1 || value > 270.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 230.1 and 270.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOverVoltFastProt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Over-frequency fast protection, 50.01 to 55.00 inclusive.
	 */
	public boolean onSetOverFreqFastProt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetOverFreqFastProt().getText();
				value = Double.valueOf(str);
				
				if (value < 50.01 || value > 55.00) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 50.01 and 55.00  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOverFreqFastProt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Under-voltage and over-voltage slow protection both accept 90.0 to 276.0, and neither
	 * handler compares its value with the other one.
	 */
	public boolean onSetUnderVoltSlowProt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetUnderVoltSlowProt().getText();
				value = Double.valueOf(str);
				
				if (value < 90.0 || value > 276.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 90.0 and 276.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetUnderVoltSlowProt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Uses the same 90.0 to 276.0 range as onSetUnderVoltSlowProt and is checked on its own.
	 */
	public boolean onSetOverVoltSlowProt() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetOverVoltSlowProt().getText();
				value = Double.valueOf(str);
				
				if (value < 90.0 || value > 276.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 90.0 and 276.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOverVoltSlowProt(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 51, the first of six protection-time handlers, cases 51 to 56. They differ only in the
	 * dlgItalyParamSet field they read and the WriteControlHandle call they make.
	 */
	public boolean onSetUnderVoltSlowProtTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetUnderVoltSlowProtTime().getText();
				// All protection times in this group accept 0 to 600 inclusive and are parsed as
				// whole numbers, so "1.5" throws and the command is dropped.
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 600) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 600  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetUnderVoltSlowProtTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 52, the over-voltage slow protection time, a whole number from 0 to 600.
	 */
	public boolean onSetOverVoltSlowProtTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetOverVoltSlowProtTime().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 600) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 600  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOverVoltSlowProtTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 53, the under-voltage fast protection time, a whole number from 0 to 600.
	 */
	public boolean onSetUnderVoltFastProtTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetUnderVoltFastProtTime().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 600) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 600  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetUnderVoltFastProtTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 54, the over-voltage fast protection time, a whole number from 0 to 600.
	 */
	public boolean onSetOverVoltFastProtTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetOverVoltFastProtTime().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 600) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 600  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOverVoltFastProtTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 55, the under-frequency protection time, a whole number from 0 to 600.
	 */
	public boolean onSetUnderFreqProtTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetUnderFreqProtTime().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 600) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 600  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetUnderFreqProtTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 56, the over-frequency protection time, a whole number from 0 to 600.
	 */
	public boolean onSetOverFreqProtTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetOverFreqProtTime().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 600) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 600  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetOverFreqProtTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Lower reconnect frequency, 45.00 to 60.00 inclusive. It is not compared here with the
	 * maximum set by case 58.
	 */
	public boolean onSetGridFreqProtReconnectMinimum() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetGridFreqProtReconnectMinimum().getText();
				value = Double.valueOf(str);
				
				if (value < 45.00 || value > 60.00) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 45.00 and 60.00  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetGridFreqProtReconnectMinimum(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Upper reconnect frequency, 50.00 to 65.00 inclusive. Its range overlaps the minimum's range
	 * from 50.00 to 60.00.
	 */
	public boolean onSetGridfreqProtectReconnectMaximum() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getTextSetGridfreqProtectReconnectMaximum().getText();
				value = Double.valueOf(str);
				
				if (value < 50.00 || value > 65.00) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 50.00 and 65.00  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetGridfreqProtectReconnectMaximum(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Reconnect time as a whole number from 5 to 900. The values 4 and 901 get the dialog, and
	 * "30.0" throws in Integer.valueOf, so the wrapper drops it.
	 */
	public boolean onSetGridFreqProtReconnectTime() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getTextSetGridFreqProtReconnectTime().getText();
				value = Integer.valueOf(str);
				
				if (value < 5 || value > 900) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 5 and 900  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetGridFreqProtReconnectTime(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Cases 60 to 71 each read the dlgItalyParamSet field with the same number as the handler and
	 * pass it to the WriteControlHandle method with that number. This one takes a decimal from
	 * 200.0 to 276.0.
	 */
	public boolean onSet30551() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getText30551().getText();
				value = Double.valueOf(str);
				
				if (value < 200.0 || value > 276.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 200.0 and 276.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30551(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a whole number from 50 to 100. A decimal such as "75.5" throws in Integer.valueOf and
	 * is dropped without a dialog.
	 */
	public boolean onSet30552() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getText30552().getText();
				value = Integer.valueOf(str);
				
				if (value < 50 || value > 100) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 50 and 100  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30552(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a decimal from 450.0 to 615.0 inclusive.
	 */
	public boolean onSet30553() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getText30553().getText();
				value = Double.valueOf(str);
				
				if (value < 450.0 || value > 615.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 450.0 and 615.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30553(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a decimal from 184.0 to 276.0 inclusive, the same range as onSet30555.
	 */
	public boolean onSet30554() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getText30554().getText();
				value = Double.valueOf(str);
				
				if (value < 184.0 || value > 276.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 184.0 and 276.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30554(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Uses the same 184.0 to 276.0 range as onSet30554 and is checked on its own.
	 */
	public boolean onSet30555() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getText30555().getText();
				value = Double.valueOf(str);
				
				if (value < 184.0 || value > 276.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 184.0 and 276.0  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30555(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a whole number from 5 to 20.
	 */
	public boolean onSet30556() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getText30556().getText();
				value = Integer.valueOf(str);
				
				if (value < 5 || value > 20) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 5 and 20  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30556(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a whole number from 0 to 1000.
	 */
	public boolean onSet30564() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getText30564().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 1000) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 1000  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30564(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a decimal from 45.00 to 49.99, the same window as the under-frequency handlers.
	 */
	public boolean onSet30565() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getText30565().getText();
				value = Double.valueOf(str);
				
				if (value < 45.00 || value > 49.99) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 45.00 and 49.99  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30565(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a decimal from 50.01 to 55.00, the same window as the over-frequency handlers.
	 */
	public boolean onSet30566() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgItalyParamSet.getText30566().getText();
				value = Double.valueOf(str);
				
				if (value < 50.01 || value > 55.00) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 50.01 and 55.00  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30566(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a whole number from 0 to 5000; onSet30568 uses the same range.
	 */
	public boolean onSet30567() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getText30567().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 5000) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 5000  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30567(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a whole number from 0 to 5000, checked on its own.
	 */
	public boolean onSet30568() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getText30568().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 5000) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 5000  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30568(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Takes a whole number from 0 to 900.
	 */
	public boolean onSet30569() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				
				String str = dlgItalyParamSet.getText30569().getText();
				value = Integer.valueOf(str);
				
				if (value < 0 || value > 900) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0 and 900  ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSet30569(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 75: the same range and the same onSetonGridMaxChargeCurr write as case 43, with the
	 * value taken from dlgDebugParamSet instead.
	 */
	public boolean onSetonGridMaxChargeCurr2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgDebugParamSet.getTextSetMaxChargeCurrent().getText();
				value = Double.valueOf(str);
				
				if (value < 0.0 || value > 16.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0.0 and 16.0 ( 0.0 ~ 16.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetonGridMaxChargeCurr(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 76: the same range and the same onSetonGridMaxDischargeCurr write as case 44, with the
	 * value taken from dlgDebugParamSet.
	 */
	public boolean onSetonGridMaxDischargeCurr2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				double value = 0;
				
				String str = dlgDebugParamSet.getTextSetMaxDischargeCurrent().getText();
				value = Double.valueOf(str);
				
				if (value < 0.0 || value > 16.0) {
					
					MessageDialog.openInformation(new Shell(),
							"Error:",
							"Please input the number between 0.0 and 16.0 ( 0.0 ~ 16.0 ) ");
					Constants.CONTROL_INDEX = 0;
					return;
				}
				
				lock.lock();
				try {
					writeControlHandle.onSetonGridMaxDischargeCurr(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Maps the dlgBalanceMeterParamSet PV phase combo to a phase count: position 0 writes 1 and
	 * position 1 writes 3.
	 */
	public boolean onSetPVPhase() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				int index = dlgBalanceMeterParamSet.getComboSetPvPhase().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						value = 1;
						break;
					case 1:
						value = 3;
						break;
					// Unlike the other combo handlers, an unknown or missing selection still
					// writes: value stays 0, and 0 is sent.
					default:
						break;
					}
					writeControlHandle.onSetPVPhase(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Writes the phase-sequence combo position plus one, so positions 0, 1 and 2 send 1, 2 and 3.
	 * With no selection, -1 becomes 0 and is still written.
	 */
	public boolean onSetPhaseSequence() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int value = 0;
				int index = dlgBalanceMeterParamSet.getComboSetPhaseSequence().getSelectionIndex();
				
				lock.lock();
				try {
					value = index + 1;
					writeControlHandle.onSetPhaseSequence(value);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 80: splits start time 1 at the colon and writes the hour, then the minute, as two
	 * calls. Neither part is range-checked, so "25:70" is sent as 25 and 70. Any third part, such
	 * as the seconds in "08:30:15", is ignored.
	 */
	public boolean onSetChargeAndDischargeStartTime1() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStartTime1().getText();
				// Expects "hh:mm" with no format check here. Text without a colon or with extra
				// spaces makes the parse throw, and the command is then dropped.
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				// Both parts are written under one hold of the lock, so no other lock holder can
				// write between the hour and the minute.
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime1hour(shh);
					writeControlHandle.onSetSectionTime1min(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 81: stop time 1, written through the hourp and minp calls that onSetTimeAll also uses
	 * for stop times. Like the start time, it is not range-checked.
	 */
	public boolean onSetChargeAndDischargeStopTime1() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStopTime1().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime1hourp(shh);
					writeControlHandle.onSetSectionTime1minp(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Maps the flag combo position to a code that is not the position itself: 0 writes 0, 1 writes
	 * 3, 2 writes 2. onSetTimeAll uses the same mapping.
	 */
	public boolean onSetChargeAndDiachargeFlag1() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = dlgTimingParamSet.getComboSetFlag1().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime1flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime1flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime1flag(2);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Writes power 1 multiplied by ten and truncated toward zero by the int cast, so "2.5" gives
	 * 25 and "2.55" also gives 25. There is no 0 to 3 check and no handling of "free" here, unlike
	 * in onSetTimeAll.
	 */
	public boolean onSetChargeAndDischargePower1() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int power1 = 0;
				String stmp = dlgTimingParamSet.getTextSetPower1().getText();
				power1 = (int)(Double.parseDouble(stmp) * 10);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime1power(power1);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 84: same steps as onSetChargeAndDischargeStartTime1, for section 2.
	 */
	public boolean onSetChargeAndDischargeStartTime2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStartTime2().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime2hour(shh);
					writeControlHandle.onSetSectionTime2min(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 85: same steps as onSetChargeAndDischargeStopTime1, for section 2.
	 */
	public boolean onSetChargeAndDischargeStopTime2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStopTime2().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime2hourp(shh);
					writeControlHandle.onSetSectionTime2minp(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 86: the section 2 flag, with the same 0, 3, 2 mapping.
	 */
	public boolean onSetChargeAndDiachargeFlag2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = dlgTimingParamSet.getComboSetFlag2().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime2flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime2flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime2flag(2);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 87: the section 2 power, multiplied by ten and truncated, with no range check.
	 */
	public boolean onSetChargeAndDischargePower2() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int power1 = 0;
				String stmp = dlgTimingParamSet.getTextSetPower2().getText();
				power1 = (int)(Double.parseDouble(stmp) * 10);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime2power(power1);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 88: the section 3 start time, split at the colon with no range check.
	 */
	public boolean onSetChargeAndDischargeStartTime3() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStartTime3().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime3hour(shh);
					writeControlHandle.onSetSectionTime3min(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 89: the section 3 stop time, written through the hourp and minp calls.
	 */
	public boolean onSetChargeAndDischargeStopTime3() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStopTime3().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime3hourp(shh);
					writeControlHandle.onSetSectionTime3minp(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 90: the section 3 flag, with the same 0, 3, 2 mapping.
	 */
	public boolean onSetChargeAndDiachargeFlag3() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = dlgTimingParamSet.getComboSetFlag3().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime3flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime3flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime3flag(2);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 91: the section 3 power, multiplied by ten and truncated.
	 */
	public boolean onSetChargeAndDischargePower3() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int power1 = 0;
				String stmp = dlgTimingParamSet.getTextSetPower3().getText();
				power1 = (int)(Double.parseDouble(stmp) * 10);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime3power(power1);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 92: the section 4 start time.
	 */
	public boolean onSetChargeAndDischargeStartTime4() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStartTime4().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime4hour(shh);
					writeControlHandle.onSetSectionTime4min(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 93: the section 4 stop time.
	 */
	public boolean onSetChargeAndDischargeStopTime4() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int shh = 0;
				int smin = 0;
				
				String stmp = dlgTimingParamSet.getTextSetStopTime4().getText();
				String[] time = stmp.split(":");
				shh = Integer.parseInt(time[0]);
				smin = Integer.parseInt(time[1]);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime4hourp(shh);
					writeControlHandle.onSetSectionTime4minp(smin);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 94: the section 4 flag, with the same 0, 3, 2 mapping.
	 */
	public boolean onSetChargeAndDiachargeFlag4() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int index = 0;
				index = dlgTimingParamSet.getComboSetFlag4().getSelectionIndex();
				
				lock.lock();
				try {
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime4flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime4flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime4flag(2);
						break;
					default:
						break;
					}
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 95: the section 4 power, multiplied by ten and truncated.
	 */
	public boolean onSetChargeAndDischargePower4() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				int power1 = 0;
				String stmp = dlgTimingParamSet.getTextSetPower4().getText();
				power1 = (int)(Double.parseDouble(stmp) * 10);
				
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime4power(power1);
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
	/**
	 * Case 96: validates and writes all four timing sections in one step. It checks the format of
	 * all eight times, then their order, then all four powers. At the first stage that fails it
	 * clears the command and shows a warning, so no section is written unless every check passes.
	 */
	public boolean onSetTimeAll() {
		syncExec(new Runnable() {
			
			@Override
			public void run() {
				String stmpStart1 = dlgTimingParamSet.getTextSetStartTime1().getText().trim();
				String stmpStop1 = dlgTimingParamSet.getTextSetStopTime1().getText().trim();
				String stmpStart2 = dlgTimingParamSet.getTextSetStartTime2().getText().trim();
				String stmpStop2 = dlgTimingParamSet.getTextSetStopTime2().getText().trim();
				String stmpStart3 = dlgTimingParamSet.getTextSetStartTime3().getText().trim();
				String stmpStop3 = dlgTimingParamSet.getTextSetStopTime3().getText().trim();
				String stmpStart4 = dlgTimingParamSet.getTextSetStartTime4().getText().trim();
				String stmpStop4 = dlgTimingParamSet.getTextSetStopTime4().getText().trim();
				// Each field is trimmed when read, so the check and the parse see the same
				// text.
				if (Constants.isTime(stmpStart1)
						&& Constants.isTime(stmpStop1)
						&& Constants.isTime(stmpStart2)
						&& Constants.isTime(stmpStop2)
						&& Constants.isTime(stmpStart3)
						&& Constants.isTime(stmpStop3)
						&& Constants.isTime(stmpStart4)
						&& Constants.isTime(stmpStop4)) {
				} else {
					Constants.CONTROL_INDEX = 0;
					MessageDialog.openInformation(
							new Shell(),
							"Warning",
							"Please enter the time according to the hh:mm time format!1");
					return;
				}
				// Parsing starts only after every field has passed isTime.
				String[] startTime1 = stmpStart1.split(":");
				int starthh1 = Integer.parseInt(startTime1[0]);
				int startmin1 = Integer.parseInt(startTime1[1]);
				String[] stopTime1 = stmpStop1.split(":");
				int stophh1 = Integer.parseInt(stopTime1[0]);
				int stopmin1 = Integer.parseInt(stopTime1[1]);
				String[] startTime2 = stmpStart2.split(":");
				int starthh2 = Integer.parseInt(startTime2[0]);
				int startmin2 = Integer.parseInt(startTime2[1]);
				String[] stopTime2 = stmpStop2.split(":");
				int stophh2 = Integer.parseInt(stopTime2[0]);
				int stopmin2 = Integer.parseInt(stopTime2[1]);
				String[] startTime3 = stmpStart3.split(":");
				int starthh3 = Integer.parseInt(startTime3[0]);
				int startmin3 = Integer.parseInt(startTime3[1]);
				String[] stopTime3 = stmpStop3.split(":");
				int stophh3 = Integer.parseInt(stopTime3[0]);
				int stopmin3 = Integer.parseInt(stopTime3[1]);
				String[] startTime4 = stmpStart4.split(":");
				int starthh4 = Integer.parseInt(startTime4[0]);
				int startmin4 = Integer.parseInt(startTime4[1]);
				String[] stopTime4 = stmpStop4.split(":");
				int stophh4 = Integer.parseInt(stopTime4[0]);
				int stopmin4 = Integer.parseInt(stopTime4[1]);
				// isTrueTime is called on each neighbouring pair in the order start1, stop1,
				// start2, stop2 and so on up to stop4. The eight times are therefore checked as
				// one chain: each section against itself, and each stop against the next section's
				// start.
				if (Constants.isTrueTime(starthh1, startmin1, stophh1, stopmin1)
						&& Constants.isTrueTime(stophh1, stopmin1, starthh2, startmin2)
						&& Constants.isTrueTime(starthh2, startmin2, stophh2, stopmin2)
						&& Constants.isTrueTime(stophh2, stopmin2, starthh3, startmin3)
						&& Constants.isTrueTime(starthh3, startmin3, stophh3, stopmin3)
						&& Constants.isTrueTime(stophh3, stopmin3, starthh4, startmin4)
						&& Constants.isTrueTime(starthh4, startmin4, stophh4, stopmin4)) {
				} else {
					Constants.CONTROL_INDEX = 0;
					MessageDialog.openInformation(new Shell(), "Warning",
							"Error! Stop time should be greater than the end time!");
					return;
				}
				
				String spower1 = dlgTimingParamSet.getTextSetPower1().getText();
				String spower2 = dlgTimingParamSet.getTextSetPower2().getText();
				String spower3 = dlgTimingParamSet.getTextSetPower3().getText();
				String spower4 = dlgTimingParamSet.getTextSetPower4().getText();
				
				double powerD1 = 0;
				double powerD2 = 0;
				double powerD3 = 0;
				double powerD4 = 0;
				try {
					// "free" counts as 0 kW, both in this check and when the power is written
					// below.
					if (spower1.equals("free")) {
						powerD1 = 0;
					} else {
						powerD1 = Double.parseDouble(spower1);
					} 
					if (spower2.equals("free")) {
						powerD2 = 0;
					} else {
						powerD2 = Double.parseDouble(spower2);
					} 
					if (spower3.equals("free")) {
						powerD3 = 0;
					} else {
						powerD3 = Double.parseDouble(spower3);
					} 
					if (spower4.equals("free")) {
						powerD4 = 0;
					} else {
						powerD4 = Double.parseDouble(spower4);
					} 
				} catch (NumberFormatException e) {
					// Only powerD1 is set to -1, but that alone fails the range test below, so any
					// power field that cannot be parsed rejects the whole step.
					powerD1 = -1;
				}
				
				// Every power must lie between 0 and 3.0 inclusive: 3.0 passes and 3.01 fails.
				if (!(powerD1 <= 3.0 && powerD1 >= 0 && powerD2 <= 3.0 && powerD2 >= 0
						&& powerD3 <= 3.0 && powerD3 >= 0
						&& powerD4 <= 3.0 && powerD4 >= 0)) {
					Constants.CONTROL_INDEX = 0;
					MessageDialog.openInformation(new Shell(), "Warning",
							"Error! Please enter the power value is 0-3kW!");
					return;
				}
				
				// All four sections are written under this one hold of the lock, in section order.
				// Each is sent as start hour, start minute, stop hour, stop minute, flag and
				// power.
				lock.lock();
				try {
					writeControlHandle.onSetSectionTime1hour(starthh1);
					writeControlHandle.onSetSectionTime1min(startmin1);
					writeControlHandle.onSetSectionTime1hourp(stophh1);
					writeControlHandle.onSetSectionTime1minp(stopmin1);
					// The flag combo is read here, while holding the lock, with the same mapping
					// as the single-section handlers: 0 writes 0, 1 writes 3, 2 writes 2. With no
					// selection, that section gets no flag write.
					int index = 0;
					index = dlgTimingParamSet.getComboSetFlag1().getSelectionIndex();
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime1flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime1flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime1flag(2);
						break;
					default:
						break;
					}
					String stmp = dlgTimingParamSet.getTextSetPower1().getText();
					int power1 = 0;
					if (stmp.equals("free")) {
						power1 = 0;
					} else {
						// The power field is read and parsed again instead of reusing the checked
						// value, then multiplied by ten and truncated, so 2.5 is sent as 25.
						power1 = (int)(Double.parseDouble(stmp) * 10);
					}
					writeControlHandle.onSetSectionTime1power(power1);
					
					writeControlHandle.onSetSectionTime2hour(starthh2);
					writeControlHandle.onSetSectionTime2min(startmin2);
					writeControlHandle.onSetSectionTime2hourp(stophh2);
					writeControlHandle.onSetSectionTime2minp(stopmin2);
					index = dlgTimingParamSet.getComboSetFlag2().getSelectionIndex();
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime2flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime2flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime2flag(2);
						break;
					default:
						break;
					}
					stmp = dlgTimingParamSet.getTextSetPower2().getText();
					int power2 = 0;
					if (stmp.equals("free")) {
						power2 = 0;
					} else {
						power2 = (int)(Double.parseDouble(stmp) * 10);
					}
					writeControlHandle.onSetSectionTime2power(power2);
					
					writeControlHandle.onSetSectionTime3hour(starthh3);
					writeControlHandle.onSetSectionTime3min(startmin3);
					writeControlHandle.onSetSectionTime3hourp(stophh3);
					writeControlHandle.onSetSectionTime3minp(stopmin3);
					index = dlgTimingParamSet.getComboSetFlag3().getSelectionIndex();
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime3flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime3flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime3flag(2);
						break;
					default:
						break;
					}
					stmp = dlgTimingParamSet.getTextSetPower3().getText();
					int power3 = 0;
					if (stmp.equals("free")) {
						power3 = 0;
					} else {
						power3 = (int)(Double.parseDouble(stmp) * 10);
					}
					writeControlHandle.onSetSectionTime3power(power3);
					
					writeControlHandle.onSetSectionTime4hour(starthh4);
					writeControlHandle.onSetSectionTime4min(startmin4);
					writeControlHandle.onSetSectionTime4hourp(stophh4);
					writeControlHandle.onSetSectionTime4minp(stopmin4);
					index = dlgTimingParamSet.getComboSetFlag4().getSelectionIndex();
					switch (index) {
					case 0:
						writeControlHandle.onSetSectionTime4flag(0);
						break;
					case 1:
						writeControlHandle.onSetSectionTime4flag(3);
						break;
					case 2:
						writeControlHandle.onSetSectionTime4flag(2);
						break;
					default:
						break;
					}
					stmp = dlgTimingParamSet.getTextSetPower4().getText();
					int power4 = 0;
					if (stmp.equals("free")) {
						power4 = 0;
					} else {
						power4 = (int)(Double.parseDouble(stmp) * 10);
					}
					writeControlHandle.onSetSectionTime4power(power4);
					// The index is cleared only after section 4. If any write throws, the sections
					// before it have already been sent and the index stays set, so the whole step
					// runs again from section 1 on the next pass.
					Constants.CONTROL_INDEX = 0;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					lock.unlock();
				}
				
			}
		});
		
		
		return true;
	}
	
}
