/*
 * Stand-in for Android-PickerView (not served by any registry): show() asks for the date with the
 * platform's date picker, then, when hours or minutes are shown, for the time with its time
 * picker, and hands the chosen Date to the listener. Cancelling either picker hands back nothing.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date;
        this.start = start;
        this.end = end;
    }

    public void show() {
        Calendar chosen = Calendar.getInstance();
        chosen.setTimeInMillis(date.getTimeInMillis());
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            chosen.set(year, month, day);
            if (type[3] || type[4]) {
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hour);
                    chosen.set(Calendar.MINUTE, minute);
                    listener.onTimeSelect(chosen.getTime(), null);
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
            } else {
                listener.onTimeSelect(chosen.getTime(), null);
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        if (start != null && end != null) {
            dateDialog.getDatePicker().setMinDate(start.getTimeInMillis());
            dateDialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
        dateDialog.show();
    }
}
