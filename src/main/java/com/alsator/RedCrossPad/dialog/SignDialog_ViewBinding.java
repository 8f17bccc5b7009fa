/*
 * Connects a SignDialog to its inflated view. The constructor fills the sign field and attaches
 * click listeners on both buttons that forward to click, and unbind reverses all of that. It keeps
 * the target and the two button views so unbind can detach the listeners and drop the references.
 * A second unbind call throws.
 */
package com.alsator.RedCrossPad.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.view.SignView;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  private View viewTvLeft;

  private View viewTvRight;

  @UiThread
  public SignDialog_ViewBinding(final SignDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and names the field
    // or method in the message.
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", SignView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'click'");
    viewTvLeft = view;
    // The debouncing listener ignores a rapid repeated tap on a button, so click runs once per
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.sign = null;

    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
