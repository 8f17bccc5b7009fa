/*
 * Stand-in for the Bluetooth ID card reader SDK (a device, not served by any registry): the
 * readers are the platform's paired Bluetooth devices, and a card is read from the card that a
 * tester lays on the reader (HSIDCardInfo.CARD_FILE in the data folder given here).
 */
package com.huashi.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.huashi.otg.sdk.HSIDCardInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSBlueApi {
    private final File dir;
    private BluetoothAdapter adapter;
    private ScanListener listener;
    private BluetoothDevice connected;

    public HSBlueApi(Context context, String path) {
        this.dir = new File(path);
    }

    /**
     * 0 when Bluetooth is on, -1 otherwise.
     */
    public int init() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? 0 : -1;
    }

    public void setmInterface(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the paired devices under "bind"; this stand-in discovers no others ("notBind").
     */
    public void scanf() {
        Map<String, List<BluetoothDevice>> map = new HashMap<>();
        map.put("bind", new ArrayList<>(adapter.getBondedDevices()));
        map.put("notBind", new ArrayList<>());
        listener.onScan(map);
    }

    /**
     * 0 when the address is a device that is still paired, -1 otherwise.
     */
    public int connect(String address) {
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getAddress().equals(address) && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                connected = device;
                return 0;
            }
        }
        return -1;
    }

    public void Get_SAM(long timeout) {
    }

    public void aut() {
    }

    public void Authenticate(long timeout) {
    }

    /**
     * 1 when a card was read into info, 0 while there is none.
     */
    public int Read_Card(IDCardInfo info, long timeout) {
        return connected != null && info.load(dir) ? 1 : 0;
    }

    public int Unpack(String path, byte[] wltdata) {
        return HSIDCardInfo.unpack(path, wltdata);
    }

    public void unInit() {
        connected = null;
    }

    public interface ScanListener {
        void onScan(Map<String, List<BluetoothDevice>> map);
    }
}
