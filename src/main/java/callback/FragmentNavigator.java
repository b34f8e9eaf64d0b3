/*
 * Contract for adding or replacing a Fragment, with overloads that either take a tag or omit it.
 */
package callback;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    public void addFragment(Fragment f, String tag);

    public void addFragment(Fragment f);

    public void replaceFragment(Fragment f, String tag);

    public void replaceFragment(Fragment f);
}
