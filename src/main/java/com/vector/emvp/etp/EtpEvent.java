/*
 * Carries one event: an id, a status of request (-1), success (0) or fail (1), and payload
 * objects. Payloads go into two stores. One is keyed by the object's class and filled by the
 * factories and addBody(Object...). The other is keyed by an int switch, so several bodies of the
 * same type can coexist. The factories build the event and publish hands it to an Etp.
 */
package com.vector.emvp.etp;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件分发载体，用于存储事件数据，放在body中
 */
public class EtpEvent {

    public static final int EVENT_STATUS_FAIL = 1;
    public static final int EVENT_STATUS_SUCCESS = 0;
    public static final int EVENT_STATUS_REQUEST = -1;

    private final int eventId;
    private final Map<Class<?>, Object> bodies;
    private final SparseArray<Object> polymorphismBodies;
    /**
     * Not final, so setStatus can change it after creation, which changes how Etp routes the
     * event.
     */
    private int status;

    private EtpEvent(int eventId, int status, Object... body) {
        bodies = new HashMap<>();
        polymorphismBodies = new SparseArray<>();
        this.status = status;
        this.eventId = eventId;
        // Nulls are skipped. Lists and Maps are keyed by List.class and Map.class rather than
        // their concrete class. Only one body per key is kept: passing two Strings keeps the later
        // one.
        for (Object o : body) {
            if (null == o) continue;
            if (o instanceof List) {
                bodies.put(List.class, o);
            } else if (o instanceof Map) {
                bodies.put(Map.class, o);
            } else {
                bodies.put(o.getClass(), o);
            }
        }
    }

    public static EtpEvent request(int eventId, Object... body) {
        return new EtpEvent(eventId, EVENT_STATUS_REQUEST, body);
    }

    public static EtpEvent success(int eventId, Object... body) {
        return new EtpEvent(eventId, EVENT_STATUS_SUCCESS, body);
    }

    public static EtpEvent fail(int eventId, Object... body) {
        return new EtpEvent(eventId, EVENT_STATUS_FAIL, body);
    }

    public boolean isSuccess() {
        return status == EVENT_STATUS_SUCCESS;
    }

    public boolean isRequest() {
        return status == EVENT_STATUS_REQUEST;
    }

    public boolean isFail() {
        return status == EVENT_STATUS_FAIL;
    }

    public int getEventId() {
        return eventId;
    }

    public int getStatus() {
        return status;
    }

    public EtpEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public EtpEvent addBody(Object... body) {
        if (body == null) return this;
        // Uses the same keying as the constructor. Locking on the map keeps concurrent addBody and
        // getBody calls from interleaving.
        synchronized (bodies) {
            for (Object o : body) {
                if (null == o) continue;
                if (o instanceof List) {
                    bodies.put(List.class, o);
                } else if (o instanceof Map) {
                    bodies.put(Map.class, o);
                } else {
                    bodies.put(o.getClass(), o);
                }
            }
        }
        return this;
    }

    public EtpEvent addBody(int bodySwitch, Object body) {
        if (body == null) return this;
        synchronized (polymorphismBodies) {
            // Stores the body under bodySwitch. A second body under the same switch replaces the
            // first.
            polymorphismBodies.append(bodySwitch, body);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBody(Class<T> clazz) {
        synchronized (bodies) {
            // Tries an exact-class lookup first. If nothing is stored under clazz, every body is
            // scanned for an instance of it, and the last match in HashMap iteration order wins,
            // which is unspecified when several match. For example, getBody(ArrayList.class)
            // misses the List.class key and then finds the list in the scan. Returns null if
            // nothing matches.
            Object object = bodies.get(clazz);
            T result = clazz.cast(object);
            if (object == null) {
                for (Map.Entry<Class<?>, Object> entry : bodies.entrySet()) {
                    Object value = entry.getValue();
                    if (clazz.isInstance(value)) {
                        result = (T) value;
                    }
                }
            }
            return result;
        }
    }

    public <T> T getBody(int bodySwitch, Class<T> clazz) {
        synchronized (polymorphismBodies) {
            // Returns null when the switch is absent. Throws ClassCastException if the stored body
            // is not an instance of clazz.
            return clazz.cast(polymorphismBodies.get(bodySwitch));
        }
    }

    public void publish(Etp etp) {
        etp.publishEvent(this);
    }
}
