/*
 * Lists the app's selectable languages, each with a fixed country code and its own flag drawable
 * and title string read from resources. Each constant also carries mutable selection state and a
 * tap action; invoking a constant calls that action with its country code. Since each constant is
 * a single instance, that state is shared by all code using the constant. A lookup maps a stored
 * code back to a language, defaulting to English.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import genesis.nebula.R

/**
 * The code is matched exactly by findByCountryCode and is the value passed to the action on
 * invoke.
 */
enum class Language(val countryCode: String) {
    EN("en") {
        override fun getFlag(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, 2131232001)
        }

        override fun getTitle(context: Context): String {
            // R.string.nt_language_en
            return context.getString(2131952826)
        }
    },
    ES("es") {
        override fun getFlag(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, 2131232005)
        }

        override fun getTitle(context: Context): String {
            // R.string.nt_language_es
            return context.getString(2131952827)
        }
    },
    PT("pt") {
        override fun getFlag(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, 2131232004)
        }

        override fun getTitle(context: Context): String {
            // R.string.nt_language_pt
            return context.getString(2131952830)
        }
    },
    FR("fr") {
        override fun getFlag(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, 2131232002)
        }

        override fun getTitle(context: Context): String {
            // R.string.nt_language_fr
            return context.getString(2131952828)
        }
    },
    ZH("zh") {
        override fun getFlag(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, 2131232000)
        }

        override fun getTitle(context: Context): String {
            // R.string.nt_language_zh
            return context.getString(2131952832)
        }
    },
    JA("ja") {
        override fun getFlag(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, 2131232003)
        }

        override fun getTitle(context: Context): String {
            // R.string.nt_language_ja
            return context.getString(2131952829)
        }
    };

    /**
     * Shared by every holder of this constant: checking ES in one list shows it checked wherever
     * ES is read.
     */
    var isChecked: Boolean = false
    /**
     * While null, invoke does nothing and returns null.
     */
    var action: ((String) -> Unit)? = null

    /** A tap on the language: its action gets the language's country code. */
    operator fun invoke() = action?.invoke(countryCode)
    /**
     * Nullable because ContextCompat.getDrawable returns null when the drawable cannot be loaded.
     */
    abstract fun getFlag(context: Context): Drawable?


    abstract fun getTitle(context: Context): String

    companion object {
        // Falls back to English when no language has the given code
        fun findByCountryCode(countryCode: String?): Language {
            // Comparison is exact and case-sensitive: "pt" gives PT, while "PT", "de" or null give
            // EN.
            return values().find { it.countryCode == countryCode } ?: EN
        }
    }
}
