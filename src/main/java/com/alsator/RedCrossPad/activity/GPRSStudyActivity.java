/*
 * Shows three GPRSFragment pages, created with 1, 2 and 3 and labelled 学员一 to 学员三, under a tab
 * strip linked to a ViewPager. The back button only finishes the activity.
 */
package com.alsator.RedCrossPad.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.FragmentPagerAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.fragment.GPRSFragment;

import java.util.ArrayList;
import java.util.List;

public class GPRSStudyActivity extends BaseActivity {
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;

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

    FragmentPagerAdapter adapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * Pages and labels are added in matching order, so the fragment for 2 sits at index 1 with the
     * label 学员二.
     */
    private void init() {
        fragments.add(GPRSFragment.getInstance(1));
        fragments.add(GPRSFragment.getInstance(2));
        fragments.add(GPRSFragment.getInstance(3));
        titles.add("学员一");
        titles.add("学员二");
        titles.add("学员三");

        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);

        tl.addTab(tl.newTab());
        tl.addTab(tl.newTab());
        tl.addTab(tl.newTab());
        // Linking the tab strip to the pager keeps tab selection and swiping in step.
        tl.setupWithViewPager(vp);

        // With a limit of two pages on each side, all three pages stay alive from any position.
        // For example, on page 1, pages 2 and 3 are both within reach.
        vp.setOffscreenPageLimit(2);
    }
}
