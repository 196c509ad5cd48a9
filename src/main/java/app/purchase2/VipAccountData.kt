/*
 * Holds one Vip in a volatile field; Java callers read it through the static getVip.
 */
package app.purchase2

/**
 * The VIP offer the account dialogs link to (its web purchase link, linkPlus). Nothing in the app
 * loads one, so it stays null.
 */
object VipAccountData {
    class Vip(val linkPlus: String?)

    @Volatile
    private var vip: Vip? = null

    @JvmStatic
    fun getVip(): Vip? = vip
}
