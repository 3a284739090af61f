/*
 * An Activity that inflates a layout of custom widgets and wires each one to a listener and sample
 * data. The widgets are a spinner-style MyText that opens a checkbox-mode SelectionDialog, two
 * MyRadio views with a shared group, a MyRichButton, three MyCheckBox views checked from a list of
 * items, and a MyText linked to another SelectionDialog with default selections. Each setup method
 * looks views up by id, so all of them run after setContentView. radioList, checkBoxes and
 * spinnerItems are public fields, and each listener built here is given this activity. On every
 * resume, the activity computes screen, status bar and content measurements and passes the text to
 * ViewUtils.ignore.
 */
package com.fenrovan;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.SelectionDialog;
import com.lorvotra.SelectionMode;
import com.lorvotra.ViewUtils;
import com.lorvotra.TargetClickListener;
import com.lorvotra.MyUCRunnable;
import com.lorvotra.RichButtonListener;
import com.lorvotra.ShowItemsClickListener;
import com.lorvotra.TouchToastListener;
import com.lorvotra.ItemSelectListener;
import com.lorvotra.TextChangeListener;
import com.lorvotra.ListListener;
import com.lorvotra.ButtonListener;
import com.lorvotra.SpinnerListener;
import com.lorvotra.SpinnerTextListener;
import com.lorvotra.RadioSelectionListener;
import com.lorvotra.TextValueItem;

import java.util.ArrayList;
import java.util.List;

public class MyUCActivity extends Activity {
	ImageView screenView;	
	public List radioList;
	public List spinnerItems = new ArrayList();
	MyRadio firstRadio;
	MyRadio secondRadio;
	/**
	 * One listener instance is shared by both radios.
	 */
	TargetClickListener radioListener = new RadioSelectionListener(this);
	public List checkBoxes = new ArrayList();
	List checkItems = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android only accepts window features requested
		// before content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130968764);
		setupSpinner();
		setupRadios();
		setupRichButton();
		this.setupCheckBoxes();
		this.screenView = (ImageView) findViewById(R.id.screen);
		// The runnable is queued on the view and runs later on the UI thread, after onCreate
		// returns.
		this.screenView.post(new MyUCRunnable(this));
		Log.v("test", "== ok ==");

		TextView tv = (TextView)findViewById(2131427981);
		tv.setOnTouchListener(new TouchToastListener(this));

