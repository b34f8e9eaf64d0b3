/*
 * Builds a chart of twelve palaces with a major star only in 夫妻, plus one daily horoscope whose
 * mutagen list is the test's input. It runs ElreVanReadings.fill with the dailyYunCheng filter and
 * the word file, then reads back the 感情 row. Changing only the last mutagen, from 廉贞 to the
 * palace's own star 太阳, moves the score from 68 吉 to 56 平.
 */
package loopback

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The day's 感情 score is read in the day's 夫妻 palace: its star taking the day's 化忌 lowers it a band.
 */
class ElreVanReadingsTest {

    /**
     * Walks up from the working directory through its parents to the first one that holds
     * stubs/loopback/elrevan.json, so the file is found from any module directory. first throws if
     * no such directory exists.
     */
    private val words = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
        .map { File(it, "stubs/loopback/elrevan.json") }.first { it.isFile }
    /**
     * The palace names, in the order used for both the palaces and the daily palaceNames list.
     */
    private val names = listOf("命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "仆役", "官禄", "田宅", "福德", "父母")

    /** A chart whose 夫妻 holds 太阳 (庙), and a day whose 四化 are mutagens; the answer's 感情 row. */
    private fun love(mutagens: String): JsonObject {
        // Palace i takes the i-th character of the string that starts at 寅, so 命宫 sits on 寅 and
        // 夫妻, index 2, sits on 辰.
        val palaces = names.mapIndexed { i, name ->
            val major = if (name == "夫妻") """{"name": "太阳", "type": "major", "brightness": "庙", "mutagen": ""}""" else ""
            """{"name": "$name", "heavenlyStem": "甲", "earthlyBranch": "${"寅卯辰巳午未申酉戌亥子丑"[i]}",
               "isBodyPalace": false, "majorStars": [$major], "minorStars": []}"""
        }
        // Twelve empty daily star lists, one per palace, so the mutagens are the only daily input
        // that varies between calls.
        val daily = """{"palaceNames": [${names.joinToString { "\"$it\"" }}], "stars": [${List(12) { "[]" }.joinToString()}],
            "mutagen": [$mutagens]}"""
        val iztro = JsonParser.parseString(
            """{"astrolabe": {"palaces": [${palaces.joinToString()}]}, "horoscopes": [{"solarDate": "2026-12-18", "daily": $daily}]}"""
        ).asJsonObject
        val data = JsonObject()
        // fill writes its result into data, which is then read back under dailyYunCheng.
        ElreVanReadings.fill(data, iztro, mapOf("filter" to "dailyYunCheng"), words)
        return data.getAsJsonObject("dailyYunCheng").getAsJsonArray("seft_info")
            .map { it.asJsonObject }.first { it.get("titleText").asString == "感情" }
    }

    @Test
    fun theDaysHuaJiOnTheLovePalacesStarLowersItsScoreABand() {
        val plain = love(""""天同", "天机", "文昌", "廉贞"""")
        assertEquals(68, plain.get("luckyValue").asInt)
        assertEquals("吉", plain.get("luckyText").asString)
        val ji = love(""""天同", "天机", "文昌", "太阳"""")
        assertEquals(56, ji.get("luckyValue").asInt)
        assertEquals("平", ji.get("luckyText").asString)
    }
}
