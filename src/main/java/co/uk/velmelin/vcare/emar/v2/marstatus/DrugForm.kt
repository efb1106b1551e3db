/*
 * Lists the drug forms, each with a string code, an icon drawable and a plurals resource for its
 * display name. The nested serializer forwards the descriptor, encoding and decoding to a
 * CodifiedEnumSerializer built over all the values, so serialized data holds the code, not the
 * enum name.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes

import co.uk.velmelin.vcare.emar.v2.R

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.serializer.CodifiedEnumSerializer

enum class DrugForm(
  override val code: String,
  @DrawableRes val icon: Int,
  @PluralsRes val formName: Int
) : Codified<String> {

  Tablets(
    code = "tablets",
    icon = R.drawable.tablet_icon,
    formName = R.plurals.tablet
  ),

  Capsules(
    code = "capsules",
    icon = R.drawable.capsule_icon,
    formName = R.plurals.capsule
  );

  /**
   * Every member forwards to the one delegate, so adding an enum entry with a new code makes it
   * serializable with no change here.
   */
  internal object CodifiedSerializer : KSerializer<CodifiedEnum<DrugForm, String>> {
    private val delegate = CodifiedEnumSerializer(values(), String.serializer())

    override val descriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: CodifiedEnum<DrugForm, String>) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): CodifiedEnum<DrugForm, String> = delegate.deserialize(decoder)
  }
}
