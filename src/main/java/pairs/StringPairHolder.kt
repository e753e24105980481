package pairs

/** Holds a pair of strings (ActionDispatcher kind 3 builds one). */
class StringPairHolder(val pair: Pair<String, String>)
