/*
 * Handles clicks for the post-creation screen by sending each one to one of two static handlers on
 * the controller, depending on the case number given at construction.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.PostCreateViewController;

public final class PostCreateClickListener implements View.OnClickListener {
    public final int caseId;
    public final PostCreateViewController controller;

    public PostCreateClickListener(PostCreateViewController postCreateViewController, int i) {
        this.caseId = i;
        this.controller = postCreateViewController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Case 0 handles the photo button.
                PostCreateViewController.onPhotoButtonClick(this.controller, view);
                break;
            // Every other case number is treated as the post button.
            default:
                PostCreateViewController.onPostButtonClick(this.controller, view);
                break;
        }
    }
}
