/*
 * Scores one student on six items, using the StudentExamDTO passed in the GRADE_DTO extra. Tapping
 * an item opens a number picker capped at that item's maximum, and each chosen value feeds
 * count(), which totals the items and sets pass or fail at 70. Submitting requires a drawn
 * signature. The signature image is compressed and uploaded first; only when that succeeds are the
 * six scores, total, state and file URL sent, after which the commit button is disabled.
 */
package com.alsator.RedCrossPad.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirevel.retrofit.network.HttpManager;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.DealStudentExamTrailTeachRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;
import com.alsator.RedCrossPad.view.SetNumWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HeartBackActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindViews({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6})
    TextView[] mPoints;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rg_9)
    RadioGroup rg9;

    /**
     * Scores per item, indexed by view tag 0 to 5; they start at each item's maximum, so an
     * untouched form totals 100.
     */
    private int[] grades = {10, 20, 20, 20, 10, 20};
    /**
     * Upper limit the picker allows for each item, in the same order as grades.
     */
    private int[] mMaxGrads = {10, 20, 20, 20, 10, 20};
    /**
     * Index of the item being edited; the picker callback reads this field when a value is chosen,
     * not when the window was built.
     */
    int tag;
    StudentExamDTO dto;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Start values match full marks: total 100, state 1 (pass) and flag 1, so commit is allowed
     * before any item is changed.
     */
    private int gradeSum = 100;
    /**
     * Sent to the server as the result: 1 for pass, 0 for fail; only count() changes it.
     */
    private int state = 1;
    private int flag = 1;//1：可提交成绩 0：先计算总分

    private SetNumWindow mSetNumWindow;
    private SignDialog signDialog;

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_heart_back);
        ButterKnife.bind(this);
        dto = (StudentExamDTO) getIntent().getSerializableExtra(
                GradeActivity.GRADE_DTO);
        initView();
    }

    private void initView() {
        mTvDate.setText(mDateFormat.format(Calendar.getInstance().getTime()));
        MyImageLoad.init(mActivity);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + dto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + dto.getName());
        tvIdCard.setText("身份证号：" + dto.getId_number());

        if (dto.getPoint() == 0)//0：未考试 ，1：通过，2：没通过
        {
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (dto.getPoint() == 1)//0：未考试 ，1：通过，2：没通过
        {
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (dto.getPoint() == 2)//0：未考试 ，1：通过，2：没通过
        {
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
    }

    @OnClick({R.id.bt_commit, R.id.iv_sign})
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv_sign:
                showSignDialog();
                break;
            case R.id.bt_commit:
                // With flag 0 the button computes the total first; with flag 1 it submits, but
                // only once a signature bitmap exists.
                switch (flag) {
                    case 0:
                        count();
                        break;
                    case 1:
                        if (bitmap == null) {
                            showToast("请先签名");
                            return;
                        } else {
                            commitGrade();
                        }

                        break;
                }
                break;
        }
    }

    private void count() {
        // Worked example: scores 10, 20, 10, 10, 5, 15 sum to 70, which passes because the test is
        // 70 or more; a sum of 69 fails.
        gradeSum = 0;
        for (int i = 0; i < grades.length; i++) {
            gradeSum += grades[i];
        }
        if (gradeSum >= 70) {
            rg9.check(R.id.rb_9_1);
            tvResult.setText("通过");
            state = 1;
        } else {
            rg9.check(R.id.rb_9_2);
            tvResult.setText("未通过");
            state = 0;
        }
        tv7.setText(String.valueOf(gradeSum));
        // Once a total has been computed, the button switches to submitting.
        flag = 1;
        btCommit.setText("提交分数");
    }

    private void commitGrade() {
        // The two requests run in sequence: the score request is built inside the upload callback
        // because it needs the uploaded file URL.
        UploadImgRequest request = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO fileDTO) {
                DealStudentExamTrailTeachRequest request = new DealStudentExamTrailTeachRequest(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {

                    @Override
                    public void onNext(DealStudentExamHardWareDTO result) {
                        showToast("提交成功");
                        // 0 (the failed flag sent) and 2 (failed, as onCreate reads it) both show failed.
                        bt.setText(result.getState() == 0 || result.getState() == 2 ? "未通过" : "已通过");
                        if (result.getState() == 0 || result.getState() == 2) {
                            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                        } else {
                            bt.setBackgroundResource(R.drawable.no_hard_background_red);
                        }
                        // Disabling the button after success stops this screen from sending the
                        // same scores a second time.
                        btCommit.setText("已提交");
                        btCommit.setBackgroundResource(R.color.gray);
                        btCommit.setEnabled(false);
                    }

                },
                        dto.getStudent_userid(),
                        grades[0] + "",
                        grades[1] + "",
                        grades[2] + "",
                        grades[3] + "",
                        grades[4] + "",
                        grades[5] + "",
                        gradeSum,
                        state,
                        fileDTO.fileUrl);
                mManager.doHttpRequest(request,
                        new WebDtoMap(),
                        SPU.getSessionId(mActivity),
                        SPU.getUserId(mActivity));
            }
        }, Utils.compressImage(mActivity, bitmap));

        HttpManager.getManager().doHttpRequest(request,
                new WebDtoMap(),
                SPU.getSessionId(mActivity),
                SPU.getUserId(mActivity));
    }

    private void showSignDialog() {
        if (signDialog == null) {
            signDialog = new SignDialog();
            // The dialog is built once; each confirmed drawing replaces both the stored bitmap and
            // the preview image.
            signDialog.setMyDialogOnClick(bitmap2 -> {
                bitmap = bitmap2;
                ivSign.setImageBitmap(bitmap2);
            });
        }
        signDialog.show(mActivity.getFragmentManager(), "");
    }

    /**
     * Signature image; it stays null until the user signs, and submission is refused while it is
     * null.
     */
    Bitmap bitmap;

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_4, R.id.tv_5, R.id.tv_3, R.id.tv_6})
    void setNum(View v) {
        // The clicked view's tag must parse to an index from 0 to 5, since it indexes mPoints,
        // grades and mMaxGrads.
        tag = Integer.parseInt(v.getTag().toString());
        if (mSetNumWindow == null) {
            // The picker is created on the first tap with that item's maximum; later taps reuse it
            // and only reset the maximum through changeData.
            mSetNumWindow = new SetNumWindow(mActivity, (value) -> {
                mPoints[tag].setText(String.valueOf(value));
                grades[tag] = value;
                // Recounting after each change keeps the total, the pass result and the commit
                // state current.
                count();
            }, mMaxGrads[tag]);
        } else {
            mSetNumWindow.changeData(mMaxGrads[tag]);
        }
        mSetNumWindow.showAtLocation(mTvDate, Gravity.BOTTOM, 0, 0);
    }

}
