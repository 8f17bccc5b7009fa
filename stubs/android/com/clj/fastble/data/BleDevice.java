/*
 * Stand-in for FastBle (the Bluetooth manikins are devices; not served by any registry): a
 * manikin found or connected, known by its MAC.
 */
package com.clj.fastble.data;

public class BleDevice {
    private final String mac;

    public BleDevice(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
