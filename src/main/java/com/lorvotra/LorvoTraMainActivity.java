/*
 * BaseActivity subclass that sets its layout and holds a fresh DatabaseHolder as pageState.
 */
package com.lorvotra;

import android.os.Bundle;

public class LorvoTraMainActivity extends BaseActivity {
	DatabaseHolder pageState = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968619);
		pageState = new DatabaseHolder();
	}

}
