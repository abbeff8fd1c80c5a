/*
 * Stateless marker class that signals an email consent update.
 */
package genesis.nebula.model.remotedata

class EmailConsentUpdatedEvent
