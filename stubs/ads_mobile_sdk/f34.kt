// Stand-in for ads_mobile_sdk.f34 (an obfuscated class of Google's ads SDK, not served): a(...)
// starts a task such as y8 in a scope. Without the ads SDK there is no test suite to open, so
// nothing starts and the callback is never called.
package ads_mobile_sdk

object f34 {
    @JvmStatic
    fun a(scope: Any?, context: Any?, task: y8, start: Int): Any? = null
}
