package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for App Inventor's EventDispatcher: which form handles which component's events, and
 * the dispatch that a component calls when one of its events happens.
 */
public final class EventDispatcher {
    private record Delegation(HandlesEventDispatching form, String componentName, String eventName) {
    }

    private static final Set<Delegation> delegations = new LinkedHashSet<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(final HandlesEventDispatching form, final String componentName,
            final String eventName) {
        delegations.add(new Delegation(form, componentName, eventName));
    }

    public static void unregisterEventForDelegation(final HandlesEventDispatching form, final String componentName,
            final String eventName) {
        delegations.remove(new Delegation(form, componentName, eventName));
    }

    public static String makeFullEventName(final String componentName, final String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * The event carries no component name, so it is offered under each name registered for it;
     * each form's dispatchEvent keeps only the component bound under that name. Answers whether a
     * handler ran.
     */
    public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
        boolean handled = false;
        for (final Delegation delegation : new ArrayList<>(delegations)) {
            if (delegation.eventName().equals(eventName)) {
                handled |= delegation.form().dispatchEvent(component, delegation.componentName(), eventName, args);
            }
        }
        return handled;
    }
}
