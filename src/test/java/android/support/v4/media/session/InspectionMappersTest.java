/*
 * Checks which PropertyMapper calls the inspection helpers in a_2, e_2 and h_2 make, without any
 * Android runtime. A dynamic proxy implements PropertyMapper, logs each call into mapped and
 * returns a fresh id. The test runs all helpers once in a fixed order, then compares the whole log
 * and each returned id.
 */
package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;

import android.view.inspector.PropertyMapper;

import androidx.activity.h_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;

public class InspectionMappersTest {

    /**
     * JUnit makes a new instance for each test method, so the log starts empty every time.
     */
    private final List<String> mapped = new ArrayList<>();

    // Records "kind name attribute" for each call and hands out ids 100, 101, ...
    private final PropertyMapper mapper = (PropertyMapper) Proxy.newProxyInstance(
            PropertyMapper.class.getClassLoader(), new Class[]{PropertyMapper.class},
            (proxy, method, args) -> {
                // Every map method called here takes the property name first and the attribute id
                // second; a third argument such as the IntFunction is left out of the log.
                mapped.add(method.getName() + " " + args[0] + " " + args[1]);
                // Size after adding, minus one, is this call's position, so the first call gets
                // 100 and the third 102.
                return 100 + mapped.size() - 1;
            });

    @Test
    public void eachPropertyIsMappedByNameKindAndAttribute() {
        // The name function is only passed through; the log does not record it, so its output is
        // not checked.
        IntFunction<String> names = String::valueOf;
        // Numbers 1 to 29 in call order tie each log line to one call; Arrays.asList evaluates its
        // arguments left to right, so log order follows this list.
        List<Integer> ids = Arrays.asList(
                a_2.A(mapper, 1),
                a_2.B(mapper, 2),
                a_2.C(mapper, 3),
                a_2.D(mapper, 4),
                a_2.c(mapper),
                a_2.d(mapper, 5),
                a_2.t(mapper, 6),
                a_2.w(mapper, 7),
                a_2.x(mapper, 8),
                a_2.y(mapper, 9),
                a_2.z(mapper, 10),
                e_2.A(mapper, 11),
                e_2.B(mapper, 12),
                e_2.C(mapper, 13),
                e_2.D(mapper, 14),
                e_2.d(mapper),
                e_2.e(mapper, 15),
                e_2.u(mapper),
                e_2.v(mapper, 16),
                e_2.w(mapper),
                e_2.x(mapper, 17),
                e_2.y(mapper, 18),
                e_2.z(mapper, 19),
                h_2.A(mapper, 20),
                h_2.B(mapper, 21),
                h_2.C(mapper, 22),
                h_2.D(mapper, 23),
                h_2.d(mapper),
                h_2.e(mapper, 24),
                h_2.f(mapper, 25, names),
                h_2.g(mapper, names),
                h_2.v(mapper, 26),
                h_2.w(mapper, 27, names),
                h_2.y(mapper, 28),
                h_2.z(mapper, 29));

        // Helpers given no number are expected to use the platform attribute id, for example
        // android.R.attr.gravity for gravity.
        assertEquals(Arrays.asList(
                "mapInt titleMarginEnd 1",
                "mapInt contentInsetEndWithActions 2",
                "mapObject navigationContentDescription 3",
                "mapInt titleMarginBottom 4",
                "mapObject textOff " + android.R.attr.textOff,
                "mapObject drawableTint 5",
                "mapInt autoSizeMaxTextSize 6",
                "mapObject buttonTintMode 7",
                "mapObject divider 8",
                "mapObject trackTint 9",
                "mapBoolean splitTrack 10",
                "mapInt titleMarginTop 11",
                "mapInt contentInsetRight 12",
                "mapObject logoDescription 13",
                "mapResourceId popupTheme 14",
                "mapGravity gravity " + android.R.attr.gravity,
                "mapInt autoSizeStepGranularity 15",
                "mapInt maxWidth " + android.R.attr.maxWidth,
                "mapObject checkMarkTintMode 16",
                "mapObject textOn " + android.R.attr.textOn,
                "mapBoolean measureWithLargestChild 17",
                "mapObject thumbTint 18",
                "mapInt switchPadding 19",
                "mapObject collapseIcon 20",
                "mapInt contentInsetStart 21",
                "mapObject collapseContentDescription 22",
                "mapObject subtitle 23",
                "mapObject thumb " + android.R.attr.thumb,
                "mapObject backgroundTint 24",
                "mapIntEnum autoSizeTextType 25",
                "mapIntEnum orientation " + android.R.attr.orientation,
                "mapObject tint 26",
                "mapIntFlag showDividers 27",
                "mapBoolean iconifiedByDefault 28",
                "mapObject thumbTintMode 29"), mapped);
        // Each id must be 100 plus its position, so each helper returns the mapper's id and runs
        // exactly once.
        for (int i = 0; i < ids.size(); i++) {
            assertEquals(100 + i, (int) ids.get(i));
        }
    }
}
