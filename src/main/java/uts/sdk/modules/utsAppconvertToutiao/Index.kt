/*
 * Bridges script calls to SDK classes that are reached only through Java reflection, so nothing
 * here refers to those classes at compile time. Each public entry point checks its options, finds
 * a class, object or method by name and parameter count, invokes it, and reports the outcome
 * through ok or fail. Those two build a detail object and pass it to callbackSuccessComplete or
 * callbackFailComplete. These find the success, fail and complete callbacks on whichever option
 * type was passed. The ByJs variants turn plain-object options into typed options before
 * delegating, and createInstance hands its first failure to init through two module-level
 * variables.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.*

import java.lang.reflect.Method

// options may be any of the option types or a plain UTSJSONObject, so each type is tried in turn
fun callbackSuccessComplete(options: Any?, res: UTSJSONObject): Unit {
    // With null options no callback can be found, so nothing runs; every entry point that calls
    // fail with null options depends on this.
    if (options == null) return
    // A cast to the wrong type throws ClassCastException, which is caught, so the chain stops at
    // the first type that both matches and has a non-null success. For SimpleOptions, the
    // InitOptions cast fails and the SimpleOptions cast supplies the callback.
    var successFn: ((res: Any) -> Unit)? = null
    try {
        successFn = (options as InitOptions).success
    }
    catch (e: Throwable) {}
    if (successFn == null) {
        try {
            successFn = (options as SimpleOptions).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        try {
            successFn = (options as RegisterEventOptions).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        try {
            successFn = (options as LoginEventOptions).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        try {
            successFn = (options as PurchaseEventOptions).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        try {
            successFn = (options as EventV3Options).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        try {
            successFn = (options as HumeChannelOptions).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        try {
            successFn = (options as HumeVersionOptions).success
        }
        catch (e: Throwable) {}
    }
    if (successFn == null) {
        // Plain objects are read by key; a missing key or a value that is not a function leaves
        // successFn null, so success is skipped.
        try {
            successFn = (options as UTSJSONObject).get("success") as ((res: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    // Exceptions thrown by success are swallowed so that complete, looked up separately below,
    // still runs with the same res.
    if (successFn != null) {
        try {
            successFn.invoke(res)
        }
        catch (e: Throwable) {}
    }
    // complete is resolved through its own chain, so it runs even when no success callback was
    // found.
    var completeFn: ((res: Any) -> Unit)? = null
    try {
        completeFn = (options as InitOptions).complete
    }
    catch (e: Throwable) {}
    if (completeFn == null) {
        try {
            completeFn = (options as SimpleOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as RegisterEventOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as LoginEventOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as PurchaseEventOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as EventV3Options).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as HumeChannelOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as HumeVersionOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as UTSJSONObject).get("complete") as ((res: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (completeFn != null) {
        try {
            completeFn.invoke(res)
        }
        catch (e: Throwable) {}
    }
}

// options may be any of the option types or a plain UTSJSONObject, so each type is tried in turn
fun callbackFailComplete(options: Any?, err: UTSJSONObject): Unit {
    if (options == null) return
    // Same type chain as in callbackSuccessComplete, here for the fail callback.
    var failFn: ((err: Any) -> Unit)? = null
    try {
        failFn = (options as InitOptions).fail as ((err: Any) -> Unit)?
    }
    catch (e: Throwable) {}
    if (failFn == null) {
        try {
            failFn = (options as SimpleOptions).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as RegisterEventOptions).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as LoginEventOptions).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as PurchaseEventOptions).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as EventV3Options).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as HumeChannelOptions).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as HumeVersionOptions).fail as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (failFn == null) {
        try {
            failFn = (options as UTSJSONObject).get("fail") as ((err: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    // fail receives a ConvertFail built from the detail. An exception thrown by the fail callback
    // is swallowed, so complete still runs.
    if (failFn != null) {
        try {
            // If errSubject, errCode or errMsg is missing or of another type, the cast throws,
            // fail is skipped, and complete still receives the detail.
            failFn.invoke(ConvertFail(err.get("errSubject") as String, err.get("errCode") as Number, err.get("errMsg") as String))
        }
        catch (e: Throwable) {}
    }
    var completeFn: ((res: Any) -> Unit)? = null
    try {
        completeFn = (options as InitOptions).complete
    }
    catch (e: Throwable) {}
    if (completeFn == null) {
        try {
            completeFn = (options as SimpleOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as RegisterEventOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as LoginEventOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as PurchaseEventOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as EventV3Options).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as HumeChannelOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as HumeVersionOptions).complete
        }
        catch (e: Throwable) {}
    }
    if (completeFn == null) {
        try {
            completeFn = (options as UTSJSONObject).get("complete") as ((res: Any) -> Unit)?
        }
        catch (e: Throwable) {}
    }
    if (completeFn != null) {
        try {
            // complete receives the whole detail that fail's ConvertFail was built from.
            completeFn.invoke(err)
        }
        catch (e: Throwable) {}
    }
}

/**
 * Builds the detail that both fail and complete see; errSubject names the entry point, so one
 * shared callback can tell operations apart.
 */
