/*
 * Fills each calendar row with a live lesson's course name and its time span, written as start, a
 * hyphen, then end.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.LiveDay;

import java.util.List;

public class CourseCalendarAdapter extends BaseQuickAdapter<LiveDay, BaseViewHolder> {

    public CourseCalendarAdapter(List<LiveDay> items) {
        super(R.layout.course_calendar_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDay item) {
        helper.setText(R.id.title, item.getCourseName());
        // Values are joined as given, so a null start or end prints as null.
        helper.setText(R.id.time, item.getClassTimeStart() + "-" + item.getClassTimeEnd());
    }
}
