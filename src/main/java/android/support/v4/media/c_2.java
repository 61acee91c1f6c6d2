/*
 * Static one-line wrappers over Android types: the GNSS measurements callback class, the first
 * entry of a LocaleList, and LocaleList equality.
 */
package android.support.v4.media;

import android.location.GnssMeasurementsEvent;
import android.os.LocaleList;

import java.util.Locale;

public final class c_2 {
    public static Class g() {
        return GnssMeasurementsEvent.Callback.class;
    }

    public static Locale j(LocaleList localeList) {
        return localeList.get(0);
    }

    public static boolean y(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }
}
