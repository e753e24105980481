package staging

import java.util.concurrent.CountDownLatch

/** The disk cache's clearing job: it waits on [gate] (the cache's index being read) before clearing [cache]. */
class StagingProducer(
    @JvmField val gate: CountDownLatch,
    @JvmField val cache: Any?,
)
