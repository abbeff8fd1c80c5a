/*
 * When the init callback succeeds, registers six hm3.b constants with hm3 through its a method,
 * each paired with a value from z41 or e51; an error does nothing.
 */
package unnamed

class FeatureFlagsInitializer : OnInitListener {

    override fun onSuccess() {
        val featureManager = hm3
        featureManager.a(z41(16), hm3.b.AAM)
        featureManager.a(e51(27), hm3.b.RestrictiveDataFiltering)
        featureManager.a(z41(17), hm3.b.PrivacyProtection)
        featureManager.a(e51(28), hm3.b.EventDeactivation)
        featureManager.a(z41(18), hm3.b.IapLogging)
        featureManager.a(e51(29), hm3.b.CloudBridge)
    }

    override fun onError() {
    }
}
