/*
 * Builds Modbus read-holding-register requests (function 0x03) for two register blocks, appends a
 * CRC, sends each through the SerialUtil singleton and reads the reply. It then decodes the reply
 * bytes from the shared Constants.rdBuf into the BmsParamModel singleton. Register values are
 * big-endian byte pairs, each byte widened to 0..255 by onRealValue before they are combined. Each
 * read method returns true once decoding ends.
 */
package handle;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import mode.BmsParamModel;

//获取BMS参数相关操作的函数类
public class BmsParamGetHandle {
	
	/**将-128~127的值转化为0~255
	* @param int inData
	* @return int
	*/
	 public int onRealValue(byte  inData)
	 {
		 // Widening the byte to int keeps its sign, so negative values are shifted up by 256: -1
		 // becomes 255, -128 becomes 128, and 0..127 pass through unchanged.
		 int  temp = inData; 
		 if (temp >= 0) return temp;
		 else return temp + 256; 
	 }
	 
	//发送获取BMS参数查询第一部分指令，并读取返回值
	public boolean onReadBmsParamFst() {
		
		int i = 0, j = 0;
		int nTmp = 0, nTmp2 = 0;
		byte[] buf=new byte[20];
		buf[0]=(byte) Constants.SLAVE_ADDR;//地址
		buf[1]=0x03; //功能码
		
		buf[2]=0x03;//起始地址
		buf[3]=(byte) 0xD5;
		buf[4]=(byte) 0x00;//寄存器数量
		buf[5]=0x02;
	
		i=6;
		// With 2 registers j is 4 here and 9 after the later +5, so the register data sits in
		// rdBuf[3..6].
		j = buf[5]<<1;//寄存器数量乘以2，再加5，即为该次操作返回报文的字节长度
		
		SerialUtil serialUtil=SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] abc=mbCalc.byte2short(buf,i);
		// The CRC covers only the first six request bytes, since i is still 6.
		int crc=mbCalc.CRCCheckCode16(abc,i);
		
		// The CRC is stored high byte first at buf[6] and buf[7], which leaves i at 8, the frame
		// length given to Write.
		buf[i++] = (byte) ((crc & 0xFFFF) >> 8);//CRC校验的高八位
		buf[i++] = (byte) (crc & 0xFF);//CRC校验的低八位
		serialUtil.Write(buf,i);//发送报文请求数据
	
		j=j+5;//加上地址、该操作代码、长度，校验低八位，校验高八位这五个字节
		serialUtil.Read(j);//读取返回报文数据
				
		BmsParamModel bmsParamModel = BmsParamModel.getInstance();
		
		//协议中默认高位在前，低位在后，数值是两位一组拼成
		nTmp = (onRealValue(Constants.rdBuf[3])) << 8 | (onRealValue(Constants.rdBuf[4]));
		nTmp2 = (onRealValue(Constants.rdBuf[5])) << 8 | (onRealValue(Constants.rdBuf[6]));
	
		// The first register goes to RtuId2 and the second to RtuId1; bytes 0x01 0x02 give 258.
		bmsParamModel.setRtuId2(nTmp);
		bmsParamModel.setRtuId1(nTmp2);
	
		
		return true;
		
	}
	
	//发送获取BMS参数查询第二部分指令，并读取返回值
	public boolean onReadBmsParamSec() {
		
		int i = 0, j = 0;
		int nTmp = 0, nTmp2 = 0;
		byte[] buf=new byte[20];
		buf[0]=(byte) Constants.SLAVE_ADDR;//地址
		buf[1]=0x03; //功能码

		buf[2]=0x12;//起始地址
		buf[3]=(byte) 0xF9;
		buf[4]=(byte) 0x00;//寄存器数量
		buf[5]=0x09;
	
		i=6;
		// Nine registers give 18 data bytes and a 23-byte reply, with the data in rdBuf[3..20].
		j = buf[5]<<1;//寄存器数量乘以2，再加5，即为该次操作返回报文的字节长度
		
		SerialUtil serialUtil=SerialUtil.getInstance();
		ModbusCalc mbCalc = new ModbusCalc();
		short[] abc=mbCalc.byte2short(buf,i);
		int crc=mbCalc.CRCCheckCode16(abc,i);
		
		buf[i++] = (byte) ((crc & 0xFFFF) >> 8);//CRC校验的高八位
		buf[i++] = (byte) (crc & 0xFF);//CRC校验的低八位
		serialUtil.Write(buf,i);//发送报文请求数据
	
		j=j+5;//加上地址、该操作代码、长度，校验低八位，校验高八位这五个字节
		serialUtil.Read(j);//读取返回报文数据
			
		BmsParamModel bmsParamModel = BmsParamModel.getInstance();
		
		// Each byte becomes its own hex string, and register order runs MAC parts 5/6, then 3/4,
		// then 1/2.
		nTmp = onRealValue(Constants.rdBuf[3]);
		nTmp2 = onRealValue(Constants.rdBuf[4]);
		bmsParamModel.setMacAddr5(Constants.toHexString(nTmp));
		bmsParamModel.setMacAddr6(Constants.toHexString(nTmp2));
		
		nTmp = onRealValue(Constants.rdBuf[5]);
		nTmp2 = onRealValue(Constants.rdBuf[6]);
		bmsParamModel.setMacAddr3(Constants.toHexString(nTmp));
		bmsParamModel.setMacAddr4(Constants.toHexString(nTmp2));
		
		nTmp = onRealValue(Constants.rdBuf[7]);
		nTmp2 = onRealValue(Constants.rdBuf[8]);
		bmsParamModel.setMacAddr1(Constants.toHexString(nTmp));
		bmsParamModel.setMacAddr2(Constants.toHexString(nTmp2));
		
		nTmp = onRealValue(Constants.rdBuf[9]);
		nTmp2 = onRealValue(Constants.rdBuf[10]);
		bmsParamModel.setServerIp3(nTmp);
		bmsParamModel.setServerIp4(nTmp2);
		
		nTmp = onRealValue(Constants.rdBuf[11]);
		nTmp2 = onRealValue(Constants.rdBuf[12]);
		bmsParamModel.setServerIp1(nTmp);
		bmsParamModel.setServerIp2(nTmp2);
		
		// The port is one whole register, so bytes 0x1F 0x90 give 8080.
		nTmp = (onRealValue(Constants.rdBuf[13])) << 8 | (onRealValue(Constants.rdBuf[14]));
		bmsParamModel.setServerPort(nTmp);
		
		nTmp = onRealValue(Constants.rdBuf[15]);
		nTmp2 = onRealValue(Constants.rdBuf[16]);
		bmsParamModel.setDefaultIp3(nTmp);
		bmsParamModel.setDefaultIp4(nTmp2);
		
		nTmp = onRealValue(Constants.rdBuf[17]);
		nTmp2 = onRealValue(Constants.rdBuf[18]);
		bmsParamModel.setDefaultIp1(nTmp);
		bmsParamModel.setDefaultIp2(nTmp2);
		
		// rdBuf[20] is the last data byte; the CRC follows at 21-22 and is checked by Read.
		nTmp = (onRealValue(Constants.rdBuf[19])) << 8 | (onRealValue(Constants.rdBuf[20]) );
		bmsParamModel.setBecuNum(nTmp);		
		
		return true;
	}

}
