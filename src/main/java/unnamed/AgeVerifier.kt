package unnamed

import java.util.Calendar

class AgeVerifier(private val minAge: MenuRepository,
				  private val userSettings: UserInteractor,
				  private val timeProvider: KronosClock) : Selectable3 {

	/**
	 * With no birth date stored, 0 ms gives the year 1970.
	 */
	override fun isSelectable(): Boolean {
		return !isSelected(Calendar.getInstance().apply {
			timeInMillis = userSettings.userRepository.birthDateMillis ?: 0
		}[Calendar.YEAR])
	}

	override fun isSelected(year: Int): Boolean {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = timeProvider.currentTimeMs
		// Compares calendar years only: born 2005, now 2023 gives 18, whatever the month.
		return (calendar[Calendar.YEAR] - year) >= minAge.retryLimit
	}

}
