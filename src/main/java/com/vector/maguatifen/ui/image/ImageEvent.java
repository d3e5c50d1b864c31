package com.vector.maguatifen.ui.image;

import java.util.List;

/**
 * Sticky event that hands the shown images and the selection to the large image screen. The
 * lists are shared, not copied.
 */
public class ImageEvent {

    private List<Image> mImages;
    private List<Image> mSelectedImages;

    public ImageEvent(List<Image> images, List<Image> selectedImages) {
        mImages = images;
        mSelectedImages = selectedImages;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public List<Image> getSelectedImages() {
        return mSelectedImages;
    }
}
