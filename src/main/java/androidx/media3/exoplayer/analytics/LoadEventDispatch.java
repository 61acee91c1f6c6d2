/*
 * Bundles a load's LoadEventInfo, MediaLoadData and an int count with a target. It forwards them
 * either to a media source event listener, as a Consumer, or to an analytics listener, as a
 * ListenerSet event. The object stored in target decides which path is valid: accept needs an
 * EventDispatcher and invoke needs an EventTime.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventDispatch implements ListenerSet.Event, Consumer {
    // Either a MediaSourceEventListener.EventDispatcher or an AnalyticsListener.EventTime.
    public final Object target;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int count;

    public LoadEventDispatch(Object target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int count) {
        this.target = target;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.count = count;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // The dispatcher in target is handed over together with the consumed listener, so the
        // static helper gets both the dispatcher and the recipient.
        MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) this.target, this.loadEventInfo, this.mediaLoadData, this.count, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The same load info, load data and count reach the analytics path unchanged; only the
        // target's role differs.
        DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) this.target, this.loadEventInfo, this.mediaLoadData, this.count, (AnalyticsListener) obj);
    }
}
