/*
 * Shows a full-screen popup on a translucent dark background with a picker of whole and half
 * values, and reports the picked value's text to a CompleteListener when the complete view is
 * tapped. The constructor inflates, binds and fills the list, and changeData rebuilds it for a new
 * upper bound. complete maps the picker's selected index back into the list.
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

import java.util.ArrayList;
import java.util.List;

public class SetDoubleNumWindow extends PopupWindow {

    @BindView(R.id.id_num)
    ItemDragView mNumsView;

    private CompleteListener mCompleteListener;

    /**
     * Backing list for the picker; complete indexes it with the picker's selection, so the two
     * must stay in step.
     */
    private List<BaseItemDragDTO> mNumList;

    /**
     * Also the listener type used by SetDoubleNum4Window.
     */
    public interface CompleteListener {
        void complete(String name);
    }

    /**
     * @param num largest value offered; values run from 0 to num in steps of 0.5
     */
    public SetDoubleNumWindow(Activity context, CompleteListener completeListener, int num) {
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
        // num = 2 yields "0", "0.5", "1", "1.5", "2", which is 2*num + 1 entries. Whole values
        // come from an int and print without a decimal; halves come from a double and print with
        // one. num = 0 gives the single entry "0".
        for (int i = 0; i < num+1; i++) {
            mNumList.add(new BaseItemDragDTO(String.valueOf(i)));
            // Skipping the half step on the last pass keeps num itself as the top value.
            if(i!=num){
                mNumList.add(new BaseItemDragDTO(String.valueOf(i+0.5)));
            }
        }
        mNumsView.setData(mNumList);
    }

    @OnClick(R.id.iv_complete)
    void complete() {
        dismiss();
        if (mCompleteListener != null) {
            mCompleteListener.complete(mNumList.get(mNumsView.getSelected()).name);
        }
    }

    public void changeData(int num){
        // The list is cleared and refilled in place, then handed to the picker again so it shows
        // the new range.
        mNumList.clear();
        for (int i = 0; i < num+1; i++) {
            mNumList.add(new BaseItemDragDTO(String.valueOf(i)));
            if(i!=num){
                mNumList.add(new BaseItemDragDTO(String.valueOf(i+0.5)));
            }
        }
        mNumsView.setData(mNumList);
    }
}
