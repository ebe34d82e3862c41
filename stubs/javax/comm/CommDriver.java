// Stand-in for the javax.comm API over jSerialComm, written here because no registry serves javax.comm.
package javax.comm;

/**
 * 串口驱动接口：javax.comm 的平台驱动实现它，initialize 时注册各端口。
 * jSerialComm 自己枚举端口，所以这里没有实现类。
 */
public interface CommDriver {

	void initialize();
}
