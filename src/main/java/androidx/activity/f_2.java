package androidx.activity;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.j_2;

public final class f_2 {
    public static PackageManager.ResolveInfoFlags b() {
        // 65536 is MATCH_DEFAULT_ONLY, so only matches that handle the default category are
        // returned.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static void f(OnBackInvokedDispatcher onBackInvokedDispatcher, j_2 callback) {
        // Priority 1000000 is the overlay level, which runs ahead of default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
