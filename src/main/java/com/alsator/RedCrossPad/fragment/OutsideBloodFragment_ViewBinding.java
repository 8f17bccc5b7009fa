/*
 * Wires an OutsideBloodFragment to its inflated layout using ButterKnife. The constructor looks up
 * each required view by resource id, stores it in the fragment's fields, and attaches debouncing
 * click listeners that forward to the fragment's click or onViewClicked methods. The clickable
 * views are also kept in this object's own fields, because unbind() clears the fragment's fields
 * before it detaches the listeners. The constructor runs once the layout exists, and unbind() is
 * called once afterwards; a second unbind() throws.
 */
package com.alsator.RedCrossPad.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class OutsideBloodFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(), so a null value marks the binding
   * as released.
   */
  private OutsideBloodFragment target;

  /**
   * Kept only so unbind() can remove the listener, since the fragment's own ivSign field is
   * already null by the time listeners are detached.
   */
  private View ivSignView;
  private View btCommitView;
  /**
   * The eleven row views get no field on the fragment; these references exist only so unbind() can
   * remove their listeners.
   */
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;
  private View ll5View;
  private View ll6View;
  private View ll7View;
  private View ll8View;
  private View ll9View;
  private View ll10View;
  private View ll11View;

  @UiThread
  public OutsideBloodFragment_ViewBinding(final OutsideBloodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails here, at binding time.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // The sign image is both a field and a click source, so the view is fetched once, cast for the
    // field, and remembered for unbind().
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'click'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // The debouncing listener drops clicks that arrive before its reset has been posted back to
    // the main thread, so a quick double tap reaches click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The commit button shares click() with the sign image; the fragment can tell them apart only
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'click'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Display views are bound as fields only, with no listeners attached.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    // Items 6 and 9 are bound as ImageViews, and item 9 also as a RadioGroup; the cast fails if
    // the layout uses another view type for any of them.
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    target.rg9 = Utils.findRequiredViewAsType(source, R.id.rg_9, "field 'rg9'", RadioGroup.class);
    // Each of the eleven rows is looked up only for its click handler, and all of them call the
    // one onViewClicked(View), so a row is identified only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    ll8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_9, "method 'onViewClicked'");
    ll9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_10, "method 'onViewClicked'");
    ll10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Adding a row means adding a field, a lookup block like this one, and a matching pair of
    // lines in unbind().
    view = Utils.findRequiredView(source, R.id.ll_11, "method 'onViewClicked'");
    ll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutsideBloodFragment target = this.target;
    // A second unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // instance lives on.
    target.tvGrade = null;
    target.tvResult = null;
    target.ivSign = null;
    target.btCommit = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.iv6 = null;
    target.iv9 = null;
    target.rg9 = null;

    // Clearing each listener drops the reference that view holds, through the anonymous listener,
    // to the fragment.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll6View.setOnClickListener(null);
    ll6View = null;
    ll7View.setOnClickListener(null);
    ll7View = null;
    ll8View.setOnClickListener(null);
    ll8View = null;
    ll9View.setOnClickListener(null);
    ll9View = null;
    ll10View.setOnClickListener(null);
    ll10View = null;
    ll11View.setOnClickListener(null);
    ll11View = null;
  }
}
