/*
 * Animates a set of swinging sprites between a back and a front sprite. Accelerometer x readings,
 * or the auto-shake action, set a shake angle that is clamped and negated. Each onUpdate call
 * rotates every sprite about a shared pivot within its own angle window, and raises or lowers it
 * by how much the shake changed since the last frame. ShakeState holds the pivot geometry, the
 * current and previous shake, and the sound cooldown. When a sprite rises past the front sprite's
 * top, flyAway replaces this guide with a FlyQianGuide. onCreate must run first, because it builds
 * every sprite and the ShakeState that the other methods use.
 */
package app.qian.guide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Bundle;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.util.SoundPlayer;

import java.util.ArrayList;

import action.ActionManager;
import callback.ActionListener;
import draw.DrawGuide;
import sprite.SpriteDraw;
import sprite.TextSprite;

import oms.mmc.util.RandomUtil;

public class QianShakeGuide extends DrawGuide implements ActionListener {
    public SpriteDraw[] guideSprites;
    public TextSprite[] textViews;
    public SpriteDraw foreSprite;
    public SpriteDraw backSprite;
    /**
     * Sets the size of guideSprites and of the angle list in onCreate, so it must be changed
     * before onCreate runs.
     */
    public int spriteCount = 20;

    public ShakeState shakeState;
    /**
     * Set once by flyAway; it blocks further upward moves and ends the auto-shake loop.
     */
    public boolean isFlying = false;

    public SoundPlayer soundPlayer;
    public ActionManager actionBus;

    @Override
    public void onCreate() {
        super.onCreate();

        getCanvas().setDrawDelay(30);
        guideSprites = new SpriteDraw[spriteCount];
        textViews = new TextSprite[2];

        // Integer division truncates first: a height of 1234 gives 123 * 5 = 615, not 617.
        int half_canvasDrawHeight = getCanvas().getLocalHeight() / 10 * 5;
        int half_canvasWidth = getCanvas().getLocalWidth() / 2;
        foreSprite = new SpriteDraw(R.drawable.garratix_tong_fore, getContext());
        foreSprite.setCPositionY(half_canvasDrawHeight);
        foreSprite.setCPositionX(half_canvasWidth);
        backSprite = new SpriteDraw(R.drawable.garratix_tong_back, getContext());
        // Puts the back sprite's top edge 54% of the front sprite's height above the shared centre
        // line.
        backSprite.setCPositionY(half_canvasDrawHeight - foreSprite.getHeight() * 54f / 100f + backSprite.getHeight() / 2f);
        backSprite.setCPositionX(half_canvasWidth);
        textViews[0] = new TextSprite(getCanvas().getData("qian_name", ""));
        textViews[0].setTextColor(getContext().getResources().getColor(R.color.garratix_tong_text));
        textViews[0].setTextSize(26);
        // The two labels sit one ninth of the front sprite's height above and below the centre.
        // The first label shows the canvas data "qian_name", or an empty string when that data is
        // not set.
        textViews[0].setCPositionY(half_canvasDrawHeight - foreSprite.getHeight() / 9.0F);
        textViews[0].setCPositionX(half_canvasWidth);

        textViews[1] = new TextSprite(getContext().getString(R.string.garratix_qian));
        textViews[1].setTextColor(getContext().getResources().getColor(R.color.garratix_tong_text));
        textViews[1].setTextSize(40);
        textViews[1].setCPositionY(half_canvasDrawHeight + foreSprite.getHeight() / 9.0F);
        textViews[1].setCPositionX(half_canvasWidth);

        getCanvas().addDraw(backSprite);
        shakeState = new ShakeState();
        // initValue reads the front sprite's centre and size, so it must come after that sprite is
        // positioned.
        shakeState.initValue(foreSprite);
        Bitmap qianBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.garratix_qian);
        // All swinging sprites share this one decoded bitmap. The rest position puts the bitmap's
        // bottom edge on the canvas middle line.
        ShakeState.setRestY(shakeState, half_canvasDrawHeight - qianBitmap.getHeight() / 2);
        // computeAngles needs halfWidth, bottomY and topY from initValue, and also sets swingRange
        // as a side effect.
        ArrayList<Integer> angles = ShakeState.buildAngles(shakeState, spriteCount);
        for (int i = 0; i < guideSprites.length; i++) {
            guideSprites[i] = new SpriteDraw(qianBitmap);
            guideSprites[i].setCPositionY(ShakeState.getRestY(shakeState));
            guideSprites[i].setCPositionX(half_canvasWidth);
            // Each sprite stores its lower angle limit here; onUpdate keeps its angle within
            // [limit, limit + swingRange].
            guideSprites[i].putData("limitAngle", angles.get(i));
            getCanvas().addDraw(guideSprites[i]);
        }
        getCanvas().addDraw(foreSprite);
        getCanvas().addDraw(textViews[0]);
        getCanvas().addDraw(textViews[1]);

