/*
 * Describes the readings page layout as read from config JSON and maps it to h8d. The page is an
 * ordered list of components, each with a type, title, analytics type and a list of cards. Each
 * card is one of four classes under the sealed Card interface. Mapping the page maps every
 * component and drops those that come out null; each kept component maps its cards one by one
 * through Card.map().
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import unnamed.b8d
import unnamed.c8d
import unnamed.d8d
import unnamed.e8d
import unnamed.f8d
import unnamed.g8d
import unnamed.h8d

class ReadingsPageConfigEntity(
    val components: List<Component>
) {
    class Component(
        val type: Type?,
        val title: String?,
        cards: List<Card>?,
        val analyticType: String?,
    ) {

        val cards = cards

        /**
         * Sealed, so the when in Card.map() must cover every implementation. Adding a new card
         * class without a branch there fails to compile.
         */
        sealed interface Card {
            val type: String
            val key: String

            class Reading(
                override val type: String,
                override val key: String,
                @SerializedName("is_premium")
                val isPremium: Boolean
            ) : Card

            class Quiz(
                override val type: String,
                override val key: String,
                @SerializedName("content_keys")
                val contentKeys: List<String>?,
                @SerializedName("pre_onboarding_image")
                val preOnboardingImage: String?,
                @SerializedName("quiz_info_image")
                val quizInfoImage: String?,
                @SerializedName("purchase_image")
                val purchaseImage: String?,
                @SerializedName("enable_quiz_questions")
                val enableQuizQuestions: Boolean,
                @SerializedName("product_id")
                val productId: String,
                @SerializedName("old_product_id")
                val oldProductId: String,
                @SerializedName("open_pdf")
                val openPdf: Boolean,
            ) : Card

            class SmallCard(
                override val type: String,
                override val key: String,
                @SerializedName("is_premium")
                val isPremium: Boolean,
                @SerializedName("content_keys")
                val contentKeys: List<String>?,
            ) : Card

            class Challenge(
                override val type: String,
                override val key: String,
            ) : Card

        }

        /**
         * Constant names must match f8d constants exactly, because Type.map() converts by name.
         */
        enum class Type {
            @SerializedName("reading_cards")
            ReadingCards,

            @SerializedName("upsell_quizzes")
            UpsellQuizzes,

            @SerializedName("chat_relink_questions")
            ChatRelinkQuestions,

            @SerializedName("challenges")
            Challenges,

            @SerializedName("small_cards")
            SmallCards
        }
    }
}

/**
 * mapNotNull drops both null list entries and components whose type is null. For example, a list
 * with one typed and one untyped component yields a single mapped component, with order kept.
 */
fun ReadingsPageConfigEntity.map() = h8d(components = components.mapNotNull { it?.map() })

// Components without a type are skipped
fun ReadingsPageConfigEntity.Component.map(): g8d? = type?.let {
    // A null card list stays null instead of becoming empty.
    g8d(
        type = it.map(),
        title = title,
        cards = cards?.map { card -> card.map() },
        analyticType = analyticType
    )
}

/**
 * valueOf throws IllegalArgumentException when f8d has no constant of the same name. The section
 * type mapping differs: there, an unmatched name becomes null.
 */
fun ReadingsPageConfigEntity.Component.Type.map() = f8d.valueOf(name = name)

/**
 * Reading and Challenge both become b8d and differ only in the third argument: 1 for Reading, 0
 * for Challenge. Quiz and SmallCard copy their own fields into c8d and d8d.
 */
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
