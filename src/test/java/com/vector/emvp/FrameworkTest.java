/*
 * Drives real presenters through ServiceFactory against an in-process HTTP server on a free
 * loopback port, under Robolectric. The server's single handler records the token header and
 * request body of each call. It answers with whatever code and body the test set just before.
 * Presenter replies are collected through an added handler, and token-expiry events through this
 * test's EventBus subscription; the tests poll both lists until the expected entry appears.
 */
package com.vector.emvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.vector.maguatifen.AppTestCase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vector.emvp.entity.TokenExpired;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.etp.EtpHandler;
import com.vector.emvp.network.ServiceFactory;
import com.vector.emvp.presenter.BasePresenter;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.emvp.presenter.FeedbackPresenter;
import com.vector.maguatifen.emvp.presenter.SearchPresenter;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.emvp.service.UserService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The app's FeedbackPresenter over ServiceFactory against a local HTTP server whose reply each step sets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkTest {

    /**
     * Port 0 lets the system choose a free port; service() reads it back when building the base
     * URL.
     */
    private final HttpServer mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    /**
     * Volatile because the server writes and reads these on its own threads while the test thread
     * sets and checks them.
     */
    private volatile int mCode;
    private volatile String mBody;
    private volatile String mToken;
    private volatile String mRequest;
    /**
     * Filled by onTokenExpired on whatever thread posts the event; the test only polls it.
     */
    private final List<TokenExpired> mExpired = new ArrayList<>();

    public FrameworkTest() throws IOException {
        mServer.createContext("/", exchange -> {
            mToken = exchange.getRequestHeaders().getFirst("course-token");
            mRequest = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = mBody.getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpServer there is no body; 0 would mean chunked output of unknown length.
            exchange.sendResponseHeaders(mCode, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();
    }

    @After
    public void stop() {
        mServer.stop(0);
        // The token lives in shared static config, so it is cleared to keep it from leaking into
        // the next test.
        NetworkConfig.updateParams("course-token", null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTokenExpired(TokenExpired event) {
        mExpired.add(event);
    }

    private <T> T service(Class<T> type) {
        return new ServiceFactory("http://127.0.0.1:" + mServer.getAddress().getPort() + "/", null,
                NetworkConfig.sBaseHeader).createService(RuntimeEnvironment.getApplication(), type);
    }

    /** The replies that reach a view registered on the presenter. */
    private static List<EtpEvent> view(BasePresenter presenter) {
        List<EtpEvent> view = new ArrayList<>();
        presenter.addHandler(new EtpHandler() {
            @Override
            public void request(EtpEvent event) {
            }

            @Override
            public void response(EtpEvent event) {
                view.add(event);
            }
        });
        return view;
    }

    @Test
    public void feedbackRepliesReachTheViewWithTheLiveTokenAndTheServersText() {
        UserService service = service(UserService.class);
        FeedbackPresenter presenter = new FeedbackPresenter(service);
        List<EtpEvent> view = view(presenter);
        // Set after the service was built; the server seeing it shows the header is taken per
        // request, not at creation.
        NetworkConfig.updateParams("course-token", "token-1");

        mCode = 200;
        mBody = "{\"resultCode\":200,\"description\":\"success\"}";
        presenter.request(1, "讲得很好");
        waitFor("the success reply", () -> view.size() == 1);
        assertTrue(view.get(0).isSuccess());
        assertEquals(1, view.get(0).getEventId());
        assertEquals("token-1", mToken);

        mCode = 400;
        mBody = "{\"resultCode\":400,\"description\":\"反馈内容不能为空\"}";
        presenter.request(1, "");
        waitFor("the fail reply", () -> view.size() == 2);
        assertTrue(view.get(1).isFail());
        // A non-2xx reply still reaches the view, as a fail event whose body is the server's
        // description text.
        assertEquals("反馈内容不能为空", view.get(1).getBody(String.class));

        // Registered only now, so only the 401 step can add to mExpired.
        EventBus.getDefault().register(this);
        NetworkConfig.updateParams("course-token", null);
        mCode = 401;
        mBody = "";
        presenter.request(1, "再来一条");
        waitFor("TokenExpired", () -> !mExpired.isEmpty());
        // getFirst gives null when the header is absent, confirming no token was sent after
        // clearing it.
        assertNull(mToken);
        assertEquals("由于您长时间未登录，请重新登录。", mExpired.get(0).getMessage());
        // Runs any queued main-thread work so a late reply would show up before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a 401 sends the view no reply", 2, view.size());
    }

    @Test
    public void aSearchPageRefusedForAnExpiredSessionIsAskedForAgain() {
        SearchPresenter presenter = new SearchPresenter(service(CourseService.class));
        List<EtpEvent> view = view(presenter);
        presenter.setWord("函数");
        mCode = 200;
        mBody = "{\"resultCode\":200,\"data\":{\"pages\":3,\"records\":[]}}";
        presenter.request(1);
        waitFor("the first page", () -> view.size() == 1);

        EventBus.getDefault().register(this);
        mCode = 401;
        mBody = "";
        presenter.request(3);
        waitFor("the refused page", () -> !mExpired.isEmpty());

        mCode = 200;
        mBody = "{\"resultCode\":200,\"data\":{\"pages\":3,\"records\":[]}}";
        presenter.request(3);
        waitFor("the next page", () -> view.size() == 2);
        // The retry still asks for pageIndex 2, so the refused request did not advance the page;
        // the body doubles as the failure message.
        assertTrue(mRequest, mRequest.contains("\"pageIndex\":2"));
    }
}
