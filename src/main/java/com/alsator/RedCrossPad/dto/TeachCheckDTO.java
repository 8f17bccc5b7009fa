/*
 * Carries one graded record: course and student ids, a keyProject flag, a double point, a state
 * flag, a signName, an int type, and the String values p1 through p72. Every field is public and
 * stays mutable after construction.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class TeachCheckDTO implements Serializable{

	public int courseId;
	
	public int studentsUserId;
	
	public boolean keyProject;
	
	public double point;
	
	public boolean state;
	
	public String signName;
	
	public int type;
	
	public String p1;
	
	public String p2;
	
	public String p3;
	
	public String p4;
	
	public String p51;
	
	public String p52;
	
	public String p53;
	
	public String p61;
	
	public String p62;
	
	public String p63;
	
	public String p71;
	
	public String p72;
	
	/**
	 * The booleans keyProject and state sit two parameters apart, so passing one in place of the
	 * other compiles; the order must stay courseId, studentsUserId, keyProject, point, state,
	 * signName, type.
	 */
	public TeachCheckDTO(int courseId, int studentsUserId, boolean keyProject,
			double point, boolean state, String signName, int type, String p1,
			String p2, String p3, String p4, String p51, String p52,
			String p53, String p61, String p62, String p63, String p71,
			String p72) {
		super();
		this.courseId = courseId;
		this.studentsUserId = studentsUserId;
		this.keyProject = keyProject;
		this.point = point;
		this.state = state;
		this.signName = signName;
		this.type = type;
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.p4 = p4;
		this.p51 = p51;
		this.p52 = p52;
		this.p53 = p53;
		this.p61 = p61;
		this.p62 = p62;
		this.p63 = p63;
		this.p71 = p71;
		this.p72 = p72;
	}
}
