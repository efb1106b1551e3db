package co.uk.velmelin.vcare.emar.v2.marstatus

fun MedicineRoundGroup.headerText(): String {
    return when(this.type) {
        // Warfarin and Insulin rounds show their type abbreviation; a null abbreviation throws.
        MedicineAdministrationType.Warfarin -> type.abbreviation!!
        MedicineAdministrationType.Insulin -> type.abbreviation!!
        else -> name
    }
}
