/*
 * Event wrapping a NebulatalkPost, exposed through its read-only module property.
 */
package unnamed

class NebulatalkPostCreatedEvent(val module: NebulatalkPost)
