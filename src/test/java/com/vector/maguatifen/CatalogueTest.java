/*
 * Tests the home screen's category tabs, sub-category chips, banner and customer-service dialog,
 * and holds helpers that the other tests reuse. startHome builds HomeActivity and waits for its
 * five category tabs. waitForList and listWith search the visible view tree for a RecyclerView
 * that shows a given text. scrollTo steps a list through its adapter positions and idles the main
 * looper after each step, so that later pages load. views flattens a view tree for searches by
 * type. pullToRefresh and the banner test reach private or static fields by reflection, to act as
 * a user's pull or a first start would.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.WebViewActivity;
import com.vector.maguatifen.ui.fragment.HomeCourseFragment;
import com.vector.maguatifen.ui.fragment.HomeFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class CatalogueTest extends AppTestCase {

    @Test
    public void eachCategoryTabListsItsCoursesPagedAndRefreshed() {
        HomeActivity home = startHome();
        RecyclerView first = waitForList(home, "小学语文阅读直播课");
        // The first course's teacher and price label must show in the same list.
        assertTrue(texts(first).containsAll(Arrays.asList("李明", "免费")));
        scrollTo(first, "初中数学函数精讲");
        // The lesson label keeps two spaces before 共, as the row renders it.
        assertTrue(texts(first).containsAll(Arrays.asList("王芳", "张伟", "录播课  共3课时", "99")));

        ((TabLayout) home.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        RecyclerView math = waitForList(home, "数学思维训练 第1讲");
        // Items 20 and 24 lie past the first page, so reaching them makes the list load more;
        // 没有更多了 must show once paging has run out.
        scrollTo(math, "数学思维训练 第20讲");
        assertTrue(texts(math).contains("29.9"));
        scrollTo(math, "数学思维训练 第24讲");
        assertTrue(texts(math).contains("59"));
        scrollTo(math, "没有更多了");

        pullToRefresh(math);
        // Fewer than 24 items after the refresh shows that the list went back to its first page
        // instead of keeping the pages it had loaded.
        waitFor("first page again", () -> math.getAdapter().getItemCount() < 24);
        // Paging must still work after the reset.
        scrollTo(math, "数学思维训练 第24讲");
    }

    @Test
    public void subCategoryChipFiltersTheTabAndClearsAgain() {
        HomeActivity home = startHome();
        ((TabLayout) home.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        RecyclerView math = waitForList(home, "数学思维训练 第2讲");
        // Both chips are looked up before any click, so the references stay valid while the filter
        // changes the list.
        CompoundButton algebra = chip(math, "代数"), geometry = chip(math, "几何");

        click(algebra);
        // With 代数 chosen, lecture 2 drops out and lecture 3 stays.
        waitFor("代数 only", () -> !texts(math).contains("数学思维训练 第2讲"));
        assertTrue(texts(math).contains("数学思维训练 第3讲"));

        click(geometry);
        // Choosing 几何 swaps the filter and unchecks 代数, so the chips behave as a single choice.
        waitFor("几何 only", () -> texts(math).contains("数学思维训练 第2讲") && !texts(math).contains("数学思维训练 第1讲"));
        assertFalse(algebra.isChecked());

        // Clicking the checked chip again clears the filter, and the whole category returns.
        click(geometry);
        waitFor("whole category", () -> texts(math).containsAll(Arrays.asList("数学思维训练 第1讲", "数学思维训练 第2讲")));
    }

    @Test
    public void bannerOnFirstTabOpensCourseWebPageOrImage() throws Exception {
        // As on the app's first start, no banner list is kept yet: it arrives after the page has resumed, and still pages by itself.
        Field kept = HomeCourseFragment.class.getDeclaredField("sBanners");
        kept.setAccessible(true);
        kept.set(null, null);
        HomeActivity home = startHome();
        // The banner view can appear only after its data arrives, so the test waits for it.
        waitFor("banner", () -> home.findViewById(R.id.banner) != null);
        Banner banner = home.findViewById(R.id.banner);
        // Autoplay must be running even though the list arrived after the page resumed.
        assertTrue(banner.isStart());
        // The Banner's first child is the ViewPager that holds its pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);

        Intent course = tapBanner(home, pages);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1L, course.getLongExtra("key_id", 0));

        // The page moves without animation, so it rests at its final scroll offset when tapBanner
        // looks it up.
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        Intent web = tapBanner(home, pages);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("key_url").endsWith("/course/v1/page/activity.html"));

        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        Intent image = tapBanner(home, pages);
        // The third banner opens an image by URL; only the key_url extra is checked here.
        assertTrue(image.getStringExtra("key_url").endsWith("/course/v1/file/banner_3_detail.png"));
    }

    @Test
    public void customerServiceFromHomeMeAndCourseDetail() {
        signIn();
        HomeActivity home = startHome();
        click(fragment(home, HomeFragment.class).getView().findViewById(R.id.customer_service));
        assertCustomerService();

        click(home.findViewById(R.id.mMeButton));
        click(fragment(home, MeFragment.class).getView().findViewById(R.id.customer_service));
        assertCustomerService();

        // The detail is started directly with key_id 1 instead of by navigation.
        Intent intent = new Intent().putExtra("key_id", 1L);
        intent.setClassName(home, CourseDetailActivity.class.getName());
        Activity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Waits until the course name shows, so the detail has loaded before its button is used.
        waitFor("course detail", () -> texts(detail.getWindow().getDecorView()).contains("小学语文阅读直播课"));
        click(detail.findViewById(R.id.customer_service));
        assertCustomerService();
    }

    /**
     * Reads the most recently created dialog, so it must run right after the tap that opens it.
     * Closing the dialog leaves nothing showing for the next check.
     */
    private static void assertCustomerService() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("联系客服"));
        click(dialog.findViewById(R.id.customer_service_close));
        assertFalse(dialog.isShowing());
    }

    static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.mTabLayout);
        // The tabs come from a load, so this waits until all five exist; tests that select tab 2
        // depend on it.
        waitFor("category tabs", () -> tabs.getTabCount() == 5);
        return home;
    }

    /**
     * Searches only the activity's own support fragments, not nested ones, and returns the first
     * one of the type.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the list on the screen (or below the view) that shows the text. */
    static RecyclerView waitForList(Activity activity, String text) {
        return waitForList(activity.getWindow().getDecorView(), text);
    }

    static RecyclerView waitForList(View root, String text) {
        // The one-element array lets the lambda keep the list it found, because a captured local
        // must be effectively final.
        RecyclerView[] found = new RecyclerView[1];
        waitFor("a list showing " + text, () -> (found[0] = listWith(root, text)) != null);
        return found[0];
    }

    private static RecyclerView listWith(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so a hidden list that
        // holds the same text is never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The search is depth-first: an outer RecyclerView that shows the text wins over any list
        // nested in it.
        if (view instanceof RecyclerView && texts(view).contains(text)) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = listWith(((ViewGroup) view).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Scrolls down the list as a finger would, until the text shows (the end of a page loads the next). */
    static void scrollTo(RecyclerView list, String text) {
        waitFor(text, () -> {
            // The item count is re-read on each step, so items appended during a pass are reached
            // in the same pass. If the text is still missing at the end, waitFor runs the pass
            // again.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                if (texts(list).contains(text)) return true;
            }
            return false;
        });
    }

    /** What SwipeRefreshLayout does when the list is pulled down: it calls its refresh listener. */
    private static void pullToRefresh(View list) {
        // The list must be the direct child of the SwipeRefreshLayout; otherwise the cast throws.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
        try {
            // mListener is SwipeRefreshLayout's private refresh listener. Turning the spinner on
            // and then calling the listener mirrors a real pull, and the wait below ends when the
            // app turns the spinner off.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor("refresh", () -> !layout.isRefreshing());
    }

    private static CompoundButton chip(View list, String name) {
        for (View v : views(list)) {
            // The cast to TextView holds, because every CompoundButton is a TextView.
            if (v instanceof CompoundButton && name.equals(((TextView) v).getText().toString())) return (CompoundButton) v;
        }
        throw new AssertionError("no chip " + name);
    }

    /**
     * Lists the tree in pre-order: the view first, then each child's subtree in child order.
     */
    static List<View> views(View view) {
        List<View> out = new java.util.ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Taps the banner page on screen and returns the screen it starts. */
    private static Intent tapBanner(Activity activity, ViewPager pages) {
        // Idles first, so the pager has laid out the page chosen by setCurrentItem.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The child whose left edge equals the scroll offset is on screen; if several matched,
            // the last one would be taken.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) shown = pages.getChildAt(i);
        }
        assertNotNull("banner page on screen", shown);
        click(shown);
        // Takes and consumes the start that the tap recorded, so the next tap's intent is read
        // fresh.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
