/*
 * Drives the download feature end to end in Robolectric. It covers chapter videos through the
 * download service that the home screen starts, course materials through Aria, and the overview,
 * queue and finished lists reached from the Me tab. Each downloaded file is compared byte for byte
 * with what the local test server serves for it. The system property named by HELD holds back
 * responses whose paths match its pattern, which keeps chosen downloads in progress until the
 * property is changed or cleared. Progress is read from the rows' shown text, and the service's
 * own writes are read straight from the COURSE_DOWNLOAD table.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.greendao.DBManager;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.DownloadListActivity;
import com.vector.maguatifen.ui.activity.DownloadManagerActivity;
import com.vector.maguatifen.ui.activity.DownloadedListActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;
import com.vector.maguatifen.ui.activity.PayOkActivity;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;
import com.vector.maguatifen.ui.service.CourseService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Sets the screen height qualifier to 1000dp for every test in the class, so the lists are laid
 * out with that much height.
 */
@Config(qualifiers = "h1000dp")
public class DownloadTest extends AppTestCase {

    /**
     * Fetches a file as the test server serves it, for comparison with the downloaded copy. The
     * buffer holds 1 << 20 = 1,048,576 bytes. The loop ends at end of stream, where read returns
     * -1, or once the buffer is full, where a zero-length read returns 0.
     */
    static byte[] served(String file) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + sServer.port() + "/course/v1/file/" + file).openStream()) {
            byte[] buffer = new byte[1 << 20];
            int n, total = 0;
            while ((n = in.read(buffer, total, buffer.length - total)) > 0) total += n;
            return Arrays.copyOf(buffer, total);
        }
    }

    @Test
    public void chapterVideoDownloadsThroughServiceAndPlaysOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // HomeActivity starts the download service, as it does on every start of the app.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Robolectric records started services without running them. The test therefore takes the
        // intent HomeActivity started and builds and creates the service from it, which lets the
        // finally block destroy it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CourseService.class.getName(), started.getComponent().getClassName());
        ServiceController<CourseService> service = Robolectric.buildService(CourseService.class, started).create();
        try {
            signIn();
            CourseDetailActivity detail = CourseDetailTest.open(7, "新学期学习方法公开课");
            RecyclerView chapters = CourseDetailTest.chapterList(detail);
            click(CourseDetailTest.row(chapters, "公开课"));
            assertTrue(texts(CourseDetailTest.row(chapters, "时间管理")).contains("下载"));
            click(CourseDetailTest.row(chapters, "时间管理").findViewById(R.id.status_download));
            // The transfer runs off the test thread, so the test waits for the row to show 100%
            // instead of checking at once.
            waitFor("downloaded", () -> texts(CourseDetailTest.row(chapters, "时间管理")).contains("100%"));

            // The downloaded chapter plays from its file, which holds the server's video.
            LiveLearnActivity live = PlaybackTest.watch(detail, "时间管理");
            waitFor("local playback", () -> PlaybackTest.playing(live) != null);
            File file = new File(PlaybackTest.playing(live));
            // The file lies in the course subfolder of the app's external Downloads directory and
            // holds exactly the bytes of chapter_701.mp4.
            assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "course"), file.getParentFile());
            assertArrayEquals(served("chapter_701.mp4"), Files.readAllBytes(file.toPath()));

            // With the download folder gone, the next chapter's download fails.
            for (File f : file.getParentFile().listFiles()) f.delete();
            file.getParentFile().delete();
            click(CourseDetailTest.row(chapters, "错题本怎么用").findViewById(R.id.status_download));
            waitFor("failed", () -> texts(CourseDetailTest.row(chapters, "错题本怎么用")).contains("下载失败"));
        } finally {
            service.destroy();
            home.pause().stop().destroy();
        }
    }

    @Test
    public void materialDownloadsInAriaAndOpensAtFullProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Robolectric's StatFs reports no free space until some is registered; Aria checks it.
        ShadowStatFs.registerStats(downloads, 100_000, 100_000, 100_000);
        signIn();
        CourseDetailActivity detail = CourseDetailTest.open(1, "小学语文阅读直播课");
        RecyclerView materials = materialList(detail);
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        // Before enrolment, a download tap only shows the toast asking to buy the course. After
        // enrol pays, the same tap downloads.
        waitForToast("请先购买课程");

        enrol(detail);
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        waitFor("downloaded", () -> texts(CourseDetailTest.row(materials, "第一单元讲义.pdf")).contains("已下载"));
        // Course 1's materials land in the course_material_1 folder under the Downloads directory,
        // keeping their shown file names.
        File file = new File(downloads, "course_material_1/第一单元讲义.pdf");
        assertArrayEquals(served("material_11.pdf"), Files.readAllBytes(file.toPath()));
        // The finished row, bound again (as when recycled) to a material never downloaded, shows no status.
        RecyclerView.ViewHolder finished = materials.getChildViewHolder(CourseDetailTest.row(materials, "第一单元讲义.pdf"));
        // Binds the finished row's holder to the position of a material never downloaded, as
        // recycling does. The holder must then show the new name and hide the status tip rather
        // than keep the finished state.
        materials.getAdapter().bindViewHolder(finished, materials.getChildAdapterPosition(CourseDetailTest.row(materials, "阅读练习.docx")));
        assertTrue(texts(finished.itemView).contains("阅读练习.docx"));
        assertEquals(View.GONE, finished.itemView.findViewById(R.id.status_download_tip).getVisibility());

        // A tap opens it through the FileProvider; with the file gone, a tap downloads it again.
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf"));
        // enrol already took the earlier started intents off the activity's queue, so this one is
        // the ACTION_VIEW started by the tap on the downloaded material.
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data is a FileProvider uri: the provider authority, then the downloads root, then
        // the file's path under the Downloads directory.
        assertEquals("com.course.online.fileprovider/downloads/course_material_1/第一单元讲义.pdf",
                view.getData().getAuthority() + view.getData().getPath());
        assertEquals("application/pdf", view.getType());
        // From a context that is no activity, the viewer opens in a new task.
        Display.openFile(app, file);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION,
                shadowOf(app).getNextStartedActivity().getFlags());
        // Once the file is gone, a tap shows the missing-file toast and downloads the material
        // again to the same path.
        assertTrue(file.delete());
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf"));
        waitForToast("文件不存在，将重新下载");
        waitFor("downloaded again", file::exists);
    }
    /** J23-J25: Me -> 下载 lists the queue and the finished courses; the queue pauses, resumes and deletes; finished chapters play offline. */
    @Test
    public void downloadOverviewQueueAndOfflinePlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Creates the service from the intent HomeActivity started, as in the first test, so the
        // queue below is served by a running service.
        ServiceController<CourseService> service = Robolectric.buildService(CourseService.class, shadowOf(app).getNextStartedService()).create();
        try {
            signIn();
            CourseDetailActivity detail = CourseDetailTest.open(1, "小学语文阅读直播课");
            enrol(detail);
            RecyclerView chapters = CourseDetailTest.chapterList(detail);
            click(CourseDetailTest.row(chapters, "第一单元 读懂记叙文"));
            click(CourseDetailTest.row(chapters, "第二单元 读懂说明文"));
            // One chapter finishes before any response is held, so the overview later shows one
            // course with one finished video.
            download(chapters, "阅读回顾", "100%");
            // Two more stay in progress while the network holds their videos.
            System.setProperty(HELD, ".*/chapter_10[13]\\.mp4");
            // 记叙文的六要素 is chapter 101 and 说明方法 is chapter 103, the ids that the stored-status
            // checks below read.
            download(chapters, "记叙文的六要素", "0%");
            download(chapters, "说明方法", "0%");

            click(home.get().findViewById(R.id.mMeButton));
            click(CatalogueTest.fragment(home.get(), MeFragment.class).getView().findViewById(R.id.download));
            ActivityController<DownloadManagerActivity> overview = follow(home.get(), DownloadManagerActivity.class);
            RecyclerView courses = overview.get().findViewById(R.id.recycler_view);
            // The overview shows the queue header with two in progress and the course with one
            // finished video. On failure, the assertion message lists all the texts.
            assertTrue(texts(courses).toString(), texts(courses).containsAll(Arrays.asList("正在缓存(2)", "小学语文阅读直播课", "1个视频")));

            // The queue: pause and resume one download (the service stores each), delete the other after a confirm.
            click(((ViewGroup) courses.getChildAt(0)).getChildAt(0)); // the header, in the adapter's header layout
            // The overview is paused and stopped before the queue screen is built, as leaving it
            // would do.
            overview.pause().stop();
            DownloadListActivity queue = follow(overview.get(), DownloadListActivity.class).get();
            RecyclerView list = queue.findViewById(R.id.recycler_view);
            click(CourseDetailTest.row(list, "说明方法"));
            waitForToast("说明方法已暂停下载");
            // The service stores the pause on its own threads, so the test waits until the table
            // holds status 2.
            waitFor("pause stored", () -> storedStatus(103) == 2);
            // Its transfer stopped: let the network through to it alone, and once its worker ends no file was written.
            List<Thread> workers = Thread.getAllStackTraces().keySet().stream()
                    .filter(t -> t.getName().startsWith("vod-download-")).collect(Collectors.toList());
            // Now only chapter_101 stays held, so the paused chapter 103's response gets through.
            // Its worker must end without writing the file and the status must stay 2, while 101's
            // worker keeps waiting.
            System.setProperty(HELD, ".*/chapter_101\\.mp4");
            waitFor("paused worker ended", () -> workers.stream().filter(Thread::isAlive).count() == 1);
            assertFalse(new File(stored(103, "PLAY_PATH")).exists());
            assertEquals(2, storedStatus(103));
            // Chapter 103 is held again before it resumes, so the restarted download stays in the
            // queue until the pattern is cleared.
            System.setProperty(HELD, ".*/chapter_10[13]\\.mp4");
            click(CourseDetailTest.row(list, "说明方法"));
            waitForToast("说明方法已加入下载队列");
            // Status 1 is what the service stores once the chapter is queued again.
            waitFor("download restarted", () -> storedStatus(103) == 1);
            // affirmText is tapped before the row and the delete button. The delete then asks for
            // confirmation in an AlertDialog.
            click(queue.findViewById(R.id.affirmText));
            click(CourseDetailTest.row(list, "记叙文的六要素"));
            click(queue.findViewById(R.id.delete));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定删除？"));
            click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            // After the positive button, chapter 101 has no row in the table (NONE) and no longer
            // appears in the list.
            waitFor("deleted", () -> storedStatus(101) == NONE && !texts(list).contains("记叙文的六要素"));
            // Once the network lets it through, the resumed download finishes and leaves the queue.
            System.clearProperty(HELD);
            waitFor("queue emptied", () -> texts(list).contains("暂无缓存课程"));

            // Closing the queue and restarting the overview makes it load again: nothing in
            // progress and two finished videos.
            queue.finish();
            overview.restart().resume();
            waitFor("overview reloaded", () -> texts(courses).containsAll(Arrays.asList("正在缓存(0)", "小学语文阅读直播课", "2个视频")));
            click(CourseDetailTest.row(courses, "小学语文阅读直播课"));
            DownloadedListActivity downloaded = follow(overview.get(), DownloadedListActivity.class).get();
            RecyclerView finished = downloaded.findViewById(R.id.recycler_view);
            // Finished chapters in the order shown: the resumed 说明方法, then 阅读回顾.
            assertEquals(Arrays.asList("说明方法", "阅读回顾"), texts(finished));
            click(CourseDetailTest.row(finished, "阅读回顾"));
            LiveLearnActivity live = follow(downloaded, LiveLearnActivity.class).get();
            waitFor("local playback", () -> PlaybackTest.playing(live) != null);
            File file = new File(PlaybackTest.playing(live));
            assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "course"), file.getParentFile());
            // 阅读回顾 plays from the course folder, and its file holds the bytes of chapter_104.mp4.
            assertArrayEquals(served("chapter_104.mp4"), Files.readAllBytes(file.toPath()));
        } finally {
            // Clears the JVM-wide pattern even when an assertion fails, so held responses do not
            // carry into later tests.
            System.clearProperty(HELD);
            service.destroy();
            home.pause().stop().destroy();
        }
    }

    /**
     * Pays through the page's pay button and then the pay button in the dialog, and waits for
     * PayOkActivity. Each poll takes one started intent off the activity's queue, so intents
     * started before PayOkActivity are dropped and the next one read afterwards is new.
     */
    static void enrol(CourseDetailActivity detail) {
        click(detail.findViewById(R.id.pay));
        click(CourseDetailTest.dialogWith(R.id.pay).findViewById(R.id.pay));
        waitFor("enrolled", () -> {
            Intent next = shadowOf(detail).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(PayOkActivity.class.getName());
        });
    }

    /**
     * Taps a chapter's download button and waits until the row shows the given text, such as 100%
     * or 0%.
     */
    static void download(RecyclerView chapters, String chapter, String shown) {
        click(CourseDetailTest.row(chapters, chapter).findViewById(R.id.status_download));
        waitFor(chapter + " " + shown, () -> texts(CourseDetailTest.row(chapters, chapter)).contains(shown));
    }

    /**
     * Takes the next activity started from the given one, asserts its class and builds it through
     * setup. The intent is removed from the queue, so calls must follow the order in which
     * activities were started.
     */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /**
     * Marks a chapter without a stored row; -9 lies outside the statuses -1 to 3 that the tests
     * store.
     */
    static final int NONE = -9;

    /** The status the download service stored for a chapter (it writes on its own threads), NONE without a row. */
    static int storedStatus(long chapterId) {
        String status = stored(chapterId, "STATUS");
        return status == null ? NONE : Integer.parseInt(status);
    }

    /**
     * Reads one column of a chapter's row through raw SQL on the session's database and returns
     * the value as text, or null when no row matches. The column name is pasted into the query, so
     * callers pass fixed names such as STATUS or PLAY_PATH.
     */
    static String stored(long chapterId, String column) {
        try (Cursor c = DBManager.getDaoSession(RuntimeEnvironment.getApplication()).getDatabase().rawQuery(
                "SELECT " + column + " FROM COURSE_DOWNLOAD WHERE COURSE_CHAPTER_ID = ?", new String[]{String.valueOf(chapterId)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Switches the detail page to tab index 2 and returns the material fragment's list. The test
     * fails if no material fragment is attached.
     */
    static RecyclerView materialList(CourseDetailActivity detail) {
        CourseDetailTest.tab(detail, 2);
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseMaterialFragment) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no material tab");
    }
}
