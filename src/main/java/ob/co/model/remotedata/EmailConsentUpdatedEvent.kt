/*
 * Declares a class with no fields or members, so an instance holds no data beyond its type.
 */
package ob.co.model.remotedata

class EmailConsentUpdatedEvent
