/*
 * Extends CodeDTO with a count, a course training id, a course unit and a list of SignTrainDTO
 * entries.
 */
package com.alsator.RedCrossPad.dto;

import java.util.List;

public class GetSignTrainListDTO extends CodeDTO {
    int count;
    int course_training_id;
    String course_unit;
    List<SignTrainDTO> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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

    /**
     * Returns the stored list itself, or null if nothing has set it. count is kept independently
     * of the list's size.
     */
    public List<SignTrainDTO> getData() {
        return data;
    }

    public void setData(List<SignTrainDTO> data) {
        this.data = data;
    }
}
