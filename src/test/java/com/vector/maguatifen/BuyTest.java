/*
 * Tests buying courses through the real screens: a free course enrols at once; a paid course
 * unlocks only after the server confirms the payment and WeChat's reply arrives; a sold-out course
 * shows no pay button; a redeemed coupon lowers the total. Every screen is opened through open or
 * openCourse, which record its controller in sOpened so that @After can tear it down. started
 * reads Robolectric's queue of started intents and consumes it, so each call sees only starts made
 * since the previous one. row and texts see only rows that are laid out.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.course.online.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vector.maguatifen.ui.activity.CouponActivity;
import com.vector.maguatifen.ui.activity.CouponUseActivity;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;
import com.vector.maguatifen.ui.activity.OrderActivity;
import com.vector.maguatifen.ui.activity.OrderDetailActivity;
import com.vector.maguatifen.ui.activity.PayOkActivity;
import com.vector.maguatifen.ui.fragment.CourseFragment;
import com.vector.ui.adapter.SimpleFragmentAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class BuyTest extends AppTestCase {

    /** Screens opened here and in CouponTest; closed after each test, as the EventBus they register on outlives it. */
    private static final List<ActivityController<?>> sOpened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Screens still registered on the EventBus would otherwise react to the next test's
        // events.
        closeOpened();
    }

    /**
     * The method is static so CouponTest can close the screens it opened through these helpers.
     * Clearing the list leaves it empty for the next test.
     */
    static void closeOpened() {
        for (ActivityController<?> screen : sOpened) screen.pause().stop().destroy();
        sOpened.clear();
    }

    @Test
    public void freeCourseEnrolsAndUnlocks() {
        signIn();
        // Course 1 is free: its pay dialog shows 免费 below.
        CourseDetailActivity detail = openCourse(1).get();
        RecyclerView chapters = list(detail, 1);
        // The unit row is tapped first so that its lesson row is shown; row() fails when no row
        // has the text.
        click(row(chapters, "第一单元 读懂记叙文"));
        click(row(chapters, "记叙文的六要素"));
        // Before enrolment, the lesson tap and the material download are both refused with a
        // toast.
        waitForToast("您还未购买课程");
        RecyclerView materials = list(detail, 2);
        click(row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        waitForToast("请先购买课程");

        click(detail.findViewById(R.id.pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("免费", text(dialog.findViewById(R.id.price)));
        click(dialog.findViewById(R.id.pay));
        // started consumes the queued starts as it polls, so the PayOkActivity start no longer
        // shows up in the LiveLearnActivity check below.
        waitFor("PayOkActivity", () -> started(PayOkActivity.class) != null);
        assertEquals(View.GONE, detail.findViewById(R.id.pay_container).getVisibility());
        click(row(chapters, "记叙文的六要素"));
        assertTrue(started(LiveLearnActivity.class) != null);
        click(row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        // The "0%" status shows the download began now that the course is owned.
        waitFor("material download", () -> texts(materials).contains("0%"));

        HomeActivity home = open(new Intent(app(), HomeActivity.class));
        click(home.findViewById(R.id.mCourseButton));
        waitFor("my courses", () -> texts(fragment(home, CourseFragment.class).getView()).contains("小学语文阅读直播课"));
        click(home.findViewById(R.id.mMeButton));
        click(home.findViewById(R.id.order_button));
        // The Me tab's order button only queues the start; open builds OrderActivity from that
        // intent.
        OrderActivity orders = open(started(OrderActivity.class));
        waitFor("the order", () -> texts(orders.findViewById(R.id.view_pager)).contains("小学语文阅读直播课"));
    }

    @Test
    public void paidCourseUnlocksOnlyWhenThePaymentIsConfirmed() {
        signIn();
        CourseDetailActivity detail = openCourse(2).get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay).getVisibility());
        click(detail.findViewById(R.id.pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("￥99", text(dialog.findViewById(R.id.go_price)));
        // Alipay fails in this environment, and WeChat is reported as not installed, so neither
        // attempt unlocks the course.
        click(dialog.findViewById(R.id.ali));
        click(dialog.findViewById(R.id.pay));
        waitForToast("支付失败");
        click(dialog.findViewById(R.id.wx));
        click(dialog.findViewById(R.id.pay));
        waitForToast("您的设备未安装微信客户端");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_container).getVisibility());

        // Those attempts left an unpaid order, whose number is read from its detail screen.
        OrderDetailActivity order = openOrder("初中数学函数精讲", "未支付");
        // The server marks the order paid and returns true only for an order number it knows.
        assertTrue(sServer.confirmPayment(text(order.findViewById(R.id.order_no))));
        // The app reports success and unlocks the course only after WeChat's reply arrives.
        weChatPaysOk();
        waitForToast("支付成功");
        assertEquals(View.GONE, detail.findViewById(R.id.pay_container).getVisibility());
        RecyclerView chapters = list(detail, 1);
        click(row(chapters, "函数基础"));
        click(row(chapters, "一次函数"));
        assertTrue(started(LiveLearnActivity.class) != null);
    }

    @Test
    public void soldOutCourseHasNoPayButton() {
        // No sign-in is needed: the sold-out course shows its pay container but hides the pay
        // button.
        CourseDetailActivity detail = openCourse(4).get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_container).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pay).getVisibility());
    }

    @Test
    public void couponLowersTheTotal() {
        signIn();
        CouponActivity coupons = open(new Intent(app(), CouponActivity.class));
        // affirmText opens the redeem dialog, where the code YH30 is entered.
        click(coupons.findViewById(R.id.affirmText));
        Dialog redeem = ShadowDialog.getLatestDialog();
        ((EditText) redeem.findViewById(R.id.coupon)).setText("YH30");
        click(redeem.findViewById(R.id.confirm_button));
        waitForToast("兑换成功");

        ActivityController<CourseDetailActivity> detail = openCourse(2);
        click(detail.get().findViewById(R.id.pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.coupon_container));
        // The detail screen is paused as if the coupon screen covered it, and resumed once that
        // screen finishes.
        detail.pause();
        CouponUseActivity use = open(started(CouponUseActivity.class));
        RecyclerView list = use.findViewById(R.id.recycler_view);
        waitFor("usable coupons", () -> texts(list).contains("满50减10元"));
        // Only coupons the ￥99 course meets are offered: 99 ≥ 50 keeps 满50减10元, while 99 < 100
        // leaves out 满100减30元.
        assertFalse(texts(list).contains("满100减30元"));
        click(row(list, "满50减10元"));
        assertTrue(use.isFinishing());
        detail.resume();
        assertEquals("-10元", text(dialog.findViewById(R.id.coupon)));
        // 99 − 10 = 89.
        assertEquals("￥89", text(dialog.findViewById(R.id.go_price)));

        click(dialog.findViewById(R.id.pay));
        waitForToast("您的设备未安装微信客户端");
        OrderDetailActivity order = openOrder("初中数学函数精讲", "未支付");
        // The unpaid order keeps the discounted total.
        assertEquals("￥89", text(order.findViewById(R.id.total_price)));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Starts the screen of the intent as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class is read from the intent's component, so an intent taken from started()
            // opens the screen it was meant for.
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            // setup brings the screen up to resumed and visible before it is recorded for
            // teardown.
            sOpened.add(screen.setup());
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ActivityController<CourseDetailActivity> openCourse(long courseId) {
        Intent intent = new Intent(app(), CourseDetailActivity.class).putExtra("key_id", courseId);
        ActivityController<CourseDetailActivity> detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        sOpened.add(detail);
        // A non-empty title means the course's details have arrived from the server.
        waitFor("course detail", () -> ((TextView) detail.get().findViewById(R.id.title)).length() > 0);
        return detail;
    }

    /** The orders screen (Me -> 我的订单): the course's order row shows the status; the row opens the order's detail. */
    private static OrderDetailActivity openOrder(String course, String status) {
        OrderActivity orders = open(new Intent(app(), OrderActivity.class));
        RecyclerView list = list(orders, 0);
        waitFor("order row", () -> texts(list).contains(course));
        View row = row(list, course);
        // The status is checked on the course's own row, not on the whole list.
        assertTrue(texts(row).contains(status));
        click(row);
        return open(started(OrderDetailActivity.class));
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The first fragment of the type is returned.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list on the screen's pager tab (course detail: 1 chapters, 2 materials). */
    static RecyclerView list(FragmentActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The main looper is idled after switching tabs so the tab's fragment gets its view before
        // the list is read.
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return ((SimpleFragmentAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only laid-out child rows are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The screen's start since the last look, dropping the others started before it; null if none. */
    static Intent started(Class<?> screen) {
        // Each intent that getNextStartedActivity returns is removed from the queue, so starts of
        // other screens before the match are dropped. The method returns null once the queue is
        // empty.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The WeChat app answers the pay request: successful payment, sent through the SDK's message channel. */
    private static void weChatPaysOk() {
        // errCode 0 is a successful payment. The response is written into a Bundle with the token
        // key and sent through MMessageActV2, which starts WXPayEntryActivity with it. That screen
        // is then built from the queued start so it handles the reply.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        open(started(WXPayEntryActivity.class));
    }
}
