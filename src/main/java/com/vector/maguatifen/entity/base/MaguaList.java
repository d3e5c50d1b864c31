package com.vector.maguatifen.entity.base;

import java.util.List;

/**
 * One page of records; pages is the total page count.
 */
public class MaguaList<T> {
    private List<T> records;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
