/*
 * Shows download tasks with a pause or resume icon, a percentage and a progress bar, plus an
 * optional multi-select mode. edit(true) starts an empty selection and edit(false) drops it;
 * checkbox visibility is set only in convert, so rows need rebinding after edit. Checkbox changes
 * add or remove the row's item in the selection list that getSelectedList hands out.
 */
package com.vector.maguatifen.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.greendao.model.CourseDownload;

import java.util.ArrayList;
import java.util.List;

public class DownloadListAdapter extends BaseQuickAdapter<CourseDownload, BaseViewHolder> {

    /**
     * Null outside edit mode, so getSelectedList returns null then and the checkbox listener
     * ignores changes.
     */
    private List<CourseDownload> mSelectedList;

    public DownloadListAdapter(List<CourseDownload> items) {
        super(R.layout.download_list_item, items);
    }

    public void edit(boolean enable) {
        if (enable) {
            mSelectedList = new ArrayList<>();
        } else {
            mSelectedList = null;
        }
    }

    public List<CourseDownload> getSelectedList() {
        return mSelectedList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDownload item) {
        helper.setText(R.id.title, item.getCourseChapterName());
        // Statuses 0 and 1 show the pause icon and -1 and 2 the resume icon; any other status,
        // e.g. 5, first resets the item's own progress to 0, so the row shows 0%.
        switch (item.getStatus()) {
            case -1:
                helper.setImageResource(R.id.image, R.mipmap.ic_download_resume);
                break;
            case 0:
            case 1:
                helper.setImageResource(R.id.image, R.mipmap.ic_download_pause);
                break;
            case 2:
                helper.setImageResource(R.id.image, R.mipmap.ic_download_resume);
                break;
            default:
                item.setProgress(0);
                helper.setImageResource(R.id.image, R.mipmap.ic_download_resume);
                break;
        }
        helper.setText(R.id.progress, item.getProgress() + "%");
        ((ProgressBar)helper.getView(R.id.progress_bar)).setProgress(item.getProgress());
        helper.setGone(R.id.checkbox, mSelectedList != null);
        // A recycled holder's old listener still holds the previous item, so calling setChecked
        // first would add or remove that item instead.
        helper.setOnCheckedChangeListener(R.id.checkbox, null);     // 更新CheckBox状态前必须先清楚原来的onCheckedChangeListener
        // contains uses the item's equals, so a checked row stays checked after rebinding while
        // the same item is in the list.
        helper.setChecked(R.id.checkbox, mSelectedList != null && mSelectedList.contains(item));
        helper.setOnCheckedChangeListener(R.id.checkbox, (buttonView, isChecked) -> {
            if (mSelectedList == null) {
                return;
            }
            if (isChecked) {
                mSelectedList.add(item);
            } else {
                mSelectedList.remove(item);
            }
        });
    }
}
