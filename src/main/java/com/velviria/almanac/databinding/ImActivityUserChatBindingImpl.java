/*
 * Binds the user chat screen's views to a UserChatVm and a label MultiTypeAdapter. It pushes five
 * LiveData values (pull state, product list, follow message, chat data and the calling flag) into
 * text, visibility, background and list settings. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags under a lock and then request a rebind. executeBindings later takes and
 * clears those bits, recomputes each group of values whose mask is dirty, and writes only to the
 * views that depend on that group. Each LiveData is registered under a fixed local field index
 * from 0 to 4, and onFieldChange maps that index back to its dirty bit.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskPayData;
import com.velviria.almanac.ask.bean.PackageListData;
import com.velviria.almanac.user.bean.AnchorInfo;
import com.velviria.almanac.user.bean.ChatData;
import com.velviria.almanac.user.vm.UserChatVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DragAnyLayout;

import app.binding.BR;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

import app.listener.PositionClickListener;

import state.PullState;

import java.util.List;

/**
 * Implements ClickCallback so that the PositionClickListener built in the constructor can hand
 * clicks back to _internalCallbackOnClick on this binding.
 */
public class ImActivityUserChatBindingImpl extends ImActivityUserChatBinding
		implements PositionClickListener.ClickCallback {

	/**
	 * Null because the layout includes no other binding layouts.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids that have no binding expression to their slots 21 to 32 in the bindings array
	 * that mapBindings fills. Views without an entry here are found through their binding tags
	 * instead.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivTeacherBg, 21);
		sViewsWithIds.put(R.id.blockUserInfo, 22);
		sViewsWithIds.put(R.id.tv_nian_xian_text, 23);
		sViewsWithIds.put(R.id.tv_help_text, 24);
		sViewsWithIds.put(R.id.tv_duration_text, 25);
		sViewsWithIds.put(R.id.tv_evaluate_text, 26);
		sViewsWithIds.put(R.id.btnTeacherDetails, 27);
		sViewsWithIds.put(R.id.barrierContent, 28);
		sViewsWithIds.put(R.id.space, 29);
		sViewsWithIds.put(R.id.chatFrame, 30);
		sViewsWithIds.put(R.id.btnCall, 31);
		sViewsWithIds.put(R.id.vAIvCallBg, 32);
	}

	/**
	 * Taken from bindings[0] in the constructor; tvFreeTime comes from slot 19 and tvIntroduction
	 * from slot 9.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final AppCompatTextView tvFreeTime;
	@NonNull
	public final AppCompatTextView tvIntroduction;
	/**
	 * Created once in the constructor with source id 1. It is attached to vATvTeacherCare only
	 * during a full invalidation.
	 */
	@Nullable
	public final View.OnClickListener mClickCallback;
	/* flag mapping
		0x1L: vm.pullState
		0x2L: vm.productListData
		0x4L: vm.followMessageText
		0x8L: vm.chatData
		0x10L: vm.isCalling
		0x20L: vm
		0x40L: labelAdapter
		0x80L: invalidateAll
		0x100L / 0x200L: vm.chatData value present / missing
		0x400L / 0x800L: calling / not calling
	*/
	public long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the root view into a 33-slot array (indices 0 to 32), which the second
	 * constructor then unpacks.
	 */
	public ImActivityUserChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
	}

	public ImActivityUserChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 passed here is the number of observed local fields, matching the five LiveData
		// indices used in updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 5, (Barrier) bindings[28], (LinearLayoutCompat) bindings[18],
				(ConstraintLayout) bindings[2], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[31],
				(AppCompatTextView) bindings[17], (AppCompatTextView) bindings[27], (FrameLayout) bindings[13],
				(FrameLayout) bindings[30], (LinearLayoutCompat) bindings[16], (AppCompatImageView) bindings[21],
				(RecyclerView) bindings[8], (Space) bindings[29], (MultipleStatusView) bindings[14],
				(AppThemeTitleBar) bindings[1], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26],
				(AppCompatTextView) bindings[24], (AppCompatTextView) bindings[23], (AppCompatImageView) bindings[32],
				(AppCompatImageView) bindings[3], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[10],
				(DragAnyLayout) bindings[15]);
		// Clearing each tag removes the layout's binding marker after the view has been located,
		// so the tag is free for other use.
		blockFreeBubble.setTag(null);
		blockTeacherInfo.setTag(null);
		btnGraphicProduct.setTag(null);
		callingFrame.setTag(null);
		dragLayout.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		tvFreeTime = (AppCompatTextView) bindings[19];
		tvFreeTime.setTag(null);
		tvIntroduction = (AppCompatTextView) bindings[9];
		tvIntroduction.setTag(null);
		rvLabel.setTag(null);
		stateView.setTag(null);
		titleBar.setTag(null);
		vAIvIntroIcon.setTag(null);
		vATvCallPrice.setTag(null);
		vATvFollowMsg.setTag(null);
		vATvIntroAskTime.setTag(null);
		vATvIntroHelp.setTag(null);
		vATvIntroWorkTime.setTag(null);
		vATvTeacherCare.setTag(null);
		vATvWellReceivedNum.setTag(null);
		vClTeacherCare.setTag(null);
		vDragAnyLayout.setTag(null);
		setRootTag(root);
		mClickCallback = new PositionClickListener(this, 1);
		// Sets mDirtyFlags to exactly 0x80, replacing the initial -1, so the first pass runs every
		// mask because each one contains 0x80.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Reading and zeroing the flags under the lock means that a change arriving during this
		// pass sets fresh bits for the next pass instead of being lost.
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		UserChatVm vm = mVm;
		MultiTypeAdapter labelAdapter = mLabelAdapter;
		String callPriceText;
		String vmChatDataEvaluate_num;
		boolean isCalling;
		String vmChatDataConsult_time;
		PullState vmPullStateGetValue;
		String vmChatDataIntroduction;
		boolean dragLayoutVisible;
		String vmChatDataPractice_time;
		CharSequence followMessageText;
		boolean hasFreeTime;
		int stateBackgroundColor;
		String vmChatDataNickname;
		List<String> vmChatDataLabel;
		String vmChatDataConsult_num;
		CharSequence vmFormatFreeTime;
		ChatData vmChatDataGetValue;
		String vmChatDataAvatar;
		boolean hasProducts;
		boolean notCalling;
		LiveData vmChatData;
		boolean notFollowed;
		boolean hasChatData;
		// 0xff covers every per-variable bit plus invalidateAll. With none of them set, the else
		// branch further down resets all locals to their defaults.
		if ((dirtyFlags & 0xffL) != 0L) {
			// 0xa1 is 0x80 (full invalidation), 0x20 (vm) and 0x1 (pullState). The 0xa2 and 0xa4
			// checks below follow the same pattern with 0x2 and 0x4.
			if ((dirtyFlags & 0xa1L) != 0L) {
				LiveData vmPullState;
				if (vm != null) {
					vmPullState = vm.getPullState();
				} else {
					vmPullState = null;
				}
				// Registers the current LiveData under field 0, replacing any earlier
				// registration. Later emissions then reach onChangePullState. A null vm
				// unregisters it.
				updateLiveDataRegistration(0, vmPullState);
				if (vmPullState != null) {
					vmPullStateGetValue = (PullState) vmPullState.getValue();
				} else {
					vmPullStateGetValue = null;
				}
			} else {
				vmPullStateGetValue = null;
			}
			if ((dirtyFlags & 0xa2L) != 0L) {
				LiveData vmProductListData;
				if (vm != null) {
					vmProductListData = vm.getProductListData();
				} else {
					vmProductListData = null;
				}
				updateLiveDataRegistration(1, vmProductListData);
				PackageListData vmProductListDataGetValue;
				if (vmProductListData != null) {
					vmProductListDataGetValue = (PackageListData) vmProductListData.getValue();
				} else {
					vmProductListDataGetValue = null;
				}
				List<AskPayData> vmProductListDataGetValueProduct;
				if (vmProductListDataGetValue != null) {
					vmProductListDataGetValueProduct = vmProductListDataGetValue.getProduct();
				} else {
					vmProductListDataGetValueProduct = null;
				}
				// An empty list counts like a missing one. A PackageListData whose product list
				// has size 0 gives false, and btnGraphicProduct is hidden.
				hasProducts = vmProductListDataGetValueProduct != null && vmProductListDataGetValueProduct.size() > 0;
			} else {
				hasProducts = false;
			}
			if ((dirtyFlags & 0xa4L) != 0L) {
				LiveData vmFollowMessageText;
				if (vm != null) {
					vmFollowMessageText = vm.getFollowMessageText();
				} else {
					vmFollowMessageText = null;
				}
				updateLiveDataRegistration(2, vmFollowMessageText);
				if (vmFollowMessageText != null) {
					followMessageText = (CharSequence) vmFollowMessageText.getValue();
				} else {
					followMessageText = null;
				}
			} else {
				followMessageText = null;
			}
			// 0xe8 also includes labelAdapter (0x40), because a new adapter still needs the label
			// list from the chat data. The text fields are gated separately by 0xa8, which leaves
			// that bit out.
			if ((dirtyFlags & 0xe8L) != 0L) {
				if (vm != null) {
					vmChatData = vm.getChatData();
				} else {
					vmChatData = null;
				}
				updateLiveDataRegistration(3, vmChatData);
				if (vmChatData != null) {
					vmChatDataGetValue = (ChatData) vmChatData.getValue();
				} else {
					vmChatDataGetValue = null;
				}
				long chatDataFlags = dirtyFlags & 0xa8L;
				if (chatDataFlags != 0L) {
					Long vmChatDataFreeSecond;
					String vmChatDataMike_price;
					AnchorInfo vmChatDataMsg;
					if (vmChatDataGetValue != null) {
						vmChatDataConsult_num = vmChatDataGetValue.getConsult_num();
						vmChatDataPractice_time = vmChatDataGetValue.getPractice_time();
						vmChatDataFreeSecond = vmChatDataGetValue.getFreeSecond();
						vmChatDataConsult_time = vmChatDataGetValue.getConsult_time();
						vmChatDataMike_price = vmChatDataGetValue.getMike_price();
						vmChatDataNickname = vmChatDataGetValue.getNickname();
						vmChatDataIntroduction = vmChatDataGetValue.getIntroduction();
						vmChatDataEvaluate_num = vmChatDataGetValue.getEvaluate_num();
						vmChatDataMsg = vmChatDataGetValue.getMsg();
						vmChatDataAvatar = vmChatDataGetValue.getAvatar();
					} else {
						vmChatDataConsult_num = null;
						vmChatDataPractice_time = null;
						vmChatDataFreeSecond = null;
						vmChatDataConsult_time = null;
						vmChatDataMike_price = null;
						vmChatDataNickname = null;
						vmChatDataIntroduction = null;
						vmChatDataEvaluate_num = null;
						vmChatDataMsg = null;
						vmChatDataAvatar = null;
					}
					hasChatData = vmChatDataGetValue != null;
					boolean chatDataMissing = vmChatDataGetValue == null;
					if (chatDataFlags != 0L) {
						dirtyFlags |= chatDataMissing ? 0x200L : 0x100L;
					}
					if (vm != null) {
						vmFormatFreeTime = vm.formatFreeTime(vmChatDataGetValue);
					} else {
						vmFormatFreeTime = null;
					}
					// safeUnbox turns a null Long into 0. A chat with freeSecond 90 gives
					// hasFreeTime true, while a null or 0 value hides blockFreeBubble.
					long freeSecond = ViewDataBinding.safeUnbox(vmChatDataFreeSecond);
					CharSequence mikePriceText = ListUtilsKt.removePointZero(vmChatDataMike_price);
					// The state view gets the opaque base background colour while no chat data
					// exists and a transparent one once it does.
					if (chatDataMissing) {
						stateBackgroundColor = ViewDataBinding.getColorFromResource(stateView, R.color.alc_base_background);
					} else {
						stateBackgroundColor = ViewDataBinding.getColorFromResource(stateView, android.R.color.transparent);
					}
					Boolean vmChatDataMsgIs_follow = vmChatDataMsg != null ? vmChatDataMsg.is_follow() : null;
					hasFreeTime = freeSecond > 0L;
					String pricePrefix = "\u00a5" + mikePriceText;
					// A null msg or a null is_follow unboxes to false, so notFollowed becomes true
					// and vATvTeacherCare is shown.
					boolean isFollowed = ViewDataBinding.safeUnbox(vmChatDataMsgIs_follow);
					// Builds the price label as the escaped prefix, the price after
					// removePointZero, then "/" and the escaped suffix. For example, a price of
					// "5" gives prefix + "5/" + suffix.
					callPriceText = pricePrefix + "/\u5206\u949f";
					notFollowed = !isFollowed;
				} else {
					callPriceText = null;
					notFollowed = false;
					stateBackgroundColor = 0;
					vmFormatFreeTime = null;
					vmChatDataConsult_num = null;
					vmChatDataPractice_time = null;
					vmChatDataConsult_time = null;
					hasFreeTime = false;
					vmChatDataNickname = null;
					vmChatDataIntroduction = null;
					vmChatDataEvaluate_num = null;
					vmChatDataAvatar = null;
					hasChatData = false;
				}
				if (vmChatDataGetValue != null) {
					vmChatDataLabel = vmChatDataGetValue.getLabel();
				} else {
					vmChatDataLabel = null;
				}
			} else {
				callPriceText = null;
				notFollowed = false;
				stateBackgroundColor = 0;
				vmChatData = null;
				vmChatDataGetValue = null;
				vmChatDataLabel = null;
				vmFormatFreeTime = null;
				vmChatDataConsult_num = null;
				vmChatDataPractice_time = null;
				vmChatDataConsult_time = null;
				hasFreeTime = false;
				vmChatDataNickname = null;
				vmChatDataIntroduction = null;
				vmChatDataEvaluate_num = null;
				vmChatDataAvatar = null;
				hasChatData = false;
			}
			// 0xb8 includes the chatData bit as well as isCalling, because blockTeacherInfo's
			// visibility depends on both.
			long callingFlags = dirtyFlags & 0xb8L;
			if (callingFlags != 0L) {
				LiveData vmIsCalling;
				if (vm != null) {
					vmIsCalling = vm.isCalling();
				} else {
					vmIsCalling = null;
				}
				updateLiveDataRegistration(4, vmIsCalling);
				// A null LiveData or a null value unboxes to false, so an unknown calling state is
				// treated as not calling.
				isCalling = ViewDataBinding.safeUnbox(vmIsCalling != null ? (Boolean) vmIsCalling.getValue() : null);
				notCalling = !isCalling;
				if (callingFlags != 0L) {
					if (notCalling) {
						// When not calling, bit 0x800 causes the later step to re-read the chat
						// data and recompute hasChatData for the teacher info block.
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
				// 0xb0 leaves out chatData, so dragLayout and callingFrame are re-evaluated only
				// when vm, isCalling or a full invalidation is dirty.
				if ((dirtyFlags & 0xb0L) != 0L) {
					dragLayoutVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notCalling));
				} else {
					dragLayoutVisible = false;
				}
			} else {
				isCalling = false;
				dragLayoutVisible = false;
				notCalling = false;
			}
		} else {
			callPriceText = null;
			vmChatDataConsult_time = null;
			vmChatDataIntroduction = null;
			notFollowed = false;
			vmChatDataNickname = null;
			stateBackgroundColor = 0;
			notCalling = false;
			hasFreeTime = false;
			vmFormatFreeTime = null;
			vmChatDataAvatar = null;
			vmChatDataConsult_num = null;
			vmChatDataPractice_time = null;
			vmChatDataGetValue = null;
			vmChatData = null;
			followMessageText = null;
			vmPullStateGetValue = null;
			vmChatDataLabel = null;
			dragLayoutVisible = false;
			isCalling = false;
			hasProducts = false;
			hasChatData = false;
			vmChatDataEvaluate_num = null;
		}
		long labelFlags = dirtyFlags & 0xe8L;
		// Re-fetches chatData and re-registers field 3 so that hasChatData is valid even when the
		// 0xa8 branch did not run. With no LiveData it falls back to the value read earlier, which
		// is then null, so the result is false.
		if ((dirtyFlags & 0x800L) != 0L) {
			if (vm != null) {
				vmChatData = vm.getChatData();
			}
			updateLiveDataRegistration(3, vmChatData);
			hasChatData = (vmChatData != null ? (ChatData) vmChatData.getValue() : vmChatDataGetValue) != null;
		}
		long teacherInfoFlags = dirtyFlags & 0xb8L;
		// teacher info is shown only while not calling and chat data is present
		boolean showTeacherInfo = teacherInfoFlags != 0L && notCalling ? hasChatData : false;

		// Writes every field derived from the chat data together. vClTeacherCare and
		// vDragAnyLayout follow hasChatData regardless of calling state.
		if ((dirtyFlags & 0xa8L) != 0L) {
			BindingAdapters.visible(this.blockFreeBubble, hasFreeTime);
			TextViewBindingAdapter.setText(this.tvFreeTime, vmFormatFreeTime);
			TextViewBindingAdapter.setText(this.tvIntroduction, vmChatDataIntroduction);
			ViewBindingAdapter.setBackground(this.stateView, Converters.convertColorToDrawable(stateBackgroundColor));
			this.titleBar.setBarTitle(vmChatDataNickname);
			BindingAdapters.imageCircleUrl(this.vAIvIntroIcon, vmChatDataAvatar, null);
			TextViewBindingAdapter.setText(this.vATvCallPrice, callPriceText);
			TextViewBindingAdapter.setText(this.vATvIntroAskTime, vmChatDataConsult_time);
			TextViewBindingAdapter.setText(this.vATvIntroHelp, vmChatDataConsult_num);
			TextViewBindingAdapter.setText(this.vATvIntroWorkTime, vmChatDataPractice_time);
			BindingAdapters.visible(this.vATvTeacherCare, notFollowed);
			TextViewBindingAdapter.setText(this.vATvWellReceivedNum, vmChatDataEvaluate_num);
			BindingAdapters.visible(this.vClTeacherCare, hasChatData);
			BindingAdapters.visible(this.vDragAnyLayout, hasChatData);
		}
		if (teacherInfoFlags != 0L) {
			BindingAdapters.visible(this.blockTeacherInfo, showTeacherInfo);
		}
		if ((dirtyFlags & 0xa2L) != 0L) {
			BindingAdapters.visible(this.btnGraphicProduct, hasProducts);
		}
		if ((dirtyFlags & 0xb0L) != 0L) {
			BindingAdapters.visible(this.callingFrame, isCalling);
			BindingAdapters.visible(this.dragLayout, dragLayoutVisible);
		}
		// The RecyclerView decoration, item animator, layout manager and follow click listener
		// depend on no variable, so they are set only on a full invalidation.
		if ((dirtyFlags & 0x80L) != 0L) {
			RecyclerView rvLabel = this.rvLabel;
			LayoutFactory layoutFactory = LayoutFactory.INSTANCE;
			BindingAdapters.setRvDecoration(rvLabel, layoutFactory.getGridDecoration(10.0F, 0.0F));
			BindingAdapters.setRvItemAnimator(this.rvLabel, null);
			BindingAdapters.setRvAdapter(this.rvLabel, layoutFactory.getFlexboxLayoutManager(1));
			BindingAdapters.setOnClick(this.vATvTeacherCare, this.mClickCallback);
		}
		if (labelFlags != 0L) {
			// Re-runs whenever vm, chatData, labelAdapter or a full invalidation is dirty. It
			// passes the current label list, or null when no chat data exists.
			BindingAdapters.setRvAdapter(this.rvLabel, labelAdapter, vmChatDataLabel, null);
		}
		if ((dirtyFlags & 0xa1L) != 0L) {
			BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
		}
		if ((dirtyFlags & 0xa4L) != 0L) {
			TextViewBindingAdapter.setText(this.vATvFollowMsg, followMessageText);
		}
	}

	@Override
	public void setVm(@Nullable UserChatVm Vm) {
		// Sets bit 0x20, which is in every mask, so a new vm makes each LiveData be re-read and
		// re-registered on the next pass.
		this.mVm = Vm;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void setLabelAdapter(@Nullable MultiTypeAdapter labelAdapter) {
		// Bit 0x40 appears only in the 0xe8 mask, so a new adapter re-binds the label list and
		// chat-derived values but not the other views.
		this.mLabelAdapter = labelAdapter;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.labelAdapter);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any bit left in mDirtyFlags, including one set by a LiveData change, means
			// executeBindings has not yet consumed it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs the flag. This is enough because every mask tested in
			// executeBindings contains 0x80.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object Object) {
		boolean variableSet = true;
		// Returns false for any other id, so a caller can tell the variable is not part of this
		// layout. A value of the wrong type fails the cast with a ClassCastException.
		if (BR.vm == variableId) {
			setVm((UserChatVm) Object);
		}
		else if (BR.labelAdapter == variableId) {
			setLabelAdapter((MultiTypeAdapter) Object);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable, int variableId) {
		// localFieldId is the index given to updateLiveDataRegistration, so 0 is pull state
		// through 4 for the calling flag. Returning true tells the base class the change needs a
		// rebind.
		switch (localFieldId) {
			case 0 :
				return onChangePullState((MutableLiveData<PullState>) observable, variableId);
			case 1 :
				return onChangeProductList((MutableLiveData<PackageListData>) observable, variableId);
			case 2 :
				return onChangeFollowMessage((MutableLiveData<CharSequence>) observable, variableId);
			case 3 :
				return onChangeChatData((MutableLiveData<ChatData>) observable, variableId);
			case 4 :
				return onChangeIsCalling((MutableLiveData<Boolean>) observable, variableId);
		}
		return false;
	}
	private boolean onChangePullState(MutableLiveData<PullState> VmPullState, int variableId) {
		// Only BR._all, the id used for whole-object LiveData changes, marks the field dirty. Any
		// other id returns false and leaves the flags unchanged.
		if (variableId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Same rule as for pull state, setting bit 0x2 so that the product button visibility is
	 * recomputed.
	 */
	public final boolean onChangeProductList(MutableLiveData<PackageListData> VmProductListData, int variableId) {
		if (variableId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 0x4, after which only vATvFollowMsg's text is rewritten.
	 */
	public final boolean onChangeFollowMessage(MutableLiveData<CharSequence> VmFollowMessageText, int variableId) {
		if (variableId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 0x8, which feeds three masks: chat texts (0xa8), the label list (0xe8) and teacher
	 * info visibility (0xb8).
	 */
	public final boolean onChangeChatData(MutableLiveData<ChatData> VmChatData, int variableId) {
		if (variableId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 0x10, which recomputes callingFrame, dragLayout and blockTeacherInfo.
	 */
	public final boolean onChangeIsCalling(MutableLiveData<Boolean> VmIsCalling, int variableId) {
		if (variableId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	// click on vATvTeacherCare follows the teacher
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// Reads mVm at click time, not at bind time, and ignores sourceId because only one
		// callback exists. A click before any vm is set does nothing.
		UserChatVm vm = mVm;
		boolean vmJavaLangObjectNull = false;

		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {
			vm.followTeacher();
		}
	}
}
