/*
 * Shows a full-screen popup over a translucent dark background, with a picker of fixed decimal
 * values, and passes the picked value's text to a listener when the complete view is tapped. The
 * constructor builds and binds the view and fills the list. changeData rebuilds the same list, and
 * complete maps the picker's selected index back into it.
 */
package com.alsator.RedCrossPad.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.dto.BaseItemDragDTO;
import com.alsator.RedCrossPad.view.ItemDragView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SetDoubleNum4Window extends PopupWindow {

    @BindView(R.id.id_num)
    ItemDragView mNumsView;

    /**
     * Uses SetDoubleNumWindow's listener type, so both windows report through the same callback
     * type.
     */
    private SetDoubleNumWindow.CompleteListener mCompleteListener;

    private List<BaseItemDragDTO> mNumList;

    public interface CompleteListener {
        void complete(String name);
    }

    /**
     * Formats to one decimal place, which hides binary rounding: i = 3 gives 1.2000000000000002,
     * shown as "1.2".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.0");

    /**
     * Offers the values 0.0 to 4.0 in steps of 0.4.
     */
    public SetDoubleNum4Window(Activity context, SetDoubleNumWindow.CompleteListener completeListener, int num) {
        super(context);
        mCompleteListener = completeListener;
        View view = LayoutInflater.from(context).inflate(R.layout.window_set_num, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);

        mNumList = new ArrayList<>();
        // Eleven entries, index 0 to 10; i = 10 gives "4.0".
        for (int i = 0; i < 11; i++) {
            mNumList.add(new BaseItemDragDTO(mDecimalFormat.format(i * 0.4)));
        }
        mNumsView.setData(mNumList);
    }

    @OnClick(R.id.iv_complete)
    void complete() {
        // The popup closes before the listener runs; with a null listener it only closes.
        dismiss();
        if (mCompleteListener != null) {
            // The picker's selected index must lie within mNumList, since get is called on it
            // directly.
            mCompleteListener.complete(mNumList.get(mNumsView.getSelected()).name);
        }
    }

    public void changeData(int num) {
        mNumList.clear();
        for (int i = 0; i < 11; i++) {
            mNumList.add(new BaseItemDragDTO(mDecimalFormat.format(i * 0.4)));
        }
        mNumsView.setData(mNumList);
    }

}
