/*
 * Passes options to OptionsBase after null-checking every argument except locale and
 * apeosCloudJobId, and keeps the first argument as the name that getName returns.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ChannelOptions extends OptionsBase {

  private final String name;

  public ChannelOptions(
      String errorMessage,
      Set p1,
      String locale,
      Map map,
      Bundle bundle,
      Set att,
      Set barcodeResources,
      Map beBroadcastReceivers,
      String apeosCloudJobId) {
    super(
        Objects.requireNonNull(errorMessage),
        Objects.requireNonNull(p1),
        locale,
        Objects.requireNonNull(map),
        Objects.requireNonNull(bundle),
        Objects.requireNonNull(att),
        Objects.requireNonNull(barcodeResources),
        Objects.requireNonNull(beBroadcastReceivers),
        apeosCloudJobId);
    // The name is the same string handed to the base as errorMessage, so it has already passed the
    // non-null check.
    this.name = errorMessage;
  }

  @Override
  public final String getName() {
    return name;
  }
}
