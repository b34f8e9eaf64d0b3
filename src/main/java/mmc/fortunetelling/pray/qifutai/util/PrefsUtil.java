/*
 * Wraps one fixed SharedPreferences file with typed get, put, remove and clear helpers. The
 * runtime class of the default or stored object picks the typed accessor. Writes finish in one of
 * two ways: put uses commit directly, while putAndApply, remove and clear go through
 * EditorApplyHelper. EditorApplyHelper looks up Editor.apply by reflection once and falls back to
 * commit when the lookup or the call fails.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PrefsUtil {
	/**
	 * Ignores the context and returns the same name every time, so every method here reads and
	 * writes one shared file.
	 */
	public static String getPreferenceName(Context context) {
		return "lingji_new_preferences";
	}

	public static void clear(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(getPreferenceName(context), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		EditorApplyHelper.apply(editor);
	}

	public static boolean contains(Context cxt, String key) {
		SharedPreferences sp = cxt.getSharedPreferences(getPreferenceName(cxt), Context.MODE_PRIVATE);
		return sp.contains(key);
	}

	/**
	 * The default's class picks the getter: passing 0 reads an int, and passing 0L reads a long. A
	 * null default, or one of any other type such as Double, returns null without reading. A key
	 * stored under a different type makes the typed getter throw ClassCastException.
	 */
	public static Object get(Context cxt, String key, Object defaultObject) {
		SharedPreferences sp = cxt.getSharedPreferences(getPreferenceName(cxt), Context.MODE_PRIVATE);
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

	public static Map<String, ?> getAll(Context cxt) {
		SharedPreferences sp = cxt.getSharedPreferences(getPreferenceName(cxt), Context.MODE_PRIVATE);
		return sp.getAll();
	}

	/**
	 * A null value writes nothing. Types other than the five primitives are saved as their
	 * toString() text. commit blocks until the write is on disk.
	 */
	public static void put(Context cxt, String key, Object obj) {
		if (obj == null) {
			return;
		}
		SharedPreferences preferences = cxt.getSharedPreferences(getPreferenceName(cxt), Context.MODE_PRIVATE);
		if (preferences == null) {
			return;
		}
		SharedPreferences.Editor editor = preferences.edit();

		if (obj instanceof String) {
			editor.putString(key, (String) obj);
		} else if (obj instanceof Integer) {
			editor.putInt(key, (Integer) obj);
		} else if (obj instanceof Boolean) {
			editor.putBoolean(key, (Boolean) obj);
		} else if (obj instanceof Float) {
			editor.putFloat(key, (Float) obj);
		} else if (obj instanceof Long) {
			editor.putLong(key, (Long) obj);
		} else {
			editor.putString(key, obj.toString());
		}
		editor.commit();
	}

	/**
	 * Same type dispatch as put, but it has no null guard and finishes through EditorApplyHelper
	 * instead of a direct commit.
	 */
	public static void putAndApply(Context cxt, String key, Object obj) {
		SharedPreferences preferences = cxt.getSharedPreferences(getPreferenceName(cxt), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		if (obj instanceof String) {
			editor.putString(key, (String) obj);
		} else if (obj instanceof Integer) {
			editor.putInt(key, (Integer) obj);
		} else if (obj instanceof Boolean) {
			editor.putBoolean(key, (Boolean) obj);
		} else if (obj instanceof Float) {
			editor.putFloat(key, (Float) obj);
		} else if (obj instanceof Long) {
			editor.putLong(key, (Long) obj);
		} else {
			editor.putString(key, obj.toString());
		}
		EditorApplyHelper.apply(editor);
	}

	public static void remove(Context cxt, String key) {
		SharedPreferences preferences = cxt.getSharedPreferences(getPreferenceName(cxt), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		EditorApplyHelper.apply(editor);
	}

	public static class EditorApplyHelper {
		/**
		 * Resolved once, when the nested class is first loaded; it stays null when Editor has no
		 * public apply() method.
		 */
		public static final Method applyMethod = findApplyMethod();

		public static Method findApplyMethod() {
			try {
				Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
				return cls.getMethod("apply");
			} catch (NoSuchMethodException ignored) {
				// fall through
			}
			return null;
		}

		/**
		 * Uses reflected apply() when it exists and the call succeeds, and otherwise commits
		 * synchronously, so every path persists the edits.
		 */
		public static void apply(SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException ignored) {
				// fall through
			} catch (IllegalAccessException ignored) {
				// fall through
			} catch (InvocationTargetException ignored) {
				// fall through
			}
			editor.commit();
		}
	}

}
