/*
 * Builds 13-byte device frames: two fixed header bytes, a lock-board byte, a reserved zero, the
 * source (BLE, GPRS_1 or GPRS_2) at index 4, six data bytes and a CR LF ending.
 */
package com.alsator.RedCrossPad.ble;

/**
 * 设备指令,第5个字节标识来自哪个设备
 */
public class DeviceInstruct  {

    public static final byte BLE = 1;
    public static final byte GPRS_1 = 2;
    public static final byte GPRS_2 = 3;

    public static final byte CMD_FINISH = 4;
    public static final byte CMD_RESTART = 5;

    public static byte[] getInstruct(byte source, byte[] data) {
        byte[] value = new byte[13];
        value[0] = -11; //固定指令
        value[1] = -11; //固定指令
        value[2] = (byte) 0x10; // 锁板
        value[3] = 0x00; //保留字节
        value[4] = source; // 设备来源
        // data needs at least six bytes or an ArrayIndexOutOfBoundsException is thrown; bytes past
        // the sixth are ignored.
        value[5] = data[0]; //数据
        value[6] = data[1];
        value[7] = data[2];
        value[8] = data[3];
        value[9] = data[4];
        value[10] = data[5];
        value[11] = 13; // 发送结束标识 \r
        value[12] = 10; // 发送结束标识 \n
        return value;
    }
}
