package com.google.appinventor.components.runtime;

/**
 * Stands in for App Inventor's Component: whatever can fire an event through EventDispatcher.
 */
public interface Component {
}
