package unnamed

import genesis.nebula.module.common.model.feed.CharacterDetail
import android.view.View

/**
 * The click of a screen's share button, told apart by kind: 1 is the personal zodiac screen's, which
 * builds the member's half-zodiac card off screen; once its image has loaded, the card is snapshotted
 * (ShowDialogAction) and the picture goes to the presenter to share.
 */
class TitleClickListener(
    private val kind: Int,
    private val owner: Any,
    private val title: String,
    private val character: CharacterDetail?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val fragment = owner as PersonalZodiacFragment
                val character = character ?: return
                val card = ZodiacHalfView(view.context)
                card.model = ItemAction(title, character, ShowDialogAction(fragment, card))
            }
        }
    }
}
