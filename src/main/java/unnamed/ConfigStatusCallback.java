/*
 * Forwards a status callback object to one of two static handlers, chosen by the kind set at
 * construction: zero goes to the first and any other value to the second.
 */
package unnamed;

public final class ConfigStatusCallback implements com.mbridge.msdk.config.component.status.a {
  public final int kind;

  public ConfigStatusCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final void a(com.mbridge.msdk.config.component.base.d d) {
    switch (kind) {
      case 0:
        com.mbridge.msdk.system.a.d(d);
        break;
      default:
        com.mbridge.msdk.config.activity.b.b(d);
        break;
    }
  }
}
