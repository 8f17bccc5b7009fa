/*
 * Lets the user pair up to three BLE devices, one per on-screen slot, by scanning each device's QR
 * code. Tapping a slot records its index and, once Bluetooth is on, starts the QR scan. The
 * scanned serial goes into a binding request, and only an approved serial leads to startConnect.
 * startConnect reuses a device already seen in a scan, or else scans for the MAC derived from the
 * serial. GattCallback and ConnectRunnable then finish the handshake and call changeUI, which
 * shows a DeviceFragment in the slot; deleteDevice undoes a slot.
 */
package com.alsator.RedCrossPad.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.BleObservable;
import com.alsator.RedCrossPad.Interface.DeviceOpertation;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.ble.OpenBleProgreessDialog;
import com.alsator.RedCrossPad.dto.BindDTO;
import com.alsator.RedCrossPad.fragment.DeviceFragment;
import com.alsator.RedCrossPad.network.request3.BindingRequest;
import com.alsator.RedCrossPad.tools.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleStudyActivity extends BaseActivity implements DeviceOpertation {
    public static final int BLE_STUDY_ACTIVITY_REQUEST = 0x464;
    @BindView(R.id.fl_add_1)
    FrameLayout flAdd1;
    @BindView(R.id.fl_add_2)
    FrameLayout flAdd2;
    @BindView(R.id.fl_add_3)
    FrameLayout flAdd3;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_device_1)
    LinearLayout llDevice1;
    @BindView(R.id.ll_device_2)
    LinearLayout llDevice2;
    @BindView(R.id.ll_device_3)
    LinearLayout llDevice3;
    FragmentTransaction ft;
    FragmentManager fm;
    BleObservable mBleObservable;
    Handler handler = new Handler();
    /**
     * The arrays below are indexed by slot 0 to 2, so slot pos uses deviceFragments[pos],
     * addImages[pos], names[pos] as its observer key, and ids[pos] as its container.
     */
    DeviceFragment[] deviceFragments = new DeviceFragment[3];
    FrameLayout[] addImages = new FrameLayout[3];
    String[] names = new String[]{"observer1", "observer2", "observer3"};
    int[] ids = new int[]{R.id.ll_device_1, R.id.ll_device_2, R.id.ll_device_3};
    /**
     * Holds the slot chosen by the last add tap. GattCallback copies it when a connection
     * succeeds, so the handshake results go to that slot.
     */
    int nowItem;
    BleManager mBleManager;
    BleDevice mBleDevice;
    //    下面要连接的设备序列号
    String nowSerial;
    String serial;
    //    记录并重复使用扫到的设备
    Map<String, BleDevice> bleDeviceMap = new HashMap<>();
    //    各个设备连接的实例
    BleDevice[] bleDevices = new BleDevice[3];
    //    扫描结束时是否关闭弹窗
    boolean closeDialog;

    @OnClick({R.id.fl_add_1, R.id.fl_add_2, R.id.fl_add_3})
    void click(View view) {
        switch (view.getId()) {
            case R.id.fl_add_1:
                nowItem = 0;
                break;
            case R.id.fl_add_2:
                nowItem = 1;
                break;
            case R.id.fl_add_3:
                nowItem = 2;
                break;
        }
        if (checkIsOpen()) {
            startQrCodeScan();
        }
    }

    @OnClick(R.id.ll_back)
    void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble);
        ButterKnife.bind(this);
        init();
        initBLE();
    }

    @Override
    protected void onDestroy() {
        // Removes every slot observer and disconnects each slot that finished its handshake; slots
        // still null were never connected.
        mBleObservable.deleteAll();
        if (bleDevices[0] != null)
            mBleManager.disconnect(bleDevices[0]);
        if (bleDevices[1] != null)
            mBleManager.disconnect(bleDevices[1]);
        if (bleDevices[2] != null)
            mBleManager.disconnect(bleDevices[2]);
        OpenBleProgreessDialog.destroy();
        super.onDestroy();
    }

    /**
     * When Bluetooth is off, this asks the system to enable it with request code 1 and returns
     * false, leaving the QR scan to onActivityResult.
     */
    private boolean checkIsOpen() {
        if (!BleManager.getInstance().isBlueEnable()) {
            //没开
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            return false;
        } else {
            //                已开
            return true;
        }
    }

    /**
     * Ends the activity with a toast when the device has no BLE support; otherwise it configures
     * the manager through initBLE.
     */
    private void checkBLE() {
        BleManager.getInstance().init(getApplication());
        if (!BleManager.getInstance().isSupportBle()) {
            showToast("当前设备不支持BLE功能");
            finish();
        } else {
            initBLE();
        }
    }

    private void init() {
        checkBLE();
        fm = mActivity.getSupportFragmentManager();
        mBleObservable = new BleObservable();
        mBleManager = BleManager.getInstance();
        addImages[0] = flAdd1;
        addImages[1] = flAdd2;
        addImages[2] = flAdd3;
    }

    private void initBLE() {
        mBleManager = BleManager.getInstance();
        // Connections retry once after 5000 ms, and each GATT operation times out after 5000 ms;
        // initScan limits scans to 10 s.
        mBleManager
                .init(mActivity.getApplication());
        mBleManager
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);
        initScan();
    }

    private void initScan() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        mBleManager.initScanRule(scanRuleConfig);
    }

    /**
     * Devices are keyed by the MAC that Utils.serialToMac derives from the serial. A cached device
     * is connected at once. Otherwise a scan runs with the dialog shown and closeDialog set, so
     * the dialog closes at scan end only if the device was never found.
     */
    private void startConnect(String deviceSerial) {
        nowSerial = deviceSerial;
        if (bleDeviceMap.get(Utils.serialToMac(deviceSerial)) == null) {
            OpenBleProgreessDialog.show(mActivity, "正在连接");
            closeDialog = true;
            mBleManager.scan(bleScanCallback);
            Log.d("蓝牙调试", "正在扫描");
        } else {
            mBleDevice = bleDeviceMap.get(Utils.serialToMac(deviceSerial));
            mBleManager.connect(mBleDevice, bleGattCallback);
        }

    }

    //    蓝牙回调
    private BleScanCallback bleScanCallback = new BleScanCallback() {
        @Override
        public void onScanStarted(boolean success) {
            Log.d("扫描开启：" + success, "蓝牙调试");
        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            Log.d(bleDevice.getMac(), "蓝牙调试");
            // Every device seen is cached by MAC, keeping the first sighting, so a later
            // startConnect for it skips scanning.
            if (bleDeviceMap.get(bleDevice.getMac()) == null) {
                bleDeviceMap.put(bleDevice.getMac(), bleDevice);
            }
            // On a MAC match the scan stops early and the connection starts. closeDialog is
            // cleared so that onScanFinished leaves the dialog to the connection callbacks.
            if (bleDevice.getMac().equals(Utils.serialToMac(nowSerial))) {
//                扫到这个设备
                closeDialog = false;
                mBleDevice = bleDevice;
                mBleManager.cancelScan();
                mBleManager.connect(mBleDevice, bleGattCallback);
            }
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            Log.d("扫描结束", "蓝牙调试");
            // Example: a 10 s scan that never saw the target MAC ends with closeDialog still true,
            // so it closes the dialog.
            if (closeDialog) {
                OpenBleProgreessDialog.dismiss();
            }
        }
    };
    /**
     * All connections share one GattCallback, which reads nowItem and nowSerial from this activity
     * when a connection succeeds.
     */
    private BleGattCallback bleGattCallback = new GattCallback(this);
    /**
     * Used for the handshake write in ConnectRunnable; a failed write shows a toast and
     * disconnects the current device.
     */
    BleWriteCallback bleWriteCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            Log.d("写操作成功", "蓝牙调试");
        }

        @Override
        public void onWriteFailure(BleException exception) {
            Log.d("写操作失败", "蓝牙调试");
            showToast("指令发送失败");
            mBleManager.disconnect(mBleDevice);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from checkIsOpen; the QR scan starts as soon as that screen
        // returns.
        if (requestCode == 1) {
//            打开蓝牙成功后打开扫码
            startQrCodeScan();
        }
    }

    private void startQrCodeScan() {
        QrManager.getInstance().startScan(mActivity, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                Log.d("zbar", "扫描结果->" + result.getContent() + "|类型" + result.getType());
                serial = result.getContent();
                bind();
            }
        });
    }

    /**
     * Only a response whose data reports resultStr as true leads to a connection; otherwise the
     * user sees a failure toast and nothing connects.
     */
    private void bind() {
        BindingRequest request = new BindingRequest(mActivity, new HttpCallback<BindDTO>() {
            @Override
            public void onNext(BindDTO data) {
                if (data.getData().isResultStr()) {
                    startConnect(serial);
                } else {
                    showToast("连接失败，请联系管理员");
                }
            }
        }, serial.toLowerCase());
        mManager.doHttpRequest3(request);
    }

    /**
     * Reached from ConnectRunnable after the handshake. Hides the slot's add button, creates its
     * fragment once and reuses it later, and registers it as that slot's observer. Then it shows
     * the fragment if it is still attached, or adds it into ids[pos].
     */
    final void changeUI(int pos) {
        ft = fm.beginTransaction();
        addImages[pos].setVisibility(View.GONE);
        if (deviceFragments[pos] == null) {
            deviceFragments[pos] = DeviceFragment.newInstance(this, pos);
        }
        mBleObservable.addObserverForName(deviceFragments[pos], names[pos]);
        if (deviceFragments[pos].isAdded()) {
            ft.show(deviceFragments[pos]);
        } else {
            ft.add(ids[pos], deviceFragments[pos]);
        }
        ft.commit();
    }

    @Override
    public void deleteDevice(int pos) {
        ft = fm.beginTransaction();
        addImages[pos].setVisibility(View.VISIBLE);
        mBleObservable.deleteObserverForName(deviceFragments[pos], names[pos]);
        mBleManager.disconnect(bleDevices[pos]);
        if (deviceFragments[pos] != null) {
            ft.remove(deviceFragments[pos]).commit();
        }
    }

    /**
     * Because super is not called, neither the views nor the fragments of this activity are saved
     * for recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


}
