package unnamed

/** What a community topic is: a topic of the topics list. */
enum class TitledItemType { Topic }

/** A tap on a topic's row gives the topic. */
typealias TitledItemAction = TitledItem2
