/*
 * One training unit. Parsing fills the fields by their camelCase names, while the getters use
 * underscore names; getTeacher reads teacherName. examUnitid is the only public field, stays 0
 * when absent, and can be read without a getter.
 */
package com.alsator.RedCrossPad.dto;

/**
 * 一个培训单元，与 CourseExamDTO 同出 /pad/course/trainingList
 */
public class CourseTrainDTO {
    int courseTrainingId;
    String courseUnit;
    String teacherName;
    String classHours;
    String credit;
    String startTime;
    String endTime;
    /**
     * 最后一次考核结果的id
     */
    public int examUnitid;

    public int getCourse_training_id() {
        return courseTrainingId;
    }

    public String getCourse_unit() {
        return courseUnit;
    }

    public String getTeacher() {
        return teacherName;
    }

    public String getClass_hours() {
        return classHours;
    }

    public String getCredit() {
        return credit;
    }

    public String getStart_time() {
        return startTime;
    }

    public String getEnd_time() {
        return endTime;
    }
}
