/*
 * Keeps shared locale settings in a companion object: a fixed list of language_REGION codes split
 * from one comma-separated string, a mutable default region, and one shared CommonInfo instance.
 */
package app.locale

import com.app.gofast.vpn.data.model.CommonInfo

class LocaleConfig {

    companion object {
        val localeList: List<String> = "ar_SA,az_AZ,bg_BG,cs_CZ,da_DK,de_DE,el_GR,es_ES,fa_IR,fi_FI,fr_FR,hr_HR,hu_HU,in_ID,it_IT,iw_IL,ja_JP,ko_KR,lt_LT,lv_LV,mr_IN,ms_MY,nl_NL,pl_PL,pt_BR,ro_RO,ru_RU,sk_SK,sr_RS,sv_SE,th_TH,tr_TR,uk_UA,vi_VN,zh_TW,cn_TW,hk_TW".split(
            ","
        )
        @JvmField
        var defaultRegion = "OT"
        @JvmField
        var commonInfo: CommonInfo = CommonInfo()
    }
}
