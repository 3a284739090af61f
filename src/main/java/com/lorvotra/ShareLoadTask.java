/*
 * Fetches share details off the main thread. onPreExecute shows the loading view, doInBackground
 * calls getShareDesc with the controller's title and id, and onPostExecute runs the packet through
 * dispatchResult before reading it.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.model.ShareObjectModel;

class ShareLoadTask extends AsyncTask<String, Void, Void>{
  final ShareController controller;
  ApiPacket shareResult;
  ShareLoadTask(ShareController controller) {
          this.controller = controller;
      }

  @Override
  protected Void doInBackground(String... params) {
     shareResult = ApiClient.getInstance(controller.context).getShareDesc(controller.shareTitle, controller.shareId);
    return null;
  }

  @Override
  protected void onPostExecute(Void v) {
      super.onPostExecute(v);
      // False means a login or error dialog was queued and the loading view stays. Otherwise, a
      // successful packet's body becomes the share model, and a failed one shows its message and
      // hides the view.
      if(controller.loadingManager.dispatchResult(shareResult, true)){
          if(shareResult.isSuccess()){
              controller.shareObject = new ShareObjectModel(Logger.parseBody(shareResult.getResponseBody()), 2);
              controller.prepareIcon();
          }else{
              MessageDialog.create(controller.context).setMessageAndConfirm(shareResult.getMessage()).buildAndShow();
              controller.loadingManager.hideLoadingView();
          }
      }
  }
  
  protected void onPreExecute() {
      super.onPreExecute();
      controller.loadingManager.showLoadingView();
  }
}
