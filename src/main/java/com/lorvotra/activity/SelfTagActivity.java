/*
 * Lets the user enter a tag. onCreate sets the IMEI in AppStateManager to null and wires the back
 * and confirm buttons to separate listener classes. validateTagFor exposes the private check,
 * which shows a toast for an empty or rejected tag.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.AppStateManager;
import com.lorvotra.InputValidator;
import com.lorvotra.R;
import com.lorvotra.SelfTagLoginClickListener;
import com.lorvotra.SelfTagSubmitClickListener;

public class SelfTagActivity extends Activity {

	private EditText tagInput;	
	private String tag="";
	public Context context;
	private TextView titleView;
	private ImageButton backButton;
	private ImageView confirmButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selftag);
		context = this;
		AppStateManager.getInstance().setImei(null);
		initViews();
	}
	
	private void initViews(){
		// The title and back button are found by literal ids, and the confirm button is the
		// title_refresh view.
		titleView = (TextView) findViewById(2131427535);
		titleView.setText(getResources().getString(R.string.title_selftag));
		backButton = (ImageButton) findViewById(2131427534);
		backButton.setOnClickListener(new SelfTagLoginClickListener(this));
		tagInput = (EditText) findViewById(R.id.self_tag_input);
		confirmButton = (ImageView) findViewById(R.id.title_refresh);
		confirmButton.setOnClickListener(new SelfTagSubmitClickListener(this));
	};
	
	public  static EditText getTagInput(SelfTagActivity self){
		return self.tagInput;
	}
	public static boolean validateTagFor(SelfTagActivity self,String tag){
		return self.validateTag(tag);
	}
	//判断输入的标签内容是否合法
	private boolean validateTag(String tag) {
		boolean result = false;
		// "".equals is null-tolerant and comes first, so a null tag still reaches tag==null and
		// gets the empty-tag toast. Both cases return false.
		if("".equals(tag) || tag==null){
			Toast.makeText(this, getResources().getString(R.string.input_null_tag), Toast.LENGTH_SHORT).show();
			return result;
		}else{
			InputValidator validator = new InputValidator();
			// Non-empty tags are judged by InputValidator. A rejection shows the not-letter toast
			// and returns false.
			result = validator.validateTag(tag);
			if (!result) {
				Toast.makeText(this, getResources().getString(R.string.input_not_letter_tag), Toast.LENGTH_SHORT).show();
			}
			return result;			
		}
	}
}
