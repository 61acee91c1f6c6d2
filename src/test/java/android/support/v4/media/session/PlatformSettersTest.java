/*
 * Applies platform setters and factories under Robolectric to real builders, windows, views and
 * activities, and reads each effect back through a public platform getter. The tests share only
 * the application context field; each builds its own objects, and the media session is released
 * once its checks are done.
 */
package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.inspector.InspectionCompanion;
import android.window.OnBackInvokedDispatcher;
import android.window.WindowOnBackInvokedDispatcher;

import androidx.activity.f_2;
import androidx.activity.h_2;
import androidx.appcompat.app.j_2;

import com.google.android.material.bottomappbar.BottomAppBar;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformSettersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void shortcutAudioAndMediaSession() {
        ShortcutInfo.Builder shortcut = new ShortcutInfo.Builder(context, "id").setShortLabel("label");
        LocusId locusId = new LocusId("chat");
        // The builder gets a short label first because build() needs one; the locus id is then
        // checked on the built shortcut.
        a_2.l(shortcut, locusId);
        assertEquals(locusId, shortcut.build().getLocusId());

        AudioAttributes.Builder audio = new AudioAttributes.Builder();
        a_2.m(audio, true);
        assertTrue(audio.build().areHapticChannelsMuted());

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        MediaSession session = e_2.h(context, "player", extras);
        assertNotNull(session.getSessionToken());
        // An empty tag must be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> e_2.h(context, "", extras));
        session.release();
    }

    @Test
    public void windowInsetsAndStatusBar() {
        Insets insets = Insets.of(1, 2, 3, 4);
        WindowInsets.Builder builder = new WindowInsets.Builder();
        // All three setters write into one builder, and each getter below must return the same
        // insets, so none may overwrite another's inset type.
        e_2.o(builder, insets);
        h_2.k(builder, insets);
        h_2.x(builder, insets);
        WindowInsets built = builder.build();
        assertEquals(insets, built.getMandatorySystemGestureInsets());
        assertEquals(insets, built.getSystemWindowInsets());
        assertEquals(insets, built.getTappableElementInsets());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Enforcement is switched on first, so reading false afterwards shows the call turned it
        // off.
        activity.getWindow().setStatusBarContrastEnforced(true);
        e_2.n(activity.getWindow());
        assertFalse(activity.getWindow().isStatusBarContrastEnforced());
    }

    @Test
    public void bottomBarShadowResolveFlagsBackCallbackAndSocket() {
        BottomAppBar bar = new BottomAppBar(context);
        // A non-zero colour is set first, so reading 0 afterwards shows the call cleared it.
        bar.setOutlineSpotShadowColor(0xFF112233);
        d.r(bar);
        assertEquals(0, bar.getOutlineSpotShadowColor());

        assertEquals(PackageManager.MATCH_DEFAULT_ONLY, f_2.b().getValue());

        // The opt-in is set on the application info before the activity is built, so the activity
        // starts with it in place.
        context.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        j_2 callback = new j_2(() -> { });
        f_2.f(activity.getOnBackInvokedDispatcher(), callback);
        WindowOnBackInvokedDispatcher dispatcher = activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        // The callback is looked up only under PRIORITY_OVERLAY, so registering at any other
        // priority fails this check.
        assertTrue(dispatcher.mOnBackInvokedCallbacks.get(OnBackInvokedDispatcher.PRIORITY_OVERLAY).contains(callback));

        // A default SSL socket that was never connected must make the call throw.
        assertThrows(IllegalArgumentException.class,
                () -> h_2.o((SSLSocket) SSLSocketFactory.getDefault().createSocket()));

        // Only the exact class of the returned exception is checked.
        assertSame(InspectionCompanion.UninitializedPropertyMapException.class, e_2.i().getClass());
    }
}
