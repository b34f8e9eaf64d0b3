/*
 * Backs a pager with a fixed list of fragments and a parallel list of titles, indexing both by
 * page position, with page count equal to the fragment list's size. destroyItem is overridden with
 * an empty body, so the superclass's handling of pages that leave the pager is never run.
 */
package galmerio.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> list;
    public List<String> titles;

    public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> list, List<String> titles) {
        super(fragmentManager);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragment list, or this throws for the
        // later pages.
        return titles.get(position);
    }
}
