/*
 * Carries a score for one student: courseId, studentsUserId, a double point, courseTrainingId and
 * examUnitid. An int such as 80 passed for point widens to 80.0.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class examDTO implements Serializable{

	public int courseId;
	
	public int studentsUserId;
	
	public double point;
	
	public int courseTrainingId;
	
	public int examUnitid;
	
	public examDTO(int courseId, int studentsUserId, double point,int courseTrainingId,int examUnitid) {
		super();
		this.courseId = courseId;
		this.studentsUserId = studentsUserId;
		this.point = point;
		this.courseTrainingId = courseTrainingId;
		this.examUnitid = examUnitid;
	}
	
}
