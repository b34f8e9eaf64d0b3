package lib.base.pay.billing;

/**
 * Result of an in-app billing operation, made from the response code and its message; the message
 * is what IabException reports.
 */
public class IabResult {
    private final String mMessage;

    public IabResult(int response, String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
