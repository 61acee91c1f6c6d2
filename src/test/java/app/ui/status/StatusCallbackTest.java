/*
 * Builds the loading and empty status views under Robolectric through getRootView, which inflates
 * each callback's layout, and checks the first child of each.
 */
package app.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.himovceie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusCallbackTest {

    @Test
    public void eachStatusViewIsBuiltFromItsOwnLayout() {
        Context context = RuntimeEnvironment.getApplication();

        // No parent is passed to the inflater, so the layout's own top view comes back and its
        // children can be read directly.
        ViewGroup loading = (ViewGroup) new LoadingCallback().getRootView(context);
        assertTrue(loading.getChildAt(0) instanceof ProgressBar);

        ViewGroup empty = (ViewGroup) new EmptyCallback().getRootView(context);
        TextView message = (TextView) empty.getChildAt(0);
        // Comparing with the string resource rather than a literal keeps the check valid in any
        // locale.
        assertEquals(context.getString(R.string.loadsir_empty_message), message.getText().toString());
    }
}
