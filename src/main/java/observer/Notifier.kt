/*
 * Interface that extends ResponseParser and adds no members of its own.
 */
package observer

interface Notifier : ResponseParser
