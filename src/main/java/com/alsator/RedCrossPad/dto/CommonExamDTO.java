/*
 * Serializable exam result without item detail: course, student, sknr, point and signature name.
 * All fields are public and are set together by the constructor. They are the same first five
 * values that AbilityExamDTO carries.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class CommonExamDTO implements Serializable {

    public int courseId;
    public int studentsUserId;
    public String sknr;
    public double point;
    public String signName;

    public CommonExamDTO(int courseId, int studentsUserId, String sknr, double point, String signName) {
        this.courseId = courseId;
        this.studentsUserId = studentsUserId;
        this.sknr = sknr;
        this.point = point;
        this.signName = signName;
    }
}
