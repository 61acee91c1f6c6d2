/*
 * Checks, under Robolectric, locale-list helpers and calls around the platform GNSS measurements
 * callback and the UTC zone.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.GnssMeasurementsEvent;
import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleGnssTest {

    @Test
    public void localeListHelpers() {
        LocaleList list = LocaleList.forLanguageTags("fr-FR,en-US");
        assertEquals(Locale.FRANCE, c_2.j(list));
        assertTrue(c_2.y(LocaleList.forLanguageTags("fr-FR,en-US"), list));
        // The same two tags in the other order must not match, so list order counts in the
        // comparison.
        assertFalse(c_2.y(LocaleList.forLanguageTags("en-US,fr-FR"), list));
    }

    @Test
    public void gnssCallbackAndUtc() {
        // A one-element array lets the anonymous callback report the status back; -1 marks that
        // nothing has arrived yet.
        int[] received = {-1};
        GnssMeasurementsEvent.Callback callback = new GnssMeasurementsEvent.Callback() {
            @Override
            public void onStatusChanged(int status) {
                received[0] = status;
            }
        };
        assertSame(callback, b.f(callback));
        // Any object that is not a callback must fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> b.f(new Object()));
        assertEquals(GnssMeasurementsEvent.Callback.class, c_2.g());

        // Sending STATUS_READY must reach onStatusChanged, seen through the array slot.
        android.support.v4.media.session.b.q(callback, GnssMeasurementsEvent.Callback.STATUS_READY);
        assertEquals(GnssMeasurementsEvent.Callback.STATUS_READY, received[0]);
        assertEquals("UTC", android.support.v4.media.session.b.e().getID());
    }
}
