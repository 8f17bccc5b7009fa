/*
 * Connects TeachCheckActivity's annotated fields to views found under a root view and routes their
 * clicks to the activity's handlers, then detaches everything in unbind. The constructor resolves
 * each required view by id, casts it, assigns it to the activity, and for clickable views installs
 * a DebouncingOnClickListener that calls the matching method. Every view that gets a listener is
 * also kept in a field of this class, so that unbind can clear those listeners later. unbind may
 * run only once; it nulls the activity's view fields and then detaches each kept listener.
 */
package com.alsator.RedCrossPad.activity.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.R;

public class TeachCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private TeachCheckActivity target;

  /**
   * Each view field below holds one view that received a click listener, kept only so unbind can
   * remove that listener.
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

  @UiThread
  public TeachCheckActivity_ViewBinding(TeachCheckActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachCheckActivity_ViewBinding(final TeachCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, with this description naming the field, when
    // the id is missing or has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvSumGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvSumGrade'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // One lookup serves both the ivSign field and the sign handler, and the description names both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'sign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131296452 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the signature
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'submit'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296298 = view;
    // Debouncing also keeps a quick double tap from starting two uploads through submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Each of the twelve grade views passes itself as p0, which lets gradeClick read that view's
    // tag to choose the item.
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
    // Every grade view is stored in its own field, even though all of them call the same handler.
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
    // The grade views from tv_4 onward are bound the same way as tv_0 to tv_3.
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
    // Only the id and the field that stores the view change from one grade view to the next.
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
    // The same twelve views are looked up again, in tv_0..tv_11 order, so mTvGrades[i] is tv_i,
    // the view the activity updates for item i.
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
        Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'mTvGrades'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then nulled, so calling unbind a second time throws
    // "Bindings already cleared."
    TeachCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still touches these fields, such as a late network callback,
    // finds null.
    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;
    target.mTvDate = null;
    target.mTvSumGrade = null;
    target.mTvResult = null;
    target.ivSign = null;
    target.btCommit = null;
    target.mTvGrades = null;

    // Removing each listener drops the view's reference to the activity held through the
    // listener's target.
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
  }
}
