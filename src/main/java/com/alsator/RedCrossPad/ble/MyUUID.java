/*
 * Static strings naming the BLE service UUID, the read and write characteristic UUIDs and the
 * device name to match.
 */
package com.alsator.RedCrossPad.ble;

public class MyUUID {
    public static String ReadUUID = "0000fff1-0000-1000-8000-00805f9b34fb";//通知;
    public static String WriteUUID = "0000fff2-0000-1000-8000-00805f9b34fb";//写入;
    public static String MainServiceUUID = "0000fff0-0000-1000-8000-00805f9b34fb";//服务
    public static String name = "DM Module"; //蓝牙名字
}