		// Builds ten items with ids "0" to "9"; the item at index 1 also gets a third argument,
		// "C".
		List list = new ArrayList();
		for (int i = 0; i < 10; i++ ) {
			if (i == 1) {
				list.add(new TextValueItem("哈哈"+i, String.valueOf(i), "C"));
			} else {
				list.add(new TextValueItem("哈哈"+i, String.valueOf(i)));
			}
		}
		new TextValueItem("", "5");
		// The default ids 1, 3 and 5 are applied before setSelectedValue is called with 6.
		List defaultSelected = new ArrayList();
		defaultSelected.add("1");
		defaultSelected.add("3");
		defaultSelected.add("5");
		MyText text = (MyText) findViewById(2131427982);
		text.setText("aa");
		// The dialog and the text are linked both ways: item selection goes to an
		// ItemSelectListener that holds the text, and the text's listener holds the dialog.
		final SelectionDialog tf = new SelectionDialog(this, list);
		tf.setItemClickListener(new ItemSelectListener(this, text));
		tf.setSelectedIds(defaultSelected);
		tf.setSelectedValue("6", true);
		text.setListener(new TextChangeListener(this, tf));
		tf.setActionListener(new ListListener(this));
		MyButton bs = (MyButton) findViewById(R.id.aa);
		bs.setListener(new ButtonListener(this));

	}


	void setupCheckBoxes() {
		MyCheckBox checkBox1,  checkBox2,  checkBox3;
		checkBox1 = (MyCheckBox) findViewById(2131427986);
		checkBox2 = (MyCheckBox) findViewById(2131427987);
		checkBox3 = (MyCheckBox) findViewById(2131427988);
		// The order of the boxes matches item1 to item3, which are attached below.
		checkBoxes.add(checkBox1);
		checkBoxes.add(checkBox2);
		checkBoxes.add(checkBox3);

		TextValueItem item1, item2, item3;
		item1 = new TextValueItem("a", "1");
		item2 = new TextValueItem("b", "2");
		item3 = new TextValueItem("c", "3");
		// checkItems holds only item1 and item2, and it is passed together with all three boxes to
		// ViewUtils.checkBoxesByItems.
		checkItems.add(item1);
		checkItems.add(item2);
		// Each box gets its own TextValueItem as its check listener.
		checkBox1.setCheckListener(item1);
		checkBox2.setCheckListener(item2);
		checkBox3.setCheckListener(item3);
		ViewUtils.checkBoxesByItems(this.checkBoxes, checkItems);

		Button button = (Button) findViewById(2131427989);
		button.setOnClickListener(new ShowItemsClickListener(this));

	}


	void setupRichButton() {
		MyRichButton button = (MyRichButton) findViewById(2131427992);
		button.setListener(new RichButtonListener(this));
	}


	void setupSpinner() {
		// Fifteen labels; each one becomes an item whose text and value are the same string.
		String[] pa = new String[] { "地球1234567890123456789012345678901234567890", "月球", "太阳", "火星", "冥王星", "神马星", "水星", "金星", "土星", "A", "B", "C", "D", "E", "F"};

		List items = new ArrayList();
		for (String st : pa) {
			items.add(new TextValueItem(st, st));
		}
		final MyText spinnerView = (MyText)this.findViewById(2131427985);
		final SelectionDialog sf = new SelectionDialog(this, items);
		// spinnerItems gets two items with empty text, whose values match two of the labels above,
		// while the dialog itself receives the full list.
		spinnerItems.add(new TextValueItem("", "地球"));
		spinnerItems.add(new TextValueItem("", "火星"));
		// The spinner's listener holds the dialog, and the dialog's action listener holds the
		// spinner view.
		sf.setMode(SelectionMode.CheckBox);
		spinnerView.setListener(new SpinnerListener(this, sf));
		sf.setActionListener(new SpinnerTextListener(this, spinnerView));
	}



	void setupRadios() {
		firstRadio = (MyRadio)findViewById(2131427990);
		secondRadio = (MyRadio)findViewById(2131427991);
		radioList = new ArrayList();
		radioList.add(firstRadio);
		radioList.add(secondRadio);
		// Both radios get the same list as their group and the same listener.
		firstRadio.setRadioGroup(radioList);
		firstRadio.setListener(radioListener);
		secondRadio.setRadioGroup(radioList);
		secondRadio.setListener(radioListener);
		firstRadio.setItem(new TextValueItem("aa", "1"));
		secondRadio.setItem(new TextValueItem("bb", "2"));
		// Called after both items are assigned; "1" is the value of the first radio's item.
		ViewUtils.checkRadioByValue(radioList, "1");
	}
	
	void logScreenInfo() {
	     int h = getWindowManager().getDefaultDisplay().getHeight();
	     ViewUtils.ignore("全屏 ");
	     ViewUtils.ignore("屏幕高度="+h);
	     Rect frame = new Rect();
	     getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	     // The top of the window's visible frame is taken as the status bar height.
	     int statusBarHeight = frame.top;
	     ViewUtils.ignore("程序垂直坐标（状态栏高度）="+frame.top+",程序高度="+frame.height()); 
	     View v= getWindow().findViewById(Window.ID_ANDROID_CONTENT); 
	     //这个方法获取整个屏幕除了标题栏的内容高度
	     ViewUtils.ignore("程序内容垂直坐标 v.getTop()="+v.getTop()+",程序内容高度 v.getHeight()="+v.getHeight()); 
	     int contentTop= v.getTop();
	     
	     // Content top minus status bar height; for example, 75 - 25 = 50.
	     ViewUtils.ignore("程序标题栏高度="+(contentTop-statusBarHeight));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The measurements are taken again on every resume.
		logScreenInfo();
	}


}
