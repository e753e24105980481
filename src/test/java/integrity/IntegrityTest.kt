/*
 * Tests ErrorMapper's mapping of integrity errors and the retries in ActivityHolder's fetch,
 * prepare and requestToken against a scripted Service. Service takes one code per call from its
 * queues and throws s5.a_2 for any non-zero code, so the sizes left in the queues show how many
 * attempts were made. Suspend calls go through call, which turns either result shape into one
 * Result.
 */
package integrity

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class IntegrityTest {
    /** Runs a step as a suspend caller does: its Result comes back raw, or boxed once it has paused. */
    @Suppress("UNCHECKED_CAST")
    private fun call(step: suspend () -> Any?): Result<Any?> = runBlocking {
        val r = step()
        (if (r is Result<*>) r else bh.box(r)) as Result<Any?>
    }

    /** The integrity service answering with the given codes in turn (0 is a success). */
    private class Service(prepareCodes: List<Int>, requestCodes: List<Int>) : s5.c_2() {
        val prepares = ArrayDeque(prepareCodes)
        val requests = ArrayDeque(requestCodes)
        /**
         * Counts successful requests so each token string is distinct: token-1, then token-2.
         */
        var tokens = 0
        override fun prepareIntegrityToken(cloudProjectNumber: Long): Any {
            val code = prepares.removeFirst()
            if (code != 0) throw s5.a_2(code, "error $code")
            return "provider for $cloudProjectNumber"
        }
        override fun requestIntegrityToken(provider: Any?): String {
            val code = requests.removeFirst()
            if (code != 0) throw s5.a_2(code, "error $code")
            return "token-${++tokens} from $provider"
        }
    }

    @Test
    fun errorCodesMapToIntegrityExceptions() {
        val network = s5.a_2(-3, "network down")
        val mapped = ErrorMapper.fromThrowable(network)
        assertEquals(IntegrityErrorCode.NETWORK_ERROR, mapped.errorCode)
        assertEquals("network down", mapped.message)
        assertSame(network, mapped.cause)
        // Code -4 maps to UNKNOWN, and a null message is replaced by a generic text.
        assertEquals(IntegrityErrorCode.UNKNOWN, ErrorMapper.fromThrowable(s5.a_2(-4, null)).errorCode)
        assertEquals("Integrity error occurred", ErrorMapper.fromThrowable(s5.a_2(-4, null)).message)
        // A throwable of another type also maps to UNKNOWN, with its own generic message instead
        // of its text.
        val other = ErrorMapper.fromThrowable(IllegalStateException("boom"))
        assertEquals(IntegrityErrorCode.UNKNOWN, other.errorCode)
        assertEquals("An unknown error occurred", other.message)
    }

    @Test
    fun fetchPreparesRetryingTransientErrorsThenRequestsTokens() {
        // prepare: transient -18, then ready; requests: ok, provider invalid (-19) then ok
        val service = Service(listOf(-18, 0, 0), listOf(0, -19, 0))
        // Cloud project number 42 is passed to prepareIntegrityToken, which is why the provider
        // string contains it.
        val holder = ActivityHolder(IntegrityHost(null), service, 42L)
        // fetch gets past the transient -18 by calling prepare again, then requests token-1 with
        // the provider.
        assertEquals("token-1 from provider for 42", call { holder.fetch() }.getOrThrow())
        // requestToken hits -19, prepares a new provider from the third prepare code and retries,
        // giving token-2. The empty prepares queue below proves that this second prepare happened.
        assertEquals("token-2 from provider for 42", call { holder.requestToken() }.getOrThrow())
        assertEquals(0, service.prepares.size)
    }

    @Test
    fun plainServiceRefusesAndHardErrorsAreNotRetried() {
        // A plain s5.c_2 used in place of Service makes fetch fail with API_NOT_AVAILABLE.
        val refused = call { ActivityHolder(IntegrityHost(null), s5.c_2(), 42L).fetch() }.exceptionOrNull() as IntegrityException
        assertEquals(IntegrityErrorCode.API_NOT_AVAILABLE, refused.errorCode)
        val service = Service(listOf(-16, 0), listOf())
        // Code -16 is not retried: prepare fails at once with CLOUD_PROJECT_NUMBER_IS_INVALID, and
        // one prepare code stays queued.
        val invalid = call { ActivityHolder(IntegrityHost(null), service, 0L).prepare() }.exceptionOrNull() as IntegrityException
        assertEquals(IntegrityErrorCode.CLOUD_PROJECT_NUMBER_IS_INVALID, invalid.errorCode)
        assertEquals(1, service.prepares.size)
    }
}
