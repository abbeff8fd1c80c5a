/*
 * Sealed set of analytics events, each with a fixed name string. Events without data are objects.
 * Events with data are classes implementing EventMetadata, and they build their metadata map once
 * at construction. Constructor arguments are not kept as properties; they live only in that map.
 * Most nullable ids are replaced by "unknown", but a few values are passed through as null.
 */
package unnamed

sealed class NebulatalkEvent : Named {
    /**
     * Sends the same name as NebulatalkScreenOpen below, so the two cannot be told apart by name.
     */
    object NebutalkScreenOpen : NebulatalkEvent() {
        override val name: String = "nebutalk_screen_open"
    }

    object NebutalkNicknameOpen : NebulatalkEvent() {
        override val name: String = "nebutalk_nickname_open"
    }

    class NebutalkNicknameFinish(
        id: String,
        nickname: String
    ) : NebulatalkEvent(), EventMetadata {
        /**
         * This name starts with nebulatalk_ while most siblings use nebutalk_; the string is sent
         * exactly as written.
         */
        override val name: String = "nebulatalk_nickname_finish"
        override val metadata: Map<String, String> = mapOf(
            "nickname" to nickname,
            "user_id" to id
        )
    }

    class NebutalkTopicScreenOpen(
        topicId: String?,
        sortType: String?
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_topic_screen_open"
        /**
         * Example: NebutalkTopicScreenOpen(null, "new") yields topic_id "unknown" and sort_type
         * "new".
         */
        override val metadata: Map<String, String?> = mapOf(
            "topic_id" to (topicId ?: "unknown"),
            "sort_type" to (sortType ?: "unknown")
        )
    }

    class NebutalkTopicLikeTap(
        topicId: String?
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_topic_like_tap"
        /**
         * The type is inferred as Map<String, String>, since the fallback removes null.
         */
        override val metadata = mapOf("topic_id" to (topicId ?: "unknown"))
    }

    class NebutalkTopicDislikeTap(
        topicId: String?
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_topic_dislike_tap"
        override val metadata = mapOf("topic_id" to (topicId ?: "unknown"))
    }

    class NebutalkCommentLikeTap(
        topicId: String?,
        commentId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_comment_like_tap"
        /**
         * Only topicId has a fallback; commentId is non-null and stored as given.
         */
        override val metadata: Map<String, String> = mapOf(
            "topic_id" to (topicId ?: "unknown"),
            "comment_id" to commentId
        )
    }

    class NebutalkCommentDislikeTap(
        topicId: String?,
        commentId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_comment_dislike_tap"
        override val metadata: Map<String, String?> = mapOf(
            "topic_id" to (topicId ?: "unknown"),
            "comment_id" to commentId
        )
    }

    class NebutalkCommentAddTap(
        topicId: String?,
        commentId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_comment_add_tap"
        override val metadata: Map<String, String> = mapOf(
            "topic_id" to (topicId ?: "unknown"),
            "comment_id" to commentId
        )
    }

    class NebutalkCommentPostTap(
        topicId: String?
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_comment_post_tap"
        /**
         * Unlike its siblings, topicId has no fallback, so this map can hold a null value.
         */
        override val metadata: Map<String, String?> = mapOf("topic_id" to topicId)
    }

    class NebutalkCommentDeleteTap(
        topicId: String?,
        commentId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk_comment_delete_tap"
        override val metadata: Map<String, String?> = mapOf(
            "topic_id" to (topicId ?: "unknown"),
            "comment_id" to commentId
        )
    }

    /**
     * Carries no metadata, so the report tap is not tied to any topic or comment.
     */
    object NebutalkCommentReportTap : NebulatalkEvent() {
        override val name: String = "nebutalk_comment_report_tap"
    }

    object Nebutalk3FeedScreenOpen : NebulatalkEvent() {
        override val name: String = "nebutalk3_feed_screen_open"
    }

    // The topics page of the community tab is shown.
    object NebulatalkScreenOpen : NebulatalkEvent() {
        /**
         * Its name string matches NebutalkScreenOpen.
         */
        override val name: String = "nebutalk_screen_open"
    }

    class Nebutalk3PostCommentsScreenOpen(
        postId: String?
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_post_comments_screen_open"
        /**
         * A null postId is sent as "unknown".
         */
        override val metadata: Map<String, String?> = mapOf("post_id" to (postId ?: "unknown"))
    }

    class Nebutalk3PostDislikeTap(
        postId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_post_dislike_tap"
        /**
         * postId is non-null here, so no fallback is needed.
         */
        override val metadata: Map<String, String> = mapOf("post_id" to postId)
    }

    class Nebutalk3PostLikeTap(
        postId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_post_like_tap"
        override val metadata: Map<String, String> = mapOf("post_id" to postId)
    }

    /**
     * The Nebutalk3 comment like, dislike, add, delete and report taps are objects, so they carry
     * no comment or post id.
     */
    object Nebutalk3CommentDislikeTap : NebulatalkEvent() {
        override val name: String = "nebutalk3_comment_dislike_tap"
    }

    object Nebutalk3CommentLikeTap : NebulatalkEvent() {
        override val name: String = "nebutalk3_comment_like_tap"
    }

    object Nebutalk3CommentAddTap : NebulatalkEvent() {
        override val name: String = "nebutalk3_comment_add_tap"
    }

    class Nebutalk3CommentPostTap(
        commentId: String,
        postId: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_comment_post_tap"
        /**
         * Both ids are non-null, though the map type allows null.
         */
        override val metadata: Map<String, String?> = mapOf(
            "comment_id" to commentId,
            "post_id" to postId
        )
    }

    object Nebutalk3CommentDeleteTap : NebulatalkEvent() {
        override val name: String = "nebutalk3_comment_delete_tap"
    }

    object Nebutalk3CommentReportTap : NebulatalkEvent() {
        override val name: String = "nebutalk3_comment_report_tap"
    }

    class Nebutalk3PostSuccess(
        postId: String,
        tags: String?,
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_post_success"
        /**
         * tags is passed through as is and may be null.
         */
        override val metadata: Map<String, String?> = mapOf(
            "post_id" to postId,
            "tags" to tags
        )
    }

    object LocalizationScreenOpen : NebulatalkEvent() {
        override val name: String = "localization_screen_open"
    }

    class LocalizationLanguageChange(
        from: String,
        to: String
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "localization_language_change"
        /**
         * Maps the from and to arguments to lang_from and lang_to.
         */
        override val metadata: Map<String, String> = mapOf(
            "lang_from" to from,
            "lang_to" to to
        )
    }

    object Nebutalk3FilterTap : NebulatalkEvent() {
        override val name: String = "nebutalk3_filter_tap"
    }

    class Nebutalk3FilterApplyTap(
        options: List<String>
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_filter_apply_tap"
        /**
         * Options are joined with a comma and space, for example ["Love", "Career"] becomes "Love,
         * Career".
         */
        override val metadata: Map<String, String> = mapOf(
            "options" to options.joinToString(", ")
        )
    }

    class Nebutalk3SortingOptionTap(
        option: String?
    ) : NebulatalkEvent(), EventMetadata {
        override val name: String = "nebutalk3_sorting_option_tap"
        /**
         * option may be null and is sent as null.
         */
        override val metadata: Map<String, String?> = mapOf("option" to option)
    }
}
