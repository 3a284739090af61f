/*
 * Pair of strings set by the constructor; both fields are public and can be reassigned later.
 */
package com.lorvotra;

public class StringPair {
	public String first;
	public String second;
	
	public StringPair(String first,String second){
		this.first = first;
		this.second = second;
	}
}
