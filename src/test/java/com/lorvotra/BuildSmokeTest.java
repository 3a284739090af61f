package com.lorvotra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.activity.RegRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest, aapt's resource package and R work together: a screen starts and finds its views. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
	@Test
	public void agreementScreenShowsItsText() {
		RegRuleActivity activity = Robolectric.buildActivity(RegRuleActivity.class).setup().get();
		assertNotNull((ImageButton) activity.findViewById(R.id.regrule_back));
		assertNotNull((Button) activity.findViewById(R.id.regrule_agree));
		TextView text = (TextView) activity.findViewById(R.id.regrule_textview);
		assertTrue(text.getText().length() > 100);
	}
}
