/*
 * Supplies one inflated page per entry of the fragment's imageUrls. Each image loads
 * asynchronously through the shared ImageLoader, and each page gets a click listener that finds
 * its ad by page position.
 */
package com.lorvotra;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class BannerPagerAdapter extends PagerAdapter{

	private LayoutInflater inflater;

	final AdBannerFragment fragment;

	BannerPagerAdapter(AdBannerFragment fragment){
		this.fragment = fragment;
		inflater = LayoutInflater.from(fragment.getActivity());
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// The count comes from imageUrls as filled in onCreate, before the view and pager exist.
		return fragment.imageUrls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		View imageLayout = inflater.inflate(R.layout.item_pager_banner, view,
				false);
		assert imageLayout != null;
		ImageView imageView = (ImageView) imageLayout
				.findViewById(R.id.image);
		
		imageView.setTag(fragment.imageUrls[position]);
		// The position stored as the view id is how AdClickListener2 finds the matching advList
		// entry.
		imageView.setId(position);
		
		imageView.setOnClickListener(new AdClickListener2(this));
		
		final ProgressBar spinner = (ProgressBar) imageLayout
				.findViewById(R.id.loading);

		ImageLoader.getInstance().displayImage(fragment.imageUrls[position], imageView,
				fragment.displayOptions, new AdImageLoadingListener(this, spinner));

		// The returned layout is the page key: isViewFromObject compares views against it and
		// destroyItem removes it.
		view.addView(imageLayout, 0);
		return imageLayout;

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, so pages are rebuilt from imageUrls after state restoration.
		return null;
	}

	
}
