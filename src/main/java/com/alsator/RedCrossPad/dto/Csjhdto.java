/*
 * Serializable exam record with course and student ids and two booleans, keyProject and state. It
 * also holds a point, a signature name, a type code and eleven item strings: p11 to p14 and p21 to
 * p27. All fields are public.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class Csjhdto implements Serializable {
    
    public int courseId;
    public int studentsUserId;
    public boolean keyProject;
    public double point;
    public boolean state;
    public String signName;
    public int type;
    public String p11;
    public String p12;
    public String p13;
    public String p14;
    public String p21;
    public String p22;
    public String p23;
    public String p24;
    public String p25;
    public String p26;
    public String p27;

    /**
     * Takes eighteen positional arguments, the last eleven of them Strings. A swapped item value
     * still compiles, so callers must keep the order p11 to p14, then p21 to p27.
     */
    public Csjhdto(int courseId, int studentsUserId, boolean keyProject, double point, boolean state, String signName, int type, String p11, String p12, String p13, String p14,String p21, String p22, String p23, String p24,String p25, String p26, String p27) {
        this.courseId = courseId;
        this.studentsUserId = studentsUserId;
        this.keyProject = keyProject;
        this.point = point;
        this.state = state;
        this.signName = signName;
        this.type = type;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p21 = p21;
        this.p22 = p22;
        this.p23 = p23;
        this.p24 = p24;
        this.p25 = p25;
        this.p26 = p26;
        this.p27 = p27;
    }
}
