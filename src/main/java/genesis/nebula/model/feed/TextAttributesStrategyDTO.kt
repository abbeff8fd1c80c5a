/*
 * Marker interface without members; TextAttributesDTO implements it and TextChunkDTO references it
 * for attributes.
 */
package genesis.nebula.model.feed

interface TextAttributesStrategyDTO
