/*
 * Polls a battery system over a serial link with Modbus-style read-holding-registers requests and
 * copies the decoded readings into shared singleton models. Each reader method follows the same
 * steps: build a six-byte request, append a CRC from ModbusCalc, write it through the SerialUtil
 * singleton, read the reply, then decode 16-bit big-endian registers out of the shared
 * Constants.rdBuf array. The small calc helpers turn raw register words into signed, offset or
 * state values. The BECU and cell readers handle two modules, at base 3000 or 3200 and at base
 * 3020 or 3220, and store them at model index 0 or 1. Each parse reads Constants.rdBuf right after
 * its own Read, so no other request may touch that buffer in between.
 */
package handle;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

import mode.BatInfoModel;
import mode.BatStackInfoModel;
import mode.EnergyTotalModel;
import mode.SingBatInfoModel;

/**
*@ClassName ReadBatInfoHandle
*@Description 读取电池数据
*/
public class ReadBatInfoHandle {
    /*
     * 读取负数
    * */
    public  short onRealValue(byte value){
        // Widens a signed byte to its unsigned value 0..255 so it can be shifted into a register
        // word without sign extension; for example the byte 0xF2 is -14 as a Java byte and comes
        // back as 242.
        short realValue  = 0;
        realValue  = value;
        if(realValue < 0)
            realValue +=256;
        return realValue;
    }
    /*
    *计算电池堆功率
    * */
    public short onStatckPowerCalc(int value)
    {
        short temp = 0;
        // The caller passes an unsigned 16-bit word, and the cast to short makes it signed, so
        // 0xFF00 becomes -256. Results from -19 to 19 are treated as noise and forced to 0.
        temp = (short) value;
        if (temp > -20 && temp < 20)
            return 0;
        else
            return temp;
    }

    /*
    ***************************************************
    *
    * 计算电池堆流动图标状态
    * 电池堆电流 < -20为倒置电流。电流范围在-20至20之间为无效电流
    * -5 < 电流 < 5 为电装入电出,棒状体
    * 电流 > 5 为电池放电,电池堆流动图标滚动方向为电（底）堆（高）,电流流向向上
    * 电流 < -5 为电池充电,电池堆流动图标滚动方向为堆（底）电（高）,电流流向向下
    *
    **************************************************
    * */
    public int onCalcBattFlowState(int value)
    {
        short tmp = 0;
        // The dead-band test uses the short view of the value, but the later range tests use the
        // original int. A caller passing an unsigned word such as 65504 (short -32) therefore gets
        // 2, while passing -32 as an int gives 0.
        tmp = (short) value;
        int nTmp = 0;
        // Any value whose low 16 bits fall in -20..20 is zeroed here, so only zero reaches the
        // -5..5 test below. Return 1 therefore means exactly this dead band.
        if (tmp >= -20 && tmp <= 20)
            nTmp = 0;
        else
            nTmp = value;

        // Returns 1 for the dead band, 2 when the value is above 5 and 0 when it is below -5.
        if (nTmp >= -5 && nTmp <= 5)
            return 1;
        else if (nTmp > 5)
            return 2;
        else
            return 0;
        //其他值由于高八位的值传递到底为其他值，故只要对值范围在-5到5之间值不做改动即可
    }

    /*
     ***************************************************
     *
     * 计算电池电装入电出堆状态
     * 电池堆电流 < -30为倒置电流。电流范围在-30至30之间为无效电流
     * -5 < 电流 < 5 为电装入电出,棒状体
     * 电流 > 5 为电池放电,电骊状体
     * 电流 < -5 为电池充电,电池堆状体
     *
     **************************************************
     * */
    public int onCalcBattIconState(int value)
    {
        short tmp = 0;
        // Same scheme as onCalcBattFlowState with a wider band of -30..30, but the codes differ: 0
        // for the band, 2 for positive and 1 for negative, so callers must not mix the two
        // results.
        tmp = (short)value;
        int nTmp = 0;
        if (tmp >= -30 && tmp <= 30)
            nTmp = 0;
        else
            nTmp = value;
        if (nTmp >= -5 && nTmp <= 5)
            return 0;
        else if (nTmp > 5)
            return 2;
        else
            return 1;
        //其他值由于高八位的值传递到底为其他值，故只要对值范围在-5到5之间值不做改动即可，否则会直接跳转到else。
    }

