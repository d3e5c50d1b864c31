/*
 * Holds the submit button, the image container and the adapter of an image selector screen,
 * together with the selection limit, so that other code can update them in one place. The setters
 * must run before setFolderImage or setSubmitButtonText, which use these references directly.
 */
package com.vector.maguatifen.ui.image;

import android.view.View;
import android.widget.TextView;

public class ImageSelectorViewRoper {

    private int mMaxSize;

    private TextView mSubmitButton;

    private View mImageContainer;

    private ImageSelectorAdapter mAdapter;

    public ImageSelectorViewRoper(int maxSize) {
        mMaxSize = maxSize;
    }

    public TextView getSubmitButton() {
        return mSubmitButton;
    }

    public void setSubmitButton(TextView submitButton) {
        mSubmitButton = submitButton;
    }

    /**
     * The label shows the selected count against the limit; for example, 2 selected with a limit
     * of 9 reads "完成(2/9)".
     */
    public void setSubmitButtonText(int currentSelectedImage) {
        mSubmitButton.setText("完成" + "(" + currentSelectedImage + "/" + mMaxSize + ")");
    }

    public void setImageContainer(View imageContainer) {
        mImageContainer = imageContainer;
    }

    public View getImageContainer() {
        return mImageContainer;
    }

    /**
     * Replaces the adapter's images with those of the folder, then makes the container visible.
     */
    public void setFolderImage(ImageFolder folderImage) {
        mAdapter.setImages(folderImage.getImages());
        mImageContainer.setVisibility(View.VISIBLE);
    }

    public void setAdapter(ImageSelectorAdapter adapter) {
        mAdapter = adapter;
    }
}
