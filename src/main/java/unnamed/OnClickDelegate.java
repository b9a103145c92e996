/*
 * Routes a view click to one of two PostCreateViewController handlers, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.PostCreateViewController;

public final class OnClickDelegate implements View.OnClickListener {
    public final PostCreateViewController controller;
    public final int kind;

    public OnClickDelegate(final PostCreateViewController postCreateViewController, final int n) {
        this.kind = n;
        this.controller = postCreateViewController;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 goes to the image handler; every other value, negatives included, falls to the
        // default and calls onPostButtonClick.
        switch (this.kind) {
            default: {
                PostCreateViewController.onPostButtonClick(this.controller, view);
                break;
            }
            case 0: {
                PostCreateViewController.onImageButtonClick(this.controller, view);
                break;
            }
        }
    }
}
