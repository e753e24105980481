/*
 * Composes SignUpScreenContent inside MaterialTheme, walks it through two states, and checks its
 * texts through Screens while pressing buttons through their semantics click actions. The first
 * state has no error and cannot submit: it shows the email field and the unavailable message but
 * no password field. The second sets an email error and allows submitting, which replaces that
 * message with the error and shows Change email and the password field. Pressing Change email
 * clears the email field and pressing Sign up submits once; the two LinkClickListener kinds are
 * checked on their own at the end.
 */
package signup

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import fields.FieldItem
import fields.PasswordState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.Screens
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignUpScreenTest {
    /**
     * Reads only the Text semantics of the given nodes, not their descendants. It is used to find
     * a clickable parent from the texts of its direct children.
     */
    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @Test
    fun signUpScreenShowsItsFieldsAndErrors() {
        var submitted = 0
        var backs = 0
        // The state is held in a mutable state, so assigning a copy later recomposes the screen.
        val state = mutableStateOf(SignUpState(
            status = FocusConfig.InputtingRemainingFields,
            paymentMethod = ResolvableText { "Sign-up is not available right now" },
            onSubmit = { submitted++ },
        ))
        val canSubmit = mutableStateOf(false)
        // The email item holds the typed value, and its onValueChange is passed in so Change email
        // can clear it.
        val email = FieldItem("Email", "jane@example.com")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                Column {
                    SignUpScreenContent(state.value, canSubmit.value, { backs++ }, null, email, FocusRequester(),
                        email::onValueChange, PasswordState(), FieldItem("Password"))
                }
            }
        }
        ShadowLooper.idleMainLooper()
        var shown = Screens.texts(activity)
        // The email's current value appears as the editable text of a node.
        assertTrue(Screens.nodes(activity, false).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "jane@example.com" })
        assertTrue(shown.containsAll(listOf("Create your account", "Email",
            "Sign-up is not available right now", "Sign up", "Already have an account? Sign in")))
        // The password field is not part of the first state.
        assertFalse("Password" in shown)

        // an email lookup error, and the form becoming submittable
        state.value = state.value.copy(error = ResolvableText { "That email is not valid" })
        canSubmit.value = true
        ShadowLooper.idleMainLooper()
        // Two more seconds of looper time let timed work, such as content appearing, finish before
        // anything is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val all = Screens.nodes(activity, false)
        shown = Screens.texts(activity)
        assertTrue(shown.containsAll(listOf("That email is not valid", "Change email", "Password")))
        assertFalse("Sign-up is not available right now" in shown)
        // Change email is accepted either as a node with its own text or as a clickable parent
        // whose children show it; its click action runs directly.
        all.first { "Change email" in texts(listOf(it)) || it.config.getOrNull(SemanticsActions.OnClick) != null &&
            texts(it.children).contains("Change email") }.config[SemanticsActions.OnClick].action!!.invoke()
        // In the unmerged tree the Sign up label sits on a child, so the button is found through
        // its children's texts.
        all.first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it.children).contains("Sign up") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // Change email has cleared the field to an empty string, and Sign up has called onSubmit
        // exactly once.
        assertEquals("", email.value)
        assertEquals(1, submitted)
        // Kinds 0 and 1 both run the callback for the signIn link, so backs reaches 2.
        LinkClickListener(0) { backs++ }.onClick(LinkAnnotation.Clickable("signIn", null, null))
        LinkClickListener(1) { backs++ }.onClick(LinkAnnotation.Clickable("signIn", null, null))
        assertEquals(2, backs)
    }
}