fun fail(options: Any?, errCode: Number, errMsg: String, errSubject: String): Unit {
    val detail = UTSJSONObject()
    detail.set("platform", "android")
    detail.set("errCode", errCode)
    detail.set("errMsg", errMsg)
    detail.set("errSubject", errSubject)
    callbackFailComplete(options, detail)
}

/**
 * Success counterpart of fail: errCode is 0 and errMsg is "ok", and the detail goes to success and
 * then complete.
 */
fun ok(options: Any?, errSubject: String): Unit {
    val detail = UTSJSONObject()
    detail.set("platform", "android")
    detail.set("errCode", 0)
    detail.set("errMsg", "ok")
    detail.set("errSubject", errSubject)
    callbackSuccessComplete(options, detail)
}

/**
 * Set by createInstance to the first class name that failed during its latest call; init reads it
 * only after createInstance has returned null.
 */
var lastCreateInstanceClassName: String? = null

/**
 * Text of that first failure, cut to 160 characters, and reset on each createInstance call like
 * the name above.
 */
var lastCreateInstanceError: String? = null

/**
 * Returns a new instance of the first class in classNames that loads and has an accessible
 * no-argument constructor, or null when none does. Example: with three names where the first two
 * fail and the third loads, the third is instantiated while both globals still describe the first
 * failure.
 */
fun createInstance(classNames: UTSArray<String>): Any? {
    // Cleared before the loop so that values from an earlier call never appear in this call's
    // report.
    lastCreateInstanceError = null
    lastCreateInstanceClassName = null
    var i: Number = 0
    while (i < classNames.size) {
        try {
            return Class.forName(classNames[i]).newInstance()
        }
        catch (e: Throwable) {
            // Only the first failure is kept; later failures in the same call never overwrite it.
            if (lastCreateInstanceClassName == null) {
                lastCreateInstanceClassName = classNames[i]
            }
            if (lastCreateInstanceError == null) {
                val msg = e.toString()
                lastCreateInstanceError = try {
                    // A 300-character message keeps only characters 0 to 159.
                    if (msg.length > 160) msg.substring(0, 160) else msg
                }
                catch (e2: Throwable) {
                    msg
                }
            }
        }
        i++
    }
    return null
}

/**
 * Reads the static INSTANCE field that a Kotlin object declaration exposes; a missing class or
 * field throws, and each caller's outer catch turns that into a 9001004 failure.
 */
fun getKotlinObjectInstance(className: String): Any {
    val javaClass = Class.forName(className)
    val field = javaClass.getField("INSTANCE")
    return field.get(null)
}

/**
 * Matches only on name and parameter count among public methods, inherited ones included;
 * parameter types are not compared. Java does not define the order getMethods returns, so among
 * overloads with the same count whichever comes first is chosen.
 */
