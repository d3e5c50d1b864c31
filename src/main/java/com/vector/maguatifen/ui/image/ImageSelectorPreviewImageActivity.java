/*
 * Full-screen preview of already-selected images, where the user pages through them and can delete
 * entries. onCreate reads the start position and the list from the launching intent, or from saved
 * state after recreation. It then builds the inner ViewHolder, which binds the views, hosts the
 * large-image fragment and keeps the title in step with paging. Position and list live in activity
 * fields shared with the ViewHolder. The back button, system back and deleting the last image all
 * return the remaining list as a RESULT_OK result under key_selected_image.
 */
package com.vector.maguatifen.ui.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 图片选择器:显示大图
 */

public class ImageSelectorPreviewImageActivity extends BaseActivity {

    private ViewHolder mViewHolder;

    /**
     * Zero-based index of the shown image; the title shows it plus one.
     */
    private int mCurrentPosition;
    private List<Image> mSelectedImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取数据
        Intent intent = getIntent();
        mCurrentPosition = intent.getIntExtra("key_position", 0);
        // A missing extra gives null, which closes the screen at once. The unchecked cast assumes
        // the caller put a List of Image.
        mSelectedImages = (List<Image>) intent.getSerializableExtra("key_selected_image");
        if (mSelectedImages == null) {
            toast("图片为空");
            finish();
            return;
        }

        // Out-of-range positions fall back to the first image, e.g. position 5 with 3 images
        // becomes 0.
        if (mCurrentPosition >= mSelectedImages.size() || mCurrentPosition < 0) {
            mCurrentPosition = 0;
        }

        // Values saved in onSaveInstanceState take precedence over the intent after recreation,
        // keeping the user's page and deletions.
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt("key_position");
            mSelectedImages = (List<Image>) savedInstanceState.getSerializable("key_selected_image");
        }

        // The layout must be set before the ViewHolder is built, because the holder binds views
        // from the decor view and reads the fields set above.
        setContentView(R.layout.image_selector_preview_image_activity);
        mViewHolder = new ViewHolder(getWindow().getDecorView());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_position", mCurrentPosition);
        outState.putSerializable("key_selected_image", (Serializable) mSelectedImages);
    }

    private void finishSelected() {
        Intent intent = getIntent();
        // The list is written into the launching intent and that same intent is returned, so the
        // caller reads the remaining images under key_selected_image.
        intent.putExtra("key_selected_image", (Serializable) mSelectedImages);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back returns the list too, so deletions are kept rather than discarded.
        finishSelected();
    }

    class ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindString(R.string.image_selector_title)
        String mTitleText;

        ImageSelectorShowLargeImageFragment mShowLargeImageFragment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            mShowLargeImageFragment = ImageSelectorShowLargeImageFragment.newInstance(mCurrentPosition, mSelectedImages);

            // 设置view pager切换监听器
            mShowLargeImageFragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Paging updates the shared position, which delete then uses to pick the entry
                    // to remove.
                    mCurrentPosition = position;
                    mTitle.setText(String.format(mTitleText, mCurrentPosition + 1, mSelectedImages.size()));
                }
            });

            // fragment
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.image_container, mShowLargeImageFragment)
                    .commitAllowingStateLoss();

            // Initial title, e.g. position 0 of 4 images formats the string with 1 and 4.
            mTitle.setText(String.format(mTitleText, mCurrentPosition + 1, mSelectedImages.size()));
        }

        @OnClick({R.id.back_btn, R.id.delete_button})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_btn:
                    // 后退
                    finishSelected();
                    break;
                // Delete removes the entry at the current page. If none remain, the screen returns
                // the empty list.
                case R.id.delete_button:
                    // 删除
                    mSelectedImages.remove(mCurrentPosition);
                    if (mSelectedImages.size() == 0) {
                        finishSelected();
                        return;
                    }

                    // When the last entry was removed, the index now equals the size, so it steps
                    // back one. For example, deleting index 2 of 3 leaves 2 entries and shows
                    // index 1. Deleting an earlier entry keeps the index, which then points at the
                    // following image.
                    if (mSelectedImages.size() == mCurrentPosition) {
                        mCurrentPosition--;
                    }
                    // The fragment is told which page to show after the list shrank.
                    mShowLargeImageFragment.notifyDataSetChanged(mCurrentPosition);
                    mTitle.setText(String.format(mTitleText, mCurrentPosition + 1, mSelectedImages.size()));
                    break;
            }
        }
    }
}
