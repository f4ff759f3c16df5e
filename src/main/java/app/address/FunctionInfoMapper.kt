package app.address

import app.base.BaseBindingFragment
import app.text.StringDecoder
import neo.android.ctscroge.tjb.R

object FunctionInfoMapper {

    fun createItems(functionNames: List<String>): List<TabItem> =
        functionNames.map { name ->
            TabItem(
                title = getTitleRes(name),
                iconUnselected = getIconRes(name),
                iconSelected = getImageRes(name),
                fragment = getBindingFactory(name),
                key = name,
                type = getTabAdornment(name)
            )
        }

    fun getBindingFactory(functionName: String): BaseBindingFragment<*> =
        when (functionName) {
            StringDecoder.decode("", "") -> DateRangeFragment()
            StringDecoder.decode("", "") -> SearchFragment()
            StringDecoder.decode("", "") -> SettingsFragment()
            StringDecoder.decode("", "") -> MenuFragment()
            else -> SettingsFragment()
        }

    fun getImageRes(functionName: String): Int =
        when (functionName) {
            StringDecoder.decode("", "") -> R.drawable.E3g3ggEgg
            StringDecoder.decode("", "") -> R.drawable.E773k8kkkkE
            StringDecoder.decode("", "") -> R.drawable.E2587kEkkkk
            StringDecoder.decode("", "") -> R.drawable.E8vvv558vvE
            else -> 0
        }

    fun getIconRes(functionName: String): Int =
        when (functionName) {
            StringDecoder.decode("", "") -> R.drawable.E379tt0Ettt
            StringDecoder.decode("", "") -> R.drawable.E640ggEgg0g
            StringDecoder.decode("", "") -> R.drawable.E0uuEu416uu
            StringDecoder.decode("", "") -> R.drawable.E782q5qqqqE
            else -> 0
        }

    fun getTitleRes(functionName: String): Int =
        when (functionName) {
            StringDecoder.decode("", "") -> R.string.Ebb808bbE7b
            StringDecoder.decode("", "") -> R.string.EhE531hh3hh
            StringDecoder.decode("", "") -> R.string.EEtt518ttt7
            StringDecoder.decode("", "") -> R.string.Ehhhh5h778E
            else -> 0
        }

    fun getTabAdornment(functionName: String): TabAdornment =
        when (functionName) {
            else -> TabAdornment.NORMAL
        }
}
