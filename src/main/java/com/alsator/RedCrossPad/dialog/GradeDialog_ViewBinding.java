/*
 * Attaches a GradeDialog to its inflated layout using ButterKnife. It finds the close view, the
 * two radio buttons, the radio group and the confirm button, writes them into the dialog's fields,
 * and sends clicks on close and confirm to the dialog's click method. unbind reverses this and may
 * be called only once.
 */
package com.alsator.RedCrossPad.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class GradeDialog_ViewBinding implements Unbinder {
  private GradeDialog target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View view2131296437;

  private View view2131296299;

  @UiThread
  public GradeDialog_ViewBinding(GradeDialog target, View source) {
    this.target = target;

    View view;
    // The close view is both field and click target, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each lookup throws if the id is absent from the layout, so a layout mismatch shows up as
    // soon as the dialog is created.
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb_1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb_1_2, "field 'rb12'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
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
    GradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once instead of clearing the fields
    // twice.
    this.target = null;

    target.ivClose = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rg1 = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
