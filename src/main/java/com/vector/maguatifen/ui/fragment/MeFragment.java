/*
 * Runs the "me" tab: it shows the signed-in user's avatar, nickname and order count, and opens a
 * screen for each menu row. Presenter requests 1 and 5 (sent on init and on each resume) and
 * EId.LOGIN all come back through response, which hands the User body to bindData. EventBus login
 * and logout events start presenter requests, and logout also resets the header to its defaults.
 * Every menu click is gated on the login state held by mUserManager.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;

import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.network.ImageLoader;
import com.vector.logger.Logger;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.MeFragmentBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.MePresenter;
import com.vector.maguatifen.event.LoginCompletedEvent;
import com.vector.maguatifen.event.LogoutCompletedEvent;
import com.vector.maguatifen.greendao.model.User;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.activity.CouponActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeActivity;
import com.vector.maguatifen.ui.activity.DistributionActivity;
import com.vector.maguatifen.ui.activity.DownloadManagerActivity;
import com.vector.maguatifen.ui.activity.FeedbackActivity;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.MessageListActivity;
import com.vector.maguatifen.ui.activity.OrderActivity;
import com.vector.maguatifen.ui.activity.SettingActivity;
import com.vector.maguatifen.ui.activity.UserAddressActivity;
import com.vector.maguatifen.ui.activity.UserInfoActivity;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity;
import com.vector.maguatifen.ui.viewholder.CustomerServiceViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener for all menu rows and is registered with the presenter as
 * the handler that receives its responses.
 */
public class MeFragment extends BaseEmvpFragment implements View.OnClickListener {
    @Inject
    MePresenter mPresenter;

    @Inject
    UserManager mUserManager;

    private MeFragmentBinding mBinding;
    private Logger mLogger = Logger.getLogger();
    /**
     * Created on the first customer-service click and reused for later clicks.
     */
    private CustomerServiceViewHolder mCustomerServiceViewHolder;

    @Override
    protected View createView() {
        mBinding = MeFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();

        mBinding.advice.setOnClickListener(this);
        mBinding.avatarContainer.setOnClickListener(this);
        mBinding.message.setOnClickListener(this);
        mBinding.download.setOnClickListener(this);
        mBinding.customerService.setOnClickListener(this);
        mBinding.address.setOnClickListener(this);
        mBinding.coupon.setOnClickListener(this);
        mBinding.orderButton.setOnClickListener(this);
        mBinding.setting.setOnClickListener(this);
        mBinding.fav.setOnClickListener(this);
        mBinding.courseExchange.setOnClickListener(this);
        mBinding.distributionContainer.setOnClickListener(this);

        // Registration here is paired with unregister in onDestroy, so the subscriber methods only
        // receive events between those two calls.
        EventBus.getDefault().register(this);
        mPresenter.addHandler(this);

        // The reply arrives in response under event id 1, where a successful body fills the
        // header.
        mPresenter.request(1);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops later login or logout events from reaching a
        // fragment that is being torn down.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-requests the user on every resume, so changes made on other screens show up; the
        // reply is handled as event id 5.
        mPresenter.request(5);
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutCompletedEvent event) {
        mPresenter.request(EId.LOGOUT);

        // Passing null only works if mUserManager.isLogin() already returns false at this point,
        // because bindData reads user only in the logged-in branch.
        bindData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginCompletedEvent event) {
         mPresenter.request(EId.LOGIN);
    }

    /**
     * Events 1, 5 and EId.LOGIN are all treated the same way: on success the User body is bound,
     * and on failure the current header stays as it is. Any other event id is ignored.
     */
    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
                if (event.isSuccess()) {
                    User user = event.getBody(User.class);
                    bindData(user);
                }
                break;
            case 5:
                if (event.isSuccess()) {
                    User user = event.getBody(User.class);
                    bindData(user);
                }
                break;
            case EId.LOGIN:
                if (event.isSuccess()) {
                    User user = event.getBody(User.class);
                    bindData(user);
                }
                break;
        }
    }

    /**
     * The login state is decided by mUserManager and not by whether user is null, so user must be
     * non-null whenever the user is logged in. The "+ \"\"" concatenation turns the count into
     * text, for example 3 becomes "3".
     */
    private void bindData(User user) {
        if (mUserManager.isLogin()) {
            ImageLoader.displayAvatar(mContext, NetworkConfig.getImageUrl(user.getHeadImg()), mBinding.avatar);
            mBinding.nickName.setText(user.getNickName());
            mBinding.orderCounter.setText(user.getOrderCount() + "");
        } else {
            mBinding.avatar.setImageResource(R.drawable.ic_default_avatar);
            mBinding.nickName.setText("未登录");
            mBinding.orderCounter.setText("0");
        }
    }

    @Override
    public void onClick(View v) {
        // When logged out, every row (customer service included) opens LoginActivity instead of
        // its own target.
        if (!mUserManager.isLogin()) {
            Display.startActivity(mContext, LoginActivity.class);
            return;
        }

        switch (v.getId()) {
            case R.id.avatar_container:
                if (!mUserManager.isLogin()) {
                    Display.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Display.startActivity(getActivity(), UserInfoActivity.class);
                // When mResumeRunnable runs, it redraws the header from the user that mUserManager
                // now holds, so edits made in UserInfoActivity show up here.
                mResumeRunnable = () -> bindData(mUserManager.getUser());
                break;
            case R.id.advice:
                Display.startActivity(getActivity(), FeedbackActivity.class);
                break;
            case R.id.message:
                Display.startActivity(mContext, MessageListActivity.class);
                break;
            case R.id.download:
                Display.startActivity(mContext, DownloadManagerActivity.class);
                break;
            case R.id.customer_service:
                if (mCustomerServiceViewHolder == null) {
                    mCustomerServiceViewHolder = new CustomerServiceViewHolder(mContext);
                }
                mCustomerServiceViewHolder.show();
                break;
            case R.id.address:
                Display.startActivity(mContext, UserAddressActivity.class);
                break;
            case R.id.coupon:
                Display.startActivity(mContext, CouponActivity.class);
                break;
            case R.id.order_button:
                Display.startActivity(mContext, OrderActivity.class);
                break;
            case R.id.setting:
                Display.startActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.fav:
                Display.startActivity(getActivity(), UserSaveCourseActivity.class);
                break;
            case R.id.course_exchange:
                Display.startActivity(mContext, CourseExchangeActivity.class);
                break;
            case R.id.distribution_container:
                Display.startActivity(mContext, DistributionActivity.class);
                break;
            default:
                break;
        }
    }
}
