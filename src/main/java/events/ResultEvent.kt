package events

/** An event a result callback receives (ActionDispatcher kind 18 hands one on). */
interface ResultEvent
