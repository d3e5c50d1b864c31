/*
 * Shows one course's detail screen, loading it by the course id passed in the launch Intent.
 * onCreate builds four tab fragments and sends request 1; response then fills those fragments and
 * the header through bindData, and handles replies to favourite, share and payment requests. Click
 * handling and the lazily built share and pay dialogs read mCourseDetail, so they do nothing
 * useful until that first reply has arrived. Payment can finish in two ways: a free order answered
 * in response, or an external payment reported back as a PayOk event on the EventBus.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.network.ImageLoader;
import com.vector.logger.Logger;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.CourseDetailActivityBinding;
import com.vector.maguatifen.databinding.CourseDetailShareDialogBinding;
import com.vector.maguatifen.databinding.CoursePayDialogBinding;
import com.vector.maguatifen.databinding.HomeCourseTeacherItemBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.CourseDetailPresenter;
import com.vector.maguatifen.entity.event.PayOk;
import com.vector.maguatifen.entity.vo.Coupon;
import com.vector.maguatifen.entity.vo.CourseDetail;
import com.vector.maguatifen.entity.vo.CourseInfo;
import com.vector.maguatifen.entity.vo.PayInfo;
import com.vector.maguatifen.entity.vo.Teacher;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.adapter.CourseDetailActivityPagerAdapter;
import com.vector.maguatifen.ui.fragment.CourseChapterFragment;
import com.vector.maguatifen.ui.fragment.CourseCommentFragment;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment;
import com.vector.maguatifen.ui.fragment.WebViewFragment;
import com.vector.maguatifen.ui.view.DownMatchDialog;
import com.vector.maguatifen.ui.viewholder.CustomerServiceViewHolder;
import com.vector.maguatifen.ui.viewholder.TabLayoutListener;
import com.vector.maguatifen.util.ClipboardUtils;
import com.vector.maguatifen.util.PayUtils;
import com.vector.util.PriceUtils;
import com.vector.util.TimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseEmvpActivity {
    @Inject
    CourseDetailPresenter mPresenter;
    @Inject
    UserManager mUserManager;

    /**
     * Created once per activity instance when the object is built.
     */
    private Logger mLogger = Logger.getLogger();

    private CourseDetailActivityBinding mBinding;
    private long mCourseId;
    /**
     * Null until request 1 succeeds; onClick returns early for all but the back buttons while it
     * is null.
     */
    private CourseDetail mCourseDetail;
    /**
     * Same object as mCourseDetail.getCourse(); bindData assigns it and stores the free flag on
     * it, which the pay dialog reads later.
     */
    private CourseInfo mCourseInfo;

    /**
     * Tracks which title bar is shown, so the app bar listener changes visibility only on a
     * crossing of the threshold and not on every scroll offset.
     */
    private boolean showTitle0 = true;

    private CourseDetailActivityPagerAdapter mPagerAdapter;
    private List<Fragment> mFragments;

    private WebViewFragment mWebViewFragment;
    private CourseChapterFragment mCourseChapterFragment;
    private CourseMaterialFragment mCourseMaterialFragment;
    private CourseCommentFragment mCourseCommentFragment;

    /**
     * Share link taken from the latest successful SHARE reply; the share dialog reads it at click
     * time.
     */
    private String mShareUrl;

    /**
     * Delivered on the main thread because the activity registers itself on the default EventBus
     * at the end of onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayOk(PayOk payOk) {
        // Marks the course as bought so the chapter tab and pay bar match a purchase confirmed
        // outside this screen.
        mCourseDetail.getCourse().setIsBuyed(1);
        buyed(1, "Y");
        toast("支付成功");
        if (mPayDialogViewHolder != null) {
            mPayDialogViewHolder.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CourseDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewGroup.LayoutParams lp = mBinding.coverImage.getLayoutParams();
        // Keeps the cover image at a 1080:608 ratio of screen width; the multiplication runs
        // before the integer division, so a width of 720 gives 437760 / 1080 = 405.
        lp.height = App.sScreenWidth * 608 / 1080;
        mBinding.coverImage.setLayoutParams(lp);

        // Defaults to 0 when the extra is absent, and 0 is then sent to the presenter as the
        // course id.
        mCourseId = getIntent().getLongExtra("key_id", 0);

        mBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The offset is negative while the app bar collapses; -301 switches to title1, and
            // -300 or any value above it keeps title0.
            if (verticalOffset < -300) {
                if (showTitle0) {
                    mBinding.title0.setVisibility(View.GONE);
                    mBinding.title1.setVisibility(View.VISIBLE);
                    showTitle0 = !showTitle0;
                }
            } else {
                if (!showTitle0) {
                    mBinding.title0.setVisibility(View.VISIBLE);
                    mBinding.title1.setVisibility(View.GONE);
                    showTitle0 = !showTitle0;
                }
            }
        });

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayoutListener(mBinding.tabLayout));

        // The order of this list sets the tab order: description web view, chapters, materials,
        // comments.
        mFragments = new ArrayList<>();

        mWebViewFragment = new WebViewFragment();
        mFragments.add(mWebViewFragment);

        mCourseChapterFragment = new CourseChapterFragment();
        mFragments.add(mCourseChapterFragment);

        mCourseMaterialFragment = new CourseMaterialFragment();
        mFragments.add(mCourseMaterialFragment);

        mCourseCommentFragment = new CourseCommentFragment();
        mFragments.add(mCourseCommentFragment);

        mPagerAdapter = new CourseDetailActivityPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.viewPager.setScrollable(true);

        // Registers this activity to receive presenter replies through response before any request
        // is sent.
        mPresenter.addHandler(this);

        mPresenter.setCourseId(mCourseId);
        // The reply comes back to response under event id 1 and carries a CourseDetail body.
        mPresenter.request(1);

        // Registered last, so a PayOk can only arrive after the fragments exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from running for an instance that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void onClick(View v) {
        // Back buttons are handled before the null check so the user can leave while the detail is
        // still loading.
        switch (v.getId()) {
            case R.id.back0:
            case R.id.back1:
                onBackPressed();
                return;
        }

        if (mCourseDetail == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.back0:
            case R.id.back1:
                onBackPressed();
                break;
            case R.id.customer_service:
                if (mCustomerServiceViewHolder == null) {
                    mCustomerServiceViewHolder = new CustomerServiceViewHolder(mContext);
                }
                mCustomerServiceViewHolder.show();
                break;
            case R.id.fva0:
            case R.id.fav1:
                // Toggles the favourite state; the icon changes only after the server confirms, in
                // the USER_SAVE_COURSE or USER_SAVE_COURSE_DELETE branch of response.
                if (mCourseDetail.getCourse().getIsSave() == 1) {
                    mPresenter.request(EId.USER_SAVE_COURSE_DELETE);
                } else {
                    mPresenter.request(EId.USER_SAVE_COURSE);
                }
                showDialog();
                break;
            case R.id.pay:
                if (mCourseDetail == null) {
                    return;
                }
                showPayDialog();
                break;
            case R.id.share0:
            case R.id.share1:
                // A guest is sent to login instead, and no share request is made.
                if (mUserManager.isLogin()) {
                    mPresenter.request(EId.SHARE);
                    showDialog();
                } else {
                    Display.startActivity(this, LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void response(EtpEvent event) {
        // The data-carrying success branches and every failure branch read the event body; on
        // failure the body is decoded as a String and shown as the error message.
        switch (event.getEventId()) {
            case 1:
                if (event.isSuccess()) {
                    mCourseDetail = event.getBody(CourseDetail.class);
                    // Every fragment is given its data before bindData runs, because bindData
                    // calls buyed, which updates the chapter fragment's purchase state.
                    mWebViewFragment.setHtml(mCourseDetail.getCourse());
                    mCourseChapterFragment.setNewData(mCourseDetail.getCourseChapters(), mCourseDetail.getCourseChapterGroups(), mCourseId, mCourseDetail.getCourse().getName());
                    mCourseMaterialFragment.setNewData(mCourseDetail.getCourseMaterials());
                    mCourseCommentFragment.setInfo(mCourseId, mCourseDetail.getCourse().getCourseEvaluateDTO());

                    bindData();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case EId.USER_SAVE_COURSE:
                hideDialog();
                if (event.isSuccess()) {
                    mCourseDetail.getCourse().setIsSave(1);
                    updateFav(true);
                    toast("收藏课程成功");
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case EId.USER_SAVE_COURSE_DELETE:
                hideDialog();
                if (event.isSuccess()) {
                    mCourseDetail.getCourse().setIsSave(0);
                    toast("取消收藏成功");
                    updateFav(false);
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case 5:
                if (event.isSuccess()) {
                    // The same event body is decoded as PayInfo and also as a String; when the
                    // String equals "alipayApp" Alipay runs, and any other value starts WeChat
                    // Pay.
                    PayInfo payInfo = event.getBody(PayInfo.class);
                    if ("alipayApp".equals(event.getBody(String.class))) {
                        PayUtils.toAliPay(this, payInfo);
                    } else {
                        PayUtils.toWxPay(this, payInfo);
                    }
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case EId.PAY_FREE:
                hideDialog();
                if (event.isSuccess()) {
                    // A free order needs no external payment, so the pay dialog closes here and
                    // the confirmation screen opens directly.
                    if (mPayDialogViewHolder != null) {
                        mPayDialogViewHolder.dismiss();
                    }
                    mCourseDetail.getCourse().setIsBuyed(1);
                    buyed(1, "Y");
                    Display.startActivity(mContext, PayOkActivity.class);
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            case EId.SHARE:
                hideDialog();
                if (event.isSuccess()) {
                    mShareUrl = event.getBody(String.class);
                    // The dialog is built once and then reused; a later share reply only replaces
                    // mShareUrl.
                    if (mShareDialogViewHolder == null) {
                        mShareDialogViewHolder = new ShareDialogViewHolder();
                    }
                    mShareDialogViewHolder.show();
                } else {
                    toast(event.getBody(String.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must run only after mCourseDetail is set, because it reads the course and leaves the free
     * flag that the pay dialog depends on.
     */
    private void bindData() {
        mCourseInfo = mCourseDetail.getCourse();
        ImageLoader.display(mContext, NetworkConfig.getImageUrl(mCourseInfo.getCourseCoverUrl()), mBinding.coverImage);
        mBinding.title.setText(mCourseInfo.getName());

        List<Teacher> teachers = mCourseInfo.getTeachers();
        if (teachers == null || teachers.isEmpty()) {
            mBinding.teachers.setVisibility(View.GONE);
        } else {
            mBinding.teachers.setVisibility(View.VISIBLE);
            // Old rows are removed first so that a repeated bind does not add the teacher rows
            // twice.
            mBinding.teachers.removeAllViews();
            for (Teacher teacher : teachers) {
                HomeCourseTeacherItemBinding binding = HomeCourseTeacherItemBinding.inflate(LayoutInflater.from(mContext), mBinding.teachers, false);
                ImageLoader.displayAvatar(mContext, NetworkConfig.getImageUrl(teacher.getLogo()), binding.avatar);
                binding.name.setText(teacher.getTeacherName());
                mBinding.teachers.addView(binding.getRoot());
            }
        }

        // With a start date the text becomes the live time, two spaces, then the lesson count;
        // without one it holds only the lesson count.
        StringBuilder times = new StringBuilder();
        if (mCourseInfo.getStartDate() != null) {
            times.append("直播时间：").append(mCourseInfo.getStartDate()).append("  ");
        }
        times.append("共").append(mCourseInfo.getChapterCount()).append("课时");
        mBinding.startTime.setText(times.toString());

        mBinding.buyTotal.setText(mCourseInfo.getBuyCount() + "人");
        // Type 1 reads as live and type 2 as recorded; any other value shows both labels.
        switch (mCourseInfo.getCousrseType()) {
            case 1:
                mBinding.type.setText("直播");
                break;
            case 2:
                mBinding.type.setText("录播");
                break;
            default:
                mBinding.type.setText("直播/录播");
                break;
        }

        // The free flag is set in both branches, so a later bind with a changed price overwrites
        // the old value.
        if (!PriceUtils.hasPrice(mCourseInfo.getPrice())) {
            mBinding.price.setText("免费");
            mBinding.priceTips.setText("");
            mCourseInfo.setFree(true);
        } else {
            mBinding.price.setText(PriceUtils.toString(mCourseInfo.getPrice()));
            mBinding.priceTips.setText("￥");
            mCourseInfo.setFree(false);
        }

        boolean fav = false;
        if (mCourseInfo.getIsSave() == 1) {
            fav = true;
        }
        updateFav(fav);
        buyed(mCourseInfo.getIsBuyed(), mCourseInfo.getIsactive());
    }

    private void updateFav(boolean fav) {
        if (fav) {
            mBinding.fva0.setImageResource(R.mipmap.ic_topbar_details_favorite_pressed);
            mBinding.fav1.setImageResource(R.mipmap.ic_topbar_details_favorite_scroll_pressed);
        } else {
            mBinding.fva0.setImageResource(R.mipmap.ic_topbar_details_favorite_normal);
            mBinding.fav1.setImageResource(R.mipmap.ic_topbar_details_favorite_scroll_normal);
        }
    }

    /**
     * Takes the purchase flag (1 means bought) and an active-state string.
     */
    private void buyed(int buyed, String isActive) {
        if (buyed == 1 || "N".equals(isActive)) {
        }

        // Sent before the pay bar logic so the chapter list follows the purchase flag in both
        // branches.
        mCourseChapterFragment.setIsBuyed(buyed);

        if (buyed == 1) {
            mBinding.payContainer.setVisibility(View.GONE);
        } else {
            // A limit of 0 or less means no cap; with a limit of 100 and 100 buyers, the pay
            // button hides while the bar itself stays visible.
            if (mCourseInfo.getBuyLimit() > 0 && mCourseInfo.getBuyLimit() <= mCourseInfo.getBuyCount()) {
                mBinding.pay.setVisibility(View.GONE);
            } else {
                // Purchase closes once the current time passes the deadline that TimeUtils.getTime
                // parses from buyLimitDate.
                if (System.currentTimeMillis() > TimeUtils.getTime(mCourseInfo.getBuyLimitDate())) {
                    mBinding.pay.setVisibility(View.GONE);
                } else {
                    mBinding.pay.setVisibility(View.VISIBLE);
                }
            }
            mBinding.payContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built on first use and kept, so a coupon chosen earlier stays selected when the dialog opens
     * again.
     */
    private PayDialogViewHolder mPayDialogViewHolder;

    private void showPayDialog() {
        if (mPayDialogViewHolder == null) {
            mPayDialogViewHolder = new PayDialogViewHolder();
        }
        mPayDialogViewHolder.show();
    }

    private CustomerServiceViewHolder mCustomerServiceViewHolder;

    private ShareDialogViewHolder mShareDialogViewHolder;

    /**
     * Bottom dialog that lets the user copy mShareUrl or share it to WeChat as a web card.
     */
    private class ShareDialogViewHolder implements View.OnClickListener {
        private CourseDetailShareDialogBinding mBinding;
        private DownMatchDialog mDialog;

        public ShareDialogViewHolder() {
            mBinding = CourseDetailShareDialogBinding.inflate(getLayoutInflater());
            mDialog = new DownMatchDialog(mContext, mBinding.getRoot());

            mBinding.copy.setOnClickListener(this);
            mBinding.to.setOnClickListener(this);

            // The agent price is read only when the holder is built, so a reused dialog keeps its
            // first value.
            BigDecimal amount = mCourseDetail.getCourse().getAgentPrice();
            if (PriceUtils.hasPrice(amount)) {
                mBinding.amountContainer.setVisibility(View.VISIBLE);
                mBinding.amount.setText("￥" + PriceUtils.toString(amount));
            } else {
                mBinding.amountContainer.setVisibility(View.GONE);
            }
        }

        private void show() {
            mDialog.show();
        }

        private void dismiss() {
            mDialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            if (mCourseDetail == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.copy:
                    ClipboardUtils.copyText(mContext, mShareUrl);
                    toast("复制成功");
                    dismiss();
                    break;
                case R.id.to:
                    // The card uses the course cover as its thumbnail and the course name as its
                    // description.
                    UMImage thumb = new UMImage(mContext, NetworkConfig.getImageUrl(mCourseDetail.getCourse().getCourseCoverUrl()));
                    PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

                    UMWeb umWeb = new UMWeb(mShareUrl);
                    umWeb.setTitle("分享一堂好课给你");
                    umWeb.setThumb(thumb);
                    umWeb.setDescription(mCourseDetail.getCourse().getName());
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umWeb)
                            .share();
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Bottom dialog that shows the price, lets the user pick WeChat or Alipay and a coupon, and
     * sends either a free order or a paid order request.
     */
    private class PayDialogViewHolder implements View.OnClickListener {
        private CoursePayDialogBinding mBinding;
        private DownMatchDialog mDialog;

        /**
         * Captured once at construction; isFree was set on it by bindData.
         */
        private CourseInfo mInfo;
        /**
         * Null until a coupon comes back from the coupon screen; a null value is passed unchanged
         * with a paid order.
         */
        private Coupon mCoupon;

        public PayDialogViewHolder() {
            mBinding = CoursePayDialogBinding.inflate(getLayoutInflater());
            mDialog = new DownMatchDialog(mContext, mBinding.getRoot());

            mBinding.wx.setOnClickListener(this);
            mBinding.wxCheckBox.setOnClickListener(this);
            mBinding.ali.setOnClickListener(this);
            mBinding.aliCheckBox.setOnClickListener(this);
            mBinding.pay.setOnClickListener(this);
            mBinding.cancel.setOnClickListener(this);
            mBinding.cancel2.setOnClickListener(this);

            mInfo = mCourseDetail.getCourse();
            ImageLoader.display(mContext, NetworkConfig.getImageUrl(mInfo.getCourseCoverUrl()), mBinding.image);
            mBinding.title.setText(mInfo.getName());

            if (mInfo.isFree()) {
                mBinding.price.setText("免费");
                mBinding.goPrice.setText("￥0.00");
                mBinding.notFree.setVisibility(View.GONE);
            } else {
                // setScale(2) with no rounding mode throws ArithmeticException when the price has
                // more than two decimal places; stripTrailingZeros then toPlainString turns 12.50
                // into 12.5 and 10.00 into 10.
                mBinding.price.setText("￥" + mInfo.getPrice().setScale(2).stripTrailingZeros().toPlainString());
                mBinding.goPrice.setText("￥" + mInfo.getPrice().setScale(2).stripTrailingZeros().toPlainString());
                mBinding.notFree.setVisibility(View.VISIBLE);
                // Coupon picking is wired only for paid courses; on a free course the container
                // has no listener.
                mBinding.couponContainer.setOnClickListener(this);
            }
        }

        private void updateCoupon() {
            if (mCoupon != null) {
                mBinding.coupon.setText("-" + mCoupon.getAmount().setScale(2).stripTrailingZeros().toPlainString() + "元");
                // The payable amount is price minus coupon, so a 99.00 price and a 10.00 coupon
                // give 89.
                mBinding.goPrice.setText("￥" + mInfo.getPrice().subtract(mCoupon.getAmount()).setScale(2).stripTrailingZeros().toPlainString());
            } else {
                mBinding.coupon.setText("");
            }
        }

        private void show() {
            mDialog.show();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.wx:
                case R.id.wx_check_box:
                    // The two checkboxes act as a single choice, so checking one always unchecks
                    // the other.
                    mBinding.wxCheckBox.setChecked(true);
                    mBinding.aliCheckBox.setChecked(false);
                    break;
                case R.id.ali:
                case R.id.ali_check_box:
                    mBinding.wxCheckBox.setChecked(false);
                    mBinding.aliCheckBox.setChecked(true);
                    break;
                case R.id.pay:
                    if (mInfo.isFree()) {
                        mPresenter.request(EId.PAY_FREE, mCourseId);
                        showDialog();
                    } else {
                        // With neither box checked the channel falls to "alipayApp". The reply is
                        // handled in case 5 of response, which starts the matching payment app.
                        mPresenter.request(5, mBinding.wxCheckBox.isChecked() ? "wechatApp" : "alipayApp", mCourseId, mCoupon);
                    }
                    break;
                case R.id.cancel:
                case R.id.cancel2:
                    dismiss();
                    break;
                case R.id.coupon_container:
                    Display.startActivityAndObject(mContext, CouponUseActivity.class, mCourseDetail.getCourse().getPrice());
                    // pick up the coupon chosen in CouponUseActivity when returning
                    mResumeRunnable = () -> {
                        // Removing the sticky event consumes it, so the same coupon is not applied
                        // again later; a null result keeps whatever coupon was chosen before.
                        Coupon coupon = EventBus.getDefault().removeStickyEvent(Coupon.class);
                        if (coupon != null) {
                            mCoupon = coupon;
                            updateCoupon();
                        }
                    };
                    break;
                default:
                    break;
            }
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
