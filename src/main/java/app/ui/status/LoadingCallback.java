/*
 * Supplies the LoadSir loading-state view by returning its layout resource id.
 */
package app.ui.status;

import com.huawei.himovceie.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
    @Override public int onCreateView() {
        return R.layout.loadsir_loading_layout;
    }
}
