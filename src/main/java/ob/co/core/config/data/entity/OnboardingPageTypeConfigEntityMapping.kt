/*
 * Converts by constant name; valueOf throws if OnboardingPageType lacks that name.
 */
@file:JvmName("OnboardingPageTypeConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.OnboardingPageType

internal fun OnboardingPageTypeConfigEntity.map() =
    OnboardingPageType.valueOf(name)
