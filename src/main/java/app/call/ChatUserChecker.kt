package app.call

/**
 * @desc 检查被呼叫的人 是否可呼叫的条件
 */
interface ChatUserChecker {

    /**
     * Returns true when the user with this id may be called.
     */
    fun isChatUserCheck(userId: String): Boolean

}
