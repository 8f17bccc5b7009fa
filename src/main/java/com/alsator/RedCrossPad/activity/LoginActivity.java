/*
 * Shows the login form and keeps the login button enabled only while both account and password are
 * non-blank. On a successful server reply it stores the login state, session and account via SPU,
 * then opens CurriculumActivity.
 */
package com.alsator.RedCrossPad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.socks.library.KLog;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.LoginDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.LoginRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.Utils;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding happens before the setText below, so the text watchers are already attached and
        // the prefilled account runs afterTextChanged.
        ButterKnife.bind(this);
        Utils.closeBar();

        KLog.d("账号：" + SPU.getAccount(mActivity));
        etNumber.setText(SPU.getAccount(mActivity));
    }

    @OnClick(R.id.bt_login)
    void login() {
        // Values are trimmed, so surrounding spaces never reach the request; the code field is
        // sent even when empty.
        login(etNumber.getText().toString().trim(), etPassword.getText().toString().trim(), etCode.getText().toString().trim());
    }

    @OnTextChanged(value = {R.id.et_number, R.id.et_password}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        String number = etNumber.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        // Whitespace-only input counts as empty because both values are trimmed first; the code
        // field plays no part in enabling the button.
        if (number.isEmpty() || password.isEmpty()) {
            btLogin.setEnabled(false);
        } else {
            btLogin.setEnabled(true);
        }
    }

    private void login(String number, String password, String code) {
        LoginRequest request = new LoginRequest(mActivity, new HttpCallback<LoginDTO>() {
            @Override
            public void onNext(LoginDTO dto) {
                SPU.setLoginState(mActivity, true);
                SPU.setSessionId(mActivity,dto.getSessionid());
                // The account saved is the number that was submitted.
                SPU.setAccount(mActivity, number);

                KLog.d("账号：" + etNumber.getText().toString().trim());
                startActivity(new Intent(mActivity, CurriculumActivity.class));
                // Finishing removes the login screen from the back stack, so back from
                // CurriculumActivity does not return here.
                finish();
            }
        }, number, password, code);

        WebDtoMap map = new WebDtoMap();
        // The session id is only stored in onNext, so this request passes an empty session string
        // and user id 0 rather than values read from SPU.
        mManager.doHttpRequest(request, map, "", 0);
    }
}
