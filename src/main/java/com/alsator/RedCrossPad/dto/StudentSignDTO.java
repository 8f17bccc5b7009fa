/*
 * Adds a course id, a student user id and an int sign_state to whatever CodeDTO carries. Each one
 * has a getter/setter pair and defaults to 0 until set.
 */
package com.alsator.RedCrossPad.dto;

public class StudentSignDTO extends CodeDTO{

	int course_id;
	
	int student_userid;
	
	int sign_state;

	public int getCourse_id() {
		return course_id;
	}

	public void setCourse_id(int course_id) {
		this.course_id = course_id;
	}

	public int getStudent_userid() {
		return student_userid;
	}

	public void setStudent_userid(int student_userid) {
		this.student_userid = student_userid;
	}

	public int getSign_state() {
		return sign_state;
	}

	public void setSign_state(int sign_state) {
		this.sign_state = sign_state;
	}
	
}
