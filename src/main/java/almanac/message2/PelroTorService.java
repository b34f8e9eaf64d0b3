/*
 * Declares an unread-message module: route paths for its screen and service, unread checks and
 * counts, fetching the message list into a PelroTorListener, marking a message type read, and
 * building its fragment.
 */
package almanac.message2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import fragmentprovider.FragmentProvider;

import callback.BooleanCallback;

public interface PelroTorService extends FragmentProvider {
    String PELROTOR_ACT_MAIN = "/pelrotor/act/main";
    String PELROTOR_SERVICE_MAIN = "/pelrotor/service/main";

    boolean hasUnReadMessage(Context context);

    int getUnReadMessageCount(Context context);

    void requestPelroTor(Context context, BooleanCallback<Boolean> callback);

    void reqestMessageList(Context context, Object requestTag, PelroTorListener listener);

    void setMessageAllRead(Context context, int messageType);

    @Override
    Fragment newInstance(Object... params);
}
