/*
 * Collects unrelated static helpers: finding the message TextView in a custom view, reading lists
 * by position from the end, string concatenation, a fixed list of coroutine main-dispatcher
 * factories, and paired HashMap puts or XStream aliases. The TextView lookup can change its input
 * by assigning an id. The map and alias helpers write into the object passed in. The rest only
 * build and return values.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.TextView;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.core.JVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import okio.Path;

public final class d {
    // Returns the view itself or its child with the android.R.id.message id as a TextView.
    public static TextView a(View view) {
        // A bare TextView with no id gets android.R.id.message so later lookups by that id find
        // it; a TextView with any other id is rejected, not overwritten.
        if (view instanceof TextView) {
            if (view.getId() == View.NO_ID) {
                view.setId(android.R.id.message);
            } else if (view.getId() != android.R.id.message) {
                throw new IllegalArgumentException("You must set the ID value of TextView to android.R.id.message");
            }
            return (TextView) view;
        }
        // Otherwise the view and its descendants are searched for that id; no match, or a match
        // that is not a TextView, throws.
        View findViewById = view.findViewById(android.R.id.message);
        if (findViewById instanceof TextView) {
            return (TextView) findViewById;
        }
        throw new IllegalArgumentException("You must include a TextView with an ID value of message (xml code: android:id=\"@android:id/message\", java code: view.setId(android.R.id.message))");
    }

    public static int b(String text, int sum, int multiplier) {
        // Plain int arithmetic that wraps on overflow; b("abc", 1, 2) gives (96354 + 1) * 2 =
        // 192710.
        return (text.hashCode() + sum) * multiplier;
    }
    
    public static Object c(ArrayList list, int fromEnd) {
        // fromEnd counts from 1, so 1 returns the last element; 0 or a value above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }
    
    public static Object d(List list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
    
    public static String e(char c, StringBuffer stringBuffer) {
        stringBuffer.append(c);
        return stringBuffer.toString();
    }
    
    public static String f(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }
    
    public static String g(String a, String b) {
        return a + b;
    }

    
    public static String h(String str, Path path) {
        return new StringBuilder(str).append(path).toString();
    }
    
    public static StringBuilder i(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
    
    // Fixed list of dispatcher factories, reported like a service loading failure on error.
    public static Iterator j() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
    
    public static void k(int value, HashMap map, String key, int value2, String key2) {
        // Both ints are boxed to Integer; if key2 equals key, value2 replaces value.
        map.put(key, value);
        map.put(key2, value2);
    }
    
    public static void l(String className, XStream xStream, String alias, String className2, String alias2) {
        // Each class is looked up by name with JVM.loadClassForName before its alias is
        // registered, in argument order.
        xStream.alias(alias, JVM.loadClassForName(className));
        xStream.alias(alias2, JVM.loadClassForName(className2));
    }
    
    public static String m(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }
}
