/*
 * Extends CodeDTO with a single public data field holding a CourseTrainListDTO.
 */
package com.alsator.RedCrossPad.dto;

public class CourseTrainListParentDTO extends CodeDTO{
    public CourseTrainListDTO data;
}
