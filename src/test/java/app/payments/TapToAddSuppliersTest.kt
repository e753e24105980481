/*
 * Checks TapToAddSuppliers, whose kind selects what invoke returns for a TapToAddActivity. Kinds 0
 * and 2 return the ConfigureResult read from the extra_activity_args extra, or null when the extra
 * is absent. Kind 1 returns a ViewModelFactory whose argsSupplier gives that same object, and it
 * fails with Required value was null. when the extra is missing.
 */
package app.payments

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.stripe.android.common.taptoadd.TapToAddActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapToAddSuppliersTest {
    private fun start(args: ConfigureResult?): TapToAddActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TapToAddActivity::class.java)
        // The null case leaves the extra out of the Intent entirely, rather than storing a null
        // value.
        if (args != null) intent.putExtra("extra_activity_args", args)
        return Robolectric.buildActivity(TapToAddActivity::class.java, intent).setup().get()
    }

    @Test
    fun argumentsComeFromTheIntentAndTheFactoryReadsThemOnlyWhenPresent() {
        val args = ConfigureResult()
        val activity = start(args)
        val read = TapToAddSuppliers(activity, 0).invoke()
        assertTrue(read is ConfigureResult)
        // assertSame shows that kind 2 hands back the same instance as kind 0, not a fresh copy.
        assertSame(read, TapToAddSuppliers(activity, 2).invoke())
        val factory = TapToAddSuppliers(activity, 1).invoke() as ViewModelFactory
        assertSame(read, factory.argsSupplier())

        val bare = start(null)
        assertNull(TapToAddSuppliers(bare, 0).invoke())
        // runCatching covers both building the factory and calling argsSupplier, so the exception
        // is caught wherever it is raised.
        val failure = runCatching { (TapToAddSuppliers(bare, 1).invoke() as ViewModelFactory).argsSupplier() }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
        assertEquals("Required value was null.", failure!!.message)
    }
}
