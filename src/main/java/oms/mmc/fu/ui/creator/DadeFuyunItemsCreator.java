/*
 * Binds one list row that has three slots. onUpdateView looks up the box, name, mask, qing text
 * and xianmian views for the left, centre and right slots. It hands each set of views to
 * bindFuView with the matching DalroZa from a DalroZaWrapper. bindFuView makes a slot clickable
 * and tags its views with the DalroZa, or hides the slot when that DalroZa is null. Clicks reach
 * onClick, which reads the tag back and passes it to the FuItemListener given at construction: as
 * onClick for a box, or as onQing for a qing text. Binding may also call showTip when a slot's id
 * matches the shared DalroZaImageUtils.isWeiJiaRenPengYouQingFu value.
 */
package oms.mmc.fu.ui.creator;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.util.ViewUtils;

import adapter.ItemRenderer;

import app.util4.DalroZaImageUtils;
import app.util4.ResourceHelper;

/**
 * Renders one list row of up to three DalroZa slots (left, centre, right). Clicks on the slots come
 * back to this renderer and are passed on to the listener.
 */
public class DadeFuyunItemsCreator extends ItemRenderer<DadeFuyunItemsCreator.DalroZaWrapper> implements View.OnClickListener {

	/**
	 * Receives every passed-on click and tip request. It is used without a null check, so it must
	 * be set before a bound slot is clicked or before a slot matching the tip value is bound.
	 */
	public FuItemListener listener;

	public DadeFuyunItemsCreator(FuItemListener listener) {
		this.listener = listener;
	}

