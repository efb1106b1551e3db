package co.uk.velmelin.vcare.emar.v2.session

/**
 * Combines both readers; the isAuthenticated and deviceId extensions need this type.
 */
interface UserSessionReader : UserSessionPrincipalReader, UserSessionUserReader
