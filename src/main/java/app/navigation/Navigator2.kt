package app.navigation


interface Navigator2 {

    fun navigationChannel(): a0_2

    /**
     * Always sends single-top; popUpTo defaults to null, keeping the stack.
     */
    fun navigateTo(route: String, popUpTo: NavRoute? = null) {
        navigationChannel().trySend(
            NavigateTo(
                route = route,
                popUpTo = popUpTo,
                isSingleTop = true
            )
        )
    }
}
