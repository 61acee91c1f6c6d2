/*
 * Implements media3's HLS extractor factory and track-selection invalidation listener, alongside
 * small static helpers for arithmetic, message building and logging. createExtractor passes all
 * seven arguments to a static method on MediaParserHlsMediaChunkExtractor. The subtitle-parsing,
 * codec and output-format methods hand this instance to static methods elsewhere and return what
 * they return. The class has no fields, so each call depends only on its arguments.
 */
package android.support.v4.media;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Format;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.p_2;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class g_2 implements HlsExtractorFactory, TrackSelector.InvalidationListener {
    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }
    public static float a(float f, float f2, float f3, float f4) {
        // Subtracts f2 from f, scales the difference by f3 and adds f4, as in a linear remap: a(5,
        // 1, 2, 10) = (5 - 1) * 2 + 10 = 18.
        return ((f - f2) * f3) + f4;
    }
    public static String b(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }
    public static String c(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }
    public static String d(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }
    public static String e(StringBuilder sb, int i, char c) {
        // Appends to the caller's builder, so sb stays changed; with sb holding "n=", e(sb, 3,
        // 'x') returns "n=3x".
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
    public static StringBuilder f(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }
    public static Throwable g(ClassNotFoundException classNotFoundException) {
        // Wraps the checked ClassNotFoundException as the cause of a new NoClassDefFoundError; the
        // result is typed Throwable because initCause returns Throwable, so a caller must cast it
        // or throw it as a Throwable.
        return new NoClassDefFoundError().initCause(classNotFoundException);
    }
    public static void h(String log, String str, String tag) {
        // The tag is the last argument but goes first to media3's Log.w; the message is log
        // followed by str.
        Log.w(tag, new StringBuilder(log).append(str).toString());
    }
    public static void i(String log, Throwable e, String tag) {
        // Same argument order as h, but logs at error level through android.util.Log, with the
        // throwable's toString appended instead of its stack trace.
        android.util.Log.e(tag, new StringBuilder(log).append(e).toString());
    }
    @Override
    public HlsExtractorFactory experimentalParseSubtitlesDuringExtraction(boolean z) {
        return androidx.media3.exoplayer.hls.b.a(this, z);
    }
    @Override
    public HlsExtractorFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return androidx.media3.exoplayer.hls.b.b(this, i);
    }
    @Override
    public Format getOutputTextFormat(Format format) {
        return androidx.media3.exoplayer.hls.b.c(this, format);
    }
    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        p_2.a(this, renderer);
    }
    @Override
    public void onTrackSelectionsInvalidated() {
        DefaultPreloadManager.l();
    }
    @Override
    public HlsExtractorFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return androidx.media3.exoplayer.hls.b.d(this, factory);
    }
}
