// Stand-in for ads_mobile_sdk.y8 (an obfuscated class of Google's ads SDK, not served): the task
// that opens the mediation test suite for a component, with the callback that hears its result.
package ads_mobile_sdk

class y8(@JvmField val a: dp1, @JvmField val b: Function1<*, Unit>, @JvmField val c: Any?, @JvmField val d: Int)
