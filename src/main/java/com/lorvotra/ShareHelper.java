/*
 * Builds and shows a two-option dialog anchored at the bottom of the screen. The first option
 * reports choice 0 and the second reports choice 1 through the listener classes, each of which
 * dismisses the dialog after calling back. The shown dialog is returned so callers can dismiss it
 * themselves.
 */
package com.lorvotra;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShareHelper
{

    public static Dialog showChoiceDialog(Context context,
            ChoiceListener callback,
            DialogInterface.OnCancelListener cancelCallback) {

        Dialog alert = new Dialog(context, R.style.ButtonSheet_Theme);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout msgBox = (LinearLayout) inflater.inflate(
                R.layout.dlg_showchoice_layout, null);
        // A minimum width far beyond any screen makes the content stretch to the full width the
        // dialog window allows.
        msgBox.setMinimumWidth(10000);

        LinearLayout friendCircleChoice = (LinearLayout) msgBox
                .findViewById(R.id.dlg_showchoice_layout_friendcircle_choice);
        TextView wechatChoice = (TextView) msgBox
                .findViewById(R.id.dlg_showchoice_layout_wechat_choice);

        friendCircleChoice.setOnClickListener(new FirstChoiceListener(callback,
                alert));
        wechatChoice.setOnClickListener(new SecondChoiceListener(callback,
                alert));

        Window dialogWindow = alert.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        alert.onWindowAttributesChanged(lp);
        // Touches outside do not cancel the dialog, but the back key still can, and that is when
        // cancelCallback runs.
        alert.setCanceledOnTouchOutside(false);
        if (cancelCallback != null)
            alert.setOnCancelListener(cancelCallback);
        alert.setContentView(msgBox);
        alert.show();
        return alert;
    }

}
