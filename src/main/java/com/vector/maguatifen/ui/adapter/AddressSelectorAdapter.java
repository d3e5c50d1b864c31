/*
 * Renders a list of district-like items, each row showing its name; the row whose id equals the
 * chosen id is drawn in fake bold with the yes view shown, and all other rows are plain with that
 * view hidden.
 */
package com.vector.maguatifen.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.IDistrict;

import java.util.List;

public class AddressSelectorAdapter<T extends IDistrict> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Starts at 0 until setId is called, so no row is marked unless an item's id is 0; rows only
     * pick up a new id when they are bound again.
     */
    private long id = 0L;

    public AddressSelectorAdapter(List<T> items) {
        super(R.layout.address_selector_item, items);
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.name, item.getName());
        ((TextView)helper.getView(R.id.name)).getPaint().setFakeBoldText(item.getId() == id);
        helper.setGone(R.id.yes, item.getId() == id);
    }
}
