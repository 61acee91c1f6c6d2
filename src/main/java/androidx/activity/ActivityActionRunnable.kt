/*
 * Runs one deferred action on an untyped target, where the integer action code decides both how
 * target is cast and which call is made on it. An instance does nothing until run is called,
 * usually by the executor or handler it was posted to. Codes 0 through 20 each map to exactly one
 * call. Any other code goes to the handler rescheduling branch. If the target's type does not
 * match the cast for its code, run throws ClassCastException.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.os.HandlerThread
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.audio.AudioBecomingNoisyManager
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.AutoCloser
import androidx.room.QueryInterceptorStatement
import cast.CastBeanHandler
import cast.CastRequest
import com.github.tvbox.osc.bean.CastBean
import com.github.tvbox.osc.player.controller.VodController
import com.github.tvbox.osc.player.controller.VodController.VodFocusTask
import com.github.tvbox.osc.ui.view.ChoosePlayPopUp
import com.github.tvbox.osc.util.js.SpiderFm
import com.google.android.material.datepicker.d
import com.google.android.material.timepicker.MaterialTimePicker
import handler.HandlerHolder
import handler.HandlerOwner
import playback.PlaybackHelper
import sheet.BottomSheetHost

/**
 * Runs one of several deferred actions on [target], chosen by [action].
 */
class ActivityActionRunnable(@JvmField val target: Any, @JvmField val action: Int) : Runnable {
    override fun run() {
        // action is a fixed field, so an instance runs the same branch every time it is run.
        when(this.action) {
            0 -> (this.target as ComponentActivity).invalidateMenu()
            1 -> AppCompatDelegate.b(this.target as Context)
            2 -> (this.target as Toolbar).collapseActionView()
            3 -> ActivityCompat.a(this.target as Activity)
            4 -> ContentLoadingProgressBar.b(this.target as ContentLoadingProgressBar)
            5 -> ComputableLiveData.a(this.target as ComputableLiveData<*>)
            6 -> ProcessLifecycleOwner.a(this.target as ProcessLifecycleOwner)
            7 -> AudioBecomingNoisyManager.b(this.target as AudioBecomingNoisyManager)
            8 -> DefaultAnalyticsCollector.R(this.target as DefaultAnalyticsCollector)
            9 -> (this.target as HandlerThread).quit()
            10 -> AutoCloser.b(this.target as AutoCloser)
            11 -> QueryInterceptorStatement.c(this.target as QueryInterceptorStatement)
            12 -> {
                val host = this.target as BottomSheetHost
                val callback = host.dismissCallback
                // With no dismiss callback set on the host, this branch does nothing, so running
                // after the callback is cleared has no effect.
                if (callback != null) {
                    callback.dismiss()
                }
            }
            13 -> (this.target as VodController).resetState()
            // Focus goes to the focusView of the task's controller, not to the task itself.
            14 -> (this.target as VodFocusTask).getController().focusView.requestFocus()
            15 -> CastBeanHandler.handle(this.target as CastBean)
            // Only the bean carried by the request is dispatched, with fixed flags false and true.
            16 -> PlaybackHelper.instance.dispatch((this.target as CastRequest).bean, false, true)
            17 -> (this.target as ChoosePlayPopUp).refresh()
            18 -> SpiderFm.release(this.target as SpiderFm)
            19 -> d.b(this.target as View)
            20 -> MaterialTimePicker.c(this.target as MaterialTimePicker)
            else -> {
                // Every code above 20, and any negative code, lands here, so the target must be a
                // HandlerOwner whose holder is a HandlerHolder.
                val handlerHolder = (this.target as HandlerOwner).handlerHolder as HandlerHolder
                val handler = handlerHolder.handler
                // Reschedule message 12 only while the handler is running with work pending.
                if (handler.isStarted && handler.hasPending) {
                    // Removing any queued message 12 before sending a new one keeps at most one
                    // copy pending, so repeated runs push the deadline back instead of stacking
                    // messages: runs at 0 ms and 50 ms leave a single message due at 150 ms.
                    handler.removeMessages(12)
                    handler.sendEmptyMessageDelayed(12, 100L)
                }
            }
        }
    }
}
