/*
 * Shows one UserOrder received under "key_object": course cover, name, teacher, dates, order
 * number, payment channel and prices. Up to three action buttons are shown, and their visibility
 * follows the order's status. The buttons open the course, pick a mailing address, or write a
 * review; the latter two set mResumeRunnable to collect the result that the other screen leaves as
 * a sticky EventBus event. An address is sent through the presenter as EId.EXPRESS_WAYBILL, and
 * response hides the address button on success. A review result is the OkEvent from
 * OrderCommentActivity, which marks the order as evaluated locally.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.network.ImageLoader;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.OrderDetailActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.OrderDetailPresenter;
import com.vector.maguatifen.entity.event.OkEvent;
import com.vector.maguatifen.entity.vo.UserAddress;
import com.vector.maguatifen.entity.vo.UserOrder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseEmvpActivity implements View.OnClickListener {

    private OrderDetailActivityBinding mBinding;

    @Inject
    OrderDetailPresenter mPresenter;

    private UserOrder mUserOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OrderDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mUserOrder = (UserOrder) getIntent().getSerializableExtra("key_object");
        bindData();
        mPresenter.addHandler(this);
    }

    private void bindData() {
        ImageLoader.displayAvatar(mContext, NetworkConfig.getImageUrl(mUserOrder.getCourseCoverUrl()), mBinding.avatar);
        mBinding.title2.setText(mUserOrder.getCourseName());
        mBinding.title2.setText(mUserOrder.getCourseName());
        // With no teacher name the row is hidden instead of showing an empty label.
        if (mUserOrder.getTeacherName() != null) {
            mBinding.teacherName.setText("讲师：" + mUserOrder.getTeacherName());
        } else {
            mBinding.teacherName.setVisibility(View.GONE);
        }
        StringBuilder time = new StringBuilder();
        if (mUserOrder.getStartDate() != null) {
            time.append(mUserOrder.getStartDate());
            time.append("-");
        }
        if (mUserOrder.getEndDate() != null) {
            time.append(mUserOrder.getEndDate());
        }
        mBinding.time.setText(time);

        mBinding.orderNo.setText(mUserOrder.getOrderNo());
        mBinding.createdTime.setText(mUserOrder.getCreateTime());
        mBinding.payTime.setText(mUserOrder.getCreateTime());

        mBinding.payClass.setText(mUserOrder.getCourseName());
        // Maps the numeric channel code to a label; any code not listed here falls through to
        // "免费".
        switch (mUserOrder.getPayChannelCode()) {
            case 30:
                mBinding.payType.setText("兑换码兑换");
                break;
            case 20:
                mBinding.payType.setText("支付宝APP支付");
                break;
            case 21:
                mBinding.payType.setText("支付宝网页支付");
                break;
            case 10:
                mBinding.payType.setText("微信APP支付");
                break;
            case 11:
                mBinding.payType.setText("微信小程序支付");
                break;
            case 12:
                mBinding.payType.setText("微信公众号支付");
                break;
            case 13:
                mBinding.payType.setText("微信H5支付");
                break;
            default:
                mBinding.payType.setText("免费");
                break;
        }

        // stripTrailingZeros plus toPlainString gives compact text: 12.50 becomes "12.5", and
        // 100.00 becomes "100" rather than "1E+2".
        String amountString = mUserOrder.getAmount().stripTrailingZeros().toPlainString();
        mBinding.price.setText("￥" + amountString);
        String actualAmount = mUserOrder.getActualAmount().stripTrailingZeros().toPlainString();
        // Free is judged from amountString. A zero amount such as 0.00 becomes "0" and shows "免费"
        // instead of a price.
        if ("0".equals(amountString)) {
            mBinding.totalPrice.setText("免费");
        } else {
            mBinding.totalPrice.setText("￥" + actualAmount);
        }

        // The buttons are only ever hidden here. The first shows only when payment status is 5,
        // the second only while mail is needed and no address exists, the third only while
        // evaluate status is 1.
        if (mUserOrder.getPaymentStatus() != 5) {
            mBinding.button0.setVisibility(View.GONE);
        }
        if (!"Y".equals(mUserOrder.getIsNeedMail()) || "Y".equals(mUserOrder.getHasAddress())) {
            mBinding.button1.setVisibility(View.GONE);
        }
        if (mUserOrder.getEvaluateStatus() != 1) {
            mBinding.button2.setVisibility(View.GONE);
        }
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case EId.EXPRESS_WAYBILL:
                if (event.isSuccess()) {
                    // The local order is updated too, so its state matches the rule that hid
                    // button1 in bindData.
                    mUserOrder.setHasAddress("Y");
                    mBinding.button1.setVisibility(View.GONE);
                    toast("添加成功");
                } else {
                    toast(event.getBody(String.class));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button0:
                Display.startActivityAndId(mContext, CourseDetailActivity.class, mUserOrder.getCourseId());
                break;
            case R.id.button1:
                Display.startActivityAndType(mContext, UserAddressActivity.class, "selectAddress");
                // Set after the picker is launched. When run, it takes the sticky UserAddress and
                // removes it so a later run does not reuse it, then requests a waybill for this
                // order's payOrderId. Nothing is sent if no address was left.
                mResumeRunnable = () -> {
                    UserAddress userAddress = EventBus.getDefault().getStickyEvent(UserAddress.class);
                    if (userAddress != null) {
                        EventBus.getDefault().removeStickyEvent(userAddress);
                        mPresenter.request(EId.EXPRESS_WAYBILL, mUserOrder.getPayOrderId(), userAddress);
                    }
                };
                break;
            case R.id.button2:
                Display.startActivityAndObject(mContext, OrderCommentActivity.class, mUserOrder);
                mResumeRunnable = () -> {
                    // removeStickyEvent(Class) both fetches and clears the OkEvent posted by
                    // OrderCommentActivity. A null result means no review was submitted, so the
                    // button stays.
                    OkEvent okEvent = EventBus.getDefault().removeStickyEvent(OkEvent.class);
                    if (okEvent != null) {
                        // Status 2 is not 1, the only value that shows button2, so the local order
                        // agrees with the hidden button.
                        mUserOrder.setEvaluateStatus(2);
                        mBinding.button2.setVisibility(View.GONE);
                    }
                };
                break;
        }
    }
}
