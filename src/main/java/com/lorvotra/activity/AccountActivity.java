/*
 * Hosts the account screen as a plain FragmentActivity that only inflates its layout.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lorvotra.R;

public class AccountActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
	}
}
