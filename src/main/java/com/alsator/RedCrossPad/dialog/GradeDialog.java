/*
 * Shows a centered, title-less dialog with two radio options and reports the chosen score to a
 * Grade callback that travels in the fragment arguments. getInstance stores the callback, and
 * onCreateDialog reads it back, inflates the layout and calls createDialog to bind the views and
 * label the second option. setChange has to run before the dialog is shown, because the label is
 * fixed at creation while click reads isChange again on every confirm.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;

import java.io.Serializable;

public class GradeDialog extends DialogFragment {

    @BindView(R.id.rb_1_1)
    RadioButton rb11;
    @BindView(R.id.rb_1_2)
    RadioButton rb12;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public static final String GRADE_REQUEST = "grade_request";
    private Grade grade;
    /**
     * Chooses between 1 and 2 points for the second option; it is not kept in the arguments, so
     * only the instance it was set on sees it.
     */
    private boolean isChange;

    @OnClick({R.id.iv_close, R.id.bt_confirm})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Maps the checked button to a score: the first gives 0, the second gives 2 when
            // isChange is set and 1 otherwise, so after setChange(true) a confirm on the second
            // option calls afterGrade(2).
            case R.id.bt_confirm:
                if (rb11.isChecked()) {
                    grade.afterGrade(0);
                } else if (rb12.isChecked()){
                    if (isChange) {
                        grade.afterGrade(2);
                    } else {
                        grade.afterGrade(1);
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择一个分数", Toast.LENGTH_SHORT).show();
                    // Returning here skips dismiss, so the dialog stays open until an option is
                    // picked or it is closed.
                    return;
                }
                dismiss();
                break;
        }
    }

    public static GradeDialog getInstance(Grade grade) {
        GradeDialog gradeDialog = new GradeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GRADE_REQUEST, grade);
        gradeDialog.setArguments(bundle);
        return gradeDialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The callback comes back out of the arguments, which is why Grade extends Serializable.
        grade = (Grade) getArguments().getSerializable(GRADE_REQUEST);
        View v = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_grade, null, false);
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
        // Views are bound here, so the annotated fields stay null until onCreateDialog has run.
        createDialog(v);
        return mDialog;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public void createDialog(View view) {
        ButterKnife.bind(this, view);
        if (isChange) {
            // The label matches the value that click sends for this option.
            rb12.setText("2分");
        } else {
            rb12.setText("1分");
        }
    }

    public interface Grade extends Serializable {
        void afterGrade(int i);
    }
}
