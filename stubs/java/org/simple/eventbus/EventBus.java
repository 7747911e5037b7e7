// Stand-in for AndroidEventBus's EventBus (org.simple.eventbus): delivers each posted event to the registered objects' @Subscriber methods.
package org.simple.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final Set<Object> subscribers = new LinkedHashSet<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Calls, on the posting thread, every public one-argument @Subscriber method whose parameter
     * type accepts the event.
     */
    public void post(Object event) {
        for (Object subscriber : new ArrayList<>(subscribers)) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscriber.class) && params.length == 1 && params[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
