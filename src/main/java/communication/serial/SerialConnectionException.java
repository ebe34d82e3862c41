/*
 * Thrown by SerialUtil.openConnection, carrying the message of the javax.comm exception it
 * replaces.
 */
package communication.serial;

/**
 * 打开串口失败：端口不存在、被占用或参数不被接受。
 */
public class SerialConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public SerialConnectionException(String message) {
		super(message);
	}
}
