/*
 * Key for a class loader that holds it only weakly. The hash is fixed at construction to the
 * loader's identity hash, while equality compares the currently referenced loaders by identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakLoaderKey {
	
	public final WeakReference loaderRef;
	public final int identityHash;
	
	public WeakLoaderKey(final ClassLoader loader) {
		this.loaderRef = new WeakReference<>(loader);
		this.identityHash = System.identityHashCode(loader);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj instanceof WeakLoaderKey) {
			// Once both loaders are collected, both gets return null, so two cleared keys compare
			// equal.
			return (this.loaderRef.get() == ((WeakLoaderKey) obj).loaderRef.get());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.identityHash;
	}

	@Override
	public final String toString() {
		final ClassLoader loader = (ClassLoader) this.loaderRef.get();
		if (loader != null) {
			final String str = loader.toString();
			if (str != null) {
				return str;
			}
		}
		return "<null>";
	}
}
