/*
 * Captures a view in a new ViewHelper, together with the name of its class and a callback.
 * getCanonicalName returns null for anonymous or local classes, so the name may be null.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
    public final ViewHelper viewHelper;
    public final String viewClassName;
    public final ViewCallback listener;

    public ViewInfo(View view, ViewCallback listener) {
        this.viewHelper = new ViewHelper(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
    }
}
