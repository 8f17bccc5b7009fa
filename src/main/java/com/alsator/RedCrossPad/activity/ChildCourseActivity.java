/*
 * Shows course units for one of four modes read from the intent, fetches them over HTTP, and opens
 * a follow-up screen when a row is tapped. init() picks the row layout and list for the mode, sets
 * the adapter and starts the first fetch. The pull-to-refresh listener clears both lists and
 * fetches again. A row tap stores that row's ids in SPU, and then afterClick() picks the next
 * activity from the mode and the radio choice. Exam modes share one start and end time; a long
 * press lets the user edit it through TwiceTimeChooseWindow, and onActivityResult writes the edit
 * back.
 */
package com.alsator.RedCrossPad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.BaseAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.CourseExamDTO;
import com.alsator.RedCrossPad.dto.CourseExamListDTO;
import com.alsator.RedCrossPad.dto.CourseTrainDTO;
import com.alsator.RedCrossPad.dto.CourseTrainListDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.GetCourseExamListRequest;
import com.alsator.RedCrossPad.network.request.GetCourseTrainRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.view.TwiceTimeChooseWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lists course units in one of four modes given by CHILD_COURSE_TYPE. Modes 1 and 2 show training
 * units from trainData; modes 3 and 4 show exam units from examData.
 */
public class ChildCourseActivity extends BaseActivity {

    /**
     * Any value other than 1 to 4, including the default 0 when the extra is absent, leaves
     * baseAdapter null and makes getCourseTrainList() send no request.
     */
    public static final String CHILD_COURSE_TYPE = "child_course_type";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    int type;

