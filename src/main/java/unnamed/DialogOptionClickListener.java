/*
 * Click listener that acts by kind. Kinds 0 and 1 set camera or gallery as the image source on a
 * ValueHolder and then dismiss the dialog window. Kind 2, built from a DialogHost, forwards a
 * prepared DialogOptions item to the host's window callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class DialogOptionClickListener implements View.OnClickListener {

    public final Object handler;
    public final int kind;
    public final Object owner;

    public DialogOptionClickListener(ValueHolder handlerInstance, DialogWindow instance, int kind) {
        this.kind = kind;
        this.handler = handlerInstance;
        this.owner = instance;
    }

    /**
     * Builds the options once, from the host view's context and the host title, so every click
     * sends the same object. This constructor always sets kind 2.
     */
    public DialogOptionClickListener(DialogHost instance) {
        this.kind = 2;
        this.owner = instance;
        Context context = instance.view.getContext();
        CharSequence charSequence = instance.title;
        DialogOptions options = new DialogOptions();
        options.numericModifiers = 4096;
        options.alphabeticModifiers = 4096;
        options.tintList = null;
        options.tintMode = null;
        options.hasTintList = false;
        options.hasTintMode = false;
        options.flags = 16;
        options.context = context;
        options.title = charSequence;
        this.handler = options;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 cast handler to ValueHolder and owner to DialogWindow, so they need
            // the first constructor.
            case 0:
                ((ValueHolder) this.handler).setHandler(ImageSource.CAMERA);
                ((DialogWindow) this.owner).dismiss();
                return;
            case 1:
                ((ValueHolder) this.handler).setHandler(ImageSource.GALLERY);
                ((DialogWindow) this.owner).dismiss();
                return;
            default:
                DialogHost dialogHost = (DialogHost) this.owner;
                Window.Callback callback = dialogHost.windowCallback;
                // The item is sent only when a callback exists and menuPrepared is set; otherwise
                // the click does nothing.
                if (callback != null && dialogHost.menuPrepared) {
                    callback.onMenuItemSelected(0, (DialogOptions) this.handler);
                }
                return;
        }
    }
}
