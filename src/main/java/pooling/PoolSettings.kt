package pooling

/** Pool settings; [config] holds the pool size. */
class PoolSettings(val config: Config) {
    class Config(val poolSize: Int)
}
