/*
 * Holds three untyped values and hands them, cast to the types each entry point expects, to one of
 * three static helpers. One instance can therefore act as a listener-set event, a consumer or a
 * cancel listener. The interface a caller uses decides how first, second and third must be typed.
 * A mismatched value fails with ClassCastException only when that callback runs, not at
 * construction.
 */
package androidx.media3.exoplayer.analytics;

import androidx.core.os.CancellationSignal;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

public final class AdsLoaderEvent implements ListenerSet.Event, Consumer, CancellationSignal.OnCancelListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public AdsLoaderEvent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // The consumed object must be an HlsInterstitialsAdsLoader.Listener, and second is passed
        // along without a cast.
        HlsInterstitialsAdsLoader.a((MediaItem) this.first, this.second, (AdViewProvider) this.third, (HlsInterstitialsAdsLoader.Listener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // On this path first must be an EventTime, second a LoadEventInfo and third a
        // MediaLoadData.
        DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (AnalyticsListener) obj);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // onCancel takes no argument, so all inputs come from the fields: a Runnable, a
        // Transition, then a Runnable.
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }
}
