/*
 * Holds one shared constant, DEFAULT_POLICY, set to the a value of ads_mobile_sdk.d21.
 */
package unnamed;

public interface AdSdkDefaults {
    public static final ads_mobile_sdk.d21 DEFAULT_POLICY = ads_mobile_sdk.d21.a;
}
