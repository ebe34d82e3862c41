/*
 * Sends single-register write commands to a device over a serial link, framed as Modbus RTU
 * function 0x06 requests, with one public method per setting. Every method fills the static buffer
 * Constants.wtBuf with the slave address, the function code, a fixed two-byte register address and
 * a two-byte value. It runs the first six bytes through ModbusCalc to get a CRC, stores that in
 * bytes 6 and 7, writes those eight bytes through the SerialUtil singleton and then reads an
 * eight-byte reply. Methods differ only in the register and in how the argument becomes the value:
 * low byte only, the int cut to 16 bits, or a double scaled by 10 or 100. onSetBmsInfo repeats the
 * cycle for eleven consecutive registers. No method inspects the reply, and each returns true when
 * it reaches its end.
 */
package handle;

import communication.serial.SerialUtil;

import constant.Constants;
import constant.ModbusCalc;

/**
 * Declares no fields, so instances are interchangeable. The only state any method touches is the
 * static Constants.wtBuf and the SerialUtil instance, and after any call the buffer holds the last
 * frame that was sent.
 */
public class WriteControlHandle {

    /**
     * Writes the low byte of setValue to register 0x0BB4 (2996); the high value byte is fixed at
     * zero. Values from 0 to 255 therefore arrive unchanged: 1 is sent as 00 01, but 257 (0x101)
     * is also sent as 00 01.
     */
    public boolean onClearPcsE(int setValue) {
        // Only indexes 0 to 7 of this new array are ever filled or sent; the other twelve stay
        // zero and never reach the wire.
        Constants.wtBuf = new byte[20];
        // SLAVE_ADDR is narrowed to a byte, so only its low 8 bits go into the address slot.
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        // In Modbus, function code 0x06 is Write Single Register: a two-byte register address
        // followed by a two-byte value, each sent high byte first.
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x0b;
        // The (byte) cast is needed because 0xB4 is 180, above Java's signed byte maximum of 127,
        // while the 0x0B before it fits without a cast; together they form register 0x0BB4.
        Constants.wtBuf[3] = (byte)0xb4;
        Constants.wtBuf[4] = (byte)0x00;
        // The mask keeps bits 0 to 7 only; setValue = -1 masks to 0xFF, so the register receives
        // 255.
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        // Six bytes of address, function, register and value; the CRC covers exactly these and is
        // stored at indexes len and len+1.
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        // byte2short receives the buffer and the count 6, and CRCCheckCode16 receives its result
        // with the same count. The CRC must be computed after bytes 0 to 5 are final and before
        // Write, or the transmitted check value would not match the bytes in front of it.
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        // The CRC goes in high byte first: for crc = 0x1A2B, index 6 gets 0x1A and index 7 gets
        // 0x2B. The 0xffff mask clears any bits above 16 before the shift.
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        // len+2 = 8 bytes are sent: address, function, two register bytes, two value bytes and two
        // CRC bytes.
        serialUtil.Write(Constants.wtBuf,len+2);
        // Eight bytes is the length of a normal function 0x06 reply, which echoes the request.
        // Nothing Read yields is examined here, so the true below does not depend on what came
        // back.
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E24 (20004), the top of the 0x4E20 to 0x4E24
     * block that onSetRunHandState, onSetOffGridEnable, onSetOnGridEnable and onSetPowerRunState
     * also write. Framing, CRC placement and the eight-byte read match onClearPcsE step for step.
     */
    public boolean onClearBmsE(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        // 0x4E and 0x24 both fit within a signed byte, so these two assignments need no cast.
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x24;
        Constants.wtBuf[4] = (byte)0x00;
        // Only the low byte survives: setValue = 2 sends 00 02, and 258 sends 00 02 as well.
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x775E (30558), which sits next to the work-mode
     * register 0x775F. Because the high value byte is zero, the device sees a register value
     * between 0 and 255.
     */
    public boolean onSetStartState(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x5e;
        Constants.wtBuf[4] = (byte)0x00;
        // Only the low byte survives; for example, 0x0103 is sent as 00 03.
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x775F (30559), one above the register used by
     * onSetStartState. The rest of the frame and the eight-byte read are built the same way.
     */
    public boolean onSetWorkMode(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x5f;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x0BA8 (2984), in the same 0x0BA7 to 0x0BB4
     * range as onSetTargCurrente, onSetTargSoc, onSetRunState and onClearPcsE.
     */
    public boolean onSetDebugMode(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x0b;
        // 0xA8 is 168, above 127, which is why the cast is present.
        Constants.wtBuf[3] = (byte)0xa8;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x0BA7 (2983). A setValue of 300 (0x12C) is sent
     * as 00 2C, which is 44, because byte 4 is fixed at zero and byte 5 keeps bits 0 to 7 only.
     */
    public boolean onSetTargCurrente(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x0b;
        Constants.wtBuf[3] = (byte)0xa7;
        Constants.wtBuf[4] = (byte)0x00;
        // Range that arrives unchanged: 0 to 255. Negative inputs become 256 plus the value, e.g.
        // -2 becomes 254.
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x0BAB (2987). For setValue = 80, the value
     * bytes are 00 50, and the CRC is then computed over all six leading bytes.
     */
    public boolean onSetTargSoc(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x0b;
        Constants.wtBuf[3] = (byte)0xab;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E20 (20000). onSetHardwareEnable builds
     * byte-for-byte the same frame for the same argument, so whichever of the two runs later
     * supplies the value sent last.
     */
    public boolean onSetRunHandState(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x20;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x0BB0 (2992). The register bytes 0x0B and 0xB0
     * need a cast only on the second, since 0xB0 is 176.
     */
    public boolean onSetRunState(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x0b;
        Constants.wtBuf[3] = (byte)0xb0;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E23 (20003), the same register
     * onSetPowerInteraction writes; for equal arguments the two methods emit identical eight-byte
     * frames.
     */
    public boolean onSetPowerRunState(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x23;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7733 (30515). The 0x77 high register byte is
     * shared by most setters further down, so the low byte alone tells these registers apart.
     */
    public boolean onSetGridStandard(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x33;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7783 (30595), the highest register under 0x77
     * in this class.
     */
    public boolean onSetEconomyFunc(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        // 0x83 is 131, one of the few low register bytes here above 127, so it needs the cast.
        Constants.wtBuf[3] = (byte)0x83;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E20 (20000), the same register and encoding
     * as onSetRunHandState; the two calls are interchangeable at the wire level.
     */
    public boolean onSetHardwareEnable(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x20;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E21 (20001), between the 0x4E20 register and
     * the on-grid enable at 0x4E22.
     */
    public boolean onSetOffGridEnable(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x21;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E22 (20002). For setValue = 1 the six
     * CRC-covered bytes are SLAVE_ADDR, 06, 4E, 22, 00, 01.
     */
    public boolean onSetOnGridEnable(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x22;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x4E23 (20003), identical in every byte to what
     * onSetPowerRunState sends for the same argument.
     */
    public boolean onSetPowerInteraction(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x4e;
        Constants.wtBuf[3] = 0x23;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7749 (30537), the first of three consecutive
     * registers 0x7749, 0x774A and 0x774B used by the max, min and charge limit setters.
     */
    public boolean onSetMaxSocLimit(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x49;
        Constants.wtBuf[4] = (byte)0x00;
        // A percentage such as 95 fits in one byte and is sent as 00 5F; anything above 255 wraps,
        // e.g. 256 is sent as 00 00.
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x774A (30538), one above the max limit
     * register. Nothing here compares it with the value written by onSetMaxSocLimit.
     */
    public boolean onSetMinSocLimit(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x4a;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x774B (30539), the third register of the limit
     * block.
     */
    public boolean onSetChargeSocLimit(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x4b;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x776A (30570), the first of four time sections.
     * Section n occupies six consecutive registers starting at 0x776A + 6(n-1), in the order hour,
     * min, hourp, minp, power and flag. Section 2 therefore starts at 0x7770, section 3 at 0x7776
     * and section 4 at 0x777C.
     */
    public boolean onSetSectionTime1hour(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x6a;
        Constants.wtBuf[4] = (byte)0x00;
        // Only one byte is carried, which covers 0 to 23 for an hour but wraps at 256.
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x776B (30571), offset 1 in section 1.
     */
    public boolean onSetSectionTime1min(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x6b;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x776C (30572), offset 2 in section 1.
     */
    public boolean onSetSectionTime1hourp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x6c;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x776D (30573), offset 3 in section 1.
     */
    public boolean onSetSectionTime1minp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x6d;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x776F (30575), offset 5 in section 1. The flag
     * register is one above the power register at 0x776E, although the method that writes it comes
     * first here.
     */
    public boolean onSetSectionTime1flag(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x6f;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x776E (30574), offset 4 in section 1. Only 0 to
     * 255 survive, so a power setting of 300 arrives as 44.
     */
    public boolean onSetSectionTime1power(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x6e;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7770 (30576), the hour slot at offset 0 of
     * section 2: 0x776A + 6 = 0x7770.
     */
    public boolean onSetSectionTime2hour(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x70;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7771 (30577), offset 1 in section 2.
     */
    public boolean onSetSectionTime2min(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x71;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7772 (30578), offset 2 in section 2.
     */
    public boolean onSetSectionTime2hourp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x72;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7773 (30579), offset 3 in section 2.
     */
    public boolean onSetSectionTime2minp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x73;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7775 (30581), offset 5 in section 2, which is
     * the flag slot.
     */
    public boolean onSetSectionTime2flag(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x75;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7774 (30580), offset 4 in section 2, which is
     * the power slot.
     */
    public boolean onSetSectionTime2power(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x74;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7776 (30582), the hour slot of section 3:
     * 0x776A + 12 = 0x7776.
     */
    public boolean onSetSectionTime3hour(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x76;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7777 (30583), offset 1 in section 3; both
     * register bytes happen to be 0x77.
     */
    public boolean onSetSectionTime3min(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x77;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7778 (30584), offset 2 in section 3.
     */
    public boolean onSetSectionTime3hourp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x78;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7779 (30585), offset 3 in section 3.
     */
    public boolean onSetSectionTime3minp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x79;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x777B (30587), the flag slot at offset 5 in
     * section 3.
     */
    public boolean onSetSectionTime3flag(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x7b;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x777A (30586), the power slot at offset 4 in
     * section 3.
     */
    public boolean onSetSectionTime3power(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x7a;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x777C (30588), the hour slot of section 4:
     * 0x776A + 18 = 0x777C.
     */
    public boolean onSetSectionTime4hour(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x7c;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x777D (30589), offset 1 in section 4.
     */
    public boolean onSetSectionTime4min(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x7d;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x777E (30590), offset 2 in section 4.
     */
    public boolean onSetSectionTime4hourp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x7e;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x777F (30591), offset 3 in section 4. 0x7F is
     * 127, the largest value that still fits a Java byte without a cast.
     */
    public boolean onSetSectionTime4minp(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x7f;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7781 (30593), the flag slot at offset 5 in
     * section 4 and the last register of the time block.
     */
    public boolean onSetSectionTime4flag(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = (byte)0x81;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x7780 (30592), the power slot of section 4. The
     * low register byte crosses 0x7F here, which is why the cast appears.
     */
    public boolean onSetSectionTime4power(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = (byte)0x80;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it as a full 16-bit value to register 0x772F (30511). For
     * 220.5, nTmp is 2205 = 0x089D, so bytes 4 and 5 are 0x08 and 0x9D.
     */
    public boolean onSetOnGridUnderVolt(double setValue) {
        // The (int) cast truncates toward zero, so 220.57 gives 2205, and a product that lands
        // just under a whole number drops one count. A negative input such as -3.5 gives -35,
        // which is sent as 0xFF 0xDD in two's complement.
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x2f;
        // Shifting and masking take bits 8 to 15, and anything above bit 15 is lost. A scaled
        // result of 70000 (0x11170) is sent as 0x11 0x70, which reads back as 4464.
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 100 and writes it to register 0x7730 (30512). For 49.5, nTmp is 4950 =
     * 0x1356, sent as 0x13 0x56. The largest input that fits 16 bits unsigned is 655.35.
     */
    public boolean onSetOnGridUnderFreq(double setValue) {
        int nTmp = (int)(setValue*100);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x30;
        // High value byte first, matching the order of the register bytes above.
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x7731 (30513). For 264.5, nTmp is 2645 =
     * 0x0A55, sent as 0x0A 0x55.
     */
    public boolean onSetOnGridOverVolt(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x31;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 100 and writes it to register 0x7732 (30514). For 51.5, nTmp is 5150 =
     * 0x141E, sent as 0x14 0x1E.
     */
    public boolean onSetOnGridOverFreq(double setValue) {
        int nTmp = (int)(setValue*100);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x32;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes the low byte of setValue to register 0x03E5 (997), the only register in this class
     * with high byte 0x03. 0xE5 is 229, so it needs the byte cast, while 0x03 does not.
     */
    public boolean onSetSelfCheck(int setValue) {
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x03;
        Constants.wtBuf[3] = (byte)0xe5;
        Constants.wtBuf[4] = (byte)0x00;
        Constants.wtBuf[5] = (byte)(setValue & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x773E (30526). For 25.0, nTmp is 250, sent
     * as 0x00 0xFA, so the high byte here can be nonzero, unlike in the one-byte setters.
     */
    public boolean onSetonGridMaxChargeCurr(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x3e;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x773F (30527), next to the charge register.
     * For 32.5, nTmp is 325 = 0x0145, sent as 0x01 0x45.
     */
    public boolean onSetonGridMaxDischargeCurr(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x3f;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Uses the same register 0x772F and the same ×10 scaling as onSetOnGridUnderVolt, so both
     * methods send identical frames for equal arguments, and whichever runs later supplies the
     * value sent last.
     */
    public boolean onSetUnderVoltFastProt(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x2f;
        // For 195.0 the scaled value is 1950 = 0x079E, giving 0x07 here and 0x9E in the next byte.
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Uses the same register 0x7730 and the same ×100 scaling as onSetOnGridUnderFreq; the two
     * produce the same frame for the same input.
     */
    public boolean onSetUnderFreqFastProt(double setValue) {
        int nTmp = (int)(setValue*100);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x30;
        // For 47.5 the scaled value is 4750 = 0x128E, sent as 0x12 then 0x8E.
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Uses the same register 0x7731 and the same ×10 scaling as onSetOnGridOverVolt; their frames
     * are identical for equal arguments.
     */
    public boolean onSetOverVoltFastProt(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x31;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Uses the same register 0x7732 and the same ×100 scaling as onSetOnGridOverFreq; their frames
     * are identical for equal arguments.
     */
    public boolean onSetOverFreqFastProt(double setValue) {
        int nTmp = (int)(setValue*100);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x32;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x774C (30540), the first of eight
     * consecutive registers 0x774C to 0x7753 written by the slow and fast protection setters.
     */
    public boolean onSetUnderVoltSlowProt(double setValue) {
        // Truncation applies: 198.09 becomes 1980.9 and then 1980, sent as 0x07 0xBC.
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x4c;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x774D (30541). For 253.0, nTmp is 2530 =
     * 0x09E2, sent as 0x09 0xE2.
     */
    public boolean onSetOverVoltSlowProt(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x4d;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled as a 16-bit value to register 0x774E (30542). Unlike the one-byte
     * setters, the high byte comes from the argument: 1500 = 0x05DC is sent as 0x05 0xDC.
     */
    public boolean onSetUnderVoltSlowProtTime(int setValue) {
        // A plain copy with no scaling, so the value reaches the register in the caller's own
        // units.
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x4e;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x774F (30543). Values above 65535 keep only their low
     * 16 bits, so 65536 is sent as 0x00 0x00.
     */
    public boolean onSetOverVoltSlowProtTime(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x4f;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7750 (30544). For 200 the value bytes are 0x00 0xC8.
     */
    public boolean onSetUnderVoltFastProtTime(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x50;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7751 (30545).
     */
    public boolean onSetOverVoltFastProtTime(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x51;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7752 (30546). A negative argument such as -1 is sent
     * as 0xFF 0xFF.
     */
    public boolean onSetUnderFreqProtTime(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x52;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7753 (30547), the last of the protection block
     * starting at 0x774C.
     */
    public boolean onSetOverFreqProtTime(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x53;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 100 and writes it to register 0x7754 (30548). For 47.5, nTmp is 4750,
     * sent as 0x12 0x8E.
     */
    public boolean onSetGridFreqProtReconnectMinimum(double setValue) {
        int nTmp = (int)(setValue*100);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x54;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 100 and writes it to register 0x7755 (30549). For 50.5, nTmp is 5050 =
     * 0x13BA, sent as 0x13 0xBA.
     */
    public boolean onSetGridfreqProtectReconnectMaximum(double setValue) {
        int nTmp = (int) (setValue * 100);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0]= (byte) Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x55;
        Constants.wtBuf[4] = (byte) ((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte) (nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf, len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte) ((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte) (crc & 0xff);
        serialUtil.Write(Constants.wtBuf, len + 2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7756 (30550). For 60 the value bytes are 0x00 0x3C.
     */
    public boolean onSetGridFreqProtReconnectTime(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x56;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x7757; 0x7757 is 30551 in decimal, which is
     * the number in the method name. For 12.5, nTmp is 125, sent as 0x00 0x7D.
     */
    public boolean onSet30551(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x57;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7758, which is 30552, matching the name as with the
     * other numbered setters.
     */
    public boolean onSet30552(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x58;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x7759 (30553). For 100.5, nTmp is 1005 =
     * 0x03ED.
     */
    public boolean onSet30553(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x59;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x775A (30554).
     */
    public boolean onSet30554(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x5a;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x775B (30555).
     */
    public boolean onSet30555(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x5b;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x775C, which is 30556.
     */
    public boolean onSet30556(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        // 92 is decimal and equals 0x5C, so the register is 0x775C, in line with its hex-written
        // neighbours.
        Constants.wtBuf[3] = 92;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7764 (30564). Several registers between 0x775D and
     * 0x7763 belong to other setters: 0x775E and 0x775F to the start-state and work-mode setters,
     * and 0x7762 and 0x7763 to the phase setters.
     */
    public boolean onSet30564(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x64;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x7765 (30565). For 3.7, the product may
     * land just below 37, in which case truncation sends 36.
     */
    public boolean onSet30565(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x65;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Scales a double by 10 and writes it to register 0x7766 (30566).
     */
    public boolean onSet30566(double setValue) {
        int nTmp = (int)(setValue*10);
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x66;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7767 (30567).
     */
    public boolean onSet30567(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x67;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7768 (30568).
     */
    public boolean onSet30568(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x68;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled to register 0x7769 (30569), directly below 0x776A, where the
     * time-section block begins.
     */
    public boolean onSet30569(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x69;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled as 16 bits to register 0x7762 (30562). For 3 the value bytes are
     * 0x00 0x03.
     */
    public boolean onSetPVPhase(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x62;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue unscaled as 16 bits to register 0x7763 (30563), one above the phase
     * register.
     */
    public boolean onSetPhaseSequence(int setValue) {
        int nTmp = setValue;
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x77;
        Constants.wtBuf[3] = 0x63;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);
        return true;
    }

    /**
     * Writes setValue[0] through setValue[10] to registers 0x5208 to 0x5212 (21000 to 21010) in
     * index order, sending one complete frame and reading eight bytes for each before moving on.
     * The array needs at least 11 elements; with 5, registers 0x5208 to 0x520C are written before
     * setValue[5] throws ArrayIndexOutOfBoundsException. A null array throws before anything is
     * sent, and elements past index 10 are ignored.
     */
    public boolean onSetBmsInfo(int[] setValue) {
        // Each element goes out as its low 16 bits.
        int nTmp = setValue[0];
        // For setValue[0] = 3300 (0x0CE4), the value bytes are 0x0C and 0xE4.
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x08;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        int len = 0x06;
        // The SerialUtil instance and this ModbusCalc are obtained once and reused for all eleven
        // frames; only the buffer is renewed per frame.
        SerialUtil serialUtil = SerialUtil.getInstance();
        ModbusCalc mbCalc = new ModbusCalc();
        short[] bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        int crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        // The first reply is read before the second frame is built, so the frames go out strictly
        // one request and one reply at a time.
        serialUtil.Read(0x08);

        // The register low byte rises by one per element, so element i lands on 0x5208 + i; here
        // index 1 goes to 0x5209.
        nTmp = setValue[1];
        // Each frame gets its own array, so after the method returns Constants.wtBuf holds only
        // the last frame, the one for 0x5212.
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x09;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        // len is set back to 6, so the CRC again covers bytes 0 to 5 and is stored at indexes 6
        // and 7.
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 2 goes to register 0x520A.
        nTmp = setValue[2];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x0a;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 3 goes to register 0x520B.
        nTmp = setValue[3];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x0b;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 4 goes to register 0x520C.
        nTmp = setValue[4];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x0c;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 5 goes to register 0x520D; an array of exactly five elements fails here, after
        // five frames have gone out.
        nTmp = setValue[5];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x0d;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 6 goes to register 0x520E.
        nTmp = setValue[6];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x0e;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 7 goes to register 0x520F.
        nTmp = setValue[7];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x0f;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 8 goes to register 0x5210; the low register byte carries from 0x0F to 0x10 exactly
        // as 0x5208 + 8 requires.
        nTmp = setValue[8];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x10;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 9 goes to register 0x5211.
        nTmp = setValue[9];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x11;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Index 10, the last element read, goes to register 0x5212; this access is what needs the
        // array length of at least 11.
        nTmp = setValue[10];
        Constants.wtBuf = new byte[20];
        Constants.wtBuf[0] = (byte)Constants.SLAVE_ADDR;
        Constants.wtBuf[1] = 0x06;
        Constants.wtBuf[2] = 0x52;
        Constants.wtBuf[3] = 0x12;
        Constants.wtBuf[4] = (byte)((nTmp >> 8) & 0xff);
        Constants.wtBuf[5] = (byte)(nTmp & 0xff);
        len = 0x06;
        bufTmp = mbCalc.byte2short(Constants.wtBuf,len);
        crc = mbCalc.CRCCheckCode16(bufTmp, len);
        Constants.wtBuf[len] = (byte)((crc & 0xffff) >> 8);
        Constants.wtBuf[len + 1] = (byte)(crc & 0xff);
        serialUtil.Write(Constants.wtBuf,len+2);
        serialUtil.Read(0x08);

        // Reached only after all eleven write-and-read cycles have run; none of the replies is
        // checked.
        return true;
    }

}
