/*
 * Lays out an event-record panel whose buttons only set Constants.WIN_INDEX, to 12, 13 or 14,
 * rather than acting on the records themselves. It also owns a separate shell, shlRecord, sized
 * and centred on the primary monitor, though the panel's widgets are children of the composite,
 * not of that shell. onReadMsgFile loads a fault or warning text file, by default the one named
 * for today's date, into a single string. The remaining methods expose each widget through a
 * getter and setter.
 */
package gui;

import constant.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CompositeRecord extends Composite {
	/**
	 * Its parent is a freshly created Shell, so this window does not depend on the composite's
	 * parent.
	 */
	private Shell shlRecord = new Shell(new Shell(), SWT.BORDER | SWT.TITLE
			| SWT.H_SCROLL | SWT.V_SCROLL);
	private Button btnClearEvents;
	private Group grpPleaseSelect;
	private DateTime dateTime;
	private Button btnQueryHistoryEvents;
	private Button btnQueryCurrEvents;
	private Label lblShowFaultInfo;
	private Text textShowFaultInfo;
	private Label lblShowAlarmInfo;
	private Text textShowAlarmInfo;

	/**
	 * Create the composite.
	 * 
	 * @param parent
	 * @param style
	 */
	public CompositeRecord(Composite parent, int style) {
		super(parent, style);
		shlRecord.setSize(1250, 100);
		shlRecord.setText("Install");

		btnClearEvents = new Button(this, SWT.CENTER);
		// Clearing history only sets WIN_INDEX to 14.
		btnClearEvents.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Constants.WIN_INDEX=14;
			}
		});
		btnClearEvents.setBounds(166, 40, 126, 27);
		btnClearEvents.setText("Clear history events");

		grpPleaseSelect = new Group(this, SWT.NONE);
		grpPleaseSelect.setText("Please select the date:");
		grpPleaseSelect.setBounds(356, 21, 349, 72);

		dateTime = new DateTime(grpPleaseSelect, SWT.BORDER);
		dateTime.setBounds(41, 24, 105, 24);

		btnQueryHistoryEvents = new Button(grpPleaseSelect, SWT.NONE);
		btnQueryHistoryEvents.addSelectionListener(new SelectionAdapter() {
			// SWT's getMonth is zero-based, so January reads as 0; the handler then sets WIN_INDEX
			// to 13.
			@Override
			public void widgetSelected(SelectionEvent e) {
				String strTmp="";
				int dateTmp1=dateTime.getYear();
				int dateTmp2=dateTime.getMonth();
				int dateTmp3=dateTime.getDay();
				Constants.WIN_INDEX=13;
			}
		});
		btnQueryHistoryEvents.setBounds(179, 24, 143, 27);
		btnQueryHistoryEvents.setText("Query history events");

		btnQueryCurrEvents = new Button(this, SWT.NONE);
		// Querying current events only sets WIN_INDEX to 12.
		btnQueryCurrEvents.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Constants.WIN_INDEX=12;
			}
		});
		btnQueryCurrEvents.setText("Query current events ");
		btnQueryCurrEvents.setBounds(758, 40, 137, 27);

		lblShowFaultInfo = new Label(this, SWT.NONE);
		lblShowFaultInfo.setBounds(38, 99, 188, 17);
		lblShowFaultInfo.setText("Show the fault information:");

		textShowFaultInfo = new Text(this, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		textShowFaultInfo.setBounds(38, 122, 887, 211);
		// The fault box starts holding a single CRLF line break; the alarm box starts empty.
		textShowFaultInfo.setText("\r\n");

		lblShowAlarmInfo = new Label(this, SWT.NONE);
		lblShowAlarmInfo.setText("Show the alarm information:");
		lblShowAlarmInfo.setBounds(38, 363, 188, 17);

		textShowAlarmInfo = new Text(this, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		textShowAlarmInfo.setBounds(38, 388, 887, 211);

		Rectangle bounds = Display.getDefault().getPrimaryMonitor()
				.getBounds();
		// Centring uses shlRecord's 1250x100 size: on a 1920x1080 screen at origin it is placed at
		// (335, 490).
		Rectangle rect = shlRecord.getBounds();
		int x = bounds.x + (bounds.width - rect.width) / 2;
		int y = bounds.y + (bounds.height - rect.height) / 2;
		shlRecord.setLocation(x, y);
	}
	
	
	/**
	 * Returns the file's lines joined with no separators, so lines "a" then "b" read as "ab". A
	 * non-null path is used as given and type is then ignored. Read errors are caught and yield
	 * whatever was read so far, and an absent file yields an empty string.
	 */
	public String onReadMsgFile(int type,String path){
		String strPath="";
		if (path != null)
			strPath = path;
		else {
			// With no path given, the name is built as <working dir>/Soe/<yyyy-MM-dd> plus a
			// suffix. For example, type 0 on 2000-01-31 gives "2000-01-31_FaultMsg.txt". Any type
			// other than 0 or 1 adds no suffix.
			strPath = System.getProperty("user.dir") + "/Soe/";
			Date date=new Date();
			DateFormat format=new SimpleDateFormat("yyyy-MM-dd");
			String time=format.format(date);
			strPath += time;

			switch (type) {
			case 0:
				strPath += "_FaultMsg.txt";
				break;
			case 1:
				strPath += "_WarningMsg.txt";
				break;
			default:
				break;
			}
		}

		StringBuffer sb = new StringBuffer();
		String tempstr = null;
		FileInputStream fis;

		try {
			java.io.File file = new java.io.File(strPath);
			// A missing file throws FileNotFoundException so it reaches the same IOException
			// handler as read errors.
			if (!file.exists()){
				throw new FileNotFoundException();
			}else {
				 fis = new FileInputStream(file);
				// Decodes using the platform default charset. The stream is closed before this
				// method returns.
				BufferedReader br = new BufferedReader(new InputStreamReader(
						fis));
				try {
					while ((tempstr = br.readLine()) != null) {
						sb.append(tempstr);	
					}
				} finally {
					br.close();
				}
			}
		} catch (IOException ex) {
			System.out.println(ex.getStackTrace());
		}
		return sb.toString();
	}


	public Shell getShlRecord() {
		return shlRecord;
	}

	public void setShlRecord(Shell shlRecord) {
		// Only the field is replaced; the old shell is neither disposed nor moved, and the new one
		// keeps its own size and location.
		this.shlRecord = shlRecord;
	}

	public Button getBtnClearEvents() {
		return btnClearEvents;
	}

	public void setBtnClearEvents(Button btnClearEvents) {
		this.btnClearEvents = btnClearEvents;
	}

	public Group getGrpPleaseSelect() {
		return grpPleaseSelect;
	}

	public void setGrpPleaseSelect(Group grpPleaseSelect) {
		this.grpPleaseSelect = grpPleaseSelect;
	}

	public DateTime getDateTime() {
		return dateTime;
	}

	public void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
	}

	public Button getBtnQueryHistoryEvents() {
		return btnQueryHistoryEvents;
	}

	public void setBtnQueryHistoryEvents(Button btnQueryHistoryEvents) {
		this.btnQueryHistoryEvents = btnQueryHistoryEvents;
	}

	public Button getBtnQueryCurrEvents() {
		return btnQueryCurrEvents;
	}

	public void setBtnQueryCurrEvents(Button btnQueryCurrEvents) {
		this.btnQueryCurrEvents = btnQueryCurrEvents;
	}

	public Label getLblShowFaultInfo() {
		return lblShowFaultInfo;
	}

	public void setLblShowFaultInfo(Label lblShowFaultInfo) {
		this.lblShowFaultInfo = lblShowFaultInfo;
	}

	public Text getTextShowFaultInfo() {
		return textShowFaultInfo;
	}

	public void setTextShowFaultInfo(Text textShowFaultInfo) {
		this.textShowFaultInfo = textShowFaultInfo;
	}

	public Label getLblShowAlarmInfo() {
		return lblShowAlarmInfo;
	}

	public void setLblShowAlarmInfo(Label lblShowAlarmInfo) {
		this.lblShowAlarmInfo = lblShowAlarmInfo;
	}

	public Text getTextShowAlarmInfo() {
		return textShowAlarmInfo;
	}

	public void setTextShowAlarmInfo(Text textShowAlarmInfo) {
		this.textShowAlarmInfo = textShowAlarmInfo;
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

}
