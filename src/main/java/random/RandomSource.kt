package random

import kotlin.random.Random

/** The app's source of random numbers. */
object RandomSource {
    val random: Random = Random.Default
}
