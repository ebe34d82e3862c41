/*
 * Holds one set of serial settings as a port name and plain ints, taking numbers directly rather
 * than combo texts as SerialParameters does. It has setters for five fields and no getters.
 * flowControlIn and flowControlOut are set only through the constructor.
 */
package mode;

/**
 * 串口设置：端口名、波特率、流控、数据位、停止位、校验位。
 */
public class SerialInfoModel {

	private String portName;
	private int baudRate;
	private int flowControlIn;
	private int flowControlOut;
	private int dataBits;
	private int stopBits;
	private int parity;

	public SerialInfoModel(String portName, int baudRate, int flowControlIn, int flowControlOut,
			int dataBits, int stopBits, int parity) {
		this.portName = portName;
		this.baudRate = baudRate;
		this.flowControlIn = flowControlIn;
		this.flowControlOut = flowControlOut;
		this.dataBits = dataBits;
		this.stopBits = stopBits;
		this.parity = parity;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public void setBaudRate(int baudRate) {
		this.baudRate = baudRate;
	}

	public void setDataBits(int dataBits) {
		this.dataBits = dataBits;
	}

	public void setStopBits(int stopBits) {
		this.stopBits = stopBits;
	}

	public void setParity(int parity) {
		this.parity = parity;
	}
}
