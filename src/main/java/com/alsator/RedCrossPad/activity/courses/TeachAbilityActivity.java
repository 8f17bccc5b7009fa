/*
 * Shows one student's teaching-ability score sheet of 19 items, lets the examiner change each
 * item's score with a numeric pad, collects a signature and two text answers, and submits them.
 * Tapping an item stores its index, read from the view tag, in mOperatingPos. The pad's callback
 * writes the chosen value into mCurrentData, and count() recomputes mSum and the pass label.
 * submit() uploads the compressed signature first and sends the scores, mSum, both texts and the
 * returned fileUrl only from that upload's onNext.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alsator.RedCrossPad.dialog.SetDoubleNumWindow;
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.TeachAbilityRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 授课能力考核评分表
 */

public class TeachAbilityActivity extends BaseActivity {


    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate and stay null until then,
     * so nothing may touch them earlier.
     */
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.tv_total)
    TextView mTvSumGrade;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_issue)
    EditText mEtIssue;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.bt_commit)
    Button btCommit;


    private SignDialog signDialog;

    /**
     * A single pad instance serves all 19 items; only its maximum is swapped per item.
     */
    private SetDoubleNumWindow mSetNumWindow;//数字盘弹窗

    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Set by count(): 1 when the total is at least 80, 0 below that.
     */
    private int mResult = 1;//1:通过 0:未通过

    /**
     * The order of ids fixes the index, so mTvGrades[i] is tv_i and pairs with mMaxData[i] and
     * mCurrentData[i].
     */
    @BindViews({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
            R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14,
            R.id.tv_15, R.id.tv_16, R.id.tv_17, R.id.tv_18})
    TextView[] mTvGrades;//依次显示19项指标的得分

    @OnClick({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
            R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14,
            R.id.tv_15, R.id.tv_16, R.id.tv_17, R.id.tv_18})
    void gradeClick(View v) {
        // The tag must hold an integer from 0 to 18. It, not the array position, picks the item
        // the next pad value updates, and a missing or non-numeric tag throws here.
        mOperatingPos = Integer.parseInt(v.getTag().toString());
        showNumSelectWindow();
    }

    @OnClick(R.id.iv_sign)
    void sign() {
        showSignDialog();
    }

    @OnClick(R.id.bt_commit)
    void submit() {


        // Checks stop at the first failure in this order: signature, lesson content, opinion. Text
        // that is only whitespace counts as empty.
        if (bitmap == null) {
            showToast("请先签名");
            return;
        } else if (mEtContent.getText().toString().trim().equals("")) {
            showToast("请输入授课内容");
            return;
        } else if (mEtIssue.getText().toString().trim().equals("")) {
            showToast("请输入您的意见与建议");
            return;
        }

        // The score request is created only inside the upload's onNext because it needs the
        // uploaded signature's fileUrl, so the image upload always comes first.
        UploadImgRequest request = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO response) {
                TeachAbilityRequest request = new TeachAbilityRequest(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {
                    @Override
                    public void onNext(DealStudentExamHardWareDTO response) {
                        showToast("提交成功");
                        // State 2 shows failed and any other state shows passed, while the gray
                        // background is used only for state 0.
                        bt.setText(response.getState() == 2 ? "未通过" : "已通过");

                        if (response.getState() == 0) {
                            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                        } else {
                            bt.setBackgroundResource(R.drawable.no_hard_background_red);
                        }
                        btCommit.setText("已提交");
                        btCommit.setBackgroundResource(R.color.gray);

                        // Disabling the button keeps a later tap from uploading the signature and
                        // sending the sheet again.
                        btCommit.setEnabled(false);
                    }
                }, SPU.getCourseId(mActivity), mStudentDto.getStudent_userid(),
                        "" + mCurrentData[0], "" + mCurrentData[1], "" + mCurrentData[2], "" + mCurrentData[3], "" + mCurrentData[4],
                        "" + mCurrentData[5], "" + mCurrentData[6], "" + mCurrentData[7], "" + mCurrentData[8], "" + mCurrentData[9],
                        "" + mCurrentData[10], "" + mCurrentData[11], "" + mCurrentData[12], "" + mCurrentData[13], "" + mCurrentData[14],
                        "" + mCurrentData[15], "" + mCurrentData[16], "" + mCurrentData[17], "" + mCurrentData[18], mSum,
                        mEtContent.getText().toString().trim(), mEtIssue.getText().toString().trim(), response.fileUrl);
                mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
            }
        }, Utils.compressImage(mActivity,bitmap));
        HttpManager.getManager().doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));


    }

    /**
     * mOperatingPos is the index of the item being edited. mSum starts at 100, which equals the
     * sum of mMaxData, matching the full marks every item starts with.
     */
    private int mOperatingPos = 0;
    private double mSum = 100;

    private int[] mMaxData = {2, 1, 2, 1, 2, 2, 10, 8, 10, 10, 10, 8, 8, 10, 6, 3, 3, 2, 2};//每项指标的最大分值
    /**
     * Starts equal to the maxima, so an untouched item counts at full marks. count() rebuilds the
     * total from this array.
     */
    private double[] mCurrentData = {2, 1, 2, 1, 2, 2, 10, 8, 10, 10, 10, 8, 8, 10, 6, 3, 3, 2, 2};//每项指标的当前分值

    StudentExamDTO mStudentDto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_teach_ability);
        ButterKnife.bind(this);

        // The "grade_dto" extra must be present, since mStudentDto is dereferenced right away and
        // again in submit().
        mStudentDto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        MyImageLoad.init(mActivity);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + (mStudentDto.getReal_photo()), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + mStudentDto.getName());
        tvIdCard.setText("身份证号：" + mStudentDto.getId_number());

        // Point 0 shows not examined, 1 passed and 2 failed; any other value leaves bt as the
        // layout defines it.
        if (mStudentDto.getPoint() == 0) {
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (mStudentDto.getPoint() == 1) {
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (mStudentDto.getPoint() == 2) {
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
        mTvDate.setText(mDateFormat.format(Calendar.getInstance().getTime()));

    }

    /**
     * 显示数值选择框
     */
    private void showNumSelectWindow() {
        // The pad is created on first use with the current item's maximum; afterwards changeData
        // only resets that maximum. The callback reads mOperatingPos when it runs, so it updates
        // whichever item was tapped last.
        if (mSetNumWindow == null) {
            mSetNumWindow = new SetDoubleNumWindow(mActivity, s -> {
                mTvGrades[mOperatingPos].setText(s);
                // Replaces the item's old value in the running total. For example, item 6 at 10
                // set to 7 gives 100 − 10 + 7 = 97, and count() then recomputes the same total
                // from the array.
                mSum -= mCurrentData[mOperatingPos];
                mSum += Double.parseDouble(s);
                mCurrentData[mOperatingPos] = Double.parseDouble(s);
                mTvSumGrade.setText(String.valueOf(mSum));
                count();
            }, mMaxData[mOperatingPos]);
        } else {
            mSetNumWindow.changeData(mMaxData[mOperatingPos]);
        }
        mSetNumWindow.showAtLocation(ivHead, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 计算总分并判断是否达到80分
     */
    private void count() {
        // Recomputes from scratch so the result does not depend on the earlier mSum. With the
        // threshold at 80, a total of 79.5 fails and exactly 80 passes.
        mSum = 0;
        for (int i = 0; i < mCurrentData.length; i++) {
            mSum += mCurrentData[i];
        }
        mTvSumGrade.setText(String.valueOf(mSum));

        if (mSum < 80) {
            mTvResult.setText("未通过");
            mResult = 0;
        } else {
            mTvResult.setText("通过");
            mResult = 1;
        }

    }

    /**
     * Holds the confirmed signature. It stays null until the sign dialog returns one, and submit()
     * stops while it is null.
     */
    Bitmap bitmap;

    private void showSignDialog() {
        // The dialog and its callback are created once; each later signature replaces bitmap and
        // the preview in ivSign.
        if (signDialog == null) {
            signDialog = new SignDialog();
            signDialog.setMyDialogOnClick(b -> {
                bitmap = b;
                ivSign.setImageBitmap(bitmap);
            });
        }
        signDialog.show(mActivity.getFragmentManager(), "");
    }
}
