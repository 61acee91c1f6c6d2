/*
 * Groups small static string-building helpers with one-line implementations of three media3
 * callbacks. The helpers either append to a caller's StringBuilder and return its text, or start a
 * new builder from a prefix and return the builder for more appends. The interface methods keep no
 * state and pass each call straight to a static method elsewhere, returning whatever that method
 * returns.
 */
package android.support.v4.media;

import androidx.media3.common.MediaItem;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class a_2 implements TextOutput, ExoMediaDrm.Provider, CmcdConfiguration.Factory {
    // Joins the items with ';' between them.
    public static String a(Iterable iterable) {
        // The separator is added only after checking that another item follows, so ["a","b"] gives
        // "a;b", one item gives just that item, and no items give an empty string; each item is
        // cast to CharSequence, so a non-text element throws ClassCastException.
        StringBuilder sb = new StringBuilder();
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append(";");
            }
        }
        return sb.toString();
    }
    public static String b(String str, StringBuilder sb) {
        // The caller's builder is changed in place as well as read back as text.
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }
    public static String c(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
    /**
     * Returns the builder rather than a String so the caller can keep appending; d("n=", 3, "!")
     * holds "n=3!".
     */
    public static StringBuilder d(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }
    public static StringBuilder e(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }
    @Override
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return androidx.media3.exoplayer.upstream.c_2.a(mediaItem);
    }
    @Override
    public void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }
    @Override
    public void onCues(List list) {
        androidx.media3.exoplayer.text.c_2.a(this, list);
    }
}
