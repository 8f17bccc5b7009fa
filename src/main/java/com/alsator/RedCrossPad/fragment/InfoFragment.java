/*
 * Shows a manikin's 23 blow and press statistics in 23 bound text views. refreshUI builds a text
 * array in the same fixed order as the view array from values() and pairs them by index. clear
 * empties every view. Both methods touch the bound fields, so they only work after the layout from
 * setLayoutId has been inflated and bound; before that the fields are null.
 */
package com.alsator.RedCrossPad.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseFragment;
import com.alsator.RedCrossPad.dto.GprsInfoDTO;

/**
 * 模拟人的吹气与按压数据，顺序与提交成绩时的 P1_1 至 P2_12 相同
 */
public class InfoFragment extends BaseFragment {
    /**
     * tv0 to tv22 map one-to-one, in order, onto the entries built in refreshUI.
     */
    @BindView(R.id.tv_0) TextView tv0;
    @BindView(R.id.tv_1) TextView tv1;
    @BindView(R.id.tv_2) TextView tv2;
    @BindView(R.id.tv_3) TextView tv3;
    @BindView(R.id.tv_4) TextView tv4;
    @BindView(R.id.tv_5) TextView tv5;
    @BindView(R.id.tv_6) TextView tv6;
    @BindView(R.id.tv_7) TextView tv7;
    @BindView(R.id.tv_8) TextView tv8;
    @BindView(R.id.tv_9) TextView tv9;
    @BindView(R.id.tv_10) TextView tv10;
    @BindView(R.id.tv_11) TextView tv11;
    @BindView(R.id.tv_12) TextView tv12;
    @BindView(R.id.tv_13) TextView tv13;
    @BindView(R.id.tv_14) TextView tv14;
    @BindView(R.id.tv_15) TextView tv15;
    @BindView(R.id.tv_16) TextView tv16;
    @BindView(R.id.tv_17) TextView tv17;
    @BindView(R.id.tv_18) TextView tv18;
    @BindView(R.id.tv_19) TextView tv19;
    @BindView(R.id.tv_20) TextView tv20;
    @BindView(R.id.tv_21) TextView tv21;
    @BindView(R.id.tv_22) TextView tv22;

    /**
     * Returns a new, empty fragment each time; data arrives later through refreshUI.
     */
    public static InfoFragment getInstance() {
        return new InfoFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_info;
    }

    /**
     * Builds a new array on every call. The position of each view is its slot in refreshUI's text
     * array.
     */
    private TextView[] values() {
        return new TextView[]{tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11,
                tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv20, tv21, tv22};
    }

    /**
     * Most values become plain strings, for example 12 gives "12". Two percentages get a suffix,
     * so a blow correct value of 85 shows "85%". The press-to-blow entry joins two counts, so 30
     * presses and 2 blows show "30:2".
     */
    public void refreshUI(GprsInfoDTO dto) {
        String[] texts = new String[]{"" + dto.getBlowAirway(), "" + dto.getBlowVolumeAve(),
                "" + dto.getBlowAve(), "" + dto.getBlowVolumeMin(), "" + dto.getBlowSum(),
                "" + dto.getBlowCorrectNumber(), dto.getBlowCorrect() + "%", "" + dto.getBlowMany(),
                "" + dto.getBlowLess(), "" + dto.getBlowFast(), dto.getPressSum() + ":" + dto.getBlowSum(),
                "" + dto.getPressDepthAve(), "" + dto.getPressAveMin(), "" + dto.getPressAveMin(),
                "" + dto.getPressSum(), "" + dto.getPressCorrectNumber(), dto.getPressCorrect() + "%",
                "" + dto.getPressMany(), "" + dto.getPressLess(), "" + dto.getPressLocationErrorTime(),
                "" + dto.getPressLocationLowTime(), "" + dto.getLocationNotComplete(), "" + dto.getHandLeaveTime()};
        TextView[] values = values();
        // Indexing texts by the views' length relies on both arrays holding exactly 23 entries;
        // adding a view without a text throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            values[i].setText(texts[i]);
        }
    }

    public void clear() {
        for (TextView value : values()) {
            value.setText("");
        }
    }
}
