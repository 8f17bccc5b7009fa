/*
 * A page of CourseExamDTO rows with a total count and start and end time strings.
 */
package com.alsator.RedCrossPad.dto;

import java.util.List;

public class CourseExamListDTO {
    int count;
    List<CourseExamDTO> list;
    public String startTime;
    public String endTime;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * getData and setData use the list field. count is stored separately and is not derived from
     * the list's size.
     */
    public List<CourseExamDTO> getData() {
        return list;
    }

    public void setData(List<CourseExamDTO> data) {
        this.list = data;
    }
}
