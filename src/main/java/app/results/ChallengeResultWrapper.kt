package app.results

/** A result held one level down: wrapper -> holder -> result. */
class ChallengeResultWrapper(val holder: ResultHolder?)

class ResultHolder(val result: Any?)
