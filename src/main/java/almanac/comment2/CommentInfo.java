/*
 * Plain mutable holder for one comment's avatar, nickname, content and creation time. It is filled
 * either all at once through the four-argument constructor or field by field through the setters.
 */
package almanac.comment2;

public class CommentInfo {
    private String avatar;
    private String nickname;
    private String content;
    private long createdAt;
    /**
     * Leaves every string null and createdAt at 0 until the setters run.
     */
    public CommentInfo() {
    }

    public CommentInfo(String avatar, String nickname, String content, long createdAt) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
        this.createdAt = createdAt;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
