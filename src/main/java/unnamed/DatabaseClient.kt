package unnamed

/** The profile table (ProfileFeedRepository.profileDatabase); its DAO is set when the graph builds the repository. */
class DatabaseClient {
    lateinit var dao: ProfileTableDao
}
