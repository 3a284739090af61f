/*
 * Builds list rows wrapped in a style frame and runs a paged list's footer, which shows loading,
 * success or failure text. setupListView inflates the footer, attaches touch and optional scroll
 * listeners and sets the adapter, so style, footerEnabled and scrollLoadEnabled must be set before
 * it. tryStartLoading refuses to start while isLoading is set and otherwise shows the spinner;
 * finishLoad records the state, advances the page on a non-empty result and hides the spinner;
 * reset returns to page 1. Without a ListView, loading is shown through the LoadingManager overlay
 * instead. The context must be an Activity.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 列表加载状态相关帮助类(开始加载,加载成功,加载失败)
 */
public class ListLoadingHelper
{
    Context context;
    Activity activity;
    /**
     * Set by LoadMoreScrollListener when it fires at the list end and cleared when the list
     * scrolls away or on reset, so one arrival at the end loads once.
     */
    boolean isLoadingMore = false;
    /**
     * True from showLoading until hideLoading.
     */
    boolean isLoading = false;
    AnimationDrawable loadingAnimation;
    LoadMoreListener loadMoreListener;
    ListView listView;
    LinearLayout footerView;
    public int loadState = 0;  //分页加载列表最近一次的状态,0时底部使用高亮背景
    public int page = 1;     //用于分页加载
    public boolean scrollLoadEnabled = false;  //是否启用滚动自动加载
    public boolean footerEnabled = true;  //是否显示列表底部的加载状态
    public boolean showArrow = true;  //是否显示箭头
    public boolean showStatusIcon = true;
    public boolean clickable = true;
    public boolean showEndLayout = true;
    public int loadingBackground = 0;
    public int loadingTextRes = R.string.loading;
    public int successTextRes = R.string.load_success;
    public int failTextRes = R.string.load_fail;
    public int normalBackground = R.color.panel_bg;
    public static int footerId = 1234955775;
    public int style = 1;
    LoadingManager loadingIndicator;
    int marker = 1321321;

    public ListLoadingHelper(Context context)
    {
        this.context = context;
        activity = (Activity)context;
        loadingIndicator = LoadingManager.getInstance(context);
    }

