/*
 * Binds a SetDoubleNum4Window to its layout. It stores the picker view in mNumsView and sends
 * clicks on the complete view to complete; unbind detaches that listener and clears the field, and
 * throws if called again.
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

public class SetDoubleNum4Window_ViewBinding implements Unbinder {
  private SetDoubleNum4Window target;

  private View view2131296438;

  @UiThread
  public SetDoubleNum4Window_ViewBinding(SetDoubleNum4Window target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if that view is not an ItemDragView.
    target.mNumsView = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mNumsView'", ItemDragView.class);
    view = Utils.findRequiredView(source, R.id.iv_complete, "method 'complete'");
    view2131296438 = view;
    // Debounced, so a quick double tap reaches complete only once.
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
    SetDoubleNum4Window target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumsView = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
