// Stand-in for the javax.comm API over jSerialComm, written here because no registry serves javax.comm.
package javax.comm;

/**
 * 端口名不在 getPortIdentifiers 列出的端口中
 */
public class NoSuchPortException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoSuchPortException(String message) {
		super(message);
	}
}