    /**
     * Wraps the caller's row layout in the frame for the current style and applies decoration by
     * position. A null view inflates the frame and the row layout and puts the row first in
     * inner_container with weight 1; a recycled view reuses its children, so recycle only views
     * built from the same layoutId. Child views come from the ViewHolder tag when present,
     * otherwise from findViewById.
     */
    public View getItemView(View view, int layoutId, int position, int count, ItemClickListener3 clickListener)
    {
        int layoutStyle = 0;
        if(this.style == 1)
            layoutStyle = R.layout.message_item_style1;
        else if(this.style == 2)
            layoutStyle = R.layout.message_item_style2;
        else if(this.style == 3)
            layoutStyle = R.layout.message_item_style3;
        else if(this.style == 4)
            layoutStyle = R.layout.message_item_style4;
        else if(this.style == 5)
            layoutStyle = R.layout.message_item_style5;
        
        LinearLayout innerView;
        LinearLayout container;
        ViewHolder holder = null;
        if(view == null)
        {
            container = (LinearLayout)View.inflate(context, layoutStyle, null);
            innerView = (LinearLayout)View.inflate(context, layoutId, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                    1);
            innerView.setLayoutParams(param);
            LinearLayout messageInnerContainer = (LinearLayout)container.findViewById(R.id.inner_container);
            messageInnerContainer.addView(innerView, 0);
        }
        else
        {
            // The caller sets the tag, normally to a holder filled by bindViewHolder; a null tag
            // falls back to the lookups below.
            holder = (ViewHolder)view.getTag();
            container = (LinearLayout)view;
        }

        LinearLayout targetItemView = null;
        LinearLayout backgroundLayout = null;
        LinearLayout endLayout = null;
        ImageView statusIcon = null;
        ImageView arrowIcon = null;
        if(holder != null)
        {
            targetItemView = holder.itemContainer;
            backgroundLayout = holder.backgroundLayout;
            statusIcon = holder.statusIcon;
            endLayout = holder.endLayout;
            arrowIcon = holder.arrowIcon;
        }
        else
        {
            targetItemView = (LinearLayout) container.findViewById(R.id.inner_container);
            backgroundLayout = (LinearLayout) container.findViewById(R.id.background_layout);
            statusIcon = (ImageView) container.findViewById(R.id.status_icon);
            endLayout = (LinearLayout) container.findViewById(R.id.end_option_layout);
            arrowIcon = (ImageView) container.findViewById(R.id.service_arrow);
        }
        // Visibility is reset on every call because recycled rows keep whatever the previous
        // position set.
        statusIcon.setVisibility(View.VISIBLE);

        if(this.loadingBackground > 0) {
            statusIcon.setBackgroundResource(loadingBackground);
        }
        endLayout.setVisibility(View.GONE);

        if(this.style == 1)
        {
            // Style 1 shapes the rows as one card: with count 3 and the footer off, row 0 is top,
            // 1 center and 2 bottom; a single row gets the top shape because that test comes
            // first. With the footer on, the last row stays center and the footer takes the bottom
            // shape.
            if(position == 0)
                backgroundLayout.setBackgroundResource(R.drawable.shape_item_style1_top);
            else if(position == count-1 && footerEnabled == false)
            {
                backgroundLayout.setBackgroundResource(R.drawable.shape_item_style1_bottom);
                statusIcon.setVisibility(View.GONE);
                if(this.showEndLayout == true) {
                    endLayout.setVisibility(View.VISIBLE);
                }
            }
            else
                backgroundLayout.setBackgroundResource(R.drawable.shape_item_style1_center);
        }
        else
        {
            if(position == count-1 && this.footerEnabled == false)
            {
                statusIcon.setVisibility(View.GONE);
            }
        }
        if(this.showArrow == false)
        {
            arrowIcon.setVisibility(View.GONE);
        }
        if(this.showStatusIcon == false)
        {
            statusIcon.setVisibility(View.GONE);
        }
        targetItemView.setClickable(clickable);
        if(clickable == true) {
            // A new listener on every call binds the current position, so a recycled row reports
            // the row it now shows.
            targetItemView.setOnTouchListener(new ItemTouchListener2(this, clickListener, position));
        }
        return container;
    }

    /**
     * Looks up the frame's child views once into holder and returns it, for the caller to store as
     * the view's tag.
     */
    public ViewHolder bindViewHolder(View view, ViewHolder holder)
    {
        holder.itemContainer = (LinearLayout) view.findViewById(R.id.inner_container);
        holder.backgroundLayout = (LinearLayout) view.findViewById(R.id.background_layout);
        holder.statusIcon = (ImageView) view.findViewById(R.id.status_icon);
        holder.endLayout = (LinearLayout) view.findViewById(R.id.end_option_layout);
        holder.arrowIcon = (ImageView) view.findViewById(R.id.service_arrow);

        return holder;
    }

    /**
     * Returns to page 1 with no load running, for reloading the list from the start.
     */
    public void reset()
    {
        loadState = 0;
        isLoading = false;
        isLoadingMore = false;
        page = 1;
        updateFooterBackground();
    }

    /**
     * State is stored first so the footer background chosen in hideLoading uses it. A non-empty
     * page advances the counter, from 1 to 2 after finishLoad(20, s); a size of 0 or less keeps
     * the page and shows the fail text.
     */
    public void finishLoad(int size, int state)
    {
        loadState = state;
        if(size > 0) { //加载成功
            page++;
            hideLoading(context.getText(successTextRes).toString());
        }
        else
        {
            hideLoading(context.getText(failTextRes).toString());
        }
    }

