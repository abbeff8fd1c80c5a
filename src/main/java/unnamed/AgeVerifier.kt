/*
 * Decides age eligibility by year only. It takes the current year from a Kronos clock, subtracts a
 * birth year, and compares the result with a remotely configured minimum age.
 */
package unnamed

import com.lyft.kronos.KronosClock
import java.util.Calendar

class AgeVerifier(private val minAge: RemoteConfig,
				  private val userSettings: UserAccountRepository,
				  private val timeProvider: KronosClock) : AgeRestrictionService {

	override fun isSelectable(): Boolean {
		// Negates isSelected, so true means the stored birth year is under the minimum. A missing
		// birth date falls back to epoch millisecond 0.
		return !isSelected(Calendar.getInstance().apply {
			timeInMillis = userSettings.getBirthDate() ?: 0
		}[Calendar.YEAR])
	}

	override fun isSelected(year: Int): Boolean {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = timeProvider.getCurrentTimeMs()
		// Only calendar years are compared, so birth year Y and current year Y+18 count as 18 even
		// before the birthday.
		return (calendar[Calendar.YEAR] - year) >= minAge.ageRestriction
	}

}
