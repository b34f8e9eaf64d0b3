/*
 * Builds and caches the table of talismans for every type, marking the ones the user has paid for,
 * and tells registered listeners when the table is rebuilt. notifyUpdate loads on the calling
 * thread, stores the result, then posts one main-thread callback carrying that same table.
 * getWrapperedDalroZa returns the last load. Each getInstance call replaces the stored context
 * with the caller's application context.
 */
package fudata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.fu.constant.DadeDalrozaResources;
import app.util4.DalroZaImageUtils;
import dade.fu.FuTypes;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator.DalroZaWrapper;

/**
 * 灵符数据：每种一组（下标为种类减一），组里每行三道符（左、中、右），每道符的 list 是已请的这道符
 * （DalroZaImageUtils.getAllPayedDalroza）。notifyUpdate 在主线程重新读取，再交给登记的监听
 */
public class DalroZaDataManager {

    private static DalroZaDataManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DalroZaTipListener> listeners = new ArrayList<>();
    private Context context;
    private List<List<DalroZaWrapper>> data;

    public static synchronized DalroZaDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new DalroZaDataManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * 还没读取过时为 null
     */
    public List<List<DalroZaWrapper>> getWrapperedDalroZa() {
        return data;
    }

    public void addDataChangedListener(DalroZaTipListener listener) {
        // Duplicates are ignored, so a listener added twice still gets one callback per update.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDataChangedListener(DalroZaTipListener listener) {
        listeners.remove(listener);
    }

    public void notifyUpdate() {
        // 读取当即完成（化符页紧接着就取数据），监听者随后在主线程收到
        final List<List<DalroZaWrapper>> data = this.data = load();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Iterating over a copy lets a listener remove itself during the callback without
                // a ConcurrentModificationException.
                for (DalroZaTipListener listener : new ArrayList<>(listeners)) {
                    listener.onDalroZaDataChanged(data);
                }
            }
        });
    }

    private List<List<DalroZaWrapper>> load() {
        List<DalroZa> payed = DalroZaImageUtils.getAllPayedDalroza(context);
        List<List<DalroZaWrapper>> all = new ArrayList<>();
        // Types start at 1 and index both FuTypes.FUS and DadeDalrozaResources.FU_NAME at type -
        // 1. Each names array needs at least as many entries as that type's FUS array.
        for (int type = 1; type <= FuTypes.FUS.length; type++) {
            String[] names = context.getResources().getStringArray(DadeDalrozaResources.FU_NAME[type - 1]);
            List<DalroZaWrapper> rows = new ArrayList<>();
            DalroZaWrapper row = null;
            for (int id = 0; id < FuTypes.FUS[type - 1].length; id++) {
                DalroZa fu = new DalroZa();
                fu.setType(type);
                fu.setId(id);
                fu.fuName = names[id];
                fu.list = new ArrayList<>();
                // Every paid item is checked against every talisman, matching on both type and id.
                for (DalroZa p : payed) {
                    if (p.getType() == type && p.getId() == id) {
                        fu.list.add(p);
                    }
                }
                // ids fill rows of three. With seven ids the rows hold 0-1-2, 3-4-5, and 6 alone
                // with centre and right null. Since id starts at 0, row is always set before
                // centre or right is assigned.
                if (id % 3 == 0) {
                    row = new DalroZaWrapper();
                    rows.add(row);
                    row.left = fu;
                } else if (id % 3 == 1) {
                    row.centre = fu;
                } else {
                    row.right = fu;
                }
            }
            all.add(rows);
        }
        return all;
    }
}
