/*
 * Turns a pay point into the list of PayParams.Products to charge for. It picks a recipe by
 * comparing the point's cli_key against the key fields in a fixed order. The small builders make a
 * year product, a year-plus-month product, an id-only product, or a run of consecutive lunar
 * months starting at today's lunar month from Lunar.getInstance(). getCouponRule follows the same
 * key-matching order to pick a rule string, and hotYear anchors the multi-year bundles.
 */
package fate

import app.almanac.util3.getSimpleLunarMonth
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.quatator.bean.BzPayPointData

object BzPayProducts {

    /**
     * Pay-point keys matched against BzPayPointData.cli_key. Both lookups below test them top to
     * bottom and the first equal key wins, so a key equal to more than one field takes the earlier
     * branch.
     */
    val BZ_PAY_TYPE_CUS_HLJY_1 = ""
    val BZ_PAY_TYPE_CUS_GRSY_1 = ""
    val BZ_PAY_TYPE_CUS_GRCY_1 = ""
    val BZ_PAY_TYPE_CUS_GRYS_1 = ""
    val BZ_PAY_TYPE_CUS_DY_80N_1 = ""
    val BZ_PAY_TYPE_CUS_LNYS_1 = ""
    val BZ_PAY_TYPE_CUS_MYYC_1 = ""
    val BZ_PAY_TYPE_CUS_WL6Y_1 = ""
    val BZ_PAY_TYPE_CUS_QNYY_1 = ""
    val BZ_PAY_TYPE_CUS_NY_DY_1 = ""
    val BZ_PAY_TYPE_CUS_NY_12Y_1 = ""
    val BZ_PAY_TYPE_CUS_LNYS_WL12_1 = ""
    val BZ_PAY_TYPE_CUS_DY_10N_1 = ""
    val BZ_PAY_TYPE_CUS_QPGJ_1 = ""


    /**
     * Read from OnlineDataManager once, when the object is first used, and kept as a val for the
     * life of the process; later config changes are not seen.
     */
    val hotYear: Int = OnlineDataManager.getIntValue("", "")

    /**
     * Builds a product whose single parameter is the year followed by the month text, e.g. year
     * 2024 and month 11 give "202411". If either value is null, the parameters object is left
     * empty.
     */
    private fun buildMonthProduct(year: Int?, month: Int?): PayParams.Products {
        val parameters = JsonObject()
        val monthText = month?.let {
            if (it >= 10) it else "$it"
        }
        if (year != null && monthText != null) {
            parameters.addProperty("", "${year}${monthText}")
        }

        val products = PayParams.Products()
        products.id = ""
        products.parameters = parameters
        return products
    }

    /**
     * There is no null check: a null year goes through Kotlin's toString and is stored as "null".
     */
    private fun buildYearProduct(year: Int?): PayParams.Products {
        val products = PayParams.Products()
        products.id = ""
        val parameters = JsonObject()
        parameters.addProperty("", year.toString())
        products.parameters = parameters
        return products
    }

    /**
     * Returns monthSize products for consecutive lunar months, starting at the current simple
     * lunar month and rolling into later lunar years. Months are treated as 1-based: starting at
     * 11 with size 3, monInt runs 11, 12, 13, giving months 11, 12, 1 and year offsets 0, 0, 1
     * from (monInt-1)/12.
     */
    private fun buildLunarMonthProducts(monthSize: Int): ArrayList<PayParams.Products> {
        val result = arrayListOf<PayParams.Products>()
        val lunar = Lunar.getInstance()
        val lunarMonth = lunar.lunarMonth
        val simpleLunarMonth = lunar.getSimpleLunarMonth()
        for (i in 0 until monthSize) {
            val monInt = simpleLunarMonth+i
            val month = if ((monInt % 12) == 0) 12 else (monInt % 12)
            val year = lunar.lunarYear + ((monInt-1)/12)
            result.add(buildMonthProduct(year, month))
        }
        return result
    }

