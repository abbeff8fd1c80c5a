package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsFakeTimerScreenBlockBody

fun ReadingsFakeTimerScreenBlockBodyEntity.map(): ReadingsFakeTimerScreenBlockBody
{
    // A missing bulletPoints list becomes empty, but expertCard must be present because map() is
    // called on it directly; questions passes through unchanged.
    return ReadingsFakeTimerScreenBlockBody(blockId = blockId,
        title = title,
        nextStepsTitle = nextStepsTitle,
        bulletPoints = bulletPoints?.map { point -> point.map() } ?: emptyList(),
        expertCard = expertCard.map(),
        questions = questions)
}

/**
 * Unlike bulletPoints, a missing titleList stays null here instead of becoming an empty list.
 */
fun ReadingsFakeTimerScreenBlockBodyEntity.Point.map(): ReadingsFakeTimerScreenBlockBody.Point {
    return ReadingsFakeTimerScreenBlockBody.Point(title = title,
        subtitle = subtitle,
        image = image,
        titleList = titleList?.map { item -> item.map() })
}

fun ReadingsFakeTimerScreenBlockBodyEntity.TitleItem.map(): ReadingsFakeTimerScreenBlockBody.TitleItem {
    return ReadingsFakeTimerScreenBlockBody.TitleItem(text = text)
}

fun ReadingsFakeTimerScreenBlockBodyEntity.ExpertCard.map(): ReadingsFakeTimerScreenBlockBody.ExpertCard {
    return ReadingsFakeTimerScreenBlockBody.ExpertCard(newbieTitle = newbieTitle,
        setupTitle = setupTitle,
        buttonTitle = buttonTitle,
        image = image)
}
