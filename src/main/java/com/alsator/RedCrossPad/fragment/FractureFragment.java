/*
 * Scores one student's fracture exam. Twelve tappable rows each toggle a 0/1 entry in grades, and
 * every toggle reruns count(), which totals ten entries, treats entries 7 and 10 as must-pass
 * checks, and shows the total, the radio choice and the pass text. Tapping ivSign opens a
 * signature dialog whose bitmap is kept. A commit press refuses to go on without that bitmap, then
 * uploads it and, only after the upload answers, posts all scores with the returned file URL. The
 * exam DTO arrives through the arguments bundle that getInstance fills and initView reads.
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
import com.alsator.RedCrossPad.network.request.DealStudentExamTable2Request;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

/**
 * 骨折评分
 */
public class FractureFragment extends BaseFragment {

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
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.iv_11)
    ImageView iv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.rg_9)
    RadioGroup rg9;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Row ll_n writes index n-1; each entry is 0 or 1 and all start at 1. Indexes 7 and 10 are the
     * icon rows iv8 and iv11: they decide isPass and are left out of gradeSum.
     */
    private int grades[] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    // what count() gives for the all-ones defaults
    private int gradeSum = 10;
    /**
     * 1 when count() last judged a pass, 0 otherwise; it starts at 1 to agree with the all-ones
     * grades and is sent as the state value on submit.
     */
    private int state = 1;
    private int flag = 1;             //当前是评分状态还是签名状态
    /**
     * Signature from the dialog; it stays null until the user signs, which blocks submission, and
     * is replaced each time they sign again.
     */
    Bitmap bitmap;

    private StudentExamDTO dto;

    /**
     * The fragment must be built here, since initView reads the "grade_dto" key back from
     * getArguments() and casts it.
     */
    public static FractureFragment getInstance(StudentExamDTO dto) {
        FractureFragment fragment = new FractureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade_dto",dto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        dto = (StudentExamDTO) getArguments().getSerializable("grade_dto");
    }

    private SignDialog signDialog;

    /**
     * The dialog is created once and reused, so its callback is registered a single time; each
     * signature it returns overwrites bitmap and is shown in ivSign.
     */
    private void showSignDialog(){
        if (signDialog == null){
            signDialog = new SignDialog();
            signDialog.setMyDialogOnClick((bitmap)->{
                this.bitmap = bitmap;
                ivSign.setImageBitmap(bitmap);
            });
        }
        signDialog.show(mActivity.getFragmentManager(),"");
    }

    /**
     * Sums the ten scored entries, so gradeSum runs 0 to 10, and sets isPass to 1 only when both
     * check entries are 1. It mirrors isPass in rg9 and reports a pass only for a sum of at least
     * 7 with isPass 1. For example, zeroing rows 1, 2 and 3 gives 7 and still passes, a fourth
     * zero gives 6 and fails, and zeroing row 8 fails even at 10.
     */
    private void count(){
        gradeSum = 0;
        state = 0;
        for (int i = 0; i < grades.length; i++){
            if (i == 7 || i == 10){
                continue;
            }
            gradeSum += grades[i];
        }

        if (grades[7] + grades[10] == 2){
            isPass = 1;
        }else {
            isPass = 0;
        }

        if (isPass == 1){
            rg9.check(R.id.rb_9_1);
        }else {
            rg9.check(R.id.rb_9_2);
        }

        tvGrade.setText(gradeSum + "");

        if (gradeSum >= 7 && isPass != 0){
            tvResult.setText("通过");
            state = 1;
        }else {
            tvResult.setText("未通过");
            state = 0;
        }
    }

    /**
     * Sent with the scores in commitGrade, so it must reflect the latest count().
     */
    int isPass = 1;

    /**
     * A 1 becomes 0 and any other value becomes 1. The row's text shows the digit, except rows 8
     * and 11, which swap between the cuo and dui images. count() then refreshes the total and the
     * result.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9, R.id.ll_10, R.id.ll_11, R.id.ll_12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                if (grades[0] == 1){
                    grades[0] = 0;
                    tv1.setText("0");
                }else {
                    grades[0] = 1;
                    tv1.setText("1");
                }
                break;
            case R.id.ll_2:
                if (grades[1] == 1){
                    grades[1] = 0;
                    tv2.setText("0");
                }else {
                    grades[1] = 1;
                    tv2.setText("1");
                }
                break;
            case R.id.ll_3:
                if (grades[2] == 1){
                    grades[2] = 0;
                    tv3.setText("0");
                }else {
                    grades[2] = 1;
                    tv3.setText("1");
                }
                break;
            case R.id.ll_4:
                if (grades[3] == 1){
                    grades[3] = 0;
                    tv4.setText("0");
                }else {
                    grades[3] = 1;
                    tv4.setText("1");
                }
                break;
            case R.id.ll_5:
                if (grades[4] == 1){
                    grades[4] = 0;
                    tv5.setText("0");
                }else {
                    grades[4] = 1;
                    tv5.setText("1");
                }
                break;
            case R.id.ll_6:
                if (grades[5] == 1){
                    grades[5] = 0;
                    tv6.setText("0");
                }else {
                    grades[5] = 1;
                    tv6.setText("1");
                }
                break;
            case R.id.ll_7:
                if (grades[6] == 1){
                    grades[6] = 0;
                    tv7.setText("0");
                }else {
                    grades[6] = 1;
                    tv7.setText("1");
                }
                break;
            case R.id.ll_8:
                if (grades[7] == 1){
                    grades[7] = 0;
                    iv8.setImageResource(R.mipmap.cuo);
                }else {
                    grades[7] = 1;
                    iv8.setImageResource(R.mipmap.dui);
                }
                break;
            case R.id.ll_9:
                if (grades[8] == 1){
                    grades[8] = 0;
                    tv9.setText("0");
                }else {
                    grades[8] = 1;
                    tv9.setText("1");
                }
                break;
            case R.id.ll_10:
                if (grades[9] == 1){
                    grades[9] = 0;
                    tv10.setText("0");
                }else {
                    grades[9] = 1;
                    tv10.setText("1");
                }
                break;
            case R.id.ll_11:
                if (grades[10] == 1){
                    grades[10] = 0;
                    iv11.setImageResource(R.mipmap.cuo);
                }else {
                    grades[10] = 1;
                    iv11.setImageResource(R.mipmap.dui);
                }
                break;
            case R.id.ll_12:
                if (grades[11] == 1){
                    grades[11] = 0;
                    tv12.setText("0");
                }else {
                    grades[11] = 1;
                    tv12.setText("1");
                }
                break;
        }
        count();
    }

    @OnClick({R.id.iv_sign, R.id.bt_commit})
    void click(View view){
        switch (view.getId()){
            case R.id.iv_sign:
                showSignDialog();
                break;
            case R.id.bt_commit:
                // flag is never reassigned in this class, so a commit press takes case 1. Case 0
                // would only recompute the result without submitting.
                switch (flag){
                    case 0:
                        count();
                        break;
                    case 1:
                        if (bitmap == null){
                            showToast("请先签名");
                            return;
                        }
                        commitGrade();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Chains two requests: the compressed signature is uploaded first, and the score request is
     * built and sent only in the upload's onNext, using the returned fileUrl. Because grades,
     * isPass, gradeSum and state are read at that moment, a toggle made while the upload is in
     * flight is included in what gets submitted.
     */
    private void commitGrade(){
        UploadImgRequest request = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO t) {
                DealStudentExamTable2Request request1 = new DealStudentExamTable2Request(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {
                    @Override
                    public void onNext(DealStudentExamHardWareDTO t) {
                        showToast("提交成功");
                        ((AfterCount) getActivity()).count2();
                        // After success the button is greyed out and disabled so the same scores
                        // cannot be sent twice; the preceding cast requires the host activity to
                        // be an AfterCount.
                        btCommit.setText("已提交");
                        btCommit.setBackgroundResource(R.color.gray);
                        btCommit.setEnabled(false);
                    }
                }, dto.getStudent_userid(), grades[0] + "", grades[1] + "", grades[2] + "", grades[3] + "", grades[4] + "", grades[5] + "", grades[6] + "",
                        grades[7] + "", grades[8] + "", grades[9] + "", grades[10] + "", grades[11] + "", isPass,
                        gradeSum, state, t.fileUrl);
                // This request goes through the base fragment's mManager, while the upload uses
                // the shared HttpManager; both carry the saved session and user ids.
                mManager.doHttpRequest(request1, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
            }
        }, Utils.compressImage(mActivity, bitmap));
        HttpManager.getManager().doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fracture;
    }

}
