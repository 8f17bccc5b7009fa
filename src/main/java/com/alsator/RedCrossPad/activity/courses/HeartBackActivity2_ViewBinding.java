/*
 * Connects HeartBackActivity2 to its layout through the ButterKnife library. The constructor looks
 * up each required view under a source view and stores it in the activity's fields. It also
 * attaches debounced click listeners that forward to the activity's sign, submit and gradeClick
 * methods. The fourteen grade views tv_0 to tv_13 are wired to gradeClick and also collected, in
 * that order, into the mTvGrades array. Every view that gets a listener is kept in a field here,
 * so unbind can clear the listeners and drop each reference the constructor set; unbind may run
 * only once.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.R;

public class HeartBackActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind; unbind treats a null value as
   * a sign that it has already been called.
   */
  private HeartBackActivity2 target;

  /**
   * Holds the view that received the sign listener, kept only so unbind can remove that listener;
   * the other view fields below do the same for submit and for each grade view.
   */
  private View view2131296452;

  private View view2131296298;

  private View view2131296706;

  private View view2131296707;

  private View view2131296724;

  private View view2131296734;

  private View view2131296741;

  private View view2131296743;

  private View view2131296745;

  private View view2131296748;

  private View view2131296749;

  private View view2131296751;

  private View view2131296708;

  private View view2131296709;

  private View view2131296710;

  private View view2131296711;

  /**
   * Uses the activity's window decor view as the search root, so the activity's content view must
   * already be set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public HeartBackActivity2_ViewBinding(HeartBackActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an exception naming the field or method from its description
   * string when the id is missing or the view has the wrong type, so a layout lacking any of these
   * ids stops binding at that point.
   */
  @UiThread
  public HeartBackActivity2_ViewBinding(final HeartBackActivity2 target, View source) {
    this.target = target;

    // Temporary holder for views that need a listener, used before each one is copied into its own
    // field.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.mTvSumGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvSumGrade'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // iv_sign is fetched as a plain View and then cast, because it both fills ivSign and needs a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'sign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131296452 = view;
    // The debouncing listener collapses rapid repeated taps, so a fast double tap normally reaches
    // sign only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'submit'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mLlView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'mLlView'", LinearLayout.class);
    // The grade views carry only a method binding. Each one passes the clicked view p0 to
    // gradeClick, so that single method receives whichever of the fourteen views was tapped.
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'gradeClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'gradeClick'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'gradeClick'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'gradeClick'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'gradeClick'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'gradeClick'");
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'gradeClick'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'gradeClick'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'gradeClick'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'gradeClick'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10, "method 'gradeClick'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_11, "method 'gradeClick'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_12, "method 'gradeClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_13, "method 'gradeClick'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    // The array order follows the listed ids, so mTvGrades[0] is tv_0 and mTvGrades[13] is tv_13;
    // these are the same views that got gradeClick listeners above, looked up a second time.
    target.mTvGrades = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'mTvGrades'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'mTvGrades'", TextView.class));
  }

  /**
   * Clears target first, so a second call throws. It then nulls the activity's fields and removes
   * the click listeners, so the views no longer hold callbacks into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeartBackActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor filled, including the mTvGrades array reference; the
    // views themselves are not changed.
    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;
    target.mTvSumGrade = null;
    target.mTvResult = null;
    target.ivSign = null;
    target.btCommit = null;
    target.mLlView = null;
    target.mTvGrades = null;

    // Nulling the listener detaches the anonymous listener that captured target before the field
    // is dropped; all sixteen listener views are handled, matching the sixteen listeners attached
    // in the constructor.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
