/*
 * Binds chapters to list rows showing the name prefixed by its sequence number and a period, a
 * type label and the class time.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.CourseChapter;

import java.util.List;

public class CourseChapterAdapter extends BaseQuickAdapter<CourseChapter, BaseViewHolder> {

    public CourseChapterAdapter(List<CourseChapter> items) {
        super(R.layout.course_chapter_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChapter item) {
        helper.setText(R.id.name, item.getSeq() + ". " + item.getName());
        int type = item.getType();
        // Type 1 gets the live label and 2 the recorded label; every other value, including 0,
        // falls to the mixed-course label.
        helper.setText(R.id.type, type == 1 ? "直播课程" : (type == 2 ? "录播课程" : "综合课程"));
        helper.setText(R.id.time, item.getClassTime());
    }
}
