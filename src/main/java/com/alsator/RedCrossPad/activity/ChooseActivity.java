/*
 * Lets the user pick a sign type, a training type and an exam type from three two-button radio
 * groups, then opens the course or sign screen that matches those picks. onCreate reads the
 * CourseDTO extra, binds the views and calls init. init asks for camera and location permissions
 * if any is missing, then clicks the first button of each group, so every choice starts at 1.
 * onCheckedChanged writes the choices into signType and check, and onViewClicked reads them to
 * build the Intent extras. sign() sends a student or teacher sign request, chosen by mRoleType,
 * and opens SignActivity when the request succeeds.
 */
package com.alsator.RedCrossPad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.CourseDTO;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.StudentSignRequest;
import com.alsator.RedCrossPad.network.request.TeacherSignRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ChooseActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, RadioGroup.OnCheckedChangeListener {

    /**
     * Extra key under which the chosen sign type (1 or 2) is passed to SignActivity.
     */
    public static final String SIGN_TYPE = "sign_type";

    /**
     * Extra key for the CourseDTO; the same key is used to read it from the incoming intent and to
     * pass it on to SignActivity.
     */
    public static final String COURSE_DTO = "course_dto";

    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Checked as a set in init: if any one is missing, EasyPermissions asks for all three.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private AlertDialog mAlertDialog;
    /**
     * Copied from signType when the sign image is tapped; sign() and its success callbacks read
     * it, and any value other than 1 or 2 makes sign() send nothing.
     */
    private int mRoleType;
    public static final int SIGN_ACTIVITY_REQUEST = 12114;
    /**
     * Null if the launching intent carried no COURSE_DTO extra; passed on to SignActivity as it
     * is.
     */
    CourseDTO dto;

    /**
     * Reused by the groom and test branches; the sign branch declares a local of the same name, so
     * there this.intent is left as it was.
     */
    Intent intent;
    @BindView(R.id.rg_0)
    RadioGroup rg0;
    @BindView(R.id.rb_0_1)
    RadioButton rb01;
    @BindView(R.id.rb_0_2)
    RadioButton rb02;
    @BindView(R.id.rb_1_1)
    RadioButton rb11;
    @BindView(R.id.rb_1_2)
    RadioButton rb12;
    @BindView(R.id.rb_2_1)
    RadioButton rb21;
    @BindView(R.id.rb_2_2)
    RadioButton rb22;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rg_2)
    RadioGroup rg2;

    /**
     * check[0] holds the training choice from rg1 and check[1] the exam choice from rg2, each 1 or
     * 2; both stay 0 until a radio callback sets them.
     */
    int [] check = new int[2];
    /**
     * Sign type chosen in rg0, either 1 or 2; it starts at 1 before any callback runs.
     */
    int signType = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dto = (CourseDTO) getIntent().getSerializableExtra(COURSE_DTO);
        setContentView(R.layout.activity_choose);
        // Must follow setContentView so the view IDs can be found; init uses the bound fields
        // straight away.
        ButterKnife.bind(this);
        init();

        // If the version lookup throws NameNotFoundException, the label keeps the text from the
        // layout.
        try {
            tvVersion.setText("v" + Utils.getVersionName(this));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置
     */
    private void init() {
        // The permission request does not block: init goes on to wire the radio groups whatever
        // the user answers, and the answer comes back through onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.app_name) + "缺少重要权限，拒绝则部分功能将无法运行!",
                    0, permissions);
        }

        // The listeners are set before the performClick calls so those clicks reach
        // onCheckedChanged; for example, rb11.performClick() sets check[0] = 1.
        rg0.setOnCheckedChangeListener(this);
        rg1.setOnCheckedChangeListener(this);
        rg2.setOnCheckedChangeListener(this);
        rb01.performClick();
        rb11.performClick();
        rb21.performClick();

    }


    @OnClick({R.id.iv_groom, R.id.iv_test, R.id.iv_sign, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_groom:
                intent = new Intent(mActivity, ChildCourseActivity.class);
                // check[0] is 1 for 正常培训 and 2 for 再来一次, the child course types of training.
                intent.putExtra("child_course_type", check[0]);
                startActivity(intent);
                break;
            case R.id.iv_sign:
                // A value of 0 means no sign type is chosen; the toast asks for one and no screen
                // is started.
                if (signType == 0){
                    showToast("请选择一种签到类型");
                    return;
                }
                // Stores the choice where sign() and its success callbacks read it.
                mRoleType = signType;

                Intent intent = new Intent(mActivity, SignActivity.class);
                intent.putExtra(COURSE_DTO, dto);
                intent.putExtra(SIGN_TYPE, mRoleType);
                startActivity(intent);

                break;
            case R.id.iv_test:
                //考试字段为2/1
                switch (check[1]){
                    case 1:
                        this.intent = new Intent(mActivity, ChildCourseActivity.class);
                        this.intent.putExtra("child_course_type", 3);
                        startActivity(this.intent);
                        break;
                    case 2:
                        this.intent = new Intent(mActivity, ChildCourseActivity.class);
                        this.intent.putExtra("child_course_type", 4);
                        startActivity(this.intent);
                        break;
                    default:
                        showToast("请选择一种培训类型");
                        break;
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Both branches pass signId to the request and send it through mManager with the session and
     * user IDs from SPU; on success onNext shows a toast and opens SignActivity with the course
     * and mRoleType.
     */
    private void sign(int signId) {
        switch (mRoleType) {
            case 1:
                StudentSignRequest studentSignRequest = new StudentSignRequest(mActivity,
                        new HttpCallback<EmptyDTO>() {
                    @Override
                    public void onNext(EmptyDTO dto) {
                        showToast("签到成功");
                        Intent intent = new Intent(mActivity, SignActivity.class);
                        // The qualifier is needed because the onNext parameter dto hides the
                        // activity's dto field.
                        intent.putExtra(COURSE_DTO, ChooseActivity.this.dto);
                        intent.putExtra(SIGN_TYPE, mRoleType);
                        startActivity(intent);
                    }
                }, signId);
                mManager.doHttpRequest(studentSignRequest, new WebDtoMap(),
                        SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
                break;
            case 2:
                TeacherSignRequest enterSignRequest = new TeacherSignRequest(mActivity,
                        new HttpCallback<EmptyDTO>() {
                    @Override
                    public void onNext(EmptyDTO dto) {
                        showToast("签到成功");
                        Intent intent = new Intent(mActivity, SignActivity.class);
                        intent.putExtra(COURSE_DTO, ChooseActivity.this.dto);
                        intent.putExtra(SIGN_TYPE, mRoleType);
                        startActivity(intent);
                    }
                }, signId);
                mManager.doHttpRequest(enterSignRequest, new WebDtoMap(),
                        SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each case turns the checked button's text white, resets its sibling to the choose_button
        // colour and records the choice; for example, checking rb_1_2 sets check[0] = 2, so the
        // next groom tap sends child_course_type 2.
        switch (checkedId){
            case R.id.rb_0_1:
                rb01.setTextColor(Color.WHITE);
                rb02.setTextColor(getResources().getColor(R.color.choose_button));
                signType = 1;
                break;
            case R.id.rb_0_2:
                rb01.setTextColor(getResources().getColor(R.color.choose_button));
                rb02.setTextColor(Color.WHITE);
                signType = 2;
                break;
            case R.id.rb_1_1:
                rb11.setTextColor(Color.WHITE);
                rb12.setTextColor(getResources().getColor(R.color.choose_button));
                check[0] = 1;
                break;
            case R.id.rb_1_2:
                rb11.setTextColor(getResources().getColor(R.color.choose_button));
                rb12.setTextColor(Color.WHITE);
                check[0] = 2;
                break;
            case R.id.rb_2_1:
                rb21.setTextColor(Color.WHITE);
                rb22.setTextColor(getResources().getColor(R.color.choose_button));
                check[1] = 1;
                break;
            case R.id.rb_2_2:
                rb21.setTextColor(getResources().getColor(R.color.choose_button));
                rb22.setTextColor(Color.WHITE);
                check[1] = 2;
                break;
        }

    }
}
