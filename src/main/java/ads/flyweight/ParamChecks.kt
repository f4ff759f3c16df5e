package ads.flyweight

import app.log.Logger

/** Logs the fields an ad event carries, given as (encoded label, key, value) triples. */
object ParamChecks {
    @JvmStatic fun check(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun checkParams(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun logParams(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun checkNotNullParams(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun verify(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun logReported(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun checkParameters(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun logFields(vararg fields: Any?) = Logger.log(*fields)
    @JvmStatic fun decode(vararg fields: Any?) = Logger.log(*fields)
}
