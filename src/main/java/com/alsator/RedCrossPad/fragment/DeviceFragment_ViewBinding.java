/*
 * Connects a DeviceFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields, and makes the delete view call the fragment's click method.
 * unbind undoes this by clearing the fields and the listener, and it may run only once per
 * binding.
 */
package com.alsator.RedCrossPad.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewDelete;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    // findRequiredView variants throw if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvDisconnect = Utils.findRequiredViewAsType(source, R.id.tv_disconnect, "field 'tvDisconnect'", TextView.class);
    target.viewPress = Utils.findRequiredView(source, R.id.view_press, "field 'viewPress'");
    target.ivPoint1 = Utils.findRequiredViewAsType(source, R.id.iv_point_1, "field 'ivPoint1'", ImageView.class);
    target.ivPoint2 = Utils.findRequiredViewAsType(source, R.id.iv_point_2, "field 'ivPoint2'", ImageView.class);
    target.ivPoint3 = Utils.findRequiredViewAsType(source, R.id.iv_point_3, "field 'ivPoint3'", ImageView.class);
    target.ivPoint4 = Utils.findRequiredViewAsType(source, R.id.iv_point_4, "field 'ivPoint4'", ImageView.class);
    target.ivPoint5 = Utils.findRequiredViewAsType(source, R.id.iv_point_5, "field 'ivPoint5'", ImageView.class);
    target.ivPoint6 = Utils.findRequiredViewAsType(source, R.id.iv_point_6, "field 'ivPoint6'", ImageView.class);
    target.viewBlow = Utils.findRequiredView(source, R.id.view_blow, "field 'viewBlow'");
    target.tvDeviceSerial = Utils.findRequiredViewAsType(source, R.id.tv_device_serial, "field 'tvDeviceSerial'", TextView.class);
    target.llPress = Utils.findRequiredViewAsType(source, R.id.ll_press, "field 'llPress'", LinearLayout.class);
    target.llBlow = Utils.findRequiredViewAsType(source, R.id.ll_blow, "field 'llBlow'", LinearLayout.class);
    viewDelete = Utils.findRequiredView(source, R.id.tv_delete, "method 'click'");
    // The debouncing listener drops further clicks that come in quickly after one has been
    // handled, so click() is not run twice for a double tap.
    viewDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisconnect = null;
    target.viewPress = null;
    target.ivPoint1 = null;
    target.ivPoint2 = null;
    target.ivPoint3 = null;
    target.ivPoint4 = null;
    target.ivPoint5 = null;
    target.ivPoint6 = null;
    target.viewBlow = null;
    target.tvDeviceSerial = null;
    target.llPress = null;
    target.llBlow = null;

    // Removing the listener stops a later tap from calling click() on a fragment whose view fields
    // are now null.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
