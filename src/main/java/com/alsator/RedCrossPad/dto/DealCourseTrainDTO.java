/*
 * Extends CodeDTO with a course training id, a course unit, a student user id and a submission
 * state.
 */
package com.alsator.RedCrossPad.dto;

public class DealCourseTrainDTO extends CodeDTO{
    int course_training_id;
    String course_unit;
    int student_userid;
    int state; //0没有提交考核，1有提交考核

    public int getCourse_training_id() {
        return course_training_id;
    }

    public void setCourse_training_id(int course_training_id) {
        this.course_training_id = course_training_id;
    }

    public String getCourse_unit() {
        return course_unit;
    }

    public void setCourse_unit(String course_unit) {
        this.course_unit = course_unit;
    }

    public int getStudent_userid() {
        return student_userid;
    }

    public void setStudent_userid(int student_userid) {
        this.student_userid = student_userid;
    }

    public int getState() {
        return state;
    }

    /**
     * Performs no check, so values other than the two named in the field note pass through
     * unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }
}
