/*
 * Static entry point to one shared provider registry. Every method forwards to pool, so
 * registrations and lookups made anywhere in the app go through the same DefaultProviderRegistry
 * instance.
 */
package app.provider2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.adapter.RecyclerBaseAdapter;

/**
 * 提供者的集合
 */
@SuppressWarnings("rawtypes,unchecked")
public class ProviderHub {

    /**
     * Public and non-final, so assigning a new registry here redirects every static method below
     * to it.
     */
    public static DefaultProviderRegistry pool = new DefaultProviderRegistry();

    @NonNull
    public static ArrayList<Class<?>> getContents() {
        return pool.getContents();
    }

    @NonNull
    public static DefaultProviderRegistry getPool() {
        return pool;
    }

    @NonNull
    public static <T extends RecyclerBaseAdapter> T getProviderByClass(@NonNull Class<?> clazz) {
        return pool.getProviderByClass(clazz);
    }

    @NonNull
    public static RecyclerBaseAdapter getProviderByIndex(int index) {
        return pool.getProviderByIndex(index);
    }

    @NonNull
    public static ArrayList<RecyclerBaseAdapter> getProviders() {
        return pool.getProviders();
    }

    public static int indexOf(@NonNull Class<?> clazz) {
        return pool.indexOf(clazz);
    }

    public static void register(@NonNull Class<?> type, @NonNull RecyclerBaseAdapter provider) {
        pool.register(type, provider);
    }

}
