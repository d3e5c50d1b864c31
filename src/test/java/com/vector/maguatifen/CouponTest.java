/*
 * Tests the coupon list by status, coupon-code redemption and course-code exchange. BuyTest's
 * helpers open activities from intents, take the intent a screen started, and pick lists and rows.
 * Each test signs in first. closeScreens hands cleanup to BuyTest.closeOpened after every test.
 * The coupon screen holds three lists, read by index through list(coupons, index). Codes are tried
 * blank, then invalid, then valid, and each attempt is checked by the toast it shows.
 */
package com.vector.maguatifen;

import static com.vector.maguatifen.BuyTest.app;
import static com.vector.maguatifen.BuyTest.list;
import static com.vector.maguatifen.BuyTest.open;
import static com.vector.maguatifen.BuyTest.row;
import static com.vector.maguatifen.BuyTest.started;
import static com.vector.maguatifen.BuyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vector.maguatifen.ui.activity.CouponActivity;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeListActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

public class CouponTest extends AppTestCase {

    /**
     * JUnit runs this after each test, including failed ones, so no test leaves its screens to the
     * next.
     */
    @After
    public void closeScreens() {
        BuyTest.closeOpened();
    }

    @Test
    public void myCouponsByStatus() {
        signIn();
        HomeActivity home = open(new Intent(app(), HomeActivity.class));
        click(home.findViewById(R.id.mMeButton));
        click(home.findViewById(R.id.coupon));
        // The Me tab's coupon item only records a start; open builds the coupon screen from that
        // intent.
        CouponActivity coupons = open(started(CouponActivity.class));

        // Index 0 holds unused coupons, 1 used and 2 expired, as the texts awaited below show.
        RecyclerView unused = list(coupons, 0);
        waitFor("unused coupons", () -> texts(unused).contains("满50减10元"));
        // The dates print through LocalDate.toString, in ISO form, from yesterday to 30 days after
        // it.
        LocalDate begin = LocalDate.now().minusDays(1);
        // Compares the whole row in view order, so a moved or added text fails the check.
        assertEquals(Arrays.asList("￥", "10", "满50元可用", "满50减10元", "有效期至：" + begin + "至" + begin.plusDays(30), "去使用"), texts(row(unused, "满50减10元")));
        RecyclerView used = list(coupons, 1);
        waitFor("used coupons", () -> texts(used).contains("无门槛5元券"));
        assertTrue(texts(used).contains("满0元可用"));
        RecyclerView expired = list(coupons, 2);
        waitFor("expired coupons", () -> texts(expired).contains("满100减20元"));
        // The unused coupon must not also be listed as expired.
        assertFalse(texts(expired).contains("满50减10元"));

        // 去使用 closes the coupon screen and switches home to its home button and first page.
        click(row(list(coupons, 0), "满50减10元").findViewById(R.id.go));
        assertTrue(coupons.isFinishing());
        assertEquals(R.id.mHomeButton, ((RadioGroup) home.findViewById(R.id.mRadioGroup)).getCheckedRadioButtonId());
        assertEquals(0, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());
    }

    @Test
    public void redeemCouponCode() {
        signIn();
        CouponActivity coupons = open(new Intent(app(), CouponActivity.class));
        click(coupons.findViewById(R.id.affirmText));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.coupon);
        // A single space must count as empty, so the input is trimmed before the check.
        code.setText(" ");
        click(dialog.findViewById(R.id.confirm_button));
        waitForToast("请输入兑换码");
        code.setText("YH99");
        click(dialog.findViewById(R.id.confirm_button));
        waitForToast("优惠码无效");
        code.setText("YH30");
        click(dialog.findViewById(R.id.confirm_button));
        waitForToast("兑换成功");
        // A successful redemption closes the dialog and leaves the unused tab in front, where the
        // new coupon appears.
        assertFalse(dialog.isShowing());
        ViewPager pager = coupons.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView unused = list(coupons, 0);
        waitFor("redeemed coupon", () -> texts(unused).contains("满100减30元"));
        // A coupon with no end date shows 永久有效 instead of a date range.
        assertTrue(texts(row(unused, "满100减30元")).contains("永久有效"));
    }

    @Test
    public void redeemCourseCodeBuysTheCourse() {
        signIn();
        CourseExchangeActivity exchange = open(new Intent(app(), CourseExchangeActivity.class));
        EditText code = exchange.findViewById(R.id.code);
        View confirm = exchange.findViewById(R.id.confirm_button);
        // The button follows whether the field has any text. It starts disabled; whitespace alone
        // enables it, and that input is then rejected on submit as empty.
        assertFalse(confirm.isEnabled());
        code.setText("  ");
        assertTrue(confirm.isEnabled());
        click(confirm);
        waitForToast("请输入兑换号");
        code.setText("KC2024001");
        click(confirm);
        waitForToast("兑换成功");
        // Success clears the field, which disables the button again.
        assertEquals("", code.getText().toString());
        assertFalse(confirm.isEnabled());

        // J39: the exchange history lists the course; its row opens the course, now bought.
        click(exchange.findViewById(R.id.affirmText));
        CourseExchangeListActivity history = open(started(CourseExchangeListActivity.class));
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitFor("exchange history", () -> texts(list).contains("初中数学函数精讲"));
        click(row(list, "初中数学函数精讲").findViewById(R.id.go));
        CourseDetailActivity detail = open(started(CourseDetailActivity.class));
        waitFor("course detail", () -> text(detail.findViewById(R.id.title)).equals("初中数学函数精讲"));
        // The course now counts as bought, so its pay bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.pay_container).getVisibility());
    }
}
