/*
 * Packs many deferred UI and library actions into one Runnable type, so a posted task needs only a
 * target object and an action code. The code, fixed at construction, picks a branch in run(), and
 * that branch casts b to its own type. A mismatched pair throws ClassCastException when the task
 * runs, not when it is built. Codes above 15 and negative codes all fall to the DelayedHandler
 * branch.
 */
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ComputableLiveData;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorStatement;

import com.github.tvbox.osc.parse.CustomWebView;
import com.github.tvbox.osc.player.controller.LiveController;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import com.github.tvbox.osc.ui.dialog.SubtitleSearchCallback;
import com.google.android.material.search.SearchView;

import playback.PlaybackOverlay;

import scheduler.DelayedHandler;

// Runs one of several actions on the target, selected by a.
public final class g_2 implements Runnable {

    public final int a;
    public final Object b;

    public g_2(Object target, int action) {
        this.a = action;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentDialog.a((ComponentDialog) this.b);
                return;
            case 1:
                ((Toolbar) this.b).invalidateMenu();
                return;
            case 2:
                Carousel.a((Carousel) this.b);
                return;
            case 3:
                ComputableLiveData.b((ComputableLiveData) this.b);
                return;
            case 4:
                AudioTrackAudioOutput.b((ListenerSet) this.b);
                return;
            case 5:
                // This branch expects a Context as the target rather than a view or component.
                ProfileInstallerInitializer.b((Context) this.b);
                return;
            case 6:
                InvalidationTracker.a((InvalidationTracker) this.b);
                return;
            case 7:
                QueryInterceptorStatement.e((QueryInterceptorStatement) this.b);
                return;
            case 8:
                ((CustomWebView) this.b).stopParsing(false);
                return;
            case 9:
                ((LiveController) this.b).tipView.setVisibility(View.INVISIBLE);
                return;
            case 10:
                VodController vodController = (VodController) this.b;
                // Posting instead of calling updateRunnable directly defers the update to a later
                // message on that handler's thread.
                vodController.handler.post(vodController.updateRunnable);
                return;
            case 11:
                ((LivePlayActivity) this.b).runDelayedTask();
                return;
            case 12:
                PlayActivity playActivity = (PlayActivity) this.b;
                // GONE also gives up the loading views' layout space.
                playActivity.loadingView.setVisibility(View.GONE);
                playActivity.loadingText.setVisibility(View.GONE);
                playActivity.loadingProgress.setVisibility(View.GONE);
                return;
            case 13:
                // A short toast, shown with the dialog's context.
                Toast.makeText(((SubtitleSearchCallback) this.b).dialog.getContext(), "未查询到匹配字幕", Toast.LENGTH_SHORT).show();
                return;
            case 14:
                PlaybackOverlay playbackOverlay = (PlaybackOverlay) this.b;
                // Hides the same three loading views as case 12, but on the overlay object.
                playbackOverlay.loadingView.setVisibility(View.GONE);
                playbackOverlay.loadingText.setVisibility(View.GONE);
                playbackOverlay.loadingProgress.setVisibility(View.GONE);
                return;
            case 15:
                ((SearchView) this.b).requestFocusAndShowKeyboardIfNeeded();
                return;
            default:
                DelayedHandler delayedHandler = (DelayedHandler) this.b;
                // Only the two fields are written here and nothing is called, so any effect comes
                // from code that later reads delayMillis and triggered.
                delayedHandler.delayMillis = 0L;
                delayedHandler.triggered = true;
                return;
        }
    }
}
