package com.kwai.network.library.datamonitor.bean

/**
 * The checkpoint rules of one data type, keyed by rule key. A non-empty [script] is run first and
 * its result joins the required keys handed to the listener.
 */
class CheckPointRuleMap(var rules: Map<String, CheckPointRule>? = null, var script: String = "")

/**
 * One rule; probability defaults to 1 and versionRule to none.
 */
class CheckPointRule(
    var script: String = "",
    var probability: Float = 1f,
    var versionRule: VersionRule? = null,
    var inverted: Boolean = false
)

class VersionRule(var minVersion: String = "", var maxVersion: String = "")
