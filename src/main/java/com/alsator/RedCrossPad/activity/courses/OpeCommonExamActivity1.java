/*
 * Submits a practical exam result for one student. onCreate reads the student from the "grade_dto"
 * intent extra and fills in the photo, name, ID number, current status and today's date. The user
 * picks one of four options with select and signs through a SignDialog, whose callback stores the
 * signature bitmap. commit then runs two requests in sequence: it uploads the compressed signature
 * and, only if that succeeds, sends the exam record and disables the submit button. commit sends
 * nothing until a signature exists and the course name field is not blank.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.CommonExemRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * APP【实际操作】考试
 */
public class OpeCommonExamActivity1 extends BaseActivity {
    @BindView(R.id.bt)
    Button bt;

    @OnClick(R.id.iv_sign)
    void sign() {
        showSignDialog();
    }

    /**
     * The exam record is sent from inside the upload's success callback, so it never goes out if
     * the upload fails. Its payload carries the option as mChoosen + 1, which gives 1 to 4 for
     * iv_0 to iv_3, and the full signature again as Base64.
     */
    @OnClick(R.id.bt_commit)
    void commit() {
        if (bitmap == null) {
            showToast("请先签名");
            return;
        }
        if (mEtIssue.getText().toString().trim().equals("")) {
            showToast("请输入课程名");
            return;
        }
        UploadImgRequest uploadImgRequest = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO dto) {
                CommonExemRequest commonExemRequest = new CommonExemRequest(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {
                    @Override
                    public void onNext(DealStudentExamHardWareDTO dealStudentExamHardWareDTO) {
                        showToast("提交成功");
                        // Text and background come from separate checks: the text reads 未通过 only
                        // for state 2, while the gray background is used only for state 0 and
                        // every other state gets red.
                        bt.setText(dealStudentExamHardWareDTO.getState() == 2 ? "未通过" : "已通过");
                        if (dealStudentExamHardWareDTO.getState() == 0) {
                            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                        } else {
                            bt.setBackgroundResource(R.drawable.no_hard_background_red);
                        }
                        // Disabling btCommit after success keeps the same record from being sent
                        // again from this screen.
                        btCommit.setText("已提交");
                        btCommit.setBackgroundResource(R.color.gray);
                        btCommit.setEnabled(false);
                    }
                }, SPU.getCourseId(mActivity), mStudentDto.getStudent_userid(),
                        mChoosen + 1, mEtIssue.getText().toString().trim(), Utils.Bitmap2Base64(bitmap));
                mManager.doHttpRequest(commonExemRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
            }
        }, Utils.compressImage(mActivity, bitmap));
        // Starts the chain and does not wait, so commit returns before either request finishes.
        HttpManager.getManager().doHttpRequest(uploadImgRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    @OnClick({R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3})
    void select(View v) {
        // The tag is parsed as a number and used as an index into mSelections, so each option
        // view's tag must be a string from 0 to 3; a missing or non-numeric tag throws here.
        int i = Integer.parseInt(v.getTag().toString());
        // Tapping the option that is already chosen does nothing.
        if (i != mChoosen) {
            mSelections[i].setImageResource(R.mipmap.dui);
            mSelections[mChoosen].setImageResource(0);
            // The result text changes only when moving to or from option 3. Moving from 0 to 3
            // shows 未通过 and sets state 0; moving from 3 to 1 shows 通过 and sets state 1; moving
            // from 1 to 2 leaves the text as it was.
            if (i == 3) {
                tvResult.setText("未通过");
                state = 0;
            } else {
                if (mChoosen == 3) {
                    tvResult.setText("通过");
                    state = 1;
                }
            }
            mChoosen = i;
        }
    }

    /**
     * Index order is iv_0 to iv_3, matching the tag values that select parses.
     */
    @BindViews({R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3})
    ImageView[] mSelections;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_issue)
    EditText mEtIssue;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Formats today's date for mTvDate with year, month and day markers.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private SignDialog signDialog;
    private int state = 1;
    /**
     * Index of the currently checked option, starting at 0; commit sends it plus one.
     */
    private int mChoosen = 0;
    StudentExamDTO mStudentDto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_ope_common_exam1);
        ButterKnife.bind(this);

        // getSerializableExtra returns null when the extra is absent, and the calls below would
        // then throw, so the caller must always supply it.
        mStudentDto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        MyImageLoad.init(mActivity);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + mStudentDto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + mStudentDto.getName());
        tvIdCard.setText("身份证号：" + mStudentDto.getId_number());

        // The point is compared exactly with 0, 1 and 2; any other value leaves bt as the layout
        // defines it.
        if (mStudentDto.getPoint() == 0.0f) {
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (mStudentDto.getPoint() == 1.0f) {
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (mStudentDto.getPoint() == 2.0f) {
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
        mTvDate.setText(mDateFormat.format(Calendar.getInstance().getTime()));
    }

    /**
     * The dialog and its callback are created once and reused, and each new signature replaces the
     * stored bitmap and the preview in ivSign.
     */
    private void showSignDialog() {
        if (signDialog == null) {
            signDialog = new SignDialog();
            // The lambda parameter shadows the field, so the field is assigned through the
            // qualified this.
            signDialog.setMyDialogOnClick(bitmap -> {
                OpeCommonExamActivity1.this.bitmap = bitmap;
                ivSign.setImageBitmap(bitmap);
            });
        }
        signDialog.show(mActivity.getFragmentManager(), "");
    }

    /**
     * The signature image from the dialog; it stays null until the user signs, and commit checks
     * for that before uploading.
     */
    Bitmap bitmap;
}
