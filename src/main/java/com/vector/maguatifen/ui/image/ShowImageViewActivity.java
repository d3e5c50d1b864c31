/*
 * Opens a pager of remote images with one ShowImageViewFragment per entry, built from paired small
 * and large URI arrays passed in the Intent, and shows a "current/total" counter. The small
 * array's length sets the page count, and the large array is read by the same index. The selected
 * page is tracked in mPosition, which is written back into the Intent on save. A recreated
 * activity then reads it and reopens on that page. finish applies a custom exit transition.
 */
package com.vector.maguatifen.ui.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;
import com.vector.ui.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowImageViewActivity extends BaseActivity {
    /**
     * Extra keys callers use to fill the launching Intent.
     */
    public static final String KEY_SMALL_URIS = "key_small_uris";
    public static final String KEY_LARGE_URIS = "key_large_uris";
    public static final String KEY_SMALL_IMAGE_WIDTH = "key_small_image_width";
    public static final String KEY_SMALL_IMAGE_HEIGHT = "key_small_image_height";
    public static final String KEY_INIT_POSITION = "key_init_position";

    public String[] mSmallUris;
    public String[] mLargeUris;
    public int mSmallImageWidth;
    public int mSmallImageHeight;
    public int mInitPosition;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.count_num)
    TextView mCountNum;
    private List<Fragment> mFragments;
    private SimpleFragmentAdapter mAdapter;
    private int mPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mSmallUris = intent.getStringArrayExtra(KEY_SMALL_URIS);
        mLargeUris = intent.getStringArrayExtra(KEY_LARGE_URIS);
        // The thumbnail size defaults to 500x500 when the extras are absent, the same default the
        // fragment uses.
        mSmallImageWidth = intent.getIntExtra(KEY_SMALL_IMAGE_WIDTH, 500);
        mSmallImageHeight = intent.getIntExtra(KEY_SMALL_IMAGE_HEIGHT, 500);
        mInitPosition = intent.getIntExtra(KEY_INIT_POSITION, 0);

        setContentView(R.layout.temp_multi_image_view_activity);
        ButterKnife.bind(this);
        // With the limit equal to the page count, no page fragment is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(mSmallUris.length);
        mFragments = new ArrayList<>(mSmallUris.length);
        // mSmallUris must be present, and mLargeUris must have at least as many entries; otherwise
        // indexing here throws.
        for (int i = 0; i < mSmallUris.length; i++) {
            ShowImageViewFragment fragment = new ShowImageViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ShowImageViewFragment.KEY_SMALL_URI, mSmallUris[i]);
            bundle.putString(ShowImageViewFragment.KEY_LARGE_URI, mLargeUris[i]);
            bundle.putInt(ShowImageViewFragment.KEY_SMALL_IMAGE_WIDTH, mSmallImageWidth);
            bundle.putInt(ShowImageViewFragment.KEY_SMALL_IMAGE_HEIGHT, mSmallImageHeight);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                updateCountNum();
            }
        });
        // mPosition and the counter are set directly after jumping to the start page instead of
        // waiting for onPageSelected.
        mViewPager.setCurrentItem(mInitPosition);
        mPosition = mInitPosition;
        updateCountNum();
    }

    /**
     * A single image hides the counter. Otherwise it is 1-based; for example, mPosition 2 of 5
     * shows "3/5".
     */
    private void updateCountNum() {
        if (mSmallUris.length == 1) {
            mCountNum.setVisibility(View.GONE);
        } else {
            mCountNum.setVisibility(View.VISIBLE);
            mCountNum.setText((mPosition + 1) + "/" + (mSmallUris.length));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads KEY_INIT_POSITION from this same Intent, so a recreated activity restores
        // the last viewed page rather than the original start page.
        getIntent().putExtra(KEY_INIT_POSITION, mPosition);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.image_view_activity_enter, R.anim.image_view_activity_exit);
    }
}
