/*
 * Single-method callback interface that passes one boolean flag to its implementer.
 */
package app.news;

public interface NewsScrollListener {
    void newsIsMoveUp(boolean move);
}
