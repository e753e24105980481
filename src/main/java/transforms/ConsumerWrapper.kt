package transforms

import requests.Request

/** A request paired with the transformer it goes through, and an optional consumer. */
class ConsumerWrapper(val request: Request, val transformer: Transformer, val consumer: ((Any?) -> Unit)?)
