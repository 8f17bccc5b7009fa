/*
 * Shows a short message in a dialog with a transparent background that closes itself about one
 * second after being attached. make stores the text in the fragment arguments, and onCreateView
 * reads it back into the text view, so the message comes back if the fragment is recreated. setMsg
 * can replace the text afterwards, but only once the view exists.
 */
package com.alsator.RedCrossPad.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsator.RedCrossPad.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ToastDialog extends DialogFragment {
    private static final String MSG_TAG = "com.alsator.RedCrossPad.dialog.MSG_TAG";
    private TextView mTvContent;

    @Override
    public void onStart() {
        super.onStart();

        // Sets a fully transparent window background, so only the inflated layout is visible. This
        // is done in onStart because the dialog exists by then.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public static ToastDialog make(String msg) {
        ToastDialog dialog = new ToastDialog();
        Bundle args = new Bundle();
        args.putString(MSG_TAG, msg);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Works only after onCreateView has assigned mTvContent. Before that the field is null.
     */
    public void setMsg(String msg) {
        mTvContent.setText(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_toast, container, false);
        mTvContent = view.findViewById(R.id.tv_msg);
        mTvContent.setText(getArguments().getString(MSG_TAG));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The one-second countdown starts at attach, not when the view is shown. The tick is
        // delivered on the main thread so dismiss runs there, and it is skipped if the activity is
        // gone or destroyed by then.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (getActivity() != null && !getActivity().isDestroyed())
                dismiss();
        });
    }
}
