/*
 * Callback contract through which a loader hands over the EmojiItem it has finished loading.
 */
package com.lorvotra;

public interface ArticleLoadListener
{
	public void onArticleLoaded(EmojiItem item);
}
