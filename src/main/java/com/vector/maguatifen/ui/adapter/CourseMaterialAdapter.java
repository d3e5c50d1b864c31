/*
 * Binds course materials to rows showing the name and a download state. The state is shown by
 * toggling the download, downloaded and tip views together and by setting a text label.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.CourseMaterial;

import java.util.List;

public class CourseMaterialAdapter extends BaseQuickAdapter<CourseMaterial, BaseViewHolder> {

    public CourseMaterialAdapter(List<CourseMaterial> items) {
        super(R.layout.course_material_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMaterial item) {
        helper.setText(R.id.name, item.getName());
        // Null means no download is recorded; it is drawn like an unfinished download but with the
        // Download label in place of a percentage.
        if (item.getDownPercent() != null) {
            // Below 100, e.g. 60, the row shows 60%; 100 or more counts as finished, flips all
            // three views the other way and shows the Download label again.
            if (item.getDownPercent() < 100) {
                helper.setGone(R.id.status_download, true);
                helper.setGone(R.id.status_downloaded, false);
                helper.setGone(R.id.status_download_tip, false);
                helper.setText(R.id.percent, item.getDownPercent() + "%");
            } else {
                helper.setGone(R.id.status_download, false);
                helper.setGone(R.id.status_downloaded, true);
                helper.setGone(R.id.status_download_tip, true);
                helper.setText(R.id.percent, "下载");
            }
        } else {
            helper.setGone(R.id.status_download, true);
            helper.setGone(R.id.status_downloaded, false);
            helper.setGone(R.id.status_download_tip, false);
            helper.setText(R.id.percent, "下载");
        }

        // Taps on the download view are registered in every state, including a finished one.
        helper.addOnClickListener(R.id.status_download);
    }
}
