/*
 * Logout event carrying an int reason code from the constants below.
 */
package com.vector.maguatifen.event;

public final class LogoutCompletedEvent {

    public static final int OTHER_DEVICE = 1;
    public static final int TOKEN_EXPIRED = 2;
    public static final int LOGOUT = 3;

    private int error;

    /**
     * Leaves error at 0, which matches none of the three constants.
     */
    public LogoutCompletedEvent() {

    }

    public LogoutCompletedEvent(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
