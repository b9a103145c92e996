// Stand-in for ads_mobile_sdk.dp1 (an obfuscated class of Google's ads SDK, not served): the ads
// component; b is the scope its work runs in. No ads SDK is present, so it has none.
package ads_mobile_sdk

class dp1 {
    @JvmField
    val b: Any? = null
}
