/*
 * Connects the views of a GPRSFragment layout to the fragment's fields and sends clicks on six of
 * those views to its afterClick method, following ButterKnife's Unbinder contract. The constructor
 * does every lookup against the given root view on the UI thread. unbind reverses that work by
 * nulling the fragment's fields and detaching the listeners. The *ClickView fields exist so unbind
 * can reach every view that got a listener, including the two buttons with no fragment field. An
 * instance is single-use, and a second unbind throws.
 */
package com.alsator.RedCrossPad.fragment;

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

public class GPRSFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private GPRSFragment target;

  private View connectDeviceClickView;

  private View deleteStudentClickView;

  private View finishClickView;

  private View part1ClickView;

  private View restartClickView;

  private View deleteClickView;

  @UiThread
  public GPRSFragment_ViewBinding(final GPRSFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted description, if the id is absent from the
    // layout or the view has another type. A layout edit that drops or retypes one of these views
    // therefore fails at bind time rather than later.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'tvSerial'", TextView.class);
    target.tvConnectType = Utils.findRequiredViewAsType(source, R.id.tv_connect_type, "field 'tvConnectType'", TextView.class);
    // Views that are both a field and a click target are found as plain View first and then cast,
    // so the same reference can take the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_connect_device, "field 'llConnectDevice' and method 'afterClick'");
    target.llConnectDevice = Utils.castView(view, R.id.ll_connect_device, "field 'llConnectDevice'", LinearLayout.class);
    connectDeviceClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap calls afterClick once. All six targets share afterClick, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.afterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_student, "field 'llDeleteStudent' and method 'afterClick'");
    target.llDeleteStudent = Utils.castView(view, R.id.ll_delete_student, "field 'llDeleteStudent'", LinearLayout.class);
    deleteStudentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.afterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'afterClick'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.afterClick(clickedView);
      }
    });
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.ll_student_info = Utils.findRequiredViewAsType(source, R.id.ll_student_info, "field 'll_student_info'", LinearLayout.class);
    target.part0 = Utils.findRequiredViewAsType(source, R.id.part_0, "field 'part0'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.part_1, "field 'part1' and method 'afterClick'");
    target.part1 = Utils.castView(view, R.id.part_1, "field 'part1'", ImageView.class);
    part1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.afterClick(clickedView);
      }
    });
    target.ll_buttons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'll_buttons'", LinearLayout.class);
    // bt_restart has no fragment field; the reference kept here is the only way unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.bt_restart, "method 'afterClick'");
    restartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.afterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'afterClick'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.afterClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GPRSFragment target = this.target;
    // Clearing this.target before anything else makes a second unbind fail this check instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvSerial = null;
    target.tvConnectType = null;
    target.llConnectDevice = null;
    target.llDeleteStudent = null;
    target.btFinish = null;
    target.llDeviceInfo = null;
    target.ll_student_info = null;
    target.part0 = null;
    target.part1 = null;
    target.ll_buttons = null;

    // Each anonymous listener holds the fragment, so leaving it on the view would keep the
    // fragment reachable from the view tree.
    connectDeviceClickView.setOnClickListener(null);
    connectDeviceClickView = null;
    deleteStudentClickView.setOnClickListener(null);
    deleteStudentClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    part1ClickView.setOnClickListener(null);
    part1ClickView = null;
    restartClickView.setOnClickListener(null);
    restartClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
