package ad.baidu.adapter

import android.app.Activity
import android.view.ViewGroup
import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

object AdViewHelper {
    fun checkArgs(activityText: String, activityKey: String, activity: Activity?, groupText: String, groupKey: String, group: ViewGroup?) {
        // Non-null parameter checks, with the parameter names decoded from the given text and key
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(activityText, activityKey))
        Intrinsics.checkNotNullParameter(group, StringDecoder.decode(groupText, groupKey))
    }

    fun checkParams(activityText: String, activityKey: String, activity: Activity?, groupText: String, groupKey: String, group: ViewGroup?) =
        checkArgs(activityText, activityKey, activity, groupText, groupKey, group)
}
