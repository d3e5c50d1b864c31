/*
 * Shows a list of local images full-size in a swipeable pager, starting at a chosen index.
 * newInstance packs the index and the list into the fragment arguments, and onCreate reads them
 * back, falling back to the first image when the index is past the end. onInit treats the
 * fragment's root view as the ViewPager and attaches an adapter that creates one PhotoView per
 * image. Page events are passed on to the single listener given to addOnPageChangeListener.
 * Because getItemPosition always returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.vector.maguatifen.ui.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.app.BaseFragment;
import com.vector.maguatifen.util.UriUtils;

import java.io.File;
import java.io.Serializable;
import java.util.IllegalFormatFlagsException;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageSelectorShowLargeImageFragment extends BaseFragment {
    private ViewPager mViewPager;
    private ImageAdapter mAdapter;
    private List<Image> mImages;
    private int mCurrentPosition;
    // 用于监听页面的改变
    private ViewPager.OnPageChangeListener mListener;

    /**
     * The list is cast to Serializable, so the caller must pass a List implementation that is
     * Serializable, such as ArrayList, or the cast throws.
     */
    public static ImageSelectorShowLargeImageFragment newInstance(int position, List<Image> images) {
        ImageSelectorShowLargeImageFragment fragment = new ImageSelectorShowLargeImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_position", position);
        bundle.putSerializable("key_image", (Serializable) images);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Creating the fragment any other way than newInstance leaves the arguments null, and
        // creation fails with this exception.
        if (bundle == null) {
            throw new IllegalFormatFlagsException("你应该使用newInstance() 方法获取实例");
        }
        mCurrentPosition = bundle.getInt("key_position");
        mImages = (List<Image>) bundle.getSerializable("key_image");
        if (mImages == null) {
            throw new IllegalFormatFlagsException("应该传递非空Images");
        }
        // An index past the end resets to the first image; for example, 5 with a 3-image list
        // becomes 0.
        if (mCurrentPosition >= mImages.size()) {
            mCurrentPosition = 0;
        }
    }

    /**
     * Works only after onInit has set mAdapter and mViewPager. Every page is destroyed and
     * recreated, then the pager jumps to position.
     */
    public void notifyDataSetChanged(int position) {
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position);
        mCurrentPosition = position;
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. It can be set before
     * or after onInit because the relay checks for null on each event.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onInit() {
        // The layout's root view must itself be a ViewPager, or this cast throws.
        mViewPager = (ViewPager) mParent;
        mAdapter = new ImageAdapter();
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPosition);
        // The relay reads mListener on each event, so a listener set later still receives events.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mListener != null) {
                    mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null) {
                    mListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_selector_show_large_image_fragment;
    }

    /**
     * Each page is a PhotoView, and the view itself is the page key, which isViewFromObject
     * compares by identity.
     */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages == null ? 0 : mImages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            String path = mImages.get(position).getPath();
            // The file path is turned into a content Uri. Glide then decodes the image at half the
            // screen size in each dimension, e.g. 540x960 on a 1080x1920 screen, and writes
            // nothing to its disk cache.
            Uri uri = UriUtils.getImageContentUri(mContext, new File(path));
            Glide.with(mContext)
                    .load(uri)
                    .override(App.sScreenWidth / 2, App.sScreenHeight / 2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 由于我们需要在动态展示大图的时候，更新整个数据集
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
