/*
 * Counts how often each review content type has been resolved, keeping one counter per type in
 * shared preferences. Each resolve call increments the matching counter and then reads it back, so
 * the first call returns 1. Types outside the four handled ones return 0 and write nothing. The
 * preferences field must be set before resolve is called.
 */
package unnamed

import android.content.SharedPreferences

class ReviewCounterStore : ValueResolver {

    lateinit var preferences: ReviewCounterPreferences

    override fun resolve(contentType2: ReviewContentType): Int {
        val pref = preferences.sharedPreferences
        return when (contentType2) {
            ReviewContentType.ARTICLE -> pref.increase("article_counter").let { pref.getInt("article_counter", 0) }
            ReviewContentType.NEBULATALK_COMMENT -> pref.increase("nebulatalk_comment_review_counter").let { pref.getInt("nebulatalk_comment_review_counter", 0) }
            ReviewContentType.LIVECHAT_REVIEW -> pref.increase("livechat_review_counter").let { pref.getInt("livechat_review_counter", 0) }
            ReviewContentType.COMPATIBILITY -> pref.increase("compatibility_review_counter").let { pref.getInt("compatibility_review_counter", 0) }
            else -> 0
        }
    }

    // Increments the stored counter and writes it synchronously
    private fun SharedPreferences.increase(key: String) {
        val counter = getInt(key, 0) + 1
        val editor = edit()
        editor.putInt(key, counter)
        editor.commit()
    }
}
