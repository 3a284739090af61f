/*
 * Holds the two-byte command word, which Packet sets to 1 by default.
 */
package com.lorvotra;

public class ShortValue extends BinaryValue {
	short value = 0;
	
	public ShortValue()
	{
		super(2);
	}
	/**
	 * 设置值
	 */
	public void setValue(short value)
	{
		this.value = value;
	}
	/**
	 * 获取值
	 */
	public short getValue()
	{
		return value;
	}
}
