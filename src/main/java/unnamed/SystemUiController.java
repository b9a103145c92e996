/*
 * Changes system bar appearance by reading and rewriting the decor view's system UI visibility
 * bits, so each change keeps the bits it does not touch. applySystemUi and restoreSystemUi walk
 * the same bit mask in opposite directions, and they hand bit 8 to the ImeController held by the
 * DelegatingHandler instead of to the flags. isLightStatusBar reads back the same bit that
 * setLightStatusBar sets.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemUiController extends SystemUiBase {

    public final Window window;
    public final DelegatingHandler holder;

    public SystemUiController(Window window, DelegatingHandler handler) {
        this.window = window;
        this.holder = handler;
    }

    @Override
    public final void setLightStatusBar(boolean toggle) {
        if (toggle) {
            // Clear translucent status, draw system bar backgrounds, set light status bar
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
        } else {
            // Turning the light status bar off only clears the visibility bit; the window flags
            // changed on the true branch stay as they are.
            clearSystemUiFlags(8192);
        }
    }

    @Override
    public final void setSystemBarMode(int mode) {
        // The mode is stored as a decor view tag before any flags change; modes other than 0, 1
        // and 2 are stored but change no flags.
        window.getDecorView().setTag(356039078, Integer.valueOf(mode));
        // 2048 and 4096 are the immersive and sticky immersive flags
        if (mode == 0) {
            // 6144 is 2048 plus 4096, so mode 0 clears both bits at once.
            clearSystemUiFlags(6144);
        } else if (mode == 1) {
            clearSystemUiFlags(4096);
            addSystemUiFlags(2048);
        } else if (mode == 2) {
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
        }
    }

    @Override
    public final void restoreSystemUi(int flags) {
        // i steps through ten single bits, 1, 2, 4 and so on up to 512; only 1, 2 and 8 have an
        // action, so other set bits are ignored.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((i & flags) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    window.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((ImeController) holder.delegate).show();
                }
            }
        }
    }

    @Override
    public final void applySystemUi(int flags) {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((i & flags) != 0) {
                if (i == 1) {
                    addSystemUiFlags(4);
                } else if (i == 2) {
                    addSystemUiFlags(2);
                } else if (i == 8) {
                    ((ImeController) holder.delegate).hide();
                }
            }
        }
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        // Clears exactly the given bits; clearing 4096 from 6144 leaves 2048.
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }

    @Override
    public final boolean isLightStatusBar() {
        return (window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
    }
}
