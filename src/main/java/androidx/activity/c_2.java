/*
 * Lets the saved-state registry save three kinds of owner through one provider class: when the
 * registry calls saveState(), the action code picks which owner's static method builds the Bundle
 * from b.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

// Dispatches saveState() to one of several owners, selected by a.
public final class c_2 implements SavedStateRegistry.SavedStateProvider {

    public final int a;
    public final Object b;

    public c_2(Object target, int action) {
        this.a = action;
        this.b = target;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // Any code other than 0 or 1 reaches the SavedStateHandle branch, and a b of the wrong
        // type throws ClassCastException only when state is saved.
        switch (this.a) {
            case 0:
                return ComponentActivity.d((ComponentActivity) this.b);
            case 1:
                return FragmentManager.b((FragmentManager) this.b);
            default:
                return SavedStateHandle.a((SavedStateHandle) this.b);
        }
    }
}
