/* Stand-in for RxHttp (not served): the cache modes. */
package rxhttp.wrapper.cahce;

/**
 * RxHttp has more modes than these two, ONLY_CACHE among them.
 */
public enum CacheMode {
    /** Network only; nothing is cached. */
    ONLY_NETWORK,
    /** Network first; a good reply is cached and answers when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
