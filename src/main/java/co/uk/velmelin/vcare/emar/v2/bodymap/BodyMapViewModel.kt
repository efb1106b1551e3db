package co.uk.velmelin.vcare.emar.v2.bodymap

/**
 * whether the details screen must force a sync
 */
var isForceSyncRequiredInDetailsScreen: Boolean = false

/**
 * whether the status screen must force a refresh
 */
var isForceRefreshRequiredInStatusScreen: Boolean = false
