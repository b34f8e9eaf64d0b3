/*
 * Installs a new QianShakeGuide as child guide 0 once the base scene setup has run.
 */
package app.qian.guide;

import draw.DrawScene;

public class QianGuideScene extends DrawScene {
    @Override
    public void onCreate() {
        super.onCreate();
        QianShakeGuide qianShakeGuide = new QianShakeGuide();
        setChildGuide(0, qianShakeGuide);
    }
}
