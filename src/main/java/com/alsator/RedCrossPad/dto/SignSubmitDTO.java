/*
 * Carries three public ints, userId, courseId and type, all set by the constructor; since they
 * share one type, swapped arguments compile without error.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class SignSubmitDTO implements Serializable{

	public int userId;
	
	public int courseId;
	
	public int type;

	public SignSubmitDTO(int userId, int courseId, int type) {
		super();
		this.userId = userId;
		this.courseId = courseId;
		this.type = type;
	}
	
	
}
