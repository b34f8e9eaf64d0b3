/*
 * Callback that receives the rebuilt talisman table, grouped by type, three to a row.
 */
package fudata;

import java.util.List;

import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;

/**
 * 灵符数据（按种类分组、每行三道）刷新后的回调
 */
public interface DalroZaTipListener {
    void onDalroZaDataChanged(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data);
}
