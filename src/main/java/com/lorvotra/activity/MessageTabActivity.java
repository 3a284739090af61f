/*
 * Inflates the message tab layout. onCreate stores the support fragment manager before calling
 * showFirstFragment, which clears active and commits a transaction that applyFragment fills in.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorvotra.MessageInitThread;
import com.lorvotra.R;

public class MessageTabActivity extends FragmentActivity{

	private FragmentManager fragmentManager;
	private MessageInitThread currentFragment = null;
	boolean active = true;
	
	private void switchTo(int which){
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		this.applyFragment(transaction);
		transaction.commit();
	}
	
	private void applyFragment(FragmentTransaction transaction){
		
	}

	public void showFirstFragment(){
		this.active = false;
		this.switchTo(0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_tab);
		// The manager must be stored before showFirstFragment, because switchTo begins its
		// transaction on it.
		fragmentManager = this.getSupportFragmentManager();
		this.showFirstFragment();
	}
	
}
