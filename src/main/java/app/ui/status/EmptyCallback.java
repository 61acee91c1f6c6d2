/*
 * Supplies the LoadSir empty-state view by returning its layout resource id.
 */
package app.ui.status;

import com.huawei.himovceie.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyCallback extends Callback {
    @Override public int onCreateView() {
        return R.layout.loadsir_empty_layout;
    }
}
