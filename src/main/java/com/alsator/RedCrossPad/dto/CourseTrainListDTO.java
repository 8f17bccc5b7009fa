/*
 * One page of training units; getData returns the list field.
 */
package com.alsator.RedCrossPad.dto;

import java.util.List;

public class CourseTrainListDTO {
    int count;
    List<CourseTrainDTO> list;

    public List<CourseTrainDTO> getData() {
        return list;
    }
}
