/*
 * Tests the course detail screen: its header and four tabs, saving and unsaving from favourites,
 * the signed-out paths, sharing, and the grouped chapter list. open and detail build
 * CourseDetailActivity from an intent with key_id and wait for the course name in the title; other
 * tests reuse them. tab selects a tab and returns the pager's texts. dialogWith finds the shown
 * dialog that holds a view. icon reads the resource a drawable was made from and checks stars and
 * favourite states. The tall-screen qualifier lets whole chapter lists be laid out, which row
 * needs, because it sees only laid-out children.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity;
import com.vector.maguatifen.ui.fragment.CourseChapterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** A tall screen, so that whole chapter lists are laid out. */
@Config(qualifiers = "h1000dp")
public class CourseDetailTest extends AppTestCase {

    /** Opens a course's detail as the course lists do (key_id) and waits for its header. */
    static CourseDetailActivity open(long courseId, String name) {
        // The application context is enough here, so no other activity has to be running first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("key_id", courseId);
        return detail(intent, name);
    }

    static CourseDetailActivity detail(Intent intent, String name) {
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Waits on the title view, so the call returns only after the course data has loaded, not
        // merely once the activity exists.
        waitFor("detail of " + name, () -> texts(detail.findViewById(R.id.title)).contains(name));
        return detail;
    }

    /** Selects a tab of the detail and returns the texts of the pager. */
    static List<String> tab(CourseDetailActivity detail, int position) {
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(position).select();
        waitFor("tab " + position, () -> true);
        return texts(detail.findViewById(R.id.view_pager));
    }

    /** The shown dialog that holds the view (a loading dialog may be shown above it). */
    static Dialog dialogWith(int id) {
        // Every dialog shown so far is searched, not only the latest, because a loading dialog may
        // sit above. The second stream repeats the search to return the first dialog that is still
        // showing and holds the view.
        waitFor("dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().get();
    }

    static int icon(View view) {
        // getCreatedFromResId gives the resource id the drawable was made from, so icons compare
        // as R ids; the view must be an ImageView.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsHeaderAndFourTabs() {
        CourseDetailActivity detail = open(1, "小学语文阅读直播课");
        List<String> header = texts(detail.findViewById(R.id.app_bar));
        assertTrue(header.toString(), header.contains("直播"));
        // The live time reads as date, time, two spaces, then the lesson count; the pattern fixes
        // the digit layout but not the values.
        assertTrue(header.toString(), header.stream().anyMatch(t -> t.matches("直播时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d  共4课时")));
        assertTrue(header.toString(), header.containsAll(Arrays.asList("免费", "12人", "李明", "课程详情", "课程安排", "资料下载", "课程评论")));
        // The cover is loaded from the test server, so it is waited for.
        waitFor("cover from the server", () -> ((ImageView) detail.findViewById(R.id.cover_image)).getDrawable() != null);

        // The description goes to the page once it has loaded (the WebView reports onPageFinished).
        WebView web = detail.findViewById(R.id.web_view);
        // Robolectric loads no pages, so the app's WebViewClient is told the page has finished by
        // hand. The app then hands the description to the page as a javascript: URL, which is the
        // last URL loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/web.html");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:showWebView(")
                && shadowOf(web).getLastLoadedUrl().contains("读懂一篇好文章"));

        assertTrue(tab(detail, 1).containsAll(Arrays.asList("第一单元 读懂记叙文", "第二单元 读懂说明文")));
        assertTrue(tab(detail, 2).containsAll(Arrays.asList("第一单元讲义.pdf", "阅读练习.docx")));
        List<String> reviews = tab(detail, 3);
        assertTrue(reviews.toString(), reviews.containsAll(Arrays.asList("4.5", "2人评价", "讲解清晰", "内容丰富", "老师耐心",
                "老师讲得很细，孩子很喜欢。", "内容不错，希望多些练习。")));
        // A 4.5 rating fills the fourth star and shows half of the fifth.
        assertEquals(R.mipmap.ic_details_score_full, icon(detail.findViewById(R.id.score4)));
        assertEquals(R.mipmap.ic_details_score_half, icon(detail.findViewById(R.id.score5)));

        // A paid recorded course shows its price instead.
        List<String> paid = texts(open(2, "初中数学函数精讲").findViewById(R.id.app_bar));
        assertTrue(paid.toString(), paid.containsAll(Arrays.asList("录播", "共3课时", "￥", "99", "王芳", "张伟")));
    }

