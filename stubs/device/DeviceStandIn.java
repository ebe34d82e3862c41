// Stand-in for the energy-storage system's controller: a j2mod Modbus RTU slave on a serial port
// (normally one end of a socat pseudo-terminal pair, see stubs/device.sh).
package device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.ghgande.j2mod.modbus.Modbus;
import com.ghgande.j2mod.modbus.procimg.SimpleProcessImage;
import com.ghgande.j2mod.modbus.procimg.SimpleRegister;
import com.ghgande.j2mod.modbus.slave.ModbusSlave;
import com.ghgande.j2mod.modbus.slave.ModbusSlaveFactory;
import com.ghgande.j2mod.modbus.util.SerialParameters;

/**
 * 设备替身：保持寄存器 0..0x7FFF（未设置的为0），初值来自寄存器文件；0x06 写入的值保留，之后 0x03 读回。
 * 用法：DeviceStandIn <port> [registers file] [--unit N] [--baud N]，默认从机地址 4、9600 8N1。
 * 寄存器文件每行 "地址 值"，十进制或 0x 十六进制，# 后为注释，空行忽略。
 */
public class DeviceStandIn {

	public static void main(String[] args) throws Exception {
		String port = null;
		String file = null;
		int unit = 4;
		int baud = 9600;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--unit")) {
				unit = Integer.decode(args[++i]);
			} else if (args[i].equals("--baud")) {
				baud = Integer.decode(args[++i]);
			} else if (port == null) {
				port = args[i];
			} else {
				file = args[i];
			}
		}
		if (port == null) {
			System.err.println("usage: DeviceStandIn <port> [registers file] [--unit N] [--baud N]");
			System.exit(2);
		}

		SimpleProcessImage image = new SimpleProcessImage(unit);
		for (int i = 0; i < 0x8000; i++) {
			image.addRegister(new SimpleRegister(0));
		}
		if (file != null) {
			load(image, file);
		}

		SerialParameters params = new SerialParameters(port, baud, 0, 0, 8, 1, 0, false);
		params.setEncoding(Modbus.SERIAL_ENCODING_RTU);
		ModbusSlave slave = ModbusSlaveFactory.createSerialSlave(params);
		slave.addProcessImage(unit, image);
		slave.open();
		System.out.println("device stand-in: unit " + unit + " on " + port + " at " + baud + " 8N1");
		// 监听线程在后台应答，主线程在这里等着直到进程被结束
		Thread.currentThread().join();
	}

	// 读寄存器文件："地址 值"
	private static void load(SimpleProcessImage image, String file) throws IOException {
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int hash = line.indexOf('#');
				if (hash >= 0) {
					line = line.substring(0, hash);
				}
				line = line.trim();
				if (line.isEmpty()) {
					continue;
				}
				String[] parts = line.split("\\s+");
				image.getRegister(Integer.decode(parts[0])).setValue(Integer.decode(parts[1]));
			}
		}
	}
}
