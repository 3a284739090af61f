/*
 * Holds an eight-byte value; Packet uses two, for the timestamp and user id.
 */
package com.lorvotra;

public class LongValue extends BinaryValue {
	long value = 0;
	public LongValue()
	{
		super(8);
	}
	/**
	 * 设置值
	 */
	public void setValue(long value)
	{
		this.value = value;
	}
	/**
	 * 获取值 
	 */
	public long getValue()
	{
		return value;
	}
}
