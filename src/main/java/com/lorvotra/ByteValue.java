/*
 * Holds a single one-byte header value, used by Packet for the command subtype.
 */
package com.lorvotra;

public class ByteValue extends BinaryValue {
	byte value = 0;
	public ByteValue()
	{
		super(1);
	}
	/**
	 * 设置命令子类型值
	 */
	public void setValue(byte value)
	{
		this.value = value;
	}
	/**
	 * 获取命令子类型值
	 */
	public byte getValue()
	{
		return value;
	}
}
