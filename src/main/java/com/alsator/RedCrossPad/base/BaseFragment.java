/*
 * Base fragment that caches its host BaseActivity and the display metrics in onCreate, inflates
 * the subclass layout once and reuses that view across view recreations, binding ButterKnife and
 * calling initView each time; findViewById and showToast go through the cached view and activity.
 */
package com.alsator.RedCrossPad.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brirevel.retrofit.network.HttpManager;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    protected BaseActivity mActivity;
    public View mContentView;
    public HttpManager mManager = HttpManager.getManager();
    protected BaseFragment mFragment;
    private DisplayMetrics displayMetrics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = this;
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    protected abstract int setLayoutId();

    public int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated only on the first call; later calls reuse the kept view, which may still sit in
        // its old container, so it is removed from that parent before being returned, because a
        // view that already has a parent cannot be added again.
        if (mContentView == null)
            mContentView = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, mContentView);
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }

        initView();
        return mContentView;
    }

    public void clickFinish(View v) {
        mActivity.finish();
    }

    protected View findViewById(@IdRes int id) {
        return mContentView.findViewById(id);
    }

    protected void showToast(String msg) {
        mActivity.showToast(msg);
    }

    protected void initView() {

    }

}
