/*
 * There is only one value, and its ordinal, 0, is the slot type AdView passes on.
 */
package com.obdabex.sdk;

/**
 * Ad sizes the host can ask for. Initial is the full-screen ad shown when an app starts.
 */
public enum AdSize {
	Initial
}
