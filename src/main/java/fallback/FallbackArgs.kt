package fallback

/** Arguments of the web fallback that a StartFallback action carries. */
interface FallbackArgs
