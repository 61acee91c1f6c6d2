/*
 * Routes one payload and its event time to an analytics listener. kind decides both which
 * collector callback runs and what type the payload is cast to.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final class TracksMetadataEvent implements ListenerSet.Event {
    // Selects which collector callback is invoked and how the payload is cast.
    public final int kind;
    public final Object eventTime;
    public final Object payload;

    public TracksMetadataEvent(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        // Kind 0 casts to Tracks, 1 to DecoderCounters and 2 to Metadata, and any other value to
        // DeviceInfo. A payload that does not match its kind throws ClassCastException only when
        // invoke runs.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.w(eventTime, (Tracks) this.payload, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.v(eventTime, (DecoderCounters) this.payload, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.D(eventTime, (Metadata) this.payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.z(eventTime, (DeviceInfo) this.payload, (AnalyticsListener) obj);
                return;
        }
    }
}
