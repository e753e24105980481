package app.signup

/** Whether Link inline sign-up can be offered; the tap-to-add collection carries it. */
interface LinkInlineSignupAvailability
