/*
 * Shows a non-cancellable dialog with a progress bar, an optional title and message, and two text
 * lines for percentage and count. Call setMax and the resource setters, then showProgress, which
 * inflates the views, applies max and resets the progress to 0. updateProgress uses those views,
 * so it must come after showProgress.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.NumberFormat;

public class ProgressDialog2 extends Dialog {
    private Context context;
    private String messageText;
    private String titleText;
    ProgressBar progressBar;
    TextView percentView;
    TextView countView;
    /**
     * Upper bound for the bar and the denominator of the percentage in updateProgress.
     */
    int max;

    public ProgressDialog2(Context context) {
        super(context, R.style.loadingDialog);
        this.context = context;
    }

    public ProgressDialog2 setMessageRes(int id) {
        this.messageText = (String) context.getText(id);
        return this;
    }

    public void updateProgress(int param, String percentStr, String countStr) {
        progressBar.setProgress(param);
        // Null or empty strings leave the matching text view unchanged.
        if (percentStr != null && percentStr.length() > 0) {
            percentView.setText(percentStr);
        }
        if (countStr != null && countStr.length() > 0) {
            // Float division: max 200 with param 50 gives 25, and max 3 with param 1 gives 33.333,
            // formatted as 33.33. With max 0 the division yields infinity or NaN instead of
            // throwing.
            float max1 = max;
            float downloaded = param;
            float percent = downloaded / max1;
            percent = percent * 100f;
            // The format follows the default locale, so the decimal separator can differ.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            String percentStrEx = numberFormat.format(percent);
            // countStr is a format pattern whose first placeholder receives the percentage string;
            // for example "%s%%" with 25 gives "25%".
            countView.setText(String.format(countStr, percentStrEx));
        }
    }

    public void showProgress(boolean showbar) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(
                R.layout.dlg_progress, null);

        TextView textView = (TextView) view.findViewById(R.id.myTextView);
        if (titleText == null) {
            textView.setVisibility(View.GONE);
        } else
            textView.setText(titleText);
        TextView message = (TextView) view.findViewById(R.id.myTextView2);
        if (messageText == null) {
            message.setVisibility(View.GONE);
        } else
            message.setText(messageText);

        percentView = (TextView) view.findViewById(R.id.myTextView3);
        countView = (TextView) view.findViewById(R.id.myTextView4);
        progressBar = (ProgressBar) view.findViewById(R.id.myProgressBar);

        progressBar.setMax(max);
        progressBar.setProgress(0);

        // Neither the back key nor an outside touch can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(view);
        ViewUtils.setDialogWidth(this, (Activity) context);
        // With showbar false the dialog is built but not shown.
        if (showbar)
            show();
    }


    public ProgressDialog2 setTitleRes(int id) {
        this.titleText = (String) this.context.getText(id);
        return this;
    }


    public void setMax(int max) {
        // Applied to the bar at once if showProgress has already created it, otherwise during
        // showProgress.
        this.max = max;
        if (progressBar != null)
            progressBar.setMax(max);
    }
}
