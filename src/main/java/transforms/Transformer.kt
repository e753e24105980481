package transforms

import app.serializers.ConfigHolder

/** Adapts requests to the checkout configuration it holds. */
class Transformer(val config: ConfigHolder)
