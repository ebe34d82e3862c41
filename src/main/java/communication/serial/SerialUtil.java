/*
 * Wraps one javax.comm serial port behind synchronized methods, so a Write and a Read from
 * different threads never interleave on the streams. openConnection fills serialPort, in and out
 * and sets open last; closeConnection clears them all. Write records the slave address and
 * function of each frame, and the next Read checks the reply against them. So each Read must
 * follow the Write it answers.
 */
package communication.serial;

import constant.Constants;
import constant.ModbusCalc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.CommPortIdentifier;
import javax.comm.NoSuchPortException;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.UnsupportedCommOperationException;

/**
 * 串口收发：按 SerialParameters 打开端口，Write 发一帧，Read 把应答收进 Constants.rdBuf。
 * 端口关着时 Write 什么也不做，Read 收不到应答；读写线程在 "Close Serial" 之后仍照常轮询。
 */
public class SerialUtil {

	private static SerialUtil instance = null;

	// 单次 read 的超时（ms）；Read 只读已到的字节，不靠它计时
	private static final int RECEIVE_TIMEOUT = 10;

	private SerialPort serialPort = null;
	private InputStream in = null;
	private OutputStream out = null;
	private boolean open = false;
	// 上一帧是写单个寄存器（0x06）：它的应答只是回显，没人解析
	private boolean echo = false;
	// 上一帧的从站地址和功能码，应答要与之相同
	private byte addr = 0;
	private byte func = 0;

	public static SerialUtil getInstance() {
		if (instance == null)
			instance = new SerialUtil();
		return instance;
	}

	/**
	 * 打开 SerialParameters 指定的端口，已打开的先关掉。
	 */
	public synchronized void openConnection() throws SerialConnectionException {
		// Closing first releases any port held from an earlier open, so reopening with new
		// parameters works.
		closeConnection();
		SerialParameters params = SerialParameters.getInstance();
		try {
			CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(params.getPortName());
			// This passes an owner name to javax.comm and waits up to 2000 ms for the port to
			// become free.
			serialPort = (SerialPort) portId.open("MiniEsApp", 2000);
		} catch (NoSuchPortException | PortInUseException e) {
			serialPort = null;
			throw new SerialConnectionException(e.getMessage());
		}
		try {
			serialPort.setSerialPortParams(params.getBaudRate(), params.getDatabits(),
					params.getStopbits(), params.getParity());
			serialPort.setFlowControlMode(params.getFlowControlIn());
			serialPort.enableReceiveTimeout(RECEIVE_TIMEOUT);
			in = serialPort.getInputStream();
			out = serialPort.getOutputStream();
		} catch (UnsupportedCommOperationException | IOException e) {
			// Closing the port here means a port that failed to configure is not left owned after
			// the exception.
			serialPort.close();
			serialPort = null;
			throw new SerialConnectionException(e.getMessage());
		}
		// open is set only after both streams exist, so when open is true, in and out are
		// non-null.
		open = true;
	}

	public synchronized boolean isOpen() {
		return open;
	}

	public synchronized void closeConnection() {
		if (serialPort != null) {
			serialPort.close();
		}
		serialPort = null;
		in = null;
		out = null;
		open = false;
	}

	/**
	 * 发送 buf 的前 len 个字节，发送前丢掉接收缓冲里残留的数据。
	 */
	public synchronized void Write(byte[] buf, int len) {
		// These are recorded before the open check, so a Read after a Write on a closed port still
		// knows which reply it expected. buf needs at least 2 bytes.
		echo = buf[1] == 0x06;
		addr = buf[0];
		func = buf[1];
		if (!open)
			return;
		try {
			// Bytes left from an earlier or unsolicited reply are dropped, so the next Read starts
			// at a fresh frame.
			while (in.available() > 0) {
				in.skip(in.available());
			}
			out.write(buf, 0, len);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 最多读 len 个字节到 Constants.rdBuf（从下标0开始），总共最多等 Constants.TIME_OUT 毫秒。
	 * 返回读到的字节数。端口关着、一个字节也没收到，或应答不足 len 字节、地址或功能码不符、
	 * CRC 不对时，除了写寄存器的回显，都抛 IllegalStateException，不让调用者去解析上一次留在
	 * rdBuf 里的应答。
	 */
	public synchronized int Read(int len) {
		int count = 0;
		// This is a wall-clock deadline. With TIME_OUT 300 the loop polls every 2 ms for at most
		// about 300 ms.
		long end = System.currentTimeMillis() + Constants.TIME_OUT;
		try {
			// 只读已到的字节，没到就稍等再查，这样总等待不超过 TIME_OUT
			while (open && count < len && System.currentTimeMillis() < end) {
				int n = in.available();
				if (n > 0) {
					// It reads no more than len - count bytes, so bytes of a following frame stay
					// in the stream.
					n = in.read(Constants.rdBuf, count, Math.min(n, len - count));
					if (n < 0)
						break;
					count += n;
				} else {
					Thread.sleep(2);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// A write-register echo may be empty or short without raising an error.
		if (count == 0 && !echo)
			throw new IllegalStateException(open ? "no reply within " + Constants.TIME_OUT + " ms" : "serial port closed");
		if (echo)
			return count;
		ModbusCalc mbCalc = new ModbusCalc();
		// The CRC covers the first len - 2 bytes. For example, len 7 (a one-register 0x03 reply)
		// covers address, function, byte count and two data bytes, and bytes 5 and 6 must equal
		// crc >> 8 and crc.
		int crc = mbCalc.CRCCheckCode16(mbCalc.byte2short(Constants.rdBuf, len - 2), len - 2);
		if (count < len || Constants.rdBuf[0] != addr || Constants.rdBuf[1] != func
				|| Constants.rdBuf[len - 2] != (byte) (crc >> 8) || Constants.rdBuf[len - 1] != (byte) crc)
			throw new IllegalStateException("bad reply");
		return count;
	}
}
