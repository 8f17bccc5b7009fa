/*
 * Holds only an int state and, unlike the other Deal classes here, has no CodeDTO base.
 */
package com.alsator.RedCrossPad.dto;

public class DealStudentExamHardWareDTO {
    int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
