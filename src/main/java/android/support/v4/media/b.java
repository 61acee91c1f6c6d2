/*
 * Holds a cast to the GNSS measurements callback type and an empty static method.
 */
package android.support.v4.media;

import android.location.GnssMeasurementsEvent;

public final class b {
    public static GnssMeasurementsEvent.Callback f(Object obj) {
        return (GnssMeasurementsEvent.Callback) obj;
    }

    // Intentionally does nothing.
    public static void p() {
    }
}
