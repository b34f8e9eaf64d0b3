/*
 * Callbacks for guide item clicks, a more-items click, and guide completion.
 */
package app.guide;

import guidemodel.GuideItem;

import java.util.List;

public interface GuideListener {
	void guideClick(GuideItem guideItem, int clickType);

	void guideMoreClick(List<GuideItem> datas);

	void guideEndCallback();
}
