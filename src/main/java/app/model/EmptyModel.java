package app.model;

/**
 * Item of the empty-page row of a list (EmptyAdapter).
 */
public class EmptyModel {
}
