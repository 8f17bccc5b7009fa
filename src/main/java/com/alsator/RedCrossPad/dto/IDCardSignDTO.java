/*
 * Carries an idNumber, an int type and a courseId as public fields, all set by the single
 * constructor.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class IDCardSignDTO implements Serializable{

	public String idNumber;
	
	public int type;
	
	public int courseId;
	
	public IDCardSignDTO(String idNumber, int type,int courseId) {
		super();
		this.idNumber = idNumber;
		this.type = type;
		this.courseId = courseId;
	}
}
