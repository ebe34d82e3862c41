package communication.serial;

import constant.Constants;
import gui.CompositeInstallation;
import mode.PcsInfoModel;
import org.eclipse.swt.widgets.Display;
import show.InstallShow;

public class SerialRdThread extends Thread {

	private static CompositeInstallation compositeInstallation = null;

	private static String pcsPVPowerTotal, pcsLoadPowerTotal, stackPower;

	/** 显示安装信息 */
	public void onShowInstallInfo() {
		// syncExec blocks this thread until the UI thread has run the body, because SWT widgets
		// may only be touched on the display thread; calling setText directly from this serial
		// thread would throw an invalid thread access error.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				InstallShow installShow = InstallShow.getInstance();
				String gridStandard = "";
				String workMode = "";
				String economyFunc = "";
				String sTmp;
				String sTmp1;
				compositeInstallation.getTxtSysStartState().setText(installShow.sysStartState);
				compositeInstallation.getTxtCurrWorkMode().setText(installShow.sysWorkMode);
				compositeInstallation.getTxtCurrGridStandard().setText(installShow.gridStandard);
				compositeInstallation.getTxtCurrEconomyFunc().setText(installShow.economyFunc);

				gridStandard = installShow.gridStandard;
				workMode = installShow.sysWorkMode;
				economyFunc = installShow.economyFunc;

				PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
				double version = pcsInfoModel.getPcsDoubleVersion();
				// Firmware at or below 2.27 and newer firmware take separate branches; the
				// boundary is inclusive, so exactly 2.27 takes the first branch. The version is
				// compared as a double, so 2.3 counts as newer than 2.27.
				if (version <= 2.27) {
					if (gridStandard.equals("VDE4105-On-Off grid")){
						// chargeFlag1 makes the work mode list get rebuilt only once after the
						// flag is set to 1; later refreshes leave the list and the user's
						// selection alone. Each grid standard and version branch has its own flag,
						// so one branch resetting its flag does not stop another from rebuilding.
						if (Constants.chargeFlag1 == 1) {
							Constants.chargeFlag1 = 0;
							compositeInstallation.getComboSetWorkMode().removeAll();
							compositeInstallation.getComboSetWorkMode().setItems(
									new String[] { "Economy", "Debugging", "Remote" });
							compositeInstallation.getComboSetWorkMode().select(0);
						}
						// Reading the combo text and writing it back keeps whatever the user typed
						// or selected shown in the combo across the periodic refresh.
						sTmp = compositeInstallation.getComboSetWorkMode().getText();
						compositeInstallation.getComboSetWorkMode().setText(sTmp);
						if (workMode.equals("Economy")){
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							// In this branch the shown economy function is always forced to
							// "Balance electric meter", overwriting the value written from
							// installShow.economyFunc above.
							compositeInstallation.getTxtCurrEconomyFunc().setText("Balance electric meter");
						} else {
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					} else if (gridStandard.equals("AS4777-On-Off grid")){
						if (Constants.chargeFlag2 == 1) {
                            Constants.chargeFlag2 = 0;
                            compositeInstallation.getComboSetWorkMode().removeAll();
                            compositeInstallation.getComboSetWorkMode().setItems(
                                new String[] { "Economy", "Debugging", "Timing" });
                            compositeInstallation.getComboSetWorkMode().select(0);
                        }
                        sTmp = compositeInstallation.getComboSetWorkMode().getText();
                        compositeInstallation.getComboSetWorkMode().setText(sTmp);
                        if (workMode.equals("Economy")) {

                            // The economy function list is only repopulated while it holds fewer
                            // than two entries, and only when economyFlag is 1; the flag is then
                            // cleared, so the two-item list is built once per flag set.
                            if (compositeInstallation.getComboSetEconomyFunc().getItemCount() < 2) {
                                // The current text is saved before setItems, which resets the
                                // combo text, and is restored afterwards so the refresh does not
                                // wipe the selection.
                                sTmp1 = compositeInstallation.getComboSetEconomyFunc().getText();

                                if (Constants.economyFlag == 1) {
                                    compositeInstallation.getComboSetEconomyFunc().setItems(
                                        new String[] { "Balance electric meter", "Matched load" });
                                    Constants.economyFlag = 0;
                                }

                                compositeInstallation.getComboSetEconomyFunc().setText(sTmp1);

                                compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                                compositeInstallation.getComboSetEconomyFunc().setVisible(true);
                                compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
                                compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
                            }

                        } else {

                            compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
                        }
					} else if (gridStandard.equals("CEI021-On-Off grid")){
						// For this grid standard the work mode list is cut down to two entries and
						// the economy function list to "Matched load" alone; the item count checks
						// make each shrink happen only while the list is still larger, so repeated
						// refreshes do nothing once it is cut.
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                        compositeInstallation.getComboSetEconomyFunc().setVisible(true);

                        // More than two items means a list built for another grid standard is
                        // still present; the text is saved and restored around setItems so the
                        // chosen mode stays shown.
                        if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
                            sTmp = compositeInstallation.getComboSetWorkMode().getText();
                            compositeInstallation.getComboSetWorkMode().setItems(new String[] {
                                "Economy", "Debugging" });
                            compositeInstallation.getComboSetWorkMode().setText(sTmp);
                        }

                        if (workMode.equals("Economy")) {

                            // More than one item means the two-entry economy list from another
                            // standard is still loaded; it is replaced by the single "Matched
                            // load" entry while keeping the shown text.
                            if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
                                sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
                                compositeInstallation.getComboSetEconomyFunc().setItems(
                                    new String[] { "Matched load" });
                                compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
                            }

                            compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(true);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
                        } else {

                            compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
                        }
					} else if (gridStandard.equals("G83-On-Off grid")){
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                        compositeInstallation.getComboSetEconomyFunc().setVisible(true);

                        if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
                            sTmp = compositeInstallation.getComboSetWorkMode().getText();
                            compositeInstallation.getComboSetWorkMode().setItems(new String[] {
                                "Economy", "Debugging" });
                            compositeInstallation.getComboSetWorkMode().setText(sTmp);
                        }

                        if (workMode.equals("Economy")) {

                            if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
                                sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
                                compositeInstallation.getComboSetEconomyFunc().setItems(
                                    new String[] { "Matched load" });
                                compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
                            }

                            compositeInstallation.getLblSetEconomyFunc().setVisible(true);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(true);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
                        } else {

                            compositeInstallation.getLblSetEconomyFunc().setVisible(false);
                            compositeInstallation.getComboSetEconomyFunc().setVisible(false);
                            compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
                            compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
                        }
					}
					
					// The running parameter button is shown for Timing and Debugging, and for
					// Economy only when the economy function is "Balance electric meter". Because
					// && binds tighter than ||, the economy function check applies only to the
					// Economy mode. The economy function value tested is the one reported in
					// installShow, not what the combo shows.
					if (workMode.equals("Timing") || workMode.equals("Debugging")
							|| workMode.equals("Economy") && economyFunc.equals("Balance electric meter")) {
						compositeInstallation.getBtnRunningParam().setVisible(true);
					} else {
						compositeInstallation.getBtnRunningParam().setVisible(false);
					}
				} else {
					if (gridStandard.equals("AS4777-On-Off grid")) {

						if (Constants.chargeFlag3 == 1) {
							Constants.chargeFlag3 = 0;
							compositeInstallation.getComboSetWorkMode().removeAll();
							compositeInstallation.getComboSetWorkMode().setItems(
									new String[] { "Economy", "Debugging", "Timing" });
							compositeInstallation.getComboSetWorkMode().select(0);
						}

						sTmp = compositeInstallation.getComboSetWorkMode().getText();
						compositeInstallation.getComboSetWorkMode().setText(sTmp);
						if (workMode.equals("Economy")) {
							// Unlike the older firmware branch, this test is <= 2, so a list that
							// already holds the two entries still gets its controls shown on every
							// refresh; the list itself is rebuilt only while economyFlag is 1, and
							// then the first entry is selected.
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() <= 2) {
								if (Constants.economyFlag == 1) {
									compositeInstallation.getComboSetEconomyFunc().setItems(
											new String[] { "Balance electric meter", "Matched load" });
									Constants.economyFlag = 0;
									compositeInstallation.getComboSetEconomyFunc().select(0);
								}

								sTmp1 = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp1);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}
						} else {
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					} else if (gridStandard.equals("VDE4105-On-Off grid")) {
						// chargeFlag4 plays the same role as chargeFlag1 but for newer firmware,
						// so switching firmware version can rebuild the list again.
						if (Constants.chargeFlag4 == 1) {
							Constants.chargeFlag4 = 0;
							compositeInstallation.getComboSetWorkMode().removeAll();
							compositeInstallation.getComboSetWorkMode().setItems(
									new String[] { "Economy", "Debugging", "Remote" });
							compositeInstallation.getComboSetWorkMode().select(0);
						}
						sTmp = compositeInstallation.getComboSetWorkMode().getText();
						compositeInstallation.getComboSetWorkMode().setText(sTmp);

						compositeInstallation.getComboSetWorkMode().setText(sTmp);

						// The economy controls are shown first and then hidden again below if the
						// mode is not Economy, so the final visibility depends on the mode.
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
						compositeInstallation.getComboSetEconomyFunc().setVisible(true);
						compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
						compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);

						if (workMode.equals("Economy")) {
							// On newer firmware this standard offers only "Balance electric
							// meter"; select(0) followed by setText restores the text that was
							// shown before the list was cut.
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
								sTmp1 = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc()
										.setItems(new String[] { "Balance electric meter" });
								compositeInstallation.getComboSetEconomyFunc().select(0);
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp1);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}
							
						} else {

							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}

					} else if (gridStandard.equals("CEI021-On-Off grid")) {
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
						compositeInstallation.getComboSetEconomyFunc().setVisible(true);

						if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
							sTmp = compositeInstallation.getComboSetWorkMode().getText();
							compositeInstallation.getComboSetWorkMode()
									.setItems(new String[] { "Economy", "Debugging" });
							compositeInstallation.getComboSetWorkMode().setText(sTmp);
						}
						if (workMode.equals("Economy")) {
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
								sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc()
										.setItems(new String[] { "Matched load" });
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}

							// These calls show the economy controls in Economy mode whether or not
							// the list was cut above.
							compositeInstallation.getLblSetEconomyFunc().setVisible(true);
							compositeInstallation.getComboSetEconomyFunc().setVisible(true);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
						} else {

							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					} else if (gridStandard.equals("G83-On-Off grid")) {
						compositeInstallation.getLblSetEconomyFunc().setVisible(true);
						compositeInstallation.getComboSetEconomyFunc().setVisible(true);

						if (compositeInstallation.getComboSetWorkMode().getItemCount() > 2) {
							sTmp = compositeInstallation.getComboSetWorkMode().getText();
							compositeInstallation.getComboSetWorkMode()
									.setItems(new String[] { "Economy", "Debugging" });
							compositeInstallation.getComboSetWorkMode().setText(sTmp);
						}
						if (workMode.equals("Economy")) {
							if (compositeInstallation.getComboSetEconomyFunc().getItemCount() > 1) {
								sTmp = compositeInstallation.getComboSetEconomyFunc().getText();
								compositeInstallation.getComboSetEconomyFunc()
										.setItems(new String[] { "Matched load" });
								compositeInstallation.getComboSetEconomyFunc().setText(sTmp);
								compositeInstallation.getLblSetEconomyFunc().setVisible(true);
								compositeInstallation.getComboSetEconomyFunc().setVisible(true);
								compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
								compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
							}
							compositeInstallation.getLblSetEconomyFunc().setVisible(true);
							compositeInstallation.getComboSetEconomyFunc().setVisible(true);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(true);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(true);
						} else {
							compositeInstallation.getLblSetEconomyFunc().setVisible(false);
							compositeInstallation.getComboSetEconomyFunc().setVisible(false);
							compositeInstallation.getLblCurrEconomyFunc().setVisible(false);
							compositeInstallation.getTxtCurrEconomyFunc().setVisible(false);
						}
					}

					if (workMode.equals("Timing") || workMode.equals("Debugging")
							|| workMode.equals("Economy") && economyFunc.equals("Balance electric meter")) {
						compositeInstallation.getBtnRunningParam().setVisible(true);
					} else {
						compositeInstallation.getBtnRunningParam().setVisible(false);
					}
				}
				// The status texts and table cells are refreshed on every call regardless of
				// firmware version or grid standard. The table column index differs by row group:
				// 3 for the button state rows and 2 for the power and grid value rows.
				compositeInstallation.getTxtCurrHardwareState().setText(installShow.currHardwareState);
				compositeInstallation.getTxtCurrOffgridState().setText(installShow.currOffgridState);
				compositeInstallation.getTxtCurrOngridState().setText(installShow.currOngridState);
				compositeInstallation.getTxtCurrPowerInteraction().setText(installShow.currPowerInteraction);
				compositeInstallation.getTableItem().setText(3, installShow.powerButtonState);
				compositeInstallation.getTableItem2().setText(3, installShow.localButtonState);
				compositeInstallation.getTableItem3().setText(3, installShow.remoteButtonState);
				compositeInstallation.getTableItem4().setText(3, installShow.buttonState);
				compositeInstallation.getTableItem6().setText(2, installShow.pcsPVPowerTotal);
				compositeInstallation.getTableItem7().setText(2, installShow.l1Power);
				compositeInstallation.getTableItem8().setText(2, installShow.l2Power);
				compositeInstallation.getTableItem9().setText(2, installShow.l3Power);
				// Only element 0 of each voltage, frequency and power array is displayed; each
				// array must hold at least one entry or this throws.
				compositeInstallation.getTableItem11().setText(2, installShow.getPcsInvertVolt()[0]);
				compositeInstallation.getTableItem12().setText(2, installShow.getPcsInvertFreq()[0]);
				compositeInstallation.getTableItem13().setText(2, installShow.pcsInvertPowerTotal);
				compositeInstallation.getTableItem14().setText(2, installShow.stackPower);
				compositeInstallation.getTableItem15().setText(2, installShow.sysWorkState);
				compositeInstallation.getTableItem17().setText(2, installShow.getPcsGridVolt()[0]);
				compositeInstallation.getTableItem18().setText(2, installShow.getPcsGridFreq()[0]);
				compositeInstallation.getTableItem19().setText(2, installShow.getPcsGridPower()[0]);
				// Rows 6 and 20 both show the total PV power from the same field.
				compositeInstallation.getTableItem20().setText(2, installShow.pcsPVPowerTotal);
				compositeInstallation.getTableItem21().setText(2, installShow.pcsLoadPowerTotal);

			}
		});
	}
}
