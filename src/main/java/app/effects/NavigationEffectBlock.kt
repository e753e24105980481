package app.effects

/** An action that navigates; a challenge screen with one counts as not ready. */
interface NavigationEffectBlock
