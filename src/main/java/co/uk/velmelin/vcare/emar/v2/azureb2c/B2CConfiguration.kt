/*
 * Holds B2C settings and builds authority URLs from them.
 */
package co.uk.velmelin.vcare.emar.v2.azureb2c

object B2CConfiguration {
    const val fileName = "auth_config_b2c.json"
    const val updatedNewFileName = "auth_config_b2c_new.json"
    var azureAdB2CHostName: String = ""
    var tenantName: String = ""
    var Policies: Array<String> = arrayOf()
    var scopes: List<String> = listOf()

    fun getAuthorityFromPolicyName(policyName: String): String {
        return "https://$azureAdB2CHostName/$tenantName/$policyName/"
    }
}
