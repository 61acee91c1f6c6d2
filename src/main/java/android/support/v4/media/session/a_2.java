/*
 * Thin static wrappers over platform calls, with no shared state, so they can be called in any
 * order. Most register one named view property with a PropertyMapper and return the integer id it
 * assigns; an inspection companion must make these calls while mapping its properties, and it
 * reads the property back under that id. The rest read one MediaFormat key or set one option on a
 * ShortcutInfo or AudioAttributes builder.
 */
package android.support.v4.media.session;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class a_2 {
    public static int A(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("titleMarginEnd", attributeId);
    }

    public static int B(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("contentInsetEndWithActions", attributeId);
    }

    public static int C(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("navigationContentDescription", attributeId);
    }

    public static int D(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("titleMarginBottom", attributeId);
    }

    /**
     * The -1 default lets callers tell a format with no channel-count entry from one that has a
     * real count.
     */
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    /**
     * Unlike the other mapper helpers, this one is fixed to the framework textOff attribute rather
     * than taking the attribute id as an argument.
     */
    public static int c(PropertyMapper mapper) {
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int d(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("drawableTint", attributeId);
    }

    public static void k() {
    }

    public static void l(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void m(AudioAttributes.Builder builder, boolean muted) {
        builder.setHapticChannelsMuted(muted);
    }

    /**
     * The -1 default again marks the key as absent from the format.
     */
    public static int s(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static int t(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("autoSizeMaxTextSize", attributeId);
    }

    public static int w(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("buttonTintMode", attributeId);
    }

    public static int x(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("divider", attributeId);
    }

    public static int y(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("trackTint", attributeId);
    }

    public static int z(PropertyMapper mapper, int attributeId) {
        return mapper.mapBoolean("splitTrack", attributeId);
    }
}
