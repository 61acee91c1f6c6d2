/*
 * Captures an event time and a long value for later delivery to each analytics listener, routing
 * them to one of two static collector callbacks by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class IndexedTimeEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public IndexedTimeEvent(AnalyticsListener.EventTime eventTime, int kind, long value) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only kind 0 selects V; every other value, negative ones included, routes to k0 with the
        // same arguments.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.V(this.eventTime, this.value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.k0(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
