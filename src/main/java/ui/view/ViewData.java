/*
 * Holds either a value/label pair or a view; each constructor fills only its own fields and leaves
 * the others null.
 */
package ui.view;

import android.view.View;

public class ViewData {
    public String label;
    public String value;
    public View view;

    /**
     * The argument order is value first, then label.
     */
    public ViewData(String value, String label) {
        this.label = label;
        this.value = value;
    }

    public View getView() {
        return view;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public ViewData(View view) {
        this.view = view;
    }
}
