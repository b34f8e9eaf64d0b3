/*
 * Extends the Unity player with an empty kill override, so the player is not destroyed at that
 * step.
 */
package oms.mmc.camera.ar.view;

import android.content.ContextWrapper;

import com.unity3d.player.UnityPlayer;

public class CustomUnityPlayer extends UnityPlayer {


    public CustomUnityPlayer(ContextWrapper ctx) {
        super(ctx);
    }

    // 不执行kill，播放器在这里不被销毁
    @Override
    protected void kill(){
    }

}
