/*
 * Radio picks one item and closes, CheckBox toggles several, and None closes without an icon.
 */
package com.lorvotra;

public enum SelectionMode {
	Radio, CheckBox, None
}