fun findMethod(target: Any, name: String, paramCount: Number): Method? {
    val methods = target.javaClass.getMethods()
    var i: Number = 0
    while (i < methods.size) {
        val m = methods[i.toInt()]
        if (m.getName() == name && numberEquals(m.getParameterTypes().size, paramCount)) return m
        i++
    }
    return null
}

/**
 * Searches public methods first, then the methods the class itself declares, which may be
 * non-public and are made accessible. The static modifier is not checked. Any error, including a
 * class that cannot be loaded, yields null, so callers can try several class names in a row.
 */
fun findStaticMethodByName(className: String, methodName: String, paramCount: Number): Method? {
    return try {
        val javaClass = Class.forName(className)
        val methods = javaClass.getMethods()
        var i: Number = 0
        while (i < methods.size) {
            val m = methods[i.toInt()]
            if (m.getName() == methodName && numberEquals(m.getParameterTypes().size, paramCount)) {
                return m
            }
            i++
        }
        val dm = javaClass.getDeclaredMethods()
        var j: Number = 0
        while (j < dm.size) {
            val m = dm[j.toInt()]
            if (m.getName() == methodName && numberEquals(m.getParameterTypes().size, paramCount)) {
                try {
                    // A failure to make the method accessible is ignored here; the later invoke is
                    // where an access problem would then surface.
                    m.setAccessible(true)
                }
                catch (e: Throwable) {}
                return m
            }
            j++
        }
        null
    }
    catch (e: Throwable) {
        null
    }
}

/**
 * Checks run in a fixed order and stop at the first problem: null options, privacy flag, mode, app
 * context, config instance, then the init method. For null options, fail finds no callbacks, so
 * the caller hears nothing.
 */
