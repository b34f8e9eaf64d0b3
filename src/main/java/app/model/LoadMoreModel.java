package app.model;

/**
 * Item of the load-more row at the end of a list (LoadMoreAdapter).
 */
public class LoadMoreModel {
}
