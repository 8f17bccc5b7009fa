/*
 * Loads the exam record list for SPU.unitId and shows it in an ExpandableListView, grouped by the
 * first character of each record's group id. getStudentList fills the shared mGroups and mStudents
 * collections, and StudentListAdapter reads them. A child tap returns the record under SIGN_DTO
 * with result STUDENT_LIST_RESULT and finishes. Pull-to-refresh empties both collections before
 * fetching again.
 */
package com.alsator.RedCrossPad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.StudentListAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.dto.StudentExamListDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.GetStudentExamRequest;
import com.alsator.RedCrossPad.tools.SPU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 考试人员的列表
 */

public class StudentListForExamActivity extends BaseActivity {
    public final static String SIGN_DTO = "sign_dto";
    /**
     * Maps each group key to its records. The same map instance is handed to the adapter in init,
     * so it is filled and cleared in place and never replaced.
     */
    private HashMap<String, ArrayList<StudentExamDTO>> mStudents = new HashMap<>();
    /**
     * Holds the group keys in sorted order; every key here has a matching entry in mStudents.
     */
    private List<String> mGroups = new ArrayList<>();
    private StudentListAdapter mAdapter;
    public static final int STUDENT_LIST_RESULT = 10102;

    @BindView(R.id.rv)
    ExpandableListView rv;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @OnClick(R.id.ll_back)
    void click() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_student_list_for_exam);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        llInfo.setVisibility(View.GONE);
        // Cleared first because onNext only adds; a refresh would otherwise add every record a
        // second time.
        srl.setOnRefreshListener(() -> {
            mGroups.clear();
            mStudents.clear();
            getStudentList();
        });
        // The callback receives the tapped record and returns it to the caller under SIGN_DTO.
        mAdapter = new StudentListAdapter(mActivity, mGroups, mStudents, (dto) -> {
            Intent intent = new Intent();
            intent.putExtra(SIGN_DTO, dto);
            setResult(STUDENT_LIST_RESULT, intent);
            finish();
        });
        rv.setAdapter(mAdapter);
        getStudentList();
    }


    private void getStudentList() {
        GetStudentExamRequest request = new GetStudentExamRequest(mActivity, new HttpCallback<StudentExamListDTO>() {
            @Override
            public void onNext(StudentExamListDTO bean) {
                srl.setRefreshing(false);
                for (StudentExamDTO dto : bean.getData()) {
                    // The group key is the first character of groupid only when the id has at
                    // least two characters. For example, "A3" goes to group "A", while null or "A"
                    // goes to group "".
                    String groupId = "";
                    if (dto.getGroupid() != null && dto.getGroupid().length() > 1) {
                        groupId = dto.getGroupid().substring(0, 1);
                    }
                    // The first record with a new key registers the group and creates its empty
                    // list, keeping mGroups and mStudents aligned.
                    if (!mGroups.contains(groupId)) {
                        mGroups.add(groupId);
                        mStudents.put(groupId, new ArrayList<>());
                    }
                    mStudents.get(groupId).add(dto);
                    // Groups are sorted by plain string order, so "" comes before "A", and "A"
                    // before "B".
                    Collections.sort(mGroups);
                    // Each group's records are sorted by their full groupid string, so "A1"
                    // precedes "A2", but "A10" also precedes "A2".
                    for (List<StudentExamDTO> list : mStudents.values())
                        Collections.sort(list, new Comparator<StudentExamDTO>() {
                            @Override
                            public int compare(StudentExamDTO o1, StudentExamDTO o2) {
                                // a null group id sorts as ""
                                return (o1.getGroupid() == null ? "" : o1.getGroupid())
                                        .compareTo(o2.getGroupid() == null ? "" : o2.getGroupid());
                            }
                        });
                }
                // Runs once, after all records have been grouped and sorted.
                mAdapter.notifyDataSetChanged();
            }
        }, SPU.unitId);
        mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
    }
}
