/*
 * Shows one student's CPR exam sheet, lets the examiner mark it, derives a score and a pass
 * result, and submits both with a signature. The StudentExamDTO from the launching intent fills
 * the header. Tapping a cell or radio button flips an entry in checkType or table1 to table7, and
 * every handler then calls count(). count() rebuilds the row strings, the row results, gradeSum,
 * isPass and state that the views show. gradeCommit() reads those same fields, but only after the
 * signature bitmap from the sign dialog has been uploaded, so a signature must be drawn before
 * anything is sent.
 */
package com.alsator.RedCrossPad.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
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
import com.alsator.RedCrossPad.network.request.DealStudentExamHandWareRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

public class CPRGradeActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.iv_1_1)
    ImageView iv11;
    @BindView(R.id.iv_1_2)
    ImageView iv12;
    @BindView(R.id.iv_1_3)
    ImageView iv13;
    @BindView(R.id.iv_1_4)
    ImageView iv14;
    @BindView(R.id.iv_1_5)
    ImageView iv15;
    @BindView(R.id.iv_1_6)
    ImageView iv16;
    @BindView(R.id.iv_2_1)
    ImageView iv21;
    @BindView(R.id.iv_2_2)
    ImageView iv22;
    @BindView(R.id.iv_2_3)
    ImageView iv23;
    @BindView(R.id.iv_2_4)
    ImageView iv24;
    @BindView(R.id.iv_2_5)
    ImageView iv25;
    @BindView(R.id.iv_2_6)
    ImageView iv26;
    @BindView(R.id.iv_3_1)
    ImageView iv31;
    @BindView(R.id.iv_3_2)
    ImageView iv32;
    @BindView(R.id.iv_3_3)
    ImageView iv33;
    @BindView(R.id.iv_3_4)
    ImageView iv34;
    @BindView(R.id.iv_3_5)
    ImageView iv35;
    @BindView(R.id.iv_3_6)
    ImageView iv36;
    @BindView(R.id.iv_4_1)
    ImageView iv41;
    @BindView(R.id.iv_4_2)
    ImageView iv42;
    @BindView(R.id.iv_4_3)
    ImageView iv43;
    @BindView(R.id.iv_4_4)
    ImageView iv44;
    @BindView(R.id.iv_4_5)
    ImageView iv45;
    @BindView(R.id.iv_4_6)
    ImageView iv46;
    @BindView(R.id.tv_1_1)
    TextView tv11;
    @BindView(R.id.tv_1_2)
    TextView tv12;
    @BindView(R.id.tv_1_3)
    TextView tv13;
    @BindView(R.id.tv_1_4)
    TextView tv14;
    @BindView(R.id.tv_1_5)
    TextView tv15;
    @BindView(R.id.tv_1_6)
    TextView tv16;
    @BindView(R.id.tv_2_1)
    TextView tv21;
    @BindView(R.id.tv_2_2)
    TextView tv22;
    @BindView(R.id.tv_2_3)
    TextView tv23;
    @BindView(R.id.tv_2_4)
    TextView tv24;
    @BindView(R.id.tv_2_5)
    TextView tv25;
    @BindView(R.id.tv_2_6)
    TextView tv26;
    @BindView(R.id.tv_3_1)
    TextView tv31;
    @BindView(R.id.tv_3_2)
    TextView tv32;
    @BindView(R.id.tv_3_3)
    TextView tv33;
    @BindView(R.id.tv_3_4)
    TextView tv34;
    @BindView(R.id.tv_3_5)
    TextView tv35;
    @BindView(R.id.tv_3_6)
    TextView tv36;
    /**
     * Both tap target and display for checkType[6]; mTv66 plays the same part for checkType[7].
     */
    @BindView(R.id.tv_8_6)
    TextView mTv56;
    @BindView(R.id.tv_9_6)
    TextView mTv66;
    /**
     * count() checks rb_9_1 or rb_9_2 in this group to mirror isPass.
     */
    @BindView(R.id.rg_9)
    RadioGroup rg9;

    /**
     * Student record from the launching intent; init() reads it for the header and gradeCommit()
     * reads it for the student id.
     */
    StudentExamDTO dto;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    /**
     * Created on the first tap of the sign area and reused afterwards, so the one callback set at
     * creation keeps feeding bitmap.
     */
    private SignDialog signDialog;
    /**
     * Latest signature from the dialog; it stays null until one is drawn, and gradeCommit()
     * refuses to submit while it is null.
     */
    Bitmap bitmap;

    /**
     * Picks what the commit button does in onViewClicked(); at 2 a tap runs gradeCommit().
     */
    private int button = 2;
    /**
     * Eight 0/1 marks. Indexes 0 to 5 follow the six radio pairs in onChecked(), and 6 and 7 are
     * toggled by tv_8_6 and tv_9_6. Their sum is the first part of gradeSum, from 0 to 8.
     */
    private int[] checkType = new int[]{
            1, 1, 1, 1, 1, 1, 1, 1
    };
    /**
     * table1 to table4 hold 0/1 marks for rows whose cells show R.mipmap.dui or R.mipmap.cuo.
     * count() passes such a row when at least 3 of its 5 marks are 1. These rows gate isPass but
     * add nothing to gradeSum.
     */
    private int[] table1 = new int[]{
            1, 1, 1, 1, 1
    };
    private int[] table2 = new int[]{
            1, 1, 1, 1, 1
    };
    private int[] table3 = new int[]{
            1, 1, 1, 1, 1
    };
    private int[] table4 = new int[]{
            1, 1, 1, 1, 1
    };
    /**
     * table5 and table7 hold 0/1 points shown as digits; their sums, 0 to 5 each, are added to
     * gradeSum.
     */
    private int[] table5 = new int[]{
            1, 1, 1, 1, 1
    };
    /**
     * Entries step through 1, 0 and 0.5, so the row sum moves in halves, e.g. 1+1+0.5+1+0 = 3.5.
     * It is float so those halves reach gradeSum and str6.
     */
    private float[] table6 = new float[]{
            1, 1, 1, 1, 1
    };
    private int[] table7 = new int[]{
            1, 1, 1, 1, 1
    };
    /**
     * Row strings are rebuilt in count(). Each is the five entries followed by commas, then the
     * row result, e.g. "1,1,1,1,1,1" for a full table1 and "1,1,1,1,1,5" for a full table5. They
     * start at what count() builds for the all-ones defaults, as an untouched sheet is sent.
     */
    private String str1 = "1,1,1,1,1,1", str2 = "1,1,1,1,1,1", str3 = "1,1,1,1,1,1", str4 = "1,1,1,1,1,1",
            str5 = "1,1,1,1,1,5", str6 = "1.0,1.0,1.0,1.0,1.0,5.0", str7 = "1,1,1,1,1,5";
    /**
     * 23 is what count() yields for the defaults: 8 checkType marks plus 5 each from table5,
     * table6 and table7. A sheet submitted without any taps therefore carries full marks.
     */
    private float gradeSum = 23;
    /**
     * isPass is 1 only when every row sum reaches 3, and state also needs gradeSum of at least 16.
     * Both start at 1, which matches the all-ones defaults.
     */
    private int isPass = 1;
    private int state = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpr_grade);
        // Views are bound here, before init() writes to them.
        ButterKnife.bind(this);
        // The caller must put a StudentExamDTO under "grade_dto"; init() dereferences it straight
        // away.
        dto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        init();
    }

    private void init() {
        MyImageLoad.init(mActivity);
        // The head photo URL is the HTTP base URL followed by the record's real_photo path.
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + dto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + dto.getName());
        tvIdCard.setText("身份证号：" + dto.getId_number());
        // point values 0, 1 and 2 set the label and background of bt; any other value leaves bt as
        // the layout defines it.
        if (dto.getPoint() == 0) {
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (dto.getPoint() == 1) {
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (dto.getPoint() == 2) {
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
    }

    @OnCheckedChanged({R.id.rb_1_1, R.id.rb_1_2,
            R.id.rb_2_1, R.id.rb_2_2,
            R.id.rb_3_1, R.id.rb_3_2,
            R.id.rb_4_1, R.id.rb_4_2,
            R.id.rb_5_1, R.id.rb_5_2,
            R.id.rb_6_1, R.id.rb_6_2})
    void onChecked(CompoundButton buttonView, boolean isChecked) {
        // Each question has a pair of buttons: _1 writes 1 and _2 writes 0 into checkType at the
        // question number minus one. For example, rb_4_2 sets checkType[3] = 0.
        switch (buttonView.getId()) {
            case R.id.rb_1_1:
                // A change in a pair fires this handler for both buttons, but only the newly
                // checked one writes; the uncheck event falls through.
                if (isChecked) {
                    checkType[0] = 1;
                }
                break;
            case R.id.rb_1_2:
                if (isChecked) {
                    checkType[0] = 0;
                }
                break;
            case R.id.rb_2_1:
                if (isChecked) {
                    checkType[1] = 1;
                }
                break;
            case R.id.rb_2_2:
                if (isChecked) {
                    checkType[1] = 0;
                }
                break;
            case R.id.rb_3_1:
                if (isChecked) {
                    checkType[2] = 1;
                }
                break;
            case R.id.rb_3_2:
                if (isChecked) {
                    checkType[2] = 0;
                }
                break;
            case R.id.rb_4_1:
                if (isChecked) {
                    checkType[3] = 1;
                }
                break;
            case R.id.rb_4_2:
                if (isChecked) {
                    checkType[3] = 0;
                }
                break;
            case R.id.rb_5_1:
                if (isChecked) {
                    checkType[4] = 1;
                }
                break;
            case R.id.rb_5_2:
                if (isChecked) {
                    checkType[4] = 0;
                }
                break;
            case R.id.rb_6_1:
                if (isChecked) {
                    checkType[5] = 1;
                }
                break;
            case R.id.rb_6_2:
                if (isChecked) {
                    checkType[5] = 0;
                }
                break;
        }
        // Runs on both events of a pair change. count() rebuilds everything from the arrays, so
        // the second run just repeats the same result.
        count();
    }

    @OnClick({R.id.bt_commit})
    public void onViewClicked() {
        // With button at 2 a tap submits; case 1 would recompute instead.
        switch (button) {
            case 1:
                //计算成绩
                count();
                break;
            case 2:
                //提交成绩
                gradeCommit();
                break;
        }
    }

    @OnClick({R.id.iv_back})
    void back() {
        // Leaves without submitting; the marks exist only in this activity's fields.
        finish();
    }

    @OnClick({R.id.ll_sign})
    void clickSign() {
        showSignDialog();
    }

    private void showSignDialog() {
        if (signDialog == null) {
            signDialog = new SignDialog();
            // The dialog hands back the drawn signature, which is kept for the upload and
            // previewed in ivSign. Signing again replaces the earlier bitmap.
            signDialog.setMyDialogOnClick(bitmap -> {
                this.bitmap = bitmap;
                ivSign.setImageBitmap(bitmap);
            });
        }
        // The same dialog instance is shown on every tap of the sign area.
        signDialog.show(mActivity.getFragmentManager(), "");
    }

    @OnClick({R.id.ll_1_1, R.id.ll_1_2, R.id.ll_1_3, R.id.ll_1_4, R.id.ll_1_5,
            R.id.ll_2_1, R.id.ll_2_2, R.id.ll_2_3, R.id.ll_2_4, R.id.ll_2_5,
            R.id.ll_3_1, R.id.ll_3_2, R.id.ll_3_3, R.id.ll_3_4, R.id.ll_3_5,
            R.id.ll_4_1, R.id.ll_4_2, R.id.ll_4_3, R.id.ll_4_4, R.id.ll_4_5
    })
    public void imgClicked(View view) {
        // Each ll_r_c cell flips entry c-1 of table r between 1 and 0. It also sets iv_r_c to
        // R.mipmap.dui for 1 or R.mipmap.cuo for 0. Because the arrays start at all ones, the
        // first tap on a cell sets it to 0.
        switch (view.getId()) {
            case R.id.ll_1_1:
                if (table1[0] == 1) {
                    iv11.setImageResource(R.mipmap.cuo);
                    table1[0] = 0;
                } else {
                    iv11.setImageResource(R.mipmap.dui);
                    table1[0] = 1;
                }
                break;
            case R.id.ll_1_2:
                if (table1[1] == 1) {
                    iv12.setImageResource(R.mipmap.cuo);
                    table1[1] = 0;
                } else {
                    iv12.setImageResource(R.mipmap.dui);
                    table1[1] = 1;
                }
                break;
            case R.id.ll_1_3:
                if (table1[2] == 1) {
                    iv13.setImageResource(R.mipmap.cuo);
                    table1[2] = 0;
                } else {
                    iv13.setImageResource(R.mipmap.dui);
                    table1[2] = 1;
                }
                break;
            case R.id.ll_1_4:
                if (table1[3] == 1) {
                    iv14.setImageResource(R.mipmap.cuo);
                    table1[3] = 0;
                } else {
                    iv14.setImageResource(R.mipmap.dui);
                    table1[3] = 1;
                }
                break;
            case R.id.ll_1_5:
                if (table1[4] == 1) {
                    iv15.setImageResource(R.mipmap.cuo);
                    table1[4] = 0;
                } else {
                    iv15.setImageResource(R.mipmap.dui);
                    table1[4] = 1;
                }
                break;
            case R.id.ll_2_1:
                if (table2[0] == 1) {
                    iv21.setImageResource(R.mipmap.cuo);
                    table2[0] = 0;
                } else {
                    iv21.setImageResource(R.mipmap.dui);
                    table2[0] = 1;
                }
                break;
            case R.id.ll_2_2:
                if (table2[1] == 1) {
                    iv22.setImageResource(R.mipmap.cuo);
                    table2[1] = 0;
                } else {
                    iv22.setImageResource(R.mipmap.dui);
                    table2[1] = 1;
                }
                break;
            case R.id.ll_2_3:
                if (table2[2] == 1) {
                    iv23.setImageResource(R.mipmap.cuo);
                    table2[2] = 0;
                } else {
                    iv23.setImageResource(R.mipmap.dui);
                    table2[2] = 1;
                }
                break;
            case R.id.ll_2_4:
                if (table2[3] == 1) {
                    iv24.setImageResource(R.mipmap.cuo);
                    table2[3] = 0;
                } else {
                    iv24.setImageResource(R.mipmap.dui);
                    table2[3] = 1;
                }
                break;
            case R.id.ll_2_5:
                if (table2[4] == 1) {
                    iv25.setImageResource(R.mipmap.cuo);
                    table2[4] = 0;
                } else {
                    iv25.setImageResource(R.mipmap.dui);
                    table2[4] = 1;
                }
                break;
            case R.id.ll_3_1:
                if (table3[0] == 1) {
                    iv31.setImageResource(R.mipmap.cuo);
                    table3[0] = 0;
                } else {
                    iv31.setImageResource(R.mipmap.dui);
                    table3[0] = 1;
                }
                break;
            case R.id.ll_3_2:
                if (table3[1] == 1) {
                    iv32.setImageResource(R.mipmap.cuo);
                    table3[1] = 0;
                } else {
                    iv32.setImageResource(R.mipmap.dui);
                    table3[1] = 1;
                }
                break;
            case R.id.ll_3_3:
                if (table3[2] == 1) {
                    iv33.setImageResource(R.mipmap.cuo);
                    table3[2] = 0;
                } else {
                    iv33.setImageResource(R.mipmap.dui);
                    table3[2] = 1;
                }
                break;
            case R.id.ll_3_4:
                if (table3[3] == 1) {
                    iv34.setImageResource(R.mipmap.cuo);
                    table3[3] = 0;
                } else {
                    iv34.setImageResource(R.mipmap.dui);
                    table3[3] = 1;
                }
                break;
            case R.id.ll_3_5:
                if (table3[4] == 1) {
                    iv35.setImageResource(R.mipmap.cuo);
                    table3[4] = 0;
                } else {
                    iv35.setImageResource(R.mipmap.dui);
                    table3[4] = 1;
                }
                break;
            case R.id.ll_4_1:
                if (table4[0] == 1) {
                    iv41.setImageResource(R.mipmap.cuo);
                    table4[0] = 0;
                } else {
                    iv41.setImageResource(R.mipmap.dui);
                    table4[0] = 1;
                }
                break;
            case R.id.ll_4_2:
                if (table4[1] == 1) {
                    iv42.setImageResource(R.mipmap.cuo);
                    table4[1] = 0;
                } else {
                    iv42.setImageResource(R.mipmap.dui);
                    table4[1] = 1;
                }
                break;
            case R.id.ll_4_3:
                if (table4[2] == 1) {
                    iv43.setImageResource(R.mipmap.cuo);
                    table4[2] = 0;
                } else {
                    iv43.setImageResource(R.mipmap.dui);
                    table4[2] = 1;
                }
                break;
            case R.id.ll_4_4:
                if (table4[3] == 1) {
                    iv44.setImageResource(R.mipmap.cuo);
                    table4[3] = 0;
                } else {
                    iv44.setImageResource(R.mipmap.dui);
                    table4[3] = 1;
                }
                break;
            case R.id.ll_4_5:
                if (table4[4] == 1) {
                    iv45.setImageResource(R.mipmap.cuo);
                    table4[4] = 0;
                } else {
                    iv45.setImageResource(R.mipmap.dui);
                    table4[4] = 1;
                }
                break;
        }
        // Recomputes after the flip so the column-6 result icons, the total and the pass result
        // follow the new mark.
        count();
    }

    @OnClick({R.id.ll_5_1, R.id.ll_5_2, R.id.ll_5_3, R.id.ll_5_4, R.id.ll_5_5,
            R.id.ll_6_1, R.id.ll_6_2, R.id.ll_6_3, R.id.ll_6_4, R.id.ll_6_5,
            R.id.ll_7_1, R.id.ll_7_2, R.id.ll_7_3, R.id.ll_7_4, R.id.ll_7_5,
            R.id.tv_8_6, R.id.tv_9_6
    })
    public void textClicked(View view) {
        // Rows 5 to 7 show their marks as numbers, and the display views are offset: table5 writes
        // tv_1_c, table6 writes tv_2_c and table7 writes tv_3_c. tv_8_6 and tv_9_6 are both tap
        // target and display for checkType[6] and [7].
        switch (view.getId()) {
            case R.id.ll_5_1:
                if (table5[0] == 1) {
                    table5[0] = 0;
                } else {
                    table5[0] = 1;
                }
                tv11.setText(table5[0] + "");
                break;
            case R.id.ll_5_2:
                if (table5[1] == 1) {
                    table5[1] = 0;
                } else {
                    table5[1] = 1;
                }
                tv12.setText(table5[1] + "");
                break;
            case R.id.ll_5_3:
                if (table5[2] == 1) {
                    table5[2] = 0;
                } else {
                    table5[2] = 1;
                }
                tv13.setText(table5[2] + "");
                break;
            case R.id.ll_5_4:
                if (table5[3] == 1) {
                    table5[3] = 0;
                } else {
                    table5[3] = 1;
                }
                tv14.setText(table5[3] + "");
                break;
            case R.id.ll_5_5:
                if (table5[4] == 1) {
                    table5[4] = 0;
                } else {
                    table5[4] = 1;
                }
                tv15.setText(table5[4] + "");
                break;
            case R.id.ll_6_1:
                // Three-way cycle: 1 to 0, 0 to 0.5, 0.5 to 1. The exact 0.5 comparison holds
                // because 0.5f is exactly representable. The label prints float form, such as
                // "1.0", "0.0" or "0.5".
                if (table6[0] == 1) {
                    table6[0] = 0;
                } else if (table6[0] == 0.5) {
                    table6[0] = 1;
                } else {
                    table6[0] = 0.5f;
                }
                tv21.setText(table6[0] + "");
                break;
            case R.id.ll_6_2:
                if (table6[1] == 1) {
                    table6[1] = 0;
                } else if (table6[1] == 0.5) {
                    table6[1] = 1;
                } else {
                    table6[1] = 0.5f;
                }
                tv22.setText(table6[1] + "");
                break;
            case R.id.ll_6_3:
                if (table6[2] == 1) {
                    table6[2] = 0;
                } else if (table6[2] == 0.5) {
                    table6[2] = 1;
                } else {
                    table6[2] = 0.5f;
                }
                tv23.setText(table6[2] + "");
                break;
            case R.id.ll_6_4:
                if (table6[3] == 1) {
                    table6[3] = 0;
                } else if (table6[3] == 0.5) {
                    table6[3] = 1;
                } else {
                    table6[3] = 0.5f;
                }
                tv24.setText(table6[3] + "");
                break;
            case R.id.ll_6_5:
                if (table6[4] == 1) {
                    table6[4] = 0;
                } else if (table6[4] == 0.5) {
                    table6[4] = 1;
                } else {
                    table6[4] = 0.5f;
                }
                tv25.setText(table6[4] + "");
                break;
            case R.id.ll_7_1:
                if (table7[0] == 1) {
                    table7[0] = 0;
                } else {
                    table7[0] = 1;
                }
                tv31.setText(table7[0] + "");
                break;
            case R.id.ll_7_2:
                if (table7[1] == 1) {
                    table7[1] = 0;
                } else {
                    table7[1] = 1;
                }
                tv32.setText(table7[1] + "");
                break;
            case R.id.ll_7_3:
                if (table7[2] == 1) {
                    table7[2] = 0;
                } else {
                    table7[2] = 1;
                }
                tv33.setText(table7[2] + "");
                break;
            case R.id.ll_7_4:
                if (table7[3] == 1) {
                    table7[3] = 0;
                } else {
                    table7[3] = 1;
                }
                tv34.setText(table7[3] + "");
                break;
            case R.id.ll_7_5:
                if (table7[4] == 1) {
                    table7[4] = 0;
                } else {
                    table7[4] = 1;
                }
                tv35.setText(table7[4] + "");
                break;
            case R.id.tv_8_6:
                // Toggles between 1 and 0; a value other than those two would be left as is.
                if (checkType[6] == 1) {
                    checkType[6] = 0;
                } else if (checkType[6] == 0) {
                    checkType[6] = 1;
                }
                mTv56.setText(checkType[6] + "");
                break;
            case R.id.tv_9_6:
                if (checkType[7] == 1) {
                    checkType[7] = 0;
                } else if (checkType[7] == 0) {
                    checkType[7] = 1;
                }
                mTv66.setText(checkType[7] + "");
                break;
        }
        // Recomputes so the displayed sums, total and result follow the tapped cell.
        count();
    }


    /**
     * Recomputes everything derived from the marks and may be called any number of times. Strings
     * and gradeSum are reset first so nothing carries over from the previous call.
     */
    private void count() {
        str1 = "";
        str2 = "";
        str3 = "";
        str4 = "";
        str5 = "";
        str6 = "";
        str7 = "";
        gradeSum = 0;
        int num = 0;
        // num counts all eight checkType marks, including the two toggled by tv_8_6 and tv_9_6.
        for (int i : checkType) {
            num += i;
        }
        int t1 = 0;
        for (int i : table1) {
            t1 += i;
            // Each entry is followed by a comma so that the row result can be appended last,
            // giving six comma-separated fields.
            str1 += i + ",";
        }
        int t2 = 0;
        for (int i : table2) {
            t2 += i;
            str2 += i + ",";
        }
        int t3 = 0;
        for (int i : table3) {
            t3 += i;
            str3 += i + ",";
        }
        int t4 = 0;
        for (int i : table4) {
            t4 += i;
            str4 += i + ",";
        }
        int t5 = 0;
        for (int i : table5) {
            t5 += i;
            str5 += i + ",";
        }
        float t6 = 0;
        for (float i : table6) {
            t6 += i;
            // Float concatenation writes entries as "1.0", "0.5" or "0.0", so str6 differs in form
            // from the integer rows.
            str6 += i + ",";
        }
        int t7 = 0;
        for (int i : table7) {
            t7 += i;
            str7 += i + ",";
        }

        //第一栏
        if (t1 >= 3) {
            // Rows 1 to 4 pass on at least 3 marks of 5. For example, 1,1,0,1,0 sums to 3 and
            // passes, while 1,0,0,1,0 sums to 2 and fails, so the column-6 icon becomes
            // R.mipmap.cuo and 0 is appended.
            iv16.setImageResource(R.mipmap.dui);
            str1 += "1";
        } else {
            iv16.setImageResource(R.mipmap.cuo);
            str1 += "0";
        }

        //第二栏
        if (t2 >= 3) {
            iv26.setImageResource(R.mipmap.dui);
            str2 += "1";
        } else {
            iv26.setImageResource(R.mipmap.cuo);
            str2 += "0";
        }

        //第三栏
        if (t3 >= 3) {
            iv36.setImageResource(R.mipmap.dui);
            str3 += "1";
        } else {
            iv36.setImageResource(R.mipmap.cuo);
            str3 += "0";
        }

        //第四栏
        if (t4 >= 3) {
            iv46.setImageResource(R.mipmap.dui);
            str4 += "1";
        } else {
            iv46.setImageResource(R.mipmap.cuo);
            str4 += "0";
        }

        // Rows 5 to 7 append their sum rather than a 0/1 result. For example, table6 set to
        // 1,1,0.5,1,0 gives "1.0,1.0,0.5,1.0,0.0,3.5".
        str5 += t5;
        str6 += t6;
        str7 += t7;
        tv16.setText(t5 + "");
        tv26.setText(t6 + "");
        tv36.setText(t7 + "");
        // Only checkType and rows 5 to 7 add to the score, so it ranges from 0 to 23 in steps of
        // 0.5; e.g. 8 + 4 + 3.5 + 3 = 18.5.
        gradeSum = num + t5 + t6 + t7;
        tvGrade.setText(gradeSum + "");

        // The pass flag needs every row, scored or not, to reach 3. !(t6 < 3) is the same test for
        // t6, so 2.5 in row 6 fails it. The result is mirrored into rg9.
        if (t1 >= 3 && t2 >= 3 && t3 >= 3 && t4 >= 3 && t5 >= 3 && !(t6 < 3) && t7 >= 3) {
            isPass = 1;
            rg9.check(R.id.rb_9_1);
        } else {
            isPass = 0;
            rg9.check(R.id.rb_9_2);
        }
        // state needs both the flag and a total of at least 16. With every row at exactly 3 and
        // checkType all zero, gradeSum is 9, so the result shows the failed label even though
        // isPass is 1.
        if (gradeSum >= 16 && isPass == 1) {
            tvResult.setText("已通过");
            state = 1;
        } else {
            tvResult.setText("未通过");
            state = 0;
        }
    }

    //提交成绩
    void gradeCommit() {
        // Nothing is sent without a signature; the toast asks for one and the sheet stays open.
        if (bitmap == null) {
            showToast("请提交签名");
            return;
        }
        // Two chained requests: the compressed signature is uploaded first, and only its success
        // callback builds the grading request. The grading call therefore happens only after an
        // upload result has returned.
        UploadImgRequest request = new UploadImgRequest(mActivity, new HttpCallback<FileDTO>() {
            @Override
            public void onNext(FileDTO dto) {
                // Inside this callback the parameter dto is the uploaded FileDTO and hides the
                // field, so the student id is read through CPRGradeActivity.this.dto while fileUrl
                // comes from the upload result. The arguments are positional: six radio results,
                // twenty-three fixed "0" values for the device readings, seven row strings,
                // checkType[6] and [7], then pass flag, score, state and the signature URL.
                DealStudentExamHandWareRequest request = new DealStudentExamHandWareRequest(mActivity, new HttpCallback<DealStudentExamHardWareDTO>() {
                    @Override
                    public void onNext(DealStudentExamHardWareDTO dto) {
                        // A successful grading response closes the screen.
                        showToast("提交成功");
                        finish();
                    }
                }, CPRGradeActivity.this.dto.getStudent_userid(),
                        "" + checkType[0], "" + checkType[1], "" + checkType[2], "" + checkType[3],
                        "" + checkType[4], "" + checkType[5],
                        "0", "0", "0", "0",
                        "0", "0", "0", "0",
                        "0", "0", "0", "0",
                        "0", "0", "0", "0",
                        "0", "0", "0", "0", "0", "0", "0",
                        str1, str2, str3, str4,
                        str5, str6, str7, "" + checkType[6], "" + checkType[7],
                        isPass, gradeSum, state, dto.fileUrl);
                // The grading call goes through mManager with the same session id and user id as
                // the upload.
                mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
            }
        }, Utils.compressImage(mActivity, bitmap));
        // The upload goes through the shared HttpManager. The marks and strings are read only when
        // the upload returns, so changes made while it is in flight are included in the grading
        // request.
        HttpManager.getManager().doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }
}
