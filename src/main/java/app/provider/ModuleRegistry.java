/*
 * Keeps one process-wide String-to-String map, created on the first add; hasModule and
 * getExistModule treat a map that was never created as empty instead of failing.
 */
package app.provider;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry
{
	public static Map<String, String> modules;

	public static void addModule(String key, String value)
	{
		if (modules == null)
		{
			modules = new HashMap<>();
		}

		modules.put(key, value);
	}

	public static void addModules(Map<String, String> map)
	{
		if (map == null)
		{
			return;
		}
		if (modules == null)
		{
			modules = new HashMap<>();
		}
		modules.putAll(map);
	}
	
	public static boolean hasModule(String key)
	{
		return modules != null && modules.containsKey(key);
	}
	
	/**
	 * Returns null both for an absent key and for a key stored with a null value.
	 */
	public String getExistModule(String key)
	{
		if (hasModule(key))
		{
			return modules.get(key);
		}

		return null;
	}
}
