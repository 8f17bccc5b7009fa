/*
 * Serializable record of one student's scored skills exam for a course. It holds the overall
 * point, a signature name, a content string and one string per assessed item. Each item field is
 * named p followed by a section digit and an item digit. There are four sections holding three,
 * three, nine and four items, nineteen in all, as the inline notes list. All fields are public and
 * can be changed after construction.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class AbilityExamDTO implements Serializable {
    public int courseId;
    public int studentsUserId;
    public String sknr;
    /**
     * Stored as a double, unlike DealStudentExamDTO, whose point is a float.
     */
    public double point;
    public String signName;
    public String content;
    public String p11;//单人急救Ⅰ考核：7.单人徒手心肺复苏（淘汰）
    public String p12;//单人急救Ⅰ考核：8.现场救护Ⅱ（淘汰）
    public String p13;//单人急救Ⅰ考核：9.标准的简易人工呼吸器的使用（选考）
    public String p21;//心肺复苏考核：10.单人徒手心肺复苏（淘汰）
    public String p22;//心肺复苏考核：11.操作标准
    public String p23;//心肺复苏考核：12.安全注意事项
    public String p31;//现场救护能力考核：单项操作动作/技能名称：13.擦伤/烧伤处理
    public String p32;//现场救护能力考核：14.创伤包扎
    public String p33;//现场救护能力考核：15.现场询问、检伤分类
    public String p34;//现场救护能力考核：16.失血性休克的处理/16A.或外出血处理（与”16“选其一）
    public String p35;//现场救护能力考核：17.骨折固定/17A.或小夹板固定（与“17”选其一）
    public String p36;//现场救护能力考核：18.气道异物梗阻的处理（淘汰）
    public String p37;//现场救护能力考核：19.心肺复苏
    public String p38;//现场救护能力考核：20.固定体位
    public String p39;//现场救护能力考核：20A.胸痛的院前急救（选考）
    public String p41;//自动体外除颤仪（AED）的使用操作：21.开启电源操作
    public String p42;//自动体外除颤仪（AED）的使用操作：22.电极板的放置
    public String p43;//自动体外除颤仪（AED）的使用操作：23.电极板与胸壁接触
    public String p44;//自动体外除颤仪（AED）的使用操作：24.安全注意事项

    /**
     * All twenty-five arguments are positional, and nineteen of them are consecutive Strings, so a
     * swapped item value still compiles. Keep the argument order identical to the field order, p11
     * through p44.
     */
    public AbilityExamDTO(int courseId, int studentsUserId, String sknr, double point, String signName, String content
            , String p11, String p12, String p13, String p21, String p22, String p23, String p31, String p32, String p33, String p34, String p35, String p36, String p37, String p38, String p39, String p41, String p42, String p43, String p44
    ) {
        this.courseId = courseId;
        this.studentsUserId = studentsUserId;
        this.sknr = sknr;
        this.point = point;
        this.signName = signName;
        this.content = content;
        this.p11 = p11;//单人急救Ⅰ考核：7.单人徒手心肺复苏（淘汰）
        this.p12 = p12;//单人急救Ⅰ考核：8.现场救护Ⅱ（淘汰）
        this.p13 = p13;//单人急救Ⅰ考核：9.标准的简易人工呼吸器的使用（选考）
        this.p21 = p21;//心肺复苏考核：10.单人徒手心肺复苏（淘汰）
        this.p22 = p22;//心肺复苏考核：11.操作标准
        this.p23 = p23;//心肺复苏考核：12.安全注意事项
        this.p31 = p31;//现场救护能力考核：单项操作动作/技能名称：13.擦伤/烧伤处理
        this.p32 = p32;//现场救护能力考核：14.创伤包扎
        this.p33 = p33;//现场救护能力考核：15.现场询问、检伤分类
        this.p34 = p34;//现场救护能力考核：16.失血性休克的处理/16A.或外出血处理（与”16“选其一）
        this.p35 = p35;//现场救护能力考核：17.骨折固定/17A.或小夹板固定（与“17”选其一）
        this.p36 = p36;//现场救护能力考核：18.气道异物梗阻的处理（淘汰）
        this.p37 = p37;//现场救护能力考核：19.心肺复苏
        this.p38 = p38;//现场救护能力考核：20.固定体位
        this.p39 = p39;//现场救护能力考核：20A.胸痛的院前急救（选考）
        this.p41 = p41;//自动体外除颤仪（AED）的使用操作：21.开启电源操作
        this.p42 = p42;//自动体外除颤仪（AED）的使用操作：22.电极板的放置
        this.p43 = p43;//自动体外除颤仪（AED）的使用操作：23.电极板与胸壁接触
        this.p44 = p44;//自动体外除颤仪（AED）的使用操作：24.安全注意事项
    }
}
