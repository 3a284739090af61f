/*
 * Same dispatch as CirclePictureHandler, but for MyFocusPictureFragment. Codes 10 and 87 report a
 * loaded page; 87 also clears pendingRefresh and passes 21. Code 101 starts ShareDescTask2 for the
 * list position in arg1, and 102 shares with the returned description. Code 18 clears the comment
 * input, applies the posted comments to the picture named by the static currentPictureId and
 * rebinds listAdapter.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.model.RespGetShareDescModel;
import com.lorvotra.model.RespPictureCommentModel;

import java.util.ArrayList;

public class FocusMessageHandler extends Handler
{
    final MyFocusPictureFragment	owner;

	public FocusMessageHandler(MyFocusPictureFragment owner)
	{
		this.owner = owner;
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
    public void handleMessage(Message msg)
    {
		switch(msg.what)
		{
		case 10:
			owner.onQueryFinished(10);
			break;
		case 101:
            int sharePosition	= msg.arg1;
            // Each entry of articles is cast, so every element must be a PhotoDetail.
            PhotoDetail shareArticle = (PhotoDetail) owner.articles.get(sharePosition);
            new ShareDescTask2(owner,owner.handler, shareArticle,102,sharePosition).execute();
			break;
		case 102:
		{
            int pos	= msg.arg1;
            PhotoDetail article = (PhotoDetail) owner.articles.get(pos);
            RespGetShareDescModel shareResp = (RespGetShareDescModel) msg.obj; 
            owner.shareArticle(article, shareResp);
            break;
		}
		case 18:
		{
            RespPictureCommentModel commentResp = (RespPictureCommentModel) msg.obj;
            // The static id, not msg.arg1, decides which article receives the comments.
            int oldPictureId	= MyFocusPictureFragment.currentPictureId;

            // Any exception in this block, such as a null queryResponse, is printed and the
            // success toast is skipped.
            try
            {
            	owner.commentEdit.setText("");
            	owner.inputManager.hideSoftInputFromWindow(owner.rootView.getWindowToken(), 0);
            	owner.loadingView.setVisibility(View.GONE);
            	ArticleListAdapter.panelVisible = false;
		
            	owner. applyComment(commentResp, oldPictureId);
            
            	ArrayList<PhotoDetail> resultArticles	= (ArrayList<PhotoDetail>)owner.queryResponse.getArticleList();
		
            	owner.setArticles(resultArticles);
            	owner.listAdapter.setArticles(resultArticles);
                Toast.makeText(owner.getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }catch(Exception e)
            {
            	e.printStackTrace();
            }                
           
			break;
		}
		case 87:
			owner.pendingRefresh	= false;
			owner.onQueryFinished(21);
			break;
		}
		
		super.handleMessage(msg);
    }
}
