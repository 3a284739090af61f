/*
 * Each getInstance call builds a manager tied to one Activity. A dispatchResult call posts an arg1
 * code to resultHandler, and MessageDispatchCallback turns that code into showConfirmDialog or
 * showErrorDialog. Messages to handler drive loadingDialog through LoadingHandlerCallback. The
 * view methods come in two pairs that both use loadingViewId: addLoadingView and removeLoadingView
 * work under rootId, and showLoadingView and hideLoadingView work under containerId.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Adds and removes loading views in the activity layout, and turns ApiPacket codes into login or
 * error dialogs.
 */
public class LoadingManager {

  /**
   * Posting what 0, 1 or 2 here shows the loading dialog, dismisses it or changes its text, on the
   * thread that built this manager.
   */
  public Handler handler = new Handler(new LoadingHandlerCallback(this));
  public LoadingDialog loadingDialog;
  Context context;
  /**
   * Replaced on every getInstance call, so it holds the most recently created manager.
   */
  static LoadingManager instance;
  /**
   * True after the loading dialog is cancelled; LoadingHandlerCallback resets it when the dialog
   * is shown again.
   */
  boolean cancelled;
  int showMessageId = 4401;
  int emptyViewId = R.id.empty_view;
  /**
   * Id given to every inflated loading view; lookups and removal in both view pairs find the view
   * by this id.
   */
  int loadingViewId = 0x1132; 
  int containerId = R.id.main_layout;
  int rootId = R.id.mainEntry;
  int dialogViewId = R.id.dialog_title;
  int buttonViewId = R.id.first_button;
  Activity activity;

  /**
   * Builds a new manager on each call instead of reusing instance; the context must be an
   * Activity, because it is cast when activity is set.
   */
  public static LoadingManager getInstance(Context context) {
      instance = new LoadingManager();
      instance.context = context;
      instance.initLoadingDialog();
      instance.activity = (Activity)context;
      return instance;
  }

  private void initLoadingDialog() {
    this.loadingDialog = new LoadingDialog(this.context);
    loadingDialog.setMessageRes(R.string.loading);
    loadingDialog.setTitleRes(R.string.hold_on);
    loadingDialog.setCancelListener(new LoadingCancelListener2(this));
    loadingDialog.build();
  }

  /**
   * Unlike showLoadingView, this does not check for an existing view first. It attaches under
   * rootId, and removeLoadingView is its counterpart.
   */
  public void addLoadingView() {
      RelativeLayout parentLayout = (RelativeLayout)activity.findViewById(rootId);
      LinearLayout emptyView = (LinearLayout) View.inflate(this.context, R.layout.loading_view, null);
      emptyView.setId(loadingViewId);
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      parentLayout.addView(emptyView, lp); 
  }

  void showErrorDialog(Message msg) {
    MessageDialog.create(context)
    .setMessageAndConfirm((String)msg.obj)
    .setListener(new ErrorDialogListener(this))
        .buildAndShow();
  }

  /**
   * Returns true only when the code is neither empty, "99" nor "98", which tells the caller it may
   * use the packet. Empty or "99" queues the login prompt (arg1 1), and "98" queues an error
   * dialog with the packet message (arg1 2). arg2 carries needRetry, which decides whether the
   * prompt gets a cancel button. Example: code "0" returns true and posts nothing.
   */
  public boolean dispatchResult(ApiPacket result, boolean needRetry){
    boolean b = false;
    Message msg = new Message();
    if(needRetry){
      msg.arg2 = 1;
    }else{
      msg.arg2 = 0;
    }
    if(!result.getCode().equalsIgnoreCase("")&&!result.getCode().equalsIgnoreCase("99")){
      if(result.getCode().equalsIgnoreCase("98")){
        msg.obj = result.getMessage();
        msg.arg1 = 2;
        resultHandler.sendMessage(msg);
      }else{
        b = true;
      }
    }
    else{
      msg.arg1 = 1;
      msg.obj = result.getMessage();
      resultHandler.sendMessage(msg);
    }
    return b;
  }

  /**
   * Looks under containerId and adds a view only when none with loadingViewId exists, so repeated
   * calls leave a single view.
   */
  public void showLoadingView() {
      RelativeLayout root = (RelativeLayout)activity.findViewById(containerId);
      
      View loadingView = root.findViewById(loadingViewId);
      if(loadingView == null){
        LinearLayout emptyView = (LinearLayout) View.inflate(this.context, R.layout.loading_view, null);
        emptyView.setId(loadingViewId);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(emptyView, lp); 
      }
  }

  /**
   * With arg2 1 the prompt shows both cancel and confirm. Otherwise it has only confirm, placed in
   * the second button slot.
   */
  void showConfirmDialog(Message msg) {
    MessageDialog dialog = MessageDialog.create(context)
    .setMessageRes(R.string.need_login);
    if(msg.arg2 == 1){
      dialog.setSecondButtonRes(R.string.cancel);
      dialog.setFirstButtonRes(R.string.confirm);
    }else{
      dialog.setSecondButtonRes(R.string.confirm);
    }
    dialog.setListener(new ConfirmDialogListener(this))
    .buildAndShow();
  }

  /**
   * Although declared here, it is initialised with the other fields when the manager is built;
   * MessageDispatchCallback reads arg1 from its messages.
   */
  protected Handler resultHandler = new Handler(new MessageDispatchCallback(this));

  /**
   * Removes the view added by showLoadingView; a missing view is ignored.
   */
  public void hideLoadingView() {
    RelativeLayout p = (RelativeLayout)activity.findViewById(containerId);
    LinearLayout emptyView = (LinearLayout) p.findViewById(loadingViewId);
    if(emptyView!=null){
        p.removeView(emptyView);
    }
    
  }

  /**
   * Counterpart of addLoadingView under rootId; each call removes the first matching view it
   * finds.
   */
  public void removeLoadingView() {
    RelativeLayout p = (RelativeLayout)activity.findViewById(rootId);
    LinearLayout emptyView = (LinearLayout) p.findViewById(loadingViewId);
    if(emptyView!=null){
        p.removeView(emptyView);
    }
    
  }
  
}