    /*
     ***************************************************
     *
     * 单体温度计算
     * 0 无效值
     * 其他 对应温度值+40
     *
     **************************************************
     * */
    public short onSingTempCalc(short temp)
    {
        short ret = 0;
        // A raw 0 means no reading and is passed through as 0. A raw 40 also yields 0, so a real
        // zero degree reading cannot be told apart from a missing one.
        if (temp == 0)
            return 0;

        // Removes the offset of 40, e.g. raw 65 gives 25 and raw 30 gives -10.
        ret = (short) (temp - 40);
        return ret;
    }

    /*
     ***************************************************
     *
     * 电流计算
     * 0 无效值
     * 其他 对应电流值 - 30000
     *
     **************************************************
     * */
    public  short onStackCurrentCalc(short current)
    {
        short ret = 0;
        // Raw 0 is passed through as 0 and is not offset.
        if (current == 0)
            return 0;

        // The subtraction is done in int and cast back to short, so it wraps modulo 65536. A raw
        // word above 32767, which arrives negative, still yields the raw value minus 30000; for
        // example 0x8000 (-32768) gives 2768. Raw 29900 gives -100, which the caller scales to
        // -10.0.
        ret = (short) (current - 30000);
        return ret;
    }

    /*
     ***************************************************
     *
     * 组电流计算
     * 0 无效值
     * 其他 对应电流值 - 5000
     *
     **************************************************
     * */
    public short onGroupCurrentCalc(short current)
    {
        short ret = 0;
        // Raw 0 is passed through as 0 and is not offset.
        if (current == 0)
            return 0;

        // Removes the offset of 5000, e.g. raw 5120 gives 120, which the caller scales by 0.1 to
        // 12.0.
        ret = (short) (current - 5000);
        return ret;
    }

