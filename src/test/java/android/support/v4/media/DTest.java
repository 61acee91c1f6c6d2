/*
 * Checks static members of d under Robolectric, which lets real views be built from the
 * application context. Each test builds its own views, lists, map and XStream instance, so the
 * tests share no state and can run in any order.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import okio.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DTest {

    /**
     * Song and Album only give XStream two distinct classes, passed by name, whose aliased root
     * tags can be told apart.
     */
    public static class Song {
        String title = "t";
    }

    public static class Album {
        int year = 1;
    }

    @Test
    public void findsTheMessageTextView() {
        Context context = RuntimeEnvironment.getApplication();
        TextView plain = new TextView(context);
        // A fresh TextView has no id, so reading android.R.id.message afterwards shows the call
        // assigned it and returned the same instance.
        assertSame(plain, d.a(plain));
        assertEquals(android.R.id.message, plain.getId());

        TextView other = new TextView(context);
        other.setId(android.R.id.title);
        // A TextView that already has another id must be rejected, not renumbered.
        assertThrows(IllegalArgumentException.class, () -> d.a(other));

        FrameLayout holder = new FrameLayout(context);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        holder.addView(message);
        assertSame(message, d.a(holder));

        assertThrows(IllegalArgumentException.class, () -> d.a(new FrameLayout(context)));
    }

    @Test
    public void stringAndNumberHelpers() {
        // The expected value is (hash + 3) * 31, so swapping the two numbers would change the
        // result.
        assertEquals(("key".hashCode() + 3) * 31, d.b("key", 3, 31));
        assertEquals("z", d.c(new ArrayList<>(Arrays.asList("x", "y", "z")), 1));
        List<String> list = Arrays.asList("x", "y", "z");
        assertEquals("x", d.d(list, 3));
        StringBuffer buffer = new StringBuffer("ab");
        // The buffer itself is read again below, since the character must land in the caller's
        // buffer.
        assertEquals("abx", d.e('x', buffer));
        assertEquals("abx", buffer.toString());
        assertEquals("n7", d.f("n", 7));
        assertEquals("ab", d.g("a", "b"));
        assertEquals("dir: a/b", d.h("dir: ", Path.get("a/b")));
        assertEquals("abc", d.i("a", "b", "c").toString());
        assertEquals("ab", d.m("a", "b"));
    }

    @Test
    public void dispatcherFactoriesMapsAndAliases() {
        Iterator factories = d.j();
        assertTrue(factories.next() instanceof AndroidDispatcherFactory);
        assertFalse(factories.hasNext());

        HashMap map = new HashMap();
        // Each value is passed before its key, and both pairs must end up in the same map.
        d.k(1, map, "first", 2, "second");
        assertEquals(1, map.get("first"));
        assertEquals(2, map.get("second"));

        XStream xStream = new XStream();
        d.l(Song.class.getName(), xStream, "song", Album.class.getName(), "album");
        assertTrue(xStream.toXML(new Song()).startsWith("<song>"));
        assertTrue(xStream.toXML(new Album()).startsWith("<album>"));
    }
}
