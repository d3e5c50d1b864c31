/*
 * Shows a two-level, expandable chapter list in which each row's view type picks its layout: type
 * 3 rows are chapter groups and type 1 rows are chapters. A group row shows its name and an arrow
 * whose angle follows the group's expanded flag, and tapping it calls the base adapter's expand or
 * collapse for that row. A chapter row shows its name, a type label and a download state, and
 * registers taps on its download view.
 */
package com.vector.maguatifen.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.CourseChapter;
import com.vector.maguatifen.entity.vo.CourseChapterGroup;

import java.util.List;

public class CourseChapterExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public CourseChapterExpandableAdapter(List<T> items) {
        super(items);
        // 3: chapter group, 1: chapter
        addItemType(3, R.layout.course_chapter_group_item);
        addItemType(1, R.layout.course_chapter_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 3:
                CourseChapterGroup group = (CourseChapterGroup) item;
                helper.setText(R.id.group_name, group.getGroupName());
                ImageView indicator = helper.getView(R.id.indicator);
                if (group.isExpanded()) {
                    // The 1 ms animation snaps a recycled arrow to the right angle at bind time
                    // with no visible motion, since the view may still hold the angle of another
                    // group.
                    indicator.animate().rotation(180).setDuration(1);
                } else {
                    indicator.animate().rotation(0).setDuration(1);
                }
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at tap time, because expanding or collapsing groups
                    // above shifts this row.
                    int position = helper.getAdapterPosition();
                    if (group.isExpanded()) {
                        collapse(position);
                        indicator.animate().rotation(0).setDuration(200);
                    } else {
                        expand(position);
                        indicator.animate().rotation(180).setDuration(200);
                    }
                });
                break;
            case 1:
                CourseChapter chapter = (CourseChapter) item;
                helper.setText(R.id.name, chapter.getName());
                int type = chapter.getType();
                helper.setText(R.id.type, type == 1 ? "直播课程" : (type == 2 ? "录播课程" : "综合课程"));
                helper.addOnClickListener(R.id.status_download);
                // Null and non-null progress set the tip view the opposite way; among non-null
                // values a negative one reads as failed, and e.g. 45 shows as 45%.
                if (chapter.getProgress() == null) {
                    helper.setGone(R.id.status_download_tip, true);
                    helper.setText(R.id.percent, "下载");
                } else {
                    helper.setGone(R.id.status_download_tip, false);
                    if (chapter.getProgress() < 0) {
                        helper.setText(R.id.percent, "下载失败");
                    } else {
                        helper.setText(R.id.percent, chapter.getProgress() + "%");
                    }
                }
                break;
        }
    }

}
