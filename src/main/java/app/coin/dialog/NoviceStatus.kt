package app.coin.dialog

/**
 * 新手状态
 */
class NoviceStatus(val isNovice: Boolean)
