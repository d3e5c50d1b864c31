/*
 * Empty marker event; its type alone signals that login finished.
 */
package com.vector.maguatifen.event;

public final class LoginCompletedEvent {
}
