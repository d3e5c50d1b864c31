/*
 * Binds distribution earnings records to rows: the course cover image, the course name and a total
 * earnings line.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.emvp.network.ImageLoader;
import com.vector.maguatifen.R;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.entity.vo.AgentBill;

import java.util.List;

public class DistributionBillAdapter extends BaseQuickAdapter<AgentBill, BaseViewHolder> {

    public DistributionBillAdapter(List<AgentBill> items) {
        super(R.layout.distribution_bill_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBill item) {
        // The cover path is expanded to a full URL by NetworkConfig.getImageUrl before loading.
        ImageLoader.display(mContext, NetworkConfig.getImageUrl(item.getCourseCoverUrl()), helper.getView(R.id.image));
        helper.setText(R.id.title, item.getCourseName());
        // The amount is appended in its default string form, so unlike the coupon rows no trailing
        // zeros are trimmed here.
        helper.setText(R.id.count, "累计收益" + item.getAmount());
    }
}
