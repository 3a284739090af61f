/*
 * Main-thread dispatcher for CirclePictureFragment's background tasks, keyed on msg.what. Codes 10
 * and 87 report a loaded page; 87 comes from loadMore and is passed on as 21, so no refresh time
 * is stamped. Code 101 starts a share lookup for the list position in arg1, 102 carries that
 * lookup's RespGetShareDescModel, and 18 carries a posted comment.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.model.RespGetShareDescModel;
import com.lorvotra.model.RespPictureCommentModel;

import java.util.ArrayList;

public class CirclePictureHandler extends Handler
{
    final CirclePictureFragment	owner;
	
	public CirclePictureHandler(CirclePictureFragment owner)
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
			owner.onPageLoaded(10);
			break;
		case 101:
            int sharePosition	= msg.arg1;
            // arg1 is a list position, not a picture id, and it must still be in range when the
            // message is handled.
            PhotoDetail shareArticle = owner.articleList.get(sharePosition);
            new ShareDescLoadTask(owner,owner.handler, shareArticle,102,sharePosition).execute();
			break;
		case 102:
		{
            int pos	= msg.arg1;
            PhotoDetail article = owner.articleList.get(pos);
            RespGetShareDescModel shareResp = (RespGetShareDescModel) msg.obj; 
            owner.shareArticle(article, shareResp);
            break;
		}
		case 18:
		{
            RespPictureCommentModel commentResp = (RespPictureCommentModel) msg.obj;
            // The static id set by PictureIdSetter decides which article receives the new
            // comments.
            int oldPictureId	= CirclePictureFragment.selectedPictureId;

            // Any exception in this block, such as a null queryResult, is printed and the success
            // toast is skipped.
            try
            {
            	owner.commentInput.setText("");
            	owner.inputMethodManager.hideSoftInputFromWindow(owner.rootView.getWindowToken(), 0);
            	owner.loadingView.setVisibility(View.GONE);
            	// Clears the shared panel flag along with hiding the input and the loading view.
            	ArticleListAdapter.panelVisible = false;
		
            	owner. applyComment(commentResp, oldPictureId);
            
            	ArrayList<PhotoDetail> resultArticles	= (ArrayList<PhotoDetail>)owner.queryResult.getArticleList();
		
            	owner.setArticleList(resultArticles);
            	owner.adapter.setArticles(resultArticles);
                Toast.makeText(owner.getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }catch(Exception e)
            {
            	e.printStackTrace();
            }                
           
			break;
		}
		case 87:
			owner.commentPending	= false;
			owner.onPageLoaded(21);
			break;
		}
		
		super.handleMessage(msg);
    }
}
