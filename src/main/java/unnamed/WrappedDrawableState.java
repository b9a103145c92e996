/*
 * Drawable constant state that wraps another one. Configuration and theme queries go to the
 * wrapped state, and each newDrawable variant builds a fresh DelegatingDrawable around a new inner
 * drawable made by the wrapped state. The three variants differ only in passing resources and
 * theme through to it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState
{
    public final Drawable.ConstantState delegateState;
    
    @Override
    public final boolean canApplyTheme() {
        return this.delegateState.canApplyTheme();
    }
    
    @Override
    public final int getChangingConfigurations() {
        return this.delegateState.getChangingConfigurations();
    }
    
    @Override
    public final Drawable newDrawable() {
        // The wrapper is created with null, and its delegate is assigned right after the inner
        // drawable is made.
        final DelegatingDrawable drawable = new DelegatingDrawable(null);
        final Drawable inner = this.delegateState.newDrawable();
        drawable.delegate = inner;
        // The inner drawable's callback is set to the wrapper's callback field, so its invalidate
        // and schedule requests reach the wrapper.
        inner.setCallback(drawable.callback);
        return drawable;
    }
    
    @Override
    public final Drawable newDrawable(final Resources resources) {
        final DelegatingDrawable drawable = new DelegatingDrawable(null);
        final Drawable inner = this.delegateState.newDrawable(resources);
        drawable.delegate = inner;
        inner.setCallback(drawable.callback);
        return drawable;
    }
    
    @Override
    public final Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        final DelegatingDrawable drawable = new DelegatingDrawable(null);
        final Drawable inner = this.delegateState.newDrawable(resources, theme);
        drawable.delegate = inner;
        inner.setCallback(drawable.callback);
        return drawable;
    }
    
    public WrappedDrawableState(final Drawable.ConstantState delegateState) {
        this.delegateState = delegateState;
    }
}
