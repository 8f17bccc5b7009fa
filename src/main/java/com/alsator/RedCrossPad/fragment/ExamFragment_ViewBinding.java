/*
 * Connects an ExamFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id and stores the typed view in a field of the fragment. It also attaches listeners
 * that forward clicks to ope, finish or click, and check changes to onChecked. The views that
 * carry listeners are also kept in this object's own fields, so unbind can later detach those
 * listeners and null every fragment field it set. Binding happens once the layout exists, and
 * unbind may run only once afterwards; a second call throws.
 */
package com.alsator.RedCrossPad.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alsator.RedCrossPad.R;

/**
 * Implementing Unbinder lets a caller keep this object as a plain handle and release every binding
 * through a single unbind call.
 */
public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a sign that the bindings
   * were already cleared.
   */
  private ExamFragment target;

  /**
   * Each of these holds a view that received a listener in the constructor, and exists only so
   * unbind can remove that listener. Views bound without a listener, such as tvId or rg1, have no
   * entry here.
   */
  private View tvOpeView;
  private View tvFinishView;
  private View llConnectDeviceView;
  private View llDeleteStudentView;
  private View ivSignView;
  private View btFinishView;
  private View part1View;
  private View rb11View;
  private View rb12View;
  private View rb21View;
  private View rb22View;
  private View rb31View;
  private View rb32View;
  private View rb41View;
  private View rb42View;
  private View rb51View;
  private View rb52View;
  private View rb61View;
  private View rb62View;
  private View btUpdateView;
  private View btAgainView;

  /**
   * Runs on the main thread because it sets listeners on views. Every lookup is required. If
   * source lacks a listed id, or a view's type differs from the field's type, the call throws an
   * IllegalStateException whose message includes the quoted field or method description. Binding
   * then stops part way, and the fields assigned before that point stay set.
   */
  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // Looked up as a plain View first, so the same reference can serve as the field value, the
    // stored handle and the listener target. The description names both the field and the method
    // so the error message points at both.
    view = Utils.findRequiredView(source, R.id.tv_ope, "field 'mTvOpe' and method 'ope'");
    target.mTvOpe = Utils.castView(view, R.id.tv_ope, "field 'mTvOpe'", TextView.class);
    tvOpeView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending on the main thread, so a quick double tap does not run ope twice. This suppression
    // is shared across all debounced views, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the constructor parameter, not this.target, so it would keep
        // calling the fragment even after unbind clears that field. For that reason unbind must
        // also remove the listener.
        target.ope();
      }
    });
    // Bound the same way as tv_ope. A tap calls the no-argument finish on the fragment and is
    // debounced by the same shared mechanism.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'finish'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finish();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tvSerial'", TextView.class);
    target.tvConnectType = Utils.findRequiredViewAsType(source, R.id.tv_connect_type, "field 'tvConnectType'", TextView.class);
    // From here to bt_again, several views share one click handler. It receives the tapped view,
    // so the fragment has to tell the sources apart itself, for example by id.
    view = Utils.findRequiredView(source, R.id.ll_connect_device, "field 'llConnectDevice' and method 'click'");
    target.llConnectDevice = Utils.castView(view, R.id.ll_connect_device, "field 'llConnectDevice'", LinearLayout.class);
    llConnectDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_student, "field 'llDeleteStudent' and method 'click'");
    target.llDeleteStudent = Utils.castView(view, R.id.ll_delete_student, "field 'llDeleteStudent'", LinearLayout.class);
    llDeleteStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Views bound with no listener only get their field set. In unbind they are simply nulled,
    // with no listener to detach.
    target.llStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_student_info, "field 'llStudentInfo'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'click'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'click'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    // part_1 is both a field and a click source, while part0 below is bound only as a field.
    view = Utils.findRequiredView(source, R.id.part_1, "field 'part1' and method 'click'");
    target.part1 = Utils.castView(view, R.id.part_1, "field 'part1'", ImageView.class);
    part1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.part0 = Utils.findRequiredViewAsType(source, R.id.part0, "field 'part0'", LinearLayout.class);
    // Check-change listeners are not debounced. onChecked runs on every change of this button,
    // both when it becomes checked and when it is unchecked, and also when code calls setChecked.
    // The handler therefore sees calls with isChecked true and with isChecked false.
    view = Utils.findRequiredView(source, R.id.rb_1_1, "field 'rb11' and method 'onChecked'");
    target.rb11 = Utils.castView(view, R.id.rb_1_1, "field 'rb11'", RadioButton.class);
    rb11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // buttonView is the same RadioButton stored in rb11, so onChecked can compare it against
        // the fragment's fields to tell which button changed.
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_1_2, "field 'rb12' and method 'onChecked'");
    target.rb12 = Utils.castView(view, R.id.rb_1_2, "field 'rb12'", RadioButton.class);
    rb12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2_1, "field 'rb21' and method 'onChecked'");
    target.rb21 = Utils.castView(view, R.id.rb_2_1, "field 'rb21'", RadioButton.class);
    rb21View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2_2, "field 'rb22' and method 'onChecked'");
    target.rb22 = Utils.castView(view, R.id.rb_2_2, "field 'rb22'", RadioButton.class);
    rb22View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3_1, "field 'rb31' and method 'onChecked'");
    target.rb31 = Utils.castView(view, R.id.rb_3_1, "field 'rb31'", RadioButton.class);
    rb31View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3_2, "field 'rb32' and method 'onChecked'");
    target.rb32 = Utils.castView(view, R.id.rb_3_2, "field 'rb32'", RadioButton.class);
    rb32View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4_1, "field 'rb41' and method 'onChecked'");
    target.rb41 = Utils.castView(view, R.id.rb_4_1, "field 'rb41'", RadioButton.class);
    rb41View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4_2, "field 'rb42' and method 'onChecked'");
    target.rb42 = Utils.castView(view, R.id.rb_4_2, "field 'rb42'", RadioButton.class);
    rb42View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5_1, "field 'rb51' and method 'onChecked'");
    target.rb51 = Utils.castView(view, R.id.rb_5_1, "field 'rb51'", RadioButton.class);
    rb51View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5_2, "field 'rb52' and method 'onChecked'");
    target.rb52 = Utils.castView(view, R.id.rb_5_2, "field 'rb52'", RadioButton.class);
    rb52View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6_1, "field 'rb61' and method 'onChecked'");
    target.rb61 = Utils.castView(view, R.id.rb_6_1, "field 'rb61'", RadioButton.class);
    rb61View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6_2, "field 'rb62' and method 'onChecked'");
    target.rb62 = Utils.castView(view, R.id.rb_6_2, "field 'rb62'", RadioButton.class);
    rb62View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    // rb91 and rb92 get fields but no listener, unlike the rb_1 to rb_6 buttons, so their changes
    // never reach onChecked through this binding.
    target.rb91 = Utils.findRequiredViewAsType(source, R.id.rb_9_1, "field 'rb91'", RadioButton.class);
    target.rb92 = Utils.findRequiredViewAsType(source, R.id.rb_9_2, "field 'rb92'", RadioButton.class);
    // The radio groups are bound only as fields; nothing here listens on them.
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'rg2'", RadioGroup.class);
    target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg_3, "field 'rg3'", RadioGroup.class);
    target.rg4 = Utils.findRequiredViewAsType(source, R.id.rg_4, "field 'rg4'", RadioGroup.class);
    target.rg5 = Utils.findRequiredViewAsType(source, R.id.rg_5, "field 'rg5'", RadioGroup.class);
    target.rg6 = Utils.findRequiredViewAsType(source, R.id.rg_6, "field 'rg6'", RadioGroup.class);
    target.rg9 = Utils.findRequiredViewAsType(source, R.id.rg_9, "field 'rg9'", RadioGroup.class);
    // bt_update and bt_again are bound only to the click method. The fragment has no field for
    // them, so unbind only detaches their listeners through the stored handles.
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'click'");
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again, "method 'click'");
    btAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // Guards against a second call. After the first unbind, target is null, so calling again
    // throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still holds even if a later step throws.
    this.target = null;

    // Nulling every field assigned in the constructor stops the fragment from holding views of a
    // layout that may no longer be shown. Fragment code that reads these fields after unbind will
    // get null.
    target.tvId = null;
    target.ivHead = null;
    target.mTvOpe = null;
    target.mTvFinish = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvSerial = null;
    target.tvConnectType = null;
    target.llConnectDevice = null;
    target.llDeleteStudent = null;
    target.llStudentInfo = null;
    target.llInfo = null;
    target.llTable = null;
    target.tvGrade = null;
    target.tvResult = null;
    target.ivSign = null;
    target.btFinish = null;
    target.llButtons = null;
    target.part1 = null;
    target.llDeviceInfo = null;
    target.part0 = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rb31 = null;
    target.rb32 = null;
    target.rb41 = null;
    target.rb42 = null;
    target.rb51 = null;
    target.rb52 = null;
    target.rb61 = null;
    target.rb62 = null;
    target.rb91 = null;
    target.rb92 = null;
    target.rg1 = null;
    target.rg2 = null;
    target.rg3 = null;
    target.rg4 = null;
    target.rg5 = null;
    target.rg6 = null;
    target.rg9 = null;

    // Listeners are removed from each stored view because the anonymous listeners hold a reference
    // to the fragment. The stored handles are then nulled, so this object no longer holds the
    // views either.
    tvOpeView.setOnClickListener(null);
    tvOpeView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llConnectDeviceView.setOnClickListener(null);
    llConnectDeviceView = null;
    llDeleteStudentView.setOnClickListener(null);
    llDeleteStudentView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    btFinishView.setOnClickListener(null);
    btFinishView = null;
    part1View.setOnClickListener(null);
    part1View = null;
    ((CompoundButton) rb11View).setOnCheckedChangeListener(null);
    rb11View = null;
    ((CompoundButton) rb12View).setOnCheckedChangeListener(null);
    rb12View = null;
    ((CompoundButton) rb21View).setOnCheckedChangeListener(null);
    rb21View = null;
    ((CompoundButton) rb22View).setOnCheckedChangeListener(null);
    rb22View = null;
    ((CompoundButton) rb31View).setOnCheckedChangeListener(null);
    rb31View = null;
    ((CompoundButton) rb32View).setOnCheckedChangeListener(null);
    rb32View = null;
    ((CompoundButton) rb41View).setOnCheckedChangeListener(null);
    rb41View = null;
    ((CompoundButton) rb42View).setOnCheckedChangeListener(null);
    rb42View = null;
    ((CompoundButton) rb51View).setOnCheckedChangeListener(null);
    rb51View = null;
    ((CompoundButton) rb52View).setOnCheckedChangeListener(null);
    rb52View = null;
    ((CompoundButton) rb61View).setOnCheckedChangeListener(null);
    rb61View = null;
    ((CompoundButton) rb62View).setOnCheckedChangeListener(null);
    rb62View = null;
    // These two handles are the only references this object keeps to bt_update and bt_again, so
    // detaching their listeners must go through them.
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    btAgainView.setOnClickListener(null);
    btAgainView = null;
  }
}
