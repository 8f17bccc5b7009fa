/*
 * Connects TeachAbilityActivity's annotated fields and click handlers to the views of its layout,
 * and later undoes that. The constructor looks up each view under a root view, which is the
 * window's decor view when none is given, and stores it into the activity's field. For every
 * clickable view it also keeps the view in a private field here and attaches a debounced listener
 * that calls sign, submit or gradeClick. unbind then clears the activity's fields, detaches each
 * stored listener, and may run only once per instance.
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

public class TeachAbilityActivity_ViewBinding implements Unbinder {
  /**
   * target is cleared in unbind, and its being null marks the bindings as already released.
   */
  private TeachAbilityActivity target;

  /**
   * Each of these view fields keeps a view that got a click listener so unbind can detach it;
   * view2131296452 holds iv_sign and view2131296298 holds bt_commit.
   */
  private View view2131296452;

  private View view2131296298;

  /**
   * view2131296706 to view2131296716 hold tv_0 to tv_18 as assigned in the constructor. Their name
   * order does not follow the tv order: for example, tv_2 goes into view2131296724 and tv_10 into
   * view2131296708.
   */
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

  private View view2131296712;

  private View view2131296713;

  private View view2131296714;

  private View view2131296715;

  private View view2131296716;

  /**
   * Binds against the activity's decor view, so every id must already be in the content view. The
   * activity's onCreate calls setContentView before ButterKnife.bind, which meets this.
   */
  @UiThread
  public TeachAbilityActivity_ViewBinding(TeachAbilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachAbilityActivity_ViewBinding(final TeachAbilityActivity target, View source) {
    this.target = target;

    // Temporary slot reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Each lookup throws an IllegalStateException, built from the quoted description, when the id
    // is missing under source or the view is not of the requested class. A layout change that
    // drops or retypes one of these views therefore fails here at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.mTvSumGrade = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvSumGrade'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // iv_sign is fetched untyped first because the same view must be both cast into ivSign and
    // given the click listener for sign().
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'sign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131296452 = view;
    // The debouncing listener drops a further click until it re-enables itself after the current
    // one is handled, so a double tap runs sign() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtIssue = Utils.findRequiredViewAsType(source, R.id.et_issue, "field 'mEtIssue'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // bt_commit follows the same pattern; debouncing here keeps a rapid double tap from starting
    // two uploads through submit().
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'submit'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The 19 score views get listeners here only; their fields come later from the array lookup.
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'gradeClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so gradeClick can read its tag to choose the item index.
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
    view = Utils.findRequiredView(source, R.id.tv_14, "method 'gradeClick'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15, "method 'gradeClick'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_16, "method 'gradeClick'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_17, "method 'gradeClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    // tv_18 is the last listener set; the array lookup after it fetches the same 19 views again.
    view = Utils.findRequiredView(source, R.id.tv_18, "method 'gradeClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gradeClick(p0);
      }
    });
    // The argument order fixes mTvGrades[i] as tv_i. gradeClick picks the index from the tag
    // rather than from this array, so each tv_i must carry the tag i for the shown score and the
    // stored score to line up. These lookups again throw if any view is missing.
    target.mTvGrades = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_0, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_1, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_2, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_3, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_4, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_5, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_6, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_7, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_8, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_9, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_10, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_11, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_12, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_13, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_14, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_15, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_16, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_17, "field 'mTvGrades'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.tv_18, "field 'mTvGrades'", TextView.class));
  }

  /**
   * Releases everything the constructor set up; it may be called only once per instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeachAbilityActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks this binding as released for any later call.
    this.target = null;

    // After these lines, any activity code that reads these fields, such as a network callback
    // updating bt or btCommit, gets null, so such code must not run after unbind.
    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;
    target.mTvSumGrade = null;
    target.mTvResult = null;
    target.ivSign = null;
    target.mEtContent = null;
    target.mEtIssue = null;
    target.mTvDate = null;
    target.btCommit = null;
    target.mTvGrades = null;

    // Each listener is detached before its reference is dropped so the views stop calling into the
    // activity. This needs every stored field to be non-null, which holds because each constructor
    // lookup either succeeds or throws.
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
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
