/*
 * Connects SetNumWindow to its inflated layout: it fills mNumsView and sends taps on the complete
 * icon to complete(), and unbind undoes both.
 */
package com.alsator.RedCrossPad.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class SetNumWindow_ViewBinding implements Unbinder {
    private SetNumWindow target;

    private View ivCompleteView;

    @UiThread
    public SetNumWindow_ViewBinding(final SetNumWindow target, View source) {
        this.target = target;

        // Throws if the layout lacks this view or the view has another type.
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mNumsView'", ItemDragView.class);
        ivCompleteView = Utils.findRequiredView(source, R.id.iv_complete, "method 'complete'");
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        ivCompleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.complete();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SetNumWindow target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumsView = null;

        ivCompleteView.setOnClickListener(null);
        ivCompleteView = null;
    }
}
