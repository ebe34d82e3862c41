// Stand-in for the javax.comm API over jSerialComm, written here because no registry serves javax.comm.
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 已打开的串口，把 javax.comm 的参数换成 jSerialComm 的再交给它。
 */
public class SerialPort {

	public static final int DATABITS_5 = 5;
	public static final int DATABITS_6 = 6;
	public static final int DATABITS_7 = 7;
	public static final int DATABITS_8 = 8;

	public static final int STOPBITS_1 = 1;
	public static final int STOPBITS_2 = 2;
	public static final int STOPBITS_1_5 = 3;

	// 校验位的取值与 jSerialComm 相同，直接传过去
	public static final int PARITY_NONE = 0;
	public static final int PARITY_ODD = 1;
	public static final int PARITY_EVEN = 2;
	public static final int PARITY_MARK = 3;
	public static final int PARITY_SPACE = 4;

	public static final int FLOWCONTROL_NONE = 0;
	public static final int FLOWCONTROL_RTSCTS_IN = 1;
	public static final int FLOWCONTROL_XONXOFF_IN = 4;

	private com.fazecast.jSerialComm.SerialPort port;

	SerialPort(com.fazecast.jSerialComm.SerialPort port) {
		this.port = port;
	}

	public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity)
			throws UnsupportedCommOperationException {
		int stop = com.fazecast.jSerialComm.SerialPort.ONE_STOP_BIT;
		if (stopBits == STOPBITS_2) {
			stop = com.fazecast.jSerialComm.SerialPort.TWO_STOP_BITS;
		} else if (stopBits == STOPBITS_1_5) {
			stop = com.fazecast.jSerialComm.SerialPort.ONE_POINT_FIVE_STOP_BITS;
		}
		if (!port.setComPortParameters(baudRate, dataBits, stop, parity)) {
			throw new UnsupportedCommOperationException("cannot set " + baudRate + " " + dataBits + " " + stopBits + " " + parity);
		}
	}

	/**
	 * mode 为 FLOWCONTROL_ 各位的组合。
	 */
	public void setFlowControlMode(int mode) throws UnsupportedCommOperationException {
		int flow = com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_DISABLED;
		// Only the RTS/CTS-in and XON/XOFF-in bits are read. javax.comm also defines output
		// flow-control bits (2 and 8), and this stub ignores them.
		if ((mode & FLOWCONTROL_RTSCTS_IN) != 0) {
			flow |= com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_RTS_ENABLED;
		}
		if ((mode & FLOWCONTROL_XONXOFF_IN) != 0) {
			flow |= com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_XONXOFF_IN_ENABLED;
		}
		if (!port.setFlowControl(flow)) {
			throw new UnsupportedCommOperationException("cannot set flow control " + mode);
		}
	}

	/**
	 * 读操作最多等 time 毫秒，有数据就返回；超时时 read(byte[]...) 返回 0。
	 */
	public void enableReceiveTimeout(int time) throws UnsupportedCommOperationException {
		if (!port.setComPortTimeouts(com.fazecast.jSerialComm.SerialPort.TIMEOUT_READ_SEMI_BLOCKING
				| com.fazecast.jSerialComm.SerialPort.TIMEOUT_WRITE_BLOCKING, time, 0)) {
			throw new UnsupportedCommOperationException("cannot set receive timeout " + time);
		}
	}

	public InputStream getInputStream() throws IOException {
		return port.getInputStreamWithSuppressedTimeoutExceptions();
	}

	public OutputStream getOutputStream() throws IOException {
		return port.getOutputStream();
	}

	public void close() {
		port.closePort();
	}
}