fun init(options: InitOptions?): Unit {
    try {
        if (options == null) {
            fail(options, 9001003, "options is null", "init")
            return
        }
        if (!options.privacyGranted) {
            fail(options, 9001006, "privacy not granted", "init")
            return
        }
        // A null mode becomes "A". Mode "A" calls the three-parameter init with the activity, and
        // mode "B" calls the two-parameter one.
        val mode = options.mode ?: "A"
        if (mode != "A" && mode != "B") {
            fail(options, 9001001, "mode not supported: " + mode, "init")
            return
        }
        val appContext = UTSAndroid.getAppContext()
        if (appContext == null) {
            fail(options, 9001005, "getAppContext is null", "init")
            return
        }
        val autoSendLaunchEvent = options.autoSendLaunchEvent
        val enableLog = options.enableLog
        val enableOAID = options.enableOAID
        val cfgClasses = _uA(
            "com.bytedance.ads.convert.config.BDConvertConfig",
            "com.bytedance.ads.convert.BDConvertConfig",
            "com.bytedance.ads.convert.core.BDConvertConfig"
        )
        val cfg = createInstance(cfgClasses)
        if (cfg == null) {
            // Combines the first failed class and its message, with "unknown" for any part not
            // recorded. A 300-character detail is cut to its first 220 characters before being
            // added to the failure message.
            val detail = "targetClass=" + (lastCreateInstanceClassName ?: "unknown") + ", exception=" + (lastCreateInstanceError ?: "unknown")
            val msg = try {
                if (detail.length > 220) detail.substring(0, 220) else detail
            }
            catch (e: Throwable) {
                detail
            }
            fail(options, 9001002, "BDConvertConfig createInstance failed: " + msg, "init")
            return
        }
        // Each setter is applied only when the config class has it and the option is non-null, so
        // an absent option leaves the value the new instance was created with.
        val autoSendLaunchEventSetter = findMethod(cfg, "setAutoSendLaunchEvent", 1)
        if (autoSendLaunchEventSetter != null && autoSendLaunchEvent != null) {
            autoSendLaunchEventSetter.invoke(cfg, autoSendLaunchEvent)
        }
        val enableLogSetter = findMethod(cfg, "setEnableLog", 1)
        if (enableLogSetter != null && enableLog != null) {
            enableLogSetter.invoke(cfg, enableLog)
        }
        val enableOAIDSetter = findMethod(cfg, "setEnableOAID", 1)
        if (enableOAIDSetter != null && enableOAID != null) {
            enableOAIDSetter.invoke(cfg, enableOAID)
        }
        // Fetched before the mode branch, so a missing BDConvert object fails both modes with
        // 9001004 through the outer catch.
        val bdConvert = getKotlinObjectInstance("com.bytedance.ads.convert.BDConvert")
        var invoked = false
        if (mode == "A") {
            // Mode A needs the current activity as well as the app context.
            val uniActivity = UTSAndroid.getUniActivity()
            if (uniActivity == null) {
                fail(options, 9001005, "getUniActivity is null", "init")
                return
            }
            val m = findMethod(bdConvert, "init", 3)
            if (m == null) {
                fail(options, 9001002, "BDConvert.init(...) not found", "init")
                return
            }
            try {
                // Method.invoke throws when the arguments do not fit the parameter types, and that
                // is what starts the retry below.
                m.invoke(bdConvert, appContext, uniActivity, cfg)
                invoked = true
            }
            catch (e: Throwable) {
                invoked = false
            }
            // retry with the other argument order
            if (!invoked) {
                try {
                    m.invoke(bdConvert, appContext, cfg, uniActivity)
                    invoked = true
                }
                catch (e: Throwable) {
                    invoked = false
                }
            }
        } else {
            val m = findMethod(bdConvert, "init", 2)
            if (m == null) {
                fail(options, 9001002, "BDConvert.init(application, config) not found", "init")
                return
            }
            try {
                m.invoke(bdConvert, appContext, cfg)
                invoked = true
            }
            catch (e: Throwable) {
                invoked = false
            }
            // retry with the other argument order
            if (!invoked) {
                try {
                    m.invoke(bdConvert, cfg, appContext)
                    invoked = true
                }
                catch (e: Throwable) {
                    invoked = false
                }
            }
        }
        // Reached with invoked false only when both argument orders threw; the individual
        // exceptions are not reported.
        if (!invoked) {
            fail(options, 9001004, "BDConvert.init invoke failed", "init")
            return
        }
        // ok is sent only after BDConvert.init has returned without throwing.
        ok(options, "init")
    }
    catch (e: Throwable) {
        // Any other throwable, such as a missing class or a setter that throws, ends as 9001004
        // carrying the exception text.
        fail(options, 9001004, e.toString(), "init")
    }
}

/**
 * Entry point that does exactly what init does.
 */
fun initSDKByJs(options: InitOptions?): Unit {
    init(options)
}

/**
 * Unlike the event reporters, this does not reject null options; the call still runs, and ok with
 * null options then calls nothing.
 */
fun sendLaunchEvent(options: SimpleOptions?): Unit {
    try {
        val appContext = UTSAndroid.getAppContext()
        if (appContext == null) {
            fail(options, 9001005, "getAppContext is null", "sendLaunchEvent")
            return
        }
        val bdConvert = getKotlinObjectInstance("com.bytedance.ads.convert.BDConvert")
        // Looks for a one-parameter sendLaunchEvent on the BDConvert object and passes it the app
        // context.
        val m = findMethod(bdConvert, "sendLaunchEvent", 1)
        if (m == null) {
            fail(options, 9001002, "BDConvert.sendLaunchEvent(context) not found", "sendLaunchEvent")
            return
        }
        m.invoke(bdConvert, appContext)
        ok(options, "sendLaunchEvent")
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "sendLaunchEvent")
    }
}

/**
 * Forwards registerMethod and isSuccess, in that order, to a two-parameter onEventRegister on
 * ConvertReportHelper.
 */
fun onEventRegister(options: RegisterEventOptions?): Unit {
    try {
        if (options == null) {
            fail(options, 9001003, "options is null", "onEventRegister")
            return
        }
        val m = findStaticMethodByName("com.bytedance.ads.convert.event.ConvertReportHelper", "onEventRegister", 2)
        if (m == null) {
            fail(options, 9001002, "ConvertReportHelper.onEventRegister(...) not found", "onEventRegister")
            return
        }
        // The receiver is null, which Method.invoke accepts only for static methods; an instance
        // method matched here would throw and be reported as 9001004.
        m.invoke(null, options.registerMethod, options.isSuccess)
        ok(options, "onEventRegister")
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "onEventRegister")
    }
}

