/*
 * Binds the fragment's table layout to a TableFragment: the constructor looks up each view by
 * resource id, fills the fragment's image and text fields, and sends clicks from twelve views to
 * the fragment's single onViewClicked method. The binder keeps its own references to the clickable
 * views, so unbind can detach their listeners after the fragment's fields are cleared. The
 * constructor must run first and unbind at most once. A second unbind throws because the target
 * reference is already null.
 */
package com.alsator.RedCrossPad.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class TableFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * cleared, and unbind checks exactly that.
   */
  private TableFragment target;

  /**
   * Kept separately from target.mTv56 so unbind can still reach the view to remove its listener,
   * even though the fragment's field is nulled first.
   */
  private View mTv56View;

  private View mTv66View;

  /**
   * The row 2 and row 3 containers are clickable only, and the fragment has no field for them.
   * These references are the only handle unbind has to detach their listeners.
   */
  private View ll21;

  private View ll22;

  private View ll23;

  private View ll24;

  private View ll25;

  private View ll31;

  private View ll32;

  private View ll33;

  private View ll34;

  private View ll35;

  /**
   * Must run on the UI thread with source as the inflated root. Each lookup fails with an
   * exception if its id is absent, and any fields assigned before that failure stay set on the
   * fragment.
   */
  @UiThread
  public TableFragment_ViewBinding(final TableFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup so the same instance is cast into the fragment field,
    // stored here and given a listener.
    View view;
    // Image views form a grid of rows 1 to 4 by columns 1 to 6, so 24 lookups. The quoted string
    // names the field in the error raised when the id is missing.
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_1_1, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv_1_2, "field 'iv12'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv_1_3, "field 'iv13'", ImageView.class);
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv_1_4, "field 'iv14'", ImageView.class);
    target.iv15 = Utils.findRequiredViewAsType(source, R.id.iv_1_5, "field 'iv15'", ImageView.class);
    target.iv16 = Utils.findRequiredViewAsType(source, R.id.iv_1_6, "field 'iv16'", ImageView.class);
    target.iv21 = Utils.findRequiredViewAsType(source, R.id.iv_2_1, "field 'iv21'", ImageView.class);
    target.iv22 = Utils.findRequiredViewAsType(source, R.id.iv_2_2, "field 'iv22'", ImageView.class);
    target.iv23 = Utils.findRequiredViewAsType(source, R.id.iv_2_3, "field 'iv23'", ImageView.class);
    target.iv24 = Utils.findRequiredViewAsType(source, R.id.iv_2_4, "field 'iv24'", ImageView.class);
    target.iv25 = Utils.findRequiredViewAsType(source, R.id.iv_2_5, "field 'iv25'", ImageView.class);
    target.iv26 = Utils.findRequiredViewAsType(source, R.id.iv_2_6, "field 'iv26'", ImageView.class);
    target.iv31 = Utils.findRequiredViewAsType(source, R.id.iv_3_1, "field 'iv31'", ImageView.class);
    target.iv32 = Utils.findRequiredViewAsType(source, R.id.iv_3_2, "field 'iv32'", ImageView.class);
    target.iv33 = Utils.findRequiredViewAsType(source, R.id.iv_3_3, "field 'iv33'", ImageView.class);
    target.iv34 = Utils.findRequiredViewAsType(source, R.id.iv_3_4, "field 'iv34'", ImageView.class);
    target.iv35 = Utils.findRequiredViewAsType(source, R.id.iv_3_5, "field 'iv35'", ImageView.class);
    target.iv36 = Utils.findRequiredViewAsType(source, R.id.iv_3_6, "field 'iv36'", ImageView.class);
    target.iv41 = Utils.findRequiredViewAsType(source, R.id.iv_4_1, "field 'iv41'", ImageView.class);
    target.iv42 = Utils.findRequiredViewAsType(source, R.id.iv_4_2, "field 'iv42'", ImageView.class);
    target.iv43 = Utils.findRequiredViewAsType(source, R.id.iv_4_3, "field 'iv43'", ImageView.class);
    target.iv44 = Utils.findRequiredViewAsType(source, R.id.iv_4_4, "field 'iv44'", ImageView.class);
    target.iv45 = Utils.findRequiredViewAsType(source, R.id.iv_4_5, "field 'iv45'", ImageView.class);
    target.iv46 = Utils.findRequiredViewAsType(source, R.id.iv_4_6, "field 'iv46'", ImageView.class);
    // Text views cover only rows 1 to 3 by columns 1 to 6, 18 lookups in all. Rows 5 and 6 are
    // handled below as clickable cells.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_1_4, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_1_5, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_1_6, "field 'tv16'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv_2_4, "field 'tv24'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_2_5, "field 'tv25'", TextView.class);
    target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv_2_6, "field 'tv26'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_3_4, "field 'tv34'", TextView.class);
    target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv_3_5, "field 'tv35'", TextView.class);
    target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv_3_6, "field 'tv36'", TextView.class);
    // Looked up as a plain View first because it needs both a typed field and a click listener.
    // castView then checks that the view really is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_5_6, "field 'mTv56' and method 'onViewClicked'");
    target.mTv56 = Utils.castView(view, R.id.tv_5_6, "field 'mTv56'", TextView.class);
    mTv56View = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. Every clickable
    // view forwards to the same fragment method with the clicked view, so the fragment must tell
    // the twelve sources apart from v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the row 5 cell: typed field, stored view and a listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_6_6, "field 'mTv66' and method 'onViewClicked'");
    target.mTv66 = Utils.castView(view, R.id.tv_6_6, "field 'mTv66'", TextView.class);
    mTv66View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method because no fragment field is bound. The view is
    // kept solely in ll21 for unbind.
    view = Utils.findRequiredView(source, R.id.ll_2_1, "method 'onViewClicked'");
    ll21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_2, "method 'onViewClicked'");
    ll22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_3, "method 'onViewClicked'");
    ll23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_4, "method 'onViewClicked'");
    ll24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_5, "method 'onViewClicked'");
    ll25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row 3 containers repeat the row 2 pattern for columns 1 to 5. Column 6 of rows 2 and 3
    // has no clickable container.
    view = Utils.findRequiredView(source, R.id.ll_3_1, "method 'onViewClicked'");
    ll31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_2, "method 'onViewClicked'");
    ll32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_3, "method 'onViewClicked'");
    ll33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_4, "method 'onViewClicked'");
    ll34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_5, "method 'onViewClicked'");
    ll35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these bindings are released. Reading target into
   * a local and nulling the field before clearing makes a second call fail at the null check
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment itself
    // lives on. Later access to these fields from the fragment yields null.
    target.iv11 = null;
    target.iv12 = null;
    target.iv13 = null;
    target.iv14 = null;
    target.iv15 = null;
    target.iv16 = null;
    target.iv21 = null;
    target.iv22 = null;
    target.iv23 = null;
    target.iv24 = null;
    target.iv25 = null;
    target.iv26 = null;
    target.iv31 = null;
    target.iv32 = null;
    target.iv33 = null;
    target.iv34 = null;
    target.iv35 = null;
    target.iv36 = null;
    target.iv41 = null;
    target.iv42 = null;
    target.iv43 = null;
    target.iv44 = null;
    target.iv45 = null;
    target.iv46 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tv25 = null;
    target.tv26 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv34 = null;
    target.tv35 = null;
    target.tv36 = null;
    target.mTv56 = null;
    target.mTv66 = null;

    // Listeners are removed before each reference is dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable through the view.
    mTv56View.setOnClickListener(null);
    mTv56View = null;
    mTv66View.setOnClickListener(null);
    mTv66View = null;
    ll21.setOnClickListener(null);
    ll21 = null;
    ll22.setOnClickListener(null);
    ll22 = null;
    ll23.setOnClickListener(null);
    ll23 = null;
    ll24.setOnClickListener(null);
    ll24 = null;
    ll25.setOnClickListener(null);
    ll25 = null;
    ll31.setOnClickListener(null);
    ll31 = null;
    ll32.setOnClickListener(null);
    ll32 = null;
    ll33.setOnClickListener(null);
    ll33 = null;
    ll34.setOnClickListener(null);
    ll34 = null;
    ll35.setOnClickListener(null);
    ll35 = null;
  }
}
