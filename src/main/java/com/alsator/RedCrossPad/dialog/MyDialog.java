/*
 * Shows a centered dialog with a caption and a text field, and hands the typed number to a
 * MyDialogOnClick callback as a float when confirm is pressed. The callback and a context arrive
 * through the constructor. setName supplies the caption, which createDialog writes into tv_name
 * while onCreateDialog builds the window, so setName has to be called before the dialog is shown.
 */
package com.alsator.RedCrossPad.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;

@SuppressLint({"NewApi", "ValidFragment"})
public class MyDialog extends DialogFragment {
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_name)
    TextView tv_name;

    // Caption written to tv_name as it is, with no empty check.
    private String name;

    private Context context;
    private MyDialogOnClick myDialogOnClick;

    @OnClick({R.id.iv_close, R.id.bt_confirm})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                // Trimming first means " 7.5 " reaches the parser as "7.5" and yields
                // confirm(7.5f).
                String input = et.getText().toString().trim();
                // Empty or blank input, or text that is no number such as ".", closes the dialog
                // without calling confirm.
                if (!input.isEmpty()) {
                    try {
                        myDialogOnClick.confirm(Float.parseFloat(input));
                    } catch (NumberFormatException e) {
                        // dropped like blank input
                    }
                }
                // Unlike the grade dialogs, confirm always closes this dialog, whether or not a
                // value was delivered.
                dismiss();
                break;
        }
    }

    // Receives the parsed score, at most once per confirm press.
    public interface MyDialogOnClick{
        void confirm(float score);
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public MyDialog(MyDialogOnClick myDialogOnClick, Context context)  {
        this.myDialogOnClick = myDialogOnClick;
        this.context = context;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_phone_recharge, null, false);
        Dialog mDialog = new Dialog(getActivity(), R.style.DialogPhoneRecharge);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(v);
        mDialog.setCanceledOnTouchOutside(true);//false设置不让点击窗口外部使dialog dismiss
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        createDialog(v);
        return mDialog;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Binds fields and clicks, then sets the caption; et and tv_name are null until this runs.
    public void createDialog(View view) {

        ButterKnife.bind(this, view);
        tv_name.setText(name);
    }


}
