package co.uk.velmelin.vcare.emar.v2.user

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Offline login and witness PIN checks compare against the stored bcrypt hash.
@RunWith(RobolectricTestRunner::class)
class OfflinePasswordCheckTest {
    @Test
    fun storedHashAcceptsOnlyTheSamePassword() = runBlocking {
        val hash = bcryptHash("Carer#2024")
        assertTrue(bcryptVerify("Carer#2024", hash))
        assertFalse(bcryptVerify("carer#2024", hash))
    }
}
