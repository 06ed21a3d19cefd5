package h.f.b;

/**
 * Stand-in for RxHttp's cache mode enum (called under the shortened name h.f.b.b).
 */
public enum b {
    /** Network only; nothing is cached (the default). */
    ONLY_NETWORK,
    /** Ask the network and cache the answer; on failure answer from the cache when it holds the key. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
