/*
 * Scores one student's practical exam of fourteen items, then submits the signed result. Every
 * item starts at its full mark, and the full marks add up to 100. Tapping an item opens a number
 * picker capped at that item's maximum; the picked value replaces the item's score, and count
 * recomputes the total and the pass flag. Submitting needs a signature from the sign dialog. The
 * signature image is uploaded first, and only its success callback sends the fourteen scores, the
 * total, the pass flag and the file URL, after which the commit button is disabled.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alsator.RedCrossPad.dialog.SetDoubleNum4Window;
import com.alsator.RedCrossPad.dialog.SetDoubleNumWindow;
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.HeartBack1Request;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.CacheUtil;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

public class HeartBackActivity1 extends BaseActivity {
    @BindViews({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7,
            R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13})
    TextView[] mTvGrades;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.tv_grade)
    TextView mTvSumGrade;

    private SetDoubleNumWindow mSetNumWindow;
    private SetDoubleNum4Window mSetNum4Window;
    /**
     * Starts as 1 because the untouched sheet is all full marks, which passes every check in
     * count.
     */
    private int mResult = 1; //是否考试通过
    private int mOperatingPos = 0;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.ll_view)
    LinearLayout mLlView;

    private double mSum = 100;//总成绩
    /**
     * Sums to 100, which is why mSum starts at 100 with every item at full marks; index i matches
     * tv_i and mCurrentData[i].
     */
    private int[] mMaxData = {3, 2, 4, 3, 36, 4, 15, 5, 8, 4, 8, 2, 4, 2};//每项满分
    private double mCurrentData[] = {3, 2, 4, 3, 36, 4, 15, 5, 8, 4, 8, 2, 4, 2};
    @BindView(R.id.bt_commit)
    Button btCommit;

    StudentExamDTO mStudentDto;

    Bitmap bitmap;

    @OnClick({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13})
    void gradeClick(View view) {
        // Each grade view's tag must be its index as a string, 0 to 13; item 2 gets the other
        // picker type, and the rest share the common one.
        mOperatingPos = Integer.parseInt(view.getTag().toString());
        if (mOperatingPos == 2) {
            showNum4SelectWindow();
        } else {
            showNumSelectWindow();
        }
    }

    @OnClick(R.id.bt_sign)
    void sign() {
        showSignDialog();
    }

    @OnClick(R.id.bt_commit)
    void submit() {//提交考试结果
        if (bitmap == null) {
            showToast("请先签名");
            return;
        }
        //上传签名图片
        UploadImgRequest request = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO dto) {
                // The score request is built only here, after the signature upload answered,
                // because it sends the uploaded file's URL.
                HeartBack1Request request = new HeartBack1Request(mActivity, new
                        HttpCallback<DealStudentExamHardWareDTO>() {
                            @Override
                            public void onNext(DealStudentExamHardWareDTO dto) {
                                showToast("提交成功");
                                // Both 0 and 2 read as failed and get the gray background.
                                bt.setText(dto.getState() == 0 || dto.getState() == 2 ? "未通过" : "已通过");
                                if (dto.getState() == 0 || dto.getState() == 2) {
                                    bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                                } else {
                                    bt.setBackgroundResource(R.drawable.no_hard_background_red);
                                }
                                // Once the server accepts the scores, the commit button is
                                // disabled, so the same sheet cannot be sent twice from this
                                // screen.
                                btCommit.setText("已提交");
                                btCommit.setBackgroundResource(R.color.gray);
                                btCommit.setEnabled(false);
                            }
                        },
                        SPU.getCourseId(mActivity),
                        mStudentDto.getStudent_userid(),
                        mCurrentData[0] + "", mCurrentData[1] + "", mCurrentData[2] + "", mCurrentData[3] + "",
                        mCurrentData[4] + "", mCurrentData[5] + "", mCurrentData[6] + "", mCurrentData[7] + "",
                        mCurrentData[8] + "", mCurrentData[9] + "", mCurrentData[10] + "", mCurrentData[11] + "",
                        mCurrentData[12] + "", mCurrentData[13] + "", mSum, mResult,
                        dto.fileUrl);
                mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
            }
        }, Utils.compressImage(mActivity, bitmap));

        // This only starts the upload; the scores are sent only from the upload's onNext.
        HttpManager.getManager().doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStudentDto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        setContentView(R.layout.ac_heart_reback1);
        ButterKnife.bind(this);
        MyImageLoad.init(mActivity);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + mStudentDto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + mStudentDto.getName());
        tvIdCard.setText("身份证号：" + mStudentDto.getId_number());
        // Same point-to-status mapping as the trauma page: 1 shows passed in red, 0 and 2 show
        // gray, and any other value keeps the layout's text.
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
    }

    private void showNumSelectWindow() {
        // The window is created once; later taps only reset its cap to the tapped item's maximum
        // through changeData.
        if (mSetNumWindow == null) {
            // The lambda reads mOperatingPos when a number is picked, not when the window was
            // made, so it writes to the item tapped last.
            mSetNumWindow = new SetDoubleNumWindow(mActivity, num -> {
                mTvGrades[mOperatingPos].setText(num);
                // Swapping the old score for the new one keeps mSum right, and count then
                // recomputes it from all fourteen items anyway. Example: with every other item
                // full, item 6 at 15 picked down to 10 takes the total from 100 to 95.
                mSum = mSum - mCurrentData[mOperatingPos];
                mSum = mSum + Double.parseDouble(num);
                mCurrentData[mOperatingPos] = Double.parseDouble(num);
                mTvSumGrade.setText(String.valueOf(mSum));
                count();
            }, mMaxData[mOperatingPos]);
        } else {
            mSetNumWindow.changeData(mMaxData[mOperatingPos]);
        }
        mSetNumWindow.showAtLocation(mLlView, Gravity.BOTTOM, 0, 0);
    }

    private void showNum4SelectWindow() {
        if (mSetNum4Window == null) {
            mSetNum4Window = new SetDoubleNum4Window(mActivity, num -> {
                mTvGrades[mOperatingPos].setText(num);
                mSum = mSum - mCurrentData[mOperatingPos];
                mSum = mSum + Double.parseDouble(num);
                mCurrentData[mOperatingPos] = Double.parseDouble(num);
                mTvSumGrade.setText(String.valueOf(mSum));
                count();
            }, mMaxData[mOperatingPos]);
        } else {
            mSetNum4Window.changeData(mMaxData[mOperatingPos]);
        }
        mSetNum4Window.showAtLocation(mLlView, Gravity.BOTTOM, 0, 0);
    }

    private void count() {
        // The total is rebuilt from every item, so it does not depend on the running updates made
        // before this call.
        mSum = 0;
        for (int i = 0; i < mCurrentData.length; i++) {
            mSum += mCurrentData[i];
        }
        mTvSumGrade.setText(String.valueOf(mSum));

        // The item thresholds are fractions of the item maxima: 0.6 or 0.75 of 4 is 2.4 or 3, 0.6
        // or 0.75 of 36 is 21.6 or 27, and 2.4 and 9 are 0.6 of 4 and 15. Example: item 4 at 25
        // passes when TYPE is 0 (25 ≥ 21.6) but fails otherwise (25 < 27). Any single failed
        // check, or a total under 60, sets mResult to 0.
        if (mCurrentData[2] < 4 * (CacheUtil.TYPE == 0 ? 0.6 : 0.75) || //（1）掌握情况 不低于60%，TYPE非0时不低于75%
                mCurrentData[4] < 36 * (CacheUtil.TYPE == 0 ? 0.6 : 0.75) || //（2）掌握情况 不低于60%，TYPE非0时不低于75%
                mCurrentData[5] < 2.4 || //（3）掌握情况 不低于60%
                mCurrentData[6] < 9 || //（4）掌握情况 不低于60%
                mSum < 60 //全部操作要点掌握情况不低于60%
                ) {
            mResult = 0;
            mTvResult.setText("未通过");
        } else {
            mResult = 1;
            mTvResult.setText("通过");
        }
    }


    private SignDialog signDialog;

    private void showSignDialog() {
        // The dialog and its callback are made once; each new signature replaces bitmap, which
        // submit checks before sending.
        if (signDialog == null) {
            signDialog = new SignDialog();
            signDialog.setMyDialogOnClick(bitmap -> {
                this.bitmap = bitmap;
                ivSign.setImageBitmap(bitmap);
            });
        }
        signDialog.show(mActivity.getFragmentManager(), "");
    }
}
