/*
 * Scores one student's exam across fourteen items. The student record arrives in the intent, and
 * each grade tap opens a number picker capped at that item's maximum. Each picked value updates
 * the item score, the total and the pass result. A signature drawn in a dialog is kept as a
 * bitmap. Submitting uploads that image first, then sends the scores, total, result and file URL
 * in a second request, and on success shows the returned state and disables the commit button.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.alsator.RedCrossPad.dialog.SetDoubleNumWindow;
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.HeartBack2Request;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.CacheUtil;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

public class HeartBackActivity2 extends BaseActivity {

    /**
     * Latest signature from the sign dialog; it stays null until one is drawn, and submit refuses
     * to send while it is null.
     */
    Bitmap bitmap;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.bt)
    Button bt;
    @BindViews({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13})
    TextView[] mTvGrades;
    @BindView(R.id.tv_grade)
    TextView mTvSumGrade;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    private SignDialog signDialog;
    @BindView(R.id.ll_view)
    LinearLayout mLlView;
    StudentExamDTO mStudentDto;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Created on the first grade tap and reused; its callback reads mOperatingPos when it fires,
     * so each value applies to the most recently tapped item.
     */
    private SetDoubleNumWindow mSetNumWindow;
    private int mOperatingPos = 0;
    /**
     * Starts at 100 because the initial mCurrentData values sum to 100
     * (3+2+4+3+36+4+15+8+4+8+2+5+4+2).
     */
    private double mSum =100d;
    /**
     * 1 means pass and 0 means fail, as set by count(). The full initial scores pass every check
     * in count(), so the field starts at 1.
     */
    private int mResult = 1;

    /**
     * Per-item maximums handed to the picker. mCurrentData starts equal to them, so every item
     * begins at full marks; both arrays line up index for index with mTvGrades.
     */
    private int[] mMaxData = new int[]{3, 2, 4, 3, 36, 4, 15, 8, 4, 8, 2, 5, 4 , 2};
    private double[] mCurrentData = new double[]{3, 2, 4, 3, 36, 4, 15, 8, 4, 8, 2, 5, 4 , 2};

    // Each grade view's tag holds its index into mCurrentData / mMaxData
    @OnClick({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12 , R.id.tv_13})
    void gradeClick(View view) {
        // Requires each grade view's tag to be an integer string from 0 to 13.
        mOperatingPos = Integer.parseInt(view.getTag().toString());
        showNumSelectWindow();
    }
    @OnClick(R.id.iv_sign)
    void sign() {
        showSignDialog();
    }
    @OnClick(R.id.bt_commit)
    void submit() {
            if (bitmap == null) {
                showToast("请先签名");
                return;
            }
            // Step one uploads the compressed signature. Only its success callback starts step
            // two, so scores are sent only together with a file URL.
            UploadImgRequest request = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {

                @Override
                public void onNext(FileDTO fileDTO) {
                    // Step two sends each item as a string made by concatenation (36.0 becomes
                    // "36.0"), followed by mSum, mResult and the uploaded file's URL.
                    HeartBack2Request request = new HeartBack2Request(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {
                        @Override
                        public void onNext(DealStudentExamHardWareDTO dto) {
                            showToast("提交成功");
                            // Server state 0 or 2 is shown as failed on gray; any other state is
                            // shown as passed on red.
                            bt.setText(dto.getState() == 0 || dto.getState() == 2 ? "未通过" : "已通过");
                            if (dto.getState() == 0 || dto.getState() == 2) {
                                bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                            } else {
                                bt.setBackgroundResource(R.drawable.no_hard_background_red);
                            }
                            // Disabling the commit button after success keeps the same scores from
                            // being sent twice.
                            btCommit.setText("已提交");
                            btCommit.setBackgroundResource(R.color.gray);
                            btCommit.setEnabled(false);
                        }
                    }, SPU.getCourseId(mActivity), mStudentDto.getStudent_userid(), mCurrentData[0] + "", mCurrentData[1] + "", mCurrentData[2] + "", mCurrentData[3] + "", mCurrentData[4] + "", mCurrentData[5] + "", mCurrentData[6] + "", mCurrentData[7] + "", mCurrentData[8] + "", mCurrentData[9] + "", mCurrentData[10] + "", mCurrentData[11] + "", mCurrentData[12] + "", mCurrentData[13] + "", mSum, mResult, fileDTO.fileUrl);
                    mManager.doHttpRequest(request,new WebDtoMap(),
                            SPU.getSessionId(mActivity),
                            SPU.getUserId(mActivity));
                }
            }, Utils.compressImage(mActivity, bitmap));
            HttpManager.getManager().doHttpRequest(request,new WebDtoMap(),
                    SPU.getSessionId(mActivity),
                    SPU.getUserId(mActivity));




    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_heart_reback2);
        ButterKnife.bind(this);
        // The caller must supply a StudentExamDTO under "grade_dto"; every line below reads from
        // it.
        mStudentDto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        MyImageLoad.init(mActivity);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + mStudentDto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + mStudentDto.getName());
        tvIdCard.setText("身份证号：" + mStudentDto.getId_number());
        // Point values 0, 1 and 2 select the label and background. Any other value leaves bt as
        // the layout defines it.
        if (mStudentDto.getPoint() == 0f) {
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (mStudentDto.getPoint() == 1f) {
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (mStudentDto.getPoint() == 2f) {
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
    }


    private void showNumSelectWindow() {
        // The picker is built once with the first tapped item's maximum. Later taps call
        // changeData, so tapping tv_4 caps input at 36.
        if (mSetNumWindow == null) {
            mSetNumWindow = new SetDoubleNumWindow(mActivity, s -> {
                mTvGrades[mOperatingPos].setText(s);
                // Swaps the old item value for the new one in the running total: item 4 going from
                // 36 to 30 gives 100 - 36 + 30 = 94. count() then recomputes the total from all
                // items.
                mSum = mSum - mCurrentData[mOperatingPos] + Double.parseDouble(s);
                mCurrentData[mOperatingPos] = Double.parseDouble(s);
                mTvSumGrade.setText(String.valueOf(mSum));
                count();
            }, mMaxData[mOperatingPos]);
        } else {
            mSetNumWindow.changeData(mMaxData[mOperatingPos]);
        }
        mSetNumWindow.showAtLocation(mLlView, Gravity.BOTTOM, 0, 0);
    }

    // Recomputes the total; passing needs the key items above their minimums and a total of at least 60
    private void count() {
        mSum = 0;
        for (int i = 0; i < mCurrentData.length; i++) {
            mSum += mCurrentData[i];
        }
        mTvSumGrade.setText(String.valueOf(mSum));
        // With CacheUtil.TYPE 0 the cut-offs are 2.4 for item 2 and 21.6 for item 4; otherwise
        // they are 3 and 27. Item 5 needs 2.4 and item 6 needs 9, and a value equal to a cut-off
        // passes. Item 6 at 8 fails even with a total of 93.
        if (mCurrentData[2] < 4 * (CacheUtil.TYPE == 0 ? 0.6 : 0.75)
                || mCurrentData[4] < 36 * (CacheUtil.TYPE == 0 ? 0.6 : 0.75)
                || mCurrentData[5] < 2.4
                || mCurrentData[6] < 9
                || mSum < 60) {
            mResult = 0;
            mTvResult.setText("未通过");
        } else {
            mResult = 1;
            mTvResult.setText("通过");
        }
    }

    private void showSignDialog() {
        if (signDialog == null) {
            signDialog = new SignDialog();
            // The callback stores the drawn bitmap for submit and shows it in ivSign; signing
            // again replaces the stored bitmap.
            signDialog.setMyDialogOnClick(bitmap -> {
                HeartBackActivity2.this.bitmap = bitmap;
                ivSign.setImageBitmap(bitmap);
            });
        }
        signDialog.show(mActivity.getFragmentManager(),"");
    }
}
