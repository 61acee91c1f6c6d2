/*
 * Holds three untyped values that mean different things per interface. As a track-info factory
 * they are selector parameters and two strings. As a consumer they are a dispatcher, load info and
 * load data. As a listener-set event they are an event time, a format and a decoder reuse
 * evaluation. Each method casts at call time, so an instance built for one role throws
 * ClassCastException in another.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class TrackInfoFactoryEvent implements ListenerSet.Event, Consumer, DefaultTrackSelector.TrackInfo.Factory {
    public final Object first;
    public final Object second;
    public final Object third;

    public TrackInfoFactoryEvent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] trackSupports) {
        // The three stored values come first, followed by this call's arguments; the list returned
        // is whatever DefaultTrackSelector.f builds.
        return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) this.first, (String) this.second, (String) this.third, i, trackGroup, trackSupports);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // On the consumer path first must be an EventDispatcher, and the consumed object must be a
        // MediaSourceEventListener.
        MediaSourceEventListener.EventDispatcher.g((MediaSourceEventListener.EventDispatcher) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // On the listener path first must be an EventTime, second a Format and third a
        // DecoderReuseEvaluation.
        DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third, (AnalyticsListener) obj);
    }
}
