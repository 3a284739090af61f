/*
 * Callback contract through which a view reports the EmojiItem the user picked.
 */
package com.lorvotra;

public interface ArticleSelectListener
{
	public void onArticleSelected(EmojiItem item);
}
