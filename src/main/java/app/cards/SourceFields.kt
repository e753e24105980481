package app.cards

/** The fields a payment source's form holds; FormFields.SourceField is handed it and reads no member of it. */
class SourceFields
