/*
 * Binds per-course download summaries to rows: the course name and a count line such as 3 followed
 * by the videos label.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.CourseDownloadCount;

import java.util.List;

public class DownloadManagerAdapter extends BaseQuickAdapter<CourseDownloadCount, BaseViewHolder> {

    public DownloadManagerAdapter(List<CourseDownloadCount> items) {
        super(R.layout.download_manager_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDownloadCount item) {
        helper.setText(R.id.title, item.getCourseName());
        // The count is joined as it is, so an empty course shows 0 videos.
        helper.setText(R.id.desc, item.getCount() + "个视频");
    }
}
