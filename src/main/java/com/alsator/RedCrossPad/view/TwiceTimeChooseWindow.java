/*
 * Activity for editing a start time and an end time together and saving both to the server. The
 * two Calendars come from the intent and are shared by all the handlers. Each label opens a wheel
 * picker bounded by the other time and a one-year span, and the picker writes its choice straight
 * into that Calendar. Submit puts the pair in order, sends both with the stored course id and
 * finishes with RESULT_OK once the server answers.
 */
package com.alsator.RedCrossPad.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.socks.library.KLog;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.UpdateTwiceTimeRequest;
import com.alsator.RedCrossPad.tools.SPU;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间
 */
public class TwiceTimeChooseWindow extends BaseActivity {
    public static final String EXTRA_START_TIME = "EXTRA_START_TIME";
    public static final String EXTRA_END_TIME = "EXTRA_END_TIME";
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    /**
     * Both Calendars must be present in the intent, since onCreate formats them straight away.
     */
    private Calendar mStartTime;
    private Calendar mEndTime;
    private TimePickerView mTimePicker;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.window_twice_time);
        mStartTime = (Calendar) getIntent().getSerializableExtra(EXTRA_START_TIME);
        mEndTime = (Calendar) getIntent().getSerializableExtra(EXTRA_END_TIME);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStartTime();
            }
        });
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mTvStartTime.setText(mSimpleDateFormat.format(mStartTime.getTime()));
        mTvStartTime.setOnClickListener(v-> {
            Calendar start = Calendar.getInstance();
            // Copying the end's millis first keeps its seconds and milliseconds, and set then
            // replaces year through minute. An end at 18:30:15 gives a lower bound one year
            // earlier, on the same month and day, at 00:00:15. A 29 February end moves to 1 March
            // in a non-leap year, because Calendar is lenient by default.
            start.setTimeInMillis(mEndTime.getTimeInMillis());
            start.set(mEndTime.get(Calendar.YEAR) - 1, mEndTime.get(Calendar.MONTH), mEndTime.get(Calendar.DAY_OF_MONTH), 0, 0);
            showWindow(start, mEndTime, mStartTime, mTvStartTime);
        });
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mTvEndTime.setText(mSimpleDateFormat.format(mEndTime.getTime()));
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(mStartTime.getTimeInMillis());
                // Mirror of the start label: the upper bound is the start's month and day one year
                // later at 23:59, keeping the start's seconds.
                end.set(mStartTime.get(Calendar.YEAR) + 1, mStartTime.get(Calendar.MONTH), mStartTime.get(Calendar.DAY_OF_MONTH), 23, 59);
                showWindow(mStartTime, end, mEndTime, mTvEndTime);
            }
        });
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);

    }

    /**
     * Swaps the two times if needed so the request always has start no later than end. The swap
     * moves millis rather than objects, so both fields still point to the same Calendars; the
     * labels are not rewritten.
     */
    private void updateStartTime() {
        if (mStartTime.getTimeInMillis() > mEndTime.getTimeInMillis()) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(mStartTime.getTimeInMillis());
            mStartTime.setTimeInMillis(mEndTime.getTimeInMillis());
            mEndTime.setTimeInMillis(time.getTimeInMillis());
        }
        // Logs the start after any swap.
        KLog.d("开始时间：" + mStartTime.getTime() + "...." + mSimpleDateFormat.format(mStartTime.getTime()));
        UpdateTwiceTimeRequest updateTwiceTimeRequest = new UpdateTwiceTimeRequest(mActivity, new HttpCallback<EmptyDTO>() {
            @Override
            public void onNext(EmptyDTO response) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }, SPU.getCourseId(mActivity), mSimpleDateFormat.format(mStartTime.getTime()), mSimpleDateFormat.format(mEndTime.getTime()));
        mManager.doHttpRequest(updateTwiceTimeRequest, new WebDtoMap(), SPU.getSessionId(mActivity), SPU.getUserId(mActivity));
    }

    /**
     * Clamps time into [start, end], shows it on the label, then opens a picker over that range
     * with time as the default. Example: for the start label, a start more than a year before the
     * end is raised to the lower bound.
     */
    private void showWindow(Calendar start, Calendar end, Calendar time, TextView textView) {
        // Clamping writes into the field itself, so an out-of-range time changes even if the
        // picker is then cancelled; its label shows the clamped time that is sent.
        if (time.getTimeInMillis() < start.getTimeInMillis()) {
            time.setTimeInMillis(start.getTimeInMillis());
        } else if (time.getTimeInMillis() > end.getTimeInMillis()) {
            time.setTimeInMillis(end.getTimeInMillis());
        }
        textView.setText(mSimpleDateFormat.format(time.getTime()));
        // The picker range is passed in ascending order.
        if (start.getTimeInMillis() > end.getTimeInMillis()) {
            Calendar temp = start;
            start = end;
            end = temp;
        }
        mTimePicker = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                textView.setText(sdf.format(date));
                // time is mStartTime or mEndTime itself, so the confirmed choice is what submit
                // sends.
                time.setTime(date);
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
                .setDate(time)//默认时间
                .setRangDate(start, end)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTimePicker.show();
    }
}
