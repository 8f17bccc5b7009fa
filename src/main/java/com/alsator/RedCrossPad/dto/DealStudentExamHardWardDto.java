/*
 * Carries one CPR exam result to the server as public fields. Besides course, learner, score, pass
 * state, signature and type, it holds 38 string items in five groups: six in p0, eleven in p1,
 * twelve in p2, seven in p3 and two in p4. Each item is named by group and then index with no
 * separator, so p110 is group 1, item 10, and p21 is group 2, item 1. The single constructor sets
 * every field from positional arguments.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

/**
 * 心肺复苏考核结果：p0 为六项检查，p1 为吹气数据，p2 为按压数据，p3 为七张表，p4 为另两项检查，
 * 共38项，字段名为前缀加序号（P1_10 为 p110）
 */
public class DealStudentExamHardWardDto implements Serializable {
    /**
     * Header values: course, learner, key-item flag, numeric score, overall pass state, signature
     * and exam type.
     */
    public int courseId;
    public int studentsUserId;
    public boolean keyProject;
    public double point;
    public boolean state;
    public String signName;
    public int type;
    /**
     * Group 0 has six items, p01 to p06.
     */
    public String p01;
    public String p02;
    public String p03;
    public String p04;
    public String p05;
    public String p06;
    /**
     * Group 1 has eleven items, p11 to p111; p110 and p111 are items 10 and 11, not 1-1-0.
     */
    public String p11;
    public String p12;
    public String p13;
    public String p14;
    public String p15;
    public String p16;
    public String p17;
    public String p18;
    public String p19;
    public String p110;
    public String p111;
    /**
     * Group 2 has twelve items, p21 to p212.
     */
    public String p21;
    public String p22;
    public String p23;
    public String p24;
    public String p25;
    public String p26;
    public String p27;
    public String p28;
    public String p29;
    public String p210;
    public String p211;
    public String p212;
    /**
     * Group 3 has seven items, p31 to p37.
     */
    public String p31;
    public String p32;
    public String p33;
    public String p34;
    public String p35;
    public String p36;
    public String p37;
    /**
     * Group 4 has two items, p41 and p42.
     */
    public String p41;
    public String p42;

    /**
     * All 45 arguments are positional, and 38 of them are Strings in group order. Swapping two
     * item values still compiles, so callers must keep this exact order.
     */
    public DealStudentExamHardWardDto(int courseId, int studentsUserId, boolean keyProject, double point, boolean state,
                                      String signName, int type,
                                      String p01, String p02, String p03, String p04, String p05, String p06,
                                      String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p110, String p111,
                                      String p21, String p22, String p23, String p24, String p25, String p26, String p27, String p28, String p29, String p210, String p211, String p212,
                                      String p31, String p32, String p33, String p34, String p35, String p36, String p37,
                                      String p41, String p42) {
        this.courseId = courseId;
        this.studentsUserId = studentsUserId;
        this.keyProject = keyProject;
        this.point = point;
        this.state = state;
        this.signName = signName;
        this.type = type;
        this.p01 = p01;
        this.p02 = p02;
        this.p03 = p03;
        this.p04 = p04;
        this.p05 = p05;
        this.p06 = p06;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
        this.p16 = p16;
        this.p17 = p17;
        this.p18 = p18;
        this.p19 = p19;
        this.p110 = p110;
        this.p111 = p111;
        this.p21 = p21;
        this.p22 = p22;
        this.p23 = p23;
        this.p24 = p24;
        this.p25 = p25;
        this.p26 = p26;
        this.p27 = p27;
        this.p28 = p28;
        this.p29 = p29;
        this.p210 = p210;
        this.p211 = p211;
        this.p212 = p212;
        this.p31 = p31;
        this.p32 = p32;
        this.p33 = p33;
        this.p34 = p34;
        this.p35 = p35;
        this.p36 = p36;
        this.p37 = p37;
        this.p41 = p41;
        this.p42 = p42;
    }
}
