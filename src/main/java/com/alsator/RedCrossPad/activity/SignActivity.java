/*
 * Signs people into one course from a scrollable list, either by tapping a row or by reading an ID
 * card. The course and the sign type come from the Intent, and the type selects the student list
 * (1) or the teacher list (2) to load. Each load rebuilds a map from the last four ID digits to
 * people, which the search box uses to filter the adapter. The ID-card button shows a five-second
 * confirm dialog that opens a Bluetooth or OTG reader fragment. If mIsOut is set, opening the
 * reader is queued until onResume. Successful signs, photo uploads and reader callbacks all end in
 * refresh().
 */
package com.alsator.RedCrossPad.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.HttpManager;
import com.brirevel.retrofit.network.sub.CommonMap;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.BaseAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.CourseDTO;
import com.alsator.RedCrossPad.dto.DealStudentPhotoDTO;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.SignListDTO;
import com.alsator.RedCrossPad.dto.SignStudentDTO;
import com.alsator.RedCrossPad.fragment.AbsReadIdCardFragment;
import com.alsator.RedCrossPad.fragment.ReadIdCardBleFragment;
import com.alsator.RedCrossPad.fragment.ReadIdCardOtgFragment;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.GetSignListRequest;
import com.alsator.RedCrossPad.network.request.GetTeacherListRequest;
import com.alsator.RedCrossPad.network.request.IdcardSignRequest;
import com.alsator.RedCrossPad.network.request.StudentSignRequest;
import com.alsator.RedCrossPad.network.request.TeacherSignRequest;
import com.alsator.RedCrossPad.network.request.UpdatePhotoRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.StringSpanHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class SignActivity extends BaseActivity implements AbsReadIdCardFragment.Listner, DialogInterface.OnClickListener {
    public static final int SIGN_ACTIVITY_REQUEST = 12114;
    public static final int IDCARD_SIGN = 13333;
    /**
     * Course read from the "course_dto" extra; its id, title and times feed both the header and
     * every request.
     */
    CourseDTO courseDTO;
    /**
     * From the "sign_type" extra, default 0. A value of 1 loads and signs students, 2 loads and
     * signs teachers, and any other value loads nothing.
     */
    int signType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    BaseAdapter baseAdapter;
    /**
     * Set to the row whose sign button was last tapped, just before its ID-card sign request is
     * sent.
     */
    SignStudentDTO signStudentDTO;
    @BindView(R.id.et_idcard)
    EditText mEtIdcard;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    AlertDialog dialog;
    /**
     * Reader fragment arguments built by idSign; both dialog buttons hand the same bundle to
     * whichever reader they open.
     */
    Bundle argument;
    private String mBlAddress;
    private static final int REGISTER_BLUETOOTH = 50;
    private static final int MY_PERMISSION_REQUEST_CONSTANT = 10001;
    private BluetoothAdapter mBtAdapter;
    private Subscription mSearchTimer;
    public Handler uiHandler;
    /**
     * One timer reused for every dialog; start() restarts it at five seconds.
     */
    MyCountDownTimer myCountDownTimer = new MyCountDownTimer();
    /**
     * Reader-opening runnables held while mIsOut is set, drained first-in first-out by
     * execDelayTasks.
     */
    List<Runnable> delayTasks = Collections.synchronizedList(new ArrayList<Runnable>());
    @OnClick(R.id.ll_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_idcard_sign)
    void idSign() {
        // Index 0 plus the course and sign type go to the reader, which reports back through ok().
        argument = AbsReadIdCardFragment.getBundle(0, courseDTO, signType);
        openReader();
    }

    void openReader() {
        // Mode 1 means Bluetooth; any other stored mode is treated as OTG, matching the branches
        // in onClick.
        boolean isBle = SPU.getSignMode(SignActivity.this) == 1;
        // The message passes through StringSpanHelper twice, first with red and the OTG reader
        // text, then with the title colour and the Bluetooth reader text.
        SpannableStringBuilder redSpannable = StringSpanHelper.foregroundColorAll(Color.RED,
                "OTG阅读器",
                String.format("本次将使用%s阅读器进行签到", isBle ? "蓝牙" : "OTG"));
        SpannableStringBuilder blueSpannable = StringSpanHelper.foregroundColorAll(getResources().getColor(R.color.title_background_1),
                "蓝牙阅读器",
                redSpannable);
        // The positive button keeps the current reader, the negative button switches to the other
        // one, and the neutral button only closes the dialog. Any dismissal, the countdown's own
        // included, cancels the timer.
        dialog = new AlertDialog.Builder(this)
                .setMessage(blueSpannable)
                .setPositiveButton("确定(5)", this)
                .setNegativeButton(isBle ? "使用OTG阅读器" : "使用蓝牙阅读器", this)
                .setNeutralButton("取消", null)
                .setOnDismissListener(dialog -> myCountDownTimer.cancel())
                .create();
        dialog.show();
        myCountDownTimer.start();
    }
    /**
     * 执行延迟任务
     */
    private void execDelayTasks() {
        // Stops early if mIsOut is set again mid-drain, so the remaining tasks wait for the next
        // onResume.
        while (delayTasks.size() > 0 && !mIsOut) {
            runOnUiThread(delayTasks.remove(0));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The mode is read again when the runnable runs, not when the dialog was built, so the
        // reader matches whatever is stored at that moment.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            myCountDownTimer.cancel();
            Runnable runnable = () -> {
                // A queued runnable may run much later, so it checks again that the activity can
                // still show a fragment.
                if (mIsOut || mActivity.isFinishing() || mActivity.isDestroyed()) return;
                if (SPU.getSignMode(mActivity) == 1) {
                    AbsReadIdCardFragment readIdCardFragment = new ReadIdCardBleFragment();
                    readIdCardFragment.setArguments(argument);
                    readIdCardFragment.show(getFragmentManager(), "read");

                } else {
                    AbsReadIdCardFragment readIdCardOtgFragment = new ReadIdCardOtgFragment();
                    readIdCardOtgFragment.setArguments(argument);
                    readIdCardOtgFragment.show(getFragmentManager(), "read");
                }
            };
            // The dialog can be answered by the timer while the activity is not in front; queuing
            // then avoids showing a fragment at that moment.
            if (mIsOut)
                delayTasks.add(runnable);
            else
                runOnUiThread(runnable);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            myCountDownTimer.cancel();
            Runnable runnable = () -> {
                if (mIsOut || mActivity.isFinishing() || mActivity.isDestroyed()) return;
                // The stored mode is switched before the other reader opens: 1 becomes 2 (OTG),
                // and any other value becomes 1 (Bluetooth). The next openReader then offers the
                // reader just chosen.
                if (SPU.getSignMode(mActivity) == 1) {
                    SPU.setSignMode(mActivity, 2);
                    AbsReadIdCardFragment readIdCardOtgFragment = new ReadIdCardOtgFragment();
                    readIdCardOtgFragment.setArguments(argument);
                    readIdCardOtgFragment.show(getFragmentManager(), "read");
                } else {
                    SPU.setSignMode(mActivity, 1);
                    ReadIdCardBleFragment readIdCardBleFragment = new ReadIdCardBleFragment();
                    readIdCardBleFragment.setArguments(argument);
                    readIdCardBleFragment.show(getFragmentManager(), "read");
                }
            };
            if (mIsOut)
                delayTasks.add(runnable);
            else
                runOnUiThread(runnable);
        }
    }

    /**
     * Counts down the positive button label and presses it when the count runs out.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer() {
            // Five seconds in total, with one tick per second.
            super(5000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (dialog == null) return;
            Log.w("852369", String.format("确定(%d)", ((int) (millisUntilFinished + 100) / 1000)));
            // Adding 500 before dividing rounds to the nearest second, since ticks arrive slightly
            // early; for example 4990 ms gives 5490/1000 = 5 and 3985 ms gives 4.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(String.format("确定(%d)", ((int) (millisUntilFinished + 500) / 1000)));
        }

        @Override
        public void onFinish() {
            // Dismissing fires the dismiss listener, and the positive branch then opens the
            // current reader as if the user had confirmed.
            dialog.dismiss();
            onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }

    /**
     * Full list from the last load; a cancelled search puts it back into the adapter.
     */
    private List<SignStudentDTO> data = new ArrayList<>();
    boolean isRegisterBT = false;

    @OnClick(R.id.tv_search)
    void search() {
        // Flag 1 means the button searches, 0 means it cancels. A failed check returns before the
        // flag flips, so the button stays in search mode.
        if (mSearchFlag == 1) {
            // Only a trimmed length of exactly four matches the map keys, which are the last four
            // ID characters; for example "1234" shows everyone whose ID ends in 1234.
            if (mEtIdcard.getText().toString().trim().length() != 4) {
                showToast("只支持后四位检索");
                return;
            }
            if (!mEtIdcard.getText().toString().trim().equals("")) {
                if (!mRelatedExamStus.containsKey(mEtIdcard.getText().toString().trim())) {
                    showToast("查无此人");
                    return;
                }
                baseAdapter.changeData(mRelatedExamStus.get(mEtIdcard.getText().toString().trim()));
            }
            mTvSearch.setText("取消");
        } else {
            mEtIdcard.setText("");
            baseAdapter.changeData(data);
            mTvSearch.setText("查询");
        }
        // Flips 1↔0 so the next tap does the opposite action.
        mSearchFlag = 1 - mSearchFlag;
    }

    /**
     * Maps the last four ID characters to every person sharing them; it is rebuilt on each load.
     */
    private HashMap<String, List<SignStudentDTO>> mRelatedExamStus = new HashMap<>();
    private int mSearchFlag = 1;

    @Override
    public void ok() {
        // Reader callback: after a card sign the list is reloaded to show the new state.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseDTO = (CourseDTO) getIntent().getSerializableExtra("course_dto");
        signType = getIntent().getIntExtra("sign_type", 0);
        // The layout must be set before ButterKnife.bind, and binding must happen before init
        // touches the views.
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the readers queued while the screen was out.
        execDelayTasks();
    }

    private void init() {
        tvTitle.setText("课程标题：" + courseDTO.getTitle());
        tvTeacherName.setText("班主任：" + courseDTO.getHeadmaster());
        tvType.setText("类型：" + courseDTO.getTraining_type());
        tvStartTime.setText("开始时间：" + courseDTO.getStart_time());
        tvEndTime.setText("结束时间：" + courseDTO.getEnd_time());
        srl.setOnRefreshListener(() -> {
            refresh();
        });

        // Rows read from baseAdapter.mData rather than data, so they follow whatever changeData
        // last set, search results included.
        baseAdapter = new BaseAdapter(mActivity, data, R.layout.item_test) {
            @Override
            protected void setWidget(BaseViewHolder holder, int position) {
                SignStudentDTO signStudentDTO = (SignStudentDTO) baseAdapter.mData.get(position);
                // Shows a 1-based row number.
                holder.setText(R.id.tv_id, (position + 1) + "")
                        .setText(R.id.tv_name, "姓名：" + signStudentDTO.getName())
                        .setText(R.id.tv_id_card, "身份证号码:" + signStudentDTO.getId_number())
                        .setClickListner(R.id.tv_finish_test, view -> {
                            // Only unsigned rows (state 0) send a sign request; it goes through
                            // the ID-card endpoint with the row's ID number.
                            if (signStudentDTO.getSign_state() == 0) {
                                SignActivity.this.signStudentDTO = signStudentDTO;
                                signwithIdcard(signStudentDTO.getId_number());
                            } else
                                showToast("该学员已签到");
                        })
                        .setClickListner(R.id.iv_head, view -> {
                            // Picking a photo uploads the file first; the returned resourceId is
                            // then attached to the person's user id by uploadHeadImg.
                            ImageChoose imageChoose = new ImageChoose() {
                                @Override
                                public void afterChoose(String file) {
                                    UploadImgRequest uploadImgRequest = new UploadImgRequest(SignActivity.this,
                                            new HttpCallback<FileDTO>() {
                                                @Override
                                                public void onNext(FileDTO fileDTO) {
                                                    uploadHeadImg(signStudentDTO.getStudent_userid(), fileDTO.resourceId);
                                                }
                                            }, new File(file));
                                    mManager.doHttpRequest(uploadImgRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
                                }
                            };
                            holder.setImgaeChoose(R.id.iv_head, imageChoose);
                        });
                if (signStudentDTO.getSign_state() == 1)
                    holder.setBackGroundResource(R.id.tv_finish_test, R.drawable.sign_type_background_green).setText(R.id.tv_finish_test, "已签到");
                else
                    holder.setBackGroundResource(R.id.tv_finish_test, R.drawable.sign_type_background_red).setText(R.id.tv_finish_test, "未签到");
                if (signStudentDTO.getReal_photo() != null && !signStudentDTO.getReal_photo().isEmpty()) {
                    // real_photo is appended to the base URL; an empty or null value shows the
                    // bundled placeholder.
                    holder.loadNetworkImg(R.id.iv_head, SubHttpConfiguration.mBaseUrl + signStudentDTO.getReal_photo());
                } else holder.loadImage(R.id.iv_head, R.mipmap.shangchuangtoux);
            }
        };
        rv.setAdapter(baseAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        getStudentList();
    }


    private void refresh() {
        // Clearing first matters because onNext appends to existing lists, so a reload would
        // otherwise duplicate everyone in search results.
        mRelatedExamStus.clear();
        getStudentList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void uploadHeadImg(int liveId, String resourceId) {
        UpdatePhotoRequest updatePhotoRequest = new UpdatePhotoRequest(mActivity,
                new HttpCallback<DealStudentPhotoDTO>() {
                    @Override
                    public void onNext(DealStudentPhotoDTO dealStudentPhotoDTO) {
                        showToast("上传成功");
                        // Reload so the row shows the new photo.
                        refresh();
                    }
                }, liveId, resourceId, courseDTO.getCourse_id());
        // Uses CommonMap for the response, unlike the other requests here, which use WebDtoMap.
        mManager.doHttpRequest(updatePhotoRequest, new CommonMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    /**
     * Signs whoever holds the given ID number into this course under the current signType. Server
     * errors are shown as a toast.
     */
    final void signwithIdcard(String idcard) {
        IdcardSignRequest idcardSignRequest = new IdcardSignRequest(mActivity,
                new HttpCallback<EmptyDTO>() {
                    @Override
                    public void onNext(EmptyDTO hasSignedDTO) {
                        showToast("签到成功");
                        refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(e.getMessage());
                    }
                }, idcard, courseDTO.getCourse_id(), signType, null);
        // No progress dialog is shown for this request.
        idcardSignRequest.setShowDialog(false);
        HttpManager.getManager().doHttpRequest(idcardSignRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    /**
     * Direct sign by id: type 1 uses the student endpoint, type 2 the teacher endpoint, and any
     * other type sends nothing.
     */
    private void sign(int studentId) {
        switch (signType) {
            case 1:
                StudentSignRequest studentSignRequest = new StudentSignRequest(mActivity,
                        new HttpCallback<EmptyDTO>() {
                            @Override
                            public void onNext(EmptyDTO hasSignedDTO) {
                                showToast("签到成功");
                                refresh();
                            }
                        }, studentId);
                mManager.doHttpRequest(studentSignRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));

                break;
            case 2:
                TeacherSignRequest teacherSignRequest = new TeacherSignRequest(mActivity,
                        new HttpCallback<EmptyDTO>() {
                            @Override
                            public void onNext(EmptyDTO hasSignedDTO) {
                                showToast("签到成功");
                                refresh();
                            }
                        }, studentId);
                mManager.doHttpRequest(teacherSignRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
                break;
            default:
                break;
        }
    }

    private void getStudentList() {
        switch (signType) {
            case 1:
                GetSignListRequest getSignListRequest = new GetSignListRequest(mActivity,
                        new HttpCallback<SignListDTO>() {
                            @Override
                            public void onNext(SignListDTO signListDTO) {
                                // The pull-to-refresh spinner stops on any response, a null one
                                // included.
                                srl.setRefreshing(false);

                                if (signListDTO != null) {
                                    for (SignStudentDTO student : signListDTO.getData()) {
                                        // IDs shorter than five characters are kept in the list
                                        // but get no search key.
                                        if (student.getId_number().length() < 5) continue;
                                        // Key is the last four characters; for example
                                        // "110101199001011234" files under "1234".
                                        String searchExamStuNumber =
                                                student.getId_number().substring(student.getId_number().length() - 4,
                                                        student.getId_number().length());
                                        if (!mRelatedExamStus.containsKey(searchExamStuNumber)) {
                                            mRelatedExamStus.put(searchExamStuNumber, new ArrayList<SignStudentDTO>());
                                        }
                                        mRelatedExamStus.get(searchExamStuNumber).add(student);
                                    }
                                    // The adapter gets its own copy of the returned list, which a cancelled
                                    // search puts back.
                                    baseAdapter.changeData(data = new ArrayList<>(signListDTO.getData()));
                                }

                            }
                        }, courseDTO.getEnd_time());
                // The list query is keyed on the course end time and sent with user id 0.
                mManager.doHttpRequest(getSignListRequest, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
                break;
            case 2:
                // Same indexing and adapter update as the student branch, but the request takes no
                // course argument.
                GetTeacherListRequest getTeacherListRequest = new GetTeacherListRequest(mActivity,
                        new HttpCallback<SignListDTO>() {
                            @Override
                            public void onNext(SignListDTO signListDTO) {
                                srl.setRefreshing(false);

                                if (signListDTO != null) {
                                    for (SignStudentDTO student : signListDTO.getData()) {
                                        if (student.getId_number().length() < 5) continue;
                                        String searchExamStuNumber =
                                                student.getId_number().substring(student.getId_number().length() - 4,
                                                        student.getId_number().length());
                                        if (!mRelatedExamStus.containsKey(searchExamStuNumber)) {
                                            mRelatedExamStus.put(searchExamStuNumber, new ArrayList<SignStudentDTO>());
                                        }
                                        mRelatedExamStus.get(searchExamStuNumber).add(student);
                                    }
                                    baseAdapter.changeData(data = new ArrayList<>(signListDTO.getData()));
                                }

                            }
                        });
                mManager.doHttpRequest(getTeacherListRequest, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any Bluetooth discovery still running.
        if (mBtAdapter != null) {
            mBtAdapter.cancelDiscovery();
        }
        // Cancelling the timer prevents onFinish from dismissing the dialog and opening a reader
        // after destruction; the dialog is dismissed so its window does not outlive the activity.
        if (myCountDownTimer != null)
            myCountDownTimer.cancel();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
