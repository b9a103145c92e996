// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding, not served here):
// powermenu 2.2.4's generated bindings find their child views with it.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    /** The first view with the id under one of the root's children (not the root itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return (T) view;
        }
        return null;
    }
}
