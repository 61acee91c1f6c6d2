package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Forwards an exception with its event time to one of two collector callbacks.
 */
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
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exception = this.exception;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 goes to d0 and any other value goes to b. exception is passed through as given.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.d0(eventTime, exception, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b(eventTime, exception, analyticsListener);
                return;
        }
    }
}
