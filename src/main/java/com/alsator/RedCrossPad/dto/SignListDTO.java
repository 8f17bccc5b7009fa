/*
 * Wraps a count and a list of SignStudentDTO; count is stored on its own and never compared with
 * the list's size.
 */
package com.alsator.RedCrossPad.dto;

import java.util.List;

public class SignListDTO {

	int count;
	
	List<SignStudentDTO> signList;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Reads and writes the signList field under the name data.
	 */
	public List<SignStudentDTO> getData() {
		return signList;
	}

	public void setData(List<SignStudentDTO> signList) {
		this.signList = signList;
	}
	
}
