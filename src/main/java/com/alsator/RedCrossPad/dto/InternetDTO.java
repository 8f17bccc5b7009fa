/*
 * Carries two Strings, prot and doMain, through getter/setter pairs and has no constructor, so
 * both stay null until set.
 */
package com.alsator.RedCrossPad.dto;

import com.brirevel.retrofit.network.sub.BaseDTO;

public class InternetDTO extends BaseDTO{

	String prot;
	
	String doMain;

	public String getDoMain() {
		return doMain;
	}

	public void setDoMain(String doMain) {
		this.doMain = doMain;
	}

	public String getProt() {
		return prot;
	}

	public void setProt(String prot) {
		this.prot = prot;
	}
	
	
}
