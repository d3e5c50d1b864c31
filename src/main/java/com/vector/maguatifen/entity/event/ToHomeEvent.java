package com.vector.maguatifen.entity.event;

/**
 * Asks the home screen to show a tab: 1 courses, 2 me, any other value home.
 */
public class ToHomeEvent {

    private int mPosition;

    public ToHomeEvent(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
