/*
 * Daily sign-in screen showing a calendar of signed days, a streak line, a notice and a sign
 * button. onCreate marks today on the calendar as a placeholder and starts SignInListTask. The
 * reply comes back through onSignInResult, which replaces signInModel and redraws everything.
 * onSignedIn updates the current model locally without reloading, and refreshSignButtonStatic lets
 * other classes redraw the button only.
 */
package com.lorvotra.activity.im;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.RegDailyCloseListener;
import com.lorvotra.RegDailyDateListener;
import com.lorvotra.RegDailySignListener;
import com.lorvotra.SignInDay;
import com.lorvotra.SignInListTask;
import com.lorvotra.model.RespUserSignInModel;
import com.lorvotra.view.calendar.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegDailyActivity extends FullScreenBaseActivity {
    /**
     * Copied from the model's isTodayClicked on every refresh; it decides the button's look and
     * whether it can be clicked.
     */
    public boolean signedToday = false;

    CalendarView calendarView;
    ImageView signButton;
    TextView signDaysView;
    TextView noticeView;

    /**
     * Starts as an empty model so signIn and refreshViews always have an object, even before the
     * server replies.
     */
    RespUserSignInModel signInModel = new RespUserSignInModel();

    private void initViews() {
        ImageButton close = (ImageButton) findViewById(R.id.close);
        close.setVisibility(View.VISIBLE);
        close.setImageResource(R.drawable.icon_back2x);
        close.setOnClickListener(new RegDailyCloseListener(this));
        ImageButton next = (ImageButton) findViewById(R.id.next);
        next.setVisibility(View.GONE);
        TextView label = (TextView) findViewById(R.id.label);
        String signedIn = getResources().getString(R.string.user_signed_label);
        label.setText(signedIn);
    }

    public static void refreshSignButtonStatic(RegDailyActivity activity) {
        activity.refreshSignButton();
    }

    public static void onSignInResult(RegDailyActivity activity, RespUserSignInModel model) {
        activity.setSignInModel(model);
    }

    private void setSignInModel(RespUserSignInModel model) {
        this.signInModel = model;
        refreshViews();
    }

    public static void onSignedIn(RegDailyActivity activity) {
        activity.signIn();
    }

    private void loadSignInData() {
        SignInListTask task = new SignInListTask(this, "ttt");
        task.execute();
    }

    /**
     * Once signed, the button shows the complete background and stops taking clicks, which blocks
     * a second sign-in from the UI.
     */
    private void refreshSignButton() {
        if(signedToday) {
            signButton.setBackgroundResource(R.drawable.sign_button_complete);
            signButton.setClickable(false);
        } else {
            signButton.setBackgroundResource(R.drawable.sign_button_uncomplete);
            signButton.setClickable(true);
        }
    }

    /**
     * Builds HTML with a grey prefix, a dark count and a grey suffix, which Html.fromHtml renders
     * in color; for a streak of 5 the text reads "你已经连续签到5天". It then copies the notice, the
     * calendar dates and the today flag before refreshing the button.
     */
    private void refreshViews() {
        StringBuffer signInDaysStrBuffer = new StringBuffer();
        signInDaysStrBuffer.append("<font color='#a19393'>").append("你已经连续签到").append("</font>");
            signInDaysStrBuffer.append("<font color='#313131'>").append(signInModel.getContinuousNum()).append("</font>");
            signInDaysStrBuffer.append("<font color='#a19393'>").append("天").append("</font>");
            signDaysView.setText(Html.fromHtml(signInDaysStrBuffer.toString()));
        noticeView.setText(signInModel.getNoticeStr());
        calendarView.setDates(signInModel.getDateBean());
        signedToday = signInModel.isTodayClicked();
        refreshSignButton();
    }

    /**
     * Local update: adds one to the streak, lets the model mark today, then redraws, so the button
     * state follows the model's updated isTodayClicked.
     */
    private void signIn() {
        signInModel.setContinuousNum(signInModel.getContinuousNum() + 1);
        signInModel.updateTodaySign();
        refreshViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regdaily_page_layout);

        signButton = (ImageView) findViewById(R.id.signedButton);
        calendarView = (CalendarView) findViewById(R.id.popuplayout);
        noticeView = (TextView) findViewById(R.id.notice);
        signDaysView = (TextView) findViewById(R.id.signDays);

        // Seeds the calendar with today alone so it shows something before the server data
        // replaces it.
        List<SignInDay> signInDays = new ArrayList<SignInDay>();
        SignInDay signInDay = new SignInDay();
        signInDay.setDate(new Date());
        signInDays.add(signInDay);
        calendarView.setDates(signInDays);

        calendarView.setDateListener(new RegDailyDateListener(this));
        signButton.setOnClickListener(new RegDailySignListener(this));

        initViews();

        // Starts loading last, after every view and listener exists, because the reply redraws
        // those views.
        loadSignInData();
    }
}
