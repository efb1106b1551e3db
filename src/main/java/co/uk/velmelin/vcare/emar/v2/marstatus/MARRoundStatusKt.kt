package co.uk.velmelin.vcare.emar.v2.marstatus

fun getMarRoundStatus(code: Int?): MARRoundStatus? {
    return MARRoundStatus.values().firstOrNull { it.code == code }
}

/**
 * With both codes present, their sum is looked up, e.g. 10 + 2 gives TAKEN_WITH_PENDING_FOLLOW_UP.
 * Unknown results give null.
 */
fun getMarRoundStatusForPRNWithFollowUp(code: Int?, followUpCode: Int? = null): MARRoundStatus? {
    return if (followUpCode == null || code == null) {
        MARRoundStatus.values().firstOrNull { it.code == code }
    } else {
        MARRoundStatus.values().firstOrNull { it.code == code + followUpCode }
    }

}
