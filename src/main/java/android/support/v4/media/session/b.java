/*
 * Static helpers for platform calls: a UTC time zone from ICU, a GL pixel read that writes into
 * the bound pack buffer at offset 0, and forwarding a GNSS status code to a callback.
 */
package android.support.v4.media.session;

import android.icu.util.TimeZone;
import android.location.GnssMeasurementsEvent;
import android.opengl.GLES30;

public final class b {
    public static TimeZone e() {
        return TimeZone.getTimeZone("UTC");
    }

    // Reads RGBA / unsigned-byte pixels into the bound pixel pack buffer.
    public static void p(int width, int height) {
        GLES30.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, 0);
    }

    public static void q(GnssMeasurementsEvent.Callback callback, int status) {
        callback.onStatusChanged(status);
    }
}
