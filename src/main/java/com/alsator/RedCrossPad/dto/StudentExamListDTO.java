/*
 * Wraps a list of StudentExamDTO behind getData/setData; the list is null until set and is
 * returned by reference.
 */
package com.alsator.RedCrossPad.dto;

import java.util.List;

public class StudentExamListDTO {

	List<StudentExamDTO> list;

	public List<StudentExamDTO> getData() {
		return list;
	}

	public void setData(List<StudentExamDTO> list) {
		this.list = list;
	}
	
}
