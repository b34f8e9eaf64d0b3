// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served): a
// fragment that starts children through its delegate and pops them on back.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    private final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    public SupportFragmentDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void popChild() {
        getChildFragmentManager().popBackStack();
    }
}
