/*
 * Robolectric tests of the order list screen. They cover its three tabs, paging, the order detail,
 * giving an address to an order, opening a finished order's course and reviewing a course from its
 * order. Orders and an address are made beforehand by calling the app's network services directly
 * and blocking on each, so they exist before OrderActivity loads. tab selects a tab, idles the
 * main looper, finds the page fragment by the tag FragmentPagerAdapter gives it and waits for
 * rows; row and title then read views out of bound view holders. signedIn clears the intents left
 * by sign-in, so follow sees only screens the test starts.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.emvp.service.PayService;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.entity.dto.PayQuery;
import com.vector.maguatifen.entity.vo.UserAddress;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.OrderActivity;
import com.vector.maguatifen.ui.activity.OrderCommentActivity;
import com.vector.maguatifen.ui.activity.OrderDetailActivity;
import com.vector.maguatifen.ui.activity.UserAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class OrderTest extends AppTestCase {

    /** Orders and addresses made beforehand as the app's own services would (setup, not the job under test). */
    private static <T> T service(Class<T> type) {
        // A new ServiceFactory is built on each call from the app's host and base headers, so
        // requests go to the same host with the same headers the app uses.
        return new ServiceFactory(NetworkConfig.HOST, null, NetworkConfig.sBaseHeader).createService(null, type);
    }

    private static void order(long courseId, String payType) {
        PayQuery query = new PayQuery();
        query.setCourseId(courseId);
        query.setPayType(payType);
        // A null pay type makes a free order through payFree, and any other type goes through
        // getPayInfo with that type; blockingFirst waits for the first answer, so the order exists
        // before the test goes on.
        PayService pay = service(PayService.class);
        (payType == null ? pay.payFree(query) : pay.getPayInfo(query)).blockingFirst();
    }

    /** Selects a tab of OrderActivity and returns its list once it shows at least one row. */
    private static RecyclerView tab(OrderActivity orders, int position) {
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Selecting a tab only queues the switch; idling the main looper lets the pager create and
        // attach the page before its fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>; a page
        // never created gives null here.
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // Both counts are needed: the adapter can hold data before any child is laid out, and row
        // reads bound view holders.
        waitFor("orders of tab " + position, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers scroll or idle the looper first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String title(RecyclerView list, int position) {
        return texts(row(list, position, R.id.title)).get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The raw Class cast lets buildActivity accept a type not proven to be an Activity; a
        // wrong type only fails at run time.
        return (T) Robolectric.buildActivity((Class) type, next).setup().get();
    }

    /** Signs in and forgets the screens the sign-in started, so the next started screen is ours. */
    private static void signedIn() {
        signIn();
        // Without this, getNextStartedActivity would first return a screen started during signIn.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void ordersAreListedByTabPagedAndOpenTheirDetail() {
        signedIn();
        // This makes one free order for course 5 and nineteen alipay orders, then a wechat order
        // for course 2 last; that one is expected as row 0 below.
        order(5, null);
        for (long id : new long[]{3, 6, 8, 102, 103, 105, 106, 108, 109, 111, 112, 114, 115, 117, 118, 120, 121, 123, 124}) {
            order(id, "alipayApp");
        }
        order(2, "wechatApp");

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TabLayout tabs = orders.findViewById(R.id.tab_layout);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("待发货", tabs.getTabAt(1).getText().toString());
        assertEquals("待评价", tabs.getTabAt(2).getText().toString());

        RecyclerView all = tab(orders, 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData();
        // A page holds 20 rows; scrolling to the last one loads the next page, bringing the list
        // to 22, one more than the 21 orders made here.
        assertEquals(20, rows.size());
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> rows.size() == 22);

        // Back at the top, the looper is idled so row 0 is bound again before its views are read.
        all.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("初中数学函数精讲", title(all, 0));
        assertEquals("未支付", texts(row(all, 0, R.id.status)).get(0));
        click(all.findViewHolderForAdapterPosition(0).itemView);
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        List<String> shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("微信APP支付"));
        // The order number must be CO followed by 14 digits, and the time must be in the form
        // yyyy-MM-dd HH:mm:ss.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("CO\\d{14}")));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        // The price text must appear exactly twice on the detail screen.
        assertEquals(2, shown.stream().filter("￥99"::equals).count());
        // An unpaid order must show none of the study, address or review buttons.
        assertTrue(shown.toString(), !shown.contains("去学习") && !shown.contains("填写地址") && !shown.contains("去评价"));

        RecyclerView toShip = tab(orders, 1);
        // The to-ship tab holds exactly one order, and the review tab holds two with the demo
        // course second.
        assertEquals(1, toShip.getAdapter().getItemCount());
        assertEquals("物理实验入门（赠实验包）", title(toShip, 0));
        RecyclerView toReview = tab(orders, 2);
        assertEquals(2, toReview.getAdapter().getItemCount());
        assertEquals("新学期学习方法公开课", title(toReview, 1));
    }

    @Test
    public void anAddressIsGivenToAnOrderThatNeedsMail() {
        signedIn();
        // The free order made here gives the to-ship tab its row with a visible address button.
        order(5, null);
        UserAddress address = new UserAddress();
        address.setName("张三");
        address.setTelephone("13900000000");
        address.setAddress("文三路 1 号");
        address.setProvinceId(330000);
        address.setCityId(330100);
        address.setDistrictId(330106);
        // The address is saved through the user service before the order screen opens, so the
        // picker has a row to show.
        service(UserService.class).addUserAddress(address).blockingFirst();

        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        RecyclerView toShip = tab(controller.get(), 1);
        View button = row(toShip, 0, R.id.button1);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        UserAddressActivity pick = follow(controller.get(), UserAddressActivity.class);
        RecyclerView addresses = pick.findViewById(R.id.recycler_view);
        waitFor("addresses", () -> addresses.getChildCount() > 0);
        // Tapping the first address picks it, and the picker must be finishing at once.
        click(addresses.getChildAt(0));
        assertTrue(pick.isFinishing());

        // The order screen is paused and resumed as when coming back from the picker; only then
        // are the success toast and the hidden button expected.
        controller.pause().resume();
        waitForToast("添加成功");
        assertEquals(View.GONE, button.getVisibility());
        // A freshly built order screen must also hide the button, so the address is held on the
        // server, not only in the old view.
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class).setup().get();
        assertEquals(View.GONE, row(tab(again, 0), 0, R.id.button1).getVisibility());
    }

    @Test
    public void aFinishedOrderOpensItsCourse() {
        signedIn();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Row 0 of the all tab must be a finished order whose button0 opens the demo course.
        click(row(tab(orders, 0), 0, R.id.button0));
        CourseDetailActivity course = follow(orders, CourseDetailActivity.class);
        waitFor("course title", () -> texts(course.findViewById(R.id.title)).contains("新学期学习方法公开课"));
    }

    @Test
    public void aCourseIsReviewedFromItsOrder() {
        signedIn();
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        RecyclerView toReview = tab(controller.get(), 2);
        View review = row(toReview, 0, R.id.button2);
        click(review);
        OrderCommentActivity comment = follow(controller.get(), OrderCommentActivity.class);
        ViewGroup tags = comment.findViewById(R.id.desc);
        // Exactly six tags are awaited, and the first one's text is checked.
        waitFor("tags", () -> tags.getChildCount() == 6);
        assertEquals("讲解清晰", texts(tags).get(0));

        View confirm = comment.findViewById(R.id.confirm_comment);
        // Confirm is refused first for a missing rating and then for missing text; the third try
        // has a rating, a chosen tag and text.
        click(confirm);
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) comment.findViewById(R.id.rating_bar)).setRating(4);
        click(confirm);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        click(tags.getChildAt(0));
        ((EditText) comment.findViewById(R.id.content)).setText("方法很实用");
        click(confirm);
        waitForToast("评论成功");
        assertTrue(comment.isFinishing());

        controller.pause().resume();
        // After the resume the same row's review button must be hidden, while its button0 still
        // opens the course.
        waitFor("the order marked reviewed", () -> review.getVisibility() == View.GONE);
        click(row(toReview, 0, R.id.button0));
        CourseDetailActivity course = follow(controller.get(), CourseDetailActivity.class);
        ((TabLayout) course.findViewById(R.id.tab_layout)).getTabAt(3).select();
        waitFor("the review in the course's list", () -> texts(course.findViewById(R.id.view_pager)).contains("方法很实用"));

        // Without the network the tags never come, and confirm still sends the review (which fails as the network does).
        offline(() -> {
            OrderCommentActivity again = Robolectric.buildActivity(OrderCommentActivity.class, comment.getIntent()).setup().get();
            waitForToast("网络错误，请检查网络设置");
            // Toasts are cleared so the second wait needs a new network error from the confirm
            // click, not the one shown while loading tags.
            ShadowToast.reset();
            ((RatingBar) again.findViewById(R.id.rating_bar)).setRating(5);
            ((EditText) again.findViewById(R.id.content)).setText("很好");
            click(again.findViewById(R.id.confirm_comment));
            waitForToast("网络错误，请检查网络设置");
        });
    }
}
