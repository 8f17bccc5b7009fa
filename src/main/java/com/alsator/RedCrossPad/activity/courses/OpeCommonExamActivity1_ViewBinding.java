/*
 * Connects OpeCommonExamActivity1 to its layout through the ButterKnife library. The constructor
 * finds each required view under a source view and assigns it to the activity's fields. It
 * attaches debounced click listeners that call sign, commit, or select with the tapped view. The
 * four option views iv_0 to iv_3 are wired to select and also gathered, in that order, into
 * mSelections, so mSelections[i] is iv_i. Views with listeners are kept in fields here so unbind
 * can clear the listeners and null everything the constructor set; unbind may run only once.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.R;

public class OpeCommonExamActivity1_ViewBinding implements Unbinder {
  private OpeCommonExamActivity1 target;

  private View view2131296452;

  private View view2131296298;

  /**
   * These view fields exist only so unbind can reach the views that got listeners.
   */
  private View view2131296402;

  private View view2131296403;

  private View view2131296411;

  private View view2131296418;

  /**
   * Uses the window decor view as the search root, so the activity's content view must be set
   * before this runs; onCreate calls ButterKnife.bind only after setContentView.
   */
  @UiThread
  public OpeCommonExamActivity1_ViewBinding(OpeCommonExamActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpeCommonExamActivity1_ViewBinding(final OpeCommonExamActivity1 target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // iv_sign and bt_commit are fetched as plain views and then cast, because each fills a field
    // and also needs a listener. A view of the wrong type makes castView throw with the field
    // named in the message.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'sign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.mEtIssue = Utils.findRequiredViewAsType(source, R.id.et_issue, "field 'mEtIssue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'commit'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // The option views get listeners only; select receives p0, the tapped view, and reads its tag.
    view = Utils.findRequiredView(source, R.id.iv_0, "method 'select'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_1, "method 'select'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "method 'select'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "method 'select'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    // The four option views are looked up again for the array, so mSelections holds the same
    // objects that carry the select listeners.
    target.mSelections = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.iv_0, "field 'mSelections'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mSelections'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mSelections'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mSelections'", ImageView.class));
  }

  /**
   * Clears target first, so a second call throws. After the fields are nulled, each of the six
   * listener views has its listener removed, so none keeps a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpeCommonExamActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;
    target.mTvDate = null;
    target.ivSign = null;
    target.tvResult = null;
    target.mEtIssue = null;
    target.btCommit = null;
    target.mSelections = null;

    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
