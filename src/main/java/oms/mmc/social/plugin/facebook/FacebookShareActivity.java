/*
 * Shares an MMCShareMessage, read from the launching intent under "mmcsharemessage_key", to
 * Facebook. It uses a FacebookDialog builder when the matching feature flag is set, and otherwise
 * a Request on the active Session. onCreate records both flags, restores or creates the active
 * Session, then calls shareMessage, which queues POST_PHOTO for type 1 and POST_STATUS_UPDATE for
 * any other type. The queued pendingAction runs at once when a dialog or publish_actions is
 * available. Otherwise it runs later, when the session callback a sees OPENED_TOKEN_UPDATED.
 * pendingAction is saved across recreation, and every lifecycle event and activity result is
 * forwarded to uiHelper.
 */
package oms.mmc.social.plugin.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.bk;
import com.facebook.bw;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.h;
import com.facebook.widget.i;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.social.MMCShareMessage;
import oms.mmc.social.R;
import oms.mmc.social.ShareTextHelper;

public class FacebookShareActivity extends Activity implements bk {
	
	/**
	 * Bundle key under which pendingAction's enum name is saved and restored.
	 */
	private final String pendingKey = "oms.mmc.social.plugin.facebook:PendingAction";
	/**
	 * Action requested by shareMessage that has not run yet; NONE means nothing is queued.
	 */
	private PendingAction pendingAction = PendingAction.NONE;
    private bw uiHelper;

    private boolean shareDialogAvailable;
    private boolean photoDialogAvailable;
    
    private void processPendingAction() {
        // Cleared before dispatch so a later call, such as a second OPENED_TOKEN_UPDATED callback,
        // finds NONE and does nothing.
        PendingAction previouslyPendingAction = pendingAction;
        pendingAction = PendingAction.NONE;
        
        // The message is re-read from the intent rather than stored, so it is the same one
        // onCreate checked for null.
        MMCShareMessage message = getIntent().getParcelableExtra("mmcsharemessage_key");
        
        if (previouslyPendingAction == PendingAction.POST_PHOTO) {
            if (photoDialogAvailable) {
            	LogUtil.log("从对话框里分享图片");           
                sharePhotoViaDialog(message);
            } else {
            	LogUtil.log("从session里分享图片");
            	sharePhotoFromSession(message);
            }
        } else if (previouslyPendingAction == PendingAction.POST_STATUS_UPDATE) {
            if (shareDialogAvailable) {
            	LogUtil.log("从对话框里分享内容");
            	shareStatusViaDialog(message);
            } else {
            	LogUtil.log("从session里分享内容");
            	shareStatusFromSession(message);
            }
        }
    }
    
    private void shareMessage(MMCShareMessage message) {
    	// Only type 1 posts a photo; every other type, including 2, goes through the status path.
    	if (message.getType() == 1) {
            requestPendingAction(PendingAction.POST_PHOTO, photoDialogAvailable);
    	} else {
            requestPendingAction(PendingAction.POST_STATUS_UPDATE, shareDialogAvailable);
    	}
    }
    
    /**
     * With a dialog the action runs at once. Without one it needs the active Session. If
     * publish_actions is already granted it runs at once. An opened session lacking it gets a
     * publish permission request, and the action waits for callback a. A session that is not
     * opened only leaves the action queued, and with no session nothing is queued.
     */
    private void requestPendingAction(PendingAction action, boolean dialogAvailable) {
        if (dialogAvailable) {
            pendingAction = action;
            processPendingAction();
        } else {
            Session session = Session.getActiveSession();
            if (session != null) {
                pendingAction = action;
                if (hasPublishPermissions()) {
                    processPendingAction();
                } else if (session.isOpened()) {
                    session.requestNewPublishPermissions(new Session.NewPermissionsRequest(this, "publish_actions"));
                }
            }
        }
    }
    
