package co.uk.velmelin.vcare.emar.v2.config

/**
 * Stays null until assigned; until then ConfigModule provides ErrorApiConfiguration.
 */
internal var AppBaseURLConfiguration: AppConfiguration? = null
