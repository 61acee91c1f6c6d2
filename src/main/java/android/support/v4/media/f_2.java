/*
 * Bundles slf4j fluent-logging shortcuts, string builders and media3 callback implementations.
 * Each level shortcut checks whether the logger has that level enabled and returns either a real
 * event builder or the shared no-op builder, so callers can chain calls without their own guard. g
 * answers the same enabled question for a Level object. The media3 methods keep no state: decoder
 * lookup goes straight to MediaCodecUtil, and the other callbacks hand off to static methods
 * elsewhere.
 */
package android.support.v4.media;

import android.util.Log;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.p_2;

import java.util.Hashtable;
import java.util.List;

import nodes.NamedNode;

import org.slf4j.Logger;
import org.slf4j.event.EventConstants;
import org.slf4j.event.Level;
import org.slf4j.spi.LoggingEventBuilder;
import org.slf4j.spi.NOPLoggingEventBuilder;

public final class f_2 implements MetadataOutput, MediaCodecSelector, TrackSelector.InvalidationListener {
    public static LoggingEventBuilder a(Logger logger) {
        // When DEBUG is off, the NOP singleton is returned, so a chained log call built on it
        // discards the event; the shortcuts for the other levels below follow the same pattern.
        if (logger.isDebugEnabled()) {
            return logger.makeLoggingEventBuilder(Level.DEBUG);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder b(Logger logger) {
        if (logger.isErrorEnabled()) {
            return logger.makeLoggingEventBuilder(Level.ERROR);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder c(Logger logger) {
        if (logger.isInfoEnabled()) {
            return logger.makeLoggingEventBuilder(Level.INFO);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder d(Logger logger, Level level) {
        // General form of the shortcuts above, checked with isEnabledForLevel for whatever level
        // is passed.
        if (logger.isEnabledForLevel(level)) {
            return logger.makeLoggingEventBuilder(level);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder e(Logger logger) {
        if (logger.isTraceEnabled()) {
            return logger.makeLoggingEventBuilder(Level.TRACE);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder f(Logger logger) {
        if (logger.isWarnEnabled()) {
            return logger.makeLoggingEventBuilder(Level.WARN);
        }
        return NOPLoggingEventBuilder.singleton();
    }
    
    // Maps the numeric level value to the matching enabled check.
    public static boolean g(Logger logger, Level level) {
        switch (level.toInt()) {
            case EventConstants.TRACE_INT:
                return logger.isTraceEnabled();
            case EventConstants.DEBUG_INT:
                return logger.isDebugEnabled();
            case EventConstants.INFO_INT:
                return logger.isInfoEnabled();
            case EventConstants.WARN_INT:
                return logger.isWarnEnabled();
            case EventConstants.ERROR_INT:
                return logger.isErrorEnabled();
        }
        // Reached only when the level's int matches none of the five constants; the level's string
        // form is put into the message.
        throw new IllegalArgumentException("Level [" + level + "] not recognized.");
    }
    
    public static String h(String str, int i, String str2, int i2) {
        // h("w=", 4, ", h=", 3) returns "w=4, h=3".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }
    
    public static String i(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }
    
    
    public static String j(StringBuilder sb, long j, String str) {
        // Appends to the caller's builder, so sb stays changed after the call.
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }
    
    
    public static StringBuilder k(String str) {
        return new StringBuilder().append(str);
    }
    
    
    public static StringBuilder l(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }
    
    
    public static NamedNode m(Hashtable hashtable, String str, NamedNode node, String str2, NamedNode otherNode) {
        // Stores node under str, then returns a new NamedNode made from str2 and otherNode; the
        // new node is not added to the table.
        hashtable.put(str, node);
        return new NamedNode(str2, otherNode);
    }
    
    
    public static void n(String log, Exception e, String tag) {
        // The tag is the last argument but goes first to android.util.Log.e; the exception is
        // appended through its toString, so no stack trace is logged.
        Log.e(tag, new StringBuilder(log).append(e).toString());
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Returns MediaCodecUtil's decoder list for the MIME type and the secure and tunneling
        // requirements; a DecoderQueryException reaches the caller unchanged.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        p_2.a(this, renderer);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.a();
    }
}
