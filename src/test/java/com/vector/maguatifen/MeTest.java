/*
 * Robolectric tests for two signed-in screens, the feedback form and the distribution earnings
 * page. Each test signs in, builds the activity with buildActivity().setup(), and drives it with
 * clicks on views found by id or by exact label. It then checks toasts, shown texts and the next
 * started intent. The distribution test pulls the swipe layout down with raw touch events and
 * waits for the reload to end before rechecking the balance. Label lookups go through
 * ProfileTest.byText, so that helper is shared with the profile tests.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.ui.activity.DistributionActivity;
import com.vector.maguatifen.ui.activity.FeedbackActivity;
import com.vector.maguatifen.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class MeTest extends AppTestCase {

    /** J50: empty feedback is refused; sent feedback is thanked and the screen closes. */
    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        signIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The submit button is found by its exact label under the content root; byText gives null
        // when no TextView carries that label.
        View submit = ProfileTest.byText(feedback.findViewById(android.R.id.content), "提交");
        click(submit);
        // The first click comes with the content field empty, so the latest toast must already be
        // the refusal, read at once rather than waited for.
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加夜间模式");
        click(submit);
        // Unlike the refusal, the thanks toast is waited for, and the activity must be finishing
        // once it has shown.
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    /** J42: balance, orders and total come from the server, a pull refreshes them, the two record tabs and the rules page. */
    @Test
    public void distributionShowsEarningsFromTheServer() throws Exception {
        signIn();
        DistributionActivity d = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        // The balance is awaited first; the order count and total are read only after it appears,
        // so all three are checked once the data is on screen.
        waitFor("agent data", () -> "128.50".equals(text(d, R.id.cash)));
        assertEquals("3单", text(d, R.id.bill));
        assertEquals("￥356.00", text(d, R.id.bill_cash));

        SwipeRefreshLayout refresh = d.findViewById(R.id.refresh_layout);
        // pullDown must leave the layout refreshing; the next wait needs the reload to stop the
        // spinner, and the balance is read again afterwards.
        pullDown(refresh);
        assertTrue(refresh.isRefreshing());
        waitFor("refreshed", () -> !refresh.isRefreshing());
        assertEquals("128.50", text(d, R.id.cash));

        TabLayout tabs = d.findViewById(R.id.tab_layout);
        assertEquals("提现记录", tabs.getTabAt(0).getText().toString());
        assertEquals("分销记录", tabs.getTabAt(1).getText().toString());
        // Both pager pages are read in order, each showing only its empty-state text, the
        // withdrawal page first.
        assertEquals(Arrays.asList("暂无提现记录", "暂无分销订单"), texts(d.findViewById(R.id.view_pager)));

        // The rules link's label includes the trailing arrow, which must match exactly for byText
        // to find it.
        click(ProfileTest.byText(d.findViewById(android.R.id.content), "分销规则&帮助 >"));
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(NetworkConfig.RULE, web.getStringExtra("key_url"));
        // A real HTTP request checks that the configured rules URL answers 200, so the link is
        // reachable and not only passed along.
        assertEquals(200, ((HttpURLConnection) new URL(NetworkConfig.RULE).openConnection()).getResponseCode());
    }

    /**
     * A missing id gives a NullPointerException and a view that is not a TextView gives a
     * ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A finger drags the layout down and lets go. Android ends the spinner's move animation in its
     * draw pass (View.onAnimationEnd), which Robolectric never runs, so the test ends it as the host would.
     */
    private static void pullDown(SwipeRefreshLayout view) throws Exception {
        // Every event shares down time t, and event time grows with y: the move at y=40 is stamped
        // t+40, and the up at t+420 follows the last move at t+400.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        // From y=20 to y=400 in 20-pixel steps, that is 19 moves over 380 pixels, all at the
        // horizontal centre.
        for (int y = 40; y <= 400; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, 400, 0));
        // getDeclaredField needs the library's exact private field name and throws
        // NoSuchFieldException otherwise.
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(circle.get(view));
    }
}
