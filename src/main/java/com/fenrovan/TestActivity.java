/*
 * An Activity subclass with no members, so it behaves as a plain Activity.
 */
package com.fenrovan;

import android.app.Activity;

public class TestActivity extends Activity {
}
