// Stand-in for AndroidX ViewBinding's ViewBinding interface, which no registry here serves: a
// layout's binding gives the layout's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
