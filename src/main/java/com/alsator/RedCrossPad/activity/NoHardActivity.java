/*
 * Lists one unit's exam students in an expandable list, grouped by the first character of their
 * group id, and lets the user score a student through a dialog. The intent's NO_HARD value picks
 * the mode: only 1 or 2 builds the adapter and issues GetStudentExamRequest. The refresh gesture
 * and a successful score both clear the groups and refetch. mGroups and mStudents are shared with
 * StudentListNoGradeAdapter, so they are cleared and refilled in place rather than replaced.
 */
package com.alsator.RedCrossPad.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.BaseAdapter;
import com.alsator.RedCrossPad.adapter.StudentListNoGradeAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dialog.MyDialog;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.dto.SignTrainDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.dto.StudentExamListDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.DealStudentExamRequest;
import com.alsator.RedCrossPad.network.request.GetStudentExamRequest;
import com.alsator.RedCrossPad.tools.SPU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class NoHardActivity extends BaseActivity {
    public final static String NO_HARD = "no_hard";
    public final static String COURSE_NAME = "course_name";
    @BindView(R.id.rv)
    ExpandableListView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    List<SignTrainDTO> data = new ArrayList<>();
    private BaseAdapter baseAdapter;

    /**
     * Maps a group key to its students; every key here also appears once in mGroups, which gives
     * the display order after sorting.
     */
    private HashMap<String, ArrayList<StudentExamDTO>> mStudents = new HashMap<>();
    private List<String> mGroups = new ArrayList<>();
    private StudentListNoGradeAdapter mAdapter;
    private int type;
    private String title;
    private MyDialog myDialog;
    /**
     * The student whose row was tapped last; the dialog's callback reads it when a score is
     * submitted.
     */
    private StudentExamDTO mDTO;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent. Types 1 and 2 create the adapter and fetch
        // data. Any other value leaves the list empty and mAdapter null.
        type = getIntent().getIntExtra(NO_HARD, 0);
        title = getIntent().getStringExtra(COURSE_NAME);
        setContentView(R.layout.activity_no_hard);

        ButterKnife.bind(this);

        init();
    }

    @OnClick(R.id.ll_back)
    void back() {
        finish();
    }

    private void init() {
        // The refresh listener clears in place so the adapter keeps the same list and map objects
        // it was given.
        srl.setOnRefreshListener(() -> {
            data.clear();
            mStudents.clear();
            mGroups.clear();
            getStudentList();
        });
        switch (type) {
            case 1:
            case 2:
                tvTitle.setText(title + "考试");

                mAdapter = new StudentListNoGradeAdapter(mActivity, mGroups, mStudents, new StudentListNoGradeAdapter.SubItemCLick() {
                    @Override
                    public void clicked(StudentExamDTO dto) {
                        mDTO = dto;
                        show(dto.getName());
                    }
                });
                rv.setAdapter(mAdapter);

                break;
        }

        getStudentList();
    }

    private void show(String name) {
        if (myDialog == null) {
            // The dialog is built once and reused; its callback reads mDTO when the score arrives,
            // so each submission scores whichever student was tapped last rather than the first
            // one.
            myDialog = new MyDialog((point -> examPoint(mDTO.getStudent_userid(), point)), mActivity);
        }
        myDialog.setName(name);
        myDialog.show(getFragmentManager(), "");
    }

    private void examPoint(int userId, float point) {
        DealStudentExamRequest request = new DealStudentExamRequest(mActivity, new HttpCallback<EmptyDTO>() {
            @Override
            public void onNext(EmptyDTO dto) {
                showToast("打分成功");
                mGroups.clear();
                mStudents.clear();
                getStudentList();
            }
        }, userId, point, 1);
        // Unlike the list fetch, this request passes the stored user id as well as the session id.
        mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    private void getStudentList() {
        switch (type) {

            case 1:
            case 2:
                GetStudentExamRequest request = new GetStudentExamRequest(mActivity, new HttpCallback<StudentExamListDTO>() {
                    @Override
                    public void onNext(StudentExamListDTO dto) {
                        srl.setRefreshing(false);
                        // group students by the first character of their group id
                        for (StudentExamDTO student : dto.getData()) {
                            String groupId = "";

                            // Only ids longer than one character are split: "B12" goes under "B",
                            // while null, empty or single-character ids all fall into the ""
                            // group.
                            if (student.getGroupid() != null && student.getGroupid().length() > 1) {
                                groupId = student.getGroupid().substring(0, 1);
                            }

                            // A new key is added to mGroups and mStudents together, which keeps
                            // the get below from returning null.
                            if (!mGroups.contains(groupId)) {
                                mGroups.add(groupId);
                                mStudents.put(groupId, new ArrayList<>());
                            }
                            mStudents.get(groupId).add(student);
                        }

                        // Group keys sort as strings, so "" comes first, then "A" before "B".
                        Collections.sort(mGroups);
                        for (List<StudentExamDTO> students : mStudents.values()) {
                            Collections.sort(students, new Comparator<StudentExamDTO>() {
                                @Override
                                public int compare(StudentExamDTO o1, StudentExamDTO o2) {
                                    // Within a group, students sort by full group id as strings,
                                    // so "A10" comes before "A2"; a null id sorts as "".
                                    return (o1.getGroupid() == null ? "" : o1.getGroupid())
                                            .compareTo(o2.getGroupid() == null ? "" : o2.getGroupid());
                                }
                            });
                        }

                        // mAdapter is non-null here because this branch runs only for types 1 and
                        // 2, the same types for which init created it.
                        mAdapter.notifyDataSetChanged();
                    }
                }, SPU.unitId);
                mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (myDialog != null) {
            // Dismissed here so the dialog fragment is not left showing after the activity is
            // destroyed.
            myDialog.dismiss();
        }
    }
}
