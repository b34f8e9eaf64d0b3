/*
 * Contract with one method reporting how many items a list holds.
 */
package app.scroll;

public interface ListItemCounter {

    int getListItemCount();
}
