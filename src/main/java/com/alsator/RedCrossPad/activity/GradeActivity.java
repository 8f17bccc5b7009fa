/*
 * Lists the students of the current unit for one course, grouped into expandable sections, and
 * sends a tapped student to the grading step chosen by the stored course id. init() reads the
 * course id, sets the title, wires pull-to-refresh and the adapter, then loads the list.
 * getStudentList() fills mGroups and mStudents in place, and the adapter holds both by reference.
 * Courses 4 and 5 grade pass or fail through GradeDialog2 and examPoint(). The other courses open
 * a separate screen under GRADE_ACTIVITY, and both paths end by clearing and reloading the list.
 */
package com.alsator.RedCrossPad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.activity.courses.HeartBackActivity1;
import com.alsator.RedCrossPad.activity.courses.HeartBackActivity2;
import com.alsator.RedCrossPad.activity.courses.OpeCommonExamActivity1;
import com.alsator.RedCrossPad.activity.courses.TeachAbilityActivity;
import com.alsator.RedCrossPad.activity.courses.TeachCheckActivity;
import com.alsator.RedCrossPad.adapter.StudentListAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dialog.GradeDialog2;
import com.alsator.RedCrossPad.dto.EmptyDTO;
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

public class GradeActivity extends BaseActivity {

    /**
     * Intent extra key under which the selected StudentExamDTO is handed to each grading screen;
     * HeartBackActivity reads it back with getSerializableExtra.
     */
    public static final String GRADE_DTO = "grade_dto";
    /**
     * Request code for every grading screen started here; onActivityResult matches it to reload
     * the list.
     */
    public static final int GRADE_ACTIVITY = 1010;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    ExpandableListView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private StudentListAdapter mAdapter;
    /**
     * Students keyed by group prefix; the adapter was given this map and mGroups by reference, so
     * both are cleared and refilled in place and never reassigned.
     */
    private HashMap<String, ArrayList<StudentExamDTO>> mStudents = new HashMap<>();
    /**
     * Group keys in display order, sorted after each load; each entry has a matching list in
     * mStudents.
     */
    private List<String> mGroups = new ArrayList<>();
    private String title;
    private int courseId;
    private GradeDialog2 gradeDialog2;
    /**
     * Student last tapped in the list; the dialog callback reads it when a result is chosen.
     */
    private StudentExamDTO mStudentExamDTO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The course id picks both the title and the grading path below; ids outside 2 to 11 leave
        // title null and make taps do nothing.
        courseId = SPU.getSecondCourseId(mActivity);
        switch (courseId) {
            case 2:
                title = "心肺复苏";
                break;
            case 3:
                title = "创伤救护";
                break;
            case 4:
                title = "急症处理";
                break;
            case 5:
                title = "搬运考核";
                break;
            case 6:
                title = "试讲考核";
                break;
            case 7:
                title = "成人心肺复苏实操考核1";
                break;
            case 8:
                title = "成人心肺复苏实操考核2";
                break;
            case 9:
                title = "说课考核";
                break;
            case 10:
                title = "一级救护培训师教学能力考核标准";
                break;
            case 11:
                title = "实操通用考核表1";
                break;
        }
        tvTitle.setText(title);

        srl.setOnRefreshListener(() -> refresh());

