/*
 * Holds one student row for an exam: user id, name, photo reference, identity number, a float
 * point and a groupid. The constructor takes snake_case parameters and copies them into camelCase
 * fields, and the accessors keep the snake_case names.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class StudentExamDTO implements Serializable{

	int studentUserId;
	
	String name;
	
	String realPhoto;
	
	String idNumber;
	
	/**
	 * Not a constructor parameter, so it stays 0.0 until setPoint is called.
	 */
	float point;
	
	/**
	 * Neither the constructor nor any setter assigns this field, so getGroupid returns null for
	 * instances built through the constructor.
	 */
	String groupid;

	public StudentExamDTO(int student_userid, String name, String real_photo,
			String id_number) {
		super();
		this.studentUserId = student_userid;
		this.name = name;
		this.realPhoto = real_photo;
		this.idNumber = id_number;
	}

	public int getStudent_userid() {
		return studentUserId;
	}

	public void setStudent_userid(int student_userid) {
		this.studentUserId = student_userid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReal_photo() {
		return realPhoto;
	}

	public void setReal_photo(String real_photo) {
		this.realPhoto = real_photo;
	}

	public String getId_number() {
		return idNumber;
	}

	public void setId_number(String id_number) {
		this.idNumber = id_number;
	}
	
	public float getPoint() {
		return point;
	}

	public void setPoint(float point) {
		this.point = point;
	}

	public String getGroupid() {
		return groupid;
	}

}
