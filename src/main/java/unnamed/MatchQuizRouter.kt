package unnamed

/**
 * The match quiz's loader screen's router (MatchQuizPresenter): shows the matched astrologers
 * in the quiz's host.
 */
interface MatchQuizRouter : FragmentHelperContract {
    fun showFromParent(args: AstrologersFragment.Args)
}
