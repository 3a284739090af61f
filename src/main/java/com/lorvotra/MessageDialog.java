/*
 * Builds and shows a configurable message dialog. It has a title, an optional icon and message or
 * custom view, and either up to three buttons or a vertical list of item buttons. The setters only
 * record state; buildAndShow inflates the layout, applies that state and shows the dialog. Clicks
 * arrive at onButtonClicked through IndexedButtonListener or ItemClickListener, which dismisses
 * the dialog and then passes it and an index to OnDialogButtonListener. reset, which the
 * constructor runs, restores the defaults.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrovan.MyButton;

import java.util.ArrayList;
import java.util.List;

public class MessageDialog extends Dialog {
    private Context context;
    private int iconResId;
    OnDialogButtonListener listener;
    private String firstButtonText;
    private String secondButtonText;
    private String thirdButtonText;
    View customView;
    ViewGroup.LayoutParams customLayoutParams;
    private String title;
    boolean showTitle = true;
    /**
     * Holds the DialogItem entries that are drawn only in list mode; it is a raw List, so elements
     * are cast back when read.
     */
    private List items = new ArrayList();
    private boolean listMode = false;
    /**
     * When true alongside a custom view, keeps myLinearLayout1 visible and lets the icon and
     * message be applied.
     */
    boolean showLine = false;
    /**
     * Only set at its declaration, so onButtonClicked always dismisses before notifying the
     * listener.
     */
    private boolean cancelable = true;
    private String message;

    public MessageDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        reset();
    }

    public static MessageDialog create(Context context) {
        return new MessageDialog(context);
    }

    public MessageDialog setMessageRes(int id) {
        // Goes through setMessageAndConfirm, so it also resets the dialog and adds the confirm
        // button.
        return setMessageAndConfirm(context.getResources().getText(id)
                .toString());
    }

    public MessageDialog setCustomView(View view,
                                       ViewGroup.LayoutParams layoutParams) {
        customView = view;
        customLayoutParams = layoutParams;
        return this;
    }

    public MessageDialog setListener(OnDialogButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setMessageAndConfirm(String text) {
        // reset runs first, so anything configured earlier, including items and a custom view, is
        // discarded; only the message and the bottom button remain.
        reset();
        setMessage(text).setThirdButtonText("确定");
        return this;
    }

    public MessageDialog addItem(String text, int color, int style) {
        // The style goes into value and is later passed to MyButton.setStyle. The colour becomes
        // the button's tag, which ItemClickListener reports as the click index.
        DialogItem dialogItem = new DialogItem(this);
        dialogItem.text = text;
        dialogItem.textColor = color;
        dialogItem.value = style;
        items.add(dialogItem);
        return this;
    }

    public MessageDialog setShowLine(boolean boo) {
        showLine = boo;
        return this;
    }

    public void reset() {
        firstButtonText = null;
        secondButtonText = null;
        thirdButtonText = null;
        iconResId = 0;
        // The default title is a fixed string, shown unless showTitle is false.
        this.title = "提示";
        items.clear();
        listMode = false;
        this.message = null;
        customView = null;
        customLayoutParams = null;
        this.showLine = false;
    }

    /**
     * Null text hides the button. Otherwise its clicks report the index: 1, 2 or 3 for the top,
     * middle and bottom buttons.
     */
    void bindButton(View parent, int buttonId, String text, int index) {
        MyButton button = (MyButton) parent.findViewById(buttonId);
        if (text != null) {
            button.setText(text);
            button.setListener(new IndexedButtonListener(this, index));
        } else {
            button.setVisibility(View.GONE);
        }
    }

    public MessageDialog addSpace() {
        DialogItem dialogItem = new DialogItem(this);
        dialogItem.isSpace = true;
        // Spacer rows are recognised by isSpace; buildAndShow never displays this text.
        dialogItem.text = "space";
        items.add(dialogItem);
        return this;
    }

    public MessageDialog setFirstButtonRes(int id) {
        // Stores the resource text as the third button's text, which appears on the bottom button
        // with index 3.
        setThirdButtonText(context.getText(id).toString());
        return this;
    }

    public MessageDialog setMessage(String text) {
        this.message = text;
        return this;
    }

    public MessageDialog setListMode(boolean boo) {
        // Switching mode in either direction drops every item added so far, so call this before
        // addItem.
        items.clear();
        this.listMode = boo;
        return this;
    }

    public MessageDialog setSecondButtonRes(int id) {
        // Stores the resource text as the first button's text, which appears on the top button
        // with index 1.
        setFirstButtonText(context.getText(id).toString());
        return this;
    }

    public MessageDialog setFirstButtonText(String text) {
        this.firstButtonText = text;
        return this;
    }

    public void buildAndShow() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dlg_message, null);
        // With a custom view, the view goes into dialog_line, myLinearLayout1 is hidden unless
        // showLine is set, and the message view is hidden when there is no message. Without a
        // custom view, showLine is forced to true.
        if (this.customView != null) {
            Logger.debug("showline=" + this.showLine);
            if (!this.showLine)
                ((LinearLayout) view.findViewById(R.id.myLinearLayout1))
                        .setVisibility(View.GONE);
            TextView mess = (TextView) view.findViewById(R.id.myTextView2);
            if (message == null) {
                mess.setVisibility(View.GONE);
            }
            LinearLayout linearLayout = (LinearLayout) view
                    .findViewById(R.id.dialog_line);
            linearLayout.setVisibility(View.VISIBLE);
            if (this.customLayoutParams == null) {
                linearLayout.addView(this.customView);
            } else
                linearLayout.addView(this.customView, this.customLayoutParams);
        } else
            this.showLine = true;
        if (showTitle) {
            // A null title keeps the layout's own text, while showTitle false hides the whole
            // header.
            if (title != null) {
                TextView textView = (TextView) view
                        .findViewById(R.id.myTextView);
                textView.setText(title);
            }
        } else {
            view.findViewById(R.id.linelinearlayout).setVisibility(
                    View.GONE);
        }

        // An icon id of 0 hides the icon, and a null message leaves the message view untouched.
        if (showLine) {
            ImageView iconView = (ImageView) view.findViewById(R.id.myImageView2);
            if (iconResId != 0) {
                iconView.setImageResource(iconResId);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (message != null) {
                TextView messageTextView = (TextView) view
                        .findViewById(R.id.myTextView2);
                messageTextView.setText(message);
            }
        }
        if (!listMode) {
            bindButton(view, R.id.myTopButton, firstButtonText, 1);
            bindButton(view, R.id.myMiddleButton, secondButtonText, 2);
            bindButton(view, R.id.myBottomButton, thirdButtonText, 3);
        } else {
            LinearLayout itemLayout = (LinearLayout) view
                    .findViewById(R.id.myLinearLayout2);
            // 1 is LinearLayout.VERTICAL; the existing children are removed so that only the items
            // appear.
            itemLayout.setOrientation(1);
            itemLayout.removeAllViews();
            int spacing = DisplayUtils.toPixels(context, 2.0F);

            for (int itemIndex = 0; itemIndex < this.items.size(); ++itemIndex) {
                DialogItem item = (DialogItem) this.items.get(itemIndex);
                if (!item.isSpace) {
                    // Each item button is inflated from a layout given by its raw resource id.
                    MyButton itemButton = (MyButton) View.inflate(context,
                            2130968768, null);
                    itemButton.tag = item.textColor;
                    itemButton.setText(item.text);
                    itemButton.setStyle(item.value);
                    itemButton.setListener(new ItemClickListener(this));
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            -1, -2);
                    // For three buttons, indices 0 and 1 get the gap and index 2 does not. The
                    // test counts spacers too, so a button followed by a spacer also gets the gap.
                    if (itemIndex + 1 < this.items.size()) {
                        params.bottomMargin = spacing;
                    }

                    itemLayout.addView(itemButton, params);
                } else {
                    // Spacers are plain TextViews, toPixels(10) high and a fixed 10 px wide.
                    TextView spaceView = new TextView(this.context);
                    spaceView.setHeight(DisplayUtils.toPixels(this.context, 10.0F));
                    spaceView.setWidth(10);
                    itemLayout.addView(spaceView);
                }
            }
        }
        setContentView(view);
        ViewUtils.setDialogWidth(this, (Activity) context);
        // Showing is skipped when the host activity is finishing, but the content is still set.
        if (!((Activity) context).isFinishing())
            show();
    }

    public MessageDialog setSecondButtonText(String text) {
        this.secondButtonText = text;
        return this;
    }

    void onButtonClicked(int position) {
        // Dismiss runs before the listener, so the listener sees a dialog that is already
        // dismissed.
        if (this.cancelable)
            dismiss();
        if (listener != null)
            listener.onButtonClick(this, position);
    }

    public MessageDialog setThirdButtonText(String text) {
        this.thirdButtonText = text;
        return this;
    }
}
