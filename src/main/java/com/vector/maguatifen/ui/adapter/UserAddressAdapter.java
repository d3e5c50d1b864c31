/*
 * Lists saved addresses with name, phone, a one-line address built from whichever parts are
 * present, and a marker on the default entry.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.UserAddress;

import java.util.List;

public class UserAddressAdapter extends BaseQuickAdapter<UserAddress, BaseViewHolder> {

    public UserAddressAdapter(List<UserAddress> items) {
        super(R.layout.user_address_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddress item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.phone, item.getTelephone());

        StringBuilder sb = new StringBuilder();

        // Null parts are skipped, each followed by one space; province "P", null city, district
        // "D" and address "A" give "P D A".
        if (item.getProvinceName() != null) {
            sb.append(item.getProvinceName());
            sb.append(" ");
        }

        if (item.getCityName() != null) {
            sb.append(item.getCityName());
            sb.append(" ");
        }

        if (item.getDistrictName() != null) {
            sb.append(item.getDistrictName());
            sb.append(" ");
        }

        if (item.getAddress() != null) {
            sb.append(item.getAddress());
        }
        helper.setText(R.id.address, sb.toString());
        // The default marker is shown only when isDefault is exactly "Y"; null or any other value
        // hides it.
        helper.setGone(R.id.def, "Y".equals(item.getIsDefault()));
    }
}
