/*
 * Base for parcelable models; describeContents is fixed to report zero.
 */
package unnamed;

public abstract class BaseParcelable implements ParcelableModel {
    @Override
    public final int describeContents() {
        return 0;
    }
}
