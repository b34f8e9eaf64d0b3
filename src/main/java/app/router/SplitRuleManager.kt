package app.router

import android.content.ComponentName
import android.content.Context
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule

class SplitRuleManager(private val context: Context, private val ruleController: RuleController) {

    /**
     * 将 primaryClazz 和 secondActivity 组合起来在一个split展示，splitRatio主分屏比例
     */
    fun addSplitPairRule(
        primaryClazz: Class<*>?,
        secondActivity: Class<*>?,
        splitRatio: Float
    ) {
        // Each call adds one rule, and repeated calls add more rules. splitRatio is the primary
        // container's share: 0.4f gives primary 40% and secondary 60%. SplitType.ratio only
        // accepts values strictly between 0 and 1.
        val filterSet = HashSet<SplitPairFilter>()
        // Both classes must be non-null, because !! throws NullPointerException otherwise.
        val primaryActivityName = ComponentName(context, primaryClazz!!)
        val secondActivityName = ComponentName(context, secondActivity!!)
        val splitPairFilter = SplitPairFilter(
            primaryActivityName,
            secondActivityName,
            null // we don't want to check the intent action, so pass in a null action string.
        )
        filterSet.add(splitPairFilter)

        /*
         * Next we declare the proportion of the task's container that the primary container
         * should occupy.
         */
        val splitAttributes = SplitAttributes.Builder()
            .setSplitType(SplitAttributes.SplitType.ratio(splitRatio))
            .build()

        // Now we can create a rule to apply the filter along with the split attributes.
        val splitPairRule = SplitPairRule.Builder(filterSet)
            .setDefaultSplitAttributes(splitAttributes) // Apply our split attributes
            .build()

        // Finally we add the rule to the RuleController.
        ruleController.addRule(splitPairRule)
    }
}
