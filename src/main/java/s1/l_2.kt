package s1

/** The owner whose steps a value listener reports. */
class l_2
