package genesis.nebula.data.entity.config

import unnamed.b8d
import unnamed.c8d
import unnamed.d8d
import unnamed.e8d
import unnamed.f8d
import unnamed.g8d
import unnamed.h8d

/**
 * Null components and components whose type is null are both dropped, so the result may hold fewer
 * entries than the source list.
 */
fun ReadingsPageConfigEntity.map() = h8d(components = components.mapNotNull { it?.map() })

// Components without a type are skipped
fun ReadingsPageConfigEntity.Component.map(): g8d? = type?.let {
    g8d(
        type = it.map(),
        title = title,
        cards = cards?.map { card -> card.map() },
        analyticType = analyticType
    )
}

/**
 * valueOf throws IllegalArgumentException unless f8d has a constant with exactly the same name, so
 * both enums must be kept in step.
 */
fun ReadingsPageConfigEntity.Component.Type.map() = f8d.valueOf(name = name)

fun ReadingsPageConfigEntity.Component.Card.map(): e8d = when (this) {
    is ReadingsPageConfigEntity.Component.Card.Reading -> b8d(type, key, 1)

    is ReadingsPageConfigEntity.Component.Card.Challenge -> b8d(type, key, 0)

    is ReadingsPageConfigEntity.Component.Card.Quiz -> c8d(
        type = type,
        key = key,
        contentKeys = contentKeys,
        preOnboardingImage = preOnboardingImage,
        quizInfoImage = quizInfoImage,
        purchaseImage = purchaseImage,
        enableQuizQuestions = enableQuizQuestions,
        productId = productId,
        oldProductId = oldProductId,
        openPdf = openPdf,
    )

    is ReadingsPageConfigEntity.Component.Card.SmallCard -> d8d(
        type = type,
        key = key,
        contentKeys = contentKeys
    )
}
