package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Carries only an event time. kind picks one of three collector callbacks.
 */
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
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0 and 1 are matched explicitly. Every other value, not only 2, reaches W.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.n(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.f0(eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.W(eventTime, analyticsListener);
                return;
        }
    }
}
