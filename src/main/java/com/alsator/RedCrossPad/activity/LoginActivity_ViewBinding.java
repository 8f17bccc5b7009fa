/*
 * Connects LoginActivity to its layout by finding the account, password, code and login-button
 * views. Text changes in the first two are forwarded to afterTextChanged, and debounced taps on
 * the button go to login. It keeps the watchers and views it registered, so that unbind can remove
 * exactly those listeners and then null the activity fields. unbind works once per instance.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View etNumberView;
  private TextWatcher etNumberWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordWatcher;
  private View btLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_number, "field 'etNumber' and method 'afterTextChanged'");
    target.etNumber = Utils.castView(view, R.id.et_number, "field 'etNumber'", EditText.class);
    etNumberView = view;
    // Only afterTextChanged forwards; the other two callbacks stay empty because the activity
    // listens for the after-change event alone.
    etNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etNumberWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    // A separate watcher instance is kept for the password field so unbind can remove it from that
    // view specifically.
    etPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'login'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // etCode gets no listener, so edits to the code field never change the login button's enabled
    // state.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etPassword = null;
    target.btLogin = null;
    target.etCode = null;

    ((TextView) etNumberView).removeTextChangedListener(etNumberWatcher);
    etNumberWatcher = null;
    etNumberView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
    etPasswordWatcher = null;
    etPasswordView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
