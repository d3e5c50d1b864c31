/*
 * Renders order rows: course title, a date range, a status label from the payment status, the
 * amount, and three action buttons. Each button is shown by its own condition and its clicks are
 * routed to the adapter's child-click listener.
 */
package com.vector.maguatifen.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vector.maguatifen.R;
import com.vector.maguatifen.entity.vo.UserOrder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<UserOrder, BaseViewHolder> {

    public OrderAdapter(List<UserOrder> items) {
        super(R.layout.order_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrder item) {
        helper.setText(R.id.title, item.getCourseName());

        StringBuilder timeSb = new StringBuilder();

        // Start and end are joined by "到"; only a start gives "start到", only an end gives the end
        // alone, and neither leaves the text empty, which hides the view.
        if (item.getStartDate() != null) {
            timeSb.append(item.getStartDate());
            timeSb.append("到");
        }

        if (item.getEndDate() != null) {
            timeSb.append(item.getEndDate());
        }

        helper.setVisible(R.id.time, timeSb.length() > 0);
        helper.setText(R.id.time, timeSb);

        // setGone shows the view when the condition holds: button0 only for payment status 5,
        // button1 when mail is needed but no address is set, button2 when the evaluate status is
        // 1.
        helper.setGone(R.id.button0, item.getPaymentStatus() == 5);
        helper.setGone(R.id.button1, "Y".equals(item.getIsNeedMail())
                && !"Y".equals(item.getHasAddress()));
        helper.setGone(R.id.button2, item.getEvaluateStatus() == 1);


        // Statuses 1 to 4 have their own labels; 5 and any other value show the completed label.
        switch (item.getPaymentStatus()) {
            case 1: {
                helper.setText(R.id.status, "未支付");
                break;
            }
            case 2: {
                helper.setText(R.id.status, "已支付");
                break;
            }
            case 3: {
                helper.setText(R.id.status, "退款中");
                break;
            }
            case 4: {
                helper.setText(R.id.status, "已退款");
                break;
            }
            default: {
                helper.setText(R.id.status, "已完成");
                break;
            }
        }
        // Clicks on these children go to the adapter's child-click listener, which tells the
        // buttons apart by view id.
        helper.addOnClickListener(R.id.button0,R.id.button1,R.id.button2);
        // stripTrailingZeros removes padding zeros, so 25.00 prints as "￥25".
        helper.setText(R.id.price, "￥" + item.getAmount().stripTrailingZeros().toPlainString());
    }
}
