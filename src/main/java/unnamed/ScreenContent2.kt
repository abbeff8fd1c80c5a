/*
 * Pairs a screen header with its list of session headers.
 */
package unnamed

class ScreenContent2(val header: ScreenHeader, val items: ArrayList<SessionHeader>)
