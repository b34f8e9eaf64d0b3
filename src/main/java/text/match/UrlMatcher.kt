/*
 * Finds character ranges in a text, each stored as a "start,end" string with an exclusive end. The
 * ranges cover either the occurrences of a given string or http/https links. Both public methods
 * clear and refill one shared ranges list and return that same list object, so a later call
 * changes what an earlier caller holds. The finders recurse on the text left after each match and
 * turn relative positions into absolute ones using the end of the last recorded range.
 */
package text.match

object UrlMatcher {
    private var ranges = ArrayList<String>()
    private var remainingText = ""
   /**
    * The first match's position is taken as absolute, so tempText should be the whole text on
    * entry.
    */
   fun getMatchStrArray(matchStr: String?,matchEverySameStr: Boolean,tempText: String,text: String): ArrayList<String>{
       ranges.clear()
       findMatches(matchStr, matchEverySameStr,tempText,text)
       remainingText = ""
       return ranges
   }
    private fun findMatches(matchStr: String?, matchEverySameStr: Boolean,tempText: String,text: String) {
        if (matchStr != null) {
            if (matchEverySameStr.not()){
                //只遍历一次
                var index = text.indexOf(matchStr)
                val endIndex = index + matchStr.length
                ranges.add("$index,$endIndex")
            }else{
                // Example: with text and tempText both "abab" and matchStr "ab", the match at 0
                // gives "0,2". The remaining "ab" then gives 0+2, so "2,4". The remaining "" stops
                // the recursion.
                if (tempText.indexOf(matchStr)==-1)return

                //找到下标
                var index = tempText.indexOf(matchStr)
                if (ranges.size!=0){
                    val endIndex = ranges[ranges.size - 1]
                    index+=endIndex.split(",")[1].toInt()
                }
                //末尾下标
                val endIndex = index + matchStr.length
                if (endIndex>text.length) {
                    remainingText = ""
                } else {

                    remainingText = text.substring(endIndex, text.length)
                }
                val rangeStr = "$index,$endIndex"
                ranges.add(rangeStr)
                findMatches(matchStr, matchEverySameStr, remainingText,text)

            }

        }
    }

    fun getUrlArray(text: String): ArrayList<String>{
        ranges.clear()
        collectUrls(text)
        return ranges
    }



    /**
     * 记录文本中每个链接的起止位置
     *
     * @param text
     */
    private fun collectUrls(text: String?) {
        if (text==null || text.isEmpty())return
        if (text.indexOf("https://")==-1 && text.indexOf("http://")==-1) {

            return
        }

        var startIndex = text.indexOf("https://")
        val httpIndex = text.indexOf("http://")
        if (startIndex == -1 || (httpIndex != -1 && httpIndex < startIndex)) {
            startIndex = httpIndex
        }

        val code = text.length
        var endIndex= -1
        for (i in 0..code) {
            endIndex=startIndex+i
            if (endIndex== text.length) {
                endIndex = text.length
                break
            }
            //遇到汉字结束
            val c: String = text[endIndex].toString()
            if (c.matches("[\\u4E00-\\u9FA5]+".toRegex())) {
                break
            }
            //遇到空格结束
            if (endIndex+1<text.length) {
                val c2: String = text[endIndex+1].toString()
                if (c2==" ") {
                    endIndex += 1
                    break
                }
            }

        }

        remainingText = text.substring(endIndex)

        if (ranges.size!=0) {

            //往前推  起始位置要加之前记录的位置 结束位置就是结束位置相加
            val endIndex2 = ranges[ranges.size - 1]
            val startIndex2 = endIndex2.split(",")[0].toInt()
            val endIndex3 = endIndex2.split(",")[1].toInt()
            ranges.add("${startIndex+endIndex3},${endIndex+endIndex3}")
        }else{
            ranges.add("$startIndex,$endIndex")
        }
        if (remainingText.indexOf("https://") != -1 || remainingText.indexOf("http://") != -1) {
            collectUrls(remainingText)
        }

    }


}
