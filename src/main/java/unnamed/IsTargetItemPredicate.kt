/*
 * Predicate that is true only for the premium step among onboarding items.
 */
package unnamed

val isTargetItemPredicate: (OnboardingField) -> Boolean = { item ->
    item is OnboardingPages.PremiumStep
}