/**
 * Same pattern as onEventRegister, passing method and isSuccess to
 * ConvertReportHelper.onLoginEvent.
 */
fun onLoginEvent(options: LoginEventOptions?): Unit {
    try {
        if (options == null) {
            fail(options, 9001003, "options is null", "onLoginEvent")
            return
        }
        val m = findStaticMethodByName("com.bytedance.ads.convert.event.ConvertReportHelper", "onLoginEvent", 2)
        if (m == null) {
            fail(options, 9001002, "ConvertReportHelper.onLoginEvent(...) not found", "onLoginEvent")
            return
        }
        m.invoke(null, options.method, options.isSuccess)
        ok(options, "onLoginEvent")
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "onLoginEvent")
    }
}

fun onEventPurchase(options: PurchaseEventOptions?): Unit {
    try {
        if (options == null) {
            fail(options, 9001003, "options is null", "onEventPurchase")
            return
        }
        val m = findStaticMethodByName("com.bytedance.ads.convert.event.ConvertReportHelper", "onEventPurchase", 8)
        if (m == null) {
            fail(options, 9001002, "ConvertReportHelper.onEventPurchase(...) not found", "onEventPurchase")
            return
        }
        // Both numbers are passed as Int whatever numeric type they arrived as; a fractional value
        // such as 2.9 becomes 2, because toInt truncates toward zero.
        val contentNumber = options.contentNumber.toInt()
        val currencyAmount = options.currencyAmount.toInt()
        // These eight arguments must follow the target's parameter order exactly, because only the
        // parameter count was checked when the method was found.
        m.invoke(null, options.contentType, options.contentName, options.contentId, contentNumber, options.paymentChannel, options.currency, options.isSuccess, currencyAmount)
        ok(options, "onEventPurchase")
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "onEventPurchase")
    }
}

fun onEventV3(options: EventV3Options?): Unit {
    try {
        if (options == null) {
            fail(options, 9001003, "options is null", "onEventV3")
            return
        }
        val m = findStaticMethodByName("com.bytedance.ads.convert.event.ConvertReportHelper", "onEventV3", 2)
        if (m == null) {
            fail(options, 9001002, "ConvertReportHelper.onEventV3(...) not found", "onEventV3")
            return
        }
        // Null params become "{}", and so does a stringify failure.
        val paramsJson = try {
            if (options.params != null) JSON.stringify(options.params!!) else "{}"
        }
        catch (e: Throwable) {
            "{}"
        }
        // Round-tripping through text yields the org.json.JSONObject the call needs. Unparsable
        // text falls back to an empty object, so the event is still sent without params.
        val paramsObject = try {
            org.json.JSONObject(paramsJson)
        }
        catch (e: Throwable) {
            org.json.JSONObject()
        }
        m.invoke(null, options.eventName, paramsObject)
        ok(options, "onEventV3")
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "onEventV3")
    }
}

/**
 * Finds getChannel on the first candidate HumeSDK class name that has one, preferring a
 * one-parameter form over a zero-parameter form. It reports the channel together with three flags
 * derived from it.
 */
