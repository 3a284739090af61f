/*
 * Click handler that opens the face uploader's picker dialog on the temp_face activity when its
 * view is tapped.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.temp_face;

public class FaceButtonListener implements View.OnClickListener {

    final temp_face activity;

    public FaceButtonListener(temp_face activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.faceUploader.showPickerDialog();
    }
}
