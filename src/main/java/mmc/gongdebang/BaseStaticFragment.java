/*
 * Fragment base that builds its root view once and returns the same view on later onCreateView
 * calls. Subclass view setup and data loading therefore run only for the first creation.
 */
package mmc.gongdebang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.almanac.base.fragment.BaseLingjiFragmentExtend;

public abstract class BaseStaticFragment extends BaseLingjiFragmentExtend {
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createContentView(inflater, container, savedInstanceState);
            if (rootView == null) {
                // A subclass that returns null fails here at once instead of handing no view to
                // the framework.
                throw new NullPointerException("the root view should not be null");
            }
            // View setup gets the new root first, so initData2 runs against views that are already
            // prepared.
            initView2(rootView);
            initData2();
        } else {
            // reuse the cached root view: detach it from its old parent first
            final ViewGroup parent = ((ViewGroup) rootView.getParent());
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }
}
