/*
 * Base response shape carrying a status code, a content string and a message, plus key-name
 * constants for those three fields. Only status 1 counts as success. STATUS_ERROR (-50) is what
 * the copy constructor gives when it has no source.
 */
package app.model;

public class BaseData {

    public int status;
    public String content;
    public String msg;

    public static final String MSG = "msg";

    public static final String CONTENT = "content";
    public static final String STATUS = "status";
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = -50;

    public static final String ERROR_MESSAGE_EMPTY = "Empty Error";

    /**
     * 无参构造
     */
    public BaseData() {
    }

    /**
     * 是否成功的快捷方法
     * @return true 成功
     *          false 非成功
     */
    public boolean isSuccess() {
        // Any status other than 1 is failure, including 0 from the no-arg constructor and -50.
        return status == STATUS_SUCCESS;
    }

    /**
     * 拷贝构造
     * @param originBaseData 要被拷贝的对象
     */
    public BaseData(BaseData originBaseData) {
        // A null source yields error status and empty strings rather than null fields, so
        // isSuccess is false and the string getters return "".
        if (originBaseData == null) {
            //初始化
            this.status = STATUS_ERROR;
            this.content = "";
            this.msg = "";
        } else {
            this.status = originBaseData.status;
            // The references are copied as they are, so both objects share the same String
            // instances.
            this.content = originBaseData.content;
            this.msg = originBaseData.msg;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseData{" +
                "status=" + status +
                ", content='" + content + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
