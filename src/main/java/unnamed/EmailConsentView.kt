/*
 * Declares the back, skip and next actions that an email consent screen handles.
 */
package unnamed

interface EmailConsentView {

    fun onBack()

    fun onSkip()

    fun onNext()
}
