/*
 * One row of a course exam list, holding a training id, a unit, a teacher name and a public exam
 * unit id.
 */
package com.alsator.RedCrossPad.dto;

public class CourseExamDTO {
    int courseTrainingId;
    String courseUnit;
    String teacherName;
    /**
     * 最后一次考核结果的id 为 责任人提供状态的字段
     */
    public int examUnitid;


    /**
     * The snake_case accessor names do not match the camelCase fields. getTeacher and setTeacher
     * read and write teacherName, and the fields themselves are package-private.
     */
    public int getCourse_training_id() {
        return courseTrainingId;
    }

    public void setCourse_training_id(int course_training_id) {
        this.courseTrainingId = course_training_id;
    }

    public String getCourse_unit() {
        return courseUnit;
    }

    public void setCourse_unit(String course_unit) {
        this.courseUnit = course_unit;
    }

    public String getTeacher() {
        return teacherName;
    }

    public void setTeacher(String teacher) {
        this.teacherName = teacher;
    }
}
