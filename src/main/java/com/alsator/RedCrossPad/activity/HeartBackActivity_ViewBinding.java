/*
 * Binds a HeartBackActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It also attaches debounced click listeners
 * that call the activity's click, onViewClicked and setNum methods. The views that carry listeners
 * are also kept here, so that unbind can detach those listeners later. unbind may run once per
 * instance; it clears both the activity's fields and this object's own references.
 */
package com.alsator.RedCrossPad.activity;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.R;

public class HeartBackActivity_ViewBinding implements Unbinder {
  private HeartBackActivity target;

  /**
   * These views are held apart from the activity's fields because ll_back and ll_1 to ll_6 have no
   * field on the activity, yet unbind still needs them to remove their listeners.
   */
  private View ivSignView;
  private View btCommitView;
  private View llBackView;
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;
  private View ll5View;
  private View ll6View;

  @UiThread
  public HeartBackActivity_ViewBinding(HeartBackActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartBackActivity_ViewBinding(final HeartBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text only labels the failing field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.rg9 = Utils.findRequiredViewAsType(source, R.id.rg_9, "field 'rg9'", RadioGroup.class);
    // Fetched once as a plain View so the same instance both fills ivSign and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'click'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // The debounced listener drops extra clicks that arrive in quick succession, so a fast double
    // tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // btCommit and ivSign both route to the same click method with the tapped view, so click has
    // to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'click'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // All six ll_ views route to setNum with the tapped view as argument, so setNum can only
    // distinguish them by that view.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'setNum'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'setNum'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'setNum'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'setNum'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'setNum'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'setNum'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNum(p0);
      }
    });
    // Array order follows the ids, so mPoints[0] is tv_1 and mPoints[5] is tv_6; every entry is
    // required, so a layout missing any of the six fails the whole bind.
    target.mPoints = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mPoints'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mPoints'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mPoints'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mPoints'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mPoints'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mPoints'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartBackActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;
    target.tv7 = null;
    target.rg9 = null;
    target.ivSign = null;
    target.tvResult = null;
    target.btCommit = null;
    target.mTvDate = null;
    target.mPoints = null;

    // Listeners are removed before the references are dropped so these views no longer call into
    // the released activity if they outlive it.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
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
  }
}