fun getHumeChannel(options: HumeChannelOptions?): Unit {
    try {
        val appContext = UTSAndroid.getAppContext()
        if (appContext == null) {
            fail(options, 9001005, "getAppContext is null", "getHumeChannel")
            return
        }
        val classNames = _uA(
            "com.bytedance.hume.HumeSDK",
            "com.bytedance.hume.sdk.HumeSDK",
            "com.bytedance.hume.core.HumeSDK",
            "com.bytedance.hume.readapk.HumeSDK"
        )
        // Collects, comma-separated, each candidate class that loads; it is used only so the
        // not-found message can say whether any class existed.
        var detected = ""
        var i: Number = 0
        while (i < classNames.size) {
            try {
                Class.forName(classNames[i])
                detected = if (detected.length > 0) detected + "," + classNames[i] else classNames[i]
            }
            catch (e: Throwable) {}
            i++
        }
        var m: Method? = null
        var i2: Number = 0
        while (i2 < classNames.size) {
            val mm = findStaticMethodByName(classNames[i2], "getChannel", 1)
            if (mm != null) {
                m = mm
                break
            }
            i2++
        }
        // The zero-parameter search starts only after all four classes have been checked for the
        // one-parameter form.
        if (m == null) {
            var i3: Number = 0
            while (i3 < classNames.size) {
                val mm = findStaticMethodByName(classNames[i3], "getChannel", 0)
                if (mm != null) {
                    m = mm
                    break
                }
                i3++
            }
        }
        if (m == null) {
            if (detected.length > 0) {
                fail(options, 9001002, "HumeSDK.getChannel(context) not found; class existed: " + detected, "getHumeChannel")
            } else {
                fail(options, 9001002, "HumeSDK.getChannel(context) not found; class not found: " + classNames, "getHumeChannel")
            }
            return
        }
        val ch = try {
            val argc = m.getParameterTypes().size
            // The parameter count decides whether the app context is passed.
            if (argc == 1) {
                m.invoke(null, appContext)
            } else {
                m.invoke(null)
            }
        }
        catch (e: Throwable) {
            // This return leaves getHumeChannel itself after the failure is reported, so no
            // success follows. Exceptions thrown inside the invoked method arrive wrapped in
            // InvocationTargetException, so the text names that wrapper.
            fail(options, 9001004, e.toString(), "getHumeChannel")
            return
        }
        // A non-string result is turned into text instead of failing the call.
        val chStr: String? = if (ch != null) {
            try {
                ch as String
            }
            catch (e: Throwable) {
                ch.toString(10)
            }
        } else null
        val detail = UTSJSONObject()
        detail.set("platform", "android")
        detail.set("errCode", 0)
        detail.set("errMsg", "ok")
        detail.set("errSubject", "getHumeChannel")
        // A channel of "" gives isNull false, isEmpty true and isBytedanceHume false; a null
        // channel gives isNull true and the other two false.
        detail.set("channel", chStr)
        detail.set("isNull", chStr == null)
        detail.set("isEmpty", chStr != null && chStr.length == 0)
        detail.set("isBytedanceHume", chStr != null && chStr == "bytedance_hume")
        callbackSuccessComplete(options, detail)
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "getHumeChannel")
    }
}

/**
 * Mirrors getHumeChannel for getVersion, but prefers the zero-parameter form and fetches no app
 * context up front.
 */
