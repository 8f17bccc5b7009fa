/*
 * Shows a centered two-option dialog for picking a result and passes 0 or 1 to a Grade callback
 * carried in the fragment arguments. getInstance stores the callback, and onCreateDialog restores
 * it, inflates its layout and calls createDialog to bind the views and fill in the name. setName
 * therefore has to run before the dialog is shown to have any effect.
 */
package com.alsator.RedCrossPad.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;

import java.io.Serializable;

public class GradeDialog2 extends DialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rb_1_1)
    RadioButton rb11;
    @BindView(R.id.rb_1_2)
    RadioButton rb12;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Caption for tvName; null or empty leaves the text that the layout defines.
     */
    String name;

    public static final String GRADE_REQUEST = "grade_request";
    private Grade grade;

    @OnClick({R.id.iv_close, R.id.bt_confirm})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                // The first option yields 0 and the second 1; with neither checked, a toast asks
                // for a choice and the early return keeps the dialog open.
                if (rb11.isChecked()) {
                    grade.afterGrade(0);
                } else if (rb12.isChecked()){
                    grade.afterGrade(1);
                } else {
                    Toast.makeText(getActivity(), "请选择一个结果", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                break;
        }
    }

    public static GradeDialog2 getInstance(Grade grade) {
        GradeDialog2 gradeDialog2 = new GradeDialog2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GRADE_REQUEST, grade);
        gradeDialog2.setArguments(bundle);
        return gradeDialog2;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the Serializable callback that getInstance put into the arguments.
        grade = (Grade) getArguments().getSerializable(GRADE_REQUEST);
        View v = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_grade2, null, false);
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


    public void createDialog(View view) {
        // Binds the annotated fields and the click handler to the inflated view before any of them
        // is touched.
        ButterKnife.bind(this, view);
        if (name != null && !name.isEmpty())
        tvName.setText(name);
    }

    /**
     * Extends Serializable so the callback can be stored in the argument Bundle.
     */
    public interface Grade extends Serializable {
        void afterGrade(int i);
    }

    public void setName(String name) {
        this.name = name;
    }
}
