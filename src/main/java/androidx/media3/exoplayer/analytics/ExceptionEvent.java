/*
 * Holds an exception and its event time until an analytics listener set calls invoke, then passes
 * both to one of two static collector callbacks chosen by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class ExceptionEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exception, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only kind 0 selects d0; any other value, negative ones included, falls through to b.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.exception, analyticsListener);
                return;
        }
    }
}
