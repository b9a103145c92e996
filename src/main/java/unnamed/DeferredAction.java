/*
 * Wraps one target object and an integer choice into a zero-argument ResultSupplier whose invoke
 * performs one of nine deferred actions on that target. Most branches act for their side effect
 * and return UnitResult.instance: they schedule a runnable on an executor, report an
 * unsupported-credential error to a listener, remove a file's path from a shared registry, or fire
 * a callback. Two branches return values instead. One returns a StatePair built from a state
 * source, and the other returns the absolute form of a preferences file.
 */
package unnamed;

import androidx.credentials.exceptions.ClearCredentialUnsupportedException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;

import java.io.File;
import java.util.concurrent.Executor;

public final class DeferredAction extends LambdaBase implements ResultSupplier {
    public final int switching_field;
    public final Object target;

    public DeferredAction(Object target, int switching) {
        // Passes 0 to LambdaBase; invoke takes no arguments.
        super(0);
        this.switching_field = switching;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ExecutorSource source = (ExecutorSource) this.target;
                source.getExecutor().execute(new ScrollRunnable(source, 8));
                return UnitResult.instance;
            case 1:
                LateExecutorHolder holder = (LateExecutorHolder) this.target;
                Executor executor = holder.executor;
                // A null executor is reported through throwUninitialized with the field name, and
                // throw null ends the branch even if that call returns.
                if (executor == null) {
                    CoroutineIntrinsics.throwUninitialized("executor");
                    throw null;
                }
                executor.execute(new ScrollRunnable(holder, 9));
                return UnitResult.instance;
            case 2:
                ((ClearCredentialListener) this.target).onError(new ClearCredentialUnsupportedException("Your device doesn't support credential manager"));
                return UnitResult.instance;
            case 3:
                ((CreateCredentialListener) this.target).onError(new CreateCredentialUnsupportedException("Your device doesn't support credential manager"));
                return UnitResult.instance;
            case 4:
                ((FutureHolder) this.target).onError(new GetCredentialUnsupportedException("Your device doesn't support credential manager"));
                return UnitResult.instance;
            case 5:
                File lockedFile = (File) this.target;
                // The removal runs under ActiveFileRegistry.lock, so it cannot interleave with
                // other code that holds that lock while changing activeFiles.
                synchronized (ActiveFileRegistry.lock) {
                    ActiveFileRegistry.activeFiles.remove(lockedFile.getAbsolutePath());
                }
                return UnitResult.instance;
            case 6:
                ((DeferredCallback) this.target).fire();
                return UnitResult.instance;
            case 7:
                StateSource state = (StateSource) this.target;
                return new StatePair(state.first, state.second);
            default:
                File file = (File) ((FileSupplier) this.target).invoke();
                String name = file.getName();
                name.getClass();
                // Extension is the text after the last dot, empty when there is none.
                String extension = "";
                int dotIndex = CharSequenceSearch.lastIndexOf(name, '.', 0, 6);
                if (dotIndex != -1) {
                    extension = name.substring(dotIndex + 1, name.length());
                }

                File absoluteFile = null;
                // For example, settings.preferences_pb gives the extension preferences_pb and
                // returns its absolute file. In contrast, data.json gives json and goes to
                // failWithValue, which leaves absoluteFile null.
                if (extension.equals("preferences_pb")) {
                    absoluteFile = file.getAbsoluteFile();
                    absoluteFile.getClass();
                } else {
                    MessageErrors.failWithValue(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                }

                return absoluteFile;
        }
    }
}
