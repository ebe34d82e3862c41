// Stand-in for the javax.comm API over jSerialComm, written here because no registry serves javax.comm.
package javax.comm;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 端口标识：列出 jSerialComm 找到的串口，再加上系统属性 javax.comm.ports 中以逗号分隔的路径
 * （例如设备替身所用的伪终端 /dev/pts/5）。
 */
public class CommPortIdentifier {

	public static final int PORT_SERIAL = 1;

	private String name;

	private CommPortIdentifier(String name) {
		this.name = name;
	}

	public static Enumeration getPortIdentifiers() {
		Vector<CommPortIdentifier> ids = new Vector<CommPortIdentifier>();
		for (com.fazecast.jSerialComm.SerialPort port : com.fazecast.jSerialComm.SerialPort.getCommPorts()) {
			ids.add(new CommPortIdentifier(port.getSystemPortPath()));
		}
		String extra = System.getProperty("javax.comm.ports", "");
		for (String path : extra.split(",")) {
			if (!path.trim().isEmpty()) {
				ids.add(new CommPortIdentifier(path.trim()));
			}
		}
		return ids.elements();
	}

	public static CommPortIdentifier getPortIdentifier(String name) throws NoSuchPortException {
		Enumeration en = getPortIdentifiers();
		while (en.hasMoreElements()) {
			CommPortIdentifier id = (CommPortIdentifier) en.nextElement();
			if (id.getName().equals(name)) {
				return id;
			}
		}
		throw new NoSuchPortException("no such port: " + name);
	}

	public String getName() {
		return name;
	}

	// jSerialComm 只管串口
	public int getPortType() {
		return PORT_SERIAL;
	}

	/**
	 * 打开端口。owner 和 timeout 不用：jSerialComm 打开时不等待别的占有者。
	 */
	public SerialPort open(String owner, int timeout) throws PortInUseException {
		com.fazecast.jSerialComm.SerialPort port = com.fazecast.jSerialComm.SerialPort.getCommPort(name);
		// Any failure of openPort, such as a missing device or no permission, is reported as
		// PortInUseException, whereas javax.comm raises that exception for a port held by another
		// owner.
		if (!port.openPort()) {
			throw new PortInUseException("cannot open " + name + " (error " + port.getLastErrorCode() + ")");
		}
		return new SerialPort(port);
	}
}
