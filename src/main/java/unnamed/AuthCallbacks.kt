/*
 * Listener that receives each user value an auth flow saves.
 */
package unnamed

interface AuthCallbacks {
    fun onUserIdSaved(userId: String)
    fun onNameSaved(name: String?)
    fun onEmailSaved(email: String)
    fun setSpecialOfferChecked(isChecked: Boolean)
    fun onGclidSaved(googleClickId: String)
}
