// Stand-in for the javax.comm API over jSerialComm, written here because no registry serves javax.comm.
package javax.comm;

/**
 * 端口打不开（被占用或无权限）
 */
public class PortInUseException extends Exception {

	private static final long serialVersionUID = 1L;

	public PortInUseException(String message) {
		super(message);
	}
}
