/*
 * Connects ChooseActivity's view fields and click handler to its layout, and undoes this in
 * unbind. The constructor finds each required view by ID and stores the radio groups, buttons and
 * version label in the activity's fields. It then attaches a debouncing click listener to the four
 * clickable views, and every listener forwards to onViewClicked. Those four views are kept so that
 * unbind can detach their listeners; unbind may run once, and a second call throws.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  private View viewLlBack;

  private View viewIvGroom;

  private View viewIvTest;

  private View viewIvSign;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the ID is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.rg0 = Utils.findRequiredViewAsType(source, R.id.rg_0, "field 'rg0'", RadioGroup.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb_0_1, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb_0_2, "field 'rb02'", RadioButton.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb_1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb_1_2, "field 'rb12'", RadioButton.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb_2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb_2_2, "field 'rb22'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'rg2'", RadioGroup.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The stored view lets unbind remove this listener later.
    view = Utils.findRequiredView(source, R.id.iv_groom, "method 'onViewClicked'");
    viewIvGroom = view;
    // DebouncingOnClickListener drops a repeat click that comes in before the previous click has
    // finished, so one tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_test, "method 'onViewClicked'");
    viewIvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onViewClicked'");
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    ChooseActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails instead of
    // writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.rg0 = null;
    target.rb01 = null;
    target.rb02 = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rg1 = null;
    target.rg2 = null;
    target.tvVersion = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // listener classes.
    viewIvGroom.setOnClickListener(null);
    viewIvGroom = null;
    viewIvTest.setOnClickListener(null);
    viewIvTest = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
