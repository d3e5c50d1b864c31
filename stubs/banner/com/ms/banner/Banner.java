// Stand-in for com.ms.banner.Banner (auto-scrolling banner): written from this app's call sites only.
package com.ms.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.List;

/**
 * 循环翻页的轮播图：ViewPager 加底部的圆点指示器。指示器是本视图里 id 为
 * R.id.circleIndicator 的 LinearLayout，布局参数为 RelativeLayout.LayoutParams。
 */
public class Banner extends RelativeLayout {

    /** 循环用的页数倍数：总页数为 数据条数 × LOOP，从中间开始。 */
    private static final int LOOP = 2000;
    private static final int GRAVITY_LEFT = 5;
    private static final int GRAVITY_RIGHT = 7;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;

    private List mDatas;
    private BannerViewHolder mHolder;
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    private boolean mIsPrepare;
    private boolean mIsStart;
    private OnBannerClickListener mListener;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int count = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    mViewPager.setCurrentItem(startPosition(), false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setId(com.vector.maguatifen.R.id.circleIndicator);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(realPosition(position));
            }
        });
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public <T> Banner setPages(List<T> datas, BannerViewHolder<T> holder) {
        mDatas = datas;
        mHolder = holder;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** 5 靠左，7 靠右，其余居中。 */
    public Banner setIndicatorGravity(int type) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        if (type == GRAVITY_LEFT) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else if (type == GRAVITY_RIGHT) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
        return this;
    }

    /** 按数据建页并显示第一项；设置了自动播放时开始翻页。 */
    public Banner start() {
        build();
        mIsPrepare = true;
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /** 换成新的数据并回到第一项。 */
    public void update(List<?> datas) {
        mDatas = datas;
        build();
    }

    public void startAutoPlay() {
        removeCallbacks(mTask);
        mIsStart = true;
        postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mIsStart = false;
        removeCallbacks(mTask);
    }

    public boolean isPrepare() {
        return mIsPrepare;
    }

    public boolean isStart() {
        return mIsStart;
    }

    private void build() {
        mViewPager.setAdapter(new BannerPagerAdapter());
        mIndicator.removeAllViews();
        int size = dataSize();
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                mIndicator.addView(dot, lp);
            }
        }
        mViewPager.setCurrentItem(startPosition(), false);
        selectIndicator(0);
    }

    private void selectIndicator(int index) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == index ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(drawable);
        }
    }

    private int dataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    private int startPosition() {
        int size = dataSize();
        return size > 1 ? size * (LOOP / 2) : 0;
    }

    private int realPosition(int position) {
        int size = dataSize();
        return size == 0 ? 0 : position % size;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {
        // 每个适配器持有建页时的数据，update 换数据时换新适配器
        private final List mPageDatas = mDatas;

        @Override
        public int getCount() {
            int size = mPageDatas == null ? 0 : mPageDatas.size();
            return size > 1 ? size * LOOP : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int index = position % mPageDatas.size();
            View view = mHolder.createView(container.getContext(), index, mPageDatas.get(index));
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBannerClick(v, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
