package app.memory

/** TokenLimitParam under the name the reply fetcher uses for the remembered token field. */
typealias CachedModel = TokenLimitParam
