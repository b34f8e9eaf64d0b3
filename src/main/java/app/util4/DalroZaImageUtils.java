/*
 * Maps a DalroZa numeric ID to its kind and index, loads its picture from assets, and collects the
 * fu that the local orders cover. Kinds count from 1 and indices from 0 throughout.
 * getDalroZaBitmap turns a kind into a 0-based position in the asset folder list, and
 * getDalroZaFromWrappedList takes that 0-based kind index directly. getAllPayedDalroza reads the
 * local orders once and hands the same list to FuOrderManager.findLingFus for every kind and index
 * pair.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import dade.fu.FuOrderManager;
import dade.fu.FuTypes;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;

/**
 * 灵符工具
 */
public class DalroZaImageUtils {

    /**
     * 灵符种类数（安家镇宅 … 文昌官运）
     */
    private static final int FU_TYPE_COUNT = 9;

    /**
     * 为家人朋友请符的那道符的序号，灵符列表显示一次提示后复位为 -1；本树里没有谁设它，所以一直为 -1
     */
    public static int isWeiJiaRenPengYouQingFu = -1;

    /**
     * 灵符唯一 id 转为种类与序号：十位起为种类（从 1 起），个位为该种类里的序号（0-9），
     * 如 64 为第 6 类的第 4 道符。种类不在范围内时为 null。
     */
    public static DalroZa convertFuUniqueIdToFuTypeAndId(int fuUniqueId) {
        // Integer division splits the ID: 64 gives kind 6 and, below, index 4. An ID of 5 gives
        // kind 0 and 100 gives kind 10, so both are rejected, as is any negative ID.
        int type = fuUniqueId / 10;
        if (type < 1 || type > FU_TYPE_COUNT) {
            return null;
        }
        DalroZa dalroZa = new DalroZa();
        dalroZa.setType(type);
        // Only the last digit becomes the index, so an index above 9 cannot be expressed this way.
        dalroZa.setId(fuUniqueId % 10);
        return dalroZa;
    }

    /**
     * 灵符的图：种类对应的目录（fy_dalroza_data_items）下的 "序号.jpg"，没有这张图时为 null
     */
    public static Bitmap getDalroZaBitmap(Context context, DalroZa fu) {
        // The kind is checked against the length of this resource array, not FU_TYPE_COUNT, so
        // every kind needs its own folder name in the array.
        String[] folders = context.getResources().getStringArray(R.array.fy_dalroza_data_items);
        if (fu == null || fu.getType() < 1 || fu.getType() > folders.length) {
            return null;
        }
        // Kind 1 reads the first folder name, and the file opened is "<folder>/<index>.jpg", so
        // index 4 opens "<folder>/4.jpg".
        String folder = folders[fu.getType() - 1];
        // try-with-resources closes the asset stream once decoding returns.
        // BitmapFactory.decodeStream itself yields null for data it cannot decode, so a null
        // result covers both a missing and an unreadable image.
        try (InputStream in = context.getAssets().open(folder + "/" + fu.getId() + ".jpg")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * assets 里 folder 目录下的文件 fileName，打不开时为 null
     */
    public static InputStream getInputStream(Context context, String folder, String fileName) {
        try {
            // The caller owns the returned stream and must close it.
            return context.getAssets().open(folder + "/" + fileName);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 已请的全部灵符：本地的打德灵符订单（导入类型 dadefuyun），按种类、序号逐道合并
     * （FuOrderManager.findLingFus），同一符 ID 的多张订单合为一条
     */
    public static List<DalroZa> getAllPayedDalroza(Context context) {
        List<DalroZa> all = new ArrayList<>();
        // Orders are read once here and passed into every findLingFus call rather than reloaded
        // for each fu.
        List<DaDeOrderData> orders = FuOrderManager.selectAll(context);
        if (orders == null || orders.isEmpty()) {
            return all;
        }
        // Kinds run from 1 to FuTypes.FUS.length and indices from 0 up to the length of that
        // kind's row, so the result is ordered by kind, then by index.
        for (int type = 1; type <= FuTypes.FUS.length; type++) {
            for (int id = 0; id < FuTypes.FUS[type - 1].length; id++) {
                DalroZa fu = new DalroZa();
                fu.setType(type);
                fu.setId(id);
                all.addAll(FuOrderManager.findLingFus(context, fu, orders));
            }
        }
        return all;
    }

    /**
     * 种类下标（种类减一）与序号对应的那道符（DalroZaDataManager 的分组数据）；没有时为 null
     */
    public static DalroZa getDalroZaFromWrappedList(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data, int typeIndex, int fuIndex) {
        // typeIndex is the kind minus one. An out-of-range index or a null group gives null rather
        // than an exception.
        if (data == null || typeIndex < 0 || typeIndex >= data.size() || data.get(typeIndex) == null) {
            return null;
        }
        for (DadeFuyunItemsCreator.DalroZaWrapper row : data.get(typeIndex)) {
            // Each row holds up to three fu in left, centre, right order. Empty slots are null and
            // skipped, and the first fu whose id matches fuIndex is returned.
            for (DalroZa fu : new DalroZa[]{row.left, row.centre, row.right}) {
                if (fu != null && fu.getId() == fuIndex) {
                    return fu;
                }
            }
        }
        return null;
    }

    /**
     * 某道符的推荐灵符。推荐表不在本树里（各种类只有一句推荐语），所以没有推荐：返回 null
     */
    public static DalroZa getRecommendDalroZa(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data, int typeIndex, int fuIndex) {
        return null;
    }

    /**
     * 详情里显示的灵符图：原图（树里没有另做处理的规则）
     */
    public static Bitmap processBitmap(Context context, Bitmap bitmap) {
        return bitmap;
    }
}
