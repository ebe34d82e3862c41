/*
 * Holds global static state shared by the GUI and the serial threads, plus small checks for user
 * input and texts for status codes. The class itself adds no synchronization. Most int fields are
 * codes (page, window, control, level) that one side writes and the other polls.
 */
package constant;

import gui.CompositeDebug;
import gui.CompositeDeviceInfo;
import gui.CompositeHome;
import gui.CompositeInstallation;
import gui.CompositeRecord;
import gui.DlgAustraliaParamSet;
import gui.DlgBalanceMeterParamSet;
import gui.DlgBmsSet;
import gui.DlgDebugParamSet;
import gui.DlgEuropeParamSet;
import gui.DlgItalyParamSet;
import gui.DlgSetDevNum;
import gui.DlgTimingParamSet;
import gui.DlgUkParamSet;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 全局常量及共享状态：串口收发缓冲区、页面索引、控制码、用户等级、各界面对象
 */
public class Constants {
	//串口收发缓冲区，应答从下标0开始：地址、功能码、字节数、数据（高字节在前）
	public static byte[] rdBuf = new byte[256];
	public static byte[] wtBuf = new byte[20];
	//SerialWtThread控制码，0表示无
	public static int CONTROL_INDEX = 0;
	public static int SLAVE_ADDR = 4;
	//SerialRdThread页面索引
	public static int WIN_INDEX = 0;
	public static int WIN_OLD_INDEX = 0;
	//启动窗口：0登录，1串口设置，2主界面，3退出
	public static int WINDOW_INDEX = 0;
	public static Lock lock = new ReentrantLock();
	//用户等级：0用户，1安装，2调试
	public static int CUR_LEVEL = 0;
	//1表示登录完成
	public static int cancelFlag = 1;
	public static int LANGUAGE = 0;
	//串口读超时（ms）
	public static int TIME_OUT = 300;
	public static boolean read_flag = false;
	public static boolean write_flag = false;
	public static int INVER_NUM = 1;
	public static int GROUP_NUM = 1;
	public static int CHARGER_NUM = 1;
	public static int HOME_PCS_INDEX = 0;
	public static int DEV_PCS_INDEX = 0;
	public static int DEV_BECU_INDEX = 0;
	//下拉框只重建一次的标志
	public static int economyFlag = 1;
	public static int chargeFlag1 = 1;
	public static int chargeFlag2 = 1;
	public static int chargeFlag3 = 1;
	public static int chargeFlag4 = 1;
	public static int timeFlag = 0;

	public static CompositeHome compositeHome = null;
	public static CompositeDeviceInfo compositeDeviceInfo = null;
	public static CompositeInstallation compositeInstallation = null;
	public static CompositeDebug compositeDebug = null;
	public static CompositeRecord compositeRecord = null;
	public static DlgEuropeParamSet dlgEuropeParamSet = null;
	public static DlgAustraliaParamSet dlgAustraliaParamSet = null;
	public static DlgItalyParamSet dlgItalyParamSet = null;
	public static DlgUkParamSet dlgUkParamSet = null;
	public static DlgDebugParamSet dlgDebugParamSet = null;
	public static DlgBalanceMeterParamSet dlgBalanceMeterParamSet = null;
	public static DlgBmsSet dlgBmsSet = null;
	public static DlgSetDevNum dlgSetDevNum = null;
	public static DlgTimingParamSet dlgTimingParamSet = null;

	//只含十进制数字，至少一位
	public static boolean isDigit(String str) {
		// matches requires the whole string to fit, so "12a" and "" fail. null returns false
		// instead of throwing.
		return str != null && str.matches("[0-9]+");
	}

	//只含十六进制数字，至少一位
	public static boolean isTrueFormat(String str) {
		return str != null && str.matches("[0-9a-fA-F]+");
	}

	//hh:mm，时00~23，分00~59
	public static boolean isTime(String str) {
		// The hour must have two digits and be 00 to 23, so "1:30" and "24:00" fail.
		return str != null && str.matches("([01][0-9]|2[0-3]):[0-5][0-9]");
	}

	//h1:m1不晚于h2:m2
	public static boolean isTrueTime(int h1, int m1, int h2, int m2) {
		// This compares minutes since midnight: 8:59 is 539 and 9:00 is 540, so the result is
		// true. Equal times also pass.
		return h1 * 60 + m1 <= h2 * 60 + m2;
	}

	//低字节的两位十六进制
	public static String toHexString(int value) {
		// The value is masked to its low byte first: 0x1FF gives "ff", 10 gives "0a", and -1 gives
		// "ff".
		return String.format("%02x", value & 0xFF);
	}

	/**
	 * Only 1 reads as Stop; every other value, not just 0, reads as Start.
	 */
	public static String sysState(int state) {
		switch (state) {
		case 0:
			return "Start";
		case 1:
			return "Stop";
		default:
			return "Start";
		}
	}

	/**
	 * Code 1 and any unknown code give "--". DlgTimingParamSet lists its combo items in the order
	 * 0, 3, 2.
	 */
	public static String timeFlag(int flag) {
		switch (flag) {
		case 0:
			return "Charge";
		case 2:
			return "MatchLoad";
		case 3:
			return "Balance meter";
		default:
			return "--";
		}
	}
}
