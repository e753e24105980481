/*
 * Checks what ServiceFactory.get() returns for several kinds built from Dagger providers.
 * InstanceFactory wraps a fixed value, and DelegateFactory wraps a provider set later. The cases
 * cover choosing by a Boolean flag, a new object on each get, a link contract, lazy reading of a
 * delegate, kind -1, and a failing cast.
 */
package app.checkout

import com.stripe.android.link.LinkActivityContract
import com.stripe.android.link.NativeLinkActivityContract
import com.stripe.android.link.WebLinkActivityContract
import dagger.internal.DelegateFactory
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ServiceFactoryTest {
    @Test
    fun eachGetBuildsANewObjectFromItsKindsProviders() {
        // Kind 1 picks the logger by its flag; kind 2 builds on it through a provider.
        val logger = ServiceFactory(I8.a_2(), InstanceFactory.create(false), 1)
        assertSame(E8.Loggers.b, logger.get())
        assertSame(E8.Loggers.a, ServiceFactory(I8.a_2(), InstanceFactory.create(true), 1).get())
        val bound = Ra.V_2()
        val kind2 = ServiceFactory(InstanceFactory.create(bound), Ja.b_2(logger), 2)
        val first = kind2.get() as Lb.j
        assertSame(bound, first.instance)
        assertSame(E8.Loggers.b, first.logger)
        // A second get gives a different object, so kind 2 does not cache what it builds.
        assertNotSame(first, kind2.get())

        val contract = ServiceFactory(A8.P_2(InstanceFactory.create(NativeLinkActivityContract()), logger, 0),
            A8.P_2(InstanceFactory.create(WebLinkActivityContract()), logger, 0), 4).get() as LinkActivityContract
        assertEquals(28, (contract.selector as s1.f_2).kind)

        // Kind 6 (the two-argument constructor) reads its delegate lazily.
        val delegate = DelegateFactory<Any>()
        val factory = cb.a_2()
        // Built while the delegate has no provider yet, so the two-argument form must not read the
        // delegate at get().
        val built = ServiceFactory(delegate, InstanceFactory.create(factory)).get() as lb.k
        assertSame(factory, built.factory)
        delegate.setDelegatedProvider(InstanceFactory.create("late"))
        // The lazy value goes through the delegate only when read, so it sees the provider set
        // after construction.
        assertEquals("late", built.lazy.get())

        // Kind -1 returns the String "f" from the object its second provider holds.
        assertEquals("f", ServiceFactory(l8.e(), InstanceFactory.create(app.repository2.J1("f")), -1).get())
        // A source of the wrong type for its kind fails.
        assertThrows(ClassCastException::class.java) { ServiceFactory(l8.e(), InstanceFactory.create(true), 1).get() }
    }
}
