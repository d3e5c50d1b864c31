/*
 * Tests the Etp event bus. Handlers added with addHandler get published requests through request()
 * and replies through response(). success and fail turn a request event into a reply that keeps
 * its event id but carries only the bodies passed to them. Filters are picked by the interface
 * they implement and run before the handlers. Etp.setDebug is static, so a test that sets it must
 * clear it again before any other test runs.
 */
package com.vector.emvp.etp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vector.emvp.etp.filter.EtpFailFilter;
import com.vector.emvp.etp.filter.EtpFilter;
import com.vector.emvp.etp.filter.EtpRequestFilter;
import com.vector.emvp.etp.filter.EtpResponseFilter;
import com.vector.emvp.etp.filter.EtpSuccessFilter;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EtpTest {

    /** Records what reaches it, as a view or a presenter would. */
    static class Recorder implements EtpHandler {
        /**
         * Events are kept in arrival order, so the tests read the first and second reply by index.
         */
        final List<EtpEvent> requests = new ArrayList<>();
        final List<EtpEvent> responses = new ArrayList<>();

        @Override
        public void request(EtpEvent event) {
            requests.add(event);
        }

        @Override
        public void response(EtpEvent event) {
            responses.add(event);
        }
    }

    @Test
    public void requestReachesHandlersAndRepliesCarryOnlyTheirBodies() {
        Etp etp = new Etp();
        Recorder presenter = new Recorder();
        Recorder view = new Recorder();
        etp.addHandler(presenter);
        etp.addHandler(view);

        // Each trailing argument becomes a body that is looked up by its type, so the String and
        // the Long are read back separately below.
        etp.request(111, "13800000000", 5L);
        assertEquals(1, presenter.requests.size());
        assertEquals(1, view.requests.size());
        EtpEvent request = presenter.requests.get(0);
        assertTrue(request.isRequest());
        assertEquals(111, request.getEventId());
        assertEquals("13800000000", request.getBody(String.class));
        assertEquals(Long.valueOf(5), request.getBody(Long.class));
        // A request reaches only request(), so no reply has come in yet.
        assertTrue(presenter.responses.isEmpty());

        List<String> records = Arrays.asList("a", "b");
        // The reply holds the list and the Boolean as its bodies; the request's phone number is
        // not carried over, as asserted below.
        etp.success(request, records, true);
        etp.fail(request, "验证码错误");
        assertEquals(2, view.responses.size());
        EtpEvent ok = view.responses.get(0);
        assertTrue(ok.isSuccess());
        assertEquals(111, ok.getEventId());
        assertEquals(records, ok.getBody(List.class));
        assertEquals(Boolean.TRUE, ok.getBody(Boolean.class));
        assertNull("the request's bodies are not carried over", ok.getBody(String.class));
        EtpEvent fail = view.responses.get(1);
        assertTrue(fail.isFail());
        assertEquals("验证码错误", fail.getBody(String.class));
    }

    @Test
    public void filtersRunByKindBeforeHandlers() {
        Etp etp = new Etp();
        final List<String> seen = new ArrayList<>();
        // The cast chooses which filter interface the lambda implements, and so which kinds of
        // events it sees.
        etp.addFilter((EtpSuccessFilter) e -> seen.add("success" + e.getEventId()));
        etp.addFilter((EtpFailFilter) e -> seen.add("fail" + e.getEventId()));
        etp.addFilter((EtpResponseFilter) e -> seen.add("response" + e.getEventId()));
        etp.addFilter((EtpRequestFilter) e -> seen.add("request" + e.getEventId()));
        etp.addFilter((EtpFilter) e -> seen.add("all" + e.getEventId()));
        etp.addHandler(new EtpHandler() {
            @Override
            public void request(EtpEvent event) {
                seen.add("handler" + event.getEventId());
            }

            @Override
            public void response(EtpEvent event) {
                seen.add("handler" + event.getEventId());
            }
        });

        etp.request(1);
        // EtpEvent.request builds a request event without publishing it; success turns it into a
        // reply with event id 2.
        etp.success(EtpEvent.request(2));
        etp.fail(EtpEvent.request(3));
        // The expected order for a request is request filter, catch-all filter, handler. For a
        // success or fail it is the kind's own filter, then the response filter, then the
        // catch-all, then the handler.
        assertEquals(Arrays.asList(
                "request1", "all1", "handler1",
                "success2", "response2", "all2", "handler2",
                "fail3", "response3", "all3", "handler3"), seen);
    }

    @Test
    public void aHandlerThatThrowsInDebugModeLeavesTheEtpFreeForOtherThreads() throws Exception {
        Etp etp = new Etp();
        etp.addHandler(new Recorder() {
            @Override
            public void request(EtpEvent event) {
                throw new IllegalStateException("handler failed");
            }
        });
        // The flag is static, so finally turns it off even when the assertion fails, keeping it
        // from leaking into other tests.
        Etp.setDebug(true);
        try {
            etp.request(1);
            fail("debug mode rethrows");
        } catch (IllegalStateException expected) {
        } finally {
            Etp.setDebug(false);
        }
        // If the failed publish had left the Etp blocked, this thread would still be alive after
        // the 2000 ms join. As a daemon thread it cannot keep the JVM running.
        Thread other = new Thread(() -> etp.request(2));
        other.setDaemon(true);
        other.start();
        other.join(2000);
        assertFalse("another thread publishes", other.isAlive());
    }

    @Test
    public void numberedBodiesHoldSeveralValuesOfOneType() {
        // addBody(1, ...) stores a second String under number 1. getBody without a number returns
        // the first String, and number 2 holds nothing, so it gives null.
        EtpEvent e = EtpEvent.request(5, "13800000000").addBody(1, "e10adc39");
        assertEquals("13800000000", e.getBody(String.class));
        assertEquals("e10adc39", e.getBody(1, String.class));
        assertNull(e.getBody(2, String.class));
    }
}
