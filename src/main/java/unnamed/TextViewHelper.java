/*
 * Forwards text view filter, all-caps and enabled changes to an ActiveTextHelper only while
 * EmojiSupport has an instance.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewHelper extends TextHelperBase {
    public final ActiveTextHelper helper;

    public TextViewHelper(TextView textView) {
        this.helper = new ActiveTextHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // Without an instance the caller's filters come back unchanged.
        if (EmojiSupport.instance != null) {
            return this.helper.getFilters(inputFilterArr);
        }
        return inputFilterArr;
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (EmojiSupport.instance != null) {
            this.helper.setAllCaps(z);
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        if (EmojiSupport.instance != null) {
            this.helper.setEnabled(z);
        } else {
            // Still records the enabled flag on the helper even while EmojiSupport has no
            // instance.
            this.helper.enabled = z;
        }
    }
}
