/*
 * Stand-in for the Bluetooth ID card reader SDK's helpers (a device): the finger position name.
 */
package com.huashi.bluetooth;

public class Utility {
    public static String GetFPcode(byte code) {
        return "指位" + code;
    }
}
