/*
 * Memberless marker interface that lets ContentBlock hold any block body type.
 */
package genesis.nebula.model.horoscope

interface ContentBlockBody
