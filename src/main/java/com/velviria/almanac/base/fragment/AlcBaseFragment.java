/*
 * Base fragment that logs each lifecycle callback under the tag "basefmt" with the concrete class
 * name and manages one shared loading dialog. onCreateView keeps the view returned by the
 * subclass's getFragmentView as rootView, and findViewById searches inside it. The loading dialog
 * is created on first show, reused on later shows and released in onDestroy. It also offers a
 * timer-based delayed post to the UI thread and resource identifier lookups by name.
 */
package com.velviria.almanac.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.mvp.base.LoadingView;

import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.Job;

import app.dialog.LoadingDialog;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ConfigurableLocale;

/**
 * 基础BaseFragment，记录生命周期日志并提供加载对话框
 */
public abstract class AlcBaseFragment extends BaseFragment implements ConfigurableLocale, LoadingView {
    /**
     * Set in onCreateView and used by findViewById; null before that callback.
     */
    public View rootView;
    /**
     * Can be injected through setLoadingDialog; otherwise it is created on first show.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void setLoadingDialog(@Nullable LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void showLoadingDialog(@Nullable Job disposable, boolean isCancelable, @Nullable String hintText) {
        // getIContext uses requireContext, so showing the dialog when the fragment is not attached
        // throws IllegalStateException.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getIContext());
        }
        // Each call resets the cancel listener, cancelable flag, message and job, so settings from
        // an earlier show do not carry over.
        loadingDialog.resetCancelListener();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.setMessage(hintText);
        loadingDialog.setDisposable(disposable);
        // A dialog that is already showing is only updated, not shown a second time.
        if (!(loadingDialog.isShowing())) {
            loadingDialog.show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onCreateContextMenu");
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is also stored so findViewById can search it later.
        rootView = getFragmentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onDestroy");
        // The dialog is dismissed if visible and then dropped, so a later show builds a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyOptionsMenu() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onDestroyOptionsMenu");
        super.onDestroyOptionsMenu();
    }

    @Override
    public void onDestroyView() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onDetach");
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.v("basefmt", "[" + this.getClass().getSimpleName() + "] setUserVisibleHint=" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Each call creates its own Timer. The task runs on the timer's thread, cancels the timer so
     * that thread can end, and posts the runnable to the UI thread. It skips the runnable when the
     * fragment has no activity or the activity is finishing.
     */
    public void postDelayed2(final Runnable runnable, long delay) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing())
                    return;

                activity.runOnUiThread(runnable);
            }
        }, delay);
    }

    /**
     * 在根View中按id查找view
     *
     * @param id view的id
     * @return 返回id指定的view，根View未创建时返回null
     */
    @Override
    public <T extends View> T findViewById(int id) {
        // Returns null until onCreateView has stored the root view.
        if (rootView == null) return null;
        return rootView.findViewById(id);
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Cancels rather than dismisses the dialog, and does nothing when no dialog exists or
            // it is hidden.
            loadingDialog.cancel();
        }
    }

    @Override
    @Nullable
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    @Nullable
    public LoadingDialog getShowLoadingDialog() {
        // Returns the same field as getLoadingDialog, whether or not the dialog is showing.
        return loadingDialog;
    }

    @Override
    public @NonNull
    Context getIContext() {
        return requireContext();
    }

    public int getIdentifier(Context context, String name) {
        // Looks up a resource of type "id"; Resources.getIdentifier returns 0 when no resource has
        // that name.
        return getIdentifier(context, "id", name);
    }

    public int getIdentifier(Context context, String type, String name) {
        // The search uses the context's own package name, so names defined only in other packages
        // return 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
