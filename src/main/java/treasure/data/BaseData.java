/*
 * Holds the status, message and body of a server reply, with status 1 meaning success. The copy
 * constructor turns a null source into an error result with empty text, so the caller gets a
 * filled BaseData either way.
 */
package treasure.data;

public class BaseData {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = -50;
    public int status;
    public String content;
    public String msg;


    public BaseData() {

    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A BaseData made with the no-argument constructor starts at status 0, which does not count as
     * success until a status is set.
     */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BaseData{" +
                "status=" + status +
                ", content='" + content + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    public BaseData(BaseData baseData) {
        if (null == baseData) {
            status = STATUS_ERROR;
            content = "";
            msg = "";
        }else{
            status = baseData.status;
            content = baseData.content;
            msg = baseData.msg;
        }
    }
}
