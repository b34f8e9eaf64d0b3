/*
 * Declares a registry that pairs a Class with a RecyclerBaseAdapter. Callers can read classes and
 * providers back as lists, look a provider up by class or by index, find a class's index, and call
 * onDestroy.
 */
package app.provider2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.adapter.RecyclerBaseAdapter;

@SuppressWarnings("rawtypes")
public interface ProviderRegistry {
    void register(@NonNull Class<?> clazz, @NonNull RecyclerBaseAdapter mmcBaseHolder);
    void onDestroy();

    @NonNull ArrayList<Class<?>> getContents();
    @NonNull ArrayList<RecyclerBaseAdapter> getProviders();

    @NonNull
    <T extends RecyclerBaseAdapter> T getProviderByClass(@NonNull Class<?> clazz);
    @NonNull RecyclerBaseAdapter getProviderByIndex(int position);
    int indexOf(@NonNull Class<?> clazz);
}
