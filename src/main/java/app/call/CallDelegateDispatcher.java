/*
 * Fans every call event out to a set of listeners held through weak references, so registering
 * here does not keep a listener alive. Each CallListener method loops over the SparseArray, skips
 * entries whose referent has been collected, and forwards its arguments unchanged. addDelegate and
 * removeDelegate maintain the array, and cleared entries are pruned only inside removeDelegate.
 * Delivery follows SparseArray's ascending key order; because the keys are reference hash codes,
 * that is not the order of registration.
 */
package app.call;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.velviria.almanac.im.bean.SignallingData;
import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CallDelegateDispatcher implements CallListener {
    /**
     * Keyed by each WeakReference's hash code. A collected listener is skipped by every dispatch
     * loop, but its entry stays here until removeDelegate runs.
     */
    public final SparseArray<WeakReference<CallListener>> delegates;

    public CallDelegateDispatcher() {
        delegates = new SparseArray<>();
    }

    @Override
    public void onAccepted(String userId) {
        for (int i = 0; i < delegates.size(); ++i) {
            // get() returns null once the listener has been collected; the check below skips that
            // stale entry instead of calling through null. Every dispatch method repeats this
            // pattern.
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onAccepted(userId);
            }
        }
    }

    @Override
    public void onCallEnd() {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onCallEnd();
            }
        }
    }

    @Override
    public void onCallingCancel() {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onCallingCancel();
            }
        }
    }

    @Override
    public void onCallingTimeout() {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onCallingTimeout();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onError(code, msg);
            }
        }
    }

    @Override
    public void onHangUp() {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onHangUp();
            }
        }
    }

    @Override
    public void onInvited(@NotNull SignallingData sender) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onInvited(sender);
            }
        }
    }

    @Override
    public void onLineBusy(String userId) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onLineBusy(userId);
            }
        }
    }

    /**
     * The same quality objects and list are handed to every listener in turn, so a listener that
     * changes the list changes what later listeners receive. The same holds for the map passed by
     * onUserVoiceVolume.
     */
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onNetworkQuality(trtcQuality, arrayList);
            }
        }
    }

    @Override
    public void onReject(String userId) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onReject(userId);
            }
        }
    }

    @Override
    public void onRemoteLeave(@Nullable String userId) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onRemoteLeave(userId);
            }
        }
    }

    @Override
    public void onRemoteUserEnter(@Nullable String userId) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onRemoteUserEnter(userId);
            }
        }
    }

    @Override
    public void onSwitchToAudio(boolean success, String userId) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onSwitchToAudio(success, userId);
            }
        }
    }

    @Override
    public void onTimeTick(long timeOfSeconds) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                // The primitive is boxed before forwarding; the value itself is unchanged.
                delegate.onTimeTick(Long.valueOf(timeOfSeconds));
            }
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onUserAudioAvailable(userId, available);
            }
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onUserVideoAvailable(userId, available);
            }
        }
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        for (int i = 0; i < delegates.size(); ++i) {
            CallListener delegate = delegates.valueAt(i).get();
            if (null != delegate) {
                delegate.onUserVoiceVolume(volumeMap);
            }
        }
    }


    /**
     * Walks the whole array, dropping cleared references along the way. It stops after removing
     * the first entry whose referent is this exact object, compared by identity rather than
     * equals. If the listener was never added, the only effect is the pruning of cleared entries.
     */
    public void removeDelegate(CallListener delegate) {
        for (int i = 0; i < delegates.size(); ++i) {
            int key = delegates.keyAt(i);
            WeakReference<CallListener> reference = delegates.valueAt(i);
            if (null == reference.get()) {
                delegates.remove(key);
                // the next entry has moved into this index
                i--;
            } else if (reference.get() == delegate) {
                delegates.remove(key);
                break;
            }
        }
    }


    /**
     * Each call wraps the listener in a new WeakReference whose hash code becomes the key. Adding
     * the same listener twice therefore stores two entries: it then receives every event twice,
     * and one removeDelegate call drops only one of them. If a key is already present, put
     * replaces that entry.
     */
    public void addDelegate(CallListener delegate) {
        WeakReference<CallListener> reference = new WeakReference<>(delegate);
        delegates.put(reference.hashCode(), reference);
    }

}
