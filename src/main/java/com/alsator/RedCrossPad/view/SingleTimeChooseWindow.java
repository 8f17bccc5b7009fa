/*
 * Activity that lets the user pick a new start time for a course and sends it to the server. It
 * reads the course from the intent and uses the course's end day as one limit of the picker. The
 * chosen time is kept in mCalendar, which starts at the current time. Tapping the label opens a
 * wheel picker whose choice updates both the label and mCalendar. Submit sends mCalendar with the
 * course id and the course's unchanged end time, and on success stores the new start in the course
 * object and finishes with RESULT_OK.
 */
package com.alsator.RedCrossPad.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.CourseDTO;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.UpdateStartTimeRequest;
import com.alsator.RedCrossPad.tools.SPU;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间
 */
public class SingleTimeChooseWindow extends BaseActivity {
    public static final String TAG = "SingleTimeChooseWindow";
    public static final String EXTRA_COURSE = "EXTRA_COURSE";
    private TextView mTvEndTime;
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat mSimpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Start time to submit; it begins at the current time and is overwritten by each picker
     * choice.
     */
    private Calendar mCalendar;
    /**
     * End of the course, used as one bound of the picker.
     */
    private Calendar mEndTime;
    private TimePickerView mTimePicker;
    private SimpleDateFormat mEndFormat = new SimpleDateFormat("yyyy-MM-dd");
    CourseDTO dto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.window_single_time);
        mCalendar = Calendar.getInstance();
        mEndTime = Calendar.getInstance();
        dto = (CourseDTO) getIntent().getSerializableExtra(EXTRA_COURSE);
        try {
            // parse(String) reads only the leading year-month-day, so any time of day is ignored
            // and mEndTime becomes midnight of that day; if parsing fails, mEndTime stays at the
            // current time.
            mEndTime.setTime(mEndFormat.parse(dto.getEnd_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also returns RESULT_OK with the intent unchanged.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> updateStartTime(mCalendar));
        mTvEndTime = (TextView) findViewById(R.id.tv_time);
        mTvEndTime.setText(mSimpleDateFormat.format(mCalendar.getTime()));
        // The picker always opens at the current time, not at the last time chosen.
        mTvEndTime.setOnClickListener(v -> showDialog(Calendar.getInstance()));

    }

    /**
     * The request carries the course id, the new start formatted to seconds and the course's end
     * time string as it arrived; only onNext finishes the activity here.
     */
    private void updateStartTime(Calendar calendar) {
        UpdateStartTimeRequest updateStartTimeRequest = new UpdateStartTimeRequest(mActivity, new HttpCallback<EmptyDTO>() {
            @Override
            public void onNext(EmptyDTO response) {
                // The course's start time is changed only after the server accepts the update.
                dto.setStart_time(mSimpleDateFormat2.format(new Date(calendar.getTimeInMillis())));
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }, dto.getCourse_id(), mSimpleDateFormat2.format(calendar.getTime()), dto.getEnd_time());
        mManager.doHttpRequest(updateStartTimeRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    /**
     * The range runs between now and mEndTime in whichever order is ascending. If the end day is
     * still ahead the range is now..end day, and if it has passed the bounds swap to end day..now.
     * Either way the default, now, sits on one of the bounds.
     */
    private void showDialog(Calendar calendar) {
        Calendar start = calendar;
        Calendar end = mEndTime;
        if (start.getTimeInMillis() > end.getTimeInMillis()) {
            end = calendar;
            start = mEndTime;
        }
        mTimePicker = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                mTvEndTime.setText(sdf.format(date));
                // The confirmed choice becomes the time that submit sends.
                mCalendar.setTime(date);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(14)//滚轮文字大小
                .setDividerColor(mActivity.getResources().getColor(R.color.laser_color))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.laser_color))
                .setTextColorOut(mActivity.getResources().getColor(R.color.laser_color))
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mActivity.getResources().getColor(R.color.laser_color))//确定按钮文字颜色
                .setCancelColor(mActivity.getResources().getColor(R.color.laser_color))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(calendar)//默认时间
                .setRangDate(start, end)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTimePicker.show();
    }
}
