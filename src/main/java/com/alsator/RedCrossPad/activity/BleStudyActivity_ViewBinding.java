/*
 * Connects a BleStudyActivity to its layout. The constructor looks up the back row, three device
 * rows and three add frames, stores them in the activity's fields, and sends clicks to back() or
 * click(View). It keeps the clicked views itself so that unbind() can detach their listeners after
 * the activity's fields are nulled. unbind() may be called only once per binding.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class BleStudyActivity_ViewBinding implements Unbinder {
  private BleStudyActivity target;

  private View llBackView;

  private View flAdd1View;

  private View flAdd2View;

  private View flAdd3View;

  @UiThread
  public BleStudyActivity_ViewBinding(BleStudyActivity target) {
    // Using the window's decor view as the search root lets any id in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleStudyActivity_ViewBinding(final BleStudyActivity target, View source) {
    this.target = target;

    View view;
    // Finding a required view fails at once when the id is missing from the layout. The
    // description string names the field and method, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener suppresses repeated clicks that arrive before the current one has
    // been handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.llDevice1 = Utils.findRequiredViewAsType(source, R.id.ll_device_1, "field 'llDevice1'", LinearLayout.class);
    target.llDevice2 = Utils.findRequiredViewAsType(source, R.id.ll_device_2, "field 'llDevice2'", LinearLayout.class);
    target.llDevice3 = Utils.findRequiredViewAsType(source, R.id.ll_device_3, "field 'llDevice3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_add_1, "field 'flAdd1' and method 'click'");
    target.flAdd1 = Utils.castView(view, R.id.fl_add_1, "field 'flAdd1'", FrameLayout.class);
    flAdd1View = view;
    // All three add frames call the same click(View) and pass the pressed view, so the activity
    // must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_2, "field 'flAdd2' and method 'click'");
    target.flAdd2 = Utils.castView(view, R.id.fl_add_2, "field 'flAdd2'", FrameLayout.class);
    flAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add_3, "field 'flAdd3' and method 'click'");
    target.flAdd3 = Utils.castView(view, R.id.fl_add_3, "field 'flAdd3'", FrameLayout.class);
    flAdd3View = view;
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
    BleStudyActivity target = this.target;
    // A second call finds target already null and throws, which also keeps the listener clears
    // below from running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llDevice1 = null;
    target.llDevice2 = null;
    target.llDevice3 = null;
    target.flAdd1 = null;
    target.flAdd2 = null;
    target.flAdd3 = null;

    // Only the views that got listeners are kept here. The device rows had none, so only their
    // activity fields are cleared.
    llBackView.setOnClickListener(null);
    llBackView = null;
    flAdd1View.setOnClickListener(null);
    flAdd1View = null;
    flAdd2View.setOnClickListener(null);
    flAdd2View = null;
    flAdd3View.setOnClickListener(null);
    flAdd3View = null;
  }
}