        registerSensor(1, 1);
        // Runs six frames with shake values 1 to 6 before any input. Each differs from the last by
        // 1, too little for any vertical move, so the sprites only rotate.
        stepFrames(6);
        actionBus = new ActionManager(getCanvas());

        Bundle mBundle = new Bundle();
        mBundle.putString("name", "QianPlayGuide");
        // Announces this guide under the name "QianPlayGuide", then listens for sound and
        // auto-shake actions.
        actionBus.sendAction("ACTION_ONCREATE_DRAWGUIDE", mBundle);
        actionBus.registerActionListener(this);
    }


    @Override
    public void onUpdate() {
        // The change in shake since the last frame drives vertical motion and sound, while the
        // shake value itself drives rotation.
        float shakeEngxy = shakeState.getAbsShakeAngle();

        for (int i = 0; i < guideSprites.length; i++) {
            //绕中心点旋转
            int currQianAngle = guideSprites[i].getAngle();
            // Angles above 180 become negative: 350 becomes -10.
            if (currQianAngle > 180) {
                currQianAngle -= 360;
            }
            // The rotation step shrinks as tilt grows. A shake of 18 at angle 0 gives 18, but at
            // angle -10 it gives 18 * 6 / 11 = 9 with integer division.
            int nextQianAngle = ShakeState.getShakeAngle(shakeState) *
                    (Math.abs(currQianAngle) / 2 + 1) /
                    (Math.abs(currQianAngle) + 1);
            int limitRillAngle = (int) guideSprites[i].getData("limitAngle");
            if (nextQianAngle != 0) {
                //非静止状态下运动
                int targetQianAngle = currQianAngle + nextQianAngle;
                guideSprites[i].rotateAngle(nextQianAngle,
                        ShakeState.getCenterX(shakeState),
                        ShakeState.getBottomY(shakeState));
                // After rotating, the sprite is snapped to the nearer bound when the target angle
                // leaves [limit, limit + swingRange].
                if (targetQianAngle < limitRillAngle) {
                    guideSprites[i].setAngle(limitRillAngle,
                            ShakeState.getCenterX(shakeState),
                            ShakeState.getBottomY(shakeState));
                } else if (targetQianAngle > limitRillAngle + ShakeState.getSwingRange(shakeState)) {
                    guideSprites[i].setAngle(
                            limitRillAngle + ShakeState.getSwingRange(shakeState),
                            ShakeState.getCenterX(shakeState),
                            ShakeState.getBottomY(shakeState));
                }
            }
            //垂直方向运动
            if (shakeEngxy > 3 && RandomUtil.nextInt((int) shakeEngxy) == 0 && !isFlying) {
                //飞升形式
                guideSprites[i].movePosition(0, -shakeEngxy * 0.4f);
                // Flies out once the sprite's y position plus 30% of its height is above topY.
                if (guideSprites[i].getCPosition()[1] + guideSprites[i].getHeight() * 0.3 < ShakeState.getTopY(shakeState)) {
                    //合理高度飞出
                    guideSprites[i].setId("flyQianSprite");
                    flyAway();
                }
            } else {
                //垂直下落
                if (guideSprites[i].getCPosition()[1] < ShakeState.getRestY(shakeState)) {
                    // The drop is 4 minus the change: a change of 1 moves the sprite down by 3.
                    // Sprites at or below restY are not moved.
                    guideSprites[i].movePosition(0, 4 - shakeEngxy);
                }
            }
        }

        // Sound needs a player, an expired cooldown and a shake above 4 in size. The volume is the
        // change capped at 28 and divided by 28, so a change of 14 plays at 0.5.
        if (soundPlayer != null
                && ShakeState.getSoundCooldown(shakeState) == 0
                && Math.abs(ShakeState.getShakeAngle(shakeState)) > 4) {
            if (shakeEngxy > 1) {
                if (shakeEngxy > 28) {
                    shakeEngxy = 28;
                }
                soundPlayer.playSound(0, shakeEngxy / 28f);
                shakeState.initSoundValue();
            }
        }
        // Stored last, so the next frame's change is measured against this frame's shake.
        ShakeState.setPrevShake(shakeState, ShakeState.getShakeAngle(shakeState));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAction(String action, Bundle params) {
        // Auto-shake waits 60 ms, then applies a random shake every 25 ms until isFlying is set.
        // applyShake clamps each value to plus or minus 18.
        if (action.equals("ACTION_SOUND_SWITCH")) {
            setPlaySound(params.getBoolean("switch"));
        } else if (action.equals("ACTION_AUTO_SHAKE_QIAN")) {
            getCanvas().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int shakeValue = RandomUtil.nextInt(37) - 18;
                    applyShake(shakeValue);
                    if (!isFlying) {
                        getCanvas().postDelayed(this, 25);
                    }
                }
            }, 60);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        super.onSensorChanged(event);
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Uses only the accelerometer's x value, truncated toward zero: 9.7 becomes 9 before
            // applyShake clamps and negates it.
            applyShake((int) values[0]);
        }
    }

    public void setPlaySound(boolean isPlay) {
        // Turning sound on first releases any existing player, so at most one player is held at a
        // time.
        if (isPlay) {
            setPlaySound(false);
            soundPlayer = new SoundPlayer(getContext(), new int[]{R.raw.lingji_yaoqian});
            soundPlayer.setLoop(0, 0);
        } else {
            if (soundPlayer != null) {
                soundPlayer.stopAllPlay();
                soundPlayer.release();
                soundPlayer = null;
            }
        }
    }

    /**
     * Stops sound and posts the switch, so it runs after the current onUpdate pass. Sprites that
     * are not marked as flying are reset to restY, nine more frames run, and then FlyQianGuide
     * becomes child guide 0.
     */
    public final void flyAway() {
        isFlying = true;
        setPlaySound(false);
        onPause();
        getCanvas().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < guideSprites.length; i++) {
                    if (!"flyQianSprite".equals(guideSprites[i].getId())) {
                        guideSprites[i].setCPositionY(ShakeState.getRestY(shakeState));
                    }
                }
                stepFrames(9);
                getScene().setChildGuide(0,
                        new FlyQianGuide());
            }
        }, 0);
        actionBus.registerActionListener(this);
    }

    /**
     * Clamps to -18..18 and then negates: an input of 25 is stored as -18, and -7 is stored as 7.
     */
    public final void applyShake(int shakeValue) {
        ShakeState.setShakeAngle(shakeState, shakeValue);
        if (ShakeState.getShakeAngle(shakeState) < -18) {
            ShakeState.setShakeAngle(shakeState, -18);
        } else if (ShakeState.getShakeAngle(shakeState) > 18) {
            ShakeState.setShakeAngle(shakeState, 18);
        }
        ShakeState.setShakeAngle(shakeState, -ShakeState.getShakeAngle(shakeState));
    }

    public final void stepFrames(int frames) {
        for (int i = 0; i < frames; i++) {
            ShakeState.setShakeAngle(shakeState, i + 1);
            onUpdate();
        }
    }


    /**
     * An inner class, so initSoundValue can reach the guide's canvas; the static accessors still
     * take an explicit instance.
     */
    public class ShakeState {
        /**
         * Starting shake value, overwritten by stepFrames during onCreate.
         */
        public int shakeAngle = 9;
        public int centerX;
        public float topY;
        public int bottomY;
        /**
         * Left and right x limits, each 56/129 of the front sprite's width from its centre.
         */
        public int[] bounds = new int[2];
        public int halfWidth;
        public int restY;
        public int swingRange;
        public int prevShake;
        /**
         * 1 while the 280 ms delay after a sound is pending, and 0 when a new sound may play.
         */
        public int soundCooldown;

        public static int getCenterX(ShakeState shakeState) {
            return shakeState.centerX;
        }

        public static int getBottomY(ShakeState shakeState) {
            return shakeState.bottomY;
        }

        public static int getSoundCooldown(ShakeState shakeState) {
            return shakeState.soundCooldown;
        }

        public static int getSwingRange(ShakeState shakeState) {
            return shakeState.swingRange;
        }

        public static int getShakeAngle(ShakeState shakeState) {
            return shakeState.shakeAngle;
        }

        public static int getRestY(ShakeState shakeState) {
            return shakeState.restY;
        }

        public static float getTopY(ShakeState shakeState) {
            return shakeState.topY;
        }

        public static void setPrevShake(ShakeState shakeState, int prevShake) {
            shakeState.prevShake = prevShake;
        }

        public static void setSoundCooldown(ShakeState shakeState, int cooldown) {
            shakeState.soundCooldown = cooldown;
        }

        public static void setShakeAngle(ShakeState shakeState, int angle) {
            shakeState.shakeAngle = angle;
        }

        public static void setRestY(ShakeState shakeState, int restY) {
            shakeState.restY = restY;
        }

        public static ArrayList<Integer> buildAngles(ShakeState shakeState, int num) {
            return shakeState.computeAngles(num);
        }

        /**
         * The change in shake per frame: a previous value of -9 and a current value of 12 give 21.
         */
        public int getAbsShakeAngle() {
            return Math.abs(shakeAngle - prevShake);
        }

        public void initSoundValue() {
            soundCooldown = 1;
            getCanvas().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSoundCooldown(ShakeState.this, 0);
                }
            }, 280);
        }

        public void initValue(SpriteDraw tigSprite) {
            float[] position = tigSprite.getCPosition();
            // topY is the front sprite's top edge. bottomY lies a full height below its centre,
            // and it is the pivot used for rotation.
            topY = position[1] - tigSprite.getHeight() / 2f;
            bounds[0] = (int) (position[0] - tigSprite.getWidth() * 56f / 129f);
            bounds[1] = (int) (position[0] + tigSprite.getWidth() * 56f / 129f);
            centerX = (int) position[0];
            bottomY = (int) (position[1] + tigSprite.getHeight());

            // Half the distance between the bounds: a width of 258 gives bounds of plus or minus
            // 112 and a halfWidth of 112.
            halfWidth = bounds[1] - bounds[0];
            halfWidth = halfWidth / 2;
        }

        public final ArrayList<Integer> computeAngles(int num) {
            float width = halfWidth;
            float height = bottomY - topY;
            ArrayList<Integer> angles = new ArrayList<Integer>();
            float maxAngle;
            float incAngle;
            // maxAngle is minus 8/9 of atan(halfWidth / pivot height) in degrees. For halfWidth
            // 100 and a height of 300 this is about -16.4, and for 20 sprites incAngle is about
            // 1.02.
            maxAngle = -(float) (Math.atan(width / height) / Math.PI * 180) * 8 / 9;
            incAngle = -maxAngle / num * 10 / 8;
            float angle = 0f;
            for (int i = 0; i < num; i++) {
                angle = maxAngle + i * incAngle;
                // Each angle is inserted at index RandomUtil.nextInt(i + 1) rather than appended,
                // which mixes up which sprite receives which lower limit.
                angles.add(RandomUtil.nextInt(i + 1), (int) angle);
            }
            // Uses the last angle from the loop: -(-16.38 + 3.08) gives a swingRange of 13 in the
            // example above.
            swingRange = (int) -(maxAngle + angle);
            return angles;
        }

        public void restore() {
            shakeAngle = 10;
        }
    }

}
