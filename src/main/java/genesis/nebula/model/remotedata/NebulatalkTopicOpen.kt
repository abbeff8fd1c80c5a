package genesis.nebula.model.remotedata

/**
 * Opens a community topic.
 */
class NebulatalkTopicOpen(val topicId: String)
