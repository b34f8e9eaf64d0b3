// Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword:fragmentationx, not served):
// starts child fragments of its fragment in the container of the top child, on the back stack.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportFragmentDelegate {

    private final Fragment fragment;

    SupportFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public void startChild(ISupportFragment toFragment) {
        startChild(toFragment, 0);
    }

    /** launchMode is not told apart: every start adds a new child. */
    public void startChild(ISupportFragment toFragment, int launchMode) {
        if (toFragment == null) return;
        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment top = topChild(manager);
        if (top == null) return;
        manager.beginTransaction()
                .hide(top)
                .add(top.getId(), (Fragment) toFragment)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    /** No result is handed back: the child is started as by startChild. */
    public void startChildForResult(ISupportFragment toFragment, int requestCode) {
        startChild(toFragment);
    }

    public void startChildWithPop(ISupportFragment toFragment) {
        fragment.getChildFragmentManager().popBackStackImmediate();
        startChild(toFragment);
    }

    static Fragment topChild(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() != 0) return fragments.get(i);
        }
        return null;
    }
}
