/*
 * Dialog with the dialog_share_type layout. Its share_icon image forwards clicks to the given
 * ViewClickCallback, and its share_title image gets a background chosen by type.
 */
package com.lorvotra;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class ShareTypeDialog extends Dialog implements View.OnClickListener  {

	 private ViewClickCallback callback;
	 /**
	  * Read only in onCreate, so it must be set before the dialog is first shown. Values 1 to 3
	  * pick bg01 to bg03; any other value keeps the layout's own background.
	  */
	 int type = 0;

	public ShareTypeDialog(Context context,int theme,  ViewClickCallback callback) {
		super(context, theme);
		this.callback = callback;
	}

	ImageView imageView;

	private void initViews(){
		imageView = (ImageView)findViewById(R.id.share_icon);
		imageView.setOnClickListener(this);
		ImageView imageView2 = (ImageView)findViewById(R.id.share_title);
		if(1 == this.type){
			imageView2.setBackgroundResource(R.drawable.bg01);
		}
		else if(2== this.type){
			imageView2.setBackgroundResource(R.drawable.bg02);
		}
		else if(3== this.type){
			imageView2.setBackgroundResource(R.drawable.bg03);
		}
	}
	

	@Override
	public void onClick(View v) {
		callback.onViewClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share_type);
		initViews();
	}

}
