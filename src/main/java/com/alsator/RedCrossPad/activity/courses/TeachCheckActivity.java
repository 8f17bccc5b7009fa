/*
 * Lets an examiner score a student's practical check on twelve items, track the total and pass
 * state, sign, and submit. onCreate reads the student record from the intent extra "grade_dto" and
 * fills the header views. Tapping a score view stores its tag as mOperatingPos and opens the
 * shared number picker, whose callback writes into mCurrentData and calls count() to refresh mSum
 * and mResult. submit needs a signature bitmap from SignDialog; it uploads the image first, and
 * only in that upload's onNext sends the twelve scores, the totals and the returned file URL.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.alsator.RedCrossPad.network.request.TeachCheckRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TeachCheckActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_id_card)
    TextView tvIdCard;

    @BindView(R.id.bt)
    Button bt;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_grade)
    TextView mTvSumGrade;

    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.iv_sign)
    ImageView ivSign;

    @BindView(R.id.bt_commit)
    Button btCommit;

    private SetDoubleNumWindow mSetNumWindow;

    /**
     * onCreate dereferences this at once, so the launching intent must carry a StudentExamDTO
     * under "grade_dto".
     */
    StudentExamDTO mStudentDto;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * 1 means pass and 0 means fail; count() sets it from the 80-point threshold, and submit sends
     * it unchanged.
     */
    private int mResult = 1;//是否通过
    /**
     * Index shared by mMaxData, mCurrentData and mTvGrades, so it must stay within 0..11.
     */
    private int mOperatingPos=0;//当前操作的项目
    /**
     * Sent as-is in submit; nothing in this class changes it.
     */
    private int mCorePassed=1;
    /**
     * Starts at 100, the sum of mMaxData, so the screen opens at full marks and passing.
     */
    private double mSum=100;
    private SignDialog signDialog;


    /**
     * Per-item caps handed to the picker; they add up to 100.
     */
    private int[] mMaxData=new int[]{10,5,10,10,15,8,7,10,5,5,8,7};
    /**
     * Scores start equal to their caps, and index i matches tv_i and the i-th score argument of
     * the request.
     */
    private double[] mCurrentData=new double[]{10,5,10,10,15,8,7,10,5,5,8,7};
    @BindViews({R.id.tv_0,R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4,R.id.tv_5,R.id.tv_6,R.id.tv_7,R.id.tv_8,R.id.tv_9,R.id.tv_10,R.id.tv_11})
    TextView[] mTvGrades;
    /**
     * Stays null until the signature dialog returns an image; submit refuses to run while it is
     * null.
     */
    Bitmap bitmap;

    @OnClick(R.id.iv_sign)
    void sign(){
        showSignDialog();
    }

    @OnClick(R.id.bt_commit)
    void submit(){
        if(null==bitmap){
            showToast("请先签名");
            return;
        }
        // The grade request is built only inside the upload's onNext, because it needs
        // fileDTO.fileUrl from the finished upload.
        UploadImgRequest uploadImgRequest=new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO fileDTO) {
                // Scores go out as double strings, so a full 10 is sent as "10.0" and a 7.5 as
                // "7.5".
                TeachCheckRequest request = new TeachCheckRequest(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {
                    @Override
                    public void onNext(DealStudentExamHardWareDTO data) {
                        showToast("提交成功");
                        // State 0 or 2 is shown as not passed and any other value as passed, the
                        // same split onCreate uses for point.
                        bt.setText(data.getState() == 0 || data.getState() == 2 ? "未通过" : "已通过");
                        if (data.getState() == 0 || data.getState() == 2) {
                            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                        } else {
                            bt.setBackgroundResource(R.drawable.no_hard_background_red);
                        }
                        // Disabling commit after success keeps the same check from being sent
                        // twice from this screen.
                        btCommit.setText("已提交");
                        btCommit.setBackgroundResource(R.color.gray);
                        btCommit.setEnabled(false);
                    }
                }, SPU.getCourseId(mActivity), mStudentDto.getStudent_userid()
                        , mCurrentData[0] + "", mCurrentData[1] + "", mCurrentData[2] + "", mCurrentData[3] + ""
                         , mCurrentData[4] + "", mCurrentData[5] + "",mCurrentData[6] + "",mCurrentData[7] + ""
                         ,mCurrentData[8] + "",mCurrentData[9] + "",mCurrentData[10] + "",mCurrentData[11] + ""
                         ,mCorePassed,mSum,mResult,fileDTO.fileUrl);
                WebDtoMap map2 = new WebDtoMap();
                mManager.doHttpRequest(request,map2,SPU.getSessionId(mActivity),SPU.getUserId(mActivity));
            }
        },Utils.compressImage(mActivity,bitmap));
        WebDtoMap map2=new WebDtoMap();
        HttpManager.getManager().doHttpRequest(uploadImgRequest,map2,SPU.getSessionId(mActivity),SPU.getUserId(mActivity));
    }
    @OnClick({R.id.tv_0,R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4,R.id.tv_5,R.id.tv_6,R.id.tv_7,R.id.tv_8,R.id.tv_9,R.id.tv_10,R.id.tv_11})
    void gradeClick(View view){
        // The view's tag must be a numeric string from "0" to "11"; a missing or non-numeric tag
        // throws here.
        mOperatingPos=Integer.parseInt(view.getTag().toString());
        showNumSelectWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStudentDto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        setContentView(R.layout.ac_teach_check);
        ButterKnife.bind(this);
        MyImageLoad.init(mActivity);
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + mStudentDto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + mStudentDto.getName());
        tvIdCard.setText("身份证号：" + mStudentDto.getId_number());
        // Point 0 is untested, 1 passed and 2 failed; any other value leaves the button as the
        // layout defines it.
        if (mStudentDto.getPoint() == 0) {//未考试
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (mStudentDto.getPoint() == 1) {//已通过
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (mStudentDto.getPoint() == 2) {//未通过
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
        // Shows today's date, not a date taken from the student record.
        mTvDate.setText(mDateFormat.format(Calendar.getInstance().getTime()));
    }
    private void showNumSelectWindow(){
        // The picker is created once, and its lambda reads mOperatingPos when it fires, so it
        // always writes to the item tapped last; later openings only swap in the new cap through
        // changeData.
        if (mSetNumWindow == null) {
            mSetNumWindow = new SetDoubleNumWindow(mActivity, s -> {
                mTvGrades[mOperatingPos].setText(s);
                // Example: item 4 (cap 15) set to 12 gives 100 - 15 + 12 = 97, and count() then
                // recomputes 97 and marks a pass.
                mSum-=mCurrentData[mOperatingPos];
                mSum+=Double.parseDouble(s);
                mCurrentData[mOperatingPos]=Double.parseDouble(s);
                mTvSumGrade.setText(String.valueOf(mSum));
                count();
            },mMaxData[mOperatingPos]);
        }else{
            mSetNumWindow.changeData(mMaxData[mOperatingPos]);
        }
        mSetNumWindow.showAtLocation(ivHead, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Sums all twelve scores; 80 or more passes, so 80 passes and 79.5 fails.
     */
    private void count(){
        mSum=0;
        for(int i=0;i<mCurrentData.length;i++){
            mSum+=mCurrentData[i];
        }
        mTvSumGrade.setText(String.valueOf(mSum));
        if(mSum<80){
            mResult=0;
            mTvResult.setText("未通过");
        }else{
            mResult=1;
            mTvResult.setText("通过");
        }
    }
    private void showSignDialog() {
        // The dialog and its callback are created once; each new signature replaces bitmap and the
        // preview.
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
