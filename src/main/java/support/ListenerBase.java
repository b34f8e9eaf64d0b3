package support;

/**
 * Base of the listeners that follow a screen's lifecycle.
 */
public abstract class ListenerBase {
}
