package dade;

/**
 * 宿主的支付入口：打德符咒的计费点由宿主的支付页面完成（PayHelper 调用它的 pay）
 */
public interface DadePayClickListener {
}
