package com.vector.maguatifen.entity.vo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A named group of chapters; item type 3 and level 0 of the expandable chapter list. chapterList
 * comes from the server and may be null; the sub-items are added from it by the caller.
 */
public class CourseChapterGroup extends AbstractExpandableItem<CourseChapter> implements MultiItemEntity {
    private String groupName;
    private List<CourseChapter> chapterList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<CourseChapter> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<CourseChapter> chapterList) {
        this.chapterList = chapterList;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
