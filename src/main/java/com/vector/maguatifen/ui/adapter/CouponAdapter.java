/*
 * Binds coupons to list rows: the amount, a minimum-spend line, the name and a validity line, with
 * the row layout chosen by status. Status 1 uses one layout and is the only status whose rows
 * register taps on the go view; any other status uses the second layout.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.Coupon;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    private int status;

    public CouponAdapter(List<Coupon> items, int status) {
        super(status == 1 ? R.layout.coupon_item : R.layout.coupon_item2, items);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        // A null item shows the literal text null in the price view and skips every other field.
        if (item == null) {
            helper.setText(R.id.price, "null");
            return;
        }
        // stripTrailingZeros turns 10.00 into 1E+1 and toPlainString prints that as 10, so whole
        // amounts show no decimals.
        helper.setText(R.id.price, item.getAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.desc, "满" + item.getValidAmount().stripTrailingZeros().toPlainString() + "元可用");
        helper.setText(R.id.title, item.getCouponName());
        // A valid-day value of -1 marks a coupon that never expires, shown as permanently valid.
        if (item.getValidDay() == -1) {
            helper.setText(R.id.time, "永久有效");
        } else {
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append("有效期至：");
            if (item.getBeginTime() != null) {
                // Only the text before the first space is kept, so a date followed by a time keeps
                // just the date; either bound may be null and is then left out.
                textBuilder.append(item.getBeginTime().split(" ")[0]);
                textBuilder.append("至");
            }
            if (item.getEndTime() != null) {
                textBuilder.append(item.getEndTime().split(" ")[0]);
            }
            helper.setText(R.id.time, textBuilder);
        }
        if (status == 1) {
            helper.addOnClickListener(R.id.go);
        }
    }
}
