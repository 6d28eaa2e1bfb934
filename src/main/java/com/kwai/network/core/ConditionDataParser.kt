package com.kwai.network.core

import com.kwai.network.library.datamonitor.bean.CheckPointRuleMap
import org.json.JSONObject
import kotlin.math.max

class ConditionDataParser(
    val listener: ((String, JSONObject?, JSONObject) -> Unit)?,
    val ruleMaps: HashMap<String, CheckPointRuleMap>?
) {

    /**
     * Runs every checkpoint rule against one data object and merges the matches into one JSON
     * object keyed by rule key. Null data gives an empty object.
     */
    fun parseObject(
        data: Any?,
        ruleMap: CheckPointRuleMap,
        requiredKeyObject: JSONObject?
    ): JSONObject {
        if (data == null) {
            return JSONObject()
        }
        val retList = mutableListOf<JSONObject?>()
        ruleMap.rules?.forEach { (key, checkPointRule) ->
            var requiredKeysMap = requiredKeyObject

            //先判断是否使用脚本解析出的requiredKeyObject
            if (ruleMap.script.isNotEmpty()) {
                val scriptValue = ScriptRunner(data, null, null).run(ruleMap.script)
                val pureScriptValue = scriptValue.value.apply {
                    remove("script")
                }
                JsonMerger.merge(pureScriptValue, requiredKeyObject)
                requiredKeysMap = pureScriptValue
            }

            AppLog.i(
                "ConditionDataParser",
                "start verify:$data, script:${checkPointRule.script}"
            )
            var shouldNotRun = false

            // nextFloat is in [0, 1), so probability 1.0 always runs the rule and a probability at
            // or below 0 practically never does.
            if (Sampler.random.nextFloat() > checkPointRule.probability) {
                AppLog.i("ConditionDataParser", "$key not hit data monitor")
                shouldNotRun = true
            } else {
                checkPointRule.versionRule?.let {
                    val appVersion = ""
                    if (compareVersion(
                            appVersion, it.minVersion
                        ) < 0) {
                        AppLog.i("ConditionDataParser", "$key not in version control")
                        shouldNotRun = true
                    } else if (compareVersion(it.maxVersion, appVersion) < 0) {
                        AppLog.i("ConditionDataParser", "$key not in version control")
                        shouldNotRun = true
                    }
                }
            }

            val retObject = if (!shouldNotRun) {
                val startTime = System.currentTimeMillis()
                val scriptRun = ScriptRunner(data, ruleMaps, listener)
                val scriptValue = scriptRun.run(checkPointRule.script)
                if (scriptValue !is ScriptResult.Failure && !checkPointRule.inverted) {
                    // A match yields {key: {"use_time": ms, "script_value": value}}; skipped or
                    // failed rules add null, which the fold below ignores.
                    JSONObject().apply {
                        put(key, JSONObject().apply {
                            put("use_time", "${System.currentTimeMillis() - startTime}")
                            put("script_value", scriptValue.value)
                            AppLog.i("ConditionDataParser", "end verify Match:${this}")
                            listener?.invoke(key, requiredKeysMap, this)
                        })
                    }
                } else {
                    AppLog.i("ConditionDataParser", "end verify MisMatch")
                    null
                }
            } else {
                null
            }
            retList.add(retObject)
        }
        AppLog.i("ConditionDataParser", "start mergeResult")
        val mergeResult = retList.fold(JSONObject()) { retObj, obj ->
            obj?.let { recObj ->
                JsonMerger.merge(retObj, recObj)
            }
            retObj
        }
        AppLog.i("ConditionDataParser", "end mergeResult :${mergeResult}")
        return mergeResult
    }

    /**
     * Missing parts count as 0, so "1.2" equals "1.2.0" and "1.10" is greater than "1.9". An empty
     * version on either side returns 1.
     */
    fun compareVersion(version1: String, version2: String): Int {
        if (version1.isEmpty() || version2.isEmpty()) {
            return 1
        }
        val versionArr1 = version1.split(".")
        val versionArr2 = version2.split(".")
        val maxSize = max(versionArr1.size, versionArr2.size)
        for (i in 0 until maxSize) {
            val num1 = if (i < versionArr1.size) SdkHolder.parseIntSafely(versionArr1[i]) else 0
            val num2 = if (i < versionArr2.size) SdkHolder.parseIntSafely(versionArr2[i]) else 0
            if (num1 != num2) {
                return if (num1 > num2) {
                    1
                } else {
                    -1
                }
            }
        }
        return 0
    }

    /**
     * Keys use the list index, so empty or null results leave gaps, e.g. only "Object0" and
     * "Object2".
     */
    fun packResults(jsonObjectList: List<JSONObject?>): JSONObject {
        val packed = JSONObject()
        jsonObjectList.forEachIndexed { index, objectData ->
            objectData?.let {
                if (objectData.length() != 0) {
                    packed.put("Object$index", objectData)
                }
            }
        }
        return packed
    }

    fun parse(
        data: Any?,
        ruleMap: CheckPointRuleMap,
        requiredKeys: JSONObject? = null
    ): JSONObject {
        return when (data) {
            is Collection<*> -> {
                val list = mutableListOf<JSONObject>()
                data.iterator().forEach { obj ->
                    AppLog.i("ConditionDataParser", "start parseDataObject data:${obj}")
                    list.add(parseObject(obj, ruleMap, requiredKeys))
                    AppLog.i("ConditionDataParser", "end parseDataObject data:${obj}")
                }
                packResults(list)
            }

            null -> JSONObject()
            else -> parseObject(data, ruleMap, requiredKeys)
        }
    }
}
