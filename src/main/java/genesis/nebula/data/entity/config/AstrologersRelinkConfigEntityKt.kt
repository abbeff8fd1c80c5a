/*
 * Converts the relink config entity to oy, turning offers into my and relinks into ly.
 */
@file:JvmName("AstrologersRelinkConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ky
import unnamed.ly
import unnamed.my
import unnamed.ny
import unnamed.oy

/**
 * Enums cross over by constant name through valueOf, which throws IllegalArgumentException when ny
 * or ky lacks that name. A null relink place stays null.
 */
fun AstrologersRelinkConfigEntity.map() = oy(
    option,
    freeMinOffers.map { offer ->
        my(
            offer.title,
            offer.subtitle,
            offer.label,
            offer.bannerTitle,
            offer.bannerSubtitle,
            ny.valueOf(offer.place.name),
        )
    },
    relinks.map { relink ->
        ly(
            relink.title,
            relink.subtitle,
            ky.valueOf(relink.type.name),
            relink.place?.let { ny.valueOf(it.name) }
        )
    }
)
