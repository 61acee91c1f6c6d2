package android.support.v4.media.session;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class d {
    public static void o(ImageDecoder imageDecoder) {
        // Forces a software-backed bitmap.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void r(BottomAppBar bottomAppBar) {
        // A fully transparent colour hides the spot shadow.
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}
