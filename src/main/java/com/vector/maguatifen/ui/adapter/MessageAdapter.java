/*
 * Lists user messages with time and content, drawing the same icon resource on every row.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.UserMessage;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<UserMessage, BaseViewHolder> {

    /**
     * Drawable resource id given at construction and applied to each row unchanged.
     */
    private int icon;

    public MessageAdapter(List<UserMessage> items, int icon) {
        super(R.layout.message_item, items);
        this.icon = icon;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessage item) {
        helper.setImageResource(R.id.icon,icon);
        helper.setText(R.id.time,item.getCreateTime());
        helper.setText(R.id.content,item.getContent());
    }
}
