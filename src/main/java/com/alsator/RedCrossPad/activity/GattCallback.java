/*
 * Receives connection events for BleStudyActivity. It shows and closes the progress dialog, hands
 * a successful connection to a delayed ConnectRunnable, and tells slot observers when a connected
 * device drops.
 */
package com.alsator.RedCrossPad.activity;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.alsator.RedCrossPad.ble.OpenBleProgreessDialog;
import com.alsator.RedCrossPad.dto.DeviceBean;

class GattCallback extends BleGattCallback {
    final BleStudyActivity activity;

    GattCallback(BleStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartConnect() {
        Log.d("开始连接", "蓝牙调试");
        OpenBleProgreessDialog.show(activity.mActivity, "正在连接");
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        Log.d("连接失败" + exception.toString(), "蓝牙调试");
        activity.showToast("连接失败");
        OpenBleProgreessDialog.dismiss();
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
//        延时打开通知并发送指令
        int nowItem = activity.nowItem;
        String nowSerial = activity.nowSerial;
        activity.handler.postDelayed(new ConnectRunnable(this, nowItem, nowSerial), 500);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
//        通知对应设备已断开
        Log.d("连接断开", "蓝牙调试");
        OpenBleProgreessDialog.dismiss();
        // Each of the three slots is compared by reference, so a device that never finished the
        // handshake matches none and notifies no one.
        for (int i = 0; i < 3; i++) {
            if (activity.bleDevices[i] == device) {
                activity.mBleObservable.setChange(new DeviceBean(2, i).setConnectType(false));
            }
        }
    }
}
