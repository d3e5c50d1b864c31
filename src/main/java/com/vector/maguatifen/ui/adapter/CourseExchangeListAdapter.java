/*
 * Binds course exchange records to rows showing the course name and the creation time.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.CourseExchange;

import java.util.List;

public class CourseExchangeListAdapter extends BaseQuickAdapter<CourseExchange, BaseViewHolder> {

    public CourseExchangeListAdapter(List<CourseExchange> items) {
        super(R.layout.course_exchange_list_adapter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseExchange item) {
        helper.setText(R.id.title, item.getCourseName());
        helper.setText(R.id.time, item.getCreateTime());

        // Registers the go view so its taps reach the adapter's child click listener with the
        // row's position, apart from the row's own click.
        helper.addOnClickListener(R.id.go);
    }
}
