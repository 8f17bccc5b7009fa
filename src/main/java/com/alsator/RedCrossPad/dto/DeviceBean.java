/*
 * Serializable device update event. The constructor sets the update type and the item.
 * connectType, serial and data are added afterwards through setters that return this for chaining,
 * as in new DeviceBean(type, item).setSerial(s).setData(bytes).
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    private int updateType;
    private boolean connectType;
    private String serial;
    private int item;
    private byte[] data;

    /**
     * Until they are set, connectType is false and serial and data are null.
     */
    public DeviceBean(int updateType, int item) {
        this.updateType = updateType;
        this.item = item;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public boolean isConnectType() {
        return connectType;
    }

    public DeviceBean setConnectType(boolean connectType) {
        this.connectType = connectType;
        return this;
    }

    public String getSerial() {
        return serial;
    }

    public DeviceBean setSerial(String serial) {
        this.serial = serial;
        return this;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Keeps the caller's array itself, so later writes to that array show through getData.
     */
    public DeviceBean setData(byte[] data) {
        this.data = data;
        return this;
    }
}
