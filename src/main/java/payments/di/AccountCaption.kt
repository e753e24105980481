package payments.di

import app.priority.NavigationEffectBlock

/** An upload's transport context: the backend name and the priority it is sent at. */
data class AccountCaption(val backendName: String, val priority: NavigationEffectBlock? = null) {
    fun withPriority(priority: NavigationEffectBlock): AccountCaption = copy(priority = priority)
}
