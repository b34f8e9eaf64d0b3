/*
 * Captures the process's Application once, at class load, by reflecting on
 * android.app.ActivityThread. context() then returns it from anywhere without a passed-in Context.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public class ApplicationHolder
{
    @SuppressLint("StaticFieldLeak")
    public static final Application application;

    /**
     * Runs once when the class initializes. If getActivityThread returns null, getClass() throws
     * and the error becomes IllegalStateException. Class initialization then fails, and later uses
     * of the class fail too.
     */
    static
    {
        try
        {
            Object activityThread = getActivityThread();
            application = (Application) activityThread.getClass().getMethod("getApplication").invoke(activityThread);
        }
        catch (Throwable e)
        {
            throw new IllegalStateException("获取application失败", e);
        }
    }

    /**
     * Any reflection failure is swallowed and yields null, leaving the static initializer to
     * report the problem.
     */
    public static Object getActivityThread()
    {
        try
        {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            return currentActivityThread.invoke(null);
        }
        catch (Exception e)
        {

        }
        return null;
    }

    @NonNull
    public static Application context()
    {
        return application;
    }
}
