/*
 * Shared background resources: a gradient URL resolved from an AWS path when the companion loads,
 * and a drawable id.
 */
package unnamed

class HoroscopeIcons {
    companion object {
        val backgroundGradient = AwsUrlResolver.awsPathToUrl("background_circle_gradient")
        const val backgroundIcon = 2131231580
    }
}
