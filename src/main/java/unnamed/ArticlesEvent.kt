/*
 * Defines the analytics events of the articles screen as a sealed set, each with a fixed event
 * name. Events without parameters are objects with a name getter. The others are classes that also
 * implement EventMetadata. They build their metadata map once, at construction, from constructor
 * values that are not kept as properties.
 */
package unnamed

import java.util.Locale

sealed class ArticlesEvent : Named {

    object ArticlesScreenOpen : ArticlesEvent() {
        override val name: String
            get() = "articles_screen_open"
    }

    class ArticlesTopicOpen(id: String, title: String, category: ProductCategory) :
        ArticlesEvent(), EventMetadata {
        override val name: String = "articles_topic_open"
        /**
         * The category enum's name is lowercased with Locale.ROOT, so the reported value is the
         * same on every device locale.
         */
        override val metadata: Map<String, Any> = mapOf(
            "topic_id" to id,
            "title" to title,
            "category" to category.name.lowercase(Locale.ROOT),
        )
    }

    object ArticlesCommentAddTap : ArticlesEvent() {
        override val name: String
            get() = "articles_comment_add_tap"
    }

    class ArticlesCommentAddSuccess(id: String) : ArticlesEvent(), EventMetadata {
        override val name: String = "articles_comment_add_success"
        override val metadata: Map<String, Any> = mapOf("comment_id" to id)
    }

    class ArticlesUnlockTap(id: String) : ArticlesEvent(), EventMetadata {
        override val name: String = "articles_unlock_tap"
        override val metadata: Map<String, Any> = mapOf("topic_id" to id)
    }

    class ArticlesAstrologerTap(astrologerId: String, articleId: String) :
        ArticlesEvent(), EventMetadata {
        override val name: String = "articles_astrologer_tap"
        /**
         * articleId goes under topic_id, the key the other topic events use for a topic's id.
         */
        override val metadata: Map<String, Any> = mapOf(
            "astrologer_id" to astrologerId,
            "topic_id" to articleId,
        )
    }

    class ArticlesSpecialOfferAstrologerTap(astrologerId: String, articleId: String) :
        ArticlesEvent(), EventMetadata {
        override val name: String = "articles_special_offer_astrologer_tap"
        override val metadata: Map<String, Any> = mapOf(
            "astrologer_id" to astrologerId,
            "topic_id" to articleId,
        )
    }
}
