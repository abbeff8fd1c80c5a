/*
 * Converts a page type by constant name through valueOf, which throws IllegalArgumentException
 * when OnboardingPageType has no match.
 */
@file:JvmName("OnboardingPageTypeConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.OnboardingPageType

fun OnboardingPageTypeConfigEntity.map(): OnboardingPageType {
    return OnboardingPageType.valueOf(name)
}
