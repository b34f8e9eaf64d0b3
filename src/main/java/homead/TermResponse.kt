package homead

/**
 * 节气详情接口的数据
 *
 * @param term 节气信息，没有时为 null
 */
data class TermResponse(val term: TermInfo?)
