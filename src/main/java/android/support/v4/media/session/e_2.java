/*
 * Static wrappers that hide individual platform calls behind plain methods, with no shared state
 * between them. Most register a named view property with a PropertyMapper and return its id for
 * later reads. The others read MediaFormat integers, build a MediaSession or an inspector
 * exception, or set options on a Window, a WindowInsets builder or a CoordinatorLayout.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class e_2 {
    public static int A(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("titleMarginTop", attributeId);
    }

    public static int B(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("contentInsetRight", attributeId);
    }

    public static int C(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("logoDescription", attributeId);
    }

    public static int D(PropertyMapper mapper, int attributeId) {
        return mapper.mapResourceId("popupTheme", attributeId);
    }

    /**
     * With a -1 default, a format without a width entry gives -1 instead of throwing.
     */
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    /**
     * Here the default is 0, so a missing key and a stored zero give the same result.
     */
    public static int c(MediaFormat mediaFormat, String key) {
        return mediaFormat.getInteger(key, 0);
    }

    public static int d(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int e(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("autoSizeStepGranularity", attributeId);
    }

    /**
     * The sessionInfo bundle is passed through to the three-argument MediaSession constructor.
     */
    public static MediaSession h(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    /**
     * Returns the exception instead of throwing it, so the caller must throw it itself.
     */
    public static InspectionCompanion.UninitializedPropertyMapException i() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void n(Window window) {
        // false turns off the system's forced contrast behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void o(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void r(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // The defStyleAttr slot is passed as 0 and the last argument goes in as defStyleRes; h_2.n
        // fills the same two slots the other way round.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, defStyleRes);
    }

    /**
     * Fixed to the framework maxWidth attribute, so no attribute id is taken.
     */
    public static int u(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int v(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("checkMarkTintMode", attributeId);
    }

    public static int w(PropertyMapper mapper) {
        return mapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int x(PropertyMapper mapper, int attributeId) {
        return mapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    public static int y(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("thumbTint", attributeId);
    }

    public static int z(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("switchPadding", attributeId);
    }
}