    private void sharePhotoFromSession(MMCShareMessage message) {
        Session session = Session.getActiveSession();
        // Checks only that the session is open; the publish permission check happens earlier in
        // requestPendingAction.
        boolean hasPublishPermission = (session != null && session.isOpened());

        if (!hasPublishPermission) {
            // Only opens the session on this path; no photo request is sent in this call.
            ensureSessionOpen();
        } else {
        	File image = new File(message.getImagePath());	
        	
        	// Any exception from building or sending the request is printed, and the share is
        	// dropped without a toast.
        	try {
        		Request request = Request.a(Session.getActiveSession(), image, new ShareRequestCallback(this));
        		request.h();
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
    }
    
    private boolean hasPublishPermissions() {
        Session session = Session.getActiveSession();
        // Requires both an active session and publish_actions among its granted permissions.
        return (session != null && session.getPermissions().contains("publish_actions"));
    }
    
    private void ensureSessionOpen() {
        Session session = Session.getActiveSession();
        // A session that is neither opened nor closed is opened for read in place with this
        // activity as callback; otherwise a new active session is opened with the login UI
        // allowed.
        if (!session.isOpened() && !session.isClosed()) {
            session.openForRead(new Session.OpenRequest(this).setCallback(this));
        } else {
            Session.openActiveSession(this, true, this);
        }
    }
    
    private void sharePhotoViaDialog(MMCShareMessage message) {
        // The photo builder takes a list, which here holds just the one image from getImagePath.
        List<File> imageFiles = new ArrayList<File>();
    	imageFiles.add(new File(message.getImagePath()));
    	
        h photoBuilder = new h(this);
        photoBuilder.b(imageFiles);
        
        FacebookDialog shareDialog = photoBuilder.a();
        uiHelper.a(shareDialog.a());
    }
    
    private void shareStatusFromSession(MMCShareMessage message) {
        Session session = Session.getActiveSession();
        boolean hasPublishPermission = (session != null && session.isOpened());

        if (!hasPublishPermission) {
            ensureSessionOpen();
        } else {
        	String name = message.getContent();
        	// The message content is the text posted; the two null arguments are left unset.
        	Request request = Request.a(Session.getActiveSession(), name, null, null, new ShareRequestCallback(this));
        	request.h();
        }
    }
    
    private void shareStatusViaDialog(MMCShareMessage message) {
    	i shareDialog = new i(this);
    	
    	// set properties
    	shareDialog.a(message.getTitle());
    	// The title and content go to three setters. Then any non-empty URL from ShareTextHelper
    	// is applied before the type-specific field.
    	shareDialog.c(message.getContent());
    	shareDialog.d(message.getContent());
    	
    	// url
    	String url = ShareTextHelper.getShareUrl();
    	if (!AndroidVersionUtils.isEmpty(url)) {
    		shareDialog.b(url);
    	}
    	
    	// Type 0 uses ShareTextHelper's link built from the content, and types 3, 4 and 5 use the
    	// message's media URL. For type 2, b is called again with the image path after any URL set
    	// above. Type 1 never reaches here because it takes the photo path.
    	if (message.getType() == 0) {    		
    		shareDialog.e(ShareTextHelper.getShareLink(message.getContent()));
    	} else if (message.getType() == 3) {
    		shareDialog.e(message.getMediaUrl());
    	} else if (message.getType() == 4) {
    		shareDialog.e(message.getMediaUrl());
    	} else if (message.getType() == 5) {
    		shareDialog.e(message.getMediaUrl());
    	} else if (message.getType() == 2) {
    		shareDialog.b(message.getImagePath());
    	}
    	
        FacebookDialog shareDialog2 = shareDialog.a();
        // uiHelper receives the built dialog; onActivityResult later passes results to uiHelper
        // with a ShareDialogCallback.
        uiHelper.a(shareDialog2.a());
    }
    
    enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }
    
	@Override
	public void a(Session session, SessionState state, Exception exception) {
		if (LogUtil.Debug) LogUtil.log("call -->" + state);
		
		// A cancel or authorization exception while an action is queued shows the cancel toast and
		// drops the action. Otherwise only a token update, as after granting publish permission,
		// runs the queued action.
		if (pendingAction != PendingAction.NONE &&
                (exception instanceof FacebookOperationCanceledException ||
                 exception instanceof FacebookAuthorizationException)) {
            	Toast.makeText(getApplicationContext(), R.string.oms_mmc_social_share_cancel, Toast.LENGTH_SHORT).show();
                pendingAction = PendingAction.NONE;
        } else if (state == SessionState.OPENED_TOKEN_UPDATED) {
            processPendingAction();
        }
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        uiHelper.a(requestCode, resultCode, data, new ShareDialogCallback(this));
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        MMCShareMessage message = getIntent().getParcelableExtra("mmcsharemessage_key");
        
        if (message == null) {
        	finish();
        	return;
        }
        
        // 恢复Facebook状态
        if (savedInstanceState != null) {
            // Restores the action saved by onSaveInstanceState under pendingKey.
            pendingAction = PendingAction.valueOf(savedInstanceState.getString(pendingKey));
        }
        
        // 创建Facebook
        uiHelper = new bw(this, this);
        uiHelper.a(savedInstanceState);
        
        // Computed once here; shareMessage and processPendingAction rely on these flags.
        shareDialogAvailable = FacebookDialog.a(this, FacebookDialog.ShareDialogFeature.SHARE_DIALOG);
        photoDialogAvailable = FacebookDialog.a(this, FacebookDialog.ShareDialogFeature.PHOTOS);
        
        Session session = Session.getActiveSession();
        // Only when no active session exists. It takes the session restored from saved state, or
        // else a new one, and makes it active. It then opens it for read if it already holds a
        // cached token (CREATED_TOKEN_LOADED).
        if(session == null){
        	if(savedInstanceState!=null){
        		session = Session.restoreSession(this, null, this, savedInstanceState);
        	}
            if(session == null){
                session = new Session(this);
            }
            Session.setActiveSession(session);
            if(session.getState().equals(SessionState.CREATED_TOKEN_LOADED)){
                session.openForRead(new Session.OpenRequest(this).setCallback(this));
            }
    	}
        
        // Runs after the session setup above, so requestPendingAction sees the active session.
        shareMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // not created when onCreate finished early without a message
        if (uiHelper != null) {
            uiHelper.c();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiHelper.b();
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiHelper.a();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.b(outState);
        // Stored as the enum name so onCreate can rebuild it with valueOf.
        outState.putString(pendingKey, pendingAction.name());
    }
}
