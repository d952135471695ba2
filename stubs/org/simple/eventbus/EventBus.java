package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidEventBus. post(event, tag) calls, on every registered object, each
 * {@link Subscriber} method (of any visibility, in its class or superclasses) whose tag matches and
 * whose one parameter accepts the event (primitives take their boxed values). Delivery happens at
 * once on the main thread, and is posted to the main thread from any other. Registering an object
 * twice or unregistering an unknown one does nothing.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    /**
     * Each registered object is held strongly until it is unregistered, while AndroidEventBus
     * keeps its subscribers through weak references.
     */
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && boxed(method.getParameterTypes()[0]).isInstance(event)) {
                        targets.add(entry.getKey());
                        methods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            Method method = methods.get(i);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invoke(target, method, event);
            } else {
                mainHandler().post(() -> {
                    if (isRegistered(target)) {
                        invoke(target, method, event);
                    }
                });
            }
        }
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * A subscriber method's exception is rethrown here to the poster or the main loop, while
     * AndroidEventBus catches it and prints its stack trace.
     */
    private static void invoke(Object target, Method method, Object event) {
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
