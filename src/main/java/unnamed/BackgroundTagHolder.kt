package unnamed

class BackgroundTagHolder : HasUrl {

    companion object {
        /**
         * Computed once, when the companion first loads, and shared after that.
         */
        val backgroundKey = AwsUrlResolver.awsPathToUrl("background")
    }
}
