package rxhttp.wrapper.cahce;

/**
 * Stand-in for RxHttp's cache mode enum.
 */
public enum CacheMode {
    /** Network only; nothing is cached (the default). */
    ONLY_NETWORK,
    /** Ask the network and cache the answer; on failure answer from the cache when it holds the key. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
