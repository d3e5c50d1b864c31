/*
 * Pager over all images of the current list, where the user ticks images up to a maximum and then
 * submits or goes back. onCreate takes the start position and maximum from the intent, and both
 * image lists from a sticky ImageEvent on the EventBus. It closes at once if no event is posted,
 * and after recreation the saved position and selection replace the intent values. The inner
 * ViewHolder shares the activity fields and keeps the title, checkbox and submit label in step
 * with paging and ticking. finishSelected returns the selection with a flag telling submit from
 * back.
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
import com.vector.maguatifen.ui.view.InterceptCheckBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片选择器:显示大图
 */

public class ImageSelectorShowLargeImageActivity extends BaseActivity {

    private ViewHolder mViewHolder;

    private int mCurrentPosition;
    private List<Image> mImages;
    private List<Image> mSelectedImages;
    /**
     * Upper bound on the selection; defaults to 1 when the caller passes none.
     */
    private int mMaxSize;
    /**
     * Kept so onDestroy removes exactly this sticky event.
     */
    private ImageEvent mImageEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取数据
        Intent intent = getIntent();
        mCurrentPosition = intent.getIntExtra("key_position", 0);
        mMaxSize = intent.getIntExtra("key_max_size", 1);

        ImageEvent imageEvent = EventBus.getDefault().getStickyEvent(ImageEvent.class);
        if (imageEvent == null) {
            finish();
            return;
        }
        mImageEvent = imageEvent;

        mImages = imageEvent.getImages();
        mSelectedImages = imageEvent.getSelectedImages();
        // A missing selection becomes an empty list, so the contains, add and size calls below
        // never see null.
        if (mSelectedImages == null) {
            mSelectedImages = new ArrayList<>();
        }

        // Out-of-range start positions fall back to the first image, e.g. position 7 with 5 images
        // becomes 0.
        if (mCurrentPosition >= mImages.size() || mCurrentPosition < 0) {
            mCurrentPosition = 0;
        }

        // Saved position and selection override the intent after recreation; the image list itself
        // still comes from the event.
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt("key_position");
            mSelectedImages = (List<Image>) savedInstanceState.getSerializable("key_selected_image");
        }

        // The layout is set before the holder binds, and the holder reads every field set above,
        // so this order is required.
        setContentView(R.layout.image_selector_show_large_image_activity);
        mViewHolder = new ViewHolder(getWindow().getDecorView());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_position", mCurrentPosition);
        outState.putSerializable("key_selected_image", (Serializable) mSelectedImages);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event stays while the screen lives, so a recreated screen reads it again, and is
        // removed when the screen closes, so a later launch does not receive the same lists.
        if (isFinishing() && mImageEvent != null) {
            EventBus.getDefault().removeStickyEvent(mImageEvent);
        }
    }

    private void finishSelected(boolean submit) {
        Intent intent = getIntent();
        intent.putExtra("key_selected_image", (Serializable) mSelectedImages);
        // key_submit tells the caller whether submit (true) or back (false) ended the screen; both
        // paths return RESULT_OK with the current selection.
        intent.putExtra("key_submit", submit);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * 避免重复查找控件
     */
    class ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.submit_btn)
        TextView mSubmitBtn;

        @BindView(R.id.checkbox)
        InterceptCheckBox mCheckBox;

        @BindString(R.string.image_selector_title)
        String mTitleText;

        @BindString(R.string.image_selector_submit)
        String mSubmitText;

        @BindString(R.string.image_selector_tips)
        String mTipsText;

        ImageSelectorShowLargeImageFragment mShowLargeImageFragment;

        /**
         * @param view 表示当前Activity拿到的view
         */
        ViewHolder(View view) {
            // 绑定控件
            ButterKnife.bind(this, view);

            mShowLargeImageFragment = ImageSelectorShowLargeImageFragment.newInstance(mCurrentPosition, mImages);

            // 设置viewpager
            mShowLargeImageFragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Each page change updates the shared position, the title and the checkbox for
                    // the newly shown image.
                    mCurrentPosition = position;
                    mTitle.setText(String.format(mTitleText, mCurrentPosition + 1, mImages.size()));

                    Image image = mImages.get(mCurrentPosition);
                    boolean checked = mSelectedImages.contains(image);

                    // The box is set to match the selection, so the change listener, if it runs,
                    // finds nothing to add or remove.
                    mCheckBox.setChecked(checked);
                }
            });

            // fragment
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.image_container, mShowLargeImageFragment)
                    .commitAllowingStateLoss();

            // 设置复选框的拦截监听器
            mCheckBox.setOnInterceptListener(() -> {
                // Returns true, after a tip naming the maximum, only when the box is unticked and
                // the selection already holds mMaxSize images, e.g. 3 of 3. A ticked box always
                // gets false.
                if (!mCheckBox.isChecked() && mSelectedImages.size() >= mMaxSize) {
                    // 选择的数量超过范围，同时CheckBox当前未被选中
                    toast(String.format(mTipsText, mMaxSize));
                    return true;
                }
                return false;
            });

            // 设置复选框的点击监听器
            mCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                // The change applies to the image on the current page. The contains checks keep
                // the selection free of duplicates and make repeated calls harmless.
                Image image = mImages.get(mCurrentPosition);
                if (checked) {
                    // 选中 处理选中的图片集合
                    if (!mSelectedImages.contains(image)) {
                        mSelectedImages.add(image);
                    }
                } else {
                    // 取消选中
                    if (mSelectedImages.contains(image)) {
                        mSelectedImages.remove(image);
                    }
                }
                // Submit label, e.g. 2 chosen with a maximum of 3 formats the string with 2 and 3.
                mSubmitBtn.setText(String.format(mSubmitText, mSelectedImages.size(), mMaxSize));
            });

            mTitle.setText(String.format(mTitleText, mCurrentPosition + 1, mImages.size()));
            mSubmitBtn.setText(String.format(mSubmitText, mSelectedImages.size(), mMaxSize));

            Image image = mImages.get(mCurrentPosition);
            // The listeners are attached first, so this initial tick passes through the change
            // listener; the duplicate check keeps that harmless.
            mCheckBox.setChecked(mSelectedImages.contains(image));
        }

        @OnClick({R.id.back_btn, R.id.submit_btn})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_btn:
                    // Back also returns the selection, flagged as not submitted.
                    finishSelected(false);
                    break;
                case R.id.submit_btn:
                    // With a single-image limit and nothing chosen, submit first ticks the current
                    // image. The change listener then adds it, so the result carries that image.
                    if (mMaxSize == 1 && mSelectedImages.isEmpty()) {
                        mCheckBox.setChecked(true);
                    }
                    finishSelected(true);
                    break;
            }
        }
    }
}
