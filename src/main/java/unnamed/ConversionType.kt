/*
 * The kinds of conversion recognised: a mobile app install, custom, or other.
 */
package unnamed

enum class ConversionType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
    ;

    companion object
}
