@file:JvmName("MembershipInfoEntityKt")

package genesis.nebula.data.entity.membership

import unnamed.MembershipInfo
import unnamed.MembershipStatus

fun MembershipInfoEntity.toDomain(): MembershipInfo =
    MembershipInfo(
        status = status.toDomain(),
        levelType = levelType?.toDomain(),
        minutesCurrent = minutesCurrent,
        minutesMax = minutesMax,
        nextLevelType = nextLevelType?.toDomain(),
        cashbackMultiplier = cashbackMultiplier,
        prevCashbackMultiplier = prevCashbackMultiplier,
        cashbackBalance = cashbackBalance,
        cashbackWithdrawLimit = cashbackWithdrawLimit,
        totalRewardsEarnedUsd = totalRewardsEarnedUsd,
        totalCashbackEarnedUsd = totalCashbackEarnedUsd
    )

fun MembershipInfo.toEntity(): MembershipInfoEntity =
    MembershipInfoEntity(
        status = status.toEntity(),
        levelType = levelType?.toEntity(),
        minutesCurrent = minutesCurrent,
        minutesMax = minutesMax,
        nextLevelType = nextLevelType?.toEntity(),
        cashbackMultiplier = cashbackMultiplier,
        prevCashbackMultiplier = prevCashbackMultiplier,
        cashbackBalance = cashbackBalance,
        cashbackWithdrawLimit = cashbackWithdrawLimit,
        totalRewardsEarnedUsd = totalRewardsEarnedUsd,
        totalCashbackEarnedUsd = totalCashbackEarnedUsd
    )

/**
 * Status values are matched by enum constant name, so both enums must declare the same names.
 * valueOf throws IllegalArgumentException for any name that is missing from the target enum.
 */
fun MembershipStatus.toEntity(): MembershipInfoEntity.Status =
    MembershipInfoEntity.Status.valueOf(name)

fun MembershipInfoEntity.Status.toDomain(): MembershipStatus =
    MembershipStatus.valueOf(name)
