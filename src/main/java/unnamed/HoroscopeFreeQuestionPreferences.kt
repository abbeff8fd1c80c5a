package unnamed

import android.content.SharedPreferences

class HoroscopeFreeQuestionPreferences {

    lateinit var sharedPreferences: SharedPreferences

    val isFreeQuestionViewVisible by lazy {
        // Reads the stored flag once, on first access, defaulting to false. sharedPreferences must
        // be set before then.
        ObservableValue.createDefault(sharedPreferences.getBoolean("horoscopeFreeQuestionViewVisibleKey", false))
    }
}
