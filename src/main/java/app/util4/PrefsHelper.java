/*
 * Wraps a single SharedPreferences file, opened in private mode, for storing and reading simple
 * values. Every method finds the file through getPrefsName, which returns the same name for any
 * context, so all callers share one store. Writes choose the typed editor call from the value's
 * runtime type. put saves with a blocking commit, while putAndApply, remove and clear go through
 * ApplyCompat, which uses apply when it can.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@SuppressWarnings("unused")
public class PrefsHelper {

    /**
     * Removes every key in the shared file, not only keys written through this class.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();
        editor.clear();
        ApplyCompat.apply(editor);
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).contains(key);
    }

    /**
     * The type of defaultObject chooses the getter, so it must match the type stored under key:
     * get(ctx, "n", 0) returns an Integer. A null default, or one of any other type, returns null
     * without reading. If the stored value has a different type, SharedPreferences throws
     * ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /**
     * Ignores its context argument, so every method here reads and writes the same file.
     */
    public static String getPrefsName(Context context) {
        return "lingji_new_preferences";
    }

    public static Map<String, ?> getAll(Context context) {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).getAll();
    }

    /**
     * A null object is skipped. Types other than the five handled are saved as their toString()
     * text, so get can read them back only with a String default. commit() writes synchronously on
     * the calling thread, and its boolean result is not checked.
     */
    public static void put(Context context, String key, Object object) {
        if (object == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.commit();
    }

    /**
     * Uses the same type mapping as put, but saves through ApplyCompat, which prefers the
     * asynchronous apply().
     */
    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        ApplyCompat.apply(editor);
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        ApplyCompat.apply(editor);
    }

    /**
     * Looks up Editor.apply() once by reflection when the class loads. apply() calls it when it
     * was found; when it was not found, or the call throws one of the caught exceptions, it falls
     * back to the blocking commit().
     */
    public static class ApplyCompat {

        public static final Method applyMethod;

        static {
            applyMethod = findApplyMethod();
        }

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // falls back to commit below
            }
            editor.commit();
        }

    }

}
