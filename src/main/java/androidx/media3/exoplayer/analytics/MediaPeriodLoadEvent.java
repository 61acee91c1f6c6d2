/*
 * Stores three untyped values and casts them per entry point. accept reads them as an
 * EventDispatcher, a MediaPeriodId and a MediaLoadData. invoke reads them as an EventTime, a
 * LoadEventInfo and a MediaLoadData. So info is a period id on one path and load info on the
 * other.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaPeriodLoadEvent implements ListenerSet.Event, Consumer, callbacks.Callback {
    public final Object source;
    public final Object info;
    public final Object mediaLoadData;

    public MediaPeriodLoadEvent(Object source, Object info, Object mediaLoadData) {
        this.source = source;
        this.info = info;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.source, (MediaSource.MediaPeriodId) this.info, (MediaLoadData) this.mediaLoadData, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // mediaLoadData is the only field cast to the same type on both paths; source and info
        // must match whichever path the instance was built for.
        DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.source, (LoadEventInfo) this.info, (MediaLoadData) this.mediaLoadData, (AnalyticsListener) obj);
    }
}
