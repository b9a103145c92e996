// Stand-in for ads_mobile_sdk.d21 (an obfuscated class of Google's ads SDK, not served): the entry
// point to the SDK's component graph. a() gives the component holder.
package ads_mobile_sdk

object d21 {
    private val component = vh0()

    @JvmStatic
    fun a(): Any = component
}
