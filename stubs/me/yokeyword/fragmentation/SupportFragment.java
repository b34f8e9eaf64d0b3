// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served): a
// fragment that starts children through its delegate and pops them on back. _mActivity is the
// activity it is attached to; onSupportVisible() runs each time it resumes while not hidden.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {

    private final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    public void onSupportVisible() {
    }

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
