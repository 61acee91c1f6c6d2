/*
 * Runs one deferred action on two untyped operands, where action decides how first and second are
 * cast and used. Most codes pass both operands straight to a single static call. Code 7 adds a
 * live source URL to a persisted history, and code 8 moves a channel dialog's list to a stored
 * index. Any code above 9, or below 0, is handled as the user-data host case.
 */
package androidx.core.content.res

import a5.c_2
import android.content.Context
import android.graphics.Typeface
import android.media.metrics.TrackChangeEvent
import android.text.TextUtils
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.QueryInterceptorDatabase
import androidx.room.TransactionExecutor
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.ui.dialog.ChannelDialog
import com.github.tvbox.osc.util.CacheStore
import com.orhanobut.hawk.Hawk
import com.tvbus.engine.TVCore
import event.AppEvent
import i2.m_2
import kotlin.jvm.internal.Ref
import org.chromium.base.UnownedUserData
import org.chromium.base.UnownedUserDataHost

/**
 * Runs one of several deferred actions on [first] and [second], chosen by [action].
 */
class ResourceActionRunnable(@JvmField val action: Int, @JvmField val first: Any, @JvmField val second: Any) : Runnable {
    override fun run() {
        when(this.action) {
            0 -> ResourcesCompat.FontCallback.a(first as ResourcesCompat.FontCallback, second as Typeface)
            1 -> BackgroundThreadStateHandler.c(first as BackgroundThreadStateHandler, second)
            2 -> MediaMetricsListener.d(first as MediaMetricsListener, second as TrackChangeEvent)
            3 -> AudioRendererEventListener.EventDispatcher.g(first as AudioRendererEventListener.EventDispatcher, second as AudioSink.AudioTrackConfig)
            4 -> VideoRendererEventListener.EventDispatcher.k(first as VideoRendererEventListener.EventDispatcher, second as CodecParameters)
            5 -> QueryInterceptorDatabase.m(first as QueryInterceptorDatabase, second as String)
            // Here the operand order is reversed: first is the Runnable and second is the
            // executor.
            6 -> TransactionExecutor.a(this.first as Runnable, this.second as TransactionExecutor)
            7 -> {
                val finalName = this.first as String
                var finalUrl = this.second as String
                val liveSourceBean = LiveSourceBean()
                liveSourceBean.setSourceName(finalName)
                if (!finalUrl.startsWith("http") && !finalUrl.startsWith("https") && !finalUrl.startsWith("clan://")) {
                    m_2.b("不支持当前格式")
                } else {
                    // Local sources are rewritten to go through the local clan proxy.
                    if (finalUrl.startsWith("http://127.0.0.1")) {
                        val st = finalUrl.split("://", limit = 2)
                        if (st.size == 2) {
                            val ip = st[1]
                            finalUrl = "clan://localhost" + ip.substring(ip.indexOf("/").takeIf { it >= 0 } ?: ip.length)
                        }
                    }
                    // Every accepted URL, rewritten or not, is appended unencoded as the ext
                    // parameter of the local proxy URL.
                    liveSourceBean.setSourceUrl("clan://localhost/proxy?do=live&type=txt&ext=" + finalUrl)
                    val sources = CacheStore.getList("live_source_url_history")
                    // Duplicates are found with contains, so LiveSourceBean equality decides them.
                    // A duplicate leaves the history unchanged and posts no event.
                    if (!sources.contains(liveSourceBean)) {
                        // An empty name gets a default label followed by the current history size,
                        // so with three saved entries the suffix is 3.
                        liveSourceBean.setSourceName(if (TextUtils.isEmpty(finalName)) "自用直播源" + sources.size else finalName)
                        // New sources go to the front of the list, and the whole list is stored
                        // again under the same key.
                        sources.add(0, liveSourceBean)
                        Hawk.put("live_source_url_history", sources)
                        // The first source ever saved also becomes the current source.
                        if (sources.size == 1) {
                            Hawk.put("live_source_url_current", liveSourceBean)
                        }
                        // The event with code 15 is posted only after a new source has been added.
                        c_2.b().f(AppEvent(15, null))
                    }
                }
            }
            8 -> {
                val dialog = this.first as ChannelDialog
                // The index is read from the IntRef when run executes, so any change made after
                // posting is the value used.
                val index = this.second as Ref.IntRef
                val recyclerView = dialog.recyclerView
                if (recyclerView != null) {
                    // Selection is set before scrolling, and both steps are skipped while the
                    // dialog has no list.
                    recyclerView.setSelectedPosition(index.element)
                }

                if (recyclerView != null) {
                    recyclerView.scrollToPosition(index.element)
                }
            }
            9 -> TVCore.a(first as TVCore, second as Context)
            else -> UnownedUserDataHost.a(first as UnownedUserDataHost, second as UnownedUserData)
        }
    }
}
