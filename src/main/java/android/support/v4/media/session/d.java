package android.support.v4.media.session;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class d {
    public static void o(ImageDecoder imageDecoder) {
        // Allocator 1 forces a software-backed bitmap.
        imageDecoder.setAllocator(1);
    }

    public static void r(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent and hides the spot shadow.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}
