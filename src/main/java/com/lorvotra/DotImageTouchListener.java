/*
 * Gives an unselected MyDotImage a press effect by swapping its image resource. A down event shows
 * the selected image. An up inside the view, or any event outside it, brings back the normal
 * image. This listener leaves a dot that is already selected unchanged.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyDotImage;

public class DotImageTouchListener implements View.OnTouchListener {
    final MyDotImage dotImage;


    public DotImageTouchListener(MyDotImage dotImage) {
        this.dotImage = dotImage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isIn = ViewUtils.isInside(view, motionEvent);
        if (!this.dotImage.selected) {
            if (motionEvent.getAction() == 0) {
                this.dotImage.imageView.setImageResource(this.dotImage.selectedResId);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    && isIn) {
                this.dotImage.imageView.setImageResource(this.dotImage.normalResId);
            } else if (!isIn) {
                this.dotImage.imageView.setImageResource(this.dotImage.normalResId);

            }
        }
        return false;
    }
}
