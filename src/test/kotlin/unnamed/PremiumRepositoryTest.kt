/*
 * Checks how PremiumRepositoryImpl merges three sources of premium: entities from the server saved
 * through PremiumSaver, Play's boolean update(), and a failed reload through PremiumStatusUpdater.
 * Against the stub back end, it also posts a purchase and then reloads the subscriptions.
 */
package unnamed

import genesis.nebula.data.entity.premium.PremiumEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PremiumRepositoryTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun entity(premium: Boolean) = PremiumEntity(premium, false, premium, null, null, false)

    /**
     * Each call builds a new instance on premiumPreferences(), so a second call stands for the app
     * restarting with what the first stored.
     */
    private fun repository() = PremiumRepositoryImpl().apply { preferences = premiumPreferences() }

    @Test
    fun serverPremiumIsStickyAndAFailedReloadFallsBackToTheStoredStatus() {
        val repository = repository()
        PremiumSaver(repository)(entity(premium = true))
        val restarted = repository()
        // The restarted instance gets only an error, so its answer comes from what the first
        // instance stored.
        PremiumStatusUpdater(restarted)(IOException("offline"))
        assertTrue(RepositoryHolder5(restarted).hasData())

        // A later non-premium entity does not clear server premium once given.
        PremiumSaver(repository)(entity(premium = false))
        assertTrue(RepositoryHolder5(repository).hasData())
    }

    @Test
    fun playClearsPremiumOnlyWhereTheServerGaveNone() {
        val repository = repository()
        // With no server premium, Play's false undoes its own earlier true.
        repository.update(true)
        repository.update(false)
        assertFalse(repository.hasData())

        PremiumSaver(repository)(entity(premium = true))
        // Once the server gave premium, Play's false leaves it in place.
        repository.update(false)
        assertTrue(repository.hasData())
    }

    @Test
    fun aTrialPostedToTheBackEndMakesTheUserPremiumWithATrial() {
        val user = BackendUser(backend)
        val premium = user.premiumRepository()
        // A reload before the purchase fixes the baseline: not premium, no trial.
        premium.getSubscriptions(user.id).blockingGet()
        assertFalse(RepositoryHolder5(premium).hasData())
        assertFalse(premium.isTrial())

        // The answer carries either a transaction, whose id is the purchase token, or an error.
        val answer = user.purchaseRepository().getItemFlow(PurchaseInfo("sample.premium.trial", PaymentType.Subs, "token-1"))
        assertNull(answer.error)
        assertEquals("token-1", answer.transaction!!.transactionId)

        premium.getSubscriptions(user.id).blockingGet()
        assertTrue(RepositoryHolder5(premium).hasData())
        assertTrue(premium.isTrial())
        assertFalse(premium.getPremiumStatus()!!.isWebPremium)
    }

    @Test
    fun aPurchaseOfAnUnknownProductIsRefusedAndLeavesTheUserUnpaid() {
        val user = BackendUser(backend)
        val answer = user.purchaseRepository().getItemFlow(PurchaseInfo("sample.unknown", PaymentType.Subs, "token-2"))
        assertNull(answer.transaction)
        assertNotNull(answer.error)

        val premium = user.premiumRepository()
        premium.getSubscriptions(user.id).blockingGet()
        assertFalse(RepositoryHolder5(premium).hasData())
    }
}
