package app.sections

/** A form section's spec (placeholder: its area isn't built; no members are read yet). */
interface SectionSpec
