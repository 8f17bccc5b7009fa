/*
 * Connects CPRGradeActivity to the views in its window: the constructor looks up each view by
 * resource id, casts it to the declared widget type and stores it in a field on the activity. For
 * views that carry a handler, it also attaches a listener that forwards the event to an activity
 * method (textClicked, imgClicked, clickSign, onViewClicked, back or onChecked). It keeps those
 * views in private fields of its own so that unbind can detach the listeners later. The layout
 * must already be in the window when the constructor runs, and unbind can succeed only once per
 * instance, because it clears target and then refuses a second call.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.R;

public class CPRGradeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses null
   * as its marker that bindings were already cleared.
   */
  private CPRGradeActivity target;

  /**
   * Each field below holds a view that got a listener during binding. The activity's own fields do
   * not hold these, so unbind reads them here to remove the listener and drop the reference.
   */
  private View viewTv86;

  private View viewTv96;

  private View viewIvSign;

  private View viewBtCommit;

  /**
   * These fields hold the twelve check-change sources rb_1_1 through rb_6_2, two per row across
   * six rows. None of them has a matching field on the activity.
   */
  private View viewRb11;

  private View viewRb12;

  private View viewRb21;

  private View viewRb22;

  private View viewRb31;

  private View viewRb32;

  private View viewRb41;

  private View viewRb42;

  private View viewRb51;

  private View viewRb52;

  private View viewRb61;

  private View viewRb62;

  private View viewLlBack;

  /**
   * These fields hold the clickable containers ll_1_1 to ll_4_5 (four rows of five), which forward
   * to imgClicked, and ll_5_1 to ll_7_5 (three rows of five), which forward to textClicked.
   */
  private View viewLl11;

  private View viewLl12;

  private View viewLl13;

  private View viewLl14;

  private View viewLl15;

  private View viewLl21;

  private View viewLl22;

  private View viewLl23;

  private View viewLl24;

  private View viewLl25;

  private View viewLl31;

  private View viewLl32;

  private View viewLl33;

  private View viewLl34;

  private View viewLl35;

  private View viewLl41;

  private View viewLl42;

  private View viewLl43;

  private View viewLl44;

  private View viewLl45;

  private View viewLl51;

  private View viewLl52;

  private View viewLl53;

  private View viewLl54;

  private View viewLl55;

  private View viewLl61;

  private View viewLl62;

  private View viewLl63;

  private View viewLl64;

  private View viewLl65;

  private View viewLl71;

  private View viewLl72;

  private View viewLl73;

  private View viewLl74;

  private View viewLl75;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found. Call it after the content view has been set, or the required lookups fail.
   */
  @UiThread
  public CPRGradeActivity_ViewBinding(CPRGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields first and then wires the listeners, so a handler that runs later
   * can read those fields. If any required id is missing under source, the ButterKnife lookup
   * throws and binding stops partway.
   */
  @UiThread
  public CPRGradeActivity_ViewBinding(final CPRGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted description is used only
    // in the exception message when the id is absent or the view is not an ImageView.
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_1_1, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv_1_2, "field 'iv12'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv_1_3, "field 'iv13'", ImageView.class);
    // The lookup and the cast are split here because the same view both fills a field and receives
    // a listener. Note that id tv_8_6 fills field mTv56, so the id and the field name do not
    // match.
    view = Utils.findRequiredView(source, R.id.tv_8_6, "field 'mTv56' and method 'textClicked'");
    target.mTv56 = Utils.castView(view, R.id.tv_8_6, "field 'mTv56'", TextView.class);
    // Kept so that unbind can clear this listener even though the activity's field is nulled
    // first.
    viewTv86 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has finished on the main thread. The enabled flag is shared by all these
    // listeners, so a tap on one clickable view can swallow a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only when the debouncing wrapper lets the click through. The view is passed
      // on so that textClicked can tell which of its sources fired.
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    // Like tv_8_6 above, id tv_9_6 fills field mTv66 and also routes to textClicked.
    view = Utils.findRequiredView(source, R.id.tv_9_6, "field 'mTv66' and method 'textClicked'");
    target.mTv66 = Utils.castView(view, R.id.tv_9_6, "field 'mTv66'", TextView.class);
    viewTv96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    // The plain bindings below only assign fields. They attach no listener, so unbind has nothing
    // to detach for them.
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
    // rg9 is bound as a RadioGroup without a listener. Changes inside it reach the activity only
    // through the per-button onChecked listeners attached further down.
    target.rg9 = Utils.findRequiredViewAsType(source, R.id.rg_9, "field 'rg9'", RadioGroup.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // Unlike textClicked, clickSign takes no argument, so the handler cannot tell which view
    // triggered it. Only iv_sign is wired to it here.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'clickSign'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSign();
      }
    });
    // The bt_commit button is wired to onViewClicked, which takes no view. This and the other
    // no-argument handlers each have exactly one source in this binding.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    viewBtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // The bt button is bound as a field only. No handler is attached to it here.
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    // These views are looked up only to attach a listener, so no activity field is set. The cast
    // to CompoundButton throws ClassCastException if the id names another kind of view.
    view = Utils.findRequiredView(source, R.id.rb_1_1, "method 'onChecked'");
    viewRb11 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button is passed through, so the single onChecked method serves all twelve buttons
        // and must branch on which one fired.
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_1_2, "method 'onChecked'");
    viewRb12 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2_1, "method 'onChecked'");
    viewRb21 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2_2, "method 'onChecked'");
    viewRb22 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    // The same lookup, cast and forwarding pattern repeats for rows 3 to 6. Adding a button here
    // also requires a matching field and a release step in unbind.
    view = Utils.findRequiredView(source, R.id.rb_3_1, "method 'onChecked'");
    viewRb31 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3_2, "method 'onChecked'");
    viewRb32 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4_1, "method 'onChecked'");
    viewRb41 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4_2, "method 'onChecked'");
    viewRb42 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5_1, "method 'onChecked'");
    viewRb51 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5_2, "method 'onChecked'");
    viewRb52 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6_1, "method 'onChecked'");
    viewRb61 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6_2, "method 'onChecked'");
    viewRb62 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    // The back container is found only for its listener. Because back() takes no view, this is the
    // only source wired to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The twenty containers ll_1_1 to ll_4_5 all call imgClicked with the clicked container. That
    // method must therefore branch on the id of v, not on which listener instance ran.
    view = Utils.findRequiredView(source, R.id.ll_1_1, "method 'imgClicked'");
    viewLl11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1_2, "method 'imgClicked'");
    viewLl12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1_3, "method 'imgClicked'");
    viewLl13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1_4, "method 'imgClicked'");
    viewLl14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1_5, "method 'imgClicked'");
    viewLl15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_1, "method 'imgClicked'");
    viewLl21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_2, "method 'imgClicked'");
    viewLl22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_3, "method 'imgClicked'");
    viewLl23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_4, "method 'imgClicked'");
    viewLl24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_5, "method 'imgClicked'");
    viewLl25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_1, "method 'imgClicked'");
    viewLl31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_2, "method 'imgClicked'");
    viewLl32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_3, "method 'imgClicked'");
    viewLl33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_4, "method 'imgClicked'");
    viewLl34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3_5, "method 'imgClicked'");
    viewLl35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4_1, "method 'imgClicked'");
    viewLl41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4_2, "method 'imgClicked'");
    viewLl42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4_3, "method 'imgClicked'");
    viewLl43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4_4, "method 'imgClicked'");
    viewLl44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4_5, "method 'imgClicked'");
    viewLl45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked(v);
      }
    });
    // From here, fifteen containers ll_5_1 to ll_7_5 share textClicked with tv_8_6 and tv_9_6,
    // making seventeen sources for that one method.
    view = Utils.findRequiredView(source, R.id.ll_5_1, "method 'textClicked'");
    viewLl51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5_2, "method 'textClicked'");
    viewLl52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5_3, "method 'textClicked'");
    viewLl53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5_4, "method 'textClicked'");
    viewLl54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5_5, "method 'textClicked'");
    viewLl55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6_1, "method 'textClicked'");
    viewLl61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6_2, "method 'textClicked'");
    viewLl62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6_3, "method 'textClicked'");
    viewLl63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6_4, "method 'textClicked'");
    viewLl64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6_5, "method 'textClicked'");
    viewLl65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    // The last row of text containers. After this the constructor is complete, and every listener
    // it attached holds the final target captured by the anonymous classes.
    view = Utils.findRequiredView(source, R.id.ll_7_1, "method 'textClicked'");
    viewLl71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7_2, "method 'textClicked'");
    viewLl72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7_3, "method 'textClicked'");
    viewLl73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7_4, "method 'textClicked'");
    viewLl74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7_5, "method 'textClicked'");
    viewLl75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field. The check then runs against the current
    // state, and the rest of the method can still reach the activity after this.target becomes
    // null.
    CPRGradeActivity target = this.target;
    // A second call sees null and throws instead of silently doing nothing. Callers must therefore
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected with the window. Any code in
    // the activity that runs after unbind will see null in these fields.
    target.iv11 = null;
    target.iv12 = null;
    target.iv13 = null;
    target.mTv56 = null;
    target.mTv66 = null;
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
    target.rg9 = null;
    target.tvGrade = null;
    target.tvResult = null;
    target.ivSign = null;
    target.btCommit = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.bt = null;

    // Each anonymous listener holds the activity. Removing it stops late events from reaching
    // handlers whose fields are already null, and stops the view from keeping the activity alive.
    viewTv86.setOnClickListener(null);
    viewTv86 = null;
    viewTv96.setOnClickListener(null);
    viewTv96 = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    ((CompoundButton) viewRb11).setOnCheckedChangeListener(null);
    viewRb11 = null;
    ((CompoundButton) viewRb12).setOnCheckedChangeListener(null);
    viewRb12 = null;
    ((CompoundButton) viewRb21).setOnCheckedChangeListener(null);
    viewRb21 = null;
    ((CompoundButton) viewRb22).setOnCheckedChangeListener(null);
    viewRb22 = null;
    ((CompoundButton) viewRb31).setOnCheckedChangeListener(null);
    viewRb31 = null;
    ((CompoundButton) viewRb32).setOnCheckedChangeListener(null);
    viewRb32 = null;
    ((CompoundButton) viewRb41).setOnCheckedChangeListener(null);
    viewRb41 = null;
    ((CompoundButton) viewRb42).setOnCheckedChangeListener(null);
    viewRb42 = null;
    ((CompoundButton) viewRb51).setOnCheckedChangeListener(null);
    viewRb51 = null;
    ((CompoundButton) viewRb52).setOnCheckedChangeListener(null);
    viewRb52 = null;
    ((CompoundButton) viewRb61).setOnCheckedChangeListener(null);
    viewRb61 = null;
    ((CompoundButton) viewRb62).setOnCheckedChangeListener(null);
    viewRb62 = null;
    // From here the containers are released in the same order they were bound: back first, then
    // the imgClicked group, then the textClicked group.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLl11.setOnClickListener(null);
    viewLl11 = null;
    viewLl12.setOnClickListener(null);
    viewLl12 = null;
    viewLl13.setOnClickListener(null);
    viewLl13 = null;
    viewLl14.setOnClickListener(null);
    viewLl14 = null;
    viewLl15.setOnClickListener(null);
    viewLl15 = null;
    viewLl21.setOnClickListener(null);
    viewLl21 = null;
    viewLl22.setOnClickListener(null);
    viewLl22 = null;
    viewLl23.setOnClickListener(null);
    viewLl23 = null;
    viewLl24.setOnClickListener(null);
    viewLl24 = null;
    viewLl25.setOnClickListener(null);
    viewLl25 = null;
    viewLl31.setOnClickListener(null);
    viewLl31 = null;
    viewLl32.setOnClickListener(null);
    viewLl32 = null;
    viewLl33.setOnClickListener(null);
    viewLl33 = null;
    viewLl34.setOnClickListener(null);
    viewLl34 = null;
    viewLl35.setOnClickListener(null);
    viewLl35 = null;
    viewLl41.setOnClickListener(null);
    viewLl41 = null;
    viewLl42.setOnClickListener(null);
    viewLl42 = null;
    viewLl43.setOnClickListener(null);
    viewLl43 = null;
    viewLl44.setOnClickListener(null);
    viewLl44 = null;
    viewLl45.setOnClickListener(null);
    viewLl45 = null;
    // These fifteen containers plus tv_8_6 and tv_9_6 were the textClicked sources. Once these
    // lines run, that method has no remaining callers from this binding.
    viewLl51.setOnClickListener(null);
    viewLl51 = null;
    viewLl52.setOnClickListener(null);
    viewLl52 = null;
    viewLl53.setOnClickListener(null);
    viewLl53 = null;
    viewLl54.setOnClickListener(null);
    viewLl54 = null;
    viewLl55.setOnClickListener(null);
    viewLl55 = null;
    viewLl61.setOnClickListener(null);
    viewLl61 = null;
    viewLl62.setOnClickListener(null);
    viewLl62 = null;
    viewLl63.setOnClickListener(null);
    viewLl63 = null;
    viewLl64.setOnClickListener(null);
    viewLl64 = null;
    viewLl65.setOnClickListener(null);
    viewLl65 = null;
    viewLl71.setOnClickListener(null);
    viewLl71 = null;
    viewLl72.setOnClickListener(null);
    viewLl72 = null;
    viewLl73.setOnClickListener(null);
    viewLl73 = null;
    viewLl74.setOnClickListener(null);
    viewLl74 = null;
    // The final release. At this point every stored view field on this object is null and target
    // is null, so the instance holds no references into the activity.
    viewLl75.setOnClickListener(null);
    viewLl75 = null;
  }
}
