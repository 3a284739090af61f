/*
 * Wraps one list, created empty and returned directly by getItems.
 */
package com.lorvotra;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder {
	private List items;
	
	public ItemHolder(){
		this.items = new ArrayList();
	}
	
	public List getItems() {
		return items;
	}
}
