/*
 * Observer subtype with a nested Subscriber interface, which is also an Observer.
 */
package observer

interface Observable : Observer {
    interface Subscriber : Observer
}
