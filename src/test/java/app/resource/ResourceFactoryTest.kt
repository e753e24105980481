/*
 * Checks that ResourceFactory(type).create picks a loader by its integer type. Type 2 builds a
 * DelegatingLoader around the loader the registry holds for AccountCaption to InputStream, and the
 * other tested values yield a ResourceLoader.
 */
package app.resource

import app.loader.AccountCaption
import app.loader.DelegatingLoader
import app.loader.LoaderRegistry
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ResourceFactoryTest {
    @Test
    fun createsLoaderByType() {
        val inner = ResourceLoader(9)
        val registry = LoaderRegistry(mapOf(LoaderRegistry.key(AccountCaption::class.java, InputStream::class.java) to app.loader.ConfigureOutcome { inner }))
        // The types are renumbered around 2: 0 and 1 stay the same, 3 becomes 2, 4 becomes 3, and
        // both 5 and 99 become 4.
        assertEquals(listOf(0, 1, 2, 3, 4, 4), listOf(0, 1, 3, 4, 5, 99).map { (ResourceFactory(it).create(registry) as ResourceLoader).type })
        val delegating = ResourceFactory(2).create(registry) as DelegatingLoader
        assertSame(inner, delegating.inner)
        // With an empty registry, type 2 fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { ResourceFactory(2).create(LoaderRegistry(emptyMap())) }
    }
}
