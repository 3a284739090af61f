/*
 * Models one message of the push protocol: a 23-byte big-endian header of length, command word,
 * subtype, timestamp and user id, followed by a UTF-8 body. toBytes builds the bytes from the
 * current fields for sending, while readFrom pulls one length-prefixed frame off a stream and
 * hands it to decode, which overwrites the fields. The same instance can be reused; when readFrom
 * finds no complete frame, the earlier values stay.
 */
package com.lorvotra;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * 数据包
 * +--------+--------+------------+--------+----------+
 * | 长度(4)|命令字(2)|命令子类型(1)|时间戳(8)|用户编号(8)|
 * +--------+--------+------------+--------+----------+
 *  |  包体/内容（可变）   |
 *  +--------------+
 *
 */
public class Packet {
	public final String encoding = "utf-8"; //字符串的编码
	IntValue lengthField = new IntValue();//包长度
	ShortValue cmdField = new ShortValue(); //命令字
	ByteValue typeField = new ByteValue(); //命令子类型
	LongValue timestamp = new LongValue();//消息时间戳
	LongValue userId = new LongValue(); //用户编号
	String content = ""; //包体数据内容
	/**
	 * Sum of the fixed fields 4+2+1+8+8; a decoded length smaller than this is treated as no
	 * packet.
	 */
	public final int headerLength =  23;
	public Packet()
	{
		//默认命令字是1
		cmdField.setValue((short)1);
	}
	
	/**
	 * 取得命令子类型值
	 */
	public byte getType()
	{
		return typeField.getValue();
	}
	
	/**
	 * 设置命令子类型值
	 */
	public void setType(byte type)
	{
		typeField.setValue(type);
	}
	/**
	 * 设置用户编号
	 */
	public void setUserId(long userId)
	{
		this.userId.setValue(userId);
	}
	/**
	 * 读取数据
	 */
	public void readFrom(InputStream in)
	{
		try {
			byte[] lengthBuf = new byte[lengthField.getSize()];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Returns without reading when no bytes are buffered yet, so a caller must see data
			// available before calling.
			if (in.available()> 0) {
				int got = 0;
				while (got < lengthBuf.length) {
					int r = in.read(lengthBuf, got, lengthBuf.length - got);
					if (r < 0) {
						return;
					}
					got += r;
				}
				int length = BinaryValue.decodeInt(lengthBuf);
				baos.write(lengthBuf, 0, lengthBuf.length);
				if (length>=headerLength) {
					// The length counts its own four bytes, so for a 2-byte body the length is 25
					// and 21 more bytes are read, in chunks of at most 4096.
					int remaining = length-lengthField.getSize();
					byte[] buf = new byte[Math.min(remaining, 4096)];
					while (remaining > 0) {
						int n = in.read(buf, 0, Math.min(buf.length, remaining));
						if (n < 0) {
							break;
						}
						baos.write(buf, 0, n);
						remaining -= n;
					}
					// Only a complete frame is decoded; a stream that ends early leaves the fields
					// untouched.
					if (remaining == 0) {
						byte[] b= baos.toByteArray();
						decode(b);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置内容
	 */
	public void setContent(String content)
	{
		this.content = content;
	}
	
	/**
	 * 将字节数组进行解码
	 */
	public void decode(byte[] b)
	{
		try {
			// Shorter input cannot hold the header, so nothing is changed.
			if (b == null || b.length < headerLength) {
				return;
			}
			int pos =0;
			byte[] c = new byte[lengthField.getSize()];//4
			System.arraycopy(b, pos, c, 0, c.length);
			lengthField.setValue(BinaryValue.decodeInt(c));
			
			pos +=c.length;
			byte[] d = new byte[cmdField.getSize()];//2
			System.arraycopy(b, pos, d, 0, d.length);
			cmdField.setValue(BinaryValue.decodeShort(d));
			
			pos +=d.length;
			byte[] e = new byte[typeField.getSize()];//1
			System.arraycopy(b, pos, e, 0, e.length);
			typeField.setValue(e[0]);
			
			pos +=e.length;
			byte[] f = new byte[timestamp.getSize()];//8
			System.arraycopy(b, pos, f, 0, f.length);
			timestamp.setValue(BinaryValue.decodeLong(f));
			
			pos +=f.length;
			byte[] g = new byte[userId.getSize()];//8
			System.arraycopy(b, pos, g, 0, g.length);
			userId.setValue(BinaryValue.decodeLong(g));
			
			pos +=g.length;
			// Body size comes from the encoded length, not from b.length; if it is negative or
			// runs past the array, the header fields above are already updated but content keeps
			// its previous value.
			int bodyLength = lengthField.getValue()-headerLength;
			if (bodyLength < 0 || bodyLength > b.length - pos) {
				return;
			}
			byte[] h = new byte[bodyLength];
			System.arraycopy(b, pos, h, 0, h.length);
			this.content = new String(h,encoding);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 更新时间戳为当前时间
	 */
	public void updateTimestamp()
	{
		timestamp.setValue(BinaryValue.currentTime());
	}
	
	/**
	 * 获取数据包当中的数据内容
	 */
	public String getContent()
	{
		return this.content;
	}
	/**
	 * 将数据包当中的数据转换为字节数组
	 * @return 数据包当中的字节数组数据
	 */
	public byte[] toBytes()
	{
		byte[] retbytes = null;
		try {
			
			byte[] d = content.getBytes(encoding); //包体（内容）
			// Length is measured in UTF-8 bytes, so a one-character body that encodes to 3 bytes
			// gives 26, not 24.
			lengthField.setValue(headerLength+d.length);		
			//数据包大小
			int len = lengthField.getValue();
			retbytes= new byte[len];
			int pos = 0;
			byte[] a = BinaryValue.encodeInt(lengthField.getValue());
			System.arraycopy(a, 0, retbytes, pos, a.length);
			
			pos += lengthField.getSize();
			byte[] b = BinaryValue.encodeShort(cmdField.getValue());
			System.arraycopy(b, 0, retbytes, pos, b.length);
			
			pos += cmdField.getSize();
			byte[] c = new byte[1];
			c[0] = typeField.getValue();
			System.arraycopy(c, 0, retbytes, pos, c.length);
			
			pos += typeField.getSize();
			byte[] e = BinaryValue.encodeLong(timestamp.getValue());
			System.arraycopy(e, 0, retbytes, pos, e.length);
			
			pos += timestamp.getSize();
			byte[] f = BinaryValue.encodeLong(userId.getValue());
			System.arraycopy(f, 0, retbytes, pos, f.length);
			
			pos += userId.getSize();
			System.arraycopy(d, 0, retbytes, pos, d.length);
			
			pos += d.length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			retbytes = null;
		}
		
		return retbytes;
	}
}
