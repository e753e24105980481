package pooling

/** Hands out the pool settings the buffer pools are sized from. */
class PoolFactory(val settings: Any)
