package CalleLin

interface FunctionClickListener {
    fun onFunctionClick(funcAlias: String)
}
