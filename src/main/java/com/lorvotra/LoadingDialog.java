/*
 * Shows a loading indicator with an optional title and message over an animated image. The setters
 * only store text, so setTitleRes must come before build; setMessage also updates the view once it
 * is built. build inflates the layout and wires the listeners. showAnimated then shows the dialog
 * and schedules LoadingRepeatCallback, which restarts the frame animation after a delay.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private Context context;
    /**
     * Called through LoadingUserCancelListener when the dialog is cancelled; null means nobody is
     * notified.
     */
    DialogCallback listener;
    private String message;
    private String title;
    TextView titleView;
    TextView messageView;
    View contentView;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
        this.context = context;
    }

    public LoadingDialog setMessageRes(int id) {
        this.message = (String) context.getText(id);
        // Before build the view is still null, so the text is only stored and build applies it
        // later.
        if (this.messageView != null)
            this.messageView.setText(id);
        return this;
    }

    public LoadingDialog setCancelListener(DialogCallback callback) {
        this.listener = callback;
        return this;
    }

    public LoadingDialog setMessage(String text) {
        this.message = text;
        if (this.messageView != null)
            this.messageView.setText(text);
        return this;
    }

    /**
     * Taken from the image view in build; it is null until then.
     */
    AnimationDrawable animation;

    public void build() {
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(
                R.layout.dlg_loading, null);
        titleView = (TextView) contentView
                .findViewById(R.id.myTextView);
        // A missing title or message hides its view instead of leaving an empty line.
        if (this.title != null) {
            this.titleView.setText(this.title);
        } else {
            this.titleView.setVisibility(View.GONE);
        }

        messageView = (TextView) contentView
                .findViewById(R.id.myTextView2);
        if (this.message != null) {
            this.messageView.setText(this.message);
        } else {
            this.messageView.setVisibility(View.GONE);
        }

        // The back key cancels the dialog; touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(contentView);
        // The context must be an Activity here and in setDialogWidth, or the casts throw
        // ClassCastException.
        setOwnerActivity((Activity) context);
        ViewUtils.setDialogWidth(this, (Activity) context);
        ImageView imageView = (ImageView) this.contentView
                .findViewById(R.id.myImageView2);
        // The layout's image must hold an AnimationDrawable for this cast to succeed.
        this.animation = (AnimationDrawable) imageView.getDrawable();
        setOnDismissListener(new LoadingDismissListener(this));
        setOnCancelListener(new LoadingCancelListener(this));
        setOnCancelListener(new LoadingUserCancelListener(this));
    }


    public LoadingDialog setTitleRes(int id) {
        this.title = (String) this.context.getText(id);
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
    }

    public void showAnimated() {
        super.show();
        new DelayTimer().startDelay(new LoadingRepeatCallback(this));
    }

}
