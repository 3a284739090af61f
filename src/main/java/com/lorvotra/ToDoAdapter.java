package com.lorvotra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvotra.model.UserToDoModel;
import com.fenrovan.MyButton;

import java.util.List;

public class ToDoAdapter extends BaseAdapter
{
	private Context context;
	List items;
	ToDoActionListener listener = null;
	ListLoadingHelper viewFactory;
	
	public ToDoAdapter(Context context,List items, ToDoActionListener listener)
	{
		this.items = items;
		this.context = context;
		this.listener = listener;
	}
	
	public void setViewFactory(ListLoadingHelper factory)
	{
		this.viewFactory = factory;
	}
	
	public void setItems(List p)
	{
		this.items = p;
	}
	
	public int getCount()
	{
		return items.size();
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ItemDelegate delegate = new ItemDelegate(this);
		// ItemDelegate and both button listeners are created anew on every bind, so a recycled
		// view reports its current position.
		View layoutView = viewFactory.getItemView(convertView, R.layout.todo_list_item, position, items.size(), delegate);
		ToDoViewHolder holder = (ToDoViewHolder)layoutView.getTag();
		
		// A view without a holder gets a new one, passed through bindViewHolder; the holder that
		// call returns is stored in the tag and used below.
		if(holder == null)
		{
			ToDoViewHolder h = new ToDoViewHolder();
			h.dateView = (TextView) layoutView.findViewById(R.id.timeView);
			h.titleView = (TextView) layoutView.findViewById(R.id.titleView);
			h.descView = (TextView) layoutView.findViewById(R.id.descView);
			h.markDoneButton = (MyButton) layoutView.findViewById(R.id.btn_action_mark);
			h.showCodeButton = (MyButton) layoutView.findViewById(R.id.btn_action_show_code);
			
			holder = (ToDoViewHolder)viewFactory.bindViewHolder(layoutView,h);
			layoutView.setTag(holder);
		}
		
		UserToDoModel model = (UserToDoModel)items.get(position);
		
		holder.titleView.setText(model.getTitle());
		
		String descContent = "";
		// Done rows ("1", any case) show the code button. Only a UserAward row with TPara Code or
		// Good gets a formatted description; other done rows get an empty one, and the result is
		// also written to model.content. Rows marked "0" show the mark button and an empty
		// description.
		if(model.getIsDone().equalsIgnoreCase("1"))
		{
			holder.markDoneButton.setVisibility(View.GONE);
			holder.showCodeButton.setVisibility(View.VISIBLE);
			
			if(model.getTable().equalsIgnoreCase("UserAward"))
			{
				if(model.getTPara().equalsIgnoreCase("Code"))
				{
					descContent = context.getString(R.string.c_todo_content_code, model.getCode(), model.getPassword());
				}
				
				else if(model.getTPara().equalsIgnoreCase("Good"))
				{
					descContent = context.getString(R.string.c_todo_content_good, model.getCode(), model.getCodeDesc());
				}
			}
			
			model.content = descContent;
		}
		else if(model.getIsDone().equalsIgnoreCase("0"))
		{
			holder.markDoneButton.setVisibility(View.VISIBLE);
			holder.showCodeButton.setVisibility(View.GONE);
		}
		
		holder.descView.setText(descContent);
		holder.markDoneButton.setListener(new PrimaryClickListener(this,position));
		
		holder.showCodeButton.setListener(new SecondaryClickListener(this,position));
		
		holder.dateView.setText(model.getAddTimeDesc());
		
		return layoutView;
	}
	
	
}