fun getHumeVersion(options: HumeVersionOptions?): Unit {
    try {
        val classNames = _uA(
            "com.bytedance.hume.HumeSDK",
            "com.bytedance.hume.sdk.HumeSDK",
            "com.bytedance.hume.core.HumeSDK",
            "com.bytedance.hume.readapk.HumeSDK"
        )
        var detected = ""
        var i: Number = 0
        while (i < classNames.size) {
            try {
                Class.forName(classNames[i])
                detected = if (detected.length > 0) detected + "," + classNames[i] else classNames[i]
            }
            catch (e: Throwable) {}
            i++
        }
        var m: Method? = null
        var i2: Number = 0
        while (i2 < classNames.size) {
            val mm = findStaticMethodByName(classNames[i2], "getVersion", 0)
            if (mm != null) {
                m = mm
                break
            }
            i2++
        }
        if (m == null) {
            var i3: Number = 0
            while (i3 < classNames.size) {
                val mm = findStaticMethodByName(classNames[i3], "getVersion", 1)
                if (mm != null) {
                    m = mm
                    break
                }
                i3++
            }
        }
        if (m == null) {
            if (detected.length > 0) {
                fail(options, 9001002, "HumeSDK.getVersion() not found; class existed: " + detected, "getHumeVersion")
            } else {
                fail(options, 9001002, "HumeSDK.getVersion() not found; class not found: " + classNames, "getHumeVersion")
            }
            return
        }
        val v = try {
            val argc = m.getParameterTypes().size
            if (argc == 1) {
                // The app context is fetched only for the one-parameter form.
                m.invoke(null, UTSAndroid.getAppContext())
            } else {
                m.invoke(null)
            }
        }
        catch (e: Throwable) {
            fail(options, 9001004, e.toString(), "getHumeVersion")
            return
        }
        val vStr: String? = if (v != null) {
            try {
                v as String
            }
            catch (e: Throwable) {
                v.toString(10)
            }
        } else null
        val detail = UTSJSONObject()
        detail.set("platform", "android")
        detail.set("errCode", 0)
        detail.set("errMsg", "ok")
        detail.set("errSubject", "getHumeVersion")
        // version is null when the method returned null; unlike getHumeChannel, no flags are
        // added.
        detail.set("version", vStr)
        callbackSuccessComplete(options, detail)
    }
    catch (e: Throwable) {
        fail(options, 9001004, e.toString(), "getHumeVersion")
    }
}

/**
 * Copies the plain-object fields into typed options and wraps each callback in a lambda that
 * forwards only when the original is non-null. Null input is passed on as null, for which no
 * callback can run.
 */
fun onEventRegisterByJs(options: RegisterEventOptionsJSONObject?): Unit {
    onEventRegister(if (options != null) RegisterEventOptions(options.registerMethod, options.isSuccess, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

/**
 * Same conversion for login options, forwarding method and isSuccess.
 */
fun onLoginEventByJs(options: LoginEventOptionsJSONObject?): Unit {
    onLoginEvent(if (options != null) LoginEventOptions(options.method, options.isSuccess, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

/**
 * Same conversion for purchase options; the numbers are passed unchanged and narrowed later by
 * onEventPurchase.
 */
fun onEventPurchaseByJs(options: PurchaseEventOptionsJSONObject?): Unit {
    onEventPurchase(if (options != null) PurchaseEventOptions(options.contentType, options.contentName, options.contentId, options.contentNumber, options.paymentChannel, options.currency, options.isSuccess, options.currencyAmount, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

/**
 * Same conversion for custom events; params is passed as is and serialized later by onEventV3.
 */
fun onEventV3ByJs(options: EventV3OptionsJSONObject?): Unit {
    onEventV3(if (options != null) EventV3Options(options.eventName, options.params, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

/**
 * Same conversion for init options, with all five settings copied across.
 */
fun initByJs(options: InitOptionsJSONObject?): Unit {
    init(if (options != null) InitOptions(options.privacyGranted, options.mode, options.autoSendLaunchEvent, options.enableLog, options.enableOAID, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

/**
 * Same conversion as initByJs, routed through initSDKByJs.
 */
fun initSDKByJsByJs(options: InitOptionsJSONObject?): Unit {
    initSDKByJs(if (options != null) InitOptions(options.privacyGranted, options.mode, options.autoSendLaunchEvent, options.enableLog, options.enableOAID, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

fun sendLaunchEventByJs(options: SimpleOptionsJSONObject?): Unit {
    // placeholder is copied across although sendLaunchEvent never reads it.
    sendLaunchEvent(if (options != null) SimpleOptions(options.placeholder, {
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

fun getHumeChannelByJs(options: HumeChannelOptionsJSONObject?): Unit {
    // These options carry only the three callbacks.
    getHumeChannel(if (options != null) HumeChannelOptions({
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}

fun getHumeVersionByJs(options: HumeVersionOptionsJSONObject?): Unit {
    // Same callback-only conversion for getHumeVersion.
    getHumeVersion(if (options != null) HumeVersionOptions({
        options.success?.invoke(it)
    }, {
        options.fail?.invoke(it)
    }, {
        options.complete?.invoke(it)
    }) else null)
}
