package address

/** The address element's mode while its form takes input. */
object ActiveMode
