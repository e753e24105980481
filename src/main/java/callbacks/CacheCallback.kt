package callbacks

/** The callbacks a shown payment element hands its host; PaymentElementHost keeps them under the element's key. */
interface CacheCallback
