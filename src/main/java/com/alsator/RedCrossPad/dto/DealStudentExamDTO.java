/*
 * Extends CodeDTO with a course training id, a course unit, a student user id and a float point.
 */
package com.alsator.RedCrossPad.dto;

public class DealStudentExamDTO extends CodeDTO{
    int course_training_id;
    String course_unit;
    int student_userid;
    float point;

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

    public float getPoint() {
        return point;
    }

    /**
     * Takes a float, so a double point from CommonExamDTO or AbilityExamDTO needs an explicit
     * cast, which can lose precision.
     */
    public void setPoint(float point) {
        this.point = point;
    }
}
