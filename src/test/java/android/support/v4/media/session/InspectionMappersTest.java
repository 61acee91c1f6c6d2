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

    private final List<String> mapped = new ArrayList<>();
    private final List<Integer> returned = new ArrayList<>();

    // Records "kind name attribute" for each call and hands out ids 100, 101, ...
    private final PropertyMapper mapper = (PropertyMapper) Proxy.newProxyInstance(
            PropertyMapper.class.getClassLoader(), new Class[]{PropertyMapper.class},
            (proxy, method, args) -> {
                mapped.add(method.getName() + " " + args[0] + " " + args[1]);
                return 100 + mapped.size() - 1;
            });

    private void map(int id) {
        returned.add(id);
    }

    @Test
    public void eachPropertyIsMappedByNameKindAndAttribute() {
        IntFunction<String> names = String::valueOf;
        map(a_2.A(mapper, 1));
        map(a_2.B(mapper, 2));
        map(a_2.C(mapper, 3));
        map(a_2.D(mapper, 4));
        map(a_2.c(mapper));
        map(a_2.d(mapper, 5));
        map(a_2.t(mapper, 6));
        map(a_2.w(mapper, 7));
        map(a_2.x(mapper, 8));
        map(a_2.y(mapper, 9));
        map(a_2.z(mapper, 10));
        map(e_2.A(mapper, 11));
        map(e_2.B(mapper, 12));
        map(e_2.C(mapper, 13));
        map(e_2.D(mapper, 14));
        map(e_2.d(mapper));
        map(e_2.e(mapper, 15));
        map(e_2.u(mapper));
        map(e_2.v(mapper, 16));
        map(e_2.w(mapper));
        map(e_2.x(mapper, 17));
        map(e_2.y(mapper, 18));
        map(e_2.z(mapper, 19));
        map(h_2.A(mapper, 20));
        map(h_2.B(mapper, 21));
        map(h_2.C(mapper, 22));
        map(h_2.D(mapper, 23));
        map(h_2.d(mapper));
        map(h_2.e(mapper, 24));
        map(h_2.f(mapper, 25, names));
        map(h_2.g(mapper, names));
        map(h_2.v(mapper, 26));
        map(h_2.w(mapper, 27, names));
        map(h_2.y(mapper, 28));
        map(h_2.z(mapper, 29));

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
        for (int i = 0; i < returned.size(); i++) {
            assertEquals(100 + i, (int) returned.get(i));
        }
    }
}
