/*
 * List adapter for the folder picker. Each row shows a folder's first image as a thumbnail, its
 * name and its image count in parentheses. getView inflates a row once, stores its ViewHolder in
 * the row's tag and reuses both when a recycled view comes back, then bindData fills the row.
 * Replacing the folder list through setImageFolders invalidates the list so rows are rebuilt.
 */
package com.vector.maguatifen.ui.image;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vector.maguatifen.R;
import com.vector.maguatifen.util.UriUtils;

import java.io.File;
import java.util.List;

/**
 * 图片选择器:显示文件夹适配器
 */

public class ImageSelectorShowFolderAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports zero rows.
     */
    private List<ImageFolder> mImageFolders;
    private Context mContext;

    public ImageSelectorShowFolderAdapter(List<ImageFolder> imageFolders, Context context) {
        mImageFolders = imageFolders;
        mContext = context;
    }

    public List<ImageFolder> getImageFolders() {
        return mImageFolders;
    }

    public void setImageFolders(List<ImageFolder> imageFolders) {
        mImageFolders = imageFolders;
        // Signals the attached list that the old data is no longer valid.
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return mImageFolders == null ? 0 : mImageFolders.size();
    }

    @Override
    public Object getItem(int position) {
        return mImageFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageFolder imageFolder = mImageFolders.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the list view attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.image_selector_show_folder_item, null, false);

            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder so recycled rows skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.bindData(imageFolder);

        return convertView;
    }

    /**
     * 避免重复查找控件
     */
    class ViewHolder {

        @BindView(R.id.image)
        ImageView mImageView;

        @BindView(R.id.name)
        TextView mName;

        @BindView(R.id.num)
        TextView mNum;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        private void bindData(ImageFolder imageFolder) {
            // An empty folder skips loading, so no thumbnail request is made for it.
            if (!imageFolder.getImages().isEmpty()) {
                String path = imageFolder.getImages().get(0).getPath();
                // The file path is turned into a content Uri before loading.
                Uri imageUri = UriUtils.getImageContentUri(mContext, new File(path));
                Glide.with(mContext)
                        .load(imageUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mImageView);
            }
            mName.setText(imageFolder.getName());
            // Count text, e.g. a folder of 12 images shows (12).
            mNum.setText("(" + imageFolder.getImages().size() + ")");
        }
    }
}
