/*
 * Supplies the selector grid. Position 0 is always a camera cell, and positions 1 to n show
 * mImages[position - 1]. Cells are sized from the screen width into three columns. Each image
 * cell's ViewHolder shows whether its image is in the selected list and toggles it with the select
 * button, up to mMaxSize, reporting the new count to the roper. Tapping the image posts a sticky
 * ImageEvent with both lists and opens the large-image preview with request 3. The selected list
 * is the same object the activity holds, so edits here are visible there until either side
 * replaces it.
 */
package com.vector.maguatifen.ui.image;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.app.BaseActivity;
import com.vector.maguatifen.util.UriUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 展示图片地址的List
 */
public class ImageSelectorAdapter extends BaseAdapter {

    /**
     * getViewTypeCount returns 2, so the two type values must stay 0 and 1.
     */
    private final static int TYPE_CONTENT = 0;

    private final static int TYPE_CAMERA = 1;

    private BaseActivity mContext;

    private List<Image> mImages;

    /** 当前选中的图片 */
    private List<Image> mSelectedImages;

    private int mMaxSize;

    private int mMargin;

    private int mItemSize;

    private ImageSelectorViewRoper mRoper;

    public ImageSelectorAdapter(BaseActivity context, List<Image> images, List<Image> selectedImages, int maxSize) {
        mContext = context;
        mImages = images;
        mSelectedImages = selectedImages;
        mMaxSize = maxSize;
        mMargin = context.getResources().getDimensionPixelSize(R.dimen.grid_view_divider);
        // Three columns with four gaps. Example: a width of 1080 and a margin of 6 give (1080 -
        // 24) / 3 = 352.
        mItemSize = (App.sScreenWidth - mMargin * 4) / 3;
    }

    @Override
    public int getCount() {
        // The extra 1 is the camera cell, which is still shown when the list is null.
        return mImages == null ? 1 : mImages.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions of 1 and above, because of the camera offset.
        return mImages.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CAMERA : TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder stays null for the camera cell, so no image binding happens below.
        ViewHolder viewHolder = null;
        switch (getItemViewType(position)) {
            case TYPE_CONTENT:
                // Recycled views carry their holder in the tag. The split into two view types
                // means a content cell never receives a camera view.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.image_selector_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) convertView.getLayoutParams();
                    layoutParams.width = mItemSize;
                    // Each cell is one margin taller than it is wide.
                    layoutParams.height = mItemSize + mMargin;
                    convertView.setLayoutParams(layoutParams);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                break;
            case TYPE_CAMERA:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.image_selector_camera_item, parent, false);
                    AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) convertView.getLayoutParams();
                    layoutParams.width = mItemSize;
                    layoutParams.height = mItemSize + mMargin;
                    convertView.setLayoutParams(layoutParams);
                }
                break;
        }

        if (viewHolder != null) {
            // The shifted index is also what the preview receives as "key_position".
            viewHolder.bindData(position - 1, mImages.get(position - 1));
        }
        return convertView;
    }

    public void setImages(List<Image> images) {
        mImages = images;
        notifyDataSetChanged();
    }

    /**
     * After this, add and remove in the holders edit the new list.
     */
    public void setSelectedImages(List<Image> images) {
        mSelectedImages = images;
        notifyDataSetChanged();
    }

    public ImageSelectorViewRoper getRoper() {
        return mRoper;
    }

    public void setRoper(ImageSelectorViewRoper roper) {
        mRoper = roper;
    }

    /**
     * A holder is reused across positions, so bindData resets all of its visible state each time.
     */
    class ViewHolder {

        @BindView(R.id.image)
        ImageView mImageView;

        @BindView(R.id.selected_foregroup)
        View mForegroup;

        @BindView(R.id.checkbox)
        CheckBox mCheckbox;

        private Image mImage;

        private int mPosition;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The checkbox is disabled so only the select button changes it, through code.
            mCheckbox.setEnabled(false);
        }

        private void bindData(int position, Image image) {
            mPosition = position;
            mImage = image;

            // Membership in the selected list decides both the overlay and the check.
            if (mSelectedImages.contains(image)) {
                mForegroup.setVisibility(View.VISIBLE);
                mCheckbox.setChecked(true);
            } else {
                mForegroup.setVisibility(View.GONE);
                mCheckbox.setChecked(false);
            }

            // The image loads through a content URI built from the file path, skipping the disk
            // cache and showing a placeholder until it is ready.
            Glide
                    .with(mContext)
                    .load(UriUtils.getImageContentUri(mContext, new File(image.getPath())))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_default_1_1)
                    .into(mImageView);
        }

        private void add() {
            mSelectedImages.add(mImage);
            mRoper.setSubmitButtonText(mSelectedImages.size());
        }

        private void remove() {
            mSelectedImages.remove(mImage);
            mRoper.setSubmitButtonText(mSelectedImages.size());
        }

        @OnClick(value = {R.id.image, R.id.select_btn})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.image:
                    Intent intent = new Intent(mContext, ImageSelectorShowLargeImageActivity.class);
                    intent.putExtra("key_max_size", mMaxSize);
                    intent.putExtra("key_position", mPosition);
                    // A sticky post keeps the event available for the preview screen to receive
                    // after it starts.
                    EventBus.getDefault().postSticky(new ImageEvent(mImages, mSelectedImages));
                    // mContext is the hosting activity, so the result reaches its request-3 case.
                    mContext.startActivityForResult(intent, 3);
                    break;
                case R.id.select_btn:
                    // The checkbox state, set by bindData, decides the direction of the toggle.
                    // Example: with a limit of 3 and three images selected, tapping an unchecked
                    // cell only shows the toast.
                    if (mCheckbox.isChecked()) {
                        mForegroup.setVisibility(View.GONE);
                        mCheckbox.setChecked(false);
                        remove();
                    } else {
                        if (mSelectedImages.size() >= mMaxSize) {
                            mContext.toast("最多只能选择" + mMaxSize + "张图片");
                        } else {
                            mForegroup.setVisibility(View.VISIBLE);
                            mCheckbox.setChecked(true);
                            add();
                        }
                    }
                    break;
            }
        }
    }
}
