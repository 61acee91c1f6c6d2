/*
 * Checks, under Robolectric, integer readers over MediaFormat: a format holding all six keys must
 * give back each stored value, and an empty format each reader's fallback.
 */
package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;

import android.media.MediaFormat;

import androidx.activity.h_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFormatReadersTest {

    @Test
    public void presentKeysAreReadAndMissingOnesGiveTheirDefault() {
        MediaFormat format = new MediaFormat();
        format.setInteger("channel-count", 2);
        format.setInteger("exo-pcm-encoding", 4);
        format.setInteger("width", 640);
        format.setInteger("rate", 44100);
        format.setInteger("height", 480);
        format.setInteger("encoder-padding", 8);
        assertEquals(2, a_2.b(format));
        assertEquals(4, a_2.s(format));
        assertEquals(640, e_2.b(format));
        // This reader takes the key as an argument, while the others are called with the format
        // alone.
        assertEquals(44100, e_2.c(format, "rate"));
        assertEquals(480, h_2.b(format));
        assertEquals(8, h_2.u(format));

        MediaFormat empty = new MediaFormat();
        // Fallbacks differ: -1 where the key is a size, count or encoding, and 0 for rate and
        // encoder padding.
        assertEquals(-1, a_2.b(empty));
        assertEquals(-1, a_2.s(empty));
        assertEquals(-1, e_2.b(empty));
        assertEquals(0, e_2.c(empty, "rate"));
        assertEquals(-1, h_2.b(empty));
        assertEquals(0, h_2.u(empty));
    }
}
