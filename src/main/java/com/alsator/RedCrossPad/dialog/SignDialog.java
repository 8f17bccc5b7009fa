/*
 * Shows a full-width signature pad in a dialog anchored to the bottom of the screen, with two
 * buttons: the left one only closes it, and the right one passes the pad's bitmap to the listener
 * and then closes it. onCreateDialog inflates the layout, styles the window and calls init, which
 * binds the sign field and both click handlers to that view. The listener must be set through
 * setMyDialogOnClick before the right button is tapped, because click calls it without a null
 * check.
 */
package com.alsator.RedCrossPad.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.view.SignView;

@SuppressLint("ValidFragment")
public class SignDialog extends DialogFragment {
    @BindView(R.id.sign)
    SignView sign;

    private MyDialogOnClick myDialogOnClick;

    /**
     * Both buttons are routed here by view id. On the right button the listener receives the pad's
     * image before dismiss() runs. Any other id does nothing.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                myDialogOnClick.right(sign.getImage());
                dismiss();
                break;
        }
    }

    public void setMyDialogOnClick(MyDialogOnClick myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sign, null, false);
        Dialog dialog = new Dialog(getActivity(), R.style.DialogSign);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        // The window attributes are applied after setContentView. They make the dialog fill the
        // screen width, wrap its content height and sit at the bottom edge.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        init(view);
        return dialog;
    }

    /**
     * Must run on the inflated dialog layout, because ButterKnife looks up the sign pad and both
     * buttons in the given view and throws if any of them is missing.
     */
    public void init(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Returns false before onCreateDialog has produced a dialog, and also once that dialog is no
     * longer showing.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public interface MyDialogOnClick {
        void right(Bitmap row);
    }
}
