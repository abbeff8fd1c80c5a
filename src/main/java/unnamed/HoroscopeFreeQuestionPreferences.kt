/*
 * Exposes a stored visibility flag, read with a false default, as a BehaviorSubject that is
 * created on first access. sharedPreferences must be assigned before that first access.
 */
package unnamed

import android.content.SharedPreferences
import io.reactivex.subjects.BehaviorSubject

class HoroscopeFreeQuestionPreferences {

    lateinit var sharedPreferences: SharedPreferences

    val horoscopeFreeQuestionViewObservable by lazy {
        BehaviorSubject.createDefault(sharedPreferences.getBoolean("horoscopeFreeQuestionViewVisibleKey", false))
    }
}
