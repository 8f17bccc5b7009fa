/*
 * Connects FractureFragment to its layout. The constructor looks up each required view and stores
 * it in the fragment's fields. It routes taps on the signature image and the commit button to
 * click(), and taps on the twelve ll_ rows to onViewClicked(). The clickable views are also kept
 * here, so unbind() can detach their listeners and clear the fragment's view fields, after which
 * this binding cannot be used again.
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

public class FractureFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a second unbind is detected.
   */
  private FractureFragment target;

  /**
   * Kept only so unbind() can remove the listener placed on this view.
   */
  private View ivSignView;
  private View btCommitView;
  /**
   * The fragment has no fields for the twelve row views, so these references are the only handle
   * unbind() has on them.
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
  private View ll12View;

  @UiThread
  public FractureFragment_ViewBinding(final FractureFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the view is missing or has a
    // different type.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv11'", ImageView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.rg9 = Utils.findRequiredViewAsType(source, R.id.rg_9, "field 'rg9'", RadioGroup.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // This view is both a field and a click target, so it is found first as a plain View, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'click'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // then forwards to click(), which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'click'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // All twelve rows share one handler; onViewClicked() maps ll_n to grades[n-1] by switching on
    // the view id.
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
    // Rows 8 and 11 are bound the same way even though their handler shows an image and feeds
    // isPass instead of adding to the total.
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
    view = Utils.findRequiredView(source, R.id.ll_11, "method 'onViewClicked'");
    ll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_12, "method 'onViewClicked'");
    ll12View = view;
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
    FractureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call always reaches the exception above.
    this.target = null;

    // The views are released from the fragment, so a later access to them there gets null rather
    // than a detached view.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.iv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.iv11 = null;
    target.tv12 = null;
    target.rg9 = null;
    target.tvGrade = null;
    target.tvResult = null;
    target.ivSign = null;
    target.btCommit = null;

    // Each stored view loses its listener before its reference is dropped, so a tap after
    // unbinding no longer reaches the fragment.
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
    ll12View.setOnClickListener(null);
    ll12View = null;
  }
}
