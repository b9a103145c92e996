// Stand-in for ads_mobile_sdk.vh0 (an obfuscated class of Google's ads SDK, not served): the
// component holder; D3 provides the ads component (dp1).
package ads_mobile_sdk

import java.util.function.Supplier

class vh0 {
    @JvmField
    val D3: Supplier<Any> = Supplier { dp1() }
}
