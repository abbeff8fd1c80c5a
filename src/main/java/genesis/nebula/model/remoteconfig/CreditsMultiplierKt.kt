/*
 * An Int counts as dollars only when it equals exactly 1.
 */
@file:JvmName("CreditsMultiplierKt")

package genesis.nebula.model.remoteconfig

val Int.isDollars: Boolean
    get() = this == 1
