/*
 * Fragment showing the folder list; tapping a row hands that folder to the ImageSelectorViewRoper
 * given through setRoper. Folders may arrive before or after onInit. Before, they are kept and
 * used when the adapter is built; after, they go straight to the adapter.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择器:选择文件夹
 */

public class ImageSelectorShowFolderFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private List<ImageFolder> mImageFolders;

    private ListView mListView;

    private ImageSelectorShowFolderAdapter mAdapter;

    private ImageSelectorViewRoper mRoper;

    @Override
    protected int getLayoutId() {
        return R.layout.image_selector_show_folder_fragment;
    }

    @Override
    protected void onInit() {
        // mParent is cast to ListView, so it must be one or this throws.
        mListView = (ListView) mParent;
        mListView.setOnItemClickListener(this);

        // Without earlier folders an empty list is used, so the adapter starts with zero rows
        // instead of null.
        if (mImageFolders == null) {
            mImageFolders = new ArrayList<>();
        }
        mAdapter = new ImageSelectorShowFolderAdapter(mImageFolders, mContext);
        mListView.setAdapter(mAdapter);
    }

    public void setImageFolders(List<ImageFolder> imageFolders) {
        mImageFolders = imageFolders;
        if (mAdapter != null) {
            mAdapter.setImageFolders(imageFolders);
        }
    }

    public void setRoper(ImageSelectorViewRoper roper) {
        mRoper = roper;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ImageFolder imageFolder = (ImageFolder) mAdapter.getItem(position);
        // setRoper must have run before the first tap.
        mRoper.setFolderImage(imageFolder);
    }

}
