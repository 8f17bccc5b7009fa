/*
 * Byte-command builders for the lock board and the dock: getCommonI makes a 19-byte lock frame
 * with an XOR checksum and a CR LF ending, and getCommonI2 returns a fixed 14-byte dock frame
 * whose only variable part is the command index at byte 11.
 */
package com.alsator.RedCrossPad.ble;

public class Instruct {

    public static final byte LOCK = (byte) 0xF1; //锁板协议

    public static final byte DOCK = (byte) 0xF2; //坞

    public static final byte OTHER = (byte) 0x01; // 指令序号


    public static final byte CMD_OPEN = 1; // 锁板协议-打开指令
    public static final byte CMD_RESET = 2; // 锁板协议-重启指令

    public static final byte CMD_AUTHORIZE_OPEN = 3; // 锁板协议-开启授权
    public static final byte CMD_AUTHORIZE_CLOSE = 4; // 锁板协议-关闭授权
    public static final byte CMD_QUERY_LIST = 5; // 锁板协议-查询授权列表
    //坞协议-指令序号定义与锁板重叠
    public static final byte CMD_AUTHORITY_DELETE = 6; // 锁板和坞协议-删除指定授权
    public static final byte CMD_AUTHORITY_DELETE_ALL = 7; // 锁板和坞协议-删除所有授权


    //坞协议-指令序号定义与锁板重叠
    public static final byte CMD_IC_ADD = 8; // 锁板和坞协议-添加IC卡



    public static final byte CMD_QUERY_POWER = 9; // 坞协议-查询放电板电量



    /**
     * 锁板通用指令,第17个字节为前16个字节的异或校验
     */
    public static byte[] getCommonI(byte indexCmd){
        byte[] value = new byte[19];

        // Index 6 (CMD_AUTHORITY_DELETE) is rejected with IllegalArgumentException; no other value
        // is checked.
        if (indexCmd==6) {
            throw new IllegalArgumentException("\u5220\u9664\u6307\u5b9a\u6743\u9650,\u8bf7\u4f7f\u7528getDeleteAuthority\u51fd\u6570");
        }

        value[0] = -11; //固定指令
        value[1] = -11; //固定指令
        value[2] = LOCK;
        value[3] = indexCmd; //指令序号
        value[4] = 0; //保留字节
        value[5] = 0;
        value[6] = 0;
        value[7] = 0;
        value[8] = 0;
        value[9] = 0;
        value[10] = 0;
        value[11] = 0;
        value[12] = 0;
        value[13] = 0;
        value[14] = 0;
        value[15] = 0;


        // The loop runs 15 times, XOR-ing bytes 1 to 15 into byte 0, so byte 16 is the XOR of
        // bytes 0 to 15. Example for CMD_OPEN: 0xF5 ^ 0xF5 ^ 0xF1 ^ 0x01 = 0xF0.
        byte checkSum = value[0];
        for (int i = 0; i < value.length - 4; i++) {
            checkSum = (byte) (value[i + 1] ^ checkSum);
        }
        value[16] = checkSum;

        value[17] = 13; // 发送结束标识 \r
        value[18] = 10; // 发送结束标识 \n

        return value;
    }


    /**
     * 坞专用命令
     */
    public static byte[] getCommonI2(byte indexCmd) {
        return new byte[]{(byte) 0xF5, (byte) 0xF5, (byte) 0xF5, (byte) 0xF5, DOCK, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, indexCmd, 0x0D, 0x0A};
    }

}
