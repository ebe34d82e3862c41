package device;

import communication.serial.SerialParameters;
import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The device stand-in on one end of a socat pseudo-terminal pair, once per test run; the other
 * end is listed in javax.comm.ports. open() points the program's serial layer at it, set() and
 * get() reach a register through SerialUtil, as the program's own frames do.
 */
public final class TestDevice {

	private static String port = null;

	private TestDevice() {
	}

	public static synchronized String port() throws Exception {
		if (port == null) {
			// With -d -d, socat logs each pty name, and stderr is merged here into the stream read
			// below.
			Process socat = new ProcessBuilder("socat", "-d", "-d", "pty,raw,echo=0", "pty,raw,echo=0")
					.redirectErrorStream(true).start();
			// Ends socat when the test JVM exits.
			Runtime.getRuntime().addShutdownHook(new Thread(socat::destroy));
			BufferedReader reader = new BufferedReader(new InputStreamReader(socat.getInputStream()));
			List<String> ends = new ArrayList<String>();
			while (ends.size() < 2) {
				String line = reader.readLine();
				// Keeps the pty path after "PTY is ". If socat exits first, readLine returns null
				// and this throws NullPointerException.
				ends.add(line.substring(line.indexOf("PTY is ") + 7));
			}
			Thread slave = new Thread(() -> {
				try {
					DeviceStandIn.main(new String[] { ends.get(0) });
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			// Daemon, so the answering thread never keeps the test JVM alive.
			slave.setDaemon(true);
			slave.start();
			port = ends.get(1);
			// Set before the first port lookup, so javax.comm can find this pty by name.
			System.setProperty("javax.comm.ports", port);
			// Gives socat and the answering thread time to open their ends before the first frame.
			Thread.sleep(1000);
		}
		return port;
	}

	/** Opens the program's serial layer on the stand-in, slave 4, 9600 8N1. */
	public static void open() throws Exception {
		SerialParameters.getInstance().setPortName(port());
		SerialParameters.getInstance().setBaudRate("9600");
		Constants.SLAVE_ADDR = 4;
		Constants.TIME_OUT = 300;
		SerialUtil.getInstance().openConnection();
	}

	/** Writes one holding register (function 0x06). */
	public static void set(int addr, int value) {
		send(0x06, addr, value, 8);
	}

	/** Reads one holding register (function 0x03). */
	public static int get(int addr) {
		send(0x03, addr, 1, 7);
		// A one-register 0x03 reply is address, function and byte count, then the value high byte
		// first in rdBuf[3..4].
		return (Constants.rdBuf[3] & 0xFF) << 8 | Constants.rdBuf[4] & 0xFF;
	}

	private static void send(int function, int addr, int value, int replyLen) {
		// The frame is slave 4, function, register high and low, value or count high and low, then
		// the CRC. set(0x10, 5) gives 04 06 00 10 00 05 and two CRC bytes.
		byte[] buf = { 4, (byte) function, (byte) (addr >> 8), (byte) addr, (byte) (value >> 8), (byte) value, 0, 0 };
		ModbusCalc mbCalc = new ModbusCalc();
		int crc = mbCalc.CRCCheckCode16(mbCalc.byte2short(buf, 6), 6);
		buf[6] = (byte) (crc >> 8);
		buf[7] = (byte) crc;
		SerialUtil.getInstance().Write(buf, 8);
		// replyLen is 8 for the 0x06 echo and 7 for a one-register read (3 header, 2 data, 2 CRC).
		// A bad reply throws IllegalStateException into the test.
		SerialUtil.getInstance().Read(replyLen);
	}
}
