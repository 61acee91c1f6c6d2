// Stand-in for appcompat's back callback (appcompat is not served on Maven Central): the
// platform back callback that runs the back action it was built with.
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class j_2 implements OnBackInvokedCallback {

    private final Runnable action;

    public j_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
