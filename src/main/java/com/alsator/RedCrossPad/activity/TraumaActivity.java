/*
 * Shows one student's trauma first-aid exam page: a header with photo, name, ID number and a
 * status button, plus a tab pager of exam parts. onCreate asks for storage permissions, binds the
 * views, reads the student DTO from the intent and calls init. init fills the header from the
 * DTO's point value and then starts the state request. That request's callback builds the pager
 * from only the parts whose state is not 1, so the tabs exist only after the server answers.
 * count1 and count2 re-run the same request and repaint the status button from the overall state.
 */
package com.alsator.RedCrossPad.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.FragmentPagerAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.CsjhStateDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.fragment.FractureFragment;
import com.alsator.RedCrossPad.fragment.OutsideBloodFragment;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.GetStudentExamStateRequest;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class TraumaActivity extends BaseActivity implements AfterCount, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.bt)
    Button bt;
    StudentExamDTO dto;
    FragmentPagerAdapter adapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request shows its prompt and returns at once, so the layout and init
        // below run whether or not the user grants storage access; the two permission callbacks at
        // the end do nothing with the answer.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, getString(R.string.app_name) + "缺少重要权限，拒绝则部分功能将无法运行!", 0, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        setContentView(R.layout.activity_trauma);
        ButterKnife.bind(this);
        // init dereferences dto straight away, so the starting intent must carry a StudentExamDTO
        // under "grade_dto".
        dto = (StudentExamDTO) getIntent().getSerializableExtra("grade_dto");
        init();
    }

    private void init() {
        MyImageLoad.init(mActivity);
        // The photo URL is the configured base URL with the DTO's relative photo path appended.
        MyImageLoad.imageLoader.displayImage(SubHttpConfiguration.mBaseUrl + dto.getReal_photo(), ivHead, MyImageLoad.headImg);
        tvName.setText("姓名：" + dto.getName());
        tvIdCard.setText("身份证号：" + dto.getId_number());
        // Point 0, 1 and 2 map to not examined, passed and failed; only passed gets the red
        // background, and any other value leaves the button as the layout set it.
        if (dto.getPoint() == 0) {
            bt.setText("未考试");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        } else if (dto.getPoint() == 1) {
            bt.setText("已通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_red);
        } else if (dto.getPoint() == 2) {
            bt.setText("未通过");
            bt.setBackgroundResource(R.drawable.no_hard_background_gray);
        }
        getState();
    }


    private void getState() {
        GetStudentExamStateRequest request = new GetStudentExamStateRequest(mActivity, new HttpCallback<CsjhStateDTO>() {
            @Override
            public void onNext(CsjhStateDTO dto) {
                // A part is offered only while its state is not 1; if both states are 1, the
                // adapter is built from empty lists.
                if (dto.getState1() != 1) {
                    // The callback parameter named dto shadows the field, so the student DTO is
                    // reached through TraumaActivity.this.
                    fragments.add(OutsideBloodFragment.getInstance(TraumaActivity.this.dto));
                    titles.add("外出血救护");
                }
                if (dto.getState2() != 1) {
                    fragments.add(FractureFragment.getInstance(TraumaActivity.this.dto));
                    titles.add("四肢骨折救护");
                }
                // Fragments and titles are paired by index, so every add to one titles needs the
                // matching add to the other.
                adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
                vp.setAdapter(adapter);
                // setupWithViewPager rebuilds the tabs from the adapter, so the final tab count
                // follows the fragment titles, not these two calls.
                tl.addTab(tl.newTab());
                tl.addTab(tl.newTab());
                tl.setupWithViewPager(vp);
            }
        }, dto.getStudent_userid());
        mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(TraumaActivity.this), 0);
    }
    private void check() {
        GetStudentExamStateRequest request = new GetStudentExamStateRequest(mActivity, new HttpCallback<CsjhStateDTO>() {
            @Override
            public void onNext(CsjhStateDTO dto) {
                // Same request as getState, but only the overall state is read here; 1 shows
                // passed in red, 0 and 2 show gray, and any other value leaves the button
                // untouched.
                switch (dto.getState()) {
                    case 0:
                        bt.setText("未考试");
                        bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                        break;
                    case 1://合格
                        bt.setText("已通过");
                        bt.setBackgroundResource(R.drawable.no_hard_background_red);
                        break;
                    case 2://不合格
                        bt.setText("未通过");
                        bt.setBackgroundResource(R.drawable.no_hard_background_gray);
                        break;
                }
            }
        }, dto.getStudent_userid());
        mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(TraumaActivity.this), 0);
    }

    public static final String AFTER_COUNT="after_count";
    @Override
    public void count1() {
        // Both count callbacks refresh the status button the same way, by querying the server
        // again rather than using a locally held score.
        check();
    }

    @Override
    public void count2() {
        check();
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }



    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Back only closes this screen; nothing is saved here.
        finish();
    }
}
