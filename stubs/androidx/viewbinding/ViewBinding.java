// Stand-in for the one interface of androidx.databinding:viewbinding (not served here) that
// powermenu 2.2.4's generated layout bindings implement: a binding gives its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
