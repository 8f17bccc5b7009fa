/*
 * Carries startTime and endTime as plain Strings with a courseId and type; no format, and no order
 * between the two times, is checked here.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class UpdateTimeDTO implements Serializable{

	public String startTime;
	
	public String endTime;
	
	public int courseId;
	
	public int type;
	
	public UpdateTimeDTO(String startTime, String endTime, int courseId,int type) {
		super();
		this.startTime = startTime;
		this.endTime = endTime;
		this.courseId = courseId;
		this.type = type;
	}
 
	
}
