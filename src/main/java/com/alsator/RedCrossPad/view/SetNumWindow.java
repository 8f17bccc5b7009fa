/*
 * Full-screen popup that lets the user scroll to a number from 0 up to a maximum and passes the
 * chosen number to a listener when the complete icon is tapped. The rows are the strings
 * "0".."max" in order, so the selected row index equals the number shown.
 */
package com.alsator.RedCrossPad.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.dto.BaseItemDragDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置次数
 */

public class SetNumWindow extends PopupWindow {
    @BindView(R.id.id_num)
    ItemDragView mNumsView;

    private CompleteListener mCompleteListener;
    private List<BaseItemDragDTO> mNumList;

    /**
     * The window is dismissed before the callback runs; the index passed is the number itself,
     * because row i shows i.
     */
    @OnClick(R.id.iv_complete)
    void complete() {
        dismiss();
        if (mCompleteListener != null) {
            mCompleteListener.complete(mNumsView.getSelected());
        }
    }

    public SetNumWindow(Activity context, CompleteListener listener, int maxNum) {
        super(context);
        mCompleteListener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.window_set_num, null);
        setContentView(rootView);
        // Binding must happen before setData, since binding is what assigns mNumsView.
        ButterKnife.bind(this, rootView);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);
        mNumList = new ArrayList<>();
        // Builds maxNum + 1 rows: maxNum 3 gives 0, 1, 2, 3.
        for (int i = 0; i < maxNum + 1; i++) {
            mNumList.add(new BaseItemDragDTO(String.valueOf(i)));
        }
        mNumsView.setData(mNumList);
    }

    /**
     * Refills the same list object the view holds, then calls setData so the scroll range is
     * recomputed and row 0 is selected again.
     */
    public void changeData(int num) {
        mNumList.clear();
        for (int i = 0; i < num + 1; i++) {
            mNumList.add(new BaseItemDragDTO(String.valueOf(i)));
        }
        mNumsView.setData(mNumList);
    }

    public interface CompleteListener {
        void complete(int num);
    }

}
