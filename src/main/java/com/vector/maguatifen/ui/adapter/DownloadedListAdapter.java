/*
 * Lists finished downloads by chapter name with a multi-select mode: edit(true) starts an empty
 * selection, edit(false) discards it, and checkboxes appear or hide once rows rebind.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.greendao.model.CourseDownload;

import java.util.ArrayList;
import java.util.List;

public class DownloadedListAdapter extends BaseQuickAdapter<CourseDownload, BaseViewHolder> {

    /**
     * Null outside edit mode; the checkbox listener then ignores changes and getSelectedList
     * returns null.
     */
    private List<CourseDownload> mSelectedList;

    public DownloadedListAdapter(List<CourseDownload> items) {
        super(R.layout.downloaded_list_item, items);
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
        helper.setGone(R.id.checkbox, mSelectedList != null);
        // Without this, setChecked on a recycled row would fire the listener bound to its previous
        // item and change that item's selection.
        helper.setOnCheckedChangeListener(R.id.checkbox, null);     // 更新CheckBox状态前必须先清楚原来的onCheckedChangeListener
        // contains uses the item's equals, so a row stays checked across rebinding while the same
        // item remains selected.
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
