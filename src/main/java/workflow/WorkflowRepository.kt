package workflow

/** The workflow repository a view-model holder is built with (app.checkout.ServiceProvider type 7). */
interface WorkflowRepository
