/*
 * Gathers lowercase text hints about a view, for keyword checks. Hints come from the text in its
 * subtree, from its siblings' subtrees, and from its own name, tag, description and id name. The
 * keyword check looks for keys as substrings of these hints. Each method first checks CrashGuard
 * and reports any Throwable to it, returning null or false instead of throwing.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

// Helper to collect text from views and siblings
object ViewTextExtractor {
    /**
     * EditText must be tested before TextView, since it is a subclass; this keeps typed input out.
     * A TextView adds its text only if it has 1 to 99 characters, and its children are not walked.
     * Other views recurse into each child. A child returning null makes the !! throw, which is
     * caught, so the whole result becomes null.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (CrashGuard.isDisabled(this)) return null
        return try {
            val texts = ArrayList<String>()
            when (view) {
                is EditText -> {
                }

                is TextView -> {
                    val text = view.text.toString()
                    if (text.isNotEmpty() && text.length < 100) {
                        texts.add(text.lowercase(Locale.getDefault()))
                    }
                }

                else -> {
                    ViewHierarchy.getChildren(view).forEach { child ->
                        texts.addAll(collectTexts(child)!!)
                    }
                }
            }
            texts
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            null
        }
    }

    @JvmStatic
    fun collectSiblingTexts(view: View): ArrayList<String>? {
        if (CrashGuard.isDisabled(ViewTextExtractor::class.java)) return null
        return try {
            val siblingTexts = ArrayList<String>()
            // A view with no parent group gives an empty list, not null.
            val parent = ViewHierarchy.getParentGroup(view) ?: return siblingTexts

            ViewHierarchy.getChildren(parent).forEach { sibling ->
                if (sibling !== view) {
                    siblingTexts.addAll(collectTexts(sibling)!!)
                }
            }
            siblingTexts
        } catch (e: Throwable) {
            CrashGuard.report(ViewTextExtractor::class.java, e)
            null
        }
    }

    @JvmStatic
    fun collectViewIndicators(view: View): ArrayList<String>? {
        if (CrashGuard.isDisabled(ViewTextExtractor::class.java)) return null
        return try {
            val indicators = ArrayList<String>()
            // The view name is always the first entry; tag and content description follow only
            // when present.
            indicators.add(ViewHierarchy.getViewName(view))
            view.tag?.toString()?.let { indicators.add(it) }
            view.contentDescription?.toString()?.let { indicators.add(it) }
            try {
                if (view.id != View.NO_ID) {
                    val idName = view.resources.getResourceName(view.id)
                    // A resource name such as "app:id/buy_button" yields "buy_button". Names
                    // without exactly one slash are skipped.
                    idName.split("/").takeIf { it.size == 2 }?.let { indicators.add(it[1]) }
                }
            } catch (e: Resources.NotFoundException) {
                // the id has no resource name
            }

            val result = ArrayList<String>()
            // Empty hints and hints longer than 100 characters are dropped; the limit here
            // includes 100, unlike the text limit.
            indicators
                .filter { it.isNotEmpty() && it.length <= 100 }
                .mapTo(result) { it.lowercase(Locale.getDefault()) }
            result
        } catch (e: Throwable) {
            CrashGuard.report(ViewTextExtractor::class.java, e)
            null
        }
    }

    @JvmStatic
    fun matchesAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (CrashGuard.isDisabled(ViewTextExtractor::class.java)) return false
        return try {
            indicators.any { indicator ->
                if (!CrashGuard.isDisabled(this)) {
                    try {
                        keys.any { keyword -> indicator.contains(keyword) }
                    } catch (e: Throwable) {
                        CrashGuard.report(this, e)
                        false
                    }
                } else {
                    false
                }
            }
        } catch (e: Throwable) {
            CrashGuard.report(ViewTextExtractor::class.java, e)
            false
        }
    }
}
