package genesis.nebula.data.entity.feed

/** A feed's focus block (a bordered focusText): its title and text. */
class FocusBoxEntity(
    val title: String,
    val text: String,
) : FeedItemEntity
