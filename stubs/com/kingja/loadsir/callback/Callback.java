// Stand-in for LoadSir's Callback (LoadSir is not served on Maven Central): a status whose view
// is inflated from the layout that onCreateView() returns.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    public abstract int onCreateView();

    public View getRootView(Context context) {
        return LayoutInflater.from(context).inflate(onCreateView(), null);
    }
}
