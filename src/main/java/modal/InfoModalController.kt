package modal

/** The Afterpay info modal's controller; ActionDispatcher kind 10 opens the modal's page for it. */
class InfoModalController
