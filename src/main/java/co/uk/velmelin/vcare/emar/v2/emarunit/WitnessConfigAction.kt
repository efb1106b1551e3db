/*
 * Lists the action codes used by witness and manager-authorization settings, and each entry's code
 * equals its name. CodifiedSerializer delegates to a CodifiedEnumSerializer built from all entries
 * and the String serializer, so these values are encoded as their code strings.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.serializer.CodifiedEnumSerializer

enum class WitnessConfigAction(override val code: String) : Codified<String> {
    EMAR_CONTROLLED_DRUG_TAKE("EMAR_CONTROLLED_DRUG_TAKE"),
    EMAR_OUTSIDE_ROUNDTIME_ACTION("EMAR_OUTSIDE_ROUNDTIME_ACTION"),
    EMAR_BODYMAP_ADHOC_ADMIN("EMAR_BODYMAP_ADHOC_ADMIN"),
    EMAR_BODYMAP_SKIP_MANDATORY("EMAR_BODYMAP_SKIP_MANDATORY"),
    EMAR_DOSAGE_CHANGE("EMAR_DOSAGE_CHANGE"),
    EMAR_PRN_WARNING_ADMIN("EMAR_PRN_WARNING_ADMIN"),;

    object CodifiedSerializer : KSerializer<CodifiedEnum<WitnessConfigAction, String>> by
    CodifiedEnumSerializer(values(), String.serializer())
}
