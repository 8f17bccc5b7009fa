/*
 * Carries one scored result for a student in a course: two int ids, a double point, a boolean
 * state, a signName, an int type, and the String values p11 through p32. Every field is public and
 * non-final, so the constructor only sets starting values and any caller can overwrite them later.
 * Its field set matches heart_reback1DTO except that it has p25 where that class has p18.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class Heart_reback2DTO implements Serializable {

public int courseId;
	
	public int studentsUserId;
	
	/**
	 * A double, so an int score such as 85 passed to the constructor widens to 85.0.
	 */
	public double point;
	
	public boolean state;
	
	public String signName;
	
	public int type;
	
	public String p11;
	
	public String p12;
	
	public String p13;
	
	public String p14;
	
	public String p15;
	
	public String p16;
	
	public String p17;
	
	public String p21;
	
	public String p22;
	
	public String p23;
	
	public String p24;
	
	public String p25;
	
	public String p31;
	
	public String p32;
	
	/**
	 * Fourteen String parameters follow type, so swapping two compiles silently; callers must keep
	 * the declared order.
	 */
	public Heart_reback2DTO(int courseId, int studentsUserId, double point,
			boolean state, String signName, int type, String p11, String p12,
			String p13, String p14, String p15, String p16, String p17,
			String p21, String p22, String p23, String p24, String p25, String p31,
			String p32) {
		super();
		this.courseId = courseId;
		this.studentsUserId = studentsUserId;
		this.point = point;
		this.state = state;
		this.signName = signName;
		this.type = type;
		this.p11 = p11;
		this.p12 = p12;
		this.p13 = p13;
		this.p14 = p14;
		this.p15 = p15;
		this.p16 = p16;
		this.p17 = p17;
		this.p21 = p21;
		this.p22 = p22;
		this.p23 = p23;
		this.p24 = p24;
		this.p25 = p25;
		this.p31 = p31;
		this.p32 = p32;
	}
}
