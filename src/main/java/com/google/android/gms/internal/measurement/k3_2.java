package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

/** The bindings' view lookup: the first direct child of rootView with the id, else the child's subtree. */
public final class k3_2 {
    private k3_2() {
    }

    public static View n(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
