/*
 * Empty marker event that carries no fields.
 */
package com.vector.maguatifen.entity.event;

public class SearchBackEvent {
}
