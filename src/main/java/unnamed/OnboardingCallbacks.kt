package unnamed

/**
 * Actions an onboarding screen reports to its host, with astrologers and topics chosen by uuid.
 */
interface OnboardingCallbacks {
    fun openUrl(url: String)
    fun dismiss()
    fun onSelectAstrologer(uuid: String)
    fun onBack()
    fun onRetry()
    fun onSelectTopic(uuid: String)
}
