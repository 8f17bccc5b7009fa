/*
 * Connects a GradeDialog2 to its inflated layout under ButterKnife's Unbinder contract. The
 * constructor looks up each required view, stores it in the dialog's fields and routes clicks on
 * the close and confirm views to click; unbind undoes all of it, once. The two view fields keep
 * the click targets so their listeners can be removed later.
 */
package com.alsator.RedCrossPad.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class GradeDialog2_ViewBinding implements Unbinder {
  private GradeDialog2 target;

  /**
   * Holds the close view, which is both a bound field and a click target, so one lookup serves
   * both.
   */
  private View view2131296437;

  private View view2131296299;

  @UiThread
  public GradeDialog2_ViewBinding(GradeDialog2 target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes ButterKnife throw here, naming the field or
    // method in the message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296437 = view;
    // The debouncing listener filters out a rapid second click, so one press reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb_1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb_1_2, "field 'rb12'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'click'");
    view2131296299 = view;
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
    GradeDialog2 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rg1 = null;
    target.tvName = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
