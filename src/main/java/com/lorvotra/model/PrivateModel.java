/*
 * Plain data holder written and read whole with Java serialization, so the four String fields are
 * saved and restored together and a field never set comes back null.
 */
package com.lorvotra.model;

import java.io.Serializable;

/**
 * What the app keeps in its private file "info.out": the login name and password, birthday and
 * sex.
 */
public class PrivateModel implements Serializable {
	/**
	 * Fixed at 1 so a saved file stays readable while the class keeps a compatible shape; a
	 * different value makes reading older files throw InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String userName;
	private String password;
	private String birthDay;
	private String sex;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
}
