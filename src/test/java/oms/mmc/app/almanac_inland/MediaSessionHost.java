package oms.mmc.app.almanac_inland;

import android.content.Context;
import android.content.pm.ParceledListSlice;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;

import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The system's media session service, for the start. In Robolectric a MediaSession's service answers
 * nothing, so what a session sets goes nowhere, and its MediaController shadow keeps a state of its
 * own and only records transport commands. Here, as Android's media session service does, each session
 * that the app creates is kept: a controller's transport commands and custom commands reach the
 * session's callback (as from the app's own process), and what the session sets (metadata, playback
 * state, extras, queue title, events) reaches every controller's callbacks and is what the
 * controllers read. The two shadows stand in for Robolectric's own, so that the framework's
 * MediaController and TransportControls run as they are and talk to the session through this service.
 * Volume and a queue set by the session stay out (nothing in the app sets them).
 */
final class MediaSessionHost {

    /** The framework's MediaController as it is: it reads from and sends to its session's service. */
    @Implements(MediaController.class)
    public static class FrameworkController {
    }

    /** The framework's TransportControls as they are: each command goes to the session's service. */
    @Implements(MediaController.TransportControls.class)
    public static class FrameworkTransportControls {
    }

    /** The controller commands whose session callback is not on + the command's name. */
    private static final Map<String, String> CALLBACKS = Map.of(
            "skipToQueueItem", "onSkipToTrack",
            "sendCustomAction", "onCustomAction",
            "sendCommand", "onCommand");

    private MediaSessionHost() {
    }

    /** The context's MediaSessionManager creates its sessions here (the other calls stay Robolectric's). */
    static void install(Context context) throws ReflectiveOperationException {
        MediaSessionManager manager = context.getSystemService(MediaSessionManager.class);
        Field service = MediaSessionManager.class.getDeclaredField("mService");
        service.setAccessible(true);
        Object robolectric = service.get(manager);
        service.set(manager, Proxy.newProxyInstance(ISessionManager.class.getClassLoader(), new Class<?>[] {ISessionManager.class},
                (proxy, method, args) -> method.getName().equals("createSession")
                        ? new Session((String) args[0], (ISessionCallback) args[1], (String) args[2]).session
                        : invoke(method, robolectric, args)));
    }

    /** One session as the service keeps it: its callback, its controllers' callbacks and what it has set. */
    private static final class Session {
        private final String packageName;
        private final String tag;
        private final ISessionCallback callback;
        private final List<ISessionControllerCallback> controllers = new ArrayList<>();
        private MediaMetadata metadata;
        private PlaybackState state;
        private Bundle extras;
        private CharSequence queueTitle;
        private ParceledListSlice<?> queue;
        private long flags;
        private int ratingType;
        final ISessionController controller = binder(ISessionController.class, this::fromController);
        final ISession session = binder(ISession.class, this::fromSession);

        Session(String packageName, ISessionCallback callback, String tag) {
            this.packageName = packageName;
            this.callback = callback;
            this.tag = tag;
        }

        /** What the session sets: kept, and passed on to every controller's callback. */
        private Object fromSession(Method method, Object[] args) throws Exception {
            switch (method.getName()) {
                case "getController":
                    return controller;
                case "setMetadata":
                    metadata = (MediaMetadata) args[0];
                    toControllers(c -> c.onMetadataChanged(metadata));
                    break;
                case "setPlaybackState":
                    state = (PlaybackState) args[0];
                    toControllers(c -> c.onPlaybackStateChanged(state));
                    break;
                case "setExtras":
                    extras = (Bundle) args[0];
                    toControllers(c -> c.onExtrasChanged(extras));
                    break;
                case "setQueueTitle":
                    queueTitle = (CharSequence) args[0];
                    toControllers(c -> c.onQueueTitleChanged(queueTitle));
                    break;
                case "resetQueue":
                    queue = null;
                    toControllers(c -> c.onQueueChanged(null));
                    break;
                case "sendEvent":
                    toControllers(c -> c.onEvent((String) args[0], (Bundle) args[1]));
                    break;
                case "setFlags":
                    flags = (int) args[0];
                    break;
                case "setRatingType":
                    ratingType = (int) args[0];
                    break;
                case "destroySession":
                    toControllers(ISessionControllerCallback::onSessionDestroyed);
                    controllers.clear();
                    break;
                default:
                    break;
            }
            return null;
        }

        /**
         * What a controller asks: its callbacks are registered, its reads answer what the session set,
         * and a command goes to the session callback's method for it (play to onPlay, playFromMediaId
         * to onPlayFromMediaId, ...), with the caller's pid and uid after its package name.
         */
        private Object fromController(Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "registerCallback":
                    controllers.add((ISessionControllerCallback) args[1]);
                    return null;
                case "unregisterCallback":
                    controllers.remove(args[0]);
                    return null;
                case "getPackageName":
                    return packageName;
                case "getTag":
                    return tag;
                case "getFlags":
                    return flags;
                case "getRatingType":
                    return ratingType;
                case "getMetadata":
                    return metadata;
                case "getPlaybackState":
                    return state;
                case "getExtras":
                    return extras;
                case "getQueue":
                    return queue;
                case "getQueueTitle":
                    return queueTitle;
                case "sendMediaButton":
                    return false;
                default:
                    break;
            }
            String name = method.getName();
            String on = CALLBACKS.getOrDefault(name, "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            for (Method command : ISessionCallback.class.getMethods()) {
                if (command.getName().equals(on) && command.getParameterCount() == args.length + 2) {
                    List<Object> withCaller = new ArrayList<>(Arrays.asList(args));
                    withCaller.addAll(1, Arrays.asList(Process.myPid(), Process.myUid()));
                    invoke(command, callback, withCaller.toArray());
                }
            }
            return null;
        }

        private void toControllers(ToController call) throws RemoteException {
            for (ISessionControllerCallback controller : new ArrayList<>(controllers)) {
                call.send(controller);
            }
        }
    }

    private interface ToController {
        void send(ISessionControllerCallback controller) throws RemoteException;
    }

    private interface Answer {
        Object answer(Method method, Object[] args) throws Throwable;
    }

    /** An in-process binder interface whose calls the answer takes (asBinder, equals, hashCode as a binder's). */
    private static <T> T binder(Class<T> type, Answer answer) {
        Binder binder = new Binder();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return binder;
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                default:
                    return answer.answer(method, args == null ? new Object[0] : args);
            }
        }));
    }

    private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