    private fun buildIdProduct(id: String): PayParams.Products {
        val products = PayParams.Products()
        products.id = id
        return products
    }

    /**
     * Returns the rule for the first key equal to cli_key, or the final default when none match.
     */
    fun getCouponRule(pointData: BzPayPointData): String? {
        if (pointData.cli_key == BZ_PAY_TYPE_CUS_LNYS_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_MYYC_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_QPGJ_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_DY_80N_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_HLJY_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_GRSY_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_GRCY_1)
            return ""

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_GRYS_1)
            return ""

        return ""
    }

    /**
     * Each branch is tried in order and returns as soon as cli_key matches. lunarYear and
     * lunarMonth are used only by branches that take a caller-chosen year or month; the others
     * read the current date from Lunar.
     */
    fun getProductList(pointData: BzPayPointData, lunarYear: Int? = null, lunarMonth: Int? = null): ArrayList<PayParams.Products> {
        val result = arrayListOf<PayParams.Products>()
        if (pointData.cli_key == BZ_PAY_TYPE_CUS_LNYS_1) {
            result.add(buildYearProduct(lunarYear))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_MYYC_1) {
            result.add(buildMonthProduct(lunarYear, lunarMonth))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_WL6Y_1) {
            result.addAll(buildLunarMonthProducts(6))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_QNYY_1) {
            result.addAll(buildLunarMonthProducts(12))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_NY_DY_1) {
            result.add(buildYearProduct(lunarYear))
            val lunar = Lunar.getInstance()
            result.add(buildMonthProduct(lunar.lunarYear, lunar.getSimpleLunarMonth()))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_LNYS_WL12_1) {
            // For this bundle, a lunarYear of 2023 is replaced by 2024; every other value, null
            // included, passes through.
            if (lunarYear == 2023) {
                result.add(buildYearProduct(2024))
            } else {
                result.add(buildYearProduct(lunarYear))
            }
            result.addAll(buildLunarMonthProducts(12))
            return result
        }

        // Unlike the rolling lunar-month bundles, this adds months 1 to 12 of the current lunar
        // year, whatever today's month is.
        if (pointData.cli_key == BZ_PAY_TYPE_CUS_NY_12Y_1) {
            result.add(buildYearProduct(lunarYear))
            val lunar = Lunar.getInstance()
            for (i in 1..12) {
                result.add(buildMonthProduct(lunar.lunarYear, i))
            }
            return result
        }

        // Yields 23 products: one id product, twelve rolling lunar months, then ten yearly
        // products from hotYear upward (hotYear 2024 gives 2024 through 2033).
        if (pointData.cli_key == BZ_PAY_TYPE_CUS_DY_10N_1) {
            result.add(buildIdProduct(""))

            result.addAll(buildLunarMonthProducts(12))
            val lunar = Lunar.getInstance()
            for (i in 0 until 10) {
                result.add(buildYearProduct(hotYear + i))
            }
            return result
        }

        // Yields 21 products: eight id products, twelve rolling lunar months and one year product
        // for hotYear.
        if (pointData.cli_key == BZ_PAY_TYPE_CUS_QPGJ_1) {
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.addAll(buildLunarMonthProducts(12))
            result.add(buildYearProduct(hotYear))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_DY_80N_1) {
            result.add(buildIdProduct(""))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_HLJY_1) {
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))
            result.add(buildIdProduct(""))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_GRSY_1) {
            result.add(buildIdProduct(""))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_GRCY_1) {
            result.add(buildIdProduct(""))

            return result
        }

        if (pointData.cli_key == BZ_PAY_TYPE_CUS_GRYS_1) {
            result.add(buildIdProduct(""))

            return result
        }

        // Fallback for keys with no fixed recipe: one id product per entry in multiple_products,
        // or an empty list when that field is null.
        pointData.multiple_products?.forEach {
            result.add(buildIdProduct(it))
        }
        return result
    }

}
