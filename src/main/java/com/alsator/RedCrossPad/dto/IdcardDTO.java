/*
 * Holds five public Strings from an identity card, set in the constructor order name, sex, nation,
 * address, identity; swapped arguments still compile.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class IdcardDTO implements Serializable{

	public String name;
	
	public String sex;
	
	public String nation;
	
	public String address;
	
	public String identity;
	
	public IdcardDTO(String name, String sex, String nation, String address,
			String identity) {
		super();
		this.name = name;
		this.sex = sex;
		this.nation = nation;
		this.address = address;
		this.identity = identity;
	}
	
}
