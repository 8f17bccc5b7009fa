/*
 * Shows a one-page CPR exam screen: a tab strip over a ViewPager that holds a single ExamFragment
 * labelled 学员一, using the activity_gprs layout. The title is set in code, and onSaveInstanceState
 * is overridden so that it writes nothing.
 */
package com.alsator.RedCrossPad.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.FragmentPagerAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.fragment.ExamFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends BaseActivity {
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @OnClick(R.id.ll_back)
    void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gprs);
        ButterKnife.bind(this);

        init();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        return;
    }

    FragmentPagerAdapter adapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * fragments and titles are filled in the same order, so index i pairs a page with its label.
     */
    private void init() {
        tvTitle.setText("心肺复苏考试");

        fragments.add(ExamFragment.getInstance(1));
        titles.add("学员一");

        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);

        tl.addTab(tl.newTab());
        // Links the tab strip to the pager, so that selecting a tab and swiping between pages stay
        // in step.
        tl.setupWithViewPager(vp);

        // Lets up to two pages on each side stay alive; with only one page, this has no visible
        // effect.
        vp.setOffscreenPageLimit(2);
    }
}
