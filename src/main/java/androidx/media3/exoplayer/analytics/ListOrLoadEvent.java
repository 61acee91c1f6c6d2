/*
 * Carries an event time and a payload whose type depends on kind: a List for 0 and a MediaLoadData
 * for any other value. The payload is cast only inside invoke, so a mismatch surfaces as
 * ClassCastException when listeners are notified, not when the event is built.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.List;

public final class ListOrLoadEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int kind;
    public final Object eventTime;
    public final Object payload;

    public ListOrLoadEvent(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The event time is cast once up front because both branches pass it first.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.L(eventTime, (List) this.payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.q0(eventTime, (MediaLoadData) this.payload, (AnalyticsListener) obj);
                return;
        }
    }
}
