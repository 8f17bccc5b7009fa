/*
 * Reads ID cards from a Bluetooth reader through the HSBlueApi library, providing the connect,
 * read and unpack steps of AbsReadIdCardFragment. connect() starts a worker thread that
 * initialises the library, scans, and connects to the first device whose name begins with "CVR",
 * checking bound devices before unbound ones. The outcome is stored in connectRet and reported
 * through connectCallback. read() talks to the card only when connectRet is 0, so it depends on a
 * successful connect(). isConn records that the library holds a connection; whichever dismiss or
 * destroy path runs first calls unInit() and clears it, and later ones skip the release.
 */
package com.alsator.RedCrossPad.fragment;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.huashi.bluetooth.HSBlueApi;
import com.huashi.bluetooth.IDCardInfo;
import com.socks.library.KLog;
import com.alsator.RedCrossPad.dto.CourseDTO;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReadIdCardBleFragment extends AbsReadIdCardFragment {

    private HSBlueApi api;
    private BluetoothDevice tempDevice;
    IDCardInfo idCardInfo;
    /**
     * Reset by connect() on the caller's thread and read by the worker's scan callback, hence
     * volatile.
     */
    private volatile int times = 0;
    /**
     * -1 means not connected. init() returning -1, or connect() returning anything but 0, leaves
     * read() refusing to talk to the card.
     */
    private int connectRet = -1;
    private AtomicBoolean isConn = new AtomicBoolean(false);

    /**
     * Arguments go into a Bundle under fixed keys, so a recreated fragment gets back the same
     * source type, course and type. A null course or type is simply left out.
     */
    public static ReadIdCardBleFragment getInstance(int sourceType, CourseDTO courseDTO, Integer type) {
        ReadIdCardBleFragment fragment = new ReadIdCardBleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.alsator.RedCrossPad.fragment.ReadIdCardFragment.SOURCE_TYPE_TAG", sourceType);
        if (courseDTO != null) {
            bundle.putSerializable("com.alsator.RedCrossPad.fragment.ReadIdCardFragment.COURSE_TAG", courseDTO);
        }
        if (type != null) {
            bundle.putInt("com.alsator.RedCrossPad.fragment.ReadIdCardFragment.TYPE_TAG", type);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void connect() {
        // These, and the reader found last time, are reset before the worker starts, so read()
        // does not act on an earlier result.
        connectRet = -1;
        times = 0;
        tempDevice = null;
        new Thread(() -> {
            // Library creation, init() and scanning all run on the worker thread, not on the
            // caller's.
            api = new HSBlueApi(getActivity(),filepath);
            connectRet = api.init();
            // A failed init is reported at once, and no listener or scan is set up.
            if (connectRet == -1) {
                connectCallback(false,"初始化失败");
            }else {
                api.setmInterface(map -> {
                    // The scan listener may fire several times; this guard lets only the first
                    // matching callback act. For example, if callbacks bring no match, then a
                    // match, then another match, the second sets tempDevice and times to 1, and
                    // the third sees both set and does nothing.
                    if (tempDevice == null && times == 0) {
                        // Bound devices are searched first, so a paired reader wins over an
                        // unpaired one seen in the same callback.
                        for (BluetoothDevice device : map.get("bind")) {
                            KLog.d("已绑定："+device.getName());
                            if (device == null || device.getName() == null)
                                continue;
                            // The first name starting with CVR is taken; devices without a name
                            // are skipped.
                            if (device.getName().startsWith("CVR")) {
                                tempDevice = device;
                                KLog.d("搜索到已绑定设备");
                                break;
                            }
                        }

                        if (tempDevice == null) {
                            for (BluetoothDevice device : map.get("notBind")) {
                                KLog.d("未绑定："+device.getName());
                                if (device == null || device.getName() == null)
                                    continue;

                                if (device.getName().startsWith("CVR")) {
                                    tempDevice = device;
                                    KLog.d("搜索到未绑定设备");
                                    break;
                                }
                            }
                        }
                        // times is raised before api.connect(), so any later callback fails the
                        // times == 0 check and cannot start a second attempt.
                        if (tempDevice != null && times==0) {
                            times++;
                            connectRet = api.connect(tempDevice.getAddress());
                            Log.d("连接状态：", ".." + connectRet);
                            // A connected reader is released by the teardown paths, read or not.
                            if (connectRet == 0) {
                                isConn.compareAndSet(false,true);
                            }
                            connectCallback(connectRet == 0, connectRet == 0 ? "连接成功" : "阅读器连接失败");
                        }
                    }
                });
                api.scanf();
            }
        }).start();
    }

    @Override
    public void read() {
        // read() never connects on its own; with any connectRet other than 0 it only shows the
        // failure text.
        if (connectRet == 0) {
            // SAM query and authentication run before every read. Only Read_Card's return value
            // decides the outcome.
            api.Get_SAM(500L);
            isConn.compareAndSet(false,true);
            api.aut();
            api.Authenticate(500L);
            idCardInfo = new IDCardInfo();
            // Only a return of 1 is treated as success; anything else passes a please-wait message
            // to forNext.
            if (api.Read_Card(idCardInfo, 2000L) == 1) {
                readCallback(idCardInfo);
            } else {
                forNext("正在读取身份证，请稍候......");
            }
        } else {
           setText("阅读器连接失败");
        }
    }

    @Override
    public int unpack(byte[] bytes) {
        // Uses the same filepath the library was created with in connect().
        return api.Unpack(filepath, bytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This release block is repeated in onDismiss and dismiss; clearing isConn after unInit()
        // makes whichever path runs later skip the release.
        if (isConn.get()) {
            api.unInit();
            isConn.compareAndSet(true,false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isConn.get()) {
            api.unInit();
            isConn.compareAndSet(true,false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isConn.get()) {
            api.unInit();
            isConn.compareAndSet(true,false);
        }
    }
}
