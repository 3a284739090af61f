package com.lorvotra;

/**
 * Called with the article id when the info button is clicked and AppStateManager.isEnabled() is false.
 */
public interface ItemActionListener {

	/**
	 * 用户对于list中的Item按钮
	 * @param itemId 所操作的Item的id
	 */
	public void onItemAction(int itemId);
}
