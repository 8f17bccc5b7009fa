package com.alsator.RedCrossPad.dto;

/**
 * One entry of a sign-in list: a student's user id, name, photo reference, identity number and an
 * int signState.
 */
public class SignStudentDTO {

	int studentUserid;
	
	String name;
	
	String realPhoto;
	
	String idNumber;

	/**
	 * Defaults to 0 until setSign_state is called.
	 */
	int signState;
	
	/**
	 * Accessor names are snake_case while the fields are camelCase, so bean-style property names
	 * differ from the field names.
	 */
	public int getStudent_userid() {
		return studentUserid;
	}

	public void setStudent_userid(int studentUserid) {
		this.studentUserid = studentUserid;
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

	public void setReal_photo(String realPhoto) {
		this.realPhoto = realPhoto;
	}

	public String getId_number() {
		return idNumber;
	}

	public void setId_number(String idNumber) {
		this.idNumber = idNumber;
	}

	public int getSign_state() {
		return signState;
	}

	public void setSign_state(int signState) {
		this.signState = signState;
	}
	
}
