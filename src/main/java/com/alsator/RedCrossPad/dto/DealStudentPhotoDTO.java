/*
 * Extends CodeDTO with a course id, a student user id and a real_photo string.
 */
package com.alsator.RedCrossPad.dto;

public class DealStudentPhotoDTO extends CodeDTO{
    int course_id;
    int student_userid;
    String real_photo;

    /**
     * Keyed by course_id, whereas DealCourseTrainDTO and DealStudentExamDTO use
     * course_training_id.
     */
    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getStudent_userid() {
        return student_userid;
    }

    public void setStudent_userid(int student_userid) {
        this.student_userid = student_userid;
    }

    public String getReal_photo() {
        return real_photo;
    }

    public void setReal_photo(String real_photo) {
        this.real_photo = real_photo;
    }
}
