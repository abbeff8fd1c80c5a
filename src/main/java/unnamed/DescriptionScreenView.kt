package unnamed

import android.text.SpannableString

interface DescriptionScreenView {

    fun showTitle(title: String)

    fun hideLoading()

    fun showEmpty()

    /**
     * A SpannableString keeps the description's styling spans.
     */
    fun showDescription(description: SpannableString)

    fun hideDescription()
}
