/*
 * Connects StudentListForExamActivity's rv, srl and llInfo fields to views under a root through
 * ButterKnife's required, type-checked lookups. It also wires ll_back to click() through a
 * debouncing listener. unbind clears the fields and the listener and throws if it is called twice.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class StudentListForExamActivity_ViewBinding implements Unbinder {
  private StudentListForExamActivity target;

  private View view2131296518;

  @UiThread
  public StudentListForExamActivity_ViewBinding(StudentListForExamActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListForExamActivity_ViewBinding(final StudentListForExamActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", ExpandableListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    // The back view is kept only so unbind can remove its listener.
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListForExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llInfo = null;

    // Removing the listener drops the closure's hold on the activity.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
