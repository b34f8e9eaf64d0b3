/*
 * Keyed cache with explicit lock and unlock calls. get and put also have NoLock variants.
 * Implementations decide how these calls interact.
 */
package cache;

public abstract interface LockingCache<K, T>
{
  public abstract void clear();
  
  public abstract boolean detach(K key, T value);
  
  public abstract T get(K key);
  
  public abstract T getNoLock(K key);
  
  public abstract void lock();
  
  public abstract void put(K key, T value);
  
  public abstract void putNoLock(K key, T value);
  
  public abstract void remove(Iterable<K> keys);
  
  public abstract void remove(K key);
  
  public abstract void reserveRoom(int size);
  
  public abstract void unlock();
}
