package scope

/** What a confirmation view model translates error messages with (app.payments.DependencyProvider kind 9). */
interface WorkScope
