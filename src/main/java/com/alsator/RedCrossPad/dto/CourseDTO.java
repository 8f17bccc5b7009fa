/*
 * One course as read from JSON by field name. The camelCase fields must keep matching the server
 * keys, because renaming a field silently leaves it null or 0. start time is the only value with a
 * setter, so callers can rewrite it after parsing.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

/**
 * 一门课程。字段为驼峰命名，访问方法为下划线命名，与其它 /pad 接口的 DTO 一致
 */
public class CourseDTO implements Serializable {
    int courseId;
    String title;
    String picurl;
    String headmaster;
    String trainingType;
    String startTime;
    String endTime;

    public int getCourse_id() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getHeadmaster() {
        return headmaster;
    }

    public String getTraining_type() {
        return trainingType;
    }

    public String getStart_time() {
        return startTime;
    }

    public void setStart_time(String start_time) {
        this.startTime = start_time;
    }

    public String getEnd_time() {
        return endTime;
    }
}
