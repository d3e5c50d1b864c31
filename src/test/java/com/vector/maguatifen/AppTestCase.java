package com.vector.maguatifen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.course.server.Server;
import com.vector.maguatifen.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android would, with the real App, Dagger graph and database, against the replacement
 * server started in this JVM (stubs/server) on a free port that NetworkConfig.HOST is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Server sServer;

    @Before
    public void startServer() throws Exception {
        if (sServer == null) {
            sServer = Server.start(0);
            System.setProperty("course.host", "http://127.0.0.1:" + sServer.port() + "/");
        }
        sServer.reset();
        deviceHttp();
        // FileProvider keeps each authority's roots in a static cache, but each test has new storage folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Glide keeps one engine per JVM; a load that the last test left running would hold this test's same image.
        Method glideTearDown = Glide.class.getDeclaredMethod("tearDown");
        glideTearDown.setAccessible(true);
        glideTearDown.invoke(null);
        Application app = RuntimeEnvironment.getApplication();
        // INTERNET is granted at install on a device; Aria refuses to start without it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Signs the server's demo user in through LoginActivity with its password. */
    protected static void signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login.findViewById(R.id.email_login));
        ((EditText) login.findViewById(R.id.phone_txt)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password_txt)).setText("123456");
        click(login.findViewById(R.id.login_button));
        waitFor("sign-in", login::isFinishing);
    }

    /** Runs the step with the server gone, as when the network drops, then brings it back on its port with its state. */
    protected static void offline(Runnable step) {
        try {
            Field state = Server.class.getDeclaredField("st");
            state.setAccessible(true);
            Object kept = state.get(sServer);
            int port = sServer.port();
            sServer.stop();
            try {
                step.run();
            } finally {
                sServer = Server.start(port);
                state.set(sServer, kept);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks as a finger would: ButterKnife takes one click per main-looper turn. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts of every shown TextView below the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** While set, a request for a path that matches it waits, as over a slow network. */
    static final String HELD = "test.http.held";

    /**
     * Makes the JVM's http connections answer as Android's (OkHttp's) do, whose header map ignores the case of names:
     * Aria reads get("Content-Length"), and the JDK's HttpServer always sends "Content-length". Once per JVM.
     */
    static synchronized void deviceHttp() throws Exception {
        if (System.getProperty("test.http.device") != null) return;
        URL jdk = new URL("http://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                while (System.getProperty(HELD) != null && u.getPath().matches(System.getProperty(HELD))) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                return new DeviceHttp((HttpURLConnection) new URL(jdk, u.toExternalForm()).openConnection());
            }
        });
        System.setProperty("test.http.device", "set");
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
}
