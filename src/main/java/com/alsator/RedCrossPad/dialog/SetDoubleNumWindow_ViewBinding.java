/*
 * Attaches a SetDoubleNumWindow to its layout. The picker goes into mNumsView and clicks on the
 * complete view call complete; unbind removes that listener and nulls the field.
 */
package com.alsator.RedCrossPad.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.view.ItemDragView;

public class SetDoubleNumWindow_ViewBinding implements Unbinder {
  private SetDoubleNumWindow target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view2131296438;

  @UiThread
  public SetDoubleNumWindow_ViewBinding(SetDoubleNumWindow target, View source) {
    this.target = target;

    View view;
    target.mNumsView = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mNumsView'", ItemDragView.class);
    view = Utils.findRequiredView(source, R.id.iv_complete, "method 'complete'");
    view2131296438 = view;
    // A debouncing listener, so a fast double tap does not call complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDoubleNumWindow target = this.target;
    // Once unbound, a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumsView = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
