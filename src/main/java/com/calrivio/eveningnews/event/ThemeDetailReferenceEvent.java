/*
 * Has no fields, and its no-argument constructor does nothing.
 */
package com.calrivio.eveningnews.event;

public class ThemeDetailReferenceEvent {

    public ThemeDetailReferenceEvent() {
    }
}
