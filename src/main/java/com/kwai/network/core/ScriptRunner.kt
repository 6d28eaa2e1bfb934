package com.kwai.network.core

import com.kwai.network.library.datamonitor.bean.CheckPointRuleMap
import org.json.JSONObject

sealed class ScriptResult(val value: JSONObject) {
    class Success(value: JSONObject) : ScriptResult(value)
    class Failure(value: JSONObject) : ScriptResult(value)
}

class ScriptRunner(
    val data: Any?,
    val ruleMaps: HashMap<String, CheckPointRuleMap>?,
    val listener: ((String, JSONObject?, JSONObject) -> Unit)?
) {
    /**
     * The script is a dot path resolved in the data. The value holds "script" and the path with
     * what it resolved to; a null or false value, or a missing key, is a [ScriptResult.Failure].
     */
    fun run(script: String): ScriptResult {
        val resolved = try {
            JsonPathResolver.resolvePath(data, script)
        } catch (e: Exception) {
            // Any failure while resolving counts as nothing found, so a bad path gives Failure
            // instead of throwing.
            null
        }
        // For "a.b" resolving to 3 this is {"script":"a.b","a.b":3}; a null result leaves the
        // second key out.
        val value = JSONObject().put("script", script).put(script, resolved)
        // Only Boolean false fails; 0 or an empty string still count as Success.
        return if (resolved == null || resolved == false) {
            ScriptResult.Failure(value)
        } else {
            ScriptResult.Success(value)
        }
    }
}
