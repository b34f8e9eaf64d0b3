/*
 * Declares fragment management on top of FragmentDelegate, plus access to the FragmentManager it
 * works with. The operations create fragments with optional argument bundles, find them by class,
 * and add or replace them into a container id. They can also show, hide or swap fragments, remove
 * one or all, and check whether any exists. A setter sits beside the getter so the manager can be
 * supplied from outside.
 */
package app.mvp;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentOperator extends FragmentDelegate {

    void setSupportFragmentManager(FragmentManager supportFragmentManager);

    FragmentManager getSupportFragmentManager();

    FragmentOperator getFragmentOperator();

    @Override
    Bundle createArgs();

    @Override
    Fragment createFragment(Class fragmentClass);

    @Override
    Fragment createFragment(Class fragmentClass, Bundle args);

    @Override
    Fragment findFragment(Class fragmentClass);

    @Override
    Fragment addFragment(Fragment fragment, int containerId);

    @Override
    Fragment replaceFragment(Fragment fragment, @IdRes int containerId);

    @Override
    void showFragment(Fragment fragment);

    @Override
    void hideFragment(Fragment fragment);

    @Override
    void hideShowFragment(@NonNull Fragment hideFragment, @NonNull Fragment showFragment);

    @Override
    void hideAllFragments();

    @Override
    void removeFragment(Fragment fragment);

    @Override
    void removeFragments();

    @Override
    void removeAllFragments();

    @Override
    boolean isExistFragment();

}
