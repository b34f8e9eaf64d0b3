/*
 * Keeps a shared list of action listeners and broadcasts named actions with an optional Bundle to
 * them. The list lives in the ApiCallback store under a fixed key, so every ActionManager built on
 * the same store sees the same listeners. Register and unregister edit that list directly.
 * sendAction hands dispatch to the store's postDelayed with a zero delay, and the runnable
 * notifies each listener in turn.
 */
package action;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import actionstore.ApiCallback;
import callback.ActionListener;

public class ActionManager {
    public static final String ACTION_AUTO_SHAKE_QIAN = "ACTION_AUTO_SHAKE_QIAN";
    public static final String ACTION_ONCREATE = "ACTION_ONCREATE_DRAWGUIDE";
    public static final String ACTION_ONTOUCH = "ACTION_ONTOUCH";
    public static final String ACTION_FLYQIAN_END = "ACTION_FLYQIAN_END";
    public static final String ACTION_SENDER = "ACTION_SENDER";
    public final static String ACTION_SOUND_SWITCH = "ACTION_SOUND_SWITCH";

    public ApiCallback store;

    public ActionManager(ApiCallback callback) {
        this.store = callback;
    }

    /**
     * Creates the list on first access and stores it back, so it never returns null. The raw cast
     * assumes nothing else has put a non-list under this key.
     */
    public final List<ActionListener> getActionList() {
        List list = (List) store.getData("ActionManager_ActionList");
        if (list == null) {
            list = new ArrayList<ActionListener>();
            store.putData("ActionManager_ActionList", list);
        }
        return list;
    }

    public void registerActionListener(ActionListener l) {
        List<ActionListener> list = getActionList();
        // Nothing prevents duplicates, so a listener registered twice is called twice per action.
        list.add(l);
    }

    public void unregisterActionListener(ActionListener l) {
        List<ActionListener> list = getActionList();
        // List.remove(Object) removes only the first matching entry.
        list.remove(l);
    }

    public void sendAction(final String actionName, final Bundle params) {
        store.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loops over a copy, so listeners that register or unregister during dispatch
                // change the shared list without disturbing this round.
                List<ActionListener> actions = new ArrayList<ActionListener>(getActionList());
                for (int i = 0; i < actions.size(); i++) {
                    actions.get(i).onAction(actionName, params);
                }
            }
        }, 0);
    }
}
