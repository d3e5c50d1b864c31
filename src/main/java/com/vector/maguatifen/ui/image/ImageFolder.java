package com.vector.maguatifen.ui.image;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of device images, named after its directory; it starts with an empty image list.
 */
public class ImageFolder {

    private String name;
    private String path;
    private List<Image> images = new ArrayList<>();

    public ImageFolder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void addImage(Image image) {
        images.add(image);
    }
}
