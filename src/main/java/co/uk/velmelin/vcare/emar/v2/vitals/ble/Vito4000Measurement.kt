/*
 * A mutable record of one Vito4000 reading: numeric results, a timestamp split from year to
 * second, and goodTest and zone integers, all defaulting to zero.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

data class Vito4000Measurement(
    var PEF: Int = 0,
    var PEFPercent: Int = 0,
    var PEFPersonalBest: Int = 0,
    var FEV1: Double = 0.0,
    var FEV1Percent: Int = 0,
    var FEV1PersonalBest: Double = 0.0,
    var FEV6: Double = 0.0,
    var FEV1FEV6: Double = 0.0,
    var FEV075: Double = 0.0,
    var FEF2575: Double = 0.0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var goodTest: Int = 0,
    var greenZone: Int = 0,
    var yellowZone: Int = 0,
    var orangeZone: Int = 0
)
