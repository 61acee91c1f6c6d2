package androidx.activity;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.j_2;

public final class f_2 {
    public static PackageManager.ResolveInfoFlags b() {
        // Only matches that handle the default category are returned.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static void f(OnBackInvokedDispatcher onBackInvokedDispatcher, j_2 callback) {
        // The overlay level runs ahead of default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
