/*
 * Supplies the result of DefaultPlaybackSessionManager.a when kind is 0.
 */
package androidx.media3.exoplayer.analytics;

import com.google.common.base.Supplier;

public final class PlaybackSessionSupplier implements Supplier {
    // Selects what get() supplies.
    public final int kind;

    public PlaybackSessionSupplier(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Supplier
    public Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPlaybackSessionManager.a();
            default:
                // Any other kind throws IllegalStateException on every get call rather than when
                // the supplier is constructed.
                throw new IllegalStateException();
        }
    }
}
