package com.vector.maguatifen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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

    @Test
    public void materialDownloadsInAriaAndOpensAtFullProgress() throws Exception {
        deviceHttp();
        Application app = RuntimeEnvironment.getApplication();
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Robolectric's StatFs reports no free space until some is registered; Aria checks it.
        ShadowStatFs.registerStats(downloads, 100_000, 100_000, 100_000);
        signIn();
        CourseDetailActivity detail = CourseDetailTest.open(1, "小学语文阅读直播课");
        RecyclerView materials = materialList(detail);
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        waitForToast("请先购买课程");

        // Enrol in the free course through the pay dialog, then download.
        click(detail.findViewById(R.id.pay));
        click(CourseDetailTest.dialogWith(R.id.pay).findViewById(R.id.pay));
        waitFor("enrolled", () -> shadowOf(detail).getNextStartedActivity() != null);
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf").findViewById(R.id.status_download));
        waitFor("downloaded", () -> texts(CourseDetailTest.row(materials, "第一单元讲义.pdf")).contains("已下载"));
        File file = new File(downloads, "course_material_1/第一单元讲义.pdf");
        assertArrayEquals(served("material_11.pdf"), Files.readAllBytes(file.toPath()));

        // A tap opens it through the FileProvider; with the file gone, a tap downloads it again.
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf"));
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.course.online.fileprovider/downloads/course_material_1/第一单元讲义.pdf",
                view.getData().getAuthority() + view.getData().getPath());
        assertEquals("application/pdf", view.getType());
        assertTrue(file.delete());
        click(CourseDetailTest.row(materials, "第一单元讲义.pdf"));
        waitForToast("文件不存在，将重新下载");
        waitFor("downloaded again", file::exists);
    }

    /**
     * Makes the JVM's http connections answer as Android's (OkHttp's) do, whose header map ignores the case of names:
     * Aria reads get("Content-Length"), and the JDK's HttpServer always sends "Content-length". Once per JVM.
     */
    static synchronized void deviceHttp() throws Exception {
        if (System.getProperty("t4.deviceHttp") != null) return;
        URL jdk = new URL("http://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return new DeviceHttp((HttpURLConnection) new URL(jdk, u.toExternalForm()).openConnection());
            }
        });
        System.setProperty("t4.deviceHttp", "set");
    }

    /** The JDK's connection with a header map whose names ignore case. */
    static class DeviceHttp extends HttpURLConnection {
        final HttpURLConnection c;

        DeviceHttp(HttpURLConnection c) {
            super(c.getURL());
            this.c = c;
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            Map<String, List<String>> map = new TreeMap<>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
            map.putAll(c.getHeaderFields());
            return Collections.unmodifiableMap(map);
        }

        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public void setRequestMethod(String method) throws ProtocolException { c.setRequestMethod(method); }
        @Override public String getRequestMethod() { return c.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return c.getReadTimeout(); }
        @Override public void setDoInput(boolean on) { c.setDoInput(on); }
        @Override public boolean getDoInput() { return c.getDoInput(); }
        @Override public void setDoOutput(boolean on) { c.setDoOutput(on); }
        @Override public boolean getDoOutput() { return c.getDoOutput(); }
        @Override public void setUseCaches(boolean on) { c.setUseCaches(on); }
        @Override public boolean getUseCaches() { return c.getUseCaches(); }
        @Override public void setIfModifiedSince(long since) { c.setIfModifiedSince(since); }
        @Override public long getIfModifiedSince() { return c.getIfModifiedSince(); }
        @Override public void setAllowUserInteraction(boolean on) { c.setAllowUserInteraction(on); }
        @Override public boolean getAllowUserInteraction() { return c.getAllowUserInteraction(); }
        @Override public void setInstanceFollowRedirects(boolean on) { c.setInstanceFollowRedirects(on); }
        @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
        @Override public void setChunkedStreamingMode(int size) { c.setChunkedStreamingMode(size); }
        @Override public void setFixedLengthStreamingMode(int length) { c.setFixedLengthStreamingMode(length); }
        @Override public void setFixedLengthStreamingMode(long length) { c.setFixedLengthStreamingMode(length); }
        @Override public Permission getPermission() throws IOException { return c.getPermission(); }
    }

    static RecyclerView materialList(CourseDetailActivity detail) {
        CourseDetailTest.tab(detail, 2);
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseMaterialFragment) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no material tab");
    }
}
