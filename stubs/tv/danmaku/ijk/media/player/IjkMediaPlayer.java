// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer): the native media player; this stand-in has no
// engine and plays nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public void release() {
    }
}
