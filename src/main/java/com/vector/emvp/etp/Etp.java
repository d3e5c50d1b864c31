/*
 * Dispatches EtpEvent objects within the process. A publisher builds an event through request,
 * success, fail or EtpEvent.publish, and publishEvent first passes it through the registered
 * filters, then to every registered handler. Filters and handlers sit in lists guarded by one
 * ReentrantLock, so publishing and adding or clearing handlers never interleave. Because the lock
 * is reentrant, a handler may publish a new event on the same thread without blocking. The filter
 * list is created lazily on the first addFilter.
 */
package com.vector.emvp.etp;

import com.vector.emvp.etp.filter.EtpFailFilter;
import com.vector.emvp.etp.filter.EtpFilter;
import com.vector.emvp.etp.filter.EtpRequestFilter;
import com.vector.emvp.etp.filter.EtpResponseFilter;
import com.vector.emvp.etp.filter.EtpSuccessFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 事件传递类
 * <p>
 * Event Transmit Post
 * 用于收发事件，发布一个事件
 * </p>
 * 用法：
 * 1.上游发布一个事件 {@link Etp#publishEvent(EtpEvent)}
 * 2.如果中途需要插入一些脏活，比如action-block（这东西看到就弄死它--_--），
 * 就需要安插一个拦截器对象，看名字就知道它是干啥的了 {@link EtpFilter}
 * 3.事件最终会被分发的下游的事件处理者 {@link EtpHandler}
 *
 */
public class Etp {

    /**
     * Created lazily by addFilter. Null means no filter was ever added, which publishEvent,
     * removeFilter and clearFilter all check for.
     */
    private List<EtpFilter> mFilters;
    private Lock mLock = new ReentrantLock();
    private List<EtpHandler> mHandlers;
    /**
     * Shared by all instances. When true, a handler exception is rethrown out of publishEvent
     * instead of only being printed.
     */
    private static boolean sDebug = false;

    public Etp() {
        mHandlers = new ArrayList<>();
    }

    public static void setDebug(boolean debug) {
        Etp.sDebug = debug;
    }

    public void request(int eventId, Object... body) {
        EtpEvent.request(eventId, body).publish(this);
    }

    /**
     * Builds a new success event with the original's id but a fresh body. The original event is
     * left unchanged.
     */
    public void success(EtpEvent event, Object... body) {
        EtpEvent.success(event.getEventId(), body).publish(this);
    }

    public void fail(EtpEvent event, Object... body) {
        EtpEvent.fail(event.getEventId(), body).publish(this);
    }

    /**
     * 发送一个事件
     */
    public void publishEvent(EtpEvent event) {
        mLock.lock();
        try {
            //拦截器拦截
            if (mFilters != null) {
                // Filters run in insertion order before any handler. The instanceof tests choose
                // which statuses a filter sees, in this order: success-only, fail-only, any
                // non-request, request-only, otherwise every event. A filter implementing several
                // of these types is matched only by the first one listed.
                for (EtpFilter filter : mFilters) {
                    if (filter instanceof EtpSuccessFilter) {
                        if (event.isSuccess()) filter.doFilter(event);
                    } else if (filter instanceof EtpFailFilter) {
                        if (event.isFail()) filter.doFilter(event);
                    } else if (filter instanceof EtpResponseFilter) {
                        // Any status other than -1 counts here. A status set to e.g. 5 through
                        // setStatus reaches response filters but neither success nor fail filters.
                        if (!event.isRequest()) filter.doFilter(event);
                    } else if (filter instanceof EtpRequestFilter) {
                        if (event.isRequest()) filter.doFilter(event);
                    } else {
                        filter.doFilter(event);
                    }
                }
            }
            //事件处理
            for (EtpHandler handler : mHandlers) {
                try {
                    // Request events go to request(). Success, fail and any other status go to
                    // response().
                    if (event.isRequest()) {
                        handler.request(event);
                    } else {
                        handler.response(event);
                    }
                } catch (Exception e) {
                    // The exception is caught per handler, so later handlers still run. In debug
                    // mode the rethrow ends the loop, and the finally block still releases the
                    // lock.
                    e.printStackTrace();
                    if (sDebug)
                        throw e;
                }
            }
        } finally {
            mLock.unlock();
        }
    }

    public void addHandler(EtpHandler handler) {
        mLock.lock();
        mHandlers.add(handler);
        mLock.unlock();
    }

    public void clearHandler() {
        mLock.lock();
        mHandlers.clear();
        mLock.unlock();
    }

    public void removeHandler(EtpHandler handler) {
        mLock.lock();
        mHandlers.remove(handler);
        mLock.unlock();
    }

    public void addFilter(EtpFilter filter) {
        mLock.lock();
        if (mFilters == null) {
            mFilters = new ArrayList<>();
        }
        mFilters.add(filter);
        mLock.unlock();
    }

    public void removeFilter(EtpFilter filter) {
        if (mFilters == null) return;
        mFilters.remove(filter);
    }

    /**
     * Returns 1 if no filter list was ever created and 2 after clearing an existing one.
     */
    public int clearFilter() {
        if (mFilters == null) return 1;
        mFilters.clear();
        return 2;
    }

}
