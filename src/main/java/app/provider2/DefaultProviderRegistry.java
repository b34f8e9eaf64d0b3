/*
 * Keeps two parallel lists, item classes and their providers, whose shared index serves as the
 * viewType. register overwrites a repeated class in place, so both lists keep the same length and
 * stay aligned; onDestroy clears both. getProviderByClass resolves through indexOf, which falls
 * back to a registered supertype.
 */
package app.provider2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.adapter.RecyclerBaseAdapter;

/**
 * 默认的提供者集合：item的Class与渲染它的Provider一一对应，下标即列表的viewType
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DefaultProviderRegistry implements ProviderRegistry {

    // Both lists are public and returned as they are by the getters, so any change made outside
    // must keep the index pairing between them.
    public ArrayList<Class<?>> contents = new ArrayList<>();
    public ArrayList<RecyclerBaseAdapter> providers = new ArrayList<>();

    /**
     * A class registered again keeps its index and gets the new provider.
     */
    @Override
    public void register(@NonNull Class<?> clazz, @NonNull RecyclerBaseAdapter provider) {
        int index = contents.indexOf(clazz);
        if (index >= 0) {
            providers.set(index, provider);
        } else {
            contents.add(clazz);
            providers.add(provider);
        }
    }

    @Override
    public void onDestroy() {
        contents.clear();
        providers.clear();
    }

    @NonNull
    @Override
    public ArrayList<Class<?>> getContents() {
        return contents;
    }

    @NonNull
    @Override
    public ArrayList<RecyclerBaseAdapter> getProviders() {
        return providers;
    }

    @NonNull
    @Override
    public <T extends RecyclerBaseAdapter> T getProviderByClass(@NonNull Class<?> clazz) {
        int index = indexOf(clazz);
        if (index < 0) {
            // Reached only when neither the class nor any supertype of it was registered.
            throw new IllegalArgumentException("没有为" + clazz.getName() + "注册Provider");
        }
        return (T) providers.get(index);
    }

    @NonNull
    @Override
    public RecyclerBaseAdapter getProviderByIndex(int position) {
        // No bounds check: a position outside the registered range throws
        // IndexOutOfBoundsException from ArrayList.
        return providers.get(position);
    }

    /**
     * The exact class first; otherwise the first registered class it extends, so an item of a
     * subclass is drawn by its parent's provider.
     */
    @Override
    public int indexOf(@NonNull Class<?> clazz) {
        int index = contents.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        // The first assignable entry wins: with contents [A, B] where B extends A, indexOf(B) is 1
        // by exact match, but indexOf(C), where C extends B, is 0, because A is found before B.
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }
}