    public void setupListView(ListView listView, BaseAdapter adapter, LoadMoreListener listener)
    {
        this.listView = listView;

        this.loadMoreListener = listener;
        Logger.log("style="+this.style);
        if(this.style == 4) {
            footerView = (LinearLayout) View.inflate(context, R.layout.list_view_footer_minor, null);
        }
        else {
            footerView = (LinearLayout) View.inflate(context, R.layout.list_view_footer, null);
        }
        footerView.setId(ListLoadingHelper.footerId);
        LinearLayout serviceContainer = (LinearLayout)footerView.findViewById(R.id.inner_container);
        LinearLayout loadingFooterView = (LinearLayout) View.inflate(context, R.layout.message_item_loading_footer, null);
        if(this.footerEnabled == true) {
            if(this.style != 4) {
                footerView.addView(loadingFooterView);
            }
            // The footer is added before setAdapter, which older ListView versions require for a
            // footer to show.
            listView.addFooterView(footerView);
        }
        // Puts the footer into its idle state with the success text and the background for
        // loadState.
        hideLoading(context.getText(R.string.load_success).toString());

        if(this.scrollLoadEnabled == true) {
            listView.setOnScrollListener(new LoadMoreScrollListener(this, listener));
        }
        listView.setAdapter(adapter);
        serviceContainer.setClickable(true);

        // Footer taps call the same listener as scrolling; the container is made clickable above
        // so it keeps receiving events after down.
        serviceContainer.setOnTouchListener(new FooterTouchListener(this, listener));
    }

    void showLoading(String text)
    {
        isLoading = true;
        if(listView == null) {
              loadingIndicator.showLoadingView();
        }
        else {
            if(this.footerEnabled == true) {
                ImageView loadingIcon = (ImageView) footerView.findViewById(R.id.loading_indicator);
                loadingIcon.setVisibility(View.VISIBLE);
                loadingAnimation = (AnimationDrawable) loadingIcon.getDrawable();
                // Stopping first makes start() run again from the first frame, since start() has
                // no effect on a running AnimationDrawable; the indicator's drawable must be an
                // AnimationDrawable.
                loadingAnimation.stop();
                loadingAnimation.start();
                TextView loadingTextView = (TextView) footerView.findViewById(R.id.message_loading_text);
                loadingTextView.setText(text);
            }
        }
    }

    public void updateFooterBackground()
    {
        // Only a visible footer in a style other than 4 has the bottom shape to update; loadState
        // 0 shows it highlighted.
        if(listView == null || this.footerEnabled == false || this.style == 4) {
            return;
        }
        LinearLayout backgroundLayout = (LinearLayout) footerView.findViewById(R.id.background_layout);
        if(this.loadState == 0) {
            backgroundLayout.setBackgroundResource(R.drawable.shape_item_style1_bottom_highlight);
        }
        else
        {
            backgroundLayout.setBackgroundResource(R.drawable.shape_item_style1_bottom);
        }
    }

    void hideLoading(String text)
    {
        isLoading = false;
        if(listView == null) {
            loadingIndicator.hideLoadingView();
        }
        else {
            if(this.footerEnabled == true) {
                // Null before the first showLoading, as when setupListView calls this.
                if(loadingAnimation != null) {
                    loadingAnimation.stop();
                }
                ImageView loadingIcon = (ImageView) footerView.findViewById(R.id.loading_indicator);
                loadingIcon.setVisibility(View.GONE);
                TextView loadingTextView = (TextView) footerView.findViewById(R.id.message_loading_text);
                loadingTextView.setText(text);
                updateFooterBackground();
            }
        }
    }

    /**
     * Returns false while a load is running; on true the footer shows the loading text and the
     * caller should fetch, then call finishLoad, which clears isLoading.
     */
    public boolean tryStartLoading()
    {
        Logger.log("isloading="+isLoading);
        if(isLoading == true) {
            return false;
        }
        showLoading(context.getText(loadingTextRes).toString());
        return true;
    }
}
