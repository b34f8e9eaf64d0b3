/*
 * Callback contract with two hooks that create an up and a down animation.
 */
package animation;

public interface AnimationListener {
    public void creatUpAnimation();
    public void creatDownAnimation();
}
