package co.uk.velmelin.vcare.emar.v2.bodymap

internal class ActionTimeUtcComparator : Comparator<BodyMapPoint> {
    override fun compare(o1: BodyMapPoint, o2: BodyMapPoint) =
            compareValues(o1.actionTimeUTC, o2.actionTimeUTC)
}
