/*
 * Attaches CurriculumActivity's view fields and click handlers to the inflated layout, and
 * detaches them again. The constructor looks up rv and srl by id and puts debouncing click
 * listeners on the sign and logout views, which call sign and logout. unbind clears the fields,
 * removes both listeners and refuses to run twice.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class CurriculumActivity_ViewBinding implements Unbinder {
  private CurriculumActivity target;

  private View tvSignView;
  private View llLogoutView;

  @UiThread
  public CurriculumActivity_ViewBinding(CurriculumActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumActivity_ViewBinding(final CurriculumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // field name goes into the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'sign'");
    tvSignView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps reaches sign only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'logout'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumActivity target = this.target;
    // A second unbind would find target already cleared, so it fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
