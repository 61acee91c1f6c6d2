/*
 * Pairs a millisecond time with either an analytics event time or a clock and forwards both to a
 * static helper through whichever interface the caller uses. The constructor chosen decides which
 * interface works: invoke needs the EventTime form and shouldEvictSample needs the Clock form, or
 * the cast there throws ClassCastException.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class BandwidthSampleEvent implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long timeMs;
    // Either an AnalyticsListener.EventTime or a Clock, depending on the constructor used.
    public final Object target;

    public BandwidthSampleEvent(AnalyticsListener.EventTime eventTime, long timeMs) {
        this.target = eventTime;
        this.timeMs = timeMs;
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        // The deque comes from the caller, and the eviction answer is returned exactly as
        // SlidingWeightedAverageBandwidthStatistic.a gives it.
        return SlidingWeightedAverageBandwidthStatistic.a(this.timeMs, (Clock) this.target, deque);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.j((AnalyticsListener.EventTime) this.target, this.timeMs, (AnalyticsListener) obj);
    }

    /**
     * Here the time comes first, and target holds a Clock, so only shouldEvictSample can be used
     * on an instance built this way.
     */
    public BandwidthSampleEvent(long timeMs, Clock clock) {
        this.timeMs = timeMs;
        this.target = clock;
    }
}
