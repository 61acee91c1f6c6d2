/*
 * Holds a string, two long timings and an event time for each analytics listener, sending them to
 * one of two collector callbacks chosen by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class TimedStringEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;
    public final long timestampMs;
    public final long durationMs;

    /**
     * timestampMs and durationMs are both longs, so swapping them compiles without error; kind
     * comes last.
     */
    public TimedStringEvent(AnalyticsListener.EventTime eventTime, String name, long timestampMs, long durationMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.name = name;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kind 0 selects a0; every other kind goes to d, with the same four arguments in the same
        // order.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.eventTime, this.name, this.timestampMs, this.durationMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.d(this.eventTime, this.name, this.timestampMs, this.durationMs, (AnalyticsListener) obj);
                return;
        }
    }
}
