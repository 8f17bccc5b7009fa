/*
 * Stand-in for FastBle (the Bluetooth CPR manikins are devices; not served by any registry): the
 * members this app calls. The manikins are those a tester sets up in MANIKINS_FILE (in the app's
 * external cache folder, read anew at each scan, connect and write), one line per answer:
 *
 *   <MAC> <instruction> <frame> <frame> ...
 *
 * A write whose byte 4 (the instruction's source byte) is <instruction> - or, for a write shorter
 * than five bytes, instruction 0 - makes that manikin send the frames (hex) to its notify or
 * indicate callback. A line with a MAC alone sets up a manikin that answers nothing. Callbacks
 * come on the main thread. isSupportBle and isBlueEnable answer from the platform.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    public static final String MANIKINS_FILE = "manikins.txt";
    private static final String TAG = "BleManager";
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> devices = new HashMap<>();
    private final Map<String, BleGattCallback> connected = new HashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final Map<String, BleIndicateCallback> indicateCallbacks = new HashMap<>();
    private Application context;
    private boolean scanning;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public boolean isSupportBle() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Does nothing and ignores its argument, unlike FastBle, where this switches the library's
     * logging on or off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * Ignores both arguments, so this stub never reconnects; FastBle retries a failed connection
     * that many times, waiting the interval between tries.
     */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    /**
     * Ignores the timeout, whereas FastBle fails an operation that gets no answer within it.
     */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    /**
     * Empty body: the rule, and so its scan timeout, is not kept, unlike FastBle, which applies it
     * to later scans.
     */
    public void initScanRule(BleScanRuleConfig config) {
    }

    /**
     * The manikins set up: MAC to (instruction to frames).
     */
    private Map<String, Map<Integer, List<byte[]>>> manikins() {
        Map<String, Map<Integer, List<byte[]>>> manikins = new LinkedHashMap<>();
        File file = new File(context.getExternalCacheDir(), MANIKINS_FILE);
        if (!file.isFile()) {
            return manikins;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.trim().split("\\s+");
                if (parts[0].isEmpty() || parts[0].startsWith("#")) {
                    continue;
                }
                Map<Integer, List<byte[]>> answers = manikins.get(parts[0].toUpperCase());
                if (answers == null) {
                    answers = new HashMap<>();
                    manikins.put(parts[0].toUpperCase(), answers);
                }
                if (parts.length > 1) {
                    List<byte[]> frames = new ArrayList<>();
                    for (int i = 2; i < parts.length; i++) {
                        frames.add(hex(parts[i]));
                    }
                    answers.put(Integer.parseInt(parts[1]), frames);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, e);
        }
        return manikins;
    }

    private static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    private BleDevice device(String mac) {
        BleDevice device = devices.get(mac.toUpperCase());
        if (device == null) {
            device = new BleDevice(mac.toUpperCase());
            devices.put(device.getMac(), device);
        }
        return device;
    }

    public void scan(BleScanCallback callback) {
        scanning = true;
        callback.onScanStarted(true);
        handler.post(() -> {
            List<BleDevice> found = new ArrayList<>();
            for (String mac : manikins().keySet()) {
                if (!scanning) {
                    break;
                }
                found.add(device(mac));
                callback.onScanning(device(mac));
            }
            scanning = false;
            callback.onScanFinished(found);
        });
    }

    public void cancelScan() {
        scanning = false;
    }

    public void connect(String mac, BleGattCallback callback) {
        connect(device(mac), callback);
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        handler.post(() -> {
            if (manikins().containsKey(device.getMac())) {
                connected.put(device.getMac(), callback);
                // Hands over a null BluetoothGatt and status 0, where FastBle passes the
                // connection's real gatt object.
                callback.onConnectSuccess(device, null, 0);
            } else {
                callback.onConnectFail(device, new BleException("no manikin " + device.getMac()));
            }
        });
    }

    public boolean isConnected(String mac) {
        return connected.containsKey(mac.toUpperCase());
    }

    /**
     * The service and characteristic are ignored, so any pair succeeds once the manikin is
     * connected; FastBle reports a failure when the characteristic is not found.
     */
    public void notify(BleDevice device, String service, String characteristic, BleNotifyCallback callback) {
        handler.post(() -> {
            if (device != null && isConnected(device.getMac())) {
                notifyCallbacks.put(device.getMac(), callback);
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(new BleException("not connected"));
            }
        });
    }

    public void indicate(BleDevice device, String service, String characteristic, BleIndicateCallback callback) {
        handler.post(() -> {
            if (device != null && isConnected(device.getMac())) {
                indicateCallbacks.put(device.getMac(), callback);
                callback.onIndicateSuccess();
            } else {
                callback.onIndicateFailure(new BleException("not connected"));
            }
        });
    }

    /**
     * Hands the instruction to the manikin, which answers with the frames set up for it.
     */
    public void write(BleDevice device, String service, String characteristic, byte[] data, BleWriteCallback callback) {
        handler.post(() -> {
            if (device == null || !isConnected(device.getMac())) {
                callback.onWriteFailure(new BleException("not connected"));
                return;
            }
            // Reports the whole write as packet 1 of 1, while FastBle by default splits data
            // longer than 20 bytes into packets and reports each one.
            callback.onWriteSuccess(1, 1, data);
            Map<Integer, List<byte[]>> answers = manikins().get(device.getMac());
            List<byte[]> frames = answers == null ? null : answers.get(data.length > 4 ? (int) data[4] : 0);
            if (frames == null) {
                return;
            }
            for (byte[] frame : frames) {
                handler.post(() -> {
                    if (!isConnected(device.getMac())) {
                        return;
                    }
                    if (notifyCallbacks.get(device.getMac()) != null) {
                        notifyCallbacks.get(device.getMac()).onCharacteristicChanged(frame);
                    }
                    if (indicateCallbacks.get(device.getMac()) != null) {
                        indicateCallbacks.get(device.getMac()).onCharacteristicChanged(frame);
                    }
                });
            }
        });
    }

    public void disconnect(BleDevice device) {
        if (device == null) {
            return;
        }
        BleGattCallback callback = connected.remove(device.getMac());
        notifyCallbacks.remove(device.getMac());
        indicateCallbacks.remove(device.getMac());
        if (callback != null) {
            handler.post(() -> callback.onDisConnected(true, device, null, 0));
        }
    }

    public void disconnectAllDevice() {
        for (String mac : new ArrayList<>(connected.keySet())) {
            disconnect(devices.get(mac));
        }
    }
}
