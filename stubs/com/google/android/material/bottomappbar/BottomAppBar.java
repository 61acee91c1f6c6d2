// Stand-in for Material Components' BottomAppBar (not served on Maven Central): a plain bottom
// bar view whose outline colours are the platform View's.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.view.View;

public class BottomAppBar extends View {

    public BottomAppBar(Context context) {
        super(context);
    }
}
