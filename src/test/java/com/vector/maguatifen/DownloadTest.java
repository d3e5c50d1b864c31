package com.vector.maguatifen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment;
import com.vector.maguatifen.ui.service.CourseService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

@Config(qualifiers = "h1000dp")
public class DownloadTest extends AppTestCase {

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
            waitFor("downloaded", () -> texts(CourseDetailTest.row(chapters, "时间管理")).contains("100%"));

            // The downloaded chapter plays from its file, which holds the server's video.
            LiveLearnActivity live = PlaybackTest.watch(detail, "时间管理");
            waitFor("local playback", () -> PlaybackTest.playing(live) != null);
            File file = new File(PlaybackTest.playing(live));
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

    /**
     * J20 up to Aria's transfer. Aria 3.8.16 finds no length in the JDK HttpURLConnection's headers here (its
     * case-sensitive get("Content-Length") misses the server's "Content-length"), so the transfer itself fails on
     * the JVM and the row stays at 0 % (see the report of issue 11).
     */
    @Test
    public void materialDownloadNeedsPurchaseThenStartsInAria() {
        // A normal permission, granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        signIn();
        CourseDetailActivity detail = CourseDetailTest.open(1, "小学语文阅读直播课");
        RecyclerView materials = materialList(detail);
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        waitForToast("请先购买课程");

        // Enrol in the free course through the pay dialog.
        click(detail.findViewById(R.id.pay));
        click(CourseDetailTest.dialogWith(R.id.pay).findViewById(R.id.pay));
        waitFor("enrolled", () -> shadowOf(detail).getNextStartedActivity() != null);
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        waitFor("download started", () -> texts(CourseDetailTest.row(materials, "第一单元讲义.pdf")).contains("0%"));
    }

    static RecyclerView materialList(CourseDetailActivity detail) {
        CourseDetailTest.tab(detail, 2);
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseMaterialFragment) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no material tab");
    }
}
