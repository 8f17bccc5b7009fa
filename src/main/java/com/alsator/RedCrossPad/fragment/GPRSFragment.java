/*
 * Runs one page of a training station: the user picks a student, scans a device's QR code, and the
 * device is bound on the server and then driven over BLE, with its live GPRS data shown in a child
 * InfoFragment. The click handler and the QR scan callback set bleOperate (1 bind, 2 finish), and
 * that choice decides which command onConnectSuccess writes after indications are enabled. The
 * device's indicated reply completes the flow. A bind reply saves the student and serial to the
 * local database and starts a five-second polling timer. A finish reply stops the timer, deletes
 * the record, and sends two zero-clear requests and a training-pass request. On startup a record
 * matching this type and page number restores the student, the device and the polling.
 */
package com.alsator.RedCrossPad.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brirevel.retrofit.network.sub.BaseDTO;
import com.brirevel.retrofit.network.sub.CommonMap;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.activity.StudentListActivity;
import com.alsator.RedCrossPad.base.BaseFragment;
import com.alsator.RedCrossPad.ble.DeviceInstruct;
import com.alsator.RedCrossPad.ble.MyUUID;
import com.alsator.RedCrossPad.ble.OpenBleProgreessDialog;
import com.alsator.RedCrossPad.database.MyDataBaseOperator;
import com.alsator.RedCrossPad.database.UnfinishedBean;
import com.alsator.RedCrossPad.dto.BindDTO;
import com.alsator.RedCrossPad.dto.DealCourseTrainDTO;
import com.alsator.RedCrossPad.dto.GprsInfoDTO;
import com.alsator.RedCrossPad.dto.SignTrainDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.BlowZeroClearRequest;
import com.alsator.RedCrossPad.network.request.DealCourseTrainHardWareRequest;
import com.alsator.RedCrossPad.network.request.GetGprsInfoRequest;
import com.alsator.RedCrossPad.network.request.PressZeroClearRequest;
import com.alsator.RedCrossPad.network.request3.BindingRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class GPRSFragment extends BaseFragment {
    /**
     * Bundle key under which getInstance stores the page number and initView reads it back.
     */
    public static final String GPRS_PAGENO = "gprs_page_no";
    /**
     * The student picker is started with the literal 10101, which equals this value, so
     * onActivityResult recognises its result through this constant.
     */
    public static final int GPRS_REQUEST_CODE = 10101;

    /**
     * Together with type this forms the key of the saved record, so each page keeps its own
     * unfinished student and device.
     */
    int pageNo;//页码
    /**
     * Always 1 here; it is passed to both find and delete and written into every saved
     * UnfinishedBean.
     */
    int type = 1;
    /**
     * Selected student; it stays null until the picker returns or checkUnfinished restores it, and
     * the polling request and the finish reply both dereference it.
     */
    SignTrainDTO dto;
    FragmentTransaction ft;
    InfoFragment infoFragment;

    /**
     * 蓝牙连接相关
     */
    BleManager mBleManager;//蓝牙管理
    /**
     * Set in onConnectSuccess; later writes, disconnects and the restart button reuse it.
     */
    BleDevice mBleDevice;
    /**
     * Comes from a QR scan or the saved record. It is lowercased for the info and binding
     * requests, passed unchanged to the zero-clear requests, and turned into a MAC address by
     * Utils.serialToMac for connecting.
     */
    String serial;
    /**
     * 1-绑定相关
     * 2-结束相关
     */
    int bleOperate;
    /**
     * Created by addDeviceUI. It is cancelled and nulled by a finish reply or by onDestroy.
     */
    Timer timer;
    /**
     * Created in checkUnfinished during initView; the indicate callback uses it later to add or
     * delete the saved record.
     */
    MyDataBaseOperator operator;

    @BindView(R.id.part_0)
    LinearLayout part0;
    @BindView(R.id.part_1)
    ImageView part1;
    @BindView(R.id.ll_student_info)
    LinearLayout ll_student_info;//展示学员信息
    @BindView(R.id.ll_delete_student)
    LinearLayout llDeleteStudent;//展示删除按钮
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;


    @BindView(R.id.ll_connect_device)
    LinearLayout llConnectDevice;//展示连接设备
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;//展示设备信息及删除按钮
    @BindView(R.id.tv_serial)
    TextView tvSerial;
    @BindView(R.id.tv_connect_type)
    TextView tvConnectType;

    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.ll_buttons)
    LinearLayout ll_buttons;


    @OnClick({R.id.ll_delete_student, R.id.part_1, R.id.ll_connect_device, R.id.bt_finish, R.id.bt_restart, R.id.bt_delete})
    void afterClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete_student:
                // Removing the student only swaps back to the picker placeholder; dto keeps its
                // old value until a new student is picked.
                part0.setVisibility(View.GONE);
                part1.setVisibility(View.VISIBLE);
                break;
            case R.id.part_1://选择学员
                Intent intent = new Intent(mActivity, StudentListActivity.class);
                intent.putExtra("sign_type", 1);
                startActivityForResult(intent, 10101);
                break;
            case R.id.ll_connect_device://连接设备
                bleOperate = 1;
                if (checkIsOpen()) {
                    startQrCodeScan();
                }
                break;
            case R.id.bt_delete://删除设备
                // Clears the info panel and shows the connect entry and the student delete button
                // again, returning the page to its pre-bind layout.
                infoFragment.clear();
                llDeviceInfo.setVisibility(View.GONE);
                llConnectDevice.setVisibility(View.VISIBLE);
                llDeleteStudent.setVisibility(View.VISIBLE);
                tvSerial.setVisibility(View.GONE);
                break;
            case R.id.bt_finish://结束设备
                // With Bluetooth off, the enable request leads to a QR scan once it is on. Finishing
                // then connects using the scanned serial.
                bleOperate = 2;
                if (checkIsOpen()) {
                    // A device connected earlier in this session is reused. A page restored from
                    // the database only has the serial, so its MAC is derived from that.
                    if (mBleDevice != null) {
                        mBleManager.connect(mBleDevice, bleGattCallback);
                    } else {
                        mBleManager.connect(Utils.serialToMac(serial), bleGattCallback);
                    }
                }
                break;
            case R.id.bt_restart://重新连接
                // Reconnects to the last connected device with the bind operation, so the GPRS_1
                // command is sent again.
                infoFragment.clear();
                bleOperate = 1;
                if (checkIsOpen()) {
                    mBleManager.connect(mBleDevice, bleGattCallback);
                } else {
                    showToast("请打开蓝牙");
                }
                break;
            default:
                break;
        }
    }

    private void startQrCodeScan() {
        // The scanned text becomes the serial. Binding asks the server first, while finishing
        // connects straight to the MAC derived from the serial.
        QrManager.getInstance().startScan(mActivity, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                serial = result.getContent();
                if (bleOperate == 1) {//绑定设备
                    bind();
                } else if (bleOperate == 2) {
                    mBleManager.connect(Utils.serialToMac(serial), bleGattCallback);
                }
            }
        });
    }

    /**
     * Timer ticks run on the Timer's own thread, so they post message 1 here and the request and
     * the UI refresh run on the thread that created the fragment.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getGPRSInfo();
            }
        }
    };

    private void getGPRSInfo() {
        // Asks for the student's current GPRS data for this serial, and each result is pushed into
        // the InfoFragment.
        GetGprsInfoRequest request = new GetGprsInfoRequest(mActivity, new HttpCallback<GprsInfoDTO>() {
            @Override
            public void onNext(GprsInfoDTO gprsInfoDTO) {
                infoFragment.refreshUI(gprsInfoDTO);
            }
        }, dto.getStudent_userid(), serial.toLowerCase());
        // The loading dialog is turned off because this request repeats every five seconds.
        request.setShowDialog(false);
        mManager.doHttpRequest2(request);
    }

    private void bind() {
        // The server must confirm the binding before any Bluetooth connection is tried; only a
        // true result goes on to connect to the MAC derived from the serial.
        BindingRequest request = new BindingRequest(mActivity, new HttpCallback<BindDTO>() {
            @Override
            public void onNext(BindDTO bindDTO) {
                if (bindDTO.getData().isResultStr()) {
                    mBleManager.connect(Utils.serialToMac(serial), bleGattCallback);
                } else {
                    showToast("连接失败，请联系管理员");
                }
            }
        }, serial.toLowerCase());
        mManager.doHttpRequest3(request);
    }


    final void ClearZeroPress() {
        // The blow reset is started only from this request's success callback, so the two resets
        // run in order: pressure first, then blow.
        PressZeroClearRequest request = new PressZeroClearRequest(mActivity, new HttpCallback<BaseDTO>() {
            @Override
            public void onNext(BaseDTO baseDTO) {
                ClearZeroBlow();
            }
        }, serial);
        mManager.doHttpRequest2(request);
    }

    private void ClearZeroBlow() {
        BlowZeroClearRequest request = new BlowZeroClearRequest(mActivity, new HttpCallback<BaseDTO>() {
            // Runs only after both zero-clear requests succeed. It switches the page to its
            // finished state, hiding the finish button, showing restart and delete, and marking
            // the device as not connected in gray.
            @Override
            public void onNext(BaseDTO baseDTO) {
                showToast("结束成功");
                btFinish.setVisibility(View.GONE);
                ll_buttons.setVisibility(View.VISIBLE);
                tvConnectType.setText("未连接");
                tvConnectType.setBackgroundResource(R.drawable.connect_type_gray);
            }
        }, serial);
        mManager.doHttpRequest2(request);
    }


    /**
     * 创建实例
     */
    public static GPRSFragment getInstance(int pageNo) {
        // The page number goes into the arguments Bundle, which Android restores when the fragment
        // is recreated, and initView reads it back from there.
        GPRSFragment fragment = new GPRSFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GPRS_PAGENO, pageNo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPRS_REQUEST_CODE) {
            // 10102 is the result code the picker returns with a chosen student in the "sign_dto"
            // extra; any other result leaves the page unchanged.
            if (resultCode == 10102) {
                dto = (SignTrainDTO) data.getSerializableExtra("sign_dto");
                addStudentUI();
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // only once Bluetooth was switched on
            startQrCodeScan();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        // getArguments is only filled when the fragment is made through getInstance.
        pageNo = getArguments().getInt(GPRS_PAGENO);
        MyImageLoad.init(mActivity);
        // If BLE is missing, checkBLE finishes the activity. The InfoFragment is added before
        // checkUnfinished because a restored page starts polling, and the first tick 500 ms later
        // refreshes infoFragment.
        checkBLE();
        initFragment();
        checkUnfinished();
    }

    private void initFragment() {
        ft = getChildFragmentManager().beginTransaction();
        infoFragment = InfoFragment.getInstance();
        ft.add(R.id.ll_info, infoFragment).commit();
    }

    private void checkUnfinished() {
        operator = new MyDataBaseOperator(mActivity);
        // The returned bean is used only when its type and page number equal the ones asked for;
        // otherwise the page starts empty.
        UnfinishedBean bean = operator.find(type, pageNo);
        if (bean.getType() == type && bean.getPageNo() == pageNo) {
            dto = new SignTrainDTO(bean.getUserId(), bean.getName(), bean.getHeadImg(), bean.getIdCard());
            serial = bean.getSerial();
            addStudentUI();
            addDeviceUI();
        }
    }

    private void addStudentUI() {
        // The photo field holds a relative path, so the base URL of the HTTP configuration is put
        // in front of it.
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + dto.getReal_photo(), ivHead, MyImageLoad.displayImage);
        tvName.setText("姓名：" + dto.getName());
        tvIdCard.setText("身份证号：" + dto.getId_number());
        part0.setVisibility(View.VISIBLE);
        part1.setVisibility(View.GONE);
        ll_student_info.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the connected-device layout and starts polling: the first GPRS request goes out after
     * 500 ms, then one every 5000 ms, until the timer is cancelled.
     */
    final void addDeviceUI() {
        tvSerial.setText("设备序列号：" + serial);
        tvSerial.setVisibility(View.VISIBLE);
        tvConnectType.setText("已连接");
        tvConnectType.setBackgroundResource(R.drawable.connect_type_green);
        llDeviceInfo.setVisibility(View.VISIBLE);
        llConnectDevice.setVisibility(View.GONE);
        llDeleteStudent.setVisibility(View.GONE);
        ll_buttons.setVisibility(View.GONE);
        btFinish.setVisibility(View.VISIBLE);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                // What value 1 is the only message the handler h acts on.
                msg.what = 1;
                h.sendMessage(msg);
            }
        }, 500, 5000);
    }


    /**
     * 校验蓝牙是否打开
     */
    private boolean checkIsOpen() {
        // When Bluetooth is off, this launches the system enable request with request code 1 and
        // returns false, so the caller stops. Only a QR scan resumes from onActivityResult
        // afterwards.
        if (!BleManager.getInstance().isBlueEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
            return false;
        } else {
            return true;
        }
    }

    private void checkBLE() {
        BleManager.getInstance().init(mActivity.getApplication());
        // BleManager is initialised here and again in initBLE. An unsupported device closes the
        // whole activity after the toast.
        if (!BleManager.getInstance().isSupportBle()) {
            showToast("当前设备不支持BLE功能");
            mActivity.finish();
        } else {
            initBLE();
        }
    }

    private void initBLE() {
        // 初始化蓝牙管理
        mBleManager = BleManager.getInstance();
        mBleManager.init(mActivity.getApplication());

        // Turns on library logging, allows one reconnect attempt after 5000 ms, and sets a 5000 ms
        // timeout for each GATT operation.
        mBleManager
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);
        initScan();
    }

    private void initScan() {
        // Limits any scan to 10 seconds; this class connects by MAC and never starts a scan
        // itself.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }


    final void TrainPass(int studentId, int trainFlag) {
        // Reports the training result for the student, using the session id and user id saved in
        // SPU; the finish reply sends trainFlag 1.
        DealCourseTrainHardWareRequest request = new DealCourseTrainHardWareRequest(mActivity, new HttpCallback<DealCourseTrainDTO>() {
            @Override
            public void onNext(DealCourseTrainDTO dealCourseTrainDTO) {
                showToast("培训通过");
            }
        }, studentId, trainFlag);
        mManager.doHttpRequest(request, new CommonMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog and stops polling, so no timer tick posts a request after the
        // fragment is gone.
        OpenBleProgreessDialog.destroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }


    /**
     * The progress dialog opened on connect is closed by a failure, a disconnect, or a successful
     * device reply.
     */
    private BleGattCallback bleGattCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
            Log.d("开始连接", "蓝牙调试");
            OpenBleProgreessDialog.show(mActivity, "正在连接");
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            Log.d("连接失败" + exception.toString(), "蓝牙调试");
            showToast("连接失败");
            OpenBleProgreessDialog.dismiss();
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            mBleDevice = bleDevice;

            // Indications on the read characteristic are enabled 500 ms after connecting, and the
            // command is written 1000 ms after that. The reply therefore has a listener in
            // bleIndicateCallback before the command arrives.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBleManager.indicate(mBleDevice, MyUUID.MainServiceUUID, MyUUID.ReadUUID, bleIndicateCallback);
                    switch (bleOperate) {
                        case 1://连接
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The command frame is built from the instruction constant and
                                    // the device's MAC bytes: GPRS_1 to bind, CMD_FINISH to
                                    // finish.
                                    mBleManager.write(mBleDevice, MyUUID.MainServiceUUID, MyUUID.WriteUUID,
                                            DeviceInstruct.getInstruct(DeviceInstruct.GPRS_1, Utils.mac2Bytes(mBleDevice.getMac())), bleWriteCallback);
                                    Log.e("蓝牙数据", Utils.byteToHexString(DeviceInstruct.getInstruct(DeviceInstruct.GPRS_1, Utils.mac2Bytes(mBleDevice.getMac()))));
                                }
                            }, 1000);
                            break;
                        case 2://结束
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBleManager.write(mBleDevice, MyUUID.MainServiceUUID, MyUUID.WriteUUID,
                                            DeviceInstruct.getInstruct(DeviceInstruct.CMD_FINISH, Utils.mac2Bytes(mBleDevice.getMac())), bleWriteCallback);

                                }
                            }, 1000);
                            break;
                    }
                }
            }, 500);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            Log.d("连接断开", "蓝牙调试");
            OpenBleProgreessDialog.dismiss();
        }
    };
    /**
     * Plain handler used only to delay BLE steps; it runs them on the thread that created the
     * fragment.
     */
    Handler handler = new Handler();
    private BleWriteCallback bleWriteCallback = new BleWriteCallback() {
        // A successful write is only logged; whether the operation worked is decided by the
        // indicated reply.
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            Log.d("写操作成功", "蓝牙调试");
        }

        @Override
        public void onWriteFailure(BleException exception) {
            Log.d("写操作失败", "蓝牙调试");
            // After a failed write the device is disconnected, and onDisConnected then closes the
            // progress dialog.
            showToast("指令发送失败");
            mBleManager.disconnect(mBleDevice);
        }
    };

    private BleIndicateCallback bleIndicateCallback = new BleIndicateCallback() {
        @Override
        public void onIndicateSuccess() {
            Log.d("通知打开成功", "蓝牙调试");
        }

        @Override
        public void onIndicateFailure(BleException exception) {
            Log.d("通知打开失败", "蓝牙调试");
        }

        @Override
        public void onCharacteristicChanged(byte[] data) {
            Log.d("蓝牙数据", Utils.byteToHexString(data));
            if (data[3] == 0) {
                showToast("操作成功");
                OpenBleProgreessDialog.dismiss();
                // The link is dropped 500 ms after any successful reply, because polling then goes
                // through the server rather than Bluetooth.
                handler.postDelayed(() -> mBleManager.disconnect(mBleDevice), 500);
                if (data[4] == 0x02) {//绑定
                    addDeviceUI();
                    // Saving the student and serial under this type and page number lets
                    // checkUnfinished restore the page on its next start.
                    operator.add(new UnfinishedBean(type, pageNo, dto.getStudent_userid(), dto.getName(), dto.getReal_photo(), dto.getId_number(), serial));
                    Log.e("gprs调试", "1111111111111111");
                } else if (data[4] == 0x04) {
                    //结束
                    // A second finish reply finds the polling already stopped.
                    if (timer != null) {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                    // Deletes the saved record so a restart shows an empty page, then starts the
                    // zero-clear chain and marks the training as passed.
                    operator.delete(type, pageNo);
                    ClearZeroPress();
                    TrainPass(dto.getStudent_userid(), 1);
                }
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_gprs;
    }
}
