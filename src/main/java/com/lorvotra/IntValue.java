/*
 * Holds the four-byte packet length that Packet writes first and reads first.
 */
package com.lorvotra;

public class IntValue extends BinaryValue {
	int value = 0;
	
	public IntValue()
	{
		super(4);
	}
	/**
	 * 设置包长度值
	 */
	public void setValue(int value)
	{
		this.value = value;
	}
	/**
	 * 获取包长度值
	 */
	public int getValue()
	{
		return value;
	}
}
