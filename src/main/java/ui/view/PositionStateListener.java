/*
 * Callbacks for selection and check changes at a list position, each with a state flag.
 */
package ui.view;

public interface PositionStateListener {
    void onPositionSelected(int position, boolean state);

    void onPositionDeselected(int position, boolean state);

    void onPositionChecked(int position, boolean state);

    void onPositionUnchecked(int position, boolean state);
}
