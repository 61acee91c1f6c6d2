/*
 * Supplies HLS playlist trackers to media3 and adds a few static helpers for building messages and
 * warnings. createTracker builds a new DefaultHlsPlaylistTracker on each call from the supplied
 * data source factory, error policy, parser factory and CMCD configuration, and passes its last
 * argument through unchanged. The class has no fields, so no state carries over between calls. The
 * static methods concatenate text, append to a caller's StringBuilder, log a warning through
 * media3's Log, or return a one-item iterator of coroutine exception pre-handlers.
 */
package android.support.v4.media;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.x_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class e_2 implements HlsPlaylistTracker.Factory {
    public static String a(RecyclerView recyclerView, StringBuilder sb) {
        // Appends the RecyclerView's exceptionLabel() text, changing sb in place before returning
        // its contents.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
    
    public static String b(String str, String str2, String str3) {
        return str + str2 + str3;
    }
    
    public static String c(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
    
    // Fixed list of exception pre-handlers, reported like a service loading failure on error.
    public static Iterator d() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
    
    public static void e(String log, int i, String tag) {
        // The tag comes last in the arguments but goes first to Log.w; the message is log followed
        // by the decimal value of i.
        Log.w(tag, new StringBuilder(log).append(i).toString());
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, x_2 extraParameter) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, extraParameter);
    }
}
