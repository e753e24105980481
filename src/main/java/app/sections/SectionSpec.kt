package app.sections

/** A form section's spec (placeholder: no members are read). */
interface SectionSpec