	public final void bindFuView(ImageView box, ImageView xianmian, TextView name, ImageView mask, TextView qing, DalroZa data) {
		// Listeners are set or cleared on every bind, so a reused row never keeps this renderer as
		// the listener on a slot that now has no DalroZa.
		box.setOnClickListener(null != data ? this : null);
		qing.setOnClickListener(null != data ? this : null);

		if (null != data) {
			// Stays true until a new or free badge is drawn; if it is still true and the item is
			// not hot, the mask is hidden.
			boolean setMask = true;

			box.setVisibility(View.VISIBLE);
			name.setVisibility(View.VISIBLE);
			qing.setVisibility(View.VISIBLE);
			mask.setVisibility(View.VISIBLE);

			// onClick reads the DalroZa back from the tag with a cast, so box and qing are tagged
			// whenever they are clickable.
			box.setTag(data);
			qing.setTag(data);
			name.setTag(data);
			name.setText(String.valueOf(data.fuName));

			// The cast assumes the name view sits in a FrameLayout; when the view has no params
			// yet, wrap-content params are created so the bottom margin can still be applied.
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) name.getLayoutParams();
			if (lp == null) {
				lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			}
			// Type 7 with id 3, 4, 6, 7 or 9 gets the lj_base_color_fff700 colour, and everything
			// else gets lj_base_color_ffd4b1. Both branches clear the background, set the
			// oms_mmc_dp5 bottom margin and put 10px of bottom padding on the box, so only the
			// colour differs.
			if (data.getType() == 7 && (data.getId() == 3 || data.getId() == 4 || data.getId() == 6 || data.getId() == 7 || data.getId() == 9)) {
				name.setBackgroundResource(0);
				name.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.lj_base_color_fff700));
				lp.bottomMargin = (int) name.getContext().getResources().getDimension(oms.mmc.R.dimen.oms_mmc_dp5);
				box.setPadding(0, 0, 0, 10);
			} else {
				name.setBackgroundResource(0);
				name.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.lj_base_color_ffd4b1));
				lp.bottomMargin = (int) name.getContext().getResources().getDimension(oms.mmc.R.dimen.oms_mmc_dp5);
				box.setPadding(0, 0, 0, 10);
			}
			name.setLayoutParams(lp);
			// 情 list 和 tip 显示
			if (data.list == null || data.list.size() == 0) {
				// A null or empty list shows the fy_dade_qing text, and one or more entries show
				// fy_dade_qing_more; both use 14sp.
				qing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				qing.setText(R.string.fy_dade_qing);
			} else {
				// DalroZaImageUtils.isWeiJiaRenPengYouQingFu is a shared static. On a match, the
				// tip shows only if the list has exactly one entry. The value is reset to -1
				// either way, so later binds never show the tip again.
				if (data.getId() == DalroZaImageUtils.isWeiJiaRenPengYouQingFu) {
					if (data.list.size() == 1) listener.showTip(qing, data);
					DalroZaImageUtils.isWeiJiaRenPengYouQingFu = -1;
				}

				qing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				qing.setText(R.string.fy_dade_qing_more);
			}

			// 设置情的底图
			if (data.isJiachi()) {
				// Whichever of isJiachi, isKaiguang or isQingfu holds, or none of them, the box
				// image is chosen the same way. For type 7, ids 4, 3, 6, 7, 9 and 17 each have
				// their own drawable, and any other type or id falls back to
				// fy_dade_box_status_qing. For example, type 7 with id 17 gives the tiger
				// drawable, while type 6 with id 17 gives the fallback.
				if (data.getType() == 7 && data.getId() == 4) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
				} else if (data.getType() == 7 && data.getId() == 3) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
				} else if (data.getType() == 7 && data.getId() == 6) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
				} else if (data.getType() == 7 && data.getId() == 7) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
				} else if (data.getType() == 7 && data.getId() == 9) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
				} else if (data.getType() == 7 && data.getId() == 17) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
				} else {
					box.setImageResource(R.drawable.fy_dade_box_status_qing);
				}
			} else if (data.isKaiguang()) {
				if (data.getType() == 7 && data.getId() == 4) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
				} else if (data.getType() == 7 && data.getId() == 3) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
				} else if (data.getType() == 7 && data.getId() == 6) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
				} else if (data.getType() == 7 && data.getId() == 7) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
				} else if (data.getType() == 7 && data.getId() == 9) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
				} else if (data.getType() == 7 && data.getId() == 17) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
				} else {
					box.setImageResource(R.drawable.fy_dade_box_status_qing);
				}
			} else if (data.isQingfu()) {
				if (data.getType() == 7 && data.getId() == 4) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
				} else if (data.getType() == 7 && data.getId() == 3) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
				} else if (data.getType() == 7 && data.getId() == 6) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
				} else if (data.getType() == 7 && data.getId() == 7) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
				} else if (data.getType() == 7 && data.getId() == 9) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
				} else if (data.getType() == 7 && data.getId() == 17) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
				} else {
					box.setImageResource(R.drawable.fy_dade_box_status_qing);
				}
			} else {
				if (data.getType() == 7 && data.getId() == 4) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
				} else if (data.getType() == 7 && data.getId() == 3) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
				} else if (data.getType() == 7 && data.getId() == 6) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
				} else if (data.getType() == 7 && data.getId() == 7) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
				} else if (data.getType() == 7 && data.getId() == 9) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
				} else if (data.getType() == 7 && data.getId() == 17) {
					box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
				} else {
					box.setImageResource(R.drawable.fy_dade_box_status_qing);
				}
			}

			// Badges are applied in order (new, then free, then hot), each later one overwriting
			// the image. An item that is new and free shows the free badge, a hot item always
			// shows hot, and an item with none of the three has its mask hidden.
			if (data.isNew()) {
				mask.setImageResource(R.drawable.fy_dade_new);
				setMask = false;
			}
			if (data.isFree()) {
				mask.setImageResource(R.drawable.fy_dade_mian);
				setMask = false;
			}
			if (data.getMaskHot()) {
				mask.setImageResource(R.drawable.fy_dade_hot);
			} else if (setMask) {
				mask.setVisibility(View.INVISIBLE);
			}
		} else {
			// An empty slot collapses the box and xianmian with GONE but makes name, mask and qing
			// INVISIBLE, so those three still take up space in the layout.
			box.setVisibility(View.GONE);
			name.setVisibility(View.INVISIBLE);
			mask.setVisibility(View.INVISIBLE);
			qing.setVisibility(View.INVISIBLE);
			xianmian.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflates the row with no parent, so layout parameters on the layout's root element are not
	 * applied at this point; position and data are not used here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, int position, DalroZaWrapper data) {
		return inflater.inflate(R.layout.fy_layout_dadefuyun_items, null);
	}

	/**
	 * Looks up all fifteen views on each update, five per slot, then binds left, centre and right
	 * in turn; a null slot in the wrapper hides that slot.
	 */
	@Override
	public void onUpdateView(View view, int position, DalroZaWrapper data) {
		super.onUpdateView(view, position, data);

		ImageView boxLeft = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_box_left);
		ImageView boxCentre = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_box_centre);
		ImageView boxRight = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_box_right);

		TextView nameLeft = (TextView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_box_name_left);
		TextView nameCentre = (TextView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_box_name_centre);
		TextView nameRight = (TextView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_box_name_right);

		ImageView marksLeft = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_marks_left);
		ImageView marksCentre = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_marks_centre);
		ImageView marksRight = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_marks_right);

		TextView qingLeft = (TextView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_qing_left_text);
		TextView qingCentre = (TextView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_qing_centre_text);
		TextView qingRight = (TextView) ViewUtils.findView(view, R.id.fy_dadefuyun_item_qing_right_text);
		ImageView xianmainLeft = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_xianmain_left);
		ImageView xianmainCentre = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_xianmain_center);
		ImageView xianmainRight = (ImageView) ViewUtils.findView(view, R.id.fy_dadefuyun_xianmain_right);

		bindFuView(boxLeft, xianmainLeft, nameLeft, marksLeft, qingLeft, data.left);
		bindFuView(boxCentre, xianmainCentre, nameCentre, marksCentre, qingCentre, data.centre);
		bindFuView(boxRight, xianmainRight, nameRight, marksRight, qingRight, data.right);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Views with any other id are ignored. The tag is the DalroZa set in bindFuView.
		if (id == R.id.fy_dadefuyun_item_box_left || id == R.id.fy_dadefuyun_item_box_centre || id == R.id.fy_dadefuyun_item_box_right) {
			listener.onClick(v, (DalroZa) v.getTag());
		} else if (id == R.id.fy_dadefuyun_item_qing_left_text || id == R.id.fy_dadefuyun_item_qing_centre_text || id == R.id.fy_dadefuyun_item_qing_right_text) {
			listener.onQing(v, (DalroZa) v.getTag());
		}
	}

	/**
	 * Callbacks from a row: onClick for a tap on a box, onQing for a tap on a qing text, and
	 * showTip, which bindFuView calls during binding with the qing text as the view rather than on
	 * a tap.
	 */
	public static interface FuItemListener {
		public void onClick(View v, DalroZa data);

		public void showTip(View v, DalroZa data);

		public void onQing(View v, DalroZa data);
	}

	/**
	 * Data for one row; any of the three slots may be null, which bindFuView shows as an empty
	 * slot.
	 */
	public static class DalroZaWrapper implements Serializable {
		private static final long serialVersionUID = -7337211965015140861L;
		public DalroZa left;
		public DalroZa centre;
		public DalroZa right;

		@Override
		public String toString() {
			return "DalroZaWrapper [left=" + left + ", centre=" + centre + ", right=" + right + "]";
		}
	}

}
