/*
 * Carries a course id, student id, double point, boolean state, signName and int type, plus six
 * public String values p1 through p6.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class TrainTeachDTO implements Serializable{

	public int courseId;
	
	public int studentsUserId;
	
	public double point;
	
	public boolean state;
	
	public String signName;
	
	public int type;
	
	public String p1;
	
	public String p2;
	
	public String p3;
	
	public String p4;
	
	public String p5;
	
	public String p6;
	
	/**
	 * Six Strings follow type, so their argument order alone keeps p1 to p6 apart.
	 */
	public TrainTeachDTO(int courseId, int studentsUserId, double point,
			boolean state, String signName, int type, String p1, String p2,
			String p3, String p4, String p5, String p6) {
		super();
		this.courseId = courseId;
		this.studentsUserId = studentsUserId;
		this.point = point;
		this.state = state;
		this.signName = signName;
		this.type = type;
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.p4 = p4;
		this.p5 = p5;
		this.p6 = p6;
	}
}