    /*
     ***************************************************
     *
     * 读取网关相关状态
     *
     **************************************************
     * */
    public boolean onReadNetworkStates()
    {
        int i = 0;
        byte[] buf = new byte[20];
        // Request frame: slave address, function 0x03, start register 0x12F2 high then low, and
        // register count 7 high then low. Only the first 8 of the 20 bytes are sent.
        buf[0] = (byte) Constants.SLAVE_ADDR;
        buf[1] = 0x03;
        buf[2] = 0x12;
        buf[3] = (byte) 0xf2;
        buf[4] = 0x00;
        buf[5] = 0x07;
        // With 7 registers the reply length is 7*2+5 = 19 bytes: address, function, byte count, 14
        // data bytes and 2 CRC bytes.
        int dataLen = buf[5] << 1;  //发送回来的数据量是发送过去的数据量的2倍
        dataLen += 5;               //帧头和CRC长度
        int len = 6;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        // The CRC routine takes shorts, so the six header bytes are converted first. The CRC
        // covers only those six bytes.
        short[] bufTmp = mbCalc.byte2short(buf, len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        // The high CRC byte goes in slot 6 and the low byte in slot 7, so the frame is 8 bytes
        // when sent.
        buf[len] = (byte) ((crc & 0xffff) >> 8);      //高字节
        buf[len + 1] = (byte) (crc & 0xff);             //低字节
        //如果是采用modbus格式的话，那么CRC应该是先传低字节，也就是捞地代码中的buf[len + 1]
        //然后再高字节
        len += 2;
        // The write must come before the read, and the read length must match the register count
        // above, or the decode below works on the wrong bytes.
        serialUtil.Write(buf, len);
        serialUtil.Read(dataLen);
        /*
        *
        * 读取网关信息
        *
        * */
        BatStackInfoModel batStackInfoModel = BatStackInfoModel.getInstance();
        int nTmp = 0;
        // Register k of the reply sits at rdBuf[3+2k] (high byte) and rdBuf[4+2k] (low byte).
        // Register 0 is the stack power, which is made signed and dead-banded by
        // onStatckPowerCalc.
        nTmp = onStatckPowerCalc(onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]));
        batStackInfoModel.setStackPower(nTmp);
        // Registers 1 to 6 are the button, power button, local, remote, network and hardware
        // control states. They are stored as raw words, cast to short.
        batStackInfoModel.setButtonState((short) (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])));
        batStackInfoModel.setPowerButtonState((short) (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])));
        batStackInfoModel.setLocalButtonState((short) (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])));
        batStackInfoModel.setRemoteButtonState((short) (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])));
        batStackInfoModel.setNetworkState((short) (onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14])));
        batStackInfoModel.setHardwareCtrlState((short) (onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16])));
        // The result is true once the decode finishes; nothing in this method returns false.
        return true;
    }

    /*
    * 读取电池系统工作状态
    * 读取电池堆电压、SOC、电池堆电流、版本、各相功率、充放电电量等
    * */
    public boolean onReadBatStackInfo(int addr)
    {
        int i = 0;
        byte[] buf = new byte[20];
        short sTmp = 0;
        int nTmp = 0;
        buf[0] = (byte) Constants.SLAVE_ADDR;
        buf[1] = 0x03;
        buf[2] = 0x12;
        // Reads 0x1B = 27 registers starting at register 0x12C0.
        buf[3] = (byte) 0xc0;
        buf[4] = 0x00;
        buf[5] = 0x1b;
        // 27*2+5 = 59 reply bytes, so the data occupies rdBuf[3] to rdBuf[56].
        int dataLen = buf[5] << 1;  //发送回来的数据量是发送过去的数据量的2倍
        dataLen += 5;               //帧头和CRC长度
        int len = 6;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(buf, len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        buf[len] = (byte) ((crc & 0xffff) >> 8);      //高字节
        buf[len + 1] = (byte) (crc & 0xff);             //低字节
        //如果是采用modbus格式的话，那么CRC应该是先传低字节，也就是捞地代码中的buf[len + 1]
        //然后再高字节
        len += 2;
        serialUtil.Write(buf, len);
        serialUtil.Read(dataLen);

        BatStackInfoModel batStackInfoModel = BatStackInfoModel.getInstance();
        double dTmp = 0;
        // Register 7 holds the stack work state and register 1 holds the BECU work state. Both are
        // stored unscaled.
        batStackInfoModel.setStackWorkState((short) (onRealValue(Constants.rdBuf[17]) << 8 | onRealValue(Constants.rdBuf[18])));
        batStackInfoModel.setBecuWorkState((short) (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6])));
        // Register 5 holds the stack voltage in tenths, e.g. raw 5120 gives 512.0.
        dTmp = (onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14])) * 0.1;
        batStackInfoModel.setStackVolt(dTmp);
        // Register 12 holds the SOC, stored as the raw word with no scaling.
        batStackInfoModel.setStackSOC((short) (onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28])));

        // Registers 3 and 4 hold the charge and discharge currents, unsigned and in tenths.
        dTmp = (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])) * 0.1;
        batStackInfoModel.setStackChargeCurr(dTmp);
        dTmp = (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])) * 0.1;
        batStackInfoModel.setStackDischargeCurr(dTmp);
        // Register 6 holds the signed stack current: the 30000 offset is removed first, then the
        // result is scaled by 0.1.
        sTmp = onStackCurrentCalc((short) (onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16])));
        dTmp = sTmp * 0.1;
        batStackInfoModel.setStackCurr(dTmp);

        // Register 21 forms the version as high byte plus low byte over 100, e.g. bytes 1 and 23
        // give about 1.23. The bytes are used signed here, without onRealValue.
        dTmp = Constants.rdBuf[45] + Constants.rdBuf[46] / 100.0;
        batStackInfoModel.setStackVersion(dTmp);

        // Registers 24 to 26 are the per-phase powers, taken as unsigned words from 0 to 65535.
        nTmp = onRealValue(Constants.rdBuf[51]) << 8 | onRealValue(Constants.rdBuf[52]);
        batStackInfoModel.setL1Power(nTmp);
        nTmp = onRealValue(Constants.rdBuf[53]) << 8 | onRealValue(Constants.rdBuf[54]);
        batStackInfoModel.setL2Power(nTmp);
        nTmp = onRealValue(Constants.rdBuf[55]) << 8 | onRealValue(Constants.rdBuf[56]);
        batStackInfoModel.setL3Power(nTmp);
        int nHign = 0, nLow = 0;

        // The 32-bit charge energy is split low word first: register 14 is the low half and
        // register 15 is the high half.
        nHign = onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34]);
        nLow = onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32]);
        // The words are combined in int before widening to double, e.g. high 1 and low 2 give
        // 65538. A high word of 0x8000 or more makes the total negative.
        dTmp = nHign << 16 | nLow;
        EnergyTotalModel energyTotalModel = EnergyTotalModel.getInstance();
        energyTotalModel.setStackChargeE(dTmp);
        // The discharge energy uses the same layout, with register 16 as the low half and register
        // 17 as the high half.
        nHign = onRealValue(Constants.rdBuf[37]) << 8 | onRealValue(Constants.rdBuf[38]);
        nLow = onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]);

        dTmp = nHign << 16 | nLow;
        energyTotalModel.setStackDischargeE(dTmp);
        return true;
    }
    /*
     * 读取电池模块（BECU）相关信息
     * addr表示地址，电池系统模块地址为3000，3200
     * */
    public boolean onReadBecuInfo(int addr)
    {
        int i = 0;
        byte[] buf = new byte[20];
        short sTmp = 0;
        int dataLen = 0;
        int len = 0;
        double dTmp = 0;
        len = 6;
        dataLen = 0;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        BatInfoModel batInfoModel = BatInfoModel.getInstance();
        // Only the two module bases are handled. Base 3000 fills model index 0 and base 3200 fills
        // index 1.
        switch (addr)
        {
            case 3000:  //电池系统主模块
                i = 0;
                sTmp = 0;
                buf[0] = (byte) Constants.SLAVE_ADDR;
                buf[1] = 0x03;
                // The start register is taken from addr itself, e.g. 3000 = 0x0BB8 sends 0x0B then
                // 0xB8.
                buf[2] = (byte) ((addr >> 8) & 0xff);
                buf[3] = (byte) (addr & 0xff);
                buf[4] = 0x00;
                buf[5] = 0x14;
                // 0x14 = 20 registers, so the reply is 20*2+5 = 45 bytes.
                dataLen = buf[5] << 1;  //发送回来的数据量是发送过去的数据量的2倍
                dataLen += 5;               //帧头和CRC长度
                len = 6;
                short[] bufTmp = mbCalc.byte2short(buf, len);
                int crc = mbCalc.CRCCheckCode16(bufTmp, len);
                buf[len] = (byte) ((crc & 0xffff) >> 8);      //高字节
                buf[len + 1] = (byte) (crc & 0xff);             //低字节
                //如果是采用modbus格式的话，那么CRC应该是先传低字节，也就是捞地代码中的buf[len + 1]
                //然后再高字节
                len += 2;
                serialUtil.Write(buf, len);
                serialUtil.Read(dataLen);
                dTmp = 0;
                // Register 2 holds the module voltage in tenths.
                dTmp = (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])) * 0.1;
                batInfoModel.setBecuVolt(0, dTmp);
                // Register 3 holds the module current: the 5000 offset is removed first, then it
                // is scaled to tenths.
                sTmp = onGroupCurrentCalc((short) (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])));
                dTmp = sTmp * 0.1;
                batInfoModel.setBecuCurr(0, dTmp);
                // Register 4 holds the SOC in hundredths, e.g. raw 9850 gives 98.5.
                dTmp = (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])) * 0.01;
                batInfoModel.setBecuSOC(0, dTmp);

                // Register 9 holds the version, built as in onReadBatStackInfo and stored as text
                // through Double.toString.
                dTmp = Constants.rdBuf[21] + Constants.rdBuf[22] / 100.0;
                batInfoModel.setBecuVersion(0, Double.toString(dTmp));
                // Registers 12 to 19 alternate a cell number with its value: minimum voltage,
                // maximum voltage, minimum temperature and maximum temperature. Voltages and cell
                // numbers are stored as raw words; words above 32767 turn negative in the cast.
                sTmp = (short) (onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28]));
                batInfoModel.setBecuMinVoltNO(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[29]) << 8 | onRealValue(Constants.rdBuf[30]));
                batInfoModel.setBecuMinVolt(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32]));
                batInfoModel.setBecuMaxVoltNO(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34]));
                batInfoModel.setBecuMaxVolt(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]));
                batInfoModel.setBecuMinTempNO(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[37]) << 8 | onRealValue(Constants.rdBuf[38]));
                // Only the temperature values go through the 40 offset; the cell numbers next to
                // them do not.
                batInfoModel.setBecuMinTemp(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[39]) << 8 | onRealValue(Constants.rdBuf[40]));
                batInfoModel.setBecuMaxTempNO(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[41]) << 8 | onRealValue(Constants.rdBuf[42]));
                batInfoModel.setBecuMaxTemp(0, onSingTempCalc(sTmp));
                // Each case returns inside the switch, so the two module cases never fall through
                // into each other.
                return true;

            // Mirrors the 3000 case with index 1. Register offsets and scaling must be changed in
            // both cases together.
            case 3200:  //电池系统从模块
                i = 0;
                sTmp = 0;
                buf[0] = (byte) Constants.SLAVE_ADDR;
                buf[1] = 0x03;
                buf[2] = (byte) ((addr >> 8) & 0xff);
                buf[3] = (byte) (addr & 0xff);
                buf[4] = 0x00;
                buf[5] = 0x14;
                dataLen = buf[5] << 1;  //发送回来的数据量是发送过去的数据量的2倍
                dataLen += 5;               //帧头和CRC长度
                len = 6;
                short[] bufTmp1 = mbCalc.byte2short(buf, len);
                int crc1 = mbCalc.CRCCheckCode16(bufTmp1, len);
                buf[len] = (byte) ((crc1 & 0xffff) >> 8);      //高字节
                buf[len + 1] = (byte) (crc1 & 0xff);             //低字节
                //如果是采用modbus格式的话，那么CRC应该是先传低字节，也就是捞地代码中的buf[len + 1]
                //然后再高字节
                len += 2;
                serialUtil.Write(buf, len);
                serialUtil.Read(dataLen);
                dTmp = 0;
                dTmp = (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8])) * 0.1;
                batInfoModel.setBecuVolt(1, dTmp);
                sTmp = onGroupCurrentCalc((short) (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10])));
                dTmp = sTmp * 0.1;
                batInfoModel.setBecuCurr(1, dTmp);
                dTmp = (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12])) * 0.01;
                batInfoModel.setBecuSOC(1, dTmp);

                dTmp = Constants.rdBuf[21] + Constants.rdBuf[22] / 100.0;
                batInfoModel.setBecuVersion(1, Double.toString(dTmp));
                sTmp = (short) (onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28]));
                batInfoModel.setBecuMinVoltNO(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[29]) << 8 | onRealValue(Constants.rdBuf[30]));
                batInfoModel.setBecuMinVolt(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32]));
                batInfoModel.setBecuMaxVoltNO(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34]));
                batInfoModel.setBecuMaxVolt(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]));
                batInfoModel.setBecuMinTempNO(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[37]) << 8 | onRealValue(Constants.rdBuf[38]));
                batInfoModel.setBecuMinTemp(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[39]) << 8 | onRealValue(Constants.rdBuf[40]));
                batInfoModel.setBecuMaxTempNO(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[41]) << 8 | onRealValue(Constants.rdBuf[42]));
                batInfoModel.setBecuMaxTemp(1, onSingTempCalc(sTmp));
                return true;

            // For any other address nothing is sent or read, and the method returns false.
            default:
                return false;
        }

    }

    /*
    * 读取单体电池信息
     * addr表示地址，电池系统模块单体数据地址为3020，3220
    * */
    public boolean onReadSingBatInfo(int addr)
    {
        int i = 0;
        byte[] buf = new byte[20];
        short sTmp = 0;
        double dTmp = 0;
        int dataLen = 0;
        int len = 6;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        SingBatInfoModel singBatInfoModel = SingBatInfoModel.getInstance();
        // Base 3020 fills index 0 and base 3220 fills index 1. Each starts 20 registers after its
        // module base, which is exactly where the 20-register BECU block read by onReadBecuInfo
        // ends.
        switch (addr)
        {
            case 3020:
                buf[0] = (byte) Constants.SLAVE_ADDR;
                buf[1] = 0x03;
                buf[2] = (byte) ((addr >> 8) & 0xff);
                buf[3] = (byte) (addr & 0xff);
                buf[4] = 0x00;
                // 0x20 = 32 registers, so the reply is 32*2+5 = 69 bytes, and rdBuf must hold at
                // least up to index 66.
                buf[5] = 0x20;
                dataLen = buf[5] << 1;  //发送回来的数据量是发送过去的数据量的2倍
                dataLen += 5;               //帧头和CRC长度
                len = 6;
                short[] bufTmp = mbCalc.byte2short(buf, len);
                int crc = mbCalc.CRCCheckCode16(bufTmp, len);
                buf[len] = (byte) ((crc & 0xffff) >> 8);      //高字节
                buf[len + 1] = (byte) (crc & 0xff);             //低字节
                //如果是采用modbus格式的话，那么CRC应该是先传低字节，也就是捞地代码中的buf[len + 1]
                //然后再高字节
                len += 2;
                serialUtil.Write(buf, len);
                serialUtil.Read(dataLen);

                // Registers 0 to 15 are the sixteen cell voltages, stored as raw unscaled words.
                // Cell n sits at rdBuf[1+2n] and rdBuf[2+2n].
                sTmp = (short) (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]));
                singBatInfoModel.setBecuVolt1(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6]));
                singBatInfoModel.setBecuVolt2(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8]));
                singBatInfoModel.setBecuVolt3(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10]));
                singBatInfoModel.setBecuVolt4(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12]));
                singBatInfoModel.setBecuVolt5(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14]));
                singBatInfoModel.setBecuVolt6(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16]));
                singBatInfoModel.setBecuVolt7(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[17]) << 8 | onRealValue(Constants.rdBuf[18]));
                singBatInfoModel.setBecuVolt8(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[19]) << 8 | onRealValue(Constants.rdBuf[20]));
                singBatInfoModel.setBecuVolt9(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[21]) << 8 | onRealValue(Constants.rdBuf[22]));
                singBatInfoModel.setBecuVolt10(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[23]) << 8 | onRealValue(Constants.rdBuf[24]));
                singBatInfoModel.setBecuVolt11(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[25]) << 8 | onRealValue(Constants.rdBuf[26]));
                singBatInfoModel.setBecuVolt12(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28]));
                singBatInfoModel.setBecuVolt13(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[29]) << 8 | onRealValue(Constants.rdBuf[30]));
                singBatInfoModel.setBecuVolt14(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32]));
                singBatInfoModel.setBecuVolt15(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34]));
                singBatInfoModel.setBecuVolt16(0, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]));
                // Registers 16 to 31 are the sixteen cell temperatures. Each goes through
                // onSingTempCalc, so a raw 0 stays 0 and any other value loses 40.
                singBatInfoModel.setBecuTemp1(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[37]) << 8 | onRealValue(Constants.rdBuf[38]));
                singBatInfoModel.setBecuTemp2(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[39]) << 8 | onRealValue(Constants.rdBuf[40]));
                singBatInfoModel.setBecuTemp3(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[41]) << 8 | onRealValue(Constants.rdBuf[42]));
                singBatInfoModel.setBecuTemp4(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[43]) << 8 | onRealValue(Constants.rdBuf[44]));
                singBatInfoModel.setBecuTemp5(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[45]) << 8 | onRealValue(Constants.rdBuf[46]));
                singBatInfoModel.setBecuTemp6(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[47]) << 8 | onRealValue(Constants.rdBuf[48]));
                singBatInfoModel.setBecuTemp7(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[49]) << 8 | onRealValue(Constants.rdBuf[50]));
                singBatInfoModel.setBecuTemp8(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[51]) << 8 | onRealValue(Constants.rdBuf[52]));
                singBatInfoModel.setBecuTemp9(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[53]) << 8 | onRealValue(Constants.rdBuf[54]));
                singBatInfoModel.setBecuTemp10(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[55]) << 8 | onRealValue(Constants.rdBuf[56]));
                singBatInfoModel.setBecuTemp11(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[57]) << 8 | onRealValue(Constants.rdBuf[58]));
                singBatInfoModel.setBecuTemp12(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[59]) << 8 | onRealValue(Constants.rdBuf[60]));
                singBatInfoModel.setBecuTemp13(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[61]) << 8 | onRealValue(Constants.rdBuf[62]));
                singBatInfoModel.setBecuTemp14(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[63]) << 8 | onRealValue(Constants.rdBuf[64]));
                singBatInfoModel.setBecuTemp15(0, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[65]) << 8 | onRealValue(Constants.rdBuf[66]));
                singBatInfoModel.setBecuTemp16(0, onSingTempCalc(sTmp));
                // Returns true once all 32 registers of module 0 are stored.
                return true;

            // Same layout as the 3020 case, written to index 1. Any change to the register mapping
            // has to be made in both cases.
            case 3220:
                buf[0] = (byte) Constants.SLAVE_ADDR;
                buf[1] = 0x03;
                buf[2] = (byte) ((addr >> 8) & 0xff);
                buf[3] = (byte) (addr & 0xff);
                buf[4] = 0x00;
                buf[5] = 0x20;
                dataLen = buf[5] << 1;  //发送回来的数据量是发送过去的数据量的2倍
                dataLen += 5;               //帧头和CRC长度
                len = 6;
                short[] bufTmp1 = mbCalc.byte2short(buf, len);
                int crc1 = mbCalc.CRCCheckCode16(bufTmp1, len);
                buf[len] = (byte) ((crc1 & 0xffff) >> 8);      //高字节
                buf[len + 1] = (byte) (crc1 & 0xff);             //低字节
                //如果是采用modbus格式的话，那么CRC应该是先传低字节，也就是捞地代码中的buf[len + 1]
                //然后再高字节
                len += 2;
                serialUtil.Write(buf, len);
                serialUtil.Read(dataLen);

                sTmp = (short) (onRealValue(Constants.rdBuf[3]) << 8 | onRealValue(Constants.rdBuf[4]));
                singBatInfoModel.setBecuVolt1(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[5]) << 8 | onRealValue(Constants.rdBuf[6]));
                singBatInfoModel.setBecuVolt2(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[7]) << 8 | onRealValue(Constants.rdBuf[8]));
                singBatInfoModel.setBecuVolt3(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[9]) << 8 | onRealValue(Constants.rdBuf[10]));
                singBatInfoModel.setBecuVolt4(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[11]) << 8 | onRealValue(Constants.rdBuf[12]));
                singBatInfoModel.setBecuVolt5(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[13]) << 8 | onRealValue(Constants.rdBuf[14]));
                singBatInfoModel.setBecuVolt6(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[15]) << 8 | onRealValue(Constants.rdBuf[16]));
                singBatInfoModel.setBecuVolt7(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[17]) << 8 | onRealValue(Constants.rdBuf[18]));
                singBatInfoModel.setBecuVolt8(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[19]) << 8 | onRealValue(Constants.rdBuf[20]));
                singBatInfoModel.setBecuVolt9(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[21]) << 8 | onRealValue(Constants.rdBuf[22]));
                singBatInfoModel.setBecuVolt10(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[23]) << 8 | onRealValue(Constants.rdBuf[24]));
                singBatInfoModel.setBecuVolt11(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[25]) << 8 | onRealValue(Constants.rdBuf[26]));
                singBatInfoModel.setBecuVolt12(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[27]) << 8 | onRealValue(Constants.rdBuf[28]));
                singBatInfoModel.setBecuVolt13(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[29]) << 8 | onRealValue(Constants.rdBuf[30]));
                singBatInfoModel.setBecuVolt14(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[31]) << 8 | onRealValue(Constants.rdBuf[32]));
                singBatInfoModel.setBecuVolt15(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[33]) << 8 | onRealValue(Constants.rdBuf[34]));
                singBatInfoModel.setBecuVolt16(1, sTmp);

                sTmp = (short) (onRealValue(Constants.rdBuf[35]) << 8 | onRealValue(Constants.rdBuf[36]));
                singBatInfoModel.setBecuTemp1(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[37]) << 8 | onRealValue(Constants.rdBuf[38]));
                singBatInfoModel.setBecuTemp2(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[39]) << 8 | onRealValue(Constants.rdBuf[40]));
                singBatInfoModel.setBecuTemp3(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[41]) << 8 | onRealValue(Constants.rdBuf[42]));
                singBatInfoModel.setBecuTemp4(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[43]) << 8 | onRealValue(Constants.rdBuf[44]));
                singBatInfoModel.setBecuTemp5(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[45]) << 8 | onRealValue(Constants.rdBuf[46]));
                singBatInfoModel.setBecuTemp6(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[47]) << 8 | onRealValue(Constants.rdBuf[48]));
                singBatInfoModel.setBecuTemp7(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[49]) << 8 | onRealValue(Constants.rdBuf[50]));
                singBatInfoModel.setBecuTemp8(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[51]) << 8 | onRealValue(Constants.rdBuf[52]));
                singBatInfoModel.setBecuTemp9(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[53]) << 8 | onRealValue(Constants.rdBuf[54]));
                singBatInfoModel.setBecuTemp10(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[55]) << 8 | onRealValue(Constants.rdBuf[56]));
                singBatInfoModel.setBecuTemp11(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[57]) << 8 | onRealValue(Constants.rdBuf[58]));
                singBatInfoModel.setBecuTemp12(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[59]) << 8 | onRealValue(Constants.rdBuf[60]));
                singBatInfoModel.setBecuTemp13(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[61]) << 8 | onRealValue(Constants.rdBuf[62]));
                singBatInfoModel.setBecuTemp14(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[63]) << 8 | onRealValue(Constants.rdBuf[64]));
                singBatInfoModel.setBecuTemp15(1, onSingTempCalc(sTmp));

                sTmp = (short) (onRealValue(Constants.rdBuf[65]) << 8 | onRealValue(Constants.rdBuf[66]));
                singBatInfoModel.setBecuTemp16(1, onSingTempCalc(sTmp));
                return true;

            // For any other address there is no serial traffic and no model update, and the method
            // returns false.
            default:
                return false;
        }

    }

}
