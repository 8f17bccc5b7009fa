/*
 * Attaches ExamActivity's tab strip, pager and title fields, along with a debounced back handler,
 * to the layout, and removes them again. The constructor looks up each view by id and fails if any
 * is missing. unbind clears the fields and the listener and throws if it is called a second time.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  private View llBackView;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // The lookup root is the window's decor view, so the call must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackView = view;
    // Rapid repeat taps on back are folded into one, so back is called once for them.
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
    ExamActivity target = this.target;
    // Guards against a double unbind, which would otherwise run against the target's already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.tvTitle = null;

    // Detaching the listener drops its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
