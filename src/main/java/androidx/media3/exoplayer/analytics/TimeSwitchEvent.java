/*
 * Delivers only an event time to each analytics listener, with kind choosing among three static
 * collector callbacks.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class TimeSwitchEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public TimeSwitchEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 selects n and kind 1 selects f0; every other value, including 2 or a negative
        // number, reaches W.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.n(this.eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.f0(this.eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.W(this.eventTime, analyticsListener);
                return;
        }
    }
}
