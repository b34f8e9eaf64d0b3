/*
 * Defines the abstract binding for the quatator_fragment_week layout, holding the status view and
 * the adapter and vm fields, which only the subclass's setters assign. The bind and inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads. Those overloads pass R.layout.quatator_fragment_week to
 * ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.QuataTorWeekVm;

/**
 * Base binding for quatator_fragment_week: the status view plus two bindable variables, adapter and
 * vm. Setters are left to the implementation.
 */
public abstract class QuatatorFragmentWeekBinding extends ViewDataBinding {

	// views
	@NonNull
	public final MultipleStatusView stateView;
	// variables
	@Bindable
	public MultiTypeAdapter adapter;
	@Bindable
	public QuataTorWeekVm vm;

	public QuatatorFragmentWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleStatusView stateView) {
		// The local field count comes from the subclass and sizes the slots it uses to observe
		// values.
		super(_bindingComponent, _root, _localFieldCount);
		this.stateView = stateView;
	}

	public static QuatatorFragmentWeekBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static QuatatorFragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public MultiTypeAdapter getAdapter() {
		return this.adapter;
	}

	@Nullable
	public QuataTorWeekVm getVm() {
		return this.vm;
	}

	@Deprecated
	public static QuatatorFragmentWeekBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id determines which binding class gets created. The cast assumes that class
		// is a subclass of this one.
		return (QuatatorFragmentWeekBinding) ViewDataBinding.bind(component, view, R.layout.quatator_fragment_week);
	}

	@Deprecated
	@NonNull
	public static QuatatorFragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (QuatatorFragmentWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_week,
				root, attachToRoot, component);
	}

	@NonNull
	public static QuatatorFragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static QuatatorFragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passing a null parent and false means the root view is returned unattached, and it gets
		// no layout params from a parent.
		return (QuatatorFragmentWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_week,
				null, false, component);
	}

	public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);
	public abstract void setVm(@Nullable QuataTorWeekVm vm);

}
