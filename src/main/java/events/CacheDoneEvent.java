package events;

/**
 * Posted by AlmanacCacheManager when the prefill asked for by a CacheRequestEvent of this type is
 * done.
 */
public class CacheDoneEvent {

    public int type;

    public CacheDoneEvent(int type) {
        this.type = type;
    }
}
