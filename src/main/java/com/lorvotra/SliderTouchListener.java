/*
 * Selects a slider item when a touch ends inside one of its item views. The view's tag must be an
 * Integer index. It becomes selectedIndex and the slider slides to it. If the index is within
 * items and the item has an action, that action is called with the item's tag.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MySlider;

public class SliderTouchListener implements View.OnTouchListener {
    final MySlider slider;

    public SliderTouchListener(MySlider slider) {
        this.slider = slider;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ViewUtils.ignore("ll.ontouch=" + motionEvent.getAction());
        boolean isIn = ViewUtils.isInside(view, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && isIn) {
            slider.selectedIndex = (Integer) view.getTag();
            slider.slideToSelected();
            // slideToSelected runs before this check, so it also receives an out-of-range index.
            if (slider.selectedIndex < 0 || slider.selectedIndex >= slider.items.size())
                return false;
            SliderItem clickItem = (SliderItem) slider.items.get(slider.selectedIndex);
            if (clickItem.action != null)
                clickItem.action.onNamedClick(clickItem.tag, view, null);
        }
        return false;
    }
}
