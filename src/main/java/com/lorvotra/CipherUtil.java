/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and carries the ciphertext as hex.
 * encrypt turns UTF-8 text into upper-case hex through encryptBytes and toHex. decrypt reverses
 * this through hexToBytes and decryptBytes and decodes the result as UTF-8. Both use the same key
 * bytes as the DES key and as the IV, so a value decrypts only with the exact key array it was
 * encrypted with.
 */
package com.lorvotra;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CipherUtil
{

	public CipherUtil()
	{
	}

	/**
	 * Writes two lower-case hex digits per byte, zero-padded; e.g. {0x0A, 0xFF} gives "0aff", and
	 * an empty array gives "".
	 */
	public static String toHex(byte[] input)
	{
		StringBuffer stringbuffer = new StringBuffer();
		int i = 0;
		do
		{
			if (i >= input.length)
			{
				return stringbuffer.toString();
			}
			String hex;
			// Masking with 0xff maps negative bytes to 0..255, so -1 becomes "ff" rather than
			// "ffffffff".
			stringbuffer.append((hex = Integer.toHexString(0xff & input[i]))
					.length() < 2 ? "0" + hex : hex);
			i++;
		} while (true);
	}

	public static byte[] hexToBytes(String str)
	{
		// Reads two characters per byte, so an odd-length string drops its last character, and a
		// non-hex pair throws NumberFormatException. Both cases parse, so the upper-case output of
		// encrypt round-trips.
		byte[] res = new byte[str.length() / 2];
		for (int i = 0; i < res.length; i++)
		{
			res[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2),
					16);
		}
		return res;
	}

	static byte[] decryptBytes(String input, byte[] key)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException
	{
		byte[] plainBytes = hexToBytes(input);

		// DESKeySpec takes the first eight bytes of key and throws InvalidKeyException if fewer
		// exist; the whole array also becomes the IV, which DES in CBC needs to be eight bytes
		// long.
		DESKeySpec keySpec = new DESKeySpec(key);
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		// Mode 2 is Cipher.DECRYPT_MODE.
		cipher.init(2, SecretKeyFactory.getInstance("DES")
				.generateSecret(keySpec), new IvParameterSpec(key));
		// A wrong key or altered ciphertext normally fails here with BadPaddingException.
		return cipher.doFinal(plainBytes);

	}

	static byte[] encryptBytes(String input, byte[] key)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException
	{
		DESKeySpec keySpec = new DESKeySpec(key);
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		// Mode 1 is Cipher.ENCRYPT_MODE.
		cipher.init(1, SecretKeyFactory.getInstance("DES")
				.generateSecret(keySpec), new IvParameterSpec(key));

		return cipher.doFinal(input.getBytes("UTF-8"));
	}

	public static String encrypt(String input, byte[] key)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException
	{
		return toHex(encryptBytes(input, key)).toUpperCase();
	}

	public static String decrypt(String input, byte[] key)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException
	{
		String r = "";
		// Null or empty input returns "" without building a cipher, so the key is not checked in
		// that case.
		if ((input != null) && (input.length() > 0))
		{
			r = new String(decryptBytes(input, key), "utf-8");
		}
		return r;
	}

}
