/*
 * Runs one exam page: a student is picked from a list or restored from the local unfinished-exam
 * table, and a device is bound by scanning its QR serial. Readings then arrive two ways, through
 * BLE notifications and through a server poll, and both fill mGprsInfoDTO. When a test is
 * complete, count() combines the device's cycle results with the examiner's radio-button and table
 * grades into seven table strings, a score, a pass flag and a state. The examiner signs, and
 * loadExam uploads the signature image and then the full result. After that the saved unfinished
 * record is deleted and the page returns to its connect state.
 */
package com.alsator.RedCrossPad.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.socks.library.KLog;
import com.brirevel.retrofit.Tool;
import com.brirevel.retrofit.network.HttpManager;
import com.brirevel.retrofit.network.sub.BaseDTO;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.Interface.TableInputGrade;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.activity.StudentListForExamActivity;
import com.alsator.RedCrossPad.base.BaseFragment;
import com.alsator.RedCrossPad.ble.DeviceInstruct;
import com.alsator.RedCrossPad.ble.MyUUID;
import com.alsator.RedCrossPad.ble.OpenBleProgreessDialog;
import com.alsator.RedCrossPad.database.MyDataBaseOperator;
import com.alsator.RedCrossPad.database.UnfinishedBean;
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.BindDTO;
import com.alsator.RedCrossPad.dto.CycleDataDTO;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.GprsInfoDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.BlowZeroClearRequest;
import com.alsator.RedCrossPad.network.request.CycleZeroClearRequest;
import com.alsator.RedCrossPad.network.request.DealStudentExamHandWareRequest;
import com.alsator.RedCrossPad.network.request.GetGprsInfoRequest;
import com.alsator.RedCrossPad.network.request.PressZeroClearRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.network.request3.BindingRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ExamFragment extends BaseFragment {
    /**
     * Argument key for the page number; initView reads it into pageNo.
     */
    public static final String EXAM_PAGE_NO = "exam_pageNo";
    private int mFlag = 0;// 0 停未开始 ，1 在测，2结束测试等待数据
    /**
     * Together with type this is the key of the unfinished-exam record, so each page instance
     * saves and restores its own exam.
     */
    private int pageNo;
    /**
     * Request code for StudentListForExamActivity. onActivityResult takes a student from it only
     * when the result code is 10102.
     */
    public static final int EXAM_REQUEST = 11023;
    ////////////////第一部分///////////////////
    @BindView(R.id.part0)
    LinearLayout part0;
    @BindView(R.id.part_1)
    ImageView part1;
    @BindView(R.id.ll_delete_student)
    LinearLayout llDeleteStudent;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;
    @BindView(R.id.ll_connect_device)
    LinearLayout llConnectDevice;

    ////////////////第二部分///////////////////
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_table)
    LinearLayout llTable;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    ////////////////第三部分///////////////////
    @BindView(R.id.ll_student_info)
    LinearLayout llStudentInfo;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    //checkout
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rg_2)
    RadioGroup rg2;
    @BindView(R.id.rg_3)
    RadioGroup rg3;
    @BindView(R.id.rg_4)
    RadioGroup rg4;
    @BindView(R.id.rg_5)
    RadioGroup rg5;
    @BindView(R.id.rg_6)
    RadioGroup rg6;
    @BindView(R.id.rg_9)
    RadioGroup rg9;

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_serial)
    TextView tvSerial;

    @BindView(R.id.tv_connect_type)
    TextView tvConnectType;
    @BindView(R.id.tv_id)
    TextView tvId;


    ////////////////////////////GPRS/////////////////

    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_ope)
    TextView mTvOpe;
    /**
     * Set in onConnectSuccess and null before the first connection. ope and finish need it
     * non-null and still connected before they write.
     */
    BleDevice mBleDevice;
    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.rb_1_1)
    RadioButton rb11;
    @BindView(R.id.rb_1_2)
    RadioButton rb12;
    @BindView(R.id.rb_2_1)
    RadioButton rb21;
    @BindView(R.id.rb_2_2)
    RadioButton rb22;
    @BindView(R.id.rb_3_1)
    RadioButton rb31;
    @BindView(R.id.rb_3_2)
    RadioButton rb32;
    @BindView(R.id.rb_4_1)
    RadioButton rb41;
    @BindView(R.id.rb_4_2)
    RadioButton rb42;
    @BindView(R.id.rb_5_1)
    RadioButton rb51;
    @BindView(R.id.rb_5_2)
    RadioButton rb52;
    @BindView(R.id.rb_6_1)
    RadioButton rb61;
    @BindView(R.id.rb_6_2)
    RadioButton rb62;
    @BindView(R.id.rb_9_1)
    RadioButton rb91;
    @BindView(R.id.rb_9_2)
    RadioButton rb92;


    BleManager mBleManager;
    /////////////////////////////////////////
    StudentExamDTO dto;
    /**
     * The QR scan content, or the serial restored from the saved record. It is turned into a MAC
     * by Utils.serialToMac for connecting, lowercased for bind and the GPRS query, and passed
     * unchanged to the three zeroing requests.
     */
    String serial;
    /**
     * Filled field by field from BLE frames, or replaced whole by a poll result, and reset to null
     * by bt_again. loadExam reads it without a null check, so an upload needs a completed test
     * first.
     */
    private GprsInfoDTO mGprsInfoDTO;

    private InfoFragment infoFragment;
    private TableFragment tableFragment;
    private FragmentTransaction ft;

    /**
     * table1 to table4 hold the per-cycle pass flags from the device; table5 to table7 hold the
     * three grade groups. count rebuilds all seven and loadExam sends them.
     */
    private String table1;
    private String table2;
    private String table3;
    private String table4;
    private String table5;
    private String table6;
    private String table7;

    /**
     * Signature image from SignDialog; loadExam refuses to upload while it is null, and clear()
     * drops it.
     */
    Bitmap bitmap;
    @BindView(R.id.iv_sign)
    ImageView ivSign;


    //请求数据
    private int type = 2;
    /**
     * Eight examiner marks, all starting at 1. Entries 0 to 5 come from groups rg1 to rg6 (1 for
     * the first button, 0 for the second), and entries 6 and 7 from TableFragment's other0 and
     * other1.
     */
    private int[] checkgrade = new int[]{1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Built in initView in pairs, so entries 2i and 2i+1 belong to radioGroups[i]; the last pair
     * is rb91/rb92, which count sets instead of the examiner.
     */
    private RadioButton[] radioButtons;
    private RadioGroup[] radioGroups;
    /**
     * Fifteen table marks indexed by TableFragment's mClick; count splits them into the groups 0
     * to 4, 5 to 9 and 10 to 14.
     */
    private int[] grades = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    private MyDataBaseOperator operator;
    /**
     * Drives the GPRS poll; addDeviceUI cancels any earlier one, so only one poll loop runs at a
     * time.
     */
    private Timer timer;

    private SignDialog signDialog;
    /**
     * Used only for the two chained delays after a BLE connection succeeds.
     */
    Handler handler = new Handler();
    /**
     * The TimerTask fires on the Timer's own thread and only sends message 1 here, so getGPRSInfo
     * and its UI updates run on this handler's looper thread.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getGPRSInfo();
            }
        }
    };

    @OnClick(R.id.tv_ope)
    void ope() {
        if (mBleDevice != null && mBleManager.isConnected(mBleDevice.getMac())) {
            if (mFlag == 0) {
                mBleManager.write(mBleDevice, MyUUID.MainServiceUUID, MyUUID.WriteUUID, new byte[]{}, bleWriteCallback);
                mTvOpe.setText("");
                mFlag = 1;
            } else if (mFlag == 1 || mFlag == 2) {
                mBleManager.write(mBleDevice, MyUUID.MainServiceUUID, MyUUID.WriteUUID, new byte[]{}, bleWriteCallback);
                mTvOpe.setText("");
                mFlag = 0;
            }
        } else {
            showToast("");
        }
    }

    @OnClick(R.id.tv_finish)
    void finish() {
        if (mBleDevice != null && mBleManager.isConnected(mBleDevice.getMac())) {
            mBleManager.write(mBleDevice, MyUUID.MainServiceUUID, MyUUID.WriteUUID, new byte[]{}, bleWriteCallback);
            mTvOpe.setText("");
            mFlag = 2;
        } else {
            showToast("");
        }
    }

    @OnClick({R.id.bt_again, R.id.iv_sign, R.id.bt_finish, R.id.bt_update,
            R.id.ll_connect_device, R.id.ll_delete_student, R.id.part_1})
    void click(View v) {
        switch (v.getId()) {

            // Opens the student list; the chosen student comes back through onActivityResult with
            // EXAM_REQUEST.
            case R.id.part_1:
                Intent i = new Intent(mActivity, StudentListForExamActivity.class);
                startActivityForResult(i, EXAM_REQUEST);
                break;
            // Only swaps the panels back; dto and serial stay as they were until another student
            // is chosen.
            case R.id.ll_delete_student:
                part0.setVisibility(View.GONE);
                part1.setVisibility(View.VISIBLE);
                break;
            // When Bluetooth is off, checkIsOpen asks to enable it and returns false; the scan
            // then starts from onActivityResult on RESULT_OK.
            case R.id.ll_connect_device:
                if (checkIsOpen()) {
                    startQrCodeScan();
                }

                break;
            case R.id.bt_update://上传测试结果与考试结果
                loadExam();
                break;
            // Counts from the data already held before starting the zeroing chain, which works
            // only on the device side.
            case R.id.bt_finish:
                count();
                btFinish.setVisibility(View.GONE);
                llButtons.setVisibility(View.VISIBLE);
                ClearZeroPress();

                break;
            case R.id.iv_sign:
                showSignDialog();
                break;
            // Clears the readings so the next frames build a fresh GprsInfoDTO. It reconnects to
            // the known BleDevice if there is one, otherwise to the MAC derived from the serial. A
            // successful connect sends the GPRS_2 instruction again.
            case R.id.bt_again:
                mGprsInfoDTO = null;
                clear();
                // nothing to upload until the next test's data arrives
                llButtons.setVisibility(View.GONE);
                if (checkIsOpen()) {
                    if (mBleDevice != null) {
                        mBleManager.connect(mBleDevice, bleGattCallback);
                    } else {
                        mBleManager.connect(Utils.serialToMac(serial), bleGattCallback);
                    }
                    mTvOpe.setText("");
                    mFlag = 0;
                } else {
                    showToast("");
                }
                break;
        }
    }

    private void startQrCodeScan() {
        // The scanned content becomes the serial, and bind asks the server before any BLE connect
        // is tried.
        QrManager.getInstance().startScan(mActivity, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                serial = result.getContent();
                bind();
            }
        });
    }

    @OnCheckedChanged({R.id.rb_1_1, R.id.rb_1_2, R.id.rb_2_1, R.id.rb_2_2,
            R.id.rb_3_1, R.id.rb_3_2, R.id.rb_4_1, R.id.rb_4_2,
            R.id.rb_5_1, R.id.rb_5_2, R.id.rb_6_1, R.id.rb_6_2})
    void onChecked(CompoundButton v, boolean isChecked) {
        switch (v.getId()) {
            case R.id.rb_1_1:
                if (isChecked)
                    checkgrade[0] = 1;
                break;
            case R.id.rb_1_2:
                if (isChecked)
                    checkgrade[0] = 0;
                break;
            case R.id.rb_2_1:
                if (isChecked)
                    checkgrade[1] = 1;
                break;
            case R.id.rb_2_2:
                if (isChecked)
                    checkgrade[1] = 0;
                break;
            case R.id.rb_3_1:
                if (isChecked)
                    checkgrade[2] = 1;
                break;
            case R.id.rb_3_2:
                if (isChecked)
                    checkgrade[2] = 0;
                break;
            case R.id.rb_4_1:
                if (isChecked)
                    checkgrade[3] = 1;
                break;
            case R.id.rb_4_2:
                if (isChecked)
                    checkgrade[3] = 0;
                break;
            case R.id.rb_5_1:
                if (isChecked)
                    checkgrade[4] = 1;
                break;
            case R.id.rb_5_2:
                if (isChecked)
                    checkgrade[4] = 0;
                break;
            case R.id.rb_6_1:
                if (isChecked)
                    checkgrade[5] = 1;
                break;
            case R.id.rb_6_2:
                if (isChecked)
                    checkgrade[5] = 0;
                break;
        }
    }

    private void getGPRSInfo() {
        // Fetches the server's copy of the test for this student and device. The fetched DTO
        // replaces whatever BLE frames had built, and it is shown at once even before the test is
        // complete.
        GetGprsInfoRequest request = new GetGprsInfoRequest(mActivity, new HttpCallback<GprsInfoDTO>() {
            @Override
            public void onNext(GprsInfoDTO gprsInfoDTO) {
                mGprsInfoDTO = gprsInfoDTO;
                infoFragment.refreshUI(mGprsInfoDTO);
                // A cf of 1 marks a finished test. Only then does polling stop, the upload buttons
                // appear, scoring run and the device get zeroed.
                if (mGprsInfoDTO.getCf() == 1) {
                    // Polling is started only by addDeviceUI, so timer is set whenever this runs.
                    timer.cancel();
                    llButtons.setVisibility(View.VISIBLE);
                    if (mGprsInfoDTO.getCycleData() != null) {
                        tableFragment.refreshUI(mGprsInfoDTO.getCycleData());
                        count();

                    }
                    // the figures are counted: zeroes the device so the next exam on it waits for its own
                    ClearZeroPress();
                    showToast("");
                    tvConnectType.setText("");
                    tvConnectType.setBackgroundResource(R.drawable.connect_type_gray);

                }
            }
        }, dto.getStudent_userid(), serial.toLowerCase());
        // No progress dialog, since this request repeats every five seconds.
        request.setShowDialog(false);
        mManager.doHttpRequest2(request);
    }

    private void bind() {
        // Asks the server whether this serial may be used. Only on a yes does it connect by the
        // MAC derived from the serial, and bleGattCallback reports the outcome.
        BindingRequest request = new BindingRequest(mActivity, new HttpCallback<BindDTO>() {
            @Override
            public void onNext(BindDTO bindDTO) {
                if (bindDTO.getData().isResultStr()) {//是否可以连接
                    mBleManager.connect(Utils.serialToMac(serial), bleGattCallback);
                } else {
                    showToast("");
                }
            }
        }, serial.toLowerCase());
        mManager.doHttpRequest3(request);

    }

    /**
     * Scores the current test. gradeSum is the sum of all 8 checkgrade and 15 grades entries, so
     * with everything at its default of 1 the score is 23. isPass and state are derived as traced
     * below.
     */
    private void count() {
        // With no cycle data it returns at once, leaving the previous score, tables and radio
        // states untouched.
        if (mGprsInfoDTO == null || mGprsInfoDTO.getCycleData() == null) {
            return;
        }
        // Locks the examiner's radio buttons once a score exists; clear() unlocks them.
        setRadioButtonsType(false);

        gradeSum = 0;
        table1 = "";
        table2 = "";
        table3 = "";
        table4 = "";
        table5 = "";
        table6 = "";
        table7 = "";
        isPass = 0;
        gradeSum = 0;
        state = 0;


        // Entries 0 to 3 count the passing cycles for the four device measures; entries 4 to 6 are
        // the sums of the three grade groups.
        int[] totals = new int[7];
        for (int j : checkgrade) {
            gradeSum += j;
        }

        // Grades 0 to 4 go to table6 and totals[5], 5 to 9 to table5 and totals[6], and 10 to 14
        // to table7 and totals[4]. With all ones, each of table5 to table7 ends as 1,1,1,1,1, and
        // the append below adds its total of 5.
        for (int j = 0; j < grades.length; j++) {
            gradeSum += grades[j];
            if (j < 5) {
                totals[5] += grades[j];
                table6 += grades[j] + ",";
            } else if (j < 10) {
                totals[6] += grades[j];
                table5 += grades[j] + ",";
            } else {
                totals[4] += grades[j];
                table7 += grades[j] + ",";
            }
        }
        table5 += totals[6];
        table6 += totals[5];
        table7 += totals[4];
        // A measure value of 0 counts as a pass for that cycle and is written as 1; any other
        // value is written as 0.
        for (int i = 0; i < mGprsInfoDTO.getCycleData().size(); i++) {
            CycleDataDTO dto = mGprsInfoDTO.getCycleData().get(i);
            if (dto.getCyclePress() == 0) {
                totals[0] += 1;
                table1 += "1,";
            } else {
                table1 += "0,";
            }
            if (dto.getCyclePressFrequenc() == 0) {
                totals[1] += 1;
                table2 += "1,";
            } else {
                table2 += "0,";
            }
            if (dto.getCyclePressDepth() == 0) {
                totals[2] += 1;
                table3 += "1,";
            } else {
                table3 += "0,";
            }
            if (dto.getCyclePressReduction() == 0) {
                totals[3] += 1;
                table4 += "1,";
            } else {
                table4 += "0,";
            }
        }

        // Each measure passes with at least 3 passing cycles. With the five cycles that BLE frames
        // produce, passes in cycles 1, 2 and 4 give table1 as 1,1,0,1,0,1.
        if (totals[0] < 3) {
            table1 += "0";
        } else {
            table1 += "1";
        }
        if (totals[1] < 3) {
            table2 += "0";
        } else {
            table2 += "1";
        }
        if (totals[2] < 3) {
            table3 += "0";
        } else {
            table3 += "1";
        }
        if (totals[3] < 3) {
            table4 += "0";
        } else {
            table4 += "1";
        }
        // TableFragment receives all seven totals, the cycle counts and the group sums alike.
        tableFragment.sum(totals);
        // The test passes only if all four measures reach 3. One measure with just 2 passing
        // cycles selects rb92 and sets isPass to 0.
        if (totals[0] >= 3 && totals[1] >= 3 && totals[2] >= 3 && totals[3] >= 3) {
            rb91.setChecked(true);
            isPass = 1;
        } else {
            rb92.setChecked(true);
            isPass = 0;
        }
        tvGrade.setText("" + gradeSum);

        // state is 1 only with a score of at least 16, a pass, and a PressAveMin from 100 to 120
        // inclusive. For example, a score of 23 with a pass and a PressAveMin of 121 gives state
        // 0.
        if (gradeSum >= 16 && isPass == 1 && mGprsInfoDTO.getPressAveMin() <= 120 && mGprsInfoDTO.getPressAveMin() >= 100)

        {
            tvResult.setText("");
            state = 1;
        } else

        {
            tvResult.setText("");
            state = 0;
        }
    }

    private void clear() {

        setRadioButtonsType(true);
        grades = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        checkgrade = new int[]{1, 1, 1, 1, 1, 1, 1, 1};
        bitmap = null;
        tableFragment.clear();
        infoFragment.clear();

        // For each group except the last, checking its first button also fires onChecked, which
        // writes the 1 that checkgrade was just reset to.
        for (int i = 0; i < radioGroups.length; i++) {
            // rg9 is the last group and is given 0 rather than either of its buttons, so the
            // result radio is left unselected until count picks one.
            if (i == radioGroups.length - 1) {
                radioGroups[i].check(0);
            } else {
                radioButtons[i * 2].setChecked(true);
            }
        }
        tvGrade.setText("");
        tvResult.setText("");
        ivSign.setImageResource(R.color.title_text_color_1);
    }


    /**
     * First of three zeroing requests for this serial, and each one starts only after the one
     * before it succeeds: press, then blow, then cycle. A failure anywhere stops the rest.
     */
    private void ClearZeroPress() {
        PressZeroClearRequest request = new PressZeroClearRequest(mActivity, new HttpCallback<BaseDTO>() {

            @Override
            public void onNext(BaseDTO baseDTO) {
                ClearZeroBlow();
            }
        }, serial);
        request.setShowDialog(false);
        mManager.doHttpRequest2(request);
    }

    private void ClearZeroBlow() {
        BlowZeroClearRequest request = new BlowZeroClearRequest(mActivity, new HttpCallback<BaseDTO>() {

            @Override
            public void onNext(BaseDTO baseDTO) {
                ClearZeroCycle();
            }
        }, serial);
        request.setShowDialog(false);
        mManager.doHttpRequest2(request);
    }

    private void ClearZeroCycle() {
        CycleZeroClearRequest request = new CycleZeroClearRequest(mActivity, new HttpCallback<BaseDTO>() {

            @Override
            public void onNext(BaseDTO baseDTO) {
                // End of the chain; nothing further happens on success.
                Log.d("", "");
            }
        }, serial);
        request.setShowDialog(false);
        mManager.doHttpRequest2(request);
    }

    private void setRadioButtonsType(boolean b) {
        // Skips the last two buttons (rb91, rb92), so the pass/fail result keeps its enabled state
        // while the examiner's marks are locked or unlocked.
        for (int i = 0; i < radioButtons.length - 2; i++) {
            radioButtons[i].setEnabled(b);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_exam;
    }

    /**
     * Stores the page number as an argument, and pageNo keys the saved record, so pages made with
     * different numbers keep separate unfinished exams.
     */
    public static ExamFragment getInstance(int mPageNo) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXAM_PAGE_NO, mPageNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        pageNo = getArguments().getInt(EXAM_PAGE_NO);
        checkBLE();
        initFragment();
        checkUnfinished();
        // Built after checkUnfinished, but the first poll comes 500 ms later on the handler, so
        // the arrays are ready before count or clear can run.
        radioButtons = new RadioButton[]{rb11, rb12, rb21, rb22, rb31, rb32,
                rb41, rb42, rb51, rb52, rb61, rb62,
                rb91, rb92};
        radioGroups = new RadioGroup[]{rg1, rg2, rg3, rg4, rg5, rg6, rg9};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EXAM_REQUEST) {
            // The student list reports a pick with this code and the StudentExamDTO under
            // SIGN_DTO; any other result leaves dto unchanged.
            if (resultCode == 10102) {
                dto = (StudentExamDTO) data.getSerializableExtra(StudentListForExamActivity.SIGN_DTO);
                addStudentUI();
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startQrCodeScan();
        }
    }

    private void showSignDialog() {
        // The dialog is created once and reused, and each signature replaces bitmap and the
        // preview.
        if (signDialog == null) {
            signDialog = new SignDialog();
            signDialog.setMyDialogOnClick(signBitmap -> {
                ExamFragment.this.bitmap = signBitmap;
                ivSign.setImageBitmap(signBitmap);
            });
        }

        signDialog.show(mActivity.getFragmentManager(), "");
    }

    private void initFragment() {
        // Adds InfoFragment into ll_info and TableFragment into ll_table. Every mark entered in
        // the table writes into grades or checkgrade and rescores at once.
        infoFragment = InfoFragment.getInstance();
        tableFragment = TableFragment.
                getInstance(new TableInputGrade() {
                    @Override
                    public void inputNum(int mClick, int num) {
                        // mClick is used directly as the grades index, so TableFragment must send
                        // 0 to 14.
                        grades[mClick] = num;
                        count();
                    }

                    @Override
                    public void other0(int m) {
                        checkgrade[6] = m;
                        count();
                    }

                    @Override
                    public void other1(int m) {
                        checkgrade[7] = m;
                        count();
                    }
                });
        ft = getChildFragmentManager().beginTransaction();
        ft
                .add(R.id.ll_info, infoFragment)
                .add(R.id.ll_table, tableFragment)
                .commit();
    }

    private void checkUnfinished() {
        // Looks for a saved record for this type and page. It treats the record as real only when
        // its type and pageNo both match, and in that case it restores the student and serial and
        // resumes polling.
        operator = new MyDataBaseOperator(mActivity);
        UnfinishedBean bean = operator.find(type, pageNo);
        if (bean.getType() == type && bean.getPageNo() == pageNo) {
            dto = new StudentExamDTO(bean.getUserId(), bean.getName(), bean.getHeadImg(), bean.getIdCard());
            serial = bean.getSerial();
            addStudentUI();
            addDeviceUI();

        }
    }

    private void addStudentUI() {
        // The photo path is joined to the configured base URL.
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + dto.getReal_photo(),
                ivHead,
                MyImageLoad.displayImage);
        tvName.setText("" + dto.getName());
        tvIdCard.setText("" + dto.getId_number());
        part0.setVisibility(View.VISIBLE);
        part1.setVisibility(View.GONE);
        llStudentInfo.setVisibility(View.VISIBLE);
    }

    private void addDeviceUI() {
        // Shows the bound device and hides the connect, delete and finish controls. It then starts
        // polling: the first request after 500 ms, then every 5000 ms until a complete test
        // cancels the timer.
        tvSerial.setText("" + serial);
        tvSerial.setVisibility(View.VISIBLE);
        tvConnectType.setText("");
        tvConnectType.setBackgroundResource(R.drawable.connect_type_green);
        llDeviceInfo.setVisibility(View.VISIBLE);
        llConnectDevice.setVisibility(View.GONE);
        llDeleteStudent.setVisibility(View.GONE);
        btFinish.setVisibility(View.GONE);
        llButtons.setVisibility(View.GONE);

        // Polls the device's GPRS readings as GPRSFragment does, until a test's data is complete.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                h.sendEmptyMessage(1);
            }
        }, 500, 5000);
    }


    /*************************BLE*********************************/
    private BleGattCallback bleGattCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
            Log.d("", "");
            OpenBleProgreessDialog.show(mActivity, "");
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            // A failed connect only reports and closes the progress dialog; mBleDevice keeps any
            // earlier value.
            Log.d(exception.toString(), "");
            showToast("");
            OpenBleProgreessDialog.dismiss();
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            mBleDevice = bleDevice;
            OpenBleProgreessDialog.dismiss();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBleManager.notify(mBleDevice, MyUUID.MainServiceUUID, MyUUID.ReadUUID,
                            bleNotifyCallback);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBleManager.write(mBleDevice, MyUUID.MainServiceUUID, MyUUID.WriteUUID,
                                    DeviceInstruct.getInstruct(DeviceInstruct.GPRS_2, Utils.mac2Bytes(mBleDevice.getMac()))
                                    , bleWriteCallback);
                        }
                    }, 500);
                }
            }, 500);


        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            Log.d("", "");
            OpenBleProgreessDialog.dismiss();

        }
    };
    BleWriteCallback bleWriteCallback = new BleWriteCallback() {
        // Any failed write shows a toast and drops the connection, so the next step needs bt_again
        // or a new scan.
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            Log.d("", "");
        }

        @Override
        public void onWriteFailure(BleException exception) {
            Log.d("", "");
            showToast("指令发送失败");
            mBleManager.disconnect(mBleDevice);
        }
    };
    BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
            Log.d("通知打开成功", "");
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            Log.d("通知打开失败", "");
        }

        @Override
        public void onCharacteristicChanged(final byte[] bytes) {
            Log.d("", "" + Tool.byteToHexString(bytes));
            if (bytes.length < 19) {
                KLog.e("无效数据长度" + bytes.length);
                return;
            }
            // Family 0 confirms the device. Kind 0x03 shows the device panel and saves the student
            // and serial, so dto must be set before a device answers.
            if (bytes[3] == 0)  //设备数据
            {
                mTvFinish.setVisibility(View.VISIBLE);
                mTvOpe.setVisibility(View.VISIBLE);
                showToast("");
                OpenBleProgreessDialog.dismiss();

                if (bytes[4] == 0x03)
                {
                    addDeviceUI();
                    // kept until the exam is submitted, so checkUnfinished can restore it
                    operator.add(new UnfinishedBean(type, pageNo, dto.getStudent_userid(), dto.getName(), dto.getReal_photo(), dto.getId_number(), serial));
                }
            } else if (bytes[3] == 0x11) {
                // Created on the first data frame, so frames can arrive in any order for the
                // summary kinds.
                if (mGprsInfoDTO == null) {
                    mGprsInfoDTO = new GprsInfoDTO();
                }
                // 0x11 fills the blow summary, 0x12 the press summary, and 0x13 and 0x14 together
                // carry the five cycles.
                switch (bytes[4]) {
                    case 0x11:
                        mGprsInfoDTO.setBlowAirway(bytes[5] & 0xff);
                        mGprsInfoDTO.setBlowAve(bytes[6] & 0xff);
                        mGprsInfoDTO.setBlowCorrectNumber(bytes[7] & 0xff);
                        mGprsInfoDTO.setBlowCorrect(bytes[8] & 0xff);
                        mGprsInfoDTO.setBlowMany(bytes[9] & 0xff);
                        mGprsInfoDTO.setBlowLess(bytes[10] & 0xff);
                        mGprsInfoDTO.setBlowFast(bytes[11] & 0xff);
                        // Two-byte values take the high byte without masking, so they read as
                        // signed 16-bit: 0x01,0x2C gives 300, and 0xFF,0xFE gives -2.
                        mGprsInfoDTO.setBlowVolumeAve(((bytes[12] << 8) + (bytes[13] & 0xff)));
                        mGprsInfoDTO.setBlowVolumeMin(((bytes[14] << 8) + (bytes[15] & 0xff)));
                        KLog.d("" + ((bytes[12] << 8) + (bytes[13] & 0xff)));
                        KLog.d("" + ((bytes[14] << 8) + (bytes[15] & 0xff)));
                        mGprsInfoDTO.setBlowSum(bytes[16] & 0xff);
                        mGprsInfoDTO.setPressDepthAve(bytes[17] & 0xff);
                        break;
                    case 0x12:
                        mGprsInfoDTO.setPressAveMin(bytes[5] & 0xff);
                        mGprsInfoDTO.setPressSum(((bytes[6] << 8) + (bytes[7] & 0xff)));
                        KLog.d("吹起量总和：" + (bytes[6] << 8) + (bytes[7] & 0xff));
                        mGprsInfoDTO.setPressCorrectNumber(((bytes[8] << 8) + (bytes[9] & 0xff)));
                        KLog.d("" + (bytes[8] << 8) + (bytes[9] & 0xff));
                        mGprsInfoDTO.setPressCorrect((bytes[10] & 0xff));
                        mGprsInfoDTO.setPressMany(bytes[11] & 0xff);
                        mGprsInfoDTO.setPressLess(bytes[12] & 0xff);
                        mGprsInfoDTO.setPressLocationErrorTime(bytes[13] & 0xff);
                        mGprsInfoDTO.setPressLocationLowTime(bytes[14] & 0xff);
                        mGprsInfoDTO.setLocationNotComplete(bytes[15] & 0xff);
                        mGprsInfoDTO.setHandLeaveTime(bytes[16] & 0xff);
                        if (bytes[17] == 0x00) { //判断是否数据接收完成
                            infoFragment.refreshUI(mGprsInfoDTO);
                        }
                        break;
                    case 0x13:
                        // Each 0x13 frame starts the cycle list over, so a repeated one discards
                        // the half-built cycles.
                        if (mGprsInfoDTO.getCycleData() == null) {
                            mGprsInfoDTO.setCycleData(new ArrayList<>());
                        } else {
                            mGprsInfoDTO.getCycleData().clear();
                        }
                        // Bytes 5 to 9, 10 to 14 and 15 to 17 give the first three constructor
                        // values for cycles 1 to 5. Cycles 4 and 5 get their press depth later,
                        // from bytes 5 and 6 of the 0x14 frame.
                        mGprsInfoDTO.getCycleData().add(new CycleDataDTO(bytes[5] & 0xff, bytes[10] & 0xff, bytes[15] & 0xff, 0, 0));
                        mGprsInfoDTO.getCycleData().add(new CycleDataDTO(bytes[6] & 0xff, bytes[11] & 0xff, bytes[16] & 0xff, 0, 0));
                        mGprsInfoDTO.getCycleData().add(new CycleDataDTO(bytes[7] & 0xff, bytes[12] & 0xff, bytes[17] & 0xff, 0, 0));
                        mGprsInfoDTO.getCycleData().add(new CycleDataDTO(bytes[8] & 0xff, bytes[13] & 0xff, 0, 0, 0));
                        mGprsInfoDTO.getCycleData().add(new CycleDataDTO(bytes[9] & 0xff, bytes[14] & 0xff, 0, 0, 0));
                        break;
                    case 0x14:
                        // Without the exact five cycles from a preceding 0x13, this frame is
                        // ignored and the test stays incomplete.
                        if (mGprsInfoDTO.getCycleData() == null || mGprsInfoDTO.getCycleData().size() != 5) {
                            KLog.e("第三条数据丢失");
                            break;
                        } else {
                            mGprsInfoDTO.getCycleData().get(0).setCyclePressReduction(bytes[7] & 0xff);
                            mGprsInfoDTO.getCycleData().get(0).setCyclePressBlowAir(bytes[12] & 0xff);
                            mGprsInfoDTO.getCycleData().get(1).setCyclePressReduction(bytes[8] & 0xff);
                            mGprsInfoDTO.getCycleData().get(1).setCyclePressBlowAir(bytes[13] & 0xff);
                            mGprsInfoDTO.getCycleData().get(2).setCyclePressReduction(bytes[9] & 0xff);
                            mGprsInfoDTO.getCycleData().get(2).setCyclePressBlowAir(bytes[14] & 0xff);
                            mGprsInfoDTO.getCycleData().get(3).setCyclePressReduction(bytes[10] & 0xff);
                            mGprsInfoDTO.getCycleData().get(3).setCyclePressBlowAir(bytes[15] & 0xff);
                            mGprsInfoDTO.getCycleData().get(4).setCyclePressReduction(bytes[11] & 0xff);
                            mGprsInfoDTO.getCycleData().get(4).setCyclePressBlowAir(bytes[16] & 0xff);
                            mGprsInfoDTO.getCycleData().get(3).setCyclePressDepth(bytes[5] & 0xff);
                            mGprsInfoDTO.getCycleData().get(4).setCyclePressDepth(bytes[6] & 0xff);

                            /*******完成接收数据*****/
                            KLog.d("数据接收完成");
                            // This is the BLE path to completion. It stops polling, scores, and
                            // drops the connection, but unlike the poll path it starts no zeroing
                            // here; bt_finish or the poll does that.
                            timer.cancel();
                            llButtons.setVisibility(View.VISIBLE);
                            if (mGprsInfoDTO.getCycleData() != null) {
                                tableFragment.refreshUI(mGprsInfoDTO.getCycleData());
                                count();
                            }
                            mTvFinish.setVisibility(View.GONE);
                            mTvOpe.setVisibility(View.GONE);
                            showToast("");
                            mBleManager.disconnect(mBleDevice);
                            tvConnectType.setText("");
                            tvConnectType.setBackgroundResource(R.drawable.connect_type_gray);
                        }
                        break;
                    default:
                        KLog.e("无效类型数据：" + Tool.byteToHexString(bytes));
                        break;
                }
            } else {
                KLog.e("无效类型数据：" + Tool.byteToHexString(bytes));
            }
        }


    };

    private void checkBLE() {
        // A phone without BLE closes the host activity; otherwise the manager is configured.
        BleManager.getInstance().init(mActivity.getApplication());
        if (!BleManager.getInstance().isSupportBle()) {
            showToast("当前设备不支持BLE功能");
            mActivity.finish();
        } else {
            initBLE();
        }
    }

    private boolean checkIsOpen() {
        // Returns false and shows the system enable prompt when Bluetooth is off. The prompt's
        // result is handled as request code 1.
        if (!BleManager.getInstance().isBlueEnable()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 1);
            return false;
        } else {
            return true;
        }
    }

    private void initBLE() {
        // One reconnect try after 5000 ms, and a 5000 ms limit on each BLE operation.
        mBleManager = BleManager.getInstance();
        mBleManager.init(mActivity.getApplication());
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

    private void loadExam() {//签名，图片
        // Needs a signature. It uploads the compressed image first, and only when that succeeds
        // does it send the result with the returned file URL. The press-to-blow field is sent as
        // the two sums joined by a colon, and PressAveMin fills two fields.
        if (bitmap == null) {
            showToast("");
            return;
        }

        Log.d("???", "???????????????????");
        // Sent through HttpManager's shared manager, whereas the result request that follows goes
        // through mManager.
        UploadImgRequest request = new UploadImgRequest((RxAppCompatActivity) getActivity(),
                new HttpCallback<FileDTO>() {
                    @Override
                    public void onNext(final FileDTO fileDTO) {
                        /************上传结果**************/
                        DealStudentExamHandWareRequest request = new DealStudentExamHandWareRequest(mActivity,
                                new HttpCallback<DealStudentExamHardWareDTO>() {
                                    @Override
                                    public void onNext(DealStudentExamHardWareDTO baseDTO) {
                                        showToast("");
                                        // Removing the saved record here means a restart no longer
                                        // restores this student, and the page drops back to asking
                                        // for a device.
                                        operator.delete(type, pageNo);
                                        clear();
                                        btFinish.setVisibility(View.GONE);
                                        llButtons.setVisibility(View.GONE);
                                        llDeviceInfo.setVisibility(View.GONE);
                                        llConnectDevice.setVisibility(View.VISIBLE);
                                        llDeleteStudent.setVisibility(View.VISIBLE);
                                        tvSerial.setVisibility(View.GONE);

                                    }
                                }, dto.getStudent_userid(),
                                "" + checkgrade[0], "" + checkgrade[1], "" + checkgrade[2],
                                "" + checkgrade[3], "" + checkgrade[4], "" + checkgrade[5],
                                "" + mGprsInfoDTO.getBlowAirway(), "" + mGprsInfoDTO.getBlowVolumeAve(),
                                "" + mGprsInfoDTO.getBlowAve(), "" + mGprsInfoDTO.getBlowVolumeMin(),
                                "" + mGprsInfoDTO.getBlowSum(), "" + mGprsInfoDTO.getBlowCorrectNumber(),
                                "" + mGprsInfoDTO.getBlowCorrect(), "" + mGprsInfoDTO.getBlowMany(),
                                "" + mGprsInfoDTO.getBlowLess(), "" + mGprsInfoDTO.getBlowFast(),
                                mGprsInfoDTO.getPressSum() + ":" + mGprsInfoDTO.getBlowSum(), "" + mGprsInfoDTO.getPressDepthAve(),
                                "" + mGprsInfoDTO.getPressAveMin(), "" + mGprsInfoDTO.getPressAveMin(),
                                "" + mGprsInfoDTO.getPressSum(), "" + mGprsInfoDTO.getPressCorrectNumber(),
                                "" + mGprsInfoDTO.getPressCorrect(), "" + mGprsInfoDTO.getPressMany(),
                                "" + mGprsInfoDTO.getPressLess(), "" + mGprsInfoDTO.getPressLocationErrorTime(),
                                "" + mGprsInfoDTO.getPressLocationLowTime(), "" + mGprsInfoDTO.getLocationNotComplete(),
                                "" + mGprsInfoDTO.getHandLeaveTime(), table1, table2, table3, table4, table5, table6, table7,
                                "" + checkgrade[6], "" + checkgrade[7],
                                isPass, gradeSum, state, fileDTO.fileUrl);
                        mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
                    }
                }, Utils.compressImage(getActivity(), bitmap));
        HttpManager.getManager().doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(getActivity()), SPU.getUserId(getActivity()));
    }

    /**
     * Written by count and sent by loadExam. They keep their last values until count runs again,
     * because clear() does not reset them.
     */
    int gradeSum;
    int isPass;
    int state;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
        }
        // null when the device has no BLE and the screen closed before initBLE
        if (mBleManager != null) {
            mBleManager.disconnectAllDevice();
        }
        OpenBleProgreessDialog.destroy();
        // Without this cancel, the TimerTask would keep sending poll messages after the fragment
        // is gone.
        if (timer != null) {
            timer.cancel();
        }

    }
}
