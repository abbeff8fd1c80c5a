package unnamed

/**
 * The birth-date page's presenter as its screen calls it (see BirthDateFragment's calls and
 * OnboardingBirthdatePresenter): the date chosen, and going on anonymously without one.
 */
interface BirthdateContract : ViewPresenter<CalendarView> {

    fun onSkipClick()

    fun onDateSelected(year: Int, month: Int, day: Int)
}
