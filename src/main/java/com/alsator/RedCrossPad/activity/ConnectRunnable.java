/*
 * Runs after a connection succeeds. It subscribes to the device's read characteristic and, 500 ms
 * later, writes the BLE identification instruction built from the device MAC. Incoming frames of
 * at least 19 bytes are routed by byte 3: a handshake reply finishes the connection for the slot,
 * and any other frame is forwarded to the slot's observers. The device is read from the activity's
 * mBleDevice when run executes, while the slot and serial are fixed at construction.
 */
package com.alsator.RedCrossPad.activity;

import android.util.Log;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.alsator.RedCrossPad.ble.DeviceInstruct;
import com.alsator.RedCrossPad.ble.MyUUID;
import com.alsator.RedCrossPad.ble.OpenBleProgreessDialog;
import com.alsator.RedCrossPad.dto.DeviceBean;
import com.alsator.RedCrossPad.tools.Utils;

class ConnectRunnable implements Runnable {
    final GattCallback gattCallback;
    final int item;
    final String serial;

    ConnectRunnable(GattCallback gattCallback, int item, String serial) {
        this.gattCallback = gattCallback;
        this.item = item;
        this.serial = serial;
    }

    @Override
    public void run() {
//                                设置通知，通知连接成功，显示ui，写数据

        gattCallback.activity.mBleManager.notify(
                gattCallback.activity.mBleDevice,
                MyUUID.MainServiceUUID,
                MyUUID.ReadUUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("打开通知成功", "蓝牙调试");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("打开通知失败" + exception.toString(), "蓝牙调试");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d(Utils.byteToHexString(data), "蓝牙调试");
                        // Frames shorter than 19 bytes are dropped, which also keeps the reads of
                        // bytes 3 and 4 in range.
                        if (data.length < 19) {
                            return;
                        }
                        // Example: byte 3 equal to 0 with byte 4 equal to 1 completes the
                        // handshake; byte 3 equal to 0 with any other byte 4 is ignored.
                        if (data[3] == 0) {
                            if (data[4] == (byte) 0x01) {
                                //蓝牙连接成功
                                gattCallback.activity.bleDevices[item] = gattCallback.activity.mBleDevice;
                                OpenBleProgreessDialog.dismiss();
//                            显示UI
                                gattCallback.activity.changeUI(item);
//                            通知订阅者
                                gattCallback.activity.mBleObservable.setChange(new DeviceBean(1, item).setSerial(serial));
                                gattCallback.activity.mBleObservable.setChange(new DeviceBean(2, item).setConnectType(true));
                            }
                        } else {
//                            数据推送
                            gattCallback.activity.mBleObservable.setChange(new DeviceBean(3, item).setData(data));
                        }
                    }
                });

//                                发送身份识别标志符
        gattCallback.activity.handler.postDelayed(() -> gattCallback.activity.mBleManager.write(gattCallback.activity.mBleDevice,
                MyUUID.MainServiceUUID,
                MyUUID.WriteUUID,
                DeviceInstruct.getInstruct(DeviceInstruct.BLE, Utils.mac2Bytes(gattCallback.activity.mBleDevice.getMac())),
                gattCallback.activity.bleWriteCallback
        ), 500);
    }
}
