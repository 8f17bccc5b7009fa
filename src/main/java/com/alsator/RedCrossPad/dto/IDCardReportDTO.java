/*
 * Bundles the five identity-card Strings also found in IdcardDTO with a courseId and a
 * realPhotoId, all public fields set by the constructor and mutable afterwards.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class IDCardReportDTO implements Serializable{

	public String name;
	
	public String sex;
	
	public String nation;
	
	public String address;
	
	public String identity;
	
	public int courseId;
	
	public String realPhotoId;
	
	public IDCardReportDTO(String name, String sex, String nation,
			String address, String identity,int courseId,String realPhotoId) {
		super();
		this.name = name;
		this.sex = sex;
		this.nation = nation;
		this.address = address;
		this.identity = identity;
		this.courseId = courseId;
		this.realPhotoId = realPhotoId;
	}
	
}
