/*
 * Shows a user's PK level as two titles and a progress bar. A PKLevelTask for playId starts each
 * time the fragment resumes, so the level is fetched again on every return. Tapping the badge
 * opens PKVsActivity through PKVsClickListener.
 */
package com.lorvotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.model.RespViewUserPKLevelModel;
import com.lorvotra.view.pk.CustomProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class PKLevelFragment extends BaseFragment
{	
	ImageView badgeView;
	CustomProgressBar progressBar;
	TextView lowTitleView;
	TextView highTitleView;

	DisplayImageOptions options;
	int playId				= 0;
	
	/**
	 * The no-argument form leaves options null and playId 0; Android recreates fragments through
	 * this constructor.
	 */
	public PKLevelFragment()
	{
	}

	public PKLevelFragment(DisplayImageOptions options, int playId)
	{
		this.options	= options;
		this.playId		= 	playId;
	}

	/**
	 * Progress is pkExp as a whole percentage of needExp, using integer division: 45 of 120 gives
	 * 4500 / 120 = 37. A needExp of 0 or less gives 0 instead of dividing by zero. pkExp * 100
	 * overflows int above about 21 million.
	 */
	final void showLevel(RespViewUserPKLevelModel resp)
	{
        lowTitleView.setText(resp.getPkLevelLowTitle());
        highTitleView.setText(resp.getPkLevelHighTitle());
        
        int needExp	= resp.getPkNeedExp();
        int progress = 0;
        if (needExp > 0)
        {
        	progress= resp.getPkExp() * 100/ needExp;
        }
        
        progressBar.setProgress(progress);
	}	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.activity_game_pk_level, container, false);
		
	    progressBar = (CustomProgressBar)view.findViewById(R.id.ProgressBar01);
		// The bar shows 20 until showLevel replaces it.
		progressBar.setProgress(20);
		
		lowTitleView	= (TextView)view.findViewById(R.id.pkLevelLowText);
		highTitleView	= (TextView)view.findViewById(R.id.pklevelHighText);
		badgeView		= (ImageView)view.findViewById(R.id.pkLevelBadge);
		
		badgeView.setOnClickListener(new PKVsClickListener(this));

		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// A new task is built on each resume because an AsyncTask can execute only once.
		PKLevelTask task = new PKLevelTask(this, playId);
		task.execute(new Integer[0]);
	}
}
