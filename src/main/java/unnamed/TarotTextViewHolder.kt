/*
 * Holds a tarot text row's binding, with its title and text views.
 */
package unnamed

internal class TarotTextViewHolder(val viewBinding: ContentSectionBinding) : BaseViewHolder(viewBinding.root)
