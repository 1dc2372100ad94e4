package com.google.appinventor.components.runtime;

/**
 * Stands in for App Inventor's HandlesEventDispatching: a form that EventDispatcher offers the
 * events it is registered for. It answers whether one of its handlers ran.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
