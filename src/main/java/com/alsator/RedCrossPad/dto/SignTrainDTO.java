/*
 * Holds a student's user id, name, photo reference and identity number, plus an int state. Each
 * has a getter/setter pair whose name matches the snake_case field.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class SignTrainDTO implements Serializable {

	int student_userid;
	
	String name;
	
	String real_photo;
	
	String id_number;
	
	/**
	 * Not a constructor parameter, so it stays 0 until setState is called.
	 */
	int state;
	
	/**
	 * The constructor fills four of the five fields and leaves state at its default.
	 */
	public SignTrainDTO(int student_userid, String name, String real_photo,
			String id_number) {
		super();
		this.student_userid = student_userid;
		this.name = name;
		this.real_photo = real_photo;
		this.id_number = id_number;
	}

	public int getStudent_userid() {
		return student_userid;
	}

	public void setStudent_userid(int student_userid) {
		this.student_userid = student_userid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReal_photo() {
		return real_photo;
	}

	public void setReal_photo(String real_photo) {
		this.real_photo = real_photo;
	}

	public String getId_number() {
		return id_number;
	}

	public void setId_number(String id_number) {
		this.id_number = id_number;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
	
}
