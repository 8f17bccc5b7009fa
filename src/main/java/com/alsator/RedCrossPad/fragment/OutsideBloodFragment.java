/*
 * Scores one student on an eleven-item sheet, keeps the total and the pass/fail verdict on screen,
 * and submits the result with a drawn signature. Each tap on an item row toggles or cycles its
 * value in grades. count then recomputes gradeSum, isPass and state and refreshes the grade,
 * result and radio views. Committing needs a signature bitmap from SignDialog. commitGrade uploads
 * the compressed image, and only on success does it send the grades with the returned file URL and
 * mark the button as submitted.
 */
package com.alsator.RedCrossPad.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirevel.retrofit.network.HttpManager;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.activity.AfterCount;
import com.alsator.RedCrossPad.base.BaseFragment;
import com.alsator.RedCrossPad.dialog.SignDialog;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWareDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.DealStudentExamTable1Request;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

public class OutsideBloodFragment extends BaseFragment {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rg_9)
    RadioGroup rg9;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Signature from SignDialog; null until the user signs, and commit refuses to proceed while it
     * is null.
     */
    Bitmap bitmap;
    /**
     * One value per item row ll_1..ll_11 in order, starting at full marks. Indices 5 and 8 are 0/1
     * gate items left out of the sum, index 7 runs 0 to 2 in steps of 0.5, and the rest are 0 or
     * 1.
     */
    private double grades[] = new double[]{1, 1, 1, 1, 1, 1, 1, 2, 1, 1, 1};
    private StudentExamDTO dto;
    /**
     * Starts at 10 because the initial grades without indices 5 and 8 add to 1+1+1+1+1+1+2+1+1 =
     * 10, matching what count would give before any tap.
     */
    private double gradeSum = 10d;
    private int state = 1;
    private SignDialog signDialog;
    /**
     * Chooses the commit behaviour: 0 only recomputes, 1 needs a signature and submits. It starts
     * at 1.
     */
    private int flag = 1;
    int isPass = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_outsideblood;
    }

    /**
     * The student travels in the fragment arguments under "grade_dto" so it survives the system
     * recreating the fragment. initView reads it back with the same key, so the fragment must be
     * created here.
     */
    public static OutsideBloodFragment getInstance(StudentExamDTO dto) {//提供一个公开的创建方法  返回OutsideBloodFragment实例
        OutsideBloodFragment fragment = new OutsideBloodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade_dto", dto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        dto = (StudentExamDTO) getArguments().getSerializable("grade_dto");
    }

    private void showSignDialog() {
        // The dialog is built once and reused, so its callback is attached only on first show.
        // Later signatures replace bitmap and the preview.
        if (signDialog == null) {
            signDialog = new SignDialog();
            signDialog.setMyDialogOnClick((bitmap) -> {
                this.bitmap = bitmap;
                ivSign.setImageBitmap(bitmap);
            });
        }
        signDialog.show(mActivity.getFragmentManager(), "");
    }

    private void count() {
        // Example: ll_1 and ll_2 at 0 and ll_8 at 1.5 give 10 - 1 - 1 - 0.5 = 7.5, a pass if both
        // gate items are 1. One more 0 gives 6.5, below 7, a fail.
        gradeSum = 0d;
        state = 0;
        for (int i = 0; i < grades.length; i++) {
            if (i == 5 || i == 8) continue;
            gradeSum += grades[i];
        }
        if (grades[5] == 1 && grades[8] == 1) isPass = 1;
        else isPass = 0;
        if (isPass == 1) rg9.check(R.id.rb_9_1);
        else rg9.check(R.id.rb_9_2);
        tvGrade.setText("" + gradeSum);
        // A total below 7 fails even with both gates met, and a failed gate fails even at full
        // marks.
        if (gradeSum < 7 || isPass == 0) {
            tvResult.setText("未通过");
            state = 0;
        } else {
            tvResult.setText("通过");
            state = 1;
        }
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_10, R.id.ll_11, R.id.ll_9})
    public void onViewClicked(View view) {
        // Gate rows ll_6 and ll_9 switch between two images rather than text. count runs after
        // every tap, so the total and verdict never lag the sheet.
        switch (view.getId()) {
            case R.id.ll_1:
                if (grades[0] == 1) {
                    grades[0] = 0;
                    tv1.setText("0");
                } else {
                    grades[0] = 1;
                    tv1.setText("1");
                }
                break;
            case R.id.ll_2:
                if (grades[1] == 1) {
                    grades[1] = 0;
                    tv2.setText("0");
                } else {
                    grades[1] = 1;
                    tv2.setText("1");
                }
                break;
            case R.id.ll_3:
                if (grades[2] == 1) {
                    grades[2] = 0;
                    tv3.setText("0");
                } else {
                    grades[2] = 1;
                    tv3.setText("1");
                }
                break;
            case R.id.ll_4:
                if (grades[3] == 1) {
                    grades[3] = 0;
                    tv4.setText("0");
                } else {
                    grades[3] = 1;
                    tv4.setText("1");
                }
                break;
            case R.id.ll_5:
                if (grades[4] == 1) {
                    grades[4] = 0;
                    tv5.setText("0");
                } else {
                    grades[4] = 1;
                    tv5.setText("1");
                }
                break;
            case R.id.ll_6:
                if (grades[5] == 1) {
                    grades[5] = 0;
                    iv6.setImageResource(R.mipmap.cuo);
                } else {
                    grades[5] = 1;
                    iv6.setImageResource(R.mipmap.dui);
                }
                break;
            case R.id.ll_7:
                if (grades[6] == 1) {
                    grades[6] = 0;
                    tv7.setText("0");
                } else {
                    grades[6] = 1;
                    tv7.setText("1");
                }
                break;
            case R.id.ll_8:
                // cycles 0 -> 0.5 -> 1 -> 1.5 -> 2 -> 0
                double grade8 = 0;
                // A value outside the five steps falls back to 2.
                if (grades[7] == 2) grade8 = 0;
                else if (grades[7] == 1.5) {
                    grade8 = 2;
                    tv8.setText("2");
                } else if (grades[7] == 1) grade8 = 1.5;
                else if (grades[7] == 0.5) grade8 = 1;
                else if (grades[7] == 0) grade8 = 0.5;
                else grade8 = 2;
                grades[7] = grade8;
                // The shown text is the double's string form, so values read as "1.5" or "2.0".
                tv8.setText(String.valueOf(grades[7]));
                break;
            case R.id.ll_9:
                if (grades[8] == 1) {
                    grades[8] = 0;
                    iv9.setImageResource(R.mipmap.cuo);
                } else {
                    grades[8] = 1;
                    iv9.setImageResource(R.mipmap.dui);
                }
                break;
            case R.id.ll_10:
                if (grades[9] == 1) {
                    grades[9] = 0;
                    tv10.setText("0");
                } else {
                    grades[9] = 1;
                    tv10.setText("1");
                }
                break;
            case R.id.ll_11:
                if (grades[10] == 1) {
                    grades[10] = 0;
                    tv11.setText("0");
                } else {
                    grades[10] = 1;
                    tv11.setText("1");
                }
                break;
        }
        count();
    }

    @OnClick({R.id.iv_sign, R.id.bt_commit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
                showSignDialog();
                break;
            case R.id.bt_commit:
                switch (flag) {
                    case 0:
                        count();
                        break;
                    case 1:
                        // Without a signature the tap only shows a toast and returns, so nothing
                        // is uploaded.
                        if (bitmap == null) {
                            showToast("请先签名");
                            return;
                        }
                        commitGrade();
                        break;
                }
                break;
        }
    }

    /**
     * 上传签名图片后提交成绩
     */
    private void commitGrade() {
        // The grade request is built only in the upload's success callback, so a failed upload
        // submits nothing.
        UploadImgRequest request = new UploadImgRequest(mActivity,
                new HttpCallback<FileDTO>() {
                    @Override
                    public void onNext(FileDTO dto) {
                        // Here dto is the uploaded FileDTO, shadowing the field, so the student id
                        // comes through OutsideBloodFragment.this.dto while dto.fileUrl is the
                        // signature's URL. Grades go as strings such as "1.0".
                        DealStudentExamTable1Request request1 = new DealStudentExamTable1Request(mActivity,
                                new HttpCallback<DealStudentExamHardWareDTO>() {
                                    @Override
                                    public void onNext(DealStudentExamHardWareDTO dto) {
                                        // The host activity is cast to AfterCount, so any other
                                        // host throws. The button is then greyed and disabled so
                                        // the same sheet is not sent twice.
                                        showToast("提交成功");
                                        ((AfterCount) getActivity()).count2();
                                        btCommit.setText("已提交");
                                        btCommit.setBackgroundResource(R.color.gray);
                                        btCommit.setEnabled(false);
                                    }
                                }, OutsideBloodFragment.this.dto.getStudent_userid(), grades[0] + "",
                                grades[1] + "", grades[2] + "", grades[3] + "",
                                grades[4] + "", grades[5] + "", grades[6] + "", grades[7] + "", grades[8] + "", grades[9] + "", grades[10] + "", isPass, gradeSum, state, dto.fileUrl);
                        mManager.doHttpRequest(request1, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
                    }
                }, Utils.compressImage(mActivity, bitmap));
        HttpManager.getManager().doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }
}
