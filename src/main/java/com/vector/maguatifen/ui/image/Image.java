package com.vector.maguatifen.ui.image;

import java.io.Serializable;

/**
 * One image on the device. Serializable, because selections travel in Intents and Bundles; two
 * images are equal when their paths are, so a selection still matches after it was copied.
 */
public class Image implements Serializable {

    private String path;
    private String name;
    private long dateAdded;
    private long dateModified;

    public Image(String path, String name, long dateAdded, long dateModified) {
        this.path = path;
        this.name = name;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Image)) return false;
        Image other = (Image) o;
        return path != null ? path.equals(other.path) : other.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