    /**
     * Pattern with a 24-hour clock, used both to parse the server's startTime and endTime strings
     * and to print the times on exam rows.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * ll_cultivate_hard is routed to this handler, but its case does nothing.
     */
    @OnClick({R.id.ll_back, R.id.ll_cultivate_hard})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_cultivate_hard:
                break;
        }
    }

    private BaseAdapter baseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode must be read before init(), since init() and every later fetch and tap branch
        // on it.
        type = getIntent().getIntExtra(CHILD_COURSE_TYPE, 0);
        setContentView(R.layout.activity_child_course);
        // Binding must follow setContentView so the annotated views exist when init() uses srl and
        // rv.
        ButterKnife.bind(this);
        init();
    }

    /**
     * These choices are shared by all rows, so the last radio change on any row wins. deviceChoice
     * drives mode 1 (1 BleStudyActivity, 2 GPRSStudyActivity). gradeChoice drives mode 3 (1
     * GradeActivity, 2 ExamActivity). Both start at 1, so a tap with no radio change takes the
     * first option.
     */
    int deviceChoice = 1;
    int gradeChoice = 1;

    List<CourseTrainDTO> trainData = new ArrayList<>();
    List<CourseExamDTO> examData = new ArrayList<>();
    /**
     * Passed to both request constructors. For a mode outside 1 to 4 it keeps its default of 0.
     */
    private int flag;

    private void init() {

        // 是否是再来一次考核的标记  1是正常考核 0是再来一次考核
        if (type == 1) {
            // Modes 1 and 3 send flag 1; modes 2 and 4 send flag 0.
            flag = 1;
        } else if (type == 3) {
            flag = 1;
        } else if (type == 2) {
            flag = 0;
        } else if (type == 4) {
            flag = 0;
        }

        // Clearing first matters because both onNext callbacks append with addAll. Without it a
        // refresh would duplicate every row. The same fetch method serves both list kinds.
        srl.setOnRefreshListener(() -> {
            trainData.clear();
            examData.clear();
            getCourseTrainList();
        });

        switch (type) {
            case 1:
            case 2:
                // The adapter is given these list instances, so trainData and examData are cleared and
                // filled in place, never reassigned.
                baseAdapter = new BaseAdapter(mActivity, trainData, R.layout.item_child_curriculum) {
                    @Override
                    protected void setWidget(BaseViewHolder holder, int i) {
                        CourseTrainDTO trainDTO = trainData.get(i);
                        // Only mode 1 shows the device radio group. Mode 2 goes straight to
                        // NoHardActivity in afterClick(), so it needs no choice.
                        if (type == 1) {
                            holder.setVisible(R.id.rg_1, View.VISIBLE);
                        } else if (type == 2) {
                            holder.setVisible(R.id.rg_1, View.GONE);
                        }
                        holder.setText(R.id.tv_title, "课程：" + trainDTO.getCourse_unit())
                                .setText(R.id.tv_teacher_name, "老师：" + trainDTO.getTeacher())
                                .setText(R.id.tv_study_time, "学时：" + trainDTO.getClass_hours())
                                .setText(R.id.tv_study_grade, "学分：" + trainDTO.getCredit())
                                .setText(R.id.tv_start_time, "开始时间：" + trainDTO.getStart_time())
                                .setText(R.id.tv_end_time, "结束时间：" + trainDTO.getEnd_time() + "(长按修改)")
                                .setOnCheckChangeListener(R.id.rg_1, (group, checkedId) -> {
                                    switch (checkedId) {
                                        case R.id.rb_1_1:
                                            deviceChoice = 1;
                                            break;
                                        case R.id.rb_1_2:
                                            deviceChoice = 2;
                                            break;
                                    }
                                })
                                .setClickListner(R.id.ll_item, view1 -> {
                                    // Both ids are stored before afterClick() runs. In mode 4,
                                    // afterClick() reads the stored course id back to pick its
                                    // target.
                                    SPU.setSecondCourseId(mActivity, trainDTO.getCourse_training_id());
                                    SPU.unitId = trainDTO.examUnitid;
                                    afterClick(trainDTO.getCourse_unit());
                                });
                    }
                };
                break;
            case 3:
            case 4:
                baseAdapter = new BaseAdapter(mActivity, examData, R.layout.item_child_curriculum2) {
                    @Override
                    protected void setWidget(BaseViewHolder holder, int i) {
                        CourseExamDTO exam = examData.get(i);
                        // Start and end times show only on rows whose unit name is exactly 理论考核.
                        // Every such row prints the same shared mStartTime and mEndTime, not a
                        // per-row value.
                        holder.setText(R.id.tv_title, "课程：" + exam.getCourse_unit())
                                .setText(R.id.tv_teacher_name, "老师：" + exam.getTeacher())
                                .setVisible(R.id.tv_start_time, exam.getCourse_unit().equals("理论考核") ? View.VISIBLE : View.GONE)
                                .setVisible(R.id.tv_end_time, exam.getCourse_unit().equals("理论考核") ? View.VISIBLE : View.GONE)
                                .setText(R.id.tv_start_time, "开始时间：" + mSimpleDateFormat.format(new Date(mStartTime.getTimeInMillis())))
                                .setText(R.id.tv_end_time, "结束时间：" + mSimpleDateFormat.format(new Date(mEndTime.getTimeInMillis())))
                                .setClickListner(R.id.ll_item, view1 -> {
                                    SPU.setSecondCourseId(mActivity, exam.getCourse_training_id());
                                    SPU.unitId = exam.examUnitid;
                                    afterClick(exam.getCourse_unit());
                                })
                                .setLongClickListner(R.id.ll_item, new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        Intent intent = new Intent(mActivity, TwiceTimeChooseWindow.class);
                                        // The position goes out with the current times.
                                        // onActivityResult only checks that it came back, not
                                        // which row it names.
                                        intent.putExtra("EXTRA_POSITION", i);
                                        intent.putExtra("EXTRA_START_TIME", mStartTime);
                                        intent.putExtra("EXTRA_END_TIME", mEndTime);
                                        // Request code 1 is the one onActivityResult matches.
                                        startActivityForResult(intent, 1);
                                        return true;
                                    }
                                })
                                .setOnCheckChangeListener(R.id.rg_1, (group, checkedId) -> {
                                    switch (checkedId) {
                                        case R.id.rb_1_1:
                                            gradeChoice = 1;
                                            break;
                                        case R.id.rb_1_2:
                                            gradeChoice = 2;
                                            break;
                                    }
                                });
                        // Mode 4 hides the grading choice because afterClick() decides from the
                        // stored course id instead.
                        if (type == 4) {
                            holder.setVisible(R.id.rg_1, View.GONE);
                        }
                    }
                };
                break;
        }
        rv.setAdapter(baseAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The first fetch runs after the adapter is set, so the callbacks' notifyDataSetChanged()
        // has an adapter to refresh.
        getCourseTrainList();
    }

    // type 1 儿童课程
    // type 2 再来一次儿童课程
    // type 3 二次课程
    // type 4 再来一次二次课程
    final void afterClick(String name) {
        // Mode 1 opens a study screen chosen by deviceChoice. Mode 2 opens NoHardActivity with
        // no_hard 1 and the unit name. Mode 3 opens GradeActivity or ExamActivity by gradeChoice.
        // Mode 4 branches on the course id just saved to SPU: id 1 opens NoHardActivity with
        // no_hard 2, ids 3 to 11 open GradeActivity, and any other id opens nothing.
        switch (type) {
            case 1:
                if (deviceChoice == 1) {
                    startActivity(new Intent(mActivity, BleStudyActivity.class));
                } else if (deviceChoice == 2) {
                    startActivity(new Intent(mActivity, GPRSStudyActivity.class));
                }
                break;
            case 2:
                Intent i1 = new Intent(mActivity, NoHardActivity.class);
                i1.putExtra("course_name", name);
                i1.putExtra("no_hard", 1);
                startActivity(i1);
                break;
            case 3:
                switch (gradeChoice) {
                    case 1:
                        startActivity(new Intent(mActivity, GradeActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mActivity, ExamActivity.class));
                        break;
                    default:
                        showToast("请选择一个打分方式");
                        break;
                }
                break;
            case 4:
                // This is the course training id that the row's click listener stored through
                // SPU.setSecondCourseId just before calling here.
                int status = SPU.getSecondCourseId(mActivity);
                switch (status) {
                    case 1:
                        Intent i2 = new Intent(mActivity, NoHardActivity.class);
                        i2.putExtra("course_name", name);
                        i2.putExtra("no_hard", 2);
                        startActivity(i2);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        startActivity(new Intent(mActivity, GradeActivity.class));
                        break;
                }
                break;
        }
    }

    /**
     * Shared by all exam rows. The server response sets both, and a returned edit replaces both,
     * so every row shows the same pair. Until the first response sets them, both hold the time of
     * creation.
     */
    Calendar mStartTime = Calendar.getInstance();
    Calendar mEndTime = Calendar.getInstance();

    private void getCourseTrainList() {
        if (type == 1 || type == 2) {
            // Both branches send an empty WebDtoMap and the stored session id. Only the request class
            // and the list being filled differ.
            GetCourseTrainRequest getCourseTrainRequest = new GetCourseTrainRequest(mActivity, new HttpCallback<CourseTrainListDTO>() {
                @Override
                public void onNext(CourseTrainListDTO courseTrainListDTO) {
                    // The spinner is stopped before the null check, so a refresh ends even when
                    // the response carries no data.
                    srl.setRefreshing(false);
                    // Rows are appended, which depends on the refresh listener having cleared
                    // trainData first.
                    if (courseTrainListDTO != null && courseTrainListDTO.getData() != null) {
                        trainData.addAll(courseTrainListDTO.getData());
                        baseAdapter.notifyDataSetChanged();
                    }
                }
            }, flag);
            mManager.doHttpRequest(getCourseTrainRequest, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
        } else if (type == 3 || type == 4) {
            GetCourseExamListRequest getCourseExamListRequest = new GetCourseExamListRequest(mActivity,
                    new HttpCallback<CourseExamListDTO>() {
                @Override
                public void onNext(CourseExamListDTO courseExamListDTO) {
                    srl.setRefreshing(false);
                    // A null response or null data leaves the list and the times unchanged, as in
                    // the training branch.
                    if (courseExamListDTO == null || courseExamListDTO.getData() == null) {
                        return;
                    }
                    examData.addAll(courseExamListDTO.getData());
                    baseAdapter.notifyDataSetChanged();

                    // Both strings are parsed before either Calendar is set, so a parse failure in
                    // either one leaves both times unchanged.
                    try {
                        java.util.Date startTime = mSimpleDateFormat.parse(courseExamListDTO.startTime);
                        java.util.Date endTime = mSimpleDateFormat.parse(courseExamListDTO.endTime);
                        mStartTime.setTime(startTime);
                        mEndTime.setTime(endTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }, flag);
            mManager.doHttpRequest(getCourseExamListRequest, new WebDtoMap(), SPU.getSessionId(mActivity), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK are applied, so a cancelled picker
        // changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // -1 marks a missing position. Beyond this check the position is not used.
            int index = data.getIntExtra("EXTRA_POSITION", -1);
            Calendar startTime = (Calendar) data.getSerializableExtra("EXTRA_START_TIME");
            Calendar endTime = (Calendar) data.getSerializableExtra("EXTRA_END_TIME");
            if (index != -1 && startTime != null && endTime != null) {
                // Copies the millisecond values into the existing Calendars rather than keeping
                // the returned objects, so the adapter keeps reading the same instances.
                mStartTime.setTimeInMillis(startTime.getTimeInMillis());
                mEndTime.setTimeInMillis(endTime.getTimeInMillis());
                // Every row is rebound because all exam rows print these shared times.
                baseAdapter.notifyDataSetChanged();
            }
        }
    }
}
