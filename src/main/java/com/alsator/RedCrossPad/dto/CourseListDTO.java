/*
 * One page of courses; getData returns the list field.
 */
package com.alsator.RedCrossPad.dto;

import java.util.List;

public class CourseListDTO {
    int count;
    List<CourseDTO> list;

    public List<CourseDTO> getData() {
        return list;
    }
}
