/*
 * Mutable holder for two ints, both starting at 0.
 */
package com.lorvotra;

public class IntPair {
	private int first = 0;
	private int second = 0;
	
	public int getFirst() {
		return first;
	}
	public void setFirst(int first) {
		this.first = first;
	}
	public int getSecond() {
		return second;
	}
	public void setSecond(int second) {
		this.second = second;
	}
}
