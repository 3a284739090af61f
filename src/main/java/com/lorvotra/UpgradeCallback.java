/*
 * Receives the outcome of an upgrade check: required, or skippable.
 */
package com.lorvotra;

public interface UpgradeCallback {
	public void onMustUpgrade();
	public void onSkipUpgrade();
}
