package headers

/** How a header block draws its title. */
enum class HeaderStyle { standard }
