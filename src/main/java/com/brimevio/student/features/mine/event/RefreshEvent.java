/*
 * Holds one refresh string with no accessor, so receivers can act only on the event's type.
 */
package com.brimevio.student.features.mine.event;

public class RefreshEvent {
    private String refresh;

    public RefreshEvent(String refresh) {
        this.refresh = refresh;
    }
}
