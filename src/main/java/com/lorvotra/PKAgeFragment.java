/*
 * Shows the usAge text in a single padded TextView built in code. setUsAge may arrive before or
 * after onCreateView, so the value is kept in the field and also pushed to the view once it
 * exists.
 */
package com.lorvotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The age tab of the PK game page: the play's age advice (ViewPlay "Usage").
 */
public class PKAgeFragment extends BaseFragment {
	DisplayImageOptions options;
	String usAge;
	TextView ageText;

	public PKAgeFragment() {
	}

	public PKAgeFragment(DisplayImageOptions options, String usAge) {
		this.options = options;
		this.usAge = usAge;
	}

	public void setUsAge(String usAge) {
		this.usAge = usAge;
		// ageText stays null until onCreateView runs; in that case only the field is updated, and
		// onCreateView reads it later.
		if (ageText != null) {
			ageText.setText(usAge);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ageText = new TextView(getActivity());
		ageText.setPadding(24, 24, 24, 24);
		ageText.setText(usAge);
		return ageText;
	}
}
