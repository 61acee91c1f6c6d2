/*
 * Static helpers, with no shared state, that wrap platform calls. Most register a named view
 * property with a PropertyMapper and return its id; the enum and flag variants also take an
 * IntFunction that turns raw int values into names the inspector can show. Others read MediaFormat
 * integers, set WindowInsets builder values, save CoordinatorLayout attribute data or turn on TLS
 * session tickets for a socket.
 */
package androidx.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public final class h_2 {
    public static int A(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("collapseIcon", attributeId);
    }

    public static int B(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("contentInsetStart", attributeId);
    }

    public static int C(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("collapseContentDescription", attributeId);
    }

    public static int D(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("subtitle", attributeId);
    }

    /**
     * The -1 default shows that the format has no height entry.
     */
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static int d(PropertyMapper mapper) {
        return mapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int e(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("backgroundTint", attributeId);
    }

    public static int f(PropertyMapper mapper, int attributeId, IntFunction intFunction) {
        // mapIntEnum treats the int as one value from a set, and the IntFunction gives that
        // value's display name.
        return mapper.mapIntEnum("autoSizeTextType", attributeId, intFunction);
    }

    public static int g(PropertyMapper mapper, IntFunction intFunction) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static void k(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Passes defStyleAttr through and defStyleRes as 0, the reverse of e_2.r.
     */
    public static void n(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void o(SSLSocket sslSocket) {
        // Enabling session tickets lets the socket resume a TLS session without a full handshake.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    /**
     * The default is 0, so a format without encoder-padding is read as having no padding.
     */
    public static int u(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int v(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("tint", attributeId);
    }

    public static int w(PropertyMapper mapper, int attributeId, IntFunction intFunction) {
        // mapIntFlag treats the int as a bit set rather than a single enum value.
        return mapper.mapIntFlag("showDividers", attributeId, intFunction);
    }

    public static void x(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static int y(PropertyMapper mapper, int attributeId) {
        return mapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int z(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("thumbTintMode", attributeId);
    }
}
