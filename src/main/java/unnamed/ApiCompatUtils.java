/*
 * Groups single Android framework calls into static helpers that take the object to act on and
 * apply one fixed argument or setting to it.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class ApiCompatUtils {
    public static Typeface createTypeface(int i) {
        // Returns a non-italic variant of the default typeface at the given numeric weight, such
        // as 700 for bold.
        return Typeface.create(Typeface.DEFAULT, i, false);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // Stream type 3 is AudioManager.STREAM_MUSIC, so this returns the lowest allowed media
        // volume.
        return audioManager.getStreamMinVolume(3);
    }

    public static void enableDisplayCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, which lets the window extend into the
        // cutout on every edge.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Marks the job as important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
