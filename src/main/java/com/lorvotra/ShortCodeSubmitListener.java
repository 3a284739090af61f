/*
 * Handles the submit click on the short-code screen by reading the text of the activity's
 * input_phone_number view and passing it to sendVoiceCode once
 * VerifyShortCodeActivity.validateInput accepts it.
 */
package com.lorvotra;

import android.view.View;
import android.widget.EditText;

import com.lorvotra.activity.VerifyShortCodeActivity;

public class ShortCodeSubmitListener implements View.OnClickListener {
    final VerifyShortCodeActivity activity;

    public ShortCodeSubmitListener(VerifyShortCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view is looked up again on every click, so the text read is always the field's
        // current content.
        EditText shortCodeText = (EditText) activity.findViewById(R.id.input_phone_number);
        String shortCode = shortCodeText.getText().toString();
        // The raw, untrimmed text is checked first; nothing is sent unless validateInput accepts
        // it.
        if (!VerifyShortCodeActivity.validateInput(activity, shortCode)) {
            return;
        }
        activity.sendVoiceCode(shortCode);
    }
}
