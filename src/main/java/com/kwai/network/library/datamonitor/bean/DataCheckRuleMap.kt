package com.kwai.network.library.datamonitor.bean

/**
 * Rule maps by data type key.
 */
class DataCheckRuleMap : HashMap<String, CheckPointRuleMap>()
