/*
 * Generic callback that receives values through onCallBack and a separate end signal through
 * onFinish.
 */
package callback2;

public interface Callback2<T> {

	void onCallBack(T t);

	void onFinish();
}
