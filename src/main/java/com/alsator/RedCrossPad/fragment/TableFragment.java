/*
 * Shows a results grid: four rows of six image cells get the dui or cuo image, and text cells hold
 * 1/0 values that the user toggles by tapping. Each change is passed to the TableInputGrade
 * listener stored in the arguments. getInstance builds the fragment with that listener, and
 * initView restores it and groups the bound views into arrays. After that, refreshUI fills columns
 * 1–6 from cycle data, sum writes column 6 and the totals, and clear resets the grid. refreshUI
 * throws if initView has not yet run.
 */
package com.alsator.RedCrossPad.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.RedCrossPad.Interface.TableInputGrade;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseFragment;
import com.alsator.RedCrossPad.dto.CycleDataDTO;

import java.util.List;

public class TableFragment extends BaseFragment {

    /**
     * Bundle key shared by getInstance, which stores the listener, and initView, which reads it
     * back.
     */
    public static final String TABLEINPUT = "table_input";

    /**
     * The listener travels in the arguments bundle as a Serializable. If the fragment is made
     * without this factory, getArguments() returns null and initView fails when it reads the key.
     */
    public static TableFragment getInstance(TableInputGrade tableInputGrade) {
        TableFragment tableFragment = new TableFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TABLEINPUT, tableInputGrade);
        tableFragment.setArguments(bundle);
        return tableFragment;
    }

    /**
     * Set only in initView; refreshUI checks it so that it never indexes arrays init has not built
     * yet.
     */
    private boolean isCreate = false;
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

    @BindView(R.id.tv_5_6)
    TextView mTv56;
    @BindView(R.id.tv_6_6)
    TextView mTv66;

    /**
     * imageViews1 to imageViews4 are the four image rows, each indexed by column 0–5. textViews1
     * is the text row under them. textViews2 joins rows 2 and 3, so indexes 0–5 are row 2 and 6–11
     * are row 3, and indexes 5 and 11 are the last column, which sum uses for totals.
     */
    private ImageView[] imageViews1, imageViews2, imageViews3, imageViews4;
    private TextView[] textViews1, textViews2;

    /**
     * Last list passed to refreshUI.
     */
    List<CycleDataDTO> list;

    private TableInputGrade tableInputGrade;

    @Override
    protected void initView() {
        super.initView();
        tableInputGrade = (TableInputGrade) getArguments().getSerializable(TABLEINPUT);
        isCreate = true;
        // init copies the current view references into the arrays, so it must run after the fields
        // are bound; arrays built before binding would keep nulls.
        init();
    }

    private void init() {
        imageViews1 = new ImageView[]{iv11, iv12, iv13, iv14, iv15, iv16};
        imageViews2 = new ImageView[]{iv21, iv22, iv23, iv24, iv25, iv26};
        imageViews3 = new ImageView[]{iv31, iv32, iv33, iv34, iv35, iv36};
        imageViews4 = new ImageView[]{iv41, iv42, iv43, iv44, iv45, iv46};

        textViews1 = new TextView[]{tv11, tv12, tv13, tv14, tv15, tv16};
        // tv26 and tv36 sit at index 5 and 11, the total cells that clear blanks and sum fills.
        textViews2 = new TextView[]{tv21, tv22, tv23, tv24, tv25, tv26, tv31, tv32, tv33, tv34, tv35, tv36};
    }

    @Override
    protected int setLayoutId() {
        return R.layout.part_grid;
    }

    /**
     * The click handler uses indexes 0–9 only: row 2 columns 1–5 map to 0–4 and row 3 columns 1–5
     * map to 5–9. The starting value 1 matches the "1" that clear writes into those cells.
     */
    private int grades[] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Toggle state for the tv_5_6 cell, reported through other0; mOther1 does the same for tv_6_6
     * through other1.
     */
    private int mOther0 = 1;
    private int mOther1 = 1;

    /**
     * Each case flips one value between 1 and 0, shows it in its cell, then reports it. For
     * example, the first tap on ll_3_2 sets grades[6] from 1 to 0, tv32 shows "0" and the listener
     * gets inputNum(6, 0); a second tap restores 1 and sends inputNum(6, 1).
     */
    @OnClick({R.id.ll_2_1, R.id.ll_2_2, R.id.ll_2_3, R.id.ll_2_4, R.id.ll_2_5, R.id.ll_3_1, R.id.ll_3_2, R.id.ll_3_3, R.id.ll_3_4, R.id.ll_3_5, R.id.tv_5_6, R.id.tv_6_6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_2_1:
                if (grades[0] == 1) {
                    grades[0] = 0;
                } else {
                    grades[0] = 1;
                }
                tv21.setText(grades[0] + "");
                tableInputGrade.inputNum(0, grades[0]);
                break;
            case R.id.ll_2_2:
                if (grades[1] == 1) {
                    grades[1] = 0;
                } else {
                    grades[1] = 1;
                }
                tv22.setText(grades[1] + "");
                tableInputGrade.inputNum(1, grades[1]);
                break;
            case R.id.ll_2_3:
                if (grades[2] == 1) {
                    grades[2] = 0;
                } else {
                    grades[2] = 1;
                }
                tv23.setText(grades[2] + "");
                tableInputGrade.inputNum(2, grades[2]);
                break;
            case R.id.ll_2_4:
                if (grades[3] == 1) {
                    grades[3] = 0;
                } else {
                    grades[3] = 1;
                }
                tv24.setText(grades[3] + "");
                tableInputGrade.inputNum(3, grades[3]);
                break;
            case R.id.ll_2_5:
                if (grades[4] == 1) {
                    grades[4] = 0;
                } else {
                    grades[4] = 1;
                }
                tv25.setText(grades[4] + "");
                tableInputGrade.inputNum(4, grades[4]);
                break;
            case R.id.ll_3_1:
                if (grades[5] == 1) {
                    grades[5] = 0;
                } else {
                    grades[5] = 1;
                }
                tv31.setText(grades[5] + "");
                tableInputGrade.inputNum(5, grades[5]);
                break;
            case R.id.ll_3_2:
                if (grades[6] == 1) {
                    grades[6] = 0;
                } else {
                    grades[6] = 1;
                }
                tv32.setText(grades[6] + "");
                tableInputGrade.inputNum(6, grades[6]);
                break;
            case R.id.ll_3_3:
                if (grades[7] == 1) {
                    grades[7] = 0;
                } else {
                    grades[7] = 1;
                }
                tv33.setText(grades[7] + "");
                tableInputGrade.inputNum(7, grades[7]);
                break;
            case R.id.ll_3_4:
                if (grades[8] == 1) {
                    grades[8] = 0;
                } else {
                    grades[8] = 1;
                }
                tv34.setText(grades[8] + "");
                tableInputGrade.inputNum(8, grades[8]);
                break;
            case R.id.ll_3_5:
                if (grades[9] == 1) {
                    grades[9] = 0;
                } else {
                    grades[9] = 1;
                }
                tv35.setText(grades[9] + "");
                tableInputGrade.inputNum(9, grades[9]);
                break;
            case R.id.tv_5_6:
                // With else-if, a value other than 0 or 1 would stay as it is; these fields only
                // ever hold 0 or 1 here.
                if (mOther0 == 1) {
                    mOther0 = 0;
                } else if (mOther0 == 0) {
                    mOther0 = 1;
                }
                mTv56.setText(mOther0 + "");
                tableInputGrade.other0(mOther0);
                break;
            case R.id.tv_6_6:
                if (mOther1 == 1) {
                    mOther1 = 0;
                } else if (mOther1 == 0) {
                    mOther1 = 1;
                }
                mTv66.setText(mOther1 + "");
                tableInputGrade.other1(mOther1);
                break;
        }
    }

    /**
     * Item i fills column i+1 of every row, so the list must hold at most six items, or the array
     * access throws. Columns past the list size keep what they showed before. Each of the four
     * checks shows dui when its field is 0 and cuo otherwise.
     */
    public void refreshUI(List<CycleDataDTO> allList) {
        if (!isCreate)
            throw new RuntimeException("非法的刷新UI方式" + TableFragment.this);
        list = allList;
        for (int i = 0; i < list.size(); i++) {

            CycleDataDTO item = list.get(i);
            if (item.getCyclePress() == 0) {
                imageViews1[i].setImageResource(R.mipmap.dui);
            } else {
                imageViews1[i].setImageResource(R.mipmap.cuo);
            }
            if (item.getCyclePressFrequenc() == 0) {
                imageViews2[i].setImageResource(R.mipmap.dui);
            } else {
                imageViews2[i].setImageResource(R.mipmap.cuo);
            }
            if (item.getCyclePressDepth() == 0) {
                imageViews3[i].setImageResource(R.mipmap.dui);
            } else {
                imageViews3[i].setImageResource(R.mipmap.cuo);
            }
            if (item.getCyclePressReduction() == 0) {
                imageViews4[i].setImageResource(R.mipmap.dui);
            } else {
                imageViews4[i].setImageResource(R.mipmap.cuo);
            }
            // The blow-air value is inverted: a field of 0 shows "1" and reports 1. Its listener
            // index follows after the ten click indexes, so item i=2 with a value of 0 sends
            // inputNum(12, 1).
            if (item.getCyclePressBlowAir() == 0) {
                textViews1[i].setText("1");
                tableInputGrade.inputNum(i + 10, 1);
            } else {
                textViews1[i].setText("0");
                tableInputGrade.inputNum(i + 10, 0);
            }

        }
    }

    /**
     * Resets grades to 1 and fills the image cells with a colour resource instead of an image. It
     * does not call the listener, and it leaves mOther0, mOther1 and their cells unchanged.
     */
    public void clear() {
        grades = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        for (int i = 0; i < 6; i++) {
            imageViews1[i].setImageResource(R.color.title_text_color_1);
            imageViews2[i].setImageResource(R.color.title_text_color_1);
            imageViews3[i].setImageResource(R.color.title_text_color_1);
            imageViews4[i].setImageResource(R.color.title_text_color_1);
            textViews1[i].setText("");
        }
        // The two total cells are blanked; the other ten go back to "1", matching the reset
        // grades, and are enabled again after sum disabled them.
        for (int i = 0; i < 12; i++) {
            if (i == 5 || i == 11)
                textViews2[i].setText("");
            else {
                textViews2[i].setText("1");
                textViews2[i].setEnabled(true);
            }
        }
    }

    /**
     * totals needs at least seven entries. Entries 0 to 3 set the image in column 6 of each image
     * row, with the cuo image below 3 and dui at 3 or more. Entries 4 to 6 fill the three total
     * cells.
     */
    public void sum(int[] totals) {
        // Runs before the totals are written; clear is the only place in this class that enables
        // those cells again.
        setTextViewType();
        // The threshold is 3: totals[0] = 2 shows cuo in column 6 of the first row, while 3 or
        // more shows dui.
        if (totals[0] < 3)
            imageViews1[5].setImageResource(R.mipmap.cuo);
        else
            imageViews1[5].setImageResource(R.mipmap.dui);
        if (totals[1] < 3)
            imageViews2[5].setImageResource(R.mipmap.cuo);
        else
            imageViews2[5].setImageResource(R.mipmap.dui);
        if (totals[2] < 3)
            imageViews3[5].setImageResource(R.mipmap.cuo);
        else
            imageViews3[5].setImageResource(R.mipmap.dui);
        if (totals[3] < 3)
            imageViews4[5].setImageResource(R.mipmap.cuo);
        else
            imageViews4[5].setImageResource(R.mipmap.dui);
        // totals[4] goes to the last cell of the first text row, and totals[5] and totals[6] go to
        // the row 2 and row 3 total cells.
        textViews1[5].setText("" + totals[4]);
        textViews2[5].setText("" + totals[5]);
        textViews2[11].setText("" + totals[6]);
    }


    // Disables every cell of textViews2 except the two total cells (index 5 and 11).
    private void setTextViewType() {
        for (int i = 0; i < 12; i++) {
            boolean isSum = i != 5;
            boolean isNum = i != 11;
            // On two booleans, & evaluates both sides and gives the same result as &&.
            if (isSum & isNum)
                textViews2[i].setEnabled(false);

        }
    }

}
