package styles

/** How a form section is drawn. */
enum class SectionStyle { Bordered }