    @Test
    public void saveAndUnsaveFollowedByFavourites() {
        signIn();
        CourseDetailActivity detail = open(2, "初中数学函数精讲");
        click(detail.findViewById(R.id.fva0));
        waitForToast("收藏课程成功");
        // The icon turns to the pressed state once the save has succeeded.
        assertEquals(R.mipmap.ic_topbar_details_favorite_pressed, icon(detail.findViewById(R.id.fva0)));

        // The controller is kept so the favourites screen can be paused and resumed later, as when
        // another screen covers it.
        ActivityController<UserSaveCourseActivity> favourites = Robolectric.buildActivity(UserSaveCourseActivity.class).setup();
        RecyclerView list = favourites.get().findViewById(R.id.recycler_view);
        waitFor("saved course listed", () -> texts(list).contains("初中数学函数精讲"));

        // Unsave from the detail opened from the favourites; back there, the list follows.
        click(list.getChildAt(0));
        // Pausing and stopping favourites before the detail opens mirrors a real return trip, so
        // the list must reload on restart to drop the course.
        favourites.pause().stop();
        CourseDetailActivity again = detail(shadowOf(favourites.get()).getNextStartedActivity(), "初中数学函数精讲");
        // The course is already saved, so fav1 starts in its pressed state.
        assertEquals(R.mipmap.ic_topbar_details_favorite_scroll_pressed, icon(again.findViewById(R.id.fav1)));
        click(again.findViewById(R.id.fav1));
        waitForToast("取消收藏成功");
        assertEquals(R.mipmap.ic_topbar_details_favorite_scroll_normal, icon(again.findViewById(R.id.fav1)));
        again.finish();
        // Restarting and resuming is what must refresh the list; without it the row would stay.
        favourites.restart().resume();
        waitFor("favourites emptied", () -> !texts(list).contains("初中数学函数精讲"));
    }

    @Test
    public void signedOutSaveShowsSessionDialogAndShareOpensLogin() {
        // A HomeActivity runs for the whole test and is destroyed in finally, so it never outlives
        // the test, even when an assertion fails.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            CourseDetailActivity detail = open(2, "初中数学函数精讲");
            click(detail.findViewById(R.id.share0));
            // Signed out, share opens the login screen instead of the share dialog.
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

            click(detail.findViewById(R.id.fva0));
            // The loading dialog may come up after it, so any shown dialog is looked at.
            waitFor("session dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && texts(d.getWindow().getDecorView()).contains("\n登录已失效，请重新登录\n")));
        } finally {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void shareCopiesServerLinkAndHandsItToWeChat() {
        signIn();
        CourseDetailActivity detail = open(2, "初中数学函数精讲");
        click(detail.findViewById(R.id.share0));
        Dialog dialog = dialogWith(R.id.copy);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("￥20"));
        click(dialog.findViewById(R.id.copy));
        waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link holds the test server's port, so it must come from the server, not from a fixed
        // string in the app.
        assertEquals("http://127.0.0.1:" + sServer.port() + "/course/v1/page/share.html?agent=1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail.findViewById(R.id.share1));
        // share1 shows the same dialog object again, so the earlier reference is reused.
        waitFor("share dialog again", () -> dialog.isShowing());
        click(dialog.findViewById(R.id.to));
        // The hand-off is seen only through the SDK's log line starting with sendReq under its
        // tag.
        waitFor("share request handed to the WeChat SDK", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));
    }

    @Test
    public void chaptersGroupedExpandableAndNotBoughtGated() {
        CourseDetailActivity detail = open(1, "小学语文阅读直播课");
        RecyclerView chapters = chapterList(detail);
        // Groups start collapsed, so only the two unit titles show.
        assertEquals(Arrays.asList("第一单元 读懂记叙文", "第二单元 读懂说明文"), texts(chapters));
        click(row(chapters, "第二单元 读懂说明文"));
        click(row(chapters, "第一单元 读懂记叙文"));
        // Each lesson row shows its title, its type and 下载, and the groups keep list order
        // whatever order they were opened in.
        waitFor("both groups expanded", () -> texts(chapters).equals(Arrays.asList("第一单元 读懂记叙文", "记叙文的六要素", "直播课程", "下载",
                "抓住中心句", "直播课程", "下载", "第二单元 读懂说明文", "说明方法", "直播课程", "下载", "阅读回顾", "录播课程", "下载")));
        // A second click collapses only the first group; the second stays open.
        click(row(chapters, "第一单元 读懂记叙文"));
        waitFor("first group collapsed", () -> !texts(chapters).contains("记叙文的六要素") && texts(chapters).contains("阅读回顾"));

        // Without a purchase, the lesson tap only shows a toast.
        click(row(chapters, "说明方法"));
        waitForToast("您还未购买课程");
        // Clears the earlier toast, so the next wait cannot pass on it.
        ShadowToast.reset();
        click(row(chapters, "阅读回顾").findViewById(R.id.status_download));
        waitForToast("您还未购买课程");
        // Neither tap starts a screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** The chapter tab's list (the tab is selected first). */
    static RecyclerView chapterList(CourseDetailActivity detail) {
        // Selecting the tab first makes the chapter fragment and its view exist.
        tab(detail, 1);
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseChapterFragment) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no chapter tab");
    }

    /** The row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        waitFor("row " + text, () -> true);
        // Only laid-out children are checked, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
