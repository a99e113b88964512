// Stand-in for AndroidX ViewBinding's ViewBindings, which no registry here serves: the one lookup
// that the app's bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** The bindings' view lookup: the first direct child of rootView with the id, else the child's subtree. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Returns a plain View, unlike the library's generic method, so callers must cast.
     */
    public static View findChildViewById(View rootView, int id) {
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
