/*
 * Lists the units of measure a dose can use, each with a string code and a plurals resource for
 * its display name. The nested serializer forwards everything to a CodifiedEnumSerializer over all
 * the values, so each entry is written and read by its code.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.PluralsRes

import co.uk.velmelin.vcare.emar.v2.R

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.serializer.CodifiedEnumSerializer

enum class DrugUnitOfMeasure(
  override val code: String,
  @PluralsRes val unitName: Int
) : Codified<String> {

  Tablet(
    code = "tablet",
    unitName = R.plurals.tablet
  ),

  Capsule(
    code = "capsule",
    unitName = R.plurals.capsule
  ),

  /**
   * Milliliter and Milliliters have separate codes, "ml" and "mls", and separate plurals
   * resources, so each code maps to its own entry.
   */
  Milliliter(
    code = "ml",
    unitName = R.plurals.ml
  ),

  Milliliters(
    code = "mls",
    unitName = R.plurals.mls
  );

  /**
   * The descriptor, serialization and deserialization all come from the same delegate, which is
   * built over values().
   */
  internal object CodifiedSerializer : KSerializer<CodifiedEnum<DrugUnitOfMeasure, String>> {
    private val delegate = CodifiedEnumSerializer(values(), String.serializer())

    override val descriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: CodifiedEnum<DrugUnitOfMeasure, String>) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): CodifiedEnum<DrugUnitOfMeasure, String> = delegate.deserialize(decoder)
  }
}
