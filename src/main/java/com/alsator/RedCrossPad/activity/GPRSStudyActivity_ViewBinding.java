/*
 * Attaches GPRSStudyActivity's tab strip and pager fields, plus a debounced back handler, to the
 * inflated layout, and removes them again. unbind clears the fields and the listener and throws on
 * a second call.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class GPRSStudyActivity_ViewBinding implements Unbinder {
  private GPRSStudyActivity target;

  private View llBackView;

  @UiThread
  public GPRSStudyActivity_ViewBinding(GPRSStudyActivity target) {
    // The decor view is used as the root, so the layout must be set before the binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GPRSStudyActivity_ViewBinding(final GPRSStudyActivity target, View source) {
    this.target = target;

    View view;
    // Throws when a view id is missing or its view has the wrong type; the field name goes into
    // the message.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackView = view;
    // Rapid repeat taps on back reach back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GPRSStudyActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;

    // Clearing the listener releases its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
