/*
 * Wires a MyDialog to its layout under ButterKnife's Unbinder contract. It fills the text-field
 * and caption fields, sends clicks on the confirm and close views to click, and keeps both click
 * views so unbind can detach their listeners and clear the dialog's fields. Here the close view is
 * only a click target, not a field.
 */
package com.alsator.RedCrossPad.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class MyDialog_ViewBinding implements Unbinder {
  private MyDialog target;

  private View view2131296299;

  private View view2131296437;

  @UiThread
  public MyDialog_ViewBinding(MyDialog target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from the inflated layout.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'click'");
    view2131296299 = view;
    // Debouncing drops a rapid repeat click, so one press parses and confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tv_name = null;

    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
