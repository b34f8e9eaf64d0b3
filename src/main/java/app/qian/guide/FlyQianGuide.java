/*
 * Animates a fortune slip flying out and settling, then reports the end and later taps on it
 * through an ActionManager. init pulls the slip sprite and its number from the shared manager,
 * adds a vertical number label drawn over the slip, and sets the step size and stop height, so it
 * must run before update or touch handling. Each update call is one frame: first the rest of the
 * scene shifts right while the slip turns and rises to the left, then it drops to targetY, then it
 * is straightened, doubled in size and ACTION_FLYQIAN_END is sent.
 */
package app.qian.guide;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;

import com.velviria.almanac.almanac.R;

import action.ActionManager;
import sprite.BaseLayer;
import sprite.Draw;
import sprite.SpriteDraw;
import sprite.TextSprite;

/**
 * 飞签协助层<br>
 */
public class FlyQianGuide extends BaseLayer {
    /**
     * Frames left in the first phase, and also the phase flag: 0 starts the drop, and -8 marks the
     * finished state. It also divides the width share, so a 1080-wide layer gives 270 / 40 = 6.75
     * per step.
     */
    public int remainingSteps = 40;
    /**
     * 步长
     */
    public float stepSize;
    /**
     * 目标位置
     */
    public int targetY;
    /**
     * 签身
     */
    public SpriteDraw flySprite;
    /**
     * 签的文字
     */
    public TextSprite textSprite;
    /**
     * 提交动作
     */
    public ActionManager actionSender;

    @Override
    public void init() {
        super.init();

        // 从管理中拿到签的Sprite
        flySprite = (SpriteDraw) getManager().getDraw("flyQianSprite");
        // 获取签的支号
        int index = (int) getManager().getData("qian_index");
        // 创建签的文字
        textSprite = new TextSprite(toVerticalText(toChineseNumber(index)));
        textSprite.setTextSize(12);
        textSprite.setTextColor(Color.BLACK);
        // 计算出飞纸的停留位置(Y值)，飞纸的飞行路线：A->B->C
        float w = getManager().getLocalWidth() / 4;
        int marginY = getManager().getLocalHeight() * 4 / 10;
        // The stop height is 40% of the layer height, multiplied before dividing so integer math
        // keeps precision: 1920 * 4 / 10 = 768.
        targetY = marginY;
        stepSize = w / remainingSteps;

        // 设置文字的位置等同于签身的位置
        float[] center = flySprite.getCPosition();
        textSprite.setCPositionX(center[0]);
        textSprite.setCPositionY(center[1]);
        // 同步角度
        textSprite.setAngle(flySprite.getAngle());

        // 添加文字sprite到指定的位置
        int index2 = getManager().getDrawIndex(flySprite);
        getManager().addDraw(index2 + 1, textSprite);

        actionSender = new ActionManager(getManager());
    }

    @Override
    public void update() {
        if (remainingSteps == -8) {
            return;
        }
        if (remainingSteps > 0) {// A -> B
            // 平移签身和文字以外的所有Draw
            for (int index = 0; index < getManager().getDrawCount(); index++) {
                Draw draw = getManager().getDraw(index);
                if (flySprite != draw && textSprite != draw) {
                    draw.movePosition(stepSize, 0);
                }
            }
            // 签身与文字同步旋转和移动
            flySprite.rotateAngle(-15);
            flySprite.movePosition(-1.2f * stepSize, -stepSize);
            textSprite.rotateAngle(-15);
            textSprite.movePosition(-1.2f * stepSize, -stepSize);
            remainingSteps--;
        } else if (targetY > flySprite.getCPosition()[1]) {// B -> C
            flySprite.rotateAngle(-12);
            flySprite.movePosition(0, stepSize * 2);
            textSprite.rotateAngle(-12);
            textSprite.movePosition(0, stepSize * 2);
        } else {
            // 修正文字位置于角度
            flySprite.setAngle(0);
            textSprite.setAngle(0);
            flySprite.scaleSize(2, 2);
            textSprite.scaleSize(2, 2);
            // Set before sending so later update calls return at once and the end action goes out
            // only once.
            remainingSteps = -8;

            // 通知解签，处理事务去了。
            Bundle param = new Bundle();
            param.putString("name", "QianPopupGuide");
            actionSender.sendAction("ACTION_FLYQIAN_END", param);
        }
    }

    /**
     * 是否处于按压状态
     */
    public boolean touching = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit box in the slip's own coordinates is twice its width and centred on it: a
        // 40-wide slip spans -20 to 60, from top 0 to its full height.
        float // 起始位置
                left = -flySprite.getWidth() / 2.0f, top = 0,
                // 支持的宽度
                right = flySprite.getWidth() * 3.0f / 2.0f,
                // 支持的高度
                bottom = flySprite.getHeight();
        // 获取签体转换后的位置
        float[] position = new float[]{left, top, right, bottom};
        flySprite.getPositionWithPoint(position);
        // 判断是否按到指定区域
        RectF touchRange = new RectF(position[0], position[1], position[2], position[3]);
        if (touchRange.contains(event.getX(), event.getY())) {
            // 按压状态，抬起状态下才触发动作记录
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touching = true;
            } else if (MotionEvent.ACTION_UP == event.getAction() && touching) {
                Bundle param = new Bundle();
                param.putString("name", "QianPopupGuide");
                actionSender.sendAction("ACTION_ONTOUCH", param);
            }
            return true;
        } else {
            touching = false;
            return false;
        }
    }

    /**
     * 将签的支号转换为中文数字
     *
     * @param index 签的支号
     * @return 中文数字
     */
    public final String toChineseNumber(int index) {
        String result = "";
        // 中文数字与位名
        String[] zhDanwei = getManager().getContext().getResources().getStringArray(R.array.garratix_china_number);
        String[] zhFullData = getManager().getContext().getResources().getStringArray(R.array.garratix_china_wei);
        // 从个位起逐位处理，末尾连续的0不输出
        char[] numbers = (index + "").toCharArray();
        int zeroPosition = 0;
        for (int i = 0; i < numbers.length; i++) {
            // 非零位加上位名
            int sNumber = Integer.parseInt((numbers[numbers.length - i - 1] + ""));
            if (sNumber > 0) {
                result = (zhFullData[i] + result);
            }
            // 跳过末尾的0
            if (sNumber == 0 && zeroPosition == i) {
                zeroPosition++;
                continue;
            }

            result = (zhDanwei[sNumber] + result);
        }
        return result;
    }

    /**
     * 将文字变成竖向
     *
     * @param time 签号文字
     * @return 竖排字
     */
    public final String toVerticalText(String time) {
        String result = "";
        String timeText = String.format(getManager().getContext().getResources().getString(R.string.garratix_index_qian), time);
        char[] cNames = timeText.toCharArray();
        // The formatted label gets one newline between characters, so abc becomes a, b and c on
        // three lines with none after the last.
        for (int i = 0; i < cNames.length; i++) {
            result += cNames[i];
            if (i == cNames.length - 1) {
                // 最后一个字符后无需换行
                break;
            }
            result += ("\n");
        }
        return result;
    }
}