        mAdapter = new StudentListAdapter(mActivity, mGroups, mStudents, (studentExamDTO) -> {
            // Stored before the switch because showGradeDialog2 and examPoint read the student
            // from this field rather than from a parameter.
            mStudentExamDTO = studentExamDTO;
            switch (courseId) {
                case 2://心肺
                    Intent intent = new Intent(mActivity, CPRGradeActivity.class);
                    intent.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent, GRADE_ACTIVITY);
                    break;
                case 3://创伤救护
                    Intent intent2 = new Intent(mActivity, TraumaActivity.class);
                    intent2.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent2, GRADE_ACTIVITY);
                    break;
                case 4://急症
                    // Courses 4 and 5 need only pass or fail, so they use the dialog instead of a
                    // separate screen; the type number is sent along with the score.
                    showGradeDialog2(4);
                    break;
                case 5://搬运
                    showGradeDialog2(5);
                    break;
                case 6://试讲考核
                    Intent intent1 = new Intent(mActivity, HeartBackActivity.class);
                    intent1.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent1, GRADE_ACTIVITY);
                    break;
                case 7:
                    Intent intent3 = new Intent(mActivity, HeartBackActivity1.class);
                    intent3.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent3, GRADE_ACTIVITY);
                    break;
                case 8:
                    Intent intent4 = new Intent(mActivity, HeartBackActivity2.class);
                    intent4.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent4, GRADE_ACTIVITY);
                    break;
                case 9:
                    Intent intent5 = new Intent(mActivity, TeachCheckActivity.class);
                    intent5.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent5, GRADE_ACTIVITY);
                    break;
                case 10:
                    Intent intent6 = new Intent(mActivity, TeachAbilityActivity.class);
                    intent6.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent6, GRADE_ACTIVITY);
                    break;
                case 11:
                    Intent intent7 = new Intent(mActivity, OpeCommonExamActivity1.class);
                    intent7.putExtra(GRADE_DTO, studentExamDTO);
                    startActivityForResult(intent7, GRADE_ACTIVITY);
                    break;
            }
        });
        rv.setAdapter(mAdapter);
        // First load runs after the adapter is attached, so the notifyDataSetChanged in the
        // callback reaches the list view.
        getStudentList();
    }

    private void refresh() {
        // Clearing first is required because getStudentList only appends; without it every student
        // would appear twice after a reload.
        mGroups.clear();
        mStudents.clear();
        getStudentList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from a grading screen reloads, whatever the result code, so a score saved
        // there shows in the list.
        if (requestCode == GRADE_ACTIVITY) {
            refresh();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void showGradeDialog2(int type) {
        // The dialog and its callback are built only once; the callback reads mStudentExamDTO when
        // the user picks, so the name and id come from the student tapped last.
        if (gradeDialog2 == null) {
            gradeDialog2 = GradeDialog2.getInstance((point) -> {
                // Any value other than 1 is sent as 2, so the server only receives pass (1) or
                // fail (2).
                if (point != 1)
                    point = 2;
                examPoint(mStudentExamDTO.getStudent_userid(), point, type);
            });
        }
        gradeDialog2.setName(mStudentExamDTO.getName());
        gradeDialog2.show(getFragmentManager(), "");
    }

    /**
     * 打分接口
     * @param student_userid 学员用户Id
     * @param point 评分，1通过，2为不通过
     * @param type 考试类型
     */
    private void examPoint(int student_userid, int point, int type) {
        DealStudentExamRequest request = new DealStudentExamRequest(mActivity, new HttpCallback<EmptyDTO>() {
            @Override
            public void onNext(EmptyDTO emptyDTO) {
                showToast("修改成功");
                // On success the list is cleared and reloaded the same way refresh() does, so the
                // new pass state shows.
                mGroups.clear();
                mStudents.clear();
                getStudentList();
            }
        }, student_userid, point, type);
        mManager.doHttpRequest(request,
                new WebDtoMap(),
                SPU.getSessionId(mActivity),
                SPU.getUserId(mActivity));
    }

    private void getStudentList() {
        GetStudentExamRequest request = new GetStudentExamRequest(mActivity, new HttpCallback<StudentExamListDTO>() {
            @Override
            public void onNext(StudentExamListDTO studentExamListDTO) {
                // The refresh spinner is stopped here, on a successful response.
                srl.setRefreshing(false);
                for (StudentExamDTO student : studentExamListDTO.getData()) {
                    String group;
                    // The group key is the first character of groupid, but only when groupid has
                    // at least two characters: "A3" gives "A", while "A", "" or null all go to the
                    // "" group.
                    if (student.getGroupid() != null && student.getGroupid().length() > 1) {
                        group = student.getGroupid().substring(0, 1);
                    } else {
                        group = "";
                    }
                    // A new key is added to both collections together, keeping mGroups and the
                    // keys of mStudents in step.
                    if (!mGroups.contains(group)) {
                        mGroups.add(group);
                        mStudents.put(group, new ArrayList<>());
                    }
                    mStudents.get(group).add(student);
                }
                // Plain string order puts the "" group before any lettered group.
                Collections.sort(mGroups);

                for (List<StudentExamDTO> students : mStudents.values()) {
                    // Within a group, students are ordered by their full groupid as strings, so
                    // "A10" sorts before "A2".
                    Collections.sort(students, new Comparator<StudentExamDTO>() {
                        @Override
                        public int compare(StudentExamDTO o1, StudentExamDTO o2) {
                            // students without a group id sort as an empty id
                            String left = o1.getGroupid() == null ? "" : o1.getGroupid();
                            String right = o2.getGroupid() == null ? "" : o2.getGroupid();
                            return left.compareTo(right);
                        }
                    });
                }
                mAdapter.notifyDataSetChanged();
            }
        }, SPU.unitId);
        // Unlike examPoint, this request passes 0 in the user id position and takes the unit id
        // from SPU.unitId.
        mManager.doHttpRequest(request,
                new WebDtoMap(),
                SPU.getSessionId(mActivity),
                0);
    }
}
