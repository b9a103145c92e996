/*
 * Callbacks for an AdActivity's lifecycle. Implementers must supply onCreate and onDestroy, and
 * every other hook defaults to doing nothing.
 */
package unnamed;

import android.content.res.Configuration;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public interface LifecycleListener {
    void onCreate(AdActivity activity);

    void onDestroy();

    default void onBackPressed() {
    }

    default void onConfigurationChanged(Configuration configuration) {
    }

    /**
     * By default, ignores the source and finishes at once with UnitResult.instance.
     */
    default Object handleSignal(SignalSource source, Continuation3 continuation) {
        return UnitResult.instance;
    }

    default void onLoad() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onRestart() {
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
