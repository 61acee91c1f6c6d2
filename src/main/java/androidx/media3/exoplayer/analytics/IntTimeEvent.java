/*
 * Captures an event time and an int value for later delivery to each analytics listener, routing
 * them to one of two static collector callbacks by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class IntTimeEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * kind is the last parameter here, and value is also an int, so swapped arguments compile
     * silently and send the wrong value to the wrong callback.
     */
    public IntTimeEvent(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only kind 0 selects h0; everything else reaches s.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.h0(this.eventTime, this.value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.s(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
