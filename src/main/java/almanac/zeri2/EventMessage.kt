package almanac.zeri2

/**
 * 择日的事件：收到它的择日结果页重新绑定列表（收藏状态等随之刷新）
 */
class EventMessage
