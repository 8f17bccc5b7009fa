/*
 * Connects a ChildCourseActivity to its layout. It fills the title, image, list and refresh-layout
 * fields, and sends clicks on the back row and the ll_cultivate_hard row to the activity's
 * click(View). The two clicked views are kept here only so unbind() can remove their listeners.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class ChildCourseActivity_ViewBinding implements Unbinder {
  private ChildCourseActivity target;

  private View llBackView;

  private View cultivateHardView;

  @UiThread
  public ChildCourseActivity_ViewBinding(ChildCourseActivity target) {
    // The decor view is the search root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildCourseActivity_ViewBinding(final ChildCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // These rows have no activity field, so only this binding holds them. Both go to the same
    // click method, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cultivate_hard, "method 'click'");
    cultivateHardView = view;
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
    ChildCourseActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.rv = null;
    target.srl = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    cultivateHardView.setOnClickListener(null);
    cultivateHardView = null;
  }
}
