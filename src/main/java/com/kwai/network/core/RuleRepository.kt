package com.kwai.network.core

import com.kwai.network.library.datamonitor.bean.DataCheckRuleMap

/**
 * Holds the data check rules; empty until rules are put in.
 */
class RuleRepository private constructor() {
    private var ruleMap = DataCheckRuleMap()

    fun getRuleMap(): DataCheckRuleMap = ruleMap

    fun setRuleMap(ruleMap: DataCheckRuleMap) {
        this.ruleMap = ruleMap
    }

    /**
     * One shared repository; setRuleMap replaces the whole map instead of merging.
     */
    companion object {
        val instance = RuleRepository()
    }
}
