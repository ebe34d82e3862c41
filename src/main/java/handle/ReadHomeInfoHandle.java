/*
 * Polls a device over a serial Modbus link and copies register values into shared singleton
 * models. Each read method fills a 20-byte request (slave address, function 0x03, start register,
 * register count), appends a CRC from ModbusCalc high byte first, writes it through the SerialUtil
 * singleton, then reads a reply whose length follows from the register count. Replies are decoded
 * from the shared Constants.rdBuf, data starting at index 3, each register joined big-endian
 * through onRealValue, so each decode must run after its own Read and before the next request.
 * onSetPowerTotal does no I/O and only sums values already held in PcsInfoModel into
 * EnergyTotalModel. Every boolean method returns true.
 */
package handle;

import com.ibm.icu.text.DecimalFormat;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import mode.BatStackInfoModel;
import mode.EnergyTotalModel;
import mode.InstallTestModel;
import mode.PcsInfoModel;
import mode.SysStatesModel;

public class ReadHomeInfoHandle {

	/**
	 * 将byte转成无符号值
	 */
	public short onRealValue(byte bData) { 
		// Non-negative bytes are already their unsigned value; negatives get 256 added, so byte
		// 0xF0 (-16) becomes 240.
		if (bData >= 0) return bData;
		return (short)(256 + bData); 
	} 
	/**
	 * 读取系统状态信息
	 */
	public boolean onReadSysStates() {
		byte[] buf = new byte[20];
		int len = 0;
		int bCheckLen = 0;
		int nMsg1 = 0;
		short[] shorts = null;
		// Request layout: slave address, function 0x03, start register 0x0FA0 as high then low
		// byte, then a register count of 2 as high then low byte.
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x0f;
		buf[3] = (byte)0xa0;
		buf[4] = 0x00;
		buf[5] = 0x02;

		len = 6;
		bCheckLen = len;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		// The CRC covers only the six header bytes; it is written into buf[6] and buf[7], so
		// bCheckLen ends at 8, the full frame length.
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		//一定要先高后低的顺序写入
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		
		serialUtil.Write(buf, bCheckLen); // 发送读取

		// bCheckLen is reused as the expected reply length: address, function, byte count, 2 bytes
		// per register and two CRC bytes, so 2 registers give 9 bytes.
		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		// These bytes are read through onRealValue, so a low byte of 0x80 or more does not OR ones
		// into the high byte.
		sysStatesModel.setSysWorkState((short)((onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4])));
		// Register 0 at rdBuf[3..4] is the work state and register 1 at rdBuf[5..6] the work mode.
		sysStatesModel.setSysWorkMode((short)((onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6])));
		
		// The second request reuses buf and mbCalc and reads one register at 0x775D.
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x77;
		buf[3] = 0x5D;
		buf[4] = 0x00;
		buf[5] = 0x01;

		len = 6;
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		// The post-increment leaves len at 7, so the write passes len + 1 to send all 8 bytes.
		buf[len++] = (byte) (nMsg1 >> 8);
		buf[len] = (byte) (nMsg1 % 256);

		serialUtil.Write(buf, len + 1); // 发送读取


		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据
		
		// The second reply has overwritten rdBuf, so index 3..4 now holds the control-mode
		// register, not the work state.
		sysStatesModel.setSysCtrlMode((short)((onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4])));
		
		return true;
	}
	/**
	 * 读取历史电量数据
	 */
	public boolean onReadHistoryData() {
		
		BatStackInfoModel batStackInfoModel = BatStackInfoModel.getInstance();
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		EnergyTotalModel energyTotalModel = EnergyTotalModel.getInstance();
		DecimalFormat df = new DecimalFormat("######0.0");
		
		
		byte[] buf = new byte[20];
		int len = 0;
		int bCheckLen = 0;
		int nMsg1 = 0;
		double dTmp = 0.0;
		int nHign = 0;
		int nLow = 0;
		short[] shorts = null;
	 
		// The PV total is the sum of the first three entries already held in PcsInfoModel, set
		// before any serial traffic and independent of this method's reply.
		dTmp = pcsInfoModel.getPcsPVE()[0] + pcsInfoModel.getPcsPVE()[1] + pcsInfoModel.getPcsPVE()[2];
		energyTotalModel.setPvTotalE(dTmp);

		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x13;
		buf[3] = (byte)0x8b;
		buf[4] = 0x00;
		buf[5] = 0x0a;

		len = 6;
		bCheckLen = len;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		serialUtil.Write(buf, bCheckLen); // 发送读取

		// Ten registers give a 25-byte reply with data in rdBuf[3..22].
		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据
		dTmp = 0;
		// Two registers form one 32-bit value, high word first, held as an int before widening to
		// double; bytes 00 00 01 F4 give 500, stored as 50.0 after the 0.1 scale.
		nHign = (onRealValue(Constants.rdBuf[3]) << 24) | (onRealValue(Constants.rdBuf[4]) << 16);
		nLow = (onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6]);
		dTmp = (nHign | nLow);
		energyTotalModel.setPcsSellE(dTmp*0.1);
		// Registers 2 and 3 (rdBuf[7..10]) give the bought energy with the same layout and scale.
		nHign = (onRealValue(Constants.rdBuf[7]) << 24) | (onRealValue(Constants.rdBuf[8]) << 16);
		nLow = (onRealValue(Constants.rdBuf[9]) << 8) | onRealValue(Constants.rdBuf[10]);
		dTmp = (nHign | nLow);
		energyTotalModel.setPcsBuyE(dTmp*0.1);
		// rdBuf[19..22] is registers 8 and 9; registers 4 to 7 of the reply are not read.
		nHign = (onRealValue(Constants.rdBuf[19]) << 24) | (onRealValue(Constants.rdBuf[20]) << 16);
		nLow = (onRealValue(Constants.rdBuf[21]) << 8) | onRealValue(Constants.rdBuf[22]);
		dTmp = (nHign | nLow);
		energyTotalModel.setLoadUsedE(dTmp*0.1);
		return true;
	}
	/**
	 * 读取调试数据
	 */
	public boolean onReadDebugInfo() {
		
		byte[] buf = new byte[20];
		int len = 0;
		int bCheckLen = 0;
		int nMsg1 = 0;
		short[] shorts = null;
  
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x75;
		buf[3] = (byte)0xCD;
		buf[4] = 0x00;
		buf[5] = 0x01;

		len = 6;
		bCheckLen = len;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		serialUtil.Write(buf, bCheckLen); // 发送读取  

		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		// One-register read at 0x75CD; its value in rdBuf[3..4] is the start state.
		sysStatesModel.setSysStartState((short)((onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4])));
		
		// Same request and decoding as the first read in onReadSysStates, so work state and mode
		// are refreshed along with the start state.
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x0F;
		buf[3] = (byte)0xA0;
		buf[4] = 0x00;
		buf[5] = 0x02;

		len = 6;
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		buf[len++] = (byte) (nMsg1 >> 8);
		buf[len] = (byte) (nMsg1 % 256);

		serialUtil.Write(buf, len + 1); // 发送读取 

		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据			
		
		sysStatesModel.setSysWorkState((short)((onRealValue(Constants.rdBuf[3]) << 8) | onRealValue(Constants.rdBuf[4])));
		sysStatesModel.setSysWorkMode((short)((onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6])));

		return true;
	}
	/**
	 * 读取当前调试模式、目标电流、目标SOC和运行状态
	 */
	public boolean onReadDebugInfo2() {
		
		byte[] buf = new byte[20];
		int len = 0;
		int bCheckLen = 0;
		int nMsg1 = 0;
		double dTmp = 0.0;
		short[] shorts = null;
 
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x03;
		buf[3] = (byte)0xD7;
		buf[4] = 0x00;
		buf[5] = 0x0A;

		len = 6;
		bCheckLen = len;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		serialUtil.Write(buf, bCheckLen); // 发送读取  

		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据
			
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		// Register 1 (rdBuf[5..6]) is the debug mode, and register 0 (rdBuf[3..4]) the target
		// current.
		sysStatesModel.setCurrDebugMode((short)((onRealValue(Constants.rdBuf[5]) << 8) | onRealValue(Constants.rdBuf[6])));
		
		dTmp = (onRealValue(Constants.rdBuf[3])<<8) | onRealValue(Constants.rdBuf[4]);
		// The target current is scaled by 0.1, so a raw 125 is stored as 12.5.
		sysStatesModel.setCurrTargCurrent(dTmp*0.1);
		// Register 4 (rdBuf[11..12]) is the target SOC and register 9 (rdBuf[21..22]) the run
		// state; the other registers of the 10-register block are not used.
		sysStatesModel.setCurrTargSoc((short)((onRealValue(Constants.rdBuf[11]) << 8) | onRealValue(Constants.rdBuf[12])));
		sysStatesModel.setCurrRunState((short)((onRealValue(Constants.rdBuf[21]) << 8) | onRealValue(Constants.rdBuf[22])));
		
	    return true;
	}
	/**
	 * 设置总功率
	 */
	public boolean onSetPowerTotal() {
		
		// 计算总逆变功率、并网功率、负载功率、光伏功率
		EnergyTotalModel energyTotalModel = EnergyTotalModel.getInstance();
		PcsInfoModel pcsInfoModel = PcsInfoModel.getInstance();
		int nTmp = 0;
		// Each total is the int sum of entries 0 to 2 of the matching PcsInfoModel array.
		nTmp = pcsInfoModel.getPcsInvertPower()[0] + pcsInfoModel.getPcsInvertPower()[1] + pcsInfoModel.getPcsInvertPower()[2];
		energyTotalModel.setPcsInvertPowerTotal(nTmp);
		 
		nTmp = pcsInfoModel.getPcsGridPower()[0] + pcsInfoModel.getPcsGridPower()[1] + pcsInfoModel.getPcsGridPower()[2];
		energyTotalModel.setPcsGridPowerTotal(nTmp);

		nTmp = pcsInfoModel.getPcsLoadPower()[0] + pcsInfoModel.getPcsLoadPower()[1] + pcsInfoModel.getPcsLoadPower()[2];
		energyTotalModel.setPcsLoadPowerTotal(nTmp);

		nTmp = pcsInfoModel.getPcsPVPower()[0] + pcsInfoModel.getPcsPVPower()[1] + pcsInfoModel.getPcsPVPower()[2];
		energyTotalModel.setPcsPVPowerTotal(nTmp);
		
		return true;
	}
	/**
	 * 读取安装测试信息：离网、并网状态及功率交互
	 */
	public boolean onReadInstallInfoFst() {
		
		byte[] buf = new byte[20];
		int len = 0;
		int bCheckLen = 0;
		int nMsg1 = 0;
		short[] shorts = null;
		int nTmp = 0;
 
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x75;
		buf[3] = (byte)0xD5;
		buf[4] = 0x00;
		// Five registers from 0x75D5, so the reply is 15 bytes with data in rdBuf[3..12].
		buf[5] = 0x05;

		len = 6;
		bCheckLen = len;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		serialUtil.Write(buf, bCheckLen); // 发送读取

		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据	
	 
		InstallTestModel installTestModel = InstallTestModel.getInstance();
		nTmp = (onRealValue(Constants.rdBuf[3])<<8) | onRealValue(Constants.rdBuf[4]);
		installTestModel.setCurrOffgridState(nTmp);
		nTmp = (onRealValue(Constants.rdBuf[5])<<8) | onRealValue(Constants.rdBuf[6]);
		installTestModel.setCurrOngridState(nTmp);
		// Register 4 (rdBuf[11..12]) is the power interaction; registers 2 and 3 are skipped.
		nTmp = (onRealValue(Constants.rdBuf[11])<<8) | onRealValue(Constants.rdBuf[12]);
		installTestModel.setCurrPowerInteraction(nTmp);
		
		return true;
	}
	/**
	 * 读取电网标准和经济模式功能
	 */
	public boolean onReadInstallInfoSec() {
		
		byte[] buf = new byte[20];
		int len = 0;
		int bCheckLen = 0;
		int nMsg1 = 0;
		short[] shorts = null;
		int nTmp = 0;
 
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x75;
		buf[3] = (byte)0xA3;
		buf[4] = 0x00;
		buf[5] = 0x01;

		len = 6;
		bCheckLen = len;

		SerialUtil serialUtil = SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		serialUtil.Write(buf, bCheckLen); // 发送读取

		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据		
		
		SysStatesModel sysStatesModel = SysStatesModel.getInstance();
		// The grid standard must be stored now, because the next Read replaces the contents of
		// rdBuf.
		nTmp = (onRealValue(Constants.rdBuf[3])<<8) | onRealValue(Constants.rdBuf[4]);
		sysStatesModel.setGridStandard(nTmp);
		
		// Second one-register request at 0x75F8; bCheckLen is reset to 6 so the CRC again lands in
		// buf[6] and buf[7].
		buf[0] = (byte) Constants.SLAVE_ADDR;
		buf[1] = 0x03;
		buf[2] = 0x75;
		buf[3] = (byte)0xF8;
		buf[4] = 0x00;
		buf[5] = 0x01;

		len = 6;
		bCheckLen = len;

		shorts = mbCalc.byte2short(buf, len);
		nMsg1 = mbCalc.CRCCheckCode16(shorts, len);
		buf[bCheckLen++] = (byte) (nMsg1 >> 8);
		buf[bCheckLen++] = (byte) (nMsg1 % 256);
		serialUtil.Write(buf, bCheckLen); // 发送读取

		bCheckLen = (2 * buf[5]) + 5;
		serialUtil.Read(bCheckLen);    // 接收数据			
		
		// The economy function comes from rdBuf[3..4] of this second reply.
		nTmp = (onRealValue(Constants.rdBuf[3])<<8) | onRealValue(Constants.rdBuf[4]);
		sysStatesModel.setEconomyFunc(nTmp);
		
	    return true;
	}
	
}
