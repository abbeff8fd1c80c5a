/*
 * The onboarding sign screen's view: sign list, empty and paywall states, snackbar text,
 * navigation, closing.
 */
package unnamed

interface OnboardingSignsView {

    fun close()

    fun navigateToDetails(sign: ZodiacSignProfile)

    fun showSigns(list: List<CalendarModel>)

    fun showSnackbar(text: String)

    fun showEmpty()

    fun showPaywall(image: BannerImage)

    fun hideContent()

    fun dismiss()
}
