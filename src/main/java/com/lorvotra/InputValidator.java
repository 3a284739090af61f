/*
 * Stateless checks, each false on null; the regex checks use String.matches, so the whole text
 * must fit the pattern, not just a part of it.
 */
package com.lorvotra;

/**
 * Checks of what users type in the account forms. The four phone checks are one test under the
 * names their screens use.
 */
public class InputValidator {

	/** A mainland mobile number: 11 digits starting with 1. */
	public boolean isValidMobile(String text) {
		// "13800138000" passes; "+8613800138000" and any 10-digit number fail.
		return text != null && text.matches("1\\d{10}");
	}

	public boolean isValidPhone(String text) {
		return isValidMobile(text);
	}

	public boolean isPhoneNumber(String text) {
		return isValidMobile(text);
	}

	public boolean checkMobile(String text) {
		return isValidMobile(text);
	}

	/** 6 to 16 letters or digits. */
	public boolean isValidPassword(String text) {
		// "abc123" passes, "abc12" is too short, and "abc_123" fails on the underscore.
		return text != null && text.matches("[A-Za-z0-9]{6,16}");
	}

	/** A nickname: not blank, at most 16 characters. */
	public boolean validateTitle(String text) {
		// Blankness is tested on the trimmed text but the limit on the untrimmed length, so
		// surrounding spaces count toward the 16.
		return text != null && text.trim().length() > 0 && text.length() <= 16;
	}

	public boolean checkTitle(String text) {
		return validateTitle(text);
	}

	/** A real name: 2 to 20 Chinese or Latin letters and spaces. */
	public boolean validateTrueName(String text) {
		return text != null && text.matches("[\\u4e00-\\u9fa5A-Za-z ]{2,20}");
	}

	public boolean validateEmail(String text) {
		return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/** A tag: Chinese or Latin letters only. */
	public boolean validateTag(String text) {
		return text != null && text.matches("[\\u4e00-\\u9fa5A-Za-z]+");
	}
}
