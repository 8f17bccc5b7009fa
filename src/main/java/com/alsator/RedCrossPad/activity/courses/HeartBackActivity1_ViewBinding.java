/*
 * Connects a HeartBackActivity1 screen to its layout. The constructor looks up each required view
 * under a source view and stores it into the activity's fields. It also attaches click listeners
 * that forward to the activity's sign, submit and gradeClick methods. The fourteen grade views are
 * wired to gradeClick and also gathered, in order, into mTvGrades. Every view that gets a listener
 * is also kept in a field here so unbind can detach it later. unbind may run only once, and
 * afterwards the activity's bound fields are null.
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

public class HeartBackActivity1_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this class fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HeartBackActivity1 target;

  /**
   * These sixteen fields hold every view given a click listener below, so unbind can remove each
   * listener; nothing else in this class reads them.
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
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set when this runs, or the required lookups below fail.
   */
  @UiThread
  public HeartBackActivity1_ViewBinding(HeartBackActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is not found under source, and the typed lookups also
   * throw if the view is of another class. A layout change that drops or retypes one of these ids
   * therefore fails here at bind time.
   */
  @UiThread
  public HeartBackActivity1_ViewBinding(final HeartBackActivity1 target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without a field of its own.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.mTvSumGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvSumGrade'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // iv_sign is fetched untyped first so the same view can be cast into ivSign and also given the
    // listener that calls sign().
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'sign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131296452 = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one it has just
    // handled, so a fast double tap runs sign() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    target.mLlView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'mLlView'", LinearLayout.class);
    // The commit button follows the same pattern: it is stored in btCommit and wired to submit().
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'submit'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Grade views tv_0 to tv_13 get no separate field. Each click passes the tapped view itself,
    // so one gradeClick handler serves all fourteen.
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
    // The same wiring applies to the last four grade views, tv_10 through tv_13.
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
    // Typed lookups of the same fourteen views, in id order, so mTvGrades[i] is the view with id
    // tv_i. The views were already found above; this step adds the TextView type check and the
    // fixed ordering.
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
   * Undoes everything the constructor set up, on both the activity and the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeartBackActivity1 target = this.target;
    // A second call finds target already null and fails here instead of touching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the local copy is used for the rest of the method.
    this.target = null;

    // Nulls every field the constructor assigned, including the whole mTvGrades array. Any later
    // use of them by the activity then hits a null reference instead of a detached view.
    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;
    target.mTvSumGrade = null;
    target.mTvResult = null;
    target.ivSign = null;
    target.mLlView = null;
    target.btCommit = null;
    target.mTvGrades = null;

    // Removing each listener drops the anonymous listener's reference to the activity; then the
    // stored view field is cleared.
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
