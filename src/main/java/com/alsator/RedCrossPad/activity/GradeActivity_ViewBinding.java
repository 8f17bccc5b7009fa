/*
 * Connects GradeActivity's annotated fields and its back-button handler to views under a given
 * root, and undoes that in unbind(). The one-argument constructor uses the window's decor view as
 * the root, and each required lookup throws if the id is missing from the layout. unbind() can run
 * only once: target is nulled on the first call, so a second call throws.
 */
package com.alsator.RedCrossPad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.RedCrossPad.R;

public class GradeActivity_ViewBinding implements Unbinder {
    private GradeActivity target;

    private View llBackView;

    @UiThread
    public GradeActivity_ViewBinding(GradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GradeActivity_ViewBinding(final GradeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", ExpandableListView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // The debouncing listener ignores a click that arrives too soon after one it has already
        // handled, so a double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rv = null;
        target.srl = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // calls back into the released activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
